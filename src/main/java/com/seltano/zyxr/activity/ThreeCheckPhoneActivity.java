/*
 * Phone-binding step of a third-party login: the number the user enters is checked locally with
 * Utils.isMobileNO and then sent to verifyUsername. On a code of 1 the screen forwards all of its
 * own intent extras plus the phone and a reg_type flag to PerfectActivity and closes itself. On
 * any other code it shows the server message and stays.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.bean.IsRegisterBean;
import com.seltano.zyxr.databinding.ActivityThreeCheckPhoneBinding;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FToast;
import com.seltano.zyxr.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 第三方登录 绑定手机号
 */
public class ThreeCheckPhoneActivity extends BaseActivity {
    ActivityThreeCheckPhoneBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_three_check_phone);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        binding.llTitle.tvTitle.setText("绑定手机号");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPhone();
            }
        });
    }

    private void checkPhone() {
        // Declared final so the callback forwards the same number that passed the checks.
        final String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            FToast.show(mContext, "请输入手机号");
            return;
        }
        // The format check runs before any request, so invalid input never reaches the server.
        if (!Utils.isMobileNO(phone)) {
            FToast.show(mContext, "请输入正确的手机号码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.verifyUsername, params);
        finalOkGo.request(okBase, new Callback<IsRegisterBean>() {
            @Override
            public void onSuccess(IsRegisterBean result) {
                if (result.getCode() == 1) {
                    // 第三方账号的 openid、type、name、headSrc、sex 原样带上；已注册 "1" 不需要密码，未注册 "0" 需设置密码
                    Bundle bundle = new Bundle(getIntent().getExtras());
                    // Put after the extras are copied, so an incoming phone key is overwritten by
                    // the entered number.
                    bundle.putString("phone", phone);
                    // Only getIsTrue equal to 1 gives "1"; every other value, including 0, gives
                    // "0".
                    bundle.putString("reg_type", result.getData().getIsTrue() == 1 ? "1" : "0");
                    hideSoftKeyboard();
                    startActivitys(mContext, PerfectActivity.class, bundle);
                    // Finishing removes this step from the back stack, so going back from
                    // PerfectActivity skips it.
                    finish();
                } else {
                    FToast.show(mContext, result.getMsg());
                }
            }
        }, true);
    }
}
