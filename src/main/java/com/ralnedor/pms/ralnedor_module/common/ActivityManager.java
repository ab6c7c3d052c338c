/*
 * Process-wide register of open activities: screens add and remove themselves, and finishAll
 * closes whatever is still listed and then empties the register.
 */
package com.ralnedor.pms.ralnedor_module.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens of the base activities, so a flow can close them all at once.
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> mActivities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // The contains check keeps an activity that is added again from being listed twice.
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * Finishes every screen added and not yet removed.
     */
    public void finishAll() {
        // The loop runs over a copy, so a removeActivity call made while a screen finishes cannot
        // change the list under the loop.
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivities.clear();
    }
}
