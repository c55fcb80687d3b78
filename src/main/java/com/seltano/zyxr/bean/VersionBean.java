/*
 * Response shape for an update check. versionCode is an int so it can be compared numerically, for
 * example a server value of 12 against an installed 11, while versionName and content are display
 * text.
 */
package com.seltano.zyxr.bean;

/**
 * 版本更新信息
 */
public class VersionBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int versionCode;
        private String versionName;
        private String downloadUrl;
        private String content;

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getContent() {
            return content;
        }
    }
}
