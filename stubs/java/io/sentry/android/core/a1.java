/*
 * Stand-in for the crash reporter's log adapter: its messages go to android.util.Log alone.
 */
package io.sentry.android.core;

import android.util.Log;

public final class a1 {
    /** Logs a warning. */
    public static void l(String tag, String message) {
        Log.w(tag, message);
    }

    /** Logs an error with its cause. */
    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
