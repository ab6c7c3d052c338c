/*
 * Keeps a bounded stack of recent activities as soft references inside a lazily created singleton.
 * addActivity pushes each activity onto the head. Once the deque holds mSize entries, it takes the
 * oldest entry from the tail and finishes it. popActivity drops the newest entry without finishing
 * it, and finishAllActivity drains the deque from the tail, finishing each activity that can still
 * be reached.
 */
package com.cn.sj.business.home2.utils;

import android.app.Activity;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;

public class ActivityDeque {

    private static final int DEFAULT_SIZE = 10;
    /**
     * The capacity is read on each add, and each add evicts at most one entry, so lowering it does
     * not trim a larger deque at once.
     */
    private int mSize = DEFAULT_SIZE;
    private ArrayDeque<SoftReference<Activity>> mActivityDeque;

    private static ActivityDeque sInstance;

    public static ActivityDeque getInstance() {
        if (sInstance == null) {
            synchronized (ActivityDeque.class) {
                if (sInstance == null) {
                    sInstance = new ActivityDeque();
                }
            }
        }
        return sInstance;
    }

    private ActivityDeque() {
        mActivityDeque = new ArrayDeque<>();
    }

    public void resetDequeSize(int size) {
        mSize = size;
    }

    public void addActivity(Activity activity) {
        if (mActivityDeque.isEmpty()) {
            //make a ref to prevent memory leak
            SoftReference<Activity> ref = new SoftReference<>(activity);
            mActivityDeque.push(ref);
            return;
        }

        // With mSize 10 and ten entries, adding an eleventh finishes the oldest one and keeps the
        // count at ten.
        if (mActivityDeque.size() >= mSize) {
            SoftReference<Activity> ref = mActivityDeque.pollLast();
            if (ref != null && ref.get() != null) {
                ref.get().finish();
            }
        }

        //make a ref to prevent memory leak
        SoftReference<Activity> ref = new SoftReference<>(activity);
        mActivityDeque.push(ref);
    }

    public void popActivity() {
        if (mActivityDeque.isEmpty()) {
            return;
        }
        // Removes the head, which is the most recently added activity, and clears its reference
        // without finishing the activity.
        SoftReference<Activity> ref = mActivityDeque.pollFirst();
        if (ref != null) {
            ref.clear();
        }
    }

    public void finishAllActivity() {
        if (mActivityDeque.isEmpty()) {
            return;
        }
        SoftReference<Activity> ref;
        for(;;) {
            // Draining from the tail finishes the oldest activity first, and entries whose
            // activity was already collected are simply discarded.
            ref = mActivityDeque.pollLast();
            if (ref == null) {
                break;
            }
            if (ref.get() != null) {
                ref.get().finish();
            }
        }
    }

    /**
     * Returns the deque itself, so changes made by a caller change this instance's state.
     */
    public ArrayDeque<SoftReference<Activity>> getCurrentActivityDeque() {
        return mActivityDeque;
    }
}
