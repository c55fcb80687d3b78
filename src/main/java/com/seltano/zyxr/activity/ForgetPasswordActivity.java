/*
 * First step of the password reset. The code button checks the phone format, asks verifyUsername
 * whether the number is registered, and only when isTrue is 1 requests an SMS. A successful send
 * stores the returned secret and starts a 60-second countdown that keeps the button disabled. Next
 * checks the phone and that a secret exists, then passes phone, entered code and secret to
 * ForgetPassword2Activity and closes this screen. The secret field, set by the SMS callback and
 * read by Next, is the state linking the two flows.
 */
package com.seltano.zyxr.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.bean.IsRegisterBean;
import com.seltano.zyxr.databinding.ActivityForgetPasswordBinding;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FToast;
import com.seltano.zyxr.util.SMSBean;
import com.seltano.zyxr.util.Utils;
import com.seltano.zyxr.util.VerificationCountDownTimer;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {
    ActivityForgetPasswordBinding binding;

    private String smsCode;
    VerificationCountDownTimer timer;
    /**
     * phone and code are taken from the fields when Next is pressed; secret is set only by a
     * successful SMS response and gates Next.
     */
    private String phone, code, secret;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));

        initClick();
    }


    private void initClick() {
        binding.llTitle.tvTitle.setText("忘记密码 (1/2)");
        binding.llTitle.llRight.setVisibility(View.GONE);
        binding.llTitle.llBack.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.tvCode.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_code:
                // The code button goes through the registration check first; getCode is reached
                // only from that check's callback.
                IsNotRegister();
                break;
            case R.id.tv_next:
                phone = binding.etPhone.getText().toString();
                code = binding.etCode.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    FToast.show(mContext, "请输入手机号");
                    return;
                }
                if (!Utils.isMobileNO(phone)) {
                    FToast.show(mContext, "请输入正确的手机号码");
                    return;
                }
                // secret is non-empty only after an SMS was sent from this screen, so Next without
                // requesting a code stops here; the entered code itself is not checked and travels
                // on in the bundle.
                if (TextUtils.isEmpty(secret)) {
                    FToast.show(mContext, "请先获取验证码");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putString("code", code);
                bundle.putString("secret", secret);
                startActivitys(mContext, ForgetPassword2Activity.class, bundle);
                // This screen closes as step two opens, so back from step two does not return
                // here.
                finish();

                break;
        }
    }


    private void getCode() {
        // The phone field is read again after the registration round trip, with the same checks,
        // because it may have changed meanwhile.
        String phone = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            FToast.show(mContext, "请输入手机号");
            return;
        }
        if (!Utils.isMobileNO(phone)) {
            FToast.show(mContext, "请输入正确的手机号码");
            return;
        }

        Map<String, Object> parem = new HashMap<>();
        parem.put("phone", phone);
        parem.put("smsType", "3");
        OkBase okBase2 = OkBaseUtil.getOkBase("post", Constant.URL.Api.SEND_SMS, parem);
        finalOkGo.request(okBase2, new Callback<SMSBean>() {
            @Override
            public void onSuccess(SMSBean result) {
                if (result.getCode() == 1) {

                    secret = result.getData().getSecret();
                    smsCode = result.getData().getSmsCode();

                    // 60000 ms counted in 1000 ms ticks; the label shows integer seconds, so 59500
                    // ms left reads as 59s, and onFinish enables the button again with the retry
                    // label.
                    timer = new VerificationCountDownTimer(60000, 1000) {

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
                    FToast.show(mContext, result.getMsg());
                }
            }
        }, false);
    }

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

        Map<String, Object> parem = new HashMap<>();
        parem.put("phone", phone);
        OkBase okBase2 = OkBaseUtil.getOkBase("get", Constant.URL.Api.verifyUsername, parem);
        finalOkGo.request(okBase2, new Callback<IsRegisterBean>() {
            @Override
            public void onSuccess(IsRegisterBean result) {
                if (result.getCode() == 1) {
                    // An isTrue of 0 means the number is not registered; only 1 goes on to send
                    // the code, and other values do nothing.
                    if (result.getData().getIsTrue() == 0) {
                        FToast.show(mContext, "此手机号尚未注册");
                    } else if (result.getData().getIsTrue() == 1) {
                        getCode();
                    }
                } else {
                    FToast.show(mContext, result.getMsg());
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
