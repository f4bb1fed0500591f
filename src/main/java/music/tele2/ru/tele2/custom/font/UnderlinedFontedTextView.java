/*
 * The underline is added after FontedTextView's constructor has already set the typeface, so each
 * constructor ends with the same paint change.
 */
package music.tele2.ru.tele2.custom.font;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * {@link FontedTextView} whose text is underlined.
 */
public class UnderlinedFontedTextView extends FontedTextView {

    public UnderlinedFontedTextView(Context context) {
        super(context);
        init();
    }

    public UnderlinedFontedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UnderlinedFontedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The OR keeps any paint flags already set and adds only the underline bit, so a second
        // call changes nothing.
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
