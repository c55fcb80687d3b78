/*
 * Shows a three-item share menu and sends the chosen title, link and image through ShareSDK. Both
 * public entry points end in showShare. The H5 one passes title, url and imgUrl through and does
 * not use finalOkGo, id or type. The column one shares the column's name, with the server's main
 * URL as the link and the column's url as the image. A successful share shows a toast on the main
 * thread, an error is only logged, and a cancel does nothing.
 */
package com.seltano.zyxr.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.seltano.zyxr.bean.ColumnBean;
import com.seltano.zyxr.httpModule.FinalOkGo;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 分享：选择微信 / QQ / 微博后交给 ShareSDK
 */
public class ShareUtils {

    public static void showH5Share(Context context, FinalOkGo finalOkGo, String title, String url, String imgUrl, String id, String type) {
        showShare(context, title, url, imgUrl);
    }

    public static void showColumnBeanShare(Context context, FinalOkGo finalOkGo, ColumnBean.ColumnData bean) {
        showShare(context, bean.getName(), Constant.URL.Server.MAIN_URL, bean.getUrl());
    }

    private static void showShare(final Context context, final String title, final String url, final String imgUrl) {
        // These names line up by index with the menu labels below, so the tapped item's index
        // selects the platform; tapping "QQ" gives which 1, which picks QQ.NAME.
        final String[] platforms = {Wechat.NAME, QQ.NAME, "SinaWeibo"};
        new AlertDialog.Builder(context).setTitle("分享到").setItems(new String[]{"微信", "QQ", "微博"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Platform.ShareParams params = new Platform.ShareParams();
                params.setTitle(title);
                // The title is also used as the body text.
                params.setText(title);
                params.setUrl(url);
                params.setImageUrl(imgUrl);
                Platform platform = ShareSDK.getPlatform(platforms[which]);
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // ShareSDK 不在主线程回调
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                FToast.show(context, "分享成功");
                            }
                        });
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        FLog.e("分享失败：" + throwable);
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                    }
                });
                platform.share(params);
            }
        }).show();
    }
}
