/*
 * Singleton over a preference file named by the suffix share_data, exposing static typed get and
 * put wrappers around the inherited helper. Maps are stored as strings: putMap Java-serializes
 * them, Base64-encodes the bytes and saves the text, and getMap reverses those steps, so a key
 * written by putMap must be read with getMap.
 */
package com.cn.sj.common.preference;

import android.text.TextUtils;
import android.util.Base64;

import com.cn.sj.base.preference.BasePreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;

public class CommonPrefs extends BasePreferences {

    /**
     * Holder idiom: the instance is created on the first get() call, and class initialization
     * ensures that creation happens once.
     */
    private static final class Holder {
        private static final CommonPrefs INSTANCE = new CommonPrefs();
    }

    @Override
    public String getPreferencesSuffix() {
        return FILE_NAME;
    }

    public static CommonPrefs get() {
        return CommonPrefs.Holder.INSTANCE;
    }

    protected static final String FILE_NAME = "share_data";

    public static void putString(String key, String value) {
        get().mPreferencesHelper.putString(key, value);
    }

    public static String getString(String key, String defaultValue) {
        return get().mPreferencesHelper.getString(key, defaultValue);
    }

    public static void remove(String key) {
        get().mPreferencesHelper.remove(key);
    }

    public static void contains(String key) {
        get().mPreferencesHelper.contains(key);
    }

    public static void putBoolean(String key, boolean value) {
        get().mPreferencesHelper.putBoolean(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return get().mPreferencesHelper.getBoolean(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        get().mPreferencesHelper.putInt(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return get().mPreferencesHelper.getInt(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        get().mPreferencesHelper.putLong(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return get().mPreferencesHelper.getLong(key, defaultValue);
    }


    /**
     * Serialization and I/O errors are printed and swallowed, so a failed write leaves the key
     * unchanged and gives the caller no signal.
     */
    public static <K extends Serializable, V extends Serializable> void putMap(String key, Map<K, V> data) {
        try {
            put(key, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the key is missing or empty, or when reading fails; the cast is unchecked,
     * so stored key or value types that differ from K and V only fail later, when the entries are
     * used.
     */
    @SuppressWarnings("unchecked")
    public static <K extends Serializable, V extends Serializable> Map<K, V> getMap(String key) {
        try {
            return (Map<K, V>) get(key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void put(String key, Object obj) throws IOException {
        // A null object writes nothing, so any earlier value under the key stays in place.
        if (obj == null) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(obj);
        String str_obj = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        baos.close();
        oos.close();
        get().mPreferencesHelper.putString(key, str_obj);
    }

    private static Object get(String key) throws IOException, ClassNotFoundException {
        // The empty default makes a missing key and an empty stored string both yield null.
        String str_obj = get().mPreferencesHelper.getString(key, "");
        if (TextUtils.isEmpty(str_obj)) {
            return null;
        }
        byte[] mobileBytes = Base64.decode(str_obj.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
        ObjectInputStream ois = new ObjectInputStream(bais);
        Object obj = ois.readObject();
        bais.close();
        ois.close();
        return obj;
    }
}
