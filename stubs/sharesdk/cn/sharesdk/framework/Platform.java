// Stand-in for ShareSDK (subset): a sign-in and share platform; showUser gives one local account, share completes.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;
    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public boolean isClientValid() {
        return true;
    }

    public boolean isAuthValid() {
        return db.getToken() != null;
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * Signs in the platform's one local account and reports it at once.
     */
    public void showUser(String account) {
        db.put("userId", name + "-local");
        db.put("userName", "本机" + name + "用户");
        db.put("userIcon", "");
        db.put("userGender", "m");
        db.put("token", "local-token");
        listener.onComplete(this, ACTION_USER_INFOR, new HashMap<String, Object>());
    }

    public void share(ShareParams params) {
        listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
    }

    /**
     * What to share; the stand-in sends nothing anywhere, so the values are not kept.
     */
    public static class ShareParams {
        public void setTitle(String title) {
        }

        public void setText(String text) {
        }

        public void setUrl(String url) {
        }

        public void setImageUrl(String imageUrl) {
        }
    }
}
