/*
 * Stands in for the oneway log library (com.oneway.log, not served): a place log lines are written to.
 */
package com.oneway.log;

public interface Tree {
    void log(int priority, String tag, String message);
}
