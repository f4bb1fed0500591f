// Stand-in for the AppMetrica analytics SDK (com.yandex.android:mobmetricalib), which no registry
// here serves. Nothing is sent anywhere: each reported event is written to the Android log.
package com.yandex.metrica;

import android.util.Log;

public class YandexMetrica {
    private static final String TAG = "YandexMetrica";

    public static void reportEvent(String eventName, String jsonValue) {
        Log.d(TAG, eventName + ": " + jsonValue);
    }
}
