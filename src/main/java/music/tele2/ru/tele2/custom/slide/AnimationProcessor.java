package music.tele2.ru.tele2.custom.slide;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

/**
 * Animates the slider's translation between two values; each frame goes to the update listener
 * (the SlideUp), which moves the view and reports the percentage.
 */
class AnimationProcessor {

    private final ValueAnimator mValueAnimator;

    AnimationProcessor(SlideUpBuilder builder, ValueAnimator.AnimatorUpdateListener updateListener) {
        mValueAnimator = ValueAnimator.ofFloat(0, 0);
        mValueAnimator.setDuration(builder.mAutoSlideDuration);
        mValueAnimator.setInterpolator(new DecelerateInterpolator());
        mValueAnimator.addUpdateListener(updateListener);
    }

    /**
     * A running animation is replaced by this one.
     */
    void setValuesAndStart(float from, float to) {
        mValueAnimator.cancel();
        mValueAnimator.setFloatValues(from, to);
        mValueAnimator.start();
    }
}
