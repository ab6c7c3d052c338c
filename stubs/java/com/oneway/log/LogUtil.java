/*
 * Stands in for the oneway log library (com.oneway.log, not served): logs a line to the planted
 * trees when the config allows it.
 */
package com.oneway.log;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LogUtil {

    private static final LogConfig CONFIG = new LogConfig();
    private static final List<Tree> TREES = new ArrayList<>();

    public static LogConfig getLogConfig() {
        return CONFIG;
    }

    public static synchronized void plant(Tree tree) {
        TREES.add(tree);
    }

    public static void i(Object message) {
        log(Log.INFO, message);
    }

    private static synchronized void log(int priority, Object message) {
        if (!CONFIG.allowLog || priority < CONFIG.level) {
            return;
        }
        for (Tree tree : TREES) {
            tree.log(priority, CONFIG.tagPrefix, String.valueOf(message));
        }
    }
}
