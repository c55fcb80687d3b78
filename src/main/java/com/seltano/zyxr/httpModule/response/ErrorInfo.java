/*
 * Carries the failure message that FinalOkGo passes to Callback.onFailed.
 */
package com.seltano.zyxr.httpModule.response;

/**
 * 请求失败的原因
 */
public class ErrorInfo {
    public String msg;

    public ErrorInfo(String msg) {
        this.msg = msg;
    }
}
