/*
 * Shows the 时移 screen: onCreate binds activity_time_shift, writes the title and wires the back
 * control to finish, and no content is fetched here.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.databinding.ActivityTimeShiftBinding;

/**
 * 时移
 */
public class TimeShiftActivity extends BaseActivity {
    ActivityTimeShiftBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All widget access goes through this binding, so it has to come before the title bar
        // lines below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_time_shift);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        binding.llTitle.tvTitle.setText("时移");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
