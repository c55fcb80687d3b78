/*
 * Response shape for a registration check; callers read the int flag data.isTrue.
 */
package com.seltano.zyxr.bean;

public class IsRegisterBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        //1 已注册  0 未注册
        private int isTrue;

        public int getIsTrue() {
            return isTrue;
        }
    }
}
