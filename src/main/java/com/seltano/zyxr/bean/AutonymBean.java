/*
 * Response shape for the real-name status. data.autonymStatus is an int code, left at 0 when
 * absent, which is the not-verified value.
 */
package com.seltano.zyxr.bean;

/**
 * 实名认证状态
 */
public class AutonymBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        //0 未认证  1 已认证
        private int autonymStatus;

        public int getAutonymStatus() {
            return autonymStatus;
        }
    }
}
