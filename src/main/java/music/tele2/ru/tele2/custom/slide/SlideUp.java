package music.tele2.ru.tele2.custom.slide;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * A panel (the full player) that slides up from the mini player and back down. Closed, it rests
 * translated down to the mini player's top and is GONE; open, its translation is 0. Drags on the
 * swipe view move it; show and hide animate it. Listeners get the percentage (0 open, 100 closed)
 * and the visibility changes.
 */
public class SlideUp implements LoggerNotifier, ValueAnimator.AnimatorUpdateListener {

    public enum State {
        HIDDEN,
        SHOWED
    }

    public interface Listener {

        interface Slide extends Listener {
            /**
             * @param percent 0 when fully open, 100 when closed
             */
            void onSlide(float percent);
        }

        interface Visibility extends Listener {
            /**
             * @param visibility the slider's new visibility: VISIBLE or GONE
             */
            void onVisibilityChanged(int visibility);
        }

        interface Events extends Slide, Visibility {
        }
    }

    private final SlideUpBuilder mBuilder;
    private final AnimationProcessor mAnimationProcessor;
    private final List<Listener> mListeners = new ArrayList<>();
    private TouchViewVerticalTouchConsumer mTouchConsumer;
    private State mCurrentState;
    /**
     * Translation of the slider when closed: the mini player's top.
     */
    private float mViewHeight;

    SlideUp(SlideUpBuilder builder) {
        mBuilder = builder;
        mCurrentState = builder.mStartState;
        mAnimationProcessor = new AnimationProcessor(builder, this);
        // The mini player's top is known only once laid out, and changes with it (it is hidden
        // until a song plays), so it is read on every layout. Until the mini player is laid out,
        // the slider's own height stands in.
        mBuilder.mSliderView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int miniPlayerTop = mBuilder.mMiniPlayer.getTop();
                float closed = miniPlayerTop > 0 ? miniPlayerTop : mBuilder.mSliderView.getHeight();
                if (mTouchConsumer != null && closed == mViewHeight) {
                    return;
                }
                boolean first = mTouchConsumer == null;
                mViewHeight = closed;
                mTouchConsumer = new TouchViewVerticalTouchConsumer(mBuilder, SlideUp.this, mAnimationProcessor, mViewHeight);
                if (first) {
                    applyStartState();
                } else if (mCurrentState == State.HIDDEN) {
                    mBuilder.mSliderView.setTranslationY(mViewHeight);
                }
            }
        });
        mBuilder.mSwipeView.setOnTouchListener((view, event) -> onTouch(event));
    }

    /**
     * Drags go to the touch consumer. What it does not take (a tap, a sideways drag on the mini
     * player) is passed on to the view it was meant for: the mini player while closed, the slider
     * while open.
     */
    private boolean onTouch(MotionEvent event) {
        if (mTouchConsumer == null) {
            return false;
        }
        List<MotionEvent> events = mTouchConsumer.getMotionEvents();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            events.clear();
        }
        boolean consumed = mTouchConsumer.checkAndConsumeEvent(event, mCurrentState, mBuilder.mMiniPlayer);
        if (!consumed && !events.isEmpty()) {
            View target = mCurrentState == State.HIDDEN ? mBuilder.mMiniPlayer : mBuilder.mSliderView;
            int[] from = new int[2];
            int[] to = new int[2];
            mBuilder.mSwipeView.getLocationInWindow(from);
            target.getLocationInWindow(to);
            for (MotionEvent e : events) {
                e.offsetLocation(from[0] - to[0], from[1] - to[1]);
                target.dispatchTouchEvent(e);
                e.recycle();
            }
            events.clear();
        }
        return consumed;
    }

    public void addSlideListener(Listener listener) {
        mListeners.add(listener);
    }

    public void removeSlideListener(Listener listener) {
        mListeners.remove(listener);
    }

    public boolean isVisible() {
        return mBuilder.mSliderView.getVisibility() == View.VISIBLE;
    }

    /**
     * Animates the slider open.
     */
    public void show() {
        mAnimationProcessor.setValuesAndStart(mBuilder.mSliderView.getTranslationY(), 0);
    }

    /**
     * Animates the slider closed.
     */
    public void hide() {
        mAnimationProcessor.setValuesAndStart(mBuilder.mSliderView.getTranslationY(), mViewHeight);
    }

    /**
     * Puts the slider at the start state at once and tells every listener, whatever the
     * slider's visibility in the layout was.
     */
    private void applyStartState() {
        boolean hidden = mCurrentState == State.HIDDEN;
        int visibility = hidden ? View.GONE : View.VISIBLE;
        mBuilder.mSliderView.setTranslationY(hidden ? mViewHeight : 0);
        mBuilder.mSliderView.setVisibility(visibility);
        notifyVisibilityChanged(visibility);
        notifyPercentChanged(hidden ? 100 : 0);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        mBuilder.mSliderView.setTranslationY(value);
        notifyPercentChanged(value >= mViewHeight ? 100 : 100 * value / mViewHeight);
    }

    /**
     * At 100 the slider becomes GONE (state HIDDEN); below it, VISIBLE (state SHOWED). The
     * visibility listeners hear only of a change.
     */
    @Override
    public void notifyPercentChanged(float percent) {
        int visibility = percent >= 100 ? View.GONE : View.VISIBLE;
        if (mBuilder.mSliderView.getVisibility() != visibility) {
            mBuilder.mSliderView.setVisibility(visibility);
            notifyVisibilityChanged(visibility);
        }
        for (Listener listener : new ArrayList<>(mListeners)) {
            if (listener instanceof Listener.Slide) {
                ((Listener.Slide) listener).onSlide(percent);
            }
        }
    }

    @Override
    public void notifyVisibilityChanged(int visibility) {
        mCurrentState = visibility == View.GONE ? State.HIDDEN : State.SHOWED;
        for (Listener listener : new ArrayList<>(mListeners)) {
            if (listener instanceof Listener.Visibility) {
                ((Listener.Visibility) listener).onVisibilityChanged(visibility);
            }
        }
    }
}
