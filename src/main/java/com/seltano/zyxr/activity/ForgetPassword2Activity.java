/*
 * Second step of the password reset: it takes the phone, code and secret extras that
 * ForgetPasswordActivity put in its bundle, checks that the new password is non-empty and typed
 * the same twice, and posts all of them with the device IP to the reset endpoint. On code 1 the
 * screen closes; otherwise the server message is shown and the user can try again.
 */
package com.seltano.zyxr.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.bean.BaseBean;
import com.seltano.zyxr.databinding.ActivityForgetPassword2Binding;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FToast;
import com.seltano.zyxr.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class ForgetPassword2Activity extends BaseActivity implements View.OnClickListener {
    ActivityForgetPassword2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password2);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));

        initClick();
    }


    private void initClick() {
        binding.llTitle.llRight.setVisibility(View.GONE);
        binding.llTitle.tvTitle.setText("忘记密码 (2/2)");
        binding.llTitle.llBack.setOnClickListener(this);
        // The phone is used here only for the prompt, set between the two fixed phrases.
        String phone = getIntent().getStringExtra("phone");
        StringBuffer str = new StringBuffer("请设置");
        str.append(phone)
                .append("的登录密码");
        binding.tvMsg.setText(str);
        binding.tvOk.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_ok:
                setPassword();
                break;
        }
    }

    private void setPassword() {
        String pwd = binding.etPassword.getText().toString();
        String pwd2 = binding.etPassword2.getText().toString();
        // The extras are read again at submit time rather than kept in fields.
        String phone = getIntent().getStringExtra("phone");
        String code = getIntent().getStringExtra("code");
        String secret = getIntent().getStringExtra("secret");

        // Only the first field is checked for empty; an empty second field is caught by the
        // equality check unless both are empty, in which case this check already stopped.
        if (TextUtils.isEmpty(pwd)) {
            FToast.show(mContext, "请输入密码");
            return;
        }
        if (!pwd.equals(pwd2)) {
            FToast.show(mContext, "两次输入密码不一致");
            return;
        }
        Map<String, Object> parem = new HashMap<>();
        parem.put("phone", phone);
        parem.put("code", code);
        parem.put("newPassword", pwd);
        parem.put("secret", secret);
        // The device IP from Utils is sent along with the reset request.
        parem.put("ip", Utils.getIPAddress(mContext));
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.RESET_PASSWORD, parem);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Only code 1 closes the screen; any other code leaves the typed passwords for
                // another try.
                if (bean.getCode() == 1) {
                    FToast.show(mContext, "修改成功");
                    finish();
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, true);
    }
}
