/*
 * Response body of the SMS code request: the fields inherited from BaseBean plus a data object
 * carrying secret and smsCode, which have no setters and are filled by JSON mapping.
 */
package com.seltano.zyxr.util;

import com.seltano.zyxr.bean.BaseBean;

/**
 * 短信验证码
 */
public class SMSBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String secret;
        private String smsCode;

        public String getSecret() {
            return secret;
        }

        public String getSmsCode() {
            return smsCode;
        }
    }
}
