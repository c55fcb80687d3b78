/*
 * Logs a user in either by phone number and SMS code, or through QQ, WeChat or Sina Weibo via
 * ShareSDK. For SMS, getCode validates the phone number, requests a code, keeps the returned
 * secret and starts a 60-second resend countdown. login then refuses to run until that secret
 * exists and posts the phone, code, secret and device IP. For third-party login, each button sets
 * type and asks its platform for the user's profile. onComplete sends the platform user id through
 * a Handler to LoginBinding, which either logs in or, on code -10, forwards the profile to
 * ThreeCheckPhoneActivity. Both paths save the user and open MainActivity on code 1.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.seltano.zyxr.databinding.ActivityCodeLoginBinding;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.response.ErrorInfo;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FLog;
import com.seltano.zyxr.util.FToast;
import com.seltano.zyxr.util.SMSBean;
import com.seltano.zyxr.util.UserUtil;
import com.seltano.zyxr.util.Utils;
import com.seltano.zyxr.util.VerificationCountDownTimer;

import java.util.HashMap;

public class CodeLoginActivity extends BaseActivity implements PlatformActionListener, View.OnClickListener {

    ActivityCodeLoginBinding binding;
    /**
     * A new countdown is created for each successful code request; onDestroy cancels it if one
     * exists.
     */
    VerificationCountDownTimer timer;
    /**
     * Set only by a successful code request; login stops with a prompt while it is empty.
     */
    private String secret;
    private String smsCode;
    /**
     * 1 for WeChat, 2 for QQ and 3 for Weibo, as set in onClick; 0 until a platform button is
     * tapped. LoginBinding sends it and forwards it as a string.
     */
    private int type = 0;
    /**
     * Filled in onComplete. The -10 branch of LoginBinding reads the profile from it and does
     * nothing if it is still null.
     */
    PlatformDb platDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_code_login);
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
        binding.tvPasswordLogin.setOnClickListener(this);
        binding.tvCode.setOnClickListener(this);
        binding.ivQq.setOnClickListener(this);
        binding.ivWeibo.setOnClickListener(this);
        binding.ivWeiChar.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                // Switches to registration and closes this screen, so back does not return here.
                startActivitys(mContext, RegisterActivity.class, null);
                finish();
                break;
            case R.id.tv_code:
                getCode();
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_password_login:
                // Opens password login without finishing, so back comes back to this screen.
                startActivitys(mContext, LoginActivity.class, null);
                break;

            case R.id.tv_protocol:
                // Both document links open UserAgreementActivity and differ only in the title and
                // number extras.
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("number", "APP_USER_AGREEMENT");
                startActivitys(mContext, UserAgreementActivity.class, bundle);
                break;
            case R.id.tv_yszv:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "隐私政策");
                bundle2.putString("number", "APP_YSZC");
                startActivitys(mContext, UserAgreementActivity.class, bundle2);
                break;

            case R.id.iv_qq:
                // type is set before the platform request because LoginBinding reads it only
                // later, when the asynchronous result arrives.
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
            default:
                break;
        }
    }

    private void getCode() {
        String phone = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            FToast.show(mContext, "请输入手机号");
            return;
        }

        // The same two checks, empty and then format, run again in login.
        if (!Utils.isMobileNO(phone)) {
            FToast.show(mContext, "请输入正确的手机号码");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("smsType", 1);

        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.SEND_SMS, map);
        finalOkGo.request(okBase, new Callback<SMSBean>() {
            @Override
            public void onSuccess(SMSBean response) {
                if (response.getCode() == 1) {
                    secret = response.getData().getSecret();
                    smsCode = response.getData().getSmsCode();
                    // 60000 ms in total with a tick every 1000 ms. The label shows whole seconds
                    // by integer division, so 59600 ms left shows 59s. The button stays disabled
                    // until onFinish enables it again.
                    timer = new VerificationCountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            super.onTick(millisUntilFinished);
                            binding.tvCode.setEnabled(false);
                            binding.tvCode.setText("重新发送（" + millisUntilFinished / 1000 + "s)");
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            binding.tvCode.setEnabled(true);
                            binding.tvCode.setText("重新获取");
                        }
                    };
                    timer.timerStart(true);
                } else {
                    FToast.show(mContext, response.getMsg());
                }

            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
            }
        }, true);
    }

    private void login() {
        String phone = binding.etPhone.getText().toString();
        // Only the phone number and the secret are checked here; the code is sent as typed.
        String code = binding.etCode.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            FToast.show(mContext, "请输入手机号");
            return;
        }

        if (!Utils.isMobileNO(phone)) {
            FToast.show(mContext, "请输入正确的手机号码");
            return;
        }

        // Ensures getCode succeeded earlier in this activity instance, since secret lives only in
        // this field.
        if (TextUtils.isEmpty(secret)) {
            FToast.show(mContext, "请先获取验证码");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("secret", secret);
        map.put("ip", Utils.getIPAddress(mContext));

        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.SMS_LOGIN, map);
        finalOkGo.request(okBase, new Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean response) {
                if (response.getCode() == 1) {
                    // The user is saved before MainActivity starts. finish then removes the login
                    // screen from the back stack.
                    UserUtil.saveUserInfo(response.getData());
                    hideSoftKeyboard();
                    startActivitys(mContext, MainActivity.class, null);
                    finish();
                } else {
                    FToast.show(mContext, response.getMsg());
                }
            }
        }, true);

    }

    /**
     * 第三方登录
     */
    private void Sina() {
        // The same steps as WeChat and QQ, except that this platform is looked up by its string
        // name.
        ShareSDK.setEnableAuthTag(true);
        Platform platform = ShareSDK.getPlatform("SinaWeibo");
        // Removing the cached account makes ShareSDK ask for authorization again, instead of
        // reusing an earlier login.
        platform.removeAccount(true);
        platform.setPlatformActionListener(this);
        platform.isClientValid();
        platform.isAuthValid();
        // Requests the authorized user's own profile. The result comes back to this activity's
        // onComplete with ACTION_USER_INFOR.
        platform.showUser(null);
    }

    private void WeChat() {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        ShareSDK.setEnableAuthTag(true);
        wechat.removeAccount(true);
        wechat.setPlatformActionListener(this);
        wechat.isClientValid();
        wechat.isAuthValid();
        wechat.showUser(null);
    }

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
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Copies the platform's stored userTags into the result map so the log line below includes
        // them.
        hashMap.put("userTags", platform.getDb().get("userTags"));
        Log.e("SDK+", " SdkTagsMainActivity platform: " + platform + " action: " + i + " hashMap " + hashMap + "userTags" + hashMap.get("userTags"));
        switch (i) {
            // Only the user-info action is handled; any other action is ignored.
            case Platform.ACTION_USER_INFOR://显示昵称
                platDB = platform.getDb();//获取数据库数据
                platDB.getToken();//获取授权token
                platDB.getUserGender();
                platDB.getUserIcon();
                platDB.getUserId();
                platDB.getUserName();
                //获取usetId
                FLog.d("getUserId： " + platDB.getUserId());
                //获取性别
                FLog.d("getUserGender： " + platDB.getUserGender());
                //获取用户头像
                FLog.d("getUserIcon： " + platDB.getUserIcon());
                //获取用户昵称
                FLog.d("getUserName： " + platDB.getUserName());
                // The Handler was created with the activity and is bound to the main thread, so
                // LoginBinding and its screen changes run there whatever thread this callback
                // used.
                Message message = new Message();
                message.obj = platDB.getUserId();
                handler.sendMessage(message);
                break;
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Errors are only logged; the user stays on this screen and can try again.
        Log.e("SDK+", " SdkTagsMainActivity onError platform: " + platform + " i: " + i + " throwable " + throwable.getMessage());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // Cancellation is only logged as well, and type keeps its last value until the next button
        // tap.
        Log.e("SDK+", " SdkTagsMainActivity onCancel platform: " + platform + " i: " + i);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoginBinding(msg.obj.toString());
        }
    };

    /**
     * Sends the platform type and the platform user id to the third-party login endpoint. The
     * response decides whether the user is logged in directly or must first bind a phone number.
     */
    private void LoginBinding(String openid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("openid", openid);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.userThirdPartyLogin, map);
        finalOkGo.request(okBase, new Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean response) {
                if (response.getCode() == 1) {
                    UserUtil.saveUserInfo(response.getData());
                    hideSoftKeyboard();
                    startActivitys(mContext, MainActivity.class, null);
                    finish();
                } else if (response.getCode() == -10) {
                    if (platDB == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("openid", openid);
                    bundle.putString("type", type + "");
                    bundle.putString("name", platDB.getUserName());
                    bundle.putString("headSrc", platDB.getUserIcon());
                    bundle.putString("sex", platDB.getUserGender());
                    startActivitys(mContext, ThreeCheckPhoneActivity.class, bundle);
                    finish();
                } else {
                    FToast.show(mContext, response.getMsg());
                }
            }
        }, true);

    }

    @Override
    protected void onDestroy() {
        // The countdown ends with the screen.
        if (timer != null) {
            // Stops further ticks so they do not write to the views of a destroyed activity.
            timer.cancel();
        }
        super.onDestroy();
    }
}
