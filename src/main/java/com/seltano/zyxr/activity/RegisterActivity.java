/*
 * Registers a new user by phone number through taps on this screen. Tapping the code button first
 * asks the server whether the phone is already registered, and only if it is not does it request
 * an SMS code, store the returned secret and start a 60-second countdown on the button. Tapping
 * the login button checks the form, then posts the phone, password, code and secret. The secret
 * field links the two steps: registration will not run until a code request has succeeded. On
 * success the returned user is saved and the screen closes.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.bean.IsRegisterBean;
import com.seltano.zyxr.bean.UserBean;
import com.seltano.zyxr.databinding.ActivityRegisterBinding;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FToast;
import com.seltano.zyxr.util.SMSBean;
import com.seltano.zyxr.util.UserUtil;
import com.seltano.zyxr.util.Utils;
import com.seltano.zyxr.util.VerificationCountDownTimer;

import java.util.HashMap;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate before any listener is registered, because every handler reads inputs and
     * updates views through it.
     */
    ActivityRegisterBinding binding;

    /**
     * Null until the first successful SMS request, and replaced by a new countdown on each later
     * success.
     */
    VerificationCountDownTimer timer;

    /**
     * Stays empty until a code request succeeds; userRegister treats an empty value as no code
     * requested yet, and otherwise sends it with the registration.
     */
    private String secret;

    private String smsCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        initClick();
    }

    /**
     * Sets the title bar text, hides its right area, and registers this activity as the single
     * listener for every tappable view, so all taps arrive in onClick.
     */
    private void initClick() {
        binding.llTitle.tvTitle.setText("新用户注册");
        binding.llTitle.llRight.setVisibility(View.GONE);

        binding.llTitle.llBack.setOnClickListener(this);
        binding.tvCode.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.tvProtocol.setOnClickListener(this);
        binding.tvYszv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view id; the code button goes through the registration check
        // rather than straight to getCode.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_code:
                IsNotRegister();
                break;
            case R.id.tv_login:
                userRegister();
                break;
            case R.id.tv_protocol:
                // Both agreement entries open the same screen and differ only in the title shown
                // and the key passed as number.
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
            default:
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Reads the phone field again instead of taking it from IsNotRegister, so the empty and
        // format checks run a second time here.
        String phone = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            FToast.show(mContext, "请输入手机号");
            return;
        }
        if (!Utils.isMobileNO(phone)) {
            FToast.show(mContext, "请输入正确的手机号码");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("smsType", "2");

        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.SEND_SMS, map);

        finalOkGo.request(okBase, new Callback<SMSBean>() {
            @Override
            public void onSuccess(SMSBean bean) {
                // A code of 1 means success; any other code shows the server message and leaves
                // secret and the timer unchanged.
                if (bean.getCode() == 1) {
                    secret = bean.getData().getSecret();
                    smsCode = bean.getData().getSmsCode();

                    // Counts down 60000 ms in 1000 ms steps; with 59000 ms left, onTick shows 59s.
                    // The button stays disabled until onFinish re-enables it with the retry label.
                    timer = new VerificationCountDownTimer(60 * 1000L, 1000L) {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            binding.tvCode.setEnabled(true);
                            binding.tvCode.setText("重新获取");
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                            super.onTick(millisUntilFinished);
                            binding.tvCode.setEnabled(false);
                            binding.tvCode.setText("重新发送（" + millisUntilFinished / 1000 + "s)");
                        }
                    };
                    timer.timerStart(true);
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, false);
    }

    /**
     * 判断手机号码是否注册过
     */
    private void IsNotRegister() {
        String phone = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            FToast.show(mContext, "请输入手机号");
            return;
        }
        if (!Utils.isMobileNO(phone)) {
            FToast.show(mContext, "请输入正确的手机号码");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.verifyUsername, map);

        finalOkGo.request(okBase, new Callback<IsRegisterBean>() {
            @Override
            public void onSuccess(IsRegisterBean bean) {
                // Nested checks: an isTrue of 0 means the phone is free and chains straight into
                // getCode, 1 shows an already-registered notice, and any other value does nothing.
                if (bean.getCode() == 1) {
                    if (bean.getData().getIsTrue() == 0) {
                        getCode();
                    } else if (bean.getData().getIsTrue() == 1) {
                        FToast.show(mContext, "此手机号已注册");
                    }
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, true);
    }

    /**
     * 注册
     */
    private void userRegister() {
        String phone = binding.etPhone.getText().toString();
        String password = binding.etPassword.getText().toString();
        String password2 = binding.etPassword2.getText().toString();
        String code = binding.etCode.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            FToast.show(mContext, "请输入手机号");
            return;
        }
        if (!Utils.isMobileNO(phone)) {
            FToast.show(mContext, "请输入正确的手机号码");
            return;
        }
        // The allowed length is 6 to 18 inclusive, so 5 or 19 characters are rejected, and an
        // empty field fails as length 0.
        if (password.length() < 6 || password.length() > 18) {
            FToast.show(mContext, "请输入6-18位密码");
            return;
        }
        // The confirmation must match exactly, character for character, including case.
        if (!password.equals(password2)) {
            FToast.show(mContext, "两次输入密码不一致");
            return;
        }
        // This check passes only after getCode has succeeded, so registration can only follow a
        // code request made while this screen is open.
        if (TextUtils.isEmpty(secret)) {
            FToast.show(mContext, "请先获取验证码");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        map.put("code", code);
        map.put("secret", secret);

        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.userRegister, map);

        finalOkGo.request(okBase, new Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean bean) {
                // On success the returned user is saved first, then the keyboard is hidden, isRove
                // is called with the shared request object, and the screen closes; on failure the
                // server message is shown and the form stays as it was.
                if (bean.getCode() == 1) {
                    UserUtil.saveUserInfo(bean.getData());
                    hideSoftKeyboard();
                    UserUtil.isRove(mContext, finalOkGo);
                    finish();
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, true);
    }

    @Override
    protected void onDestroy() {
        // The countdown ends with the screen.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
