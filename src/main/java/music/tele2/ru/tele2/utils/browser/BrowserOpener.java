/*
 * Opens the user agreement or FAQ page, whose URLs are string resources, in whatever app handles
 * ACTION_VIEW. If no app can handle it, a short toast reports the missing browser and the app does
 * not crash.
 */
package music.tele2.ru.tele2.utils.browser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;

public class BrowserOpener
{
    public static void openUserAgreement(Context context)
    {
        String url = App.getAppString(R.string.url_user_agreement);
        openWebPage(context, url);
    }

    public static void openFaq(Context context)
    {
        String url = App.getAppString(R.string.url_faq);
        openWebPage(context, url);
    }

    private static void openWebPage(Context context, String url)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try
        {
            // startActivity throws ActivityNotFoundException when no installed app resolves the
            // intent; catching it turns that case into the toast below.
            context.startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            e.printStackTrace();
            Toast.makeText(context, R.string.error_browser_not_installed, Toast.LENGTH_SHORT).show();
        }
    }
}
