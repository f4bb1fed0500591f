package music.tele2.ru.tele2.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.Observable;

import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.utils.prefs.Preferences;

public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Emits once whether a network is available, checked when this is called.
     */
    public static Observable<Boolean> isNetworkAvailableObservable() {
        return Observable.just(isNetworkAvailable(App.get()));
    }

    /**
     * True in only-Wi-Fi mode while the device is connected by anything but Wi-Fi. With no
     * connection at all requests go on, so that cached answers are still served.
     */
    public static boolean isNeedToDisableRequests() {
        return Preferences.getInstance().isOnlyWifi()
                && Connectivity.isConnected()
                && !Connectivity.isConnectedWifi();
    }
}
