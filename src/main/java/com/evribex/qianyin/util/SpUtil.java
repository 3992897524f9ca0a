/*
 * Every method opens the same private preferences file, app_sp, by name and reads or writes one
 * key, so a value written through one helper is visible to all the others. Writes use apply(),
 * which updates memory at once and saves to disk in the background, so a read right after a write
 * already sees the new value.
 */
package com.evribex.qianyin.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one SharedPreferences store. Missing keys read as "", 0, 0L or the given default.
 */
public class SpUtil {
    private static final String NAME = "app_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void SetStringSF(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getStringSF(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void SetIntergerSF(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getIntergerSF(Context context, String key) {
        return sp(context).getInt(key, 0);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void setLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return sp(context).getLong(key, 0L);
    }

    /**
     * After removal, reads fall back to their defaults; getIntergerSF, for example, gives 0.
     */
    public static void removeSF(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
