/*
 * Collects a real name and an ID number and posts them to the autonymUpdate endpoint. The submit
 * button calls submit(), which trims both fields, stops with a toast at the first empty one, then
 * sends the request. The server's message is shown on every reply, and only a code of 1 hides the
 * keyboard and closes the screen.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.bean.BaseBean;
import com.seltano.zyxr.databinding.ActivityRealNameConfirmBinding;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证
 */
public class RealNameConfirmActivity extends BaseActivity {
    ActivityRealNameConfirmBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_real_name_confirm);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        binding.llTitle.tvTitle.setText("实名认证");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Checks the name before the ID number, so a single tap shows at most one prompt.
     */
    private void submit() {
        String realName = binding.etRealName.getText().toString().trim();
        String idNumber = binding.etIdNumber.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            FToast.show(mContext, "请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(idNumber)) {
            FToast.show(mContext, "请输入身份证号");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The keys realName and idNumber are the field names the endpoint receives, so renaming
        // them changes the request.
        params.put("realName", realName);
        params.put("idNumber", idNumber);
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.autonymUpdate, params);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                FToast.show(mContext, bean.getMsg());
                // Any other code leaves the form open with the entered values, so the user can
                // correct them and submit again.
                if (bean.getCode() == 1) {
                    hideSoftKeyboard();
                    finish();
                }
            }
        }, true);
    }
}
