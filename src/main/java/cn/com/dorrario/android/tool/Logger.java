/*
 * Static helpers that write one message to the Android log at info, warn or error level, always
 * under one fixed tag so the lines can be filtered together.
 */
package cn.com.dorrario.android.tool;

import android.util.Log;

/**
 * Stand-in for the logger of the dorrario device-fingerprint SDK (the SDK is not available):
 * writes to the Android log.
 */
public class Logger {

    private static final String TAG = "Dorrario";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
