/*
 * Shows snackbar messages on a given view and remembers the most recent one so it can be dismissed
 * later. Every static show method builds a Snackbar, stores it in the mSnackBar field of the
 * lazily created single instance, and then shows it; hideSnackBar dismisses only that latest one.
 * Most messages stay until dismissed or replaced and carry one action button; simpleMessage alone
 * is short-lived and has no action.
 */
package music.tele2.ru.tele2.utils.toasts;

import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.view.View;

import music.tele2.ru.tele2.R;

public class SnackBarUtil
{
    private static SnackBarUtil mInstance = null;
    /**
     * Holds only the latest snackbar shown; each show call overwrites it, so earlier snackbars can
     * no longer be dismissed through this class.
     */
    private Snackbar mSnackBar;

    private SnackBarUtil()
    {
    }

    public static SnackBarUtil getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new SnackBarUtil();
        }
        return mInstance;
    }

    public void hideSnackBar()
    {
        // Null until the first show call, so hiding before any message has been shown does
        // nothing.
        if (mSnackBar != null)
        {
            mSnackBar.dismiss();
        }
    }

    /**
     * The caller chooses the action label here; the overload below fills in the retry label.
     */
    public static void noInternet(View mainLayout, @StringRes int retry, View.OnClickListener retryListener)
    {
        getInstance().mSnackBar = Snackbar
                .make(mainLayout, R.string.error_no_network, Snackbar.LENGTH_INDEFINITE)
                .setAction(retry, retryListener);
        getInstance().mSnackBar.show();
    }

    public static void noInternet(View mainLayout, View.OnClickListener retryListener)
    {
        noInternet(mainLayout, R.string.error_button_retry, retryListener);
    }

    public static void error(View mainLayout, View.OnClickListener retryListener)
    {
        getInstance().mSnackBar = Snackbar
                .make(mainLayout, R.string.error_error, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.error_button_retry, retryListener);
        getInstance().mSnackBar.show();
    }

    public static void errorPhoneNotCorrect(View mainLayout, View.OnClickListener retryListener)
    {
        getInstance().mSnackBar = Snackbar
                .make(mainLayout, R.string.error_phone_not_correct, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.error_button_ok, retryListener);
        getInstance().mSnackBar.show();
    }

    public static void errorCodeNotCorrect(View mainLayout, View.OnClickListener retryListener)
    {
        getInstance().mSnackBar = Snackbar
                .make(mainLayout, R.string.error_code_not_correct, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.error_button_ok, retryListener);
        getInstance().mSnackBar.show();
    }

    public static void simpleMessageWithOk(View mainLayout, @StringRes int message, View.OnClickListener okListener)
    {
        getInstance().mSnackBar = Snackbar
                .make(mainLayout, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.error_button_ok, okListener);
        getInstance().mSnackBar.show();
    }

    /**
     * Takes a plain String rather than a resource id, and uses a short duration with no action, so
     * the message clears on its own.
     */
    public static void simpleMessage(View mainLayout, String message)
    {
        getInstance().mSnackBar = Snackbar
                .make(mainLayout, message, Snackbar.LENGTH_SHORT);
        getInstance().mSnackBar.show();
    }

    public static void simpleMessagePlayerNetworkProblem(View mainLayout, @StringRes int message, View.OnClickListener retry)
    {
        getInstance().mSnackBar = Snackbar
                .make(mainLayout, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.error_button_retry, retry);
        getInstance().mSnackBar.show();
    }
}
