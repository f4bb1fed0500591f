/*
 * Image view that swaps between two animated arrow drawables on API 21 and above, playing
 * whichever one morph selects and then flipping mIsDownArrow; below API 21 it shows a static arrow
 * and morph does nothing.
 */
package music.tele2.ru.tele2.custom.vectorViews;

import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import music.tele2.ru.tele2.R;

public class MorphArrowImage extends AppCompatImageView{

    private Drawable mDownArrow, mUpArrow;
    private boolean mIsDownArrow;

    public MorphArrowImage(Context context) {
        super(context);
        init();
    }

    public MorphArrowImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MorphArrowImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init(){
        // Starts with mDownArrow shown and the flag false, so the first morph replays mDownArrow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            mIsDownArrow = false;
            mDownArrow = ContextCompat.getDrawable(getContext(), R.drawable.vector_animated_arrow_reverse);
            mUpArrow = ContextCompat.getDrawable(getContext(), R.drawable.vector_animated_arrow);
            setImageDrawable(mDownArrow);
        } else {
            setImageResource(R.drawable.vector_arrow);
        }
    }

    public void morph(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            AnimatedVectorDrawable drawable;
            // The flag picks the drawable: false plays mDownArrow, true plays mUpArrow; the flag
            // is flipped after the animation starts.
            if (mIsDownArrow){
                drawable = (AnimatedVectorDrawable) mUpArrow;
            } else {
                drawable = (AnimatedVectorDrawable) mDownArrow;
            }
            setImageDrawable(drawable);
            drawable.start();
            mIsDownArrow = !mIsDownArrow;
        }
    }

    /**
     * Stays false below API 21, where morph never changes it.
     */
    public boolean isDownArrow(){
        return mIsDownArrow;
    }
}
