/*
 * Stands in for the symetor security keyboard SDK (com.symetor.keyboard; only three of its files are in the tree): a key that types its value.
 */
package com.symetor.keyboard.keys;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class LetterKey extends Key {

    public LetterKey(Context context, String text, String value, int keyCode, float weight) {
        super(context, text, value, keyCode, weight, null, null);
    }

    public LetterKey(Context context, String text, String value, int keyCode, float weight, Drawable background,
                     Drawable pressedBackground) {
        super(context, text, value, keyCode, weight, background, pressedBackground);
    }
}
