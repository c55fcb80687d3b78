/*
 * Shared by the response beans. Callers such as HomeFragment check getCode() == 1 before reading
 * the rest of the response.
 */
package com.seltano.zyxr.bean;

/**
 * 接口返回的公共部分：code 为 1 表示成功，msg 为提示信息。
 */
public class BaseBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
