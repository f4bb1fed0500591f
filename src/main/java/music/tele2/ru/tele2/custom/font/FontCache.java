package music.tele2.ru.tele2.custom.font;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces loaded from the app's assets, each loaded once. A name is the font's path inside
 * assets, e.g. "fonts/Roboto-Regular.ttf", as the font_* strings give it.
 */
public class FontCache {

    private final Map<String, Typeface> mFonts = new HashMap<>();

    /**
     * Returns null for a name that is not a font in assets, so the view keeps its default
     * typeface.
     */
    public Typeface get(String name, Context context) {
        Typeface typeface = mFonts.get(name);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), name);
            } catch (RuntimeException e) {
                return null;
            }
            mFonts.put(name, typeface);
        }
        return typeface;
    }
}
