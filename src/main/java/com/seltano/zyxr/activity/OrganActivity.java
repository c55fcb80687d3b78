/*
 * Lists the child columns of one fixed parent column and lets a logged-in user subscribe to or
 * unsubscribe from each. onCreate sets the title and back button, builds the adapter, then fetches
 * the columns with getColumn. Each row shows the column's name and image, opens
 * VillageNewsActivity with the column's name and id when tapped, and shows a button whose look
 * follows the column's subscription status. Pressing that button sends the flipped status through
 * upDateColumn, whose success callback refetches the whole list regardless of the reply code, so
 * every row's status comes from the server again.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.bean.BaseBean;
import com.seltano.zyxr.bean.ColumnBean;
import com.seltano.zyxr.databinding.ActivityOrganBinding;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FToast;
import com.seltano.zyxr.util.GlideUtil;
import com.seltano.zyxr.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrganActivity extends BaseActivity {
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> adapter;
    /**
     * Replaced, not appended to, by each successful getColumn reply.
     */
    private List<ColumnBean.ColumnData> list = new ArrayList<ColumnBean.ColumnData>();

    private ActivityOrganBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_organ);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        binding.llTitle.tvTitle.setText("机关");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initAdapter();
        getColumn();
    }

    private void initAdapter() {
        // Rows are bound from item_department; the adapter starts with the empty list and is
        // refilled by getColumn.
        adapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_department, list) {
            @Override
            protected void convert(BaseViewHolder helper, final ColumnBean.ColumnData item) {
                helper.setText(R.id.tv_title, item.getName());
                // The image is only requested when the column has a URL.
                if (!TextUtils.isEmpty(item.getUrl())) {
                    GlideUtil.intoDefault(mContext, item.getUrl(), helper.getView(R.id.iv_headSrc));
                }
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The column's name and id travel as the "name" and "infoId" extras.
                        Bundle bundle = new Bundle();
                        bundle.putString("name", item.getName());
                        bundle.putString("infoId", item.getId());
                        BaseActivity.startActivitys(mContext, VillageNewsActivity.class, bundle);
                    }
                });


                // Only the exact string "Y" counts as subscribed; null or any other value gets the
                // subscribe text and style.
                if ("Y".equals(item.getSubscriptionidStatus())) {
                    helper.setText(R.id.tv_dy, "取消订阅");
                    helper.setTextColor(R.id.tv_dy,getResources().getColor(R.color.gray));
                    helper.setBackgroundRes(R.id.tv_dy,R.drawable.shape_xzdy_gray);
                } else {
                    helper.setText(R.id.tv_dy, "  订    阅  ");
                    helper.setTextColor(R.id.tv_dy,getResources().getColor(R.color.theme_color));
                    helper.setBackgroundRes(R.id.tv_dy,R.drawable.shape_xzdy);

                }
                helper.setOnClickListener(R.id.tv_dy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without the "is_login" flag the user is sent to LoginActivity instead,
                        // and no request is made.
                        if (SpUtil.getBoolean("is_login")){
                            // The row's current status is passed as is; upDateColumn flips it
                            // before sending.
                            upDateColumn(item.getId(), item.getSubscriptionidStatus());
                        }else {
                            BaseActivity.startActivitys(mContext, LoginActivity.class, null);
                        }
                    }
                });
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // No refresh or load-more is wired here; the column list is fetched whole in one request.
        binding.rvDepartment.setLayoutManager(manager);
        binding.rvDepartment.setAdapter(adapter);


    }


    private void upDateColumn(String nodeId, String status) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nodeId", nodeId);
        // The current status is flipped before sending: "N" becomes "Y" and "Y" becomes "N". A
        // missing status counts as "N", as the list shows it; any other string is sent unchanged.
        switch (status == null ? "N" : status) {
            case "N":
                status = "Y";
                break;

            case "Y":
                status = "N";
                break;

        }
        params.put("status", status);
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.subscriptionNodeSave, params);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Whatever the reply code, its message is shown and the list reloaded, so the
                // buttons reflect the server's state rather than a local guess.
                FToast.show(mContext, bean.getMsg());
                getColumn();
            }
        }, false);
    }


    private void getColumn() {
        HashMap<String, Object> params = new HashMap<>();
        // The parent column id is fixed and no paging parameters are sent.
        params.put("parentColumnId", "252");
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, params);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean entity) {
                if (entity.getCode() == 1) {
                    // The field is pointed at the reply's list, so later binds and row clicks read
                    // that new list.
                    list = entity.getList();
                    adapter.setNewData(list);

                } else {
                    // On an error code the previous rows stay on screen.
                    FToast.show(mContext, entity.getMsg());
                }
            }
        }, false);

    }
}
