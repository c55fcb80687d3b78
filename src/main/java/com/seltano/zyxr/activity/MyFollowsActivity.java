/*
 * Shows the 我的关注 screen: onCreate binds activity_my_follows, writes the title and makes the back
 * control finish, and nothing is fetched here.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.databinding.ActivityMyFollowsBinding;

/**
 * 我的关注
 */
public class MyFollowsActivity extends BaseActivity {
    ActivityMyFollowsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_follows);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        // Set in code, so this text replaces whatever the shared title layout shows by default.
        binding.llTitle.tvTitle.setText("我的关注");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
