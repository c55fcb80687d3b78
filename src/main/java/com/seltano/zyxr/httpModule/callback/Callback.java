/*
 * Subclasses must fix T to a concrete type, because FinalOkGo reads it from the generic superclass
 * to choose the Gson target.
 */
package com.seltano.zyxr.httpModule.callback;

import com.seltano.zyxr.httpModule.response.ErrorInfo;
import com.seltano.zyxr.util.FLog;

/**
 * 请求回调，T 为返回 JSON 解析成的类型，两个方法都在主线程执行
 */
public abstract class Callback<T> {

    public abstract void onSuccess(T t);

    /**
     * The default only logs the message; override it to update the UI.
     */
    public void onFailed(ErrorInfo errorInfo) {
        FLog.e("请求失败：" + errorInfo.msg);
    }
}
