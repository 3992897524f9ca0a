package com.evribex.qianyin.util;

import com.google.gson.Gson;

/**
 * JSON helpers over one Gson instance.
 */
public class GsonTools {
    private static final Gson sGson = new Gson();

    public static String createGsonString(Object object) {
        return sGson.toJson(object);
    }

    /**
     * Returns null for a null or empty string.
     */
    public static <T> T changeGsonToBean(String gsonString, Class<T> cls) {
        return sGson.fromJson(gsonString, cls);
    }
}
