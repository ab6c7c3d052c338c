/*
 * Stands in for the symetor security keyboard SDK (com.symetor.keyboard; only three of its files are in the tree): one key: the text it shows, the value it types, its key code and width weight, and its pictures.
 */
package com.symetor.keyboard.keys;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class Key extends TextView {

    private String value;

    protected Key(Context context, String text, String value, int keyCode, float weight, Drawable background,
                  Drawable pressedBackground) {
        super(context);
        this.value = value;
        setText(text);
        setGravity(Gravity.CENTER);
        setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight));
        if (background != null) {
            setBackground(background);
        }
    }

    public Object getValue() {
        return value == null ? "" : value;
    }

    public void update(String text, String value) {
        setText(text);
        this.value = value;
    }

    /** Shows the named pictures for the normal and pressed states. */
    public void updateBackgroud(String normalName, String pressedName) {
        Drawable normal = ResourceUtil.getDrawableByName(normalName);
        if (normal != null) {
            setBackground(normal);
        }
    }

    public void setPrivateOnClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
