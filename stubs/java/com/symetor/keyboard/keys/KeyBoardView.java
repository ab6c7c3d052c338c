/*
 * Stands in for the symetor security keyboard SDK (com.symetor.keyboard; only three of its files are in the tree): the keyboard: rows of keys, remembering its letter and number keys.
 */
package com.symetor.keyboard.keys;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class KeyBoardView extends LinearLayout {

    private final List<Key> cacheKeys = new ArrayList<>();
    private final List<Key> cacheNums = new ArrayList<>();

    public KeyBoardView(Context context) {
        super(context);
    }

    protected Key cacheKey(Key key) {
        cacheKeys.add(key);
        return key;
    }

    protected Key cacheNum(Key key) {
        cacheNums.add(key);
        return key;
    }

    public List<Key> getCacheKeys() {
        return cacheKeys;
    }
}
