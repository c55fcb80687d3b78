/*
 * Shows one sign-up activity, chosen by the "activityId" extra, and lets the user sign up for it.
 * onCreate reads the id, then getData sends a GET with the stored user token, user id and activity
 * id. On success, setData fills every view and enables the sign-up button only for status "0".
 * Tapping tvOk calls reportData, which POSTs the id to the save endpoint and reports the result in
 * a toast.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.bean.ActivityDetailsBean;
import com.seltano.zyxr.databinding.ActivityHuoDongDetailBinding;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FToast;
import com.seltano.zyxr.util.GlideUtil;
import com.seltano.zyxr.util.SpUtil;

import java.util.HashMap;

/**
 * 活动详情
 */
public class HuoDongDetailActivity extends BaseActivity {

    ActivityHuoDongDetailBinding binding;

    /**
     * Set from the intent in onCreate and sent by both getData and reportData.
     */
    private String activityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_huo_dong_detail);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("活动详情");

        // Read before getData, which puts it in the request map.
        activityId = getIntent().getStringExtra("activityId");

        getData();

        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // The token and user id are read from SpUtil under "userToken" and "user_id".
        map.put("userToken", SpUtil.getString("userToken"));
        map.put("userId", SpUtil.getString("user_id"));
        map.put("activityId", activityId);

        OkBase base = OkBaseUtil.getOkBase("get", Constant.URL.Api.activityCirclesDetails, map);
        finalOkGo.request(base, new Callback<ActivityDetailsBean>() {
            @Override
            public void onSuccess(ActivityDetailsBean basedata) {
                // Any code other than 1 shows the server message and leaves the views as laid out.
                if (basedata.getCode() == 1) {
                    setData(basedata.getData());
                } else {
                    FToast.show(mContext, basedata.getMsg());
                }
            }
        }, true);
    }

    private void setData(ActivityDetailsBean.ActivityDetailsData data) {
        //0 正在报名  1 已结束  2 暂未开始
        if (data.getStatus().equals("0")) {
            binding.tvType.setText("正在报名");
            binding.tvOk.setEnabled(true);
            binding.tvOk.setBackgroundResource(R.drawable.shape_login);
        } else if (data.getStatus().equals("1")) {
            binding.tvType.setText("已结束");
            binding.tvOk.setEnabled(false);
            binding.tvOk.setBackgroundResource(R.drawable.shape_login_gray);
        }  else if (data.getStatus().equals("2")) {
            binding.tvType.setText("暂未开始");
            binding.tvOk.setEnabled(false);
            binding.tvOk.setBackgroundResource(R.drawable.shape_login_gray);
        }

        binding.tvTitle.setText(data.getTheme());
        // Joins the two times with "到", e.g. "X到Y".
        binding.tvData.setText(data.getStartTime() + "到" + data.getStopTime());
        binding.tvCall.setText(data.getApplyWay());
        binding.tvAdress.setText(data.getAddressShort());
        binding.tvGroup.setText(data.getOrganization());
        binding.tvPeople.setText(data.getContactPersion());
        binding.tvPhone.setText(data.getPhone());
        binding.tvTheme.setText(data.getActivityType());
        binding.tvContent.setText(data.getActivityContent());
        // The counts get a "人" suffix, e.g. 12 becomes "12人".
        binding.tvApplyNum.setText(data.getApplyNum() + "人");
        binding.tvTotalNum.setText(data.getTotalNum() + "人");
        // An empty or null image URL skips the Glide load.
        if (!TextUtils.isEmpty(data.getActivityUrl())) {
            GlideUtil.intoDefault(mContext, data.getActivityUrl(), binding.ivHuodong);
        }
    }

    /**
     * The request map carries only activityId.
     */
    private void reportData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);

        OkBase base = OkBaseUtil.getOkBase("post", Constant.URL.Api.activitySeedSave, map);
        finalOkGo.request(base, new Callback<ActivityDetailsBean>() {
            @Override
            public void onSuccess(ActivityDetailsBean basedata) {
                if (basedata.getCode() == 1) {
                    // Success only shows a toast. The screen is not reloaded, so the shown sign-up
                    // count stays as it was fetched.
                    FToast.show(mContext, "报名成功！");
                } else {
                    FToast.show(mContext, basedata.getMsg());
                }
            }
        }, true);
    }
}
