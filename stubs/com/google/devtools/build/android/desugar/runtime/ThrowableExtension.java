// Stand-in for the runtime helper of Android's desugar tool, which rewrites Throwable calls of
// code built for old Android versions into calls of this class. Only printStackTrace is called.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
