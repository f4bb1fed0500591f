/*
 * Tells whether the device has a connected active network, and whether it is Wi-Fi or mobile. Each
 * check asks ConnectivityManager again through the application context, so the answer reflects the
 * moment of the call.
 */
package music.tele2.ru.tele2.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import music.tele2.ru.tele2.application.App;

/**
 * The state of the active network connection of the device.
 */
public class Connectivity {

    /**
     * Null when the device has no active network; each caller checks for null before reading it.
     */
    private static NetworkInfo getNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) App.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

    public static boolean isConnected() {
        NetworkInfo info = getNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isConnectedWifi() {
        NetworkInfo info = getNetworkInfo();
        // The type is checked only after isConnected, so a Wi-Fi network that is still connecting
        // gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isConnectedMobile() {
        NetworkInfo info = getNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
