// Stand-in for ShareSDK (subset): the entry point handing out platforms by name.
package cn.sharesdk.framework;

public class ShareSDK {
    public static void setEnableAuthTag(boolean enable) {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
