/*
 * Checks the server for a newer app version, downloads the package and hands it to the system
 * installer. getVersion fetches a VersionBean through FinalOkGo, compares its version code with
 * the installed one and offers a dialog whose positive button calls download. download writes the
 * response to one fixed file, then, back on the UI thread, either opens the unknown-sources
 * settings page with requestCode or calls installUseAS with that file's path.
 */
package com.seltano.zyxr.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.seltano.zyxr.bean.VersionBean;
import com.seltano.zyxr.httpModule.FinalOkGo;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 版本更新：检查、下载、安装
 */
public class InstallationUtil {

    /**
     * 允许安装未知来源应用的设置页返回码
     */
    public static int requestCode = 1001;

    /**
     * showLatest 为 true 时，已是最新版本也提示
     */
    public void getVersion(final AppCompatActivity activity, FinalOkGo finalOkGo, final boolean showLatest) {
        // The version request sends no parameters, so the parameter map is empty.
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.getVersion, new HashMap<String, Object>());
        finalOkGo.request(okBase, new Callback<VersionBean>() {
            @Override
            public void onSuccess(final VersionBean bean) {
                // Any code other than 1 ends here silently, even when showLatest is true, so a
                // failed check shows no message.
                if (bean.getCode() != 1) {
                    return;
                }
                // If the package lookup fails, versionCode stays 0 and any server version above 0
                // counts as newer.
                int versionCode = 0;
                try {
                    versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    FLog.e(e.toString());
                }
                // Worked case: server 5 against installed 3 shows the dialog; server 3 against
                // installed 3 shows only the "latest" toast, and only when showLatest is true.
                if (bean.getData().getVersionCode() > versionCode) {
                    new AlertDialog.Builder(activity)
                            .setTitle("发现新版本 " + bean.getData().getVersionName())
                            .setMessage(bean.getData().getContent())
                            .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // bean is final so this click handler can still read the
                                    // download URL after onSuccess has returned.
                                    download(activity, bean.getData().getDownloadUrl());
                                }
                            })
                            .setNegativeButton("以后再说", null)
                            .show();
                } else if (showLatest) {
                    FToast.show(activity, "已是最新版本");
                }
            }
        }, false);
    }

    private void download(final Activity activity, String url) {
        // The target path is the same on every call, so each download overwrites the package from
        // the previous one.
        final File file = new File(Constant.destFileDir(activity) + Constant.destFileName);
        // A separate OkHttpClient is used here rather than FinalOkGo; its callbacks run off the
        // main thread, so all UI work below is posted with runOnUiThread.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FToast.show(activity, "下载失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // mkdirs creates the missing directories; it returns false when they already
                // exist, and that result is not checked.
                file.getParentFile().mkdirs();
                FileOutputStream out = new FileOutputStream(file);
                // The whole body is read into memory and written at once, so the file is complete
                // before the install step is posted.
                out.write(response.body().bytes());
                out.close();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 8.0 起需先允许安装未知来源应用，设置页返回后由 onActivityResult 安装
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !activity.getPackageManager().canRequestPackageInstalls()) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName()));
                            // The result arrives at the activity under the public static
                            // requestCode.
                            activity.startActivityForResult(intent, requestCode);
                        } else {
                            installUseAS(activity, file.getPath());
                        }
                    }
                });
            }
        });
    }

    public static void installUseAS(Activity activity, String path) {
        // FileProvider turns the file path into a content URI; the authority string has to match a
        // provider declared under that name, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, "com.seltano.zyxr.fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI, which it could not do with this
        // app's private file alone.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
