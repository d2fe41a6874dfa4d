/*
 * Writes debug logs under the fixed tag "Logger". The varargs form builds the message with
 * String.format before it logs.
 */
package com.lormevio.accounting.utils;

import android.util.Log;

public class Logger {

    private static final String TAG = "Logger";

    public void d(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    public void d(String message, Throwable throwable) {
        Log.d(TAG, message, throwable);
    }
}
