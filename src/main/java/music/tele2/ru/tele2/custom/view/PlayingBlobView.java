/*
 * Pulsing indicator that draws three concentric circles in the azure color, each growing from the
 * center and fading as it grows. A handler tick every 20 ms advances all circles and redraws.
 * Visibility changes start or stop the tick, while attach and detach pause and resume it and keep
 * the started flag.
 */
package music.tele2.ru.tele2.custom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.Collections;
import java.util.LinkedList;

import music.tele2.ru.tele2.R;

public class PlayingBlobView extends View {

    public static final float MAX_RATIO = 1.f;
    private final int step1Color = 51;
    private final int step2Color = 76;
    private final int step3Color = 255;

    private final float ratio1 = 1f;
    private final float ratio2 = 0.584f;
    private final float ratio3 = 0.252f;

    private int color;
    private Paint drawPaint;

    private boolean isAnimationStarted = false;

    private Handler mHandler = new Handler();

    LinkedList<CircleInfo> circleInfos =  new LinkedList<>();

    private class CircleInfo implements Comparable<CircleInfo>{
        int colorAlpha;
        float ratio;

        CircleInfo(int alfa, float ratio){
            this.colorAlpha = alfa;
            this.ratio = ratio;
        }

        @Override
        public int compareTo(@NonNull CircleInfo object) {
            return Float.compare(this.ratio, object.ratio);
        }

        /**
         * Each tick grows the radius by 1% of the half-width; past MAX_RATIO the ratio restarts at
         * 0, so a circle takes about 100 ticks, at least two seconds, per cycle. The circle
         * starting at ratio1 = 1 wraps on the first tick.
         */
        void doStep(){
            ratio += 0.01f;
            if (ratio > MAX_RATIO){
                ratio = 0f;
            }
        }
    }

    public PlayingBlobView(Context context) {
        super(context);
        init();
    }

    public PlayingBlobView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayingBlobView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init(){
        circleInfos.add(new CircleInfo(step1Color, ratio1));
        circleInfos.add(new CircleInfo(step2Color, ratio2));
        circleInfos.add(new CircleInfo(step3Color, ratio3));
        color = ContextCompat.getColor(getContext(), R.color.azure);
        drawPaint = new Paint();
        drawPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Reposts itself, so only removeCallbacks ends the loop.
     */
    private Runnable mTick = new Runnable() {
        @Override
        public void run() {
            doStep();
            invalidate();
            mHandler.postDelayed(this, 20);
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ascending order paints the larger, more transparent circles over the smaller ones.
        Collections.sort(circleInfos);
        for (CircleInfo info : circleInfos) {
            // Alpha falls as the circle grows: ratio 0.252 gives (1 - 0.252) * 255 = 190, and
            // ratio 1 gives 0. The radius uses the measured width for both axes.
            drawPaint.setColor(ColorUtils.setAlphaComponent(color, (int) ((MAX_RATIO - info.ratio) * 255)));
            canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, (float) getMeasuredWidth() / 2 * info.ratio, drawPaint);
        }
    }

    public void startAnimation() {
        if (!isAnimationStarted) {
            isAnimationStarted = true;
            // Removing before posting keeps a single tick chain; two chains would double the
            // speed.
            mHandler.removeCallbacks(mTick);
            mHandler.post(mTick);
        }
    }

    public void stopAnimation() {
        isAnimationStarted = false;
        mHandler.removeCallbacks(mTick);
    }

    /**
     * Restarts the tick only if startAnimation has run and stopAnimation has not run since.
     */
    private void resumeTick() {
        mHandler.removeCallbacks(mTick);
        if (isAnimationStarted) {
            mHandler.post(mTick);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        resumeTick();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the tick without clearing isAnimationStarted, so onAttachedToWindow resumes it.
        mHandler.removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    private void doStep(){
        for (CircleInfo circleInfo : circleInfos) {
            circleInfo.doStep();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

}
