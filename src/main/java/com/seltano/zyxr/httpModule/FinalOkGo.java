/*
 * Sends an OkBase request through one shared OkHttpClient, parses the body with Gson into the type
 * argument of the given callback, and hands the result back on the main thread. request builds
 * either a form POST or a GET with query parameters, can show a progress dialog, and enqueues the
 * call. Both OkHttp outcomes end in deliver, which dismisses the dialog and calls onSuccess only
 * when parsed data exists, and onFailed with a message otherwise.
 */
package com.seltano.zyxr.httpModule;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.response.ErrorInfo;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求：OkHttp 发出，gson 按回调的泛型解析，结果回到主线程
 */
public class FinalOkGo {

    /**
     * Static, so every FinalOkGo shares one client and its connection pool; the handler below is
     * per instance but always posts to the main looper.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;

    public FinalOkGo(Context context) {
        this.context = context;
    }

    public <T> void request(OkBase okBase, final Callback<T> callback, boolean showLoading) {
        Request.Builder builder = new Request.Builder();
        // Any method other than exactly "post" is sent as a GET.
        if ("post".equals(okBase.method)) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : okBase.params.entrySet()) {
                // Values go through String.valueOf, so numbers are sent in decimal form and a null
                // value is sent as the text null.
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            builder.url(okBase.url).post(form.build());
        } else {
            // get 参数拼在地址后，地址已有 ? 时用 & 接上
            HttpUrl.Builder url = HttpUrl.get(okBase.url).newBuilder();
            for (Map.Entry<String, Object> entry : okBase.params.entrySet()) {
                url.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
            builder.url(url.build());
        }
        // 回调的泛型参数就是要解析成的类型
        final Type type = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The dialog is shown only for an Activity context that is not finishing; otherwise
        // loading is null and deliver skips the dismiss.
        final ProgressDialog loading = showLoading && context instanceof Activity && !((Activity) context).isFinishing()
                ? ProgressDialog.show(context, null, "加载中...") : null;
        client.newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(loading, callback, null, "网络连接失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                T data = null;
                // A non-2xx response keeps this server-error message with its status code, for
                // example 500; a 2xx body that fails to parse, or parses to null, reports a parse
                // failure instead.
                String msg = "服务器错误：" + response.code();
                if (response.isSuccessful()) {
                    msg = "数据解析失败";
                    try {
                        data = gson.fromJson(json, type);
                    } catch (JsonParseException e) {
                        msg = msg + "：" + e.getMessage();
                    }
                }
                deliver(loading, callback, data, msg);
            }
        });
    }

    private <T> void deliver(final ProgressDialog loading, final Callback<T> callback, final T data, final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (loading != null) {
                    loading.dismiss();
                }
                // Null data is the only failure signal here, so a successful response that Gson
                // turns into null is also reported through onFailed.
                if (data != null) {
                    callback.onSuccess(data);
                } else {
                    callback.onFailed(new ErrorInfo(msg));
                }
            }
        });
    }
}
