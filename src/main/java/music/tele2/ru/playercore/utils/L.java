/*
 * Thin wrappers over android.util.Log: the d variants drop null messages and take the tag from a
 * string, an object's runtime class name or a class name.
 */
package music.tele2.ru.playercore.utils;

import android.util.Log;

public class L {

    public static final boolean DEBUG = true;

    public static void d(String TAG, String msg) {
        if (msg != null) Log.d(TAG, msg);
    }

    public static void d(Object o, String msg) {
        if (msg == null) return;
        Log.d(o.getClass().getName(), msg);
    }

    public static void d(Class o, String msg) {
        if (msg == null) return;
        Log.d(o.getName(), msg);
    }

    public static void e(String TAG, String msg) {
        Log.e(TAG, msg);
    }
}
