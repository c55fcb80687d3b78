/*
 * Stores key-value data in one private preferences file named "zyxr", opened through
 * NewApplication.context on every call, which must be set before the first call.
 */
package com.seltano.zyxr.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.seltano.zyxr.application.NewApplication;

/**
 * 本地存储，全部放在一个 SharedPreferences 文件里
 */
public class SpUtil {

    private static SharedPreferences sp() {
        return NewApplication.context.getSharedPreferences("zyxr", Context.MODE_PRIVATE);
    }

    /**
     * 没有值时返回 ""，不返回 null
     */
    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static boolean getBoolean(String key) {
        // A missing key reads as false.
        return sp().getBoolean(key, false);
    }

    /**
     * Boolean 按布尔存，其它按字符串存；null 即删除该项
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Anything that is not a Boolean is stored through toString, so put("user_id", 42) can
            // only be read back as "42" through getString.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory values at once and writes to disk in the background, so an
        // immediate getString already sees the new value.
        editor.apply();
    }

    public static void clear() {
        sp().edit().clear().apply();
    }
}
