/*
 * Synchronized listener registry that holds listeners as weak keys, so a listener referenced only
 * here can be garbage-collected, and adding one twice keeps a single entry.
 */
package com.cn.valredor.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public class ThemeObservable<T> {
    private final WeakHashMap<T, Boolean> mListeners = new WeakHashMap<>();

    public synchronized void addListener(T listener) {
        mListeners.put(listener, true);
    }

    public synchronized void removeListener(T listener) {
        mListeners.remove(listener);
    }

    protected synchronized Iterator<T> getListeners() {
        return new ArrayList<>(mListeners.keySet()).iterator();
    }
}
