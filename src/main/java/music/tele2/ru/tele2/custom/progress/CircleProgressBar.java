/*
 * setProgress stores the angle and invalidates the view. onDraw then fits an oval inside the
 * padding and draws an arc of that many degrees with a 2 dp azure stroke.
 */
package music.tele2.ru.tele2.custom.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import music.tele2.ru.tele2.R;

/**
 * Progress drawn as an arc clockwise from the top. The progress is in degrees, 0 to 360.
 */
public class CircleProgressBar extends View {

    private int mProgress;
    private Paint mPaint;
    private final RectF mOval = new RectF();

    public CircleProgressBar(Context context) {
        super(context);
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        // This is 2 dp in pixels: at density 3 the stroke is 6 px wide.
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.azure));
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on the oval's edge, so the oval is inset by half the stroke width to
        // keep the whole line inside the padding. A 6 px stroke moves each side in by 3 px.
        float inset = mPaint.getStrokeWidth() / 2;
        mOval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        // In drawArc, 0 degrees points to 3 o'clock, so -90 starts the arc at the top. A positive
        // sweep runs clockwise, so a progress of 90 draws a quarter circle from the top to the
        // right.
        canvas.drawArc(mOval, -90, mProgress, false, mPaint);
    }
}
