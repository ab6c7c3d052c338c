/*
 * Stands in for the oneway log library (com.oneway.log, not served): whether and from which level
 * lines are logged, and the tag they carry.
 */
package com.oneway.log;

import android.util.Log;

public class LogConfig {

    boolean allowLog = true;
    String tagPrefix = "";
    int level = Log.VERBOSE;

    public LogConfig configAllowLog(boolean allowLog) {
        this.allowLog = allowLog;
        return this;
    }

    /** Borders around a line are not drawn here; the setting is accepted. */
    public LogConfig configShowBorders(boolean showBorders) {
        return this;
    }

    public LogConfig configTagPrefix(String prefix) {
        this.tagPrefix = prefix == null ? "" : prefix;
        return this;
    }

    /** The tag is the prefix here; a time/thread/class pattern is accepted. */
    public LogConfig configFormatTag(String formatTag) {
        return this;
    }

    public LogConfig configLevel(int level) {
        this.level = level;
        return this;
    }
}
