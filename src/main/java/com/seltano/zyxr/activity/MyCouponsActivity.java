/*
 * Shows the 我的优惠券 screen: onCreate binds activity_my_coupons, sets the title bar text and makes
 * back close the activity, and no coupon list is requested here.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.databinding.ActivityMyCouponsBinding;

/**
 * 我的优惠券
 */
public class MyCouponsActivity extends BaseActivity {
    ActivityMyCouponsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_coupons);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        binding.llTitle.tvTitle.setText("我的优惠券");
        // An anonymous listener is enough since the back control is the only clickable view wired
        // on this screen.
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
