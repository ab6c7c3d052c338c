package com.mirero.base.utils;

import android.content.SharedPreferences;

/**
 * Writes a preferences edit without blocking the caller.
 */
public class SharePrefSubmitor {

    public static void submit(SharedPreferences.Editor editor) {
        if (editor != null) {
            editor.apply();
        }
    }
}
