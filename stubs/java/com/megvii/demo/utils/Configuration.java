/*
 * Stands in for the Megvii SDKs (ID card quality and liveness, com.megvii; not served, only dialogs and an R are in the tree): the scanner's settings: the card side to scan and this install's id.
 */
package com.megvii.demo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class Configuration {

    private static final String PREFS = "megvii_configuration";

    public static void setCardType(Context context, int cardType) {
        prefs(context).edit().putInt("card_type", cardType).apply();
    }

    public static String getUUID(Context context) {
        SharedPreferences prefs = prefs(context);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
