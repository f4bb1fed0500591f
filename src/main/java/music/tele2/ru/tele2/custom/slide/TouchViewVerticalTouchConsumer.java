/*
 * Turns vertical drags on a slide-up panel into translationY changes on the slider view and
 * percent notifications. On release it animates the panel to 0 or to mViewHeight.
 * checkAndConsumeEvent filters out presses outside the active zone, then passes events to
 * consumeEvent. consumeEvent stores a copy of each event in motionEvents, which getMotionEvents
 * exposes. A drag counts only after its accumulated vertical movement passes START_SWIPE_DIST.
 * Before that, a release returns false.
 */
package music.tele2.ru.tele2.custom.slide;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import music.tele2.ru.tele2.application.App;

public class TouchViewVerticalTouchConsumer extends TouchConsumer {

    /**
     * Evaluated once at class load: 30 divided by the display density, so on a density-3 screen
     * the threshold is 10 px.
     */
    private static final float START_SWIPE_DIST = 30.0f / App.getAppResources().getDisplayMetrics().density;

    private List<MotionEvent> motionEvents = new ArrayList<>();
    private float swipeSumX;
    private float swipeSumY;
    private float mStartPositionX;

    TouchViewVerticalTouchConsumer(SlideUpBuilder builder,
                                   LoggerNotifier loggerNotifier,
                                   AnimationProcessor animationProcessor,
                                   float viewTopForClose) {
        super(builder, loggerNotifier, animationProcessor);
        // mViewHeight is the translation range: 0 is one end and mViewHeight the other.
        mViewHeight = viewTopForClose;
    }

    public boolean checkAndConsumeEvent(MotionEvent event, SlideUp.State state, View miniPlayer) {
        float rawY = event.getRawY();

        // When hidden, a press above the mini player's Y is not taken.
        if (state == SlideUp.State.HIDDEN && rawY < miniPlayer.getY() && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return false;
        }
        // Закрыть/открыть полноэкранный плеер
        float slideViewBottom = miniPlayer.getY() - mViewHeight;
        if (state == SlideUp.State.SHOWED && (rawY < slideViewBottom || rawY > (slideViewBottom + mBuilder.mTouchableArea)) && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return false;
        }


        int[] location = new int[2];
        miniPlayer.getLocationInWindow(location);
        return consumeEvent(event, miniPlayer.getTop(), location[1], state);
    }

    public List<MotionEvent> getMotionEvents() {
        return motionEvents;
    }

    private boolean consumeEvent(MotionEvent event, float miniPlayerTop, float miniPlayerAbsolutY, SlideUp.State state) {

        boolean consumed = true;
        float absolutePositionY;
        // MotionEvent.obtain makes a copy, since the passed event may be reused. Copies pile up
        // until a completed swipe clears them.
        motionEvents.add(MotionEvent.obtain(event));

        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_DOWN:
                mStartPositionY = event.getRawY();
                mStartPositionX = event.getRawX();

                // The drag starts from the mini player's top when hidden, or from the slider
                // view's top otherwise.
                if (state == SlideUp.State.HIDDEN) {
                    mViewStartPositionY = miniPlayerTop;
                } else {
                    mViewStartPositionY = mBuilder.mSliderView.getTop();
                }

                swipeSumY = 0;
                swipeSumX = 0;
                break;
            case MotionEvent.ACTION_UP:
                float slideAnimationFrom = mBuilder.mSliderView.getTranslationY();

                mCanSlide = true;
                mMaxSlidePosition = 0f;

                // A release before the threshold returns false and leaves the list uncleared.
                if (swipeSumY < START_SWIPE_DIST) {
                    consumed = false;
                    break;
                }

                motionEvents.clear();
                // Snaps to whichever end is nearer. For example, with mViewHeight 1600, a
                // translation of 900 animates to 1600 and 700 animates to 0.
                if (slideAnimationFrom > mViewHeight / 2) {
                    mAnimationProcessor.setValuesAndStart(slideAnimationFrom, mViewHeight);
                } else {
                    mAnimationProcessor.setValuesAndStart(slideAnimationFrom, 0f);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - mStartPositionY;

                // swipeSumY adds the distance from the press point on each move, not the step. For
                // example, with a 10 px threshold, moves at dy 4 and then 7 give sums 4 and 11.
                // The second move crosses the threshold, so dy becomes 11 for that event.
                if (swipeSumY < START_SWIPE_DIST) {
                    swipeSumY += Math.abs(dy);

                    if (swipeSumY > START_SWIPE_DIST) {
                        dy = swipeSumY;
                    } else {
                        break;
                    }
                } else {
                    swipeSumY += Math.abs(dy);
                }

                absolutePositionY = mViewStartPositionY + dy;
                swipeSumX += event.getRawX() - mStartPositionX;

                // A drag whose accumulated horizontal movement exceeds the vertical one is handed
                // back under these position conditions.
                if (swipeSumX > swipeSumY && event.getRawX() < miniPlayerAbsolutY && absolutePositionY > (mViewHeight / 2)) {
                    consumed = false;
                    break;
                }

                // Clamps to the range 0 to mViewHeight, so the panel cannot be dragged past either
                // end.
                if (absolutePositionY > mViewHeight) {
                    absolutePositionY = mViewHeight;
                } else if (absolutePositionY < 0) {
                    absolutePositionY = 0;
                }

                // For example, 800 of a 1600 range reports 50 percent.
                float percents = 100 * absolutePositionY / mViewHeight;
                mNotifier.notifyPercentChanged(percents);
                mBuilder.mSliderView.setTranslationY(absolutePositionY);
                break;
        }
        return consumed;
    }
}
