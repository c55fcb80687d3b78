// Stand-in for ShareSDK (subset): the signed-in account's values of one platform.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Keeps one platform's account values in memory only; each getter reads one fixed key, null if
 * never put.
 */
public class PlatformDb {
    private final HashMap<String, String> values = new HashMap<>();

    void put(String key, String value) {
        values.put(key, value);
    }

    void clear() {
        values.clear();
    }

    public String get(String key) {
        return values.get(key);
    }

    public String getUserId() {
        return get("userId");
    }

    public String getUserName() {
        return get("userName");
    }

    public String getUserIcon() {
        return get("userIcon");
    }

    public String getUserGender() {
        return get("userGender");
    }

    public String getToken() {
        return get("token");
    }
}
