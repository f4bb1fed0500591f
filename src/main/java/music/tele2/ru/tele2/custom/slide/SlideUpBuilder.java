package music.tele2.ru.tele2.custom.slide;

import android.view.Gravity;
import android.view.View;

import music.tele2.ru.tele2.application.App;

/**
 * Builds a {@link SlideUp}: the slider view (the full player), the view that takes the drags and
 * the mini player, whose top is where the slider rests when closed.
 */
public class SlideUpBuilder {

    View mSliderView;
    View mSwipeView;
    View mMiniPlayer;
    SlideUp.State mStartState = SlideUp.State.HIDDEN;
    /**
     * Height of the band at the slider's top from which an open slider can be dragged closed:
     * 300 dp.
     */
    float mTouchableArea = 300 * App.getAppResources().getDisplayMetrics().density;
    long mAutoSlideDuration = 300;

    public SlideUpBuilder(View sliderView, View swipeView, View miniPlayer) {
        mSliderView = sliderView;
        mSwipeView = swipeView;
        mMiniPlayer = miniPlayer;
    }

    public SlideUpBuilder withStartState(SlideUp.State startState) {
        mStartState = startState;
        return this;
    }

    /**
     * The side the slider leaves by. The slider always closes downwards, so only
     * {@link Gravity#BOTTOM} is meant here, and the value is not kept.
     */
    public SlideUpBuilder withStartGravity(int gravity) {
        return this;
    }

    public SlideUp build() {
        return new SlideUp(this);
    }
}
