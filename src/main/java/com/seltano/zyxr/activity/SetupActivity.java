/*
 * Settings screen whose only action is logging out. The logout entry is shown only while the
 * stored is_login flag is true, and tapping it clears the saved login values, posts a loginExit
 * EventBus event, shows a toast and closes the screen.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.bean.EventBean;
import com.seltano.zyxr.databinding.ActivitySetupBinding;
import com.seltano.zyxr.util.FToast;
import com.seltano.zyxr.util.SpUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置
 */
public class SetupActivity extends BaseActivity {
    ActivitySetupBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setup);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        binding.llTitle.tvTitle.setText("设置");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 未登录时不显示退出登录
        binding.tvLogout.setVisibility(SpUtil.getBoolean("is_login") ? View.VISIBLE : View.GONE);
        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 只清除登录用户，定位等其他存储保留
                SpUtil.put("is_login", false);
                // Stored as empty strings rather than removed, so later reads get an empty value.
                SpUtil.put("userToken", "");
                SpUtil.put("user_id", "");
                // Posted after the stored values are cleared, so a subscriber that reads SpUtil in
                // response sees the logged-out state.
                EventBus.getDefault().post(new EventBean("loginExit"));
                FToast.show(mContext, "已退出登录");
                finish();
            }
        });
    }
}
