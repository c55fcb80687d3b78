/*
 * Response shape for a token check; data.verifyType is a string code and must be compared as a
 * string.
 */
package com.seltano.zyxr.bean;

public class UserTokenBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        //1 token 无效或已过期
        private String verifyType;

        public String getVerifyType() {
            return verifyType;
        }
    }
}
