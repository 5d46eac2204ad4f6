package com.belritix.smartmansions.utils;

import android.util.Log;

/**
 * Writes the app's log lines to Android's log.
 */
public final class FileLog {

    private FileLog() {
    }

    /**
     * Forwards to android.util.Log only; nothing here writes a file.
     */
    public static void v(String tag, String message) {
        Log.v(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
