/*
 * Each constructor lets AppCompatEditText build the view first and only then calls
 * FontedTextView.applyFont, so the field reads fontName and uses the shared font cache exactly as
 * the text view does.
 */
package music.tele2.ru.tele2.custom.font;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * EditText in the font named by its fontName attribute, as {@link FontedTextView}.
 */
public class FontedEditText extends AppCompatEditText {

    public FontedEditText(Context context) {
        super(context);
        // With no attributes, applyFont falls back to the Roboto Regular font string.
        FontedTextView.applyFont(this, null);
    }

    public FontedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontedTextView.applyFont(this, attrs);
    }

    public FontedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontedTextView.applyFont(this, attrs);
    }
}
