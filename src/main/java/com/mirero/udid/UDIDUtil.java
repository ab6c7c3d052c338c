/*
 * Gives a per-device id: the Android id when the system has one, otherwise a random UUID stored on
 * first use in the "udid" preferences file and reused afterwards.
 */
package com.mirero.udid;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.mirero.base.utils.MD5Utils;

import java.util.UUID;

/**
 * A stable id of this device for this app: the Android id, or a random id kept in the app's
 * preferences when there is none.
 */
public class UDIDUtil {

    private static final String PREFS = "udid";
    private static final String KEY_UDID = "udid";

    public static String getUDID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null or empty Android id falls through to the stored id.
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String udid = prefs.getString(KEY_UDID, null);
        if (udid == null) {
            udid = UUID.randomUUID().toString();
            // apply() writes in the background; the id is already in the in-memory preferences for
            // later calls.
            prefs.edit().putString(KEY_UDID, udid).apply();
        }
        return udid;
    }

    /**
     * MD5 of the app's package name and the given device id.
     */
    public static String getInfoMD5(Context context, String udid) {
        // Package name and id are joined with no separator before hashing.
        return MD5Utils.get(context.getPackageName() + udid);
    }
}
