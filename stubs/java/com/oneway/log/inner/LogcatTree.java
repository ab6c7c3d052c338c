/*
 * Stands in for the oneway log library (com.oneway.log, not served): writes log lines to logcat.
 */
package com.oneway.log.inner;

import android.util.Log;

import com.oneway.log.Tree;

public class LogcatTree implements Tree {

    @Override
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
