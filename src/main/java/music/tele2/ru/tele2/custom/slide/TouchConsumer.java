package music.tele2.ru.tele2.custom.slide;

/**
 * Common state of the touch handlers that drag the slider view: where a drag started, the
 * translation at which the slider counts as closed, and what to tell and animate.
 */
class TouchConsumer {

    SlideUpBuilder mBuilder;
    LoggerNotifier mNotifier;
    AnimationProcessor mAnimationProcessor;

    /**
     * Translation of the slider when closed.
     */
    float mViewHeight;
    /**
     * Raw y of the touch that started the drag.
     */
    float mStartPositionY;
    /**
     * Translation of the slider when the drag started.
     */
    float mViewStartPositionY;
    boolean mCanSlide = true;
    float mMaxSlidePosition;

    TouchConsumer(SlideUpBuilder builder, LoggerNotifier notifier, AnimationProcessor animationProcessor) {
        mBuilder = builder;
        mNotifier = notifier;
        mAnimationProcessor = animationProcessor;
    }
}
