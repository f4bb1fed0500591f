/*
 * Builds "count word" strings, choosing one of three resource strings by a three-form plural rule
 * on the last one and two digits.
 */
package music.tele2.ru.tele2.utils.formatedStrings;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;

public class FormatStringUtils
{
    public static String getFormattedTracksCount(int trackCount)
    {
        String hrazText;
        int t1 = trackCount % 10;
        int t2 = trackCount % 100;

        // Examples: 1 and 21 take the single form; 11 fails t2 != 11 and takes the many form.
        if (t1 == 1 && t2 != 11)
        {
            hrazText = App.getAppString(R.string.album_top_title_end_single);
        }
        else if ((t1 == 2 || t1 == 3 || t1 == 4) && !(t2 >= 10 && t2 <= 19))
        {
            hrazText = App.getAppString(R.string.album_top_title_end_2);
        }
        else
        {
            hrazText = App.getAppString(R.string.album_top_title_end_a_lot);
        }

        return trackCount + " " + hrazText;
    }

    public static String getFormattedAlbumsCount(int albumsSize)
    {
        String text;
        int t1 = albumsSize % 100;
        int t2 = albumsSize % 10;

        // Teens are checked first, so 112 (t1 = 12) gets album_ov even though its last digit is 2,
        // while 101 gets album_single.
        if (t1 >= 11 && t1 <= 19)
        {
            text = App.getAppString(R.string.album_ov);
        }
        else if (t2 == 1)
        {
            text = App.getAppString(R.string.album_single);
        }
        else if (t2 >= 2 && t2 <= 4)
        {
            text = App.getAppString(R.string.album_a);
        }
        else
        {
            text = App.getAppString(R.string.album_ov);
        }

        return albumsSize + " " + text;
    }
}
