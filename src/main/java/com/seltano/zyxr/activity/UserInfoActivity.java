/*
 * Shows the signed-in user's profile as a read-only screen. onCreate inflates the layout, styles
 * the status bar and title bar, and wires the back arrow to finish. It then fills the name, intro
 * and avatar once, from values stored under SpUtil keys, and nothing here refreshes them
 * afterwards.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.databinding.ActivityUserInfoBinding;
import com.seltano.zyxr.util.GlideUtil;
import com.seltano.zyxr.util.SpUtil;

/**
 * 个人资料
 */
public class UserInfoActivity extends BaseActivity {
    ActivityUserInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        binding.llTitle.tvTitle.setText("个人资料");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These keys must match the keys used when the profile is stored, or the fields show
        // whatever SpUtil.getString returns for a missing key.
        binding.tvName.setText(SpUtil.getString("real_name"));
        binding.tvIntro.setText(SpUtil.getString("intro"));
        GlideUtil.intoHeadImg(mContext, SpUtil.getString("headImg"), binding.ivHead);
    }
}
