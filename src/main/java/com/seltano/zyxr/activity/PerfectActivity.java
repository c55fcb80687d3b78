/*
 * Completes a third-party login by binding it to a phone number; the caller passes type, openid,
 * name, avatar, sex, phone and reg_type in the intent. The user first requests an SMS code, and
 * its response supplies the secret that loginBind later sends along with the code. A reg_type of
 * "1" hides the password field. Any other value shows the field, but only "0" validates the
 * password and sends it. A successful bind saves the user data and replaces this screen with
 * MainActivity.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.bean.UserBean;
import com.seltano.zyxr.databinding.ActivityPerfectBinding;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FToast;
import com.seltano.zyxr.util.RegularUtil;
import com.seltano.zyxr.util.SMSBean;
import com.seltano.zyxr.util.UserUtil;
import com.seltano.zyxr.util.VerificationCountDownTimer;

import java.util.HashMap;
import java.util.Map;

public class PerfectActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPerfectBinding binding;
    /**
     * A new timer is created on each successful code request and cancelled in onDestroy.
     */
    VerificationCountDownTimer timer;
    /**
     * These fields are filled from the intent in onCreate; getStringExtra returns null for an
     * absent extra, which replaces the empty default.
     */
    private String type = "";
    private String openid = "";
    private String name = "";
    private String headSrc = "";
    private String sex = "";
    /**
     * Set from the SMS response in getCode and posted with the bind request.
     */
    private String secret  = "";
    private String phone  = "";
    private String reg_type  = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_perfect);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));

        initClick();

        type = getIntent().getStringExtra("type");
        openid = getIntent().getStringExtra("openid");
        name = getIntent().getStringExtra("name");
        headSrc = getIntent().getStringExtra("headSrc");
        sex = getIntent().getStringExtra("sex");
        phone = getIntent().getStringExtra("phone");
        reg_type = getIntent().getStringExtra("reg_type");
        if ("1".equals(reg_type)){
            binding.etPassword.setVisibility(View.GONE);
        } else {
            binding.etPassword.setVisibility(View.VISIBLE);
        }

        // phoneNoHide masks the number for display only; getCode and loginBind send the full
        // phone.
        binding.tvGetCodePhone.setText("短信验证码已发送至" + RegularUtil.phoneNoHide(phone));
        binding.etName.setText(name);
    }


    private void initClick() {
        binding.tvCode.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.viewTitle.llBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_code:
                getCode();
                break;
            case R.id.tv_login:
                loginBind();
                break;
            // Back hides the keyboard before closing the screen.
            case R.id.ll_back:
                hideView();
                finish();
                break;
        }
    }

    public void hideView() {
        hideSoftKeyboard();
    }

    /**
     * Checks the name first, then the password when reg_type is "0", then the code. It stops at
     * the first failure with a toast, so a bad password is reported even if the code field is also
     * empty.
     */
    private void loginBind() {
        String code = binding.etCode.getText().toString();
        // This local variable shadows the field, so the edited text is sent as realName while the
        // field keeps the intent value.
        String name = binding.etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            FToast.show(mContext, "请输入用户名");
            return;
        }
        String password = "";
        if ("0".equals(reg_type)){
            password = binding.etPassword.getText().toString();
            // A password that is not well-formed (RegularUtil.isPassword false) is rejected: the
            // field is cleared and nothing is sent.
            if (!RegularUtil.isPassword(password)) {
                FToast.show(mContext, "密码错误，请重新输入");
                binding.etPassword.setText("");
                return;
            }
        }
        if (TextUtils.isEmpty(code)) {
            FToast.show(mContext, "请输入验证码");
            return;
        }
        Map<String,Object> params = new HashMap<>();
        params.put("openid",openid);
        params.put("type",type);
        params.put("secret",secret);
        params.put("phone", phone);
        if ("0".equals(reg_type)){
            params.put("password",password);
        }
        params.put("code",code);
        params.put("realName",name);
        params.put("avatarUrl",headSrc);
        // "m" becomes "M"; any other value, including null, is sent as "F". The field itself is
        // overwritten with the result, so "M" stays "M" when the user taps again.
        if ("m".equalsIgnoreCase(sex)){
            sex = "M";
        } else {
            sex = "F";
        }
        params.put("sex",sex);

        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.tripartiteLoginBinding, params);
        finalOkGo.request(okBase, new Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean userBean) {
                // On code 1, getData() is saved through UserUtil and MainActivity opens in place
                // of this screen. Any other code shows the server message and the screen stays
                // open.
                if (userBean.getCode() == 1){
                    UserUtil.saveUserInfo(userBean.getData());

                    hideSoftKeyboard();
                    startActivitys(mContext,MainActivity.class,null);
                    finish();
                } else {
                    FToast.show(mContext,userBean.getMsg());
                }
            }
        },true);
    }



    /**
     * Requests an SMS code of type "5" for the intent's phone. On code 1 it stores the returned
     * secret and starts a 60-second countdown that ticks once a second; otherwise the server
     * message is shown.
     */
    private void getCode() {
        Map<String,Object> params = new HashMap<>();
        params.put("phone",phone);
        params.put("smsType", "5");

        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.SEND_SMS, params);
        finalOkGo.request(okBase, new Callback<SMSBean>() {
            @Override
            public void onSuccess(SMSBean smsBean) {
                if (smsBean.getCode() == 1){
                    secret = smsBean.getData().getSecret();
                    // Each tick disables the button and shows the whole seconds left, e.g. 59999
                    // ms shows "59s". onFinish enables the button again so another code can be
                    // requested.
                    timer = new VerificationCountDownTimer(60*1000L,1000L){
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
                            binding.tvCode.setText("重新发送（" + millisUntilFinished/1000 + "s)");
                        }
                    };
                    timer.timerStart(true);
                } else {
                    FToast.show(mContext,smsBean.getMsg());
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
