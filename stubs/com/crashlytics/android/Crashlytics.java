// Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics), which no registry here
// serves. Nothing is sent anywhere: what the app gives it is written to the Android log.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private static final String TAG = "Crashlytics";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "logException", throwable);
    }
}
