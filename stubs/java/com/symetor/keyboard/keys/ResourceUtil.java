/*
 * Stands in for the symetor security keyboard SDK (com.symetor.keyboard; only three of its files are in the tree): the key pictures, read from the SDK's resources; none are here, so there is no picture.
 */
package com.symetor.keyboard.keys;

import android.graphics.drawable.Drawable;

import java.io.InputStream;

public class ResourceUtil {

    public static Drawable getDrawableByName(String name) {
        InputStream in = ResourceUtil.class.getResourceAsStream("/keyboard/" + name);
        return in == null ? null : Drawable.createFromStream(in, name);
    }
}
