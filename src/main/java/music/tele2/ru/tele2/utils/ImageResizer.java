/*
 * Swaps the size marker in an image URL for one of four fixed crop sizes, so callers can fetch a
 * smaller variant of the same image.
 */
package music.tele2.ru.tele2.utils;

import android.support.annotation.StringDef;
import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ImageResizer
{
    public static final String SIZE_100 = "100x100_cr";
    public static final String SIZE_150 = "150x150_cr";
    public static final String SIZE_300 = "300x300_cr";
    public static final String SIZE_50 = "50x50_cr";

    @StringDef({SIZE_100, SIZE_150, SIZE_300, SIZE_50})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SizeImage {}

    /**
     * Every "original" in the URL is replaced, e.g. ".../original/a.jpg" with SIZE_150 gives
     * ".../150x150_cr/a.jpg"; a null or empty URL, or any exception, returns the input unchanged.
     */
    public static String resize(String imageUrl, @SizeImage String size)
    {
        try
        {
            if (!TextUtils.isEmpty(imageUrl))
                return imageUrl.replace("original", size);
            return imageUrl;
        }
        catch (Exception e)
        {
            return imageUrl;
        }
    }
}
