/*
 * Response shape for user data: data holds the user's id, userToken, phone, realName, intro and
 * headImg as strings.
 */
package com.seltano.zyxr.bean;

public class UserBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String userToken;
        private String phone;
        /**
         * The bean's name is realName, while the profile screen reads the stored key real_name, so
         * the two spellings differ.
         */
        private String realName;
        private String intro;
        private String headImg;

        public String getId() {
            return id;
        }

        public String getUserToken() {
            return userToken;
        }

        public String getPhone() {
            return phone;
        }

        public String getRealName() {
            return realName;
        }

        public String getIntro() {
            return intro;
        }

        public String getHeadImg() {
            return headImg;
        }
    }
}
