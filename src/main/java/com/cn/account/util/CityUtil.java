/*
 * Static reads and writes of the current city id and name in a private preferences file of its
 * own. Each call reopens the file from the given context. Saves use apply, so the disk write is
 * asynchronous but a following read in the same process already sees the new value. Id and name
 * are stored independently, and each read gives an empty string when nothing was saved.
 */
package com.cn.account.util;

import android.content.Context;

/**
 * The city the user chose (or was located in); kept apart from the session, so logout keeps it.
 */
public class CityUtil {

    private static final String FILE_NAME = "current_city";
    private static final String KEY_CITY_ID = "city_id";
    private static final String KEY_CITY_NAME = "city_name";

    public static void saveCurrentCityId(Context context, String cityId) {
        prefs(context).edit().putString(KEY_CITY_ID, cityId).apply();
    }

    public static String getCurrentCityId(Context context) {
        return prefs(context).getString(KEY_CITY_ID, "");
    }

    public static void saveCurrentCityName(Context context, String cityName) {
        prefs(context).edit().putString(KEY_CITY_NAME, cityName).apply();
    }

    public static String getCurrentCityName(Context context) {
        return prefs(context).getString(KEY_CITY_NAME, "");
    }

    private static android.content.SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
