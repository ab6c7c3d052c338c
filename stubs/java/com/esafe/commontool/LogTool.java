/*
 * Stands in for the esafe log tool (com.esafe, not served): lines go to logcat.
 */
package com.esafe.commontool;

import android.util.Log;

public class LogTool {

    public static void ilog(String tag, String message) {
        Log.i(tag, message);
    }
}
