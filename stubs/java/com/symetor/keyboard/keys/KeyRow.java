/*
 * Stands in for the symetor security keyboard SDK (com.symetor.keyboard; only three of its files are in the tree): a row of keys.
 */
package com.symetor.keyboard.keys;

import android.content.Context;
import android.widget.LinearLayout;

public class KeyRow extends LinearLayout {

    public KeyRow(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void add(Key key) {
        addView(key);
    }
}
