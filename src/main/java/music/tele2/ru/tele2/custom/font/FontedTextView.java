package music.tele2.ru.tele2.custom.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.TextView;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;

/**
 * TextView in the font named by its fontName attribute, Roboto Regular when none is given.
 */
public class FontedTextView extends AppCompatTextView {

    public FontedTextView(Context context) {
        super(context);
        applyFont(this, null);
    }

    public FontedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(this, attrs);
    }

    public FontedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(this, attrs);
    }

    /**
     * Shared by the other fonted views: reads fontName from attrs (a string or a string
     * resource) and sets that font from the app's font cache.
     */
    static void applyFont(TextView view, AttributeSet attrs) {
        Context context = view.getContext();
        String fontName = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontedView);
            fontName = a.getString(R.styleable.FontedView_fontName);
            a.recycle();
        }
        if (fontName == null) {
            fontName = context.getString(R.string.font_roboto_regular);
        }
        view.setTypeface(App.get().getFontCache().get(fontName, context));
    }
}
