/*
 * Each constructor lets AppCompatButton build the view first and only then hands it to
 * FontedTextView.applyFont, so the button reads fontName and uses the shared font cache exactly as
 * the text view does.
 */
package music.tele2.ru.tele2.custom.font;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Button in the font named by its fontName attribute, as {@link FontedTextView}.
 */
public class FontedButton extends AppCompatButton {

    public FontedButton(Context context) {
        super(context);
        // With no attributes, applyFont falls back to the Roboto Regular font string.
        FontedTextView.applyFont(this, null);
    }

    public FontedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontedTextView.applyFont(this, attrs);
    }

    public FontedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontedTextView.applyFont(this, attrs);
    }
}
