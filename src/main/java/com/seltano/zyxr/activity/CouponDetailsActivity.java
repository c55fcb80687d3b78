/*
 * Displays one coupon handed over by the launching screen: onCreate reads a serialized
 * FoodBean.DataBean from the "bean" intent extra and copies its image, store name, product,
 * description and validity range into the bound views. No request is made, so the screen shows
 * only what the caller put in the extra.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.bean.FoodBean;
import com.seltano.zyxr.databinding.ActivityCouponDetailsBinding;
import com.seltano.zyxr.util.GlideUtil;

/**
 * 优惠券详情
 */
public class CouponDetailsActivity extends BaseActivity {
    ActivityCouponDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_details);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        binding.llTitle.tvTitle.setText("优惠券详情");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The key "bean" must match the caller's putExtra, and the cast assumes a
        // FoodBean.DataBean was stored under it.
        FoodBean.DataBean bean = (FoodBean.DataBean) getIntent().getSerializableExtra("bean");
        // An empty image URL skips Glide, so ivImg keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(bean.getPreferentialImg())) {
            GlideUtil.intoDefault(mContext, bean.getPreferentialImg(), binding.ivImg);
        }
        binding.tvStoreName.setText(bean.getStoreName());
        binding.tvStoreProduct.setText(bean.getStoreProduct());
        binding.tvDescribe.setText(bean.getDescribe());
        // Joins the two date strings with 至, e.g. start A and end B give "A  至  B".
        binding.tvServiceTime.setText(bean.getStartDate() + "  至  " + bean.getOffDate());
    }
}
