/*
 * Opens a WeChat mini program through the WeChat open SDK, after checking that the WeChat app is
 * installed.
 */
package com.seltano.zyxr.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 打开停车微信小程序
 */
public class WXLaunchMiniUtil {

    private Context context;

    public WXLaunchMiniUtil(Context context) {
        this.context = context;
    }

    public void sendReq() {
        // A new API object is created on each call from the app id.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        // Without WeChat installed, the user gets a toast and no request is sent.
        if (!api.isWXAppInstalled()) {
            FToast.show(context, "未安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 小程序原始 id
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = "";
        api.sendReq(req);
    }
}
