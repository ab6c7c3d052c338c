/*
 * Stands in for the symetor security keyboard SDK (com.symetor.keyboard; only three of its files are in the tree): its log: lines go to logcat.
 */
package com.symetor.keyboard;

import android.util.Log;

public class mylog {

    public static void i(String message) {
        Log.i("keyboard", message);
    }
}
