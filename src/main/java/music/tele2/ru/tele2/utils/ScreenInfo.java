/*
 * Reads the default display's pixel size once and then returns it, whole or as a fraction.
 * initScreenInfo must run before any getter, otherwise every value is zero.
 */
package music.tele2.ru.tele2.utils;

import android.content.Context;
import android.support.annotation.FloatRange;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import music.tele2.ru.tele2.application.App;

public class ScreenInfo
{
    private int height;
    private int width;

    public void initScreenInfo(App appContext)
    {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        // Pixel sizes come from the default display of the window service, so they follow the
        // current orientation at the time of the call.
        windowManager.getDefaultDisplay().getMetrics(metrics);

        height = metrics.heightPixels;
        width = metrics.widthPixels;
    }

    /**
     * The product is truncated toward zero, e.g. width 1080 and part 0.33f give 356.39… and return
     * 356.
     */
    public int getWidthPart(@FloatRange(from = 0, to = 1)float part)
    {
        return (int) (width * part);
    }

    public int getHeightPart(@FloatRange(from = 0, to = 1)float part)
    {
        return (int) (height * part);
    }

    public int getHeight()
    {
        return height;
    }

    public int getWidth()
    {
        return width;
    }
}
