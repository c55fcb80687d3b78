/*
 * A plain holder of the method, URL and parameter map that FinalOkGo reads directly to build the
 * OkHttp request.
 */
package com.seltano.zyxr.httpModule.domain;

import java.util.Map;

/**
 * 一次请求：方法（get/post）、地址和参数
 */
public class OkBase {
    public String method;
    public String url;
    public Map<String, Object> params;

    public OkBase(String method, String url, Map<String, Object> params) {
        this.method = method;
        this.url = url;
        this.params = params;
    }
}
