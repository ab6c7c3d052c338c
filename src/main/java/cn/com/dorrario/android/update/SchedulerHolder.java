/*
 * Class initialization by the JVM creates INSTANCE exactly once, even when several threads use the
 * class first at the same time.
 */
package cn.com.dorrario.android.update;

/**
 * Holder of the one UpdateScheduler, created on first use.
 */
class SchedulerHolder {
    static final UpdateScheduler INSTANCE = new UpdateScheduler();
}
