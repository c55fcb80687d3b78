/*
 * Signs the user in either with a phone number and password or through a QQ, WeChat or Weibo
 * account. The password path checks the form in login, wraps the password and posts it. The
 * third-party path records the platform in type and asks ShareSDK for the user's profile. That
 * profile arrives in onComplete, which passes the platform user id through handler to
 * LoginBinding, and LoginBinding asks the server to sign in with it. Both paths save the returned
 * user and open MainActivity on code 1, and the profile kept in platDB is forwarded when the
 * server answers -10.
 */
package com.seltano.zyxr.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.bean.UserBean;
import com.seltano.zyxr.databinding.ActivityLoginBinding;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FLog;
import com.seltano.zyxr.util.FToast;
import com.seltano.zyxr.util.UserUtil;
import com.seltano.zyxr.util.Utils;

import java.util.HashMap;

/**
 * 登录
 */

public class LoginActivity extends BaseActivity implements PlatformActionListener, View.OnClickListener {
    ActivityLoginBinding binding;
    /**
     * Profile of the last platform user delivered to onComplete; LoginBinding reads it later to
     * fill in the phone-check screen, and it stays null until a profile arrives.
     */
    PlatformDb platDB;
    /**
     * Sent to the server as the platform kind; it must be set before the platform call starts,
     * because LoginBinding reads it only when the profile comes back.
     */
    private int type = 0;//1微信 2QQ 3微博

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        initClick();

    }

    private void initClick() {
        binding.llTitle.tvTitle.setText("登录");
        binding.llTitle.llBack.setOnClickListener(this);
        binding.llTitle.llRight.setOnClickListener(this);
        binding.tvProtocol.setOnClickListener(this);
        binding.tvYszv.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.tvCodeLogin.setOnClickListener(this);
        binding.tvForget.setOnClickListener(this);
        binding.ivQq.setOnClickListener(this);
        binding.ivWeibo.setOnClickListener(this);
        binding.ivWeiChar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // The title bar's right button switches to registration and closes this screen.
            case R.id.ll_right:
                startActivitys(mContext, RegisterActivity.class, null);
                finish();
                break;
            // Both agreement links open UserAgreementActivity and differ only in the title and the
            // number key they pass.
            case R.id.tv_protocol:
                Bundle b = new Bundle();
                b.putString("title", "用户协议");
                b.putString("number", "APP_USER_AGREEMENT");
                startActivitys(mContext, UserAgreementActivity.class, b);
                break;
            case R.id.tv_yszv:
                Bundle b1 = new Bundle();
                b1.putString("title", "隐私政策");
                b1.putString("number", "APP_YSZC");
                startActivitys(mContext, UserAgreementActivity.class, b1);
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_code_login:
                startActivitys(mContext, CodeLoginActivity.class, null);
                break;
            case R.id.tv_forget:
                startActivitys(mContext, ForgetPasswordActivity.class, null);
                break;
            // Each platform button stores its type before authorization starts, so the later
            // binding request reports the matching platform.
            case R.id.iv_qq:
                type = 2;
                QQ();
                break;
            case R.id.iv_weiChar:
                type = 1;
                WeChat();
                break;
            case R.id.iv_weibo:
                type = 3;
                Sina();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: an empty phone, a phone
     * rejected by Utils.isMobileNO, then a trimmed password shorter than 6 characters. Code 1 in
     * the reply saves the user data and goes to MainActivity, and any other code shows the server
     * message.
     */
    private void login() {
        String userName = binding.etUsername.getText().toString().trim();
        String passWord = binding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            FToast.show(mContext, "请输入手机号");
            return;
        }
        if (!Utils.isMobileNO(userName)) {
            FToast.show(mContext, "请输入正确的手机号码");
            return;
        }
        if (passWord.length() < 6) {
            FToast.show(mContext, "密码最短为 6 个字符");
            return;
        }

        // The password is sent as s + Base64 + fg. Base64.DEFAULT ends its output with a newline,
        // so 123456 becomes sMTIzNDU2 plus a newline plus fg at this point.
        passWord = "s" + Base64.encodeToString(passWord.getBytes(), Base64.DEFAULT) + "fg";
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", userName);
        // encodeUrl turns that newline into %0A, and the replace removes it, so the example goes
        // out as sMTIzNDU2fg.
        params.put("password", encodeUrl(passWord).replace("%0A", ""));
        params.put("ip", Utils.getIPAddress(mContext));
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.LOGIN, params);
        finalOkGo.request(okBase, new Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean userBean) {
                if (userBean.getCode() == 1) {
                    UserUtil.saveUserInfo(userBean.getData());
                    hideSoftKeyboard();
                    startActivitys(mContext, MainActivity.class, null);
                    finish();
                } else {
                    FToast.show(mContext, userBean.getMsg());
                }
            }

        }, true);
    }

    /**
     * Percent-encodes with Uri.encode but leaves the listed characters as they are. For Base64
     * text this keeps / and = unchanged and turns + into %2B.
     */
    public static String encodeUrl(String url) {
        return Uri.encode(url, "-![.:/,%?&=]");
    }


    /**
     * 新浪微博登录
     */
    private void Sina() {
        // Same steps as WeChat and QQ: removeAccount(true) drops any stored authorization so the
        // user authorizes again, and showUser(null) asks for the current user's profile, which
        // comes back through onComplete.
        ShareSDK.setEnableAuthTag(true);
        Platform platform = ShareSDK.getPlatform("SinaWeibo");
        platform.removeAccount(true);
        platform.setPlatformActionListener(this);
        platform.isClientValid();
        platform.isAuthValid();
        platform.showUser(null);
    }

    /**
     * 微信登录
     */
    private void WeChat() {
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        ShareSDK.setEnableAuthTag(true);
        platform.removeAccount(true);
        platform.setPlatformActionListener(this);
        platform.isClientValid();
        platform.isAuthValid();
        platform.showUser(null);
    }

    /**
     * QQ登录
     */
    private void QQ() {
        Platform platform = ShareSDK.getPlatform(QQ.NAME);
        ShareSDK.setEnableAuthTag(true);
        platform.removeAccount(true);
        platform.setPlatformActionListener(this);
        platform.isClientValid();
        platform.isAuthValid();
        platform.showUser(null);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The tags from the platform's database are copied into the result map only so they show
        // up in the log line below.
        hashMap.put("userTags", platform.getDb().get("userTags"));
        Log.e("SDK+", " SdkTagsMainActivity platform: " + platform + " action: " + i + " hashMap " + hashMap + "userTags" + hashMap.get("userTags"));
        // 8：获取用户信息
        if (i == Platform.ACTION_USER_INFOR) {
            // Only the user-info action leads on to signing in; the profile is kept in platDB for
            // the -10 reply in LoginBinding.
            platDB = platform.getDb();
            String gender = platDB.getUserGender();
            String icon = platDB.getUserIcon();
            String Id = platDB.getUserId();
            String name = platDB.getUserName();

            FLog.d("getUserId： " + Id);
            FLog.d("getUserGender： " + gender);
            FLog.d("getUserIcon： " + icon);
            FLog.d("getUserName： " + name);

            // The user id goes through handler instead of calling LoginBinding here, so the
            // request starts on the thread that built the activity, whatever thread the SDK calls
            // back on.
            Message msg = new Message();
            msg.obj = platDB.getUserId();
            handler.sendMessage(msg);

        }
    }

    /**
     * Built with the no-argument constructor while the activity is created, so it runs messages on
     * that thread's looper; every message's obj must hold the platform user id.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoginBinding(msg.obj.toString());
        }
    };

    /**
     * Errors and cancels are only logged: no toast is shown and type keeps its last value.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Log.e("SDK+", " SdkTagsMainActivity onError platform: " + platform + " i: " + i + " throwable " + throwable.getMessage());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Log.e("SDK+", " SdkTagsMainActivity onCancel platform: " + platform + " i: " + i);
    }


    /**
     * Looks up the account for this platform user. Code 1 signs in as login does, code -10 opens
     * ThreeCheckPhoneActivity with the openid, type as text and the platform name, icon and
     * gender, and any other code shows the server message.
     */
    private void LoginBinding(final String openid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("openid", openid);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.userThirdPartyLogin, params);
        finalOkGo.request(okBase, new Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean userBean) {
                if (userBean.getCode() == 1) {
                    UserUtil.saveUserInfo(userBean.getData());
                    hideSoftKeyboard();
                    startActivitys(mContext, MainActivity.class, null);
                    finish();
                } else if (userBean.getCode() == -10) {
                    // Without a stored profile the -10 reply is dropped and the user stays on this
                    // screen.
                    if (platDB == null) return;
                    Bundle b = new Bundle();
                    b.putString("openid", openid);
                    b.putString("type", "" + type);
                    b.putString("name", platDB.getUserName());
                    b.putString("headSrc", platDB.getUserIcon());
                    b.putString("sex", platDB.getUserGender());
                    startActivitys(mContext, ThreeCheckPhoneActivity.class, b);
                    finish();
                } else {
                    FToast.show(mContext, userBean.getMsg());
                }
            }

        }, true);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
