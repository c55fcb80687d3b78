/*
 * Shows a paged list of sign-up activities in a RecyclerView inside a swipe-refresh layout.
 * getData asks for page pageNoNum with 10 rows per page. A swipe resets the page to 1 and
 * load-more increments it before asking. The reply callback then merges rows into listtype, sets
 * the adapter's load-more state, and stops the refresh spinner. Tapping a row opens
 * HuoDongDetailActivity with that row's id.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.bean.ActivityBean;
import com.seltano.zyxr.databinding.ActivityHuoDongBinding;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.response.ErrorInfo;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FToast;
import com.seltano.zyxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 活动报名
 */
public class HuoDongActivity extends BaseActivity {

    /**
     * View binding for activity_huo_dong, inflated by DataBindingUtil in onCreate.
     */
    ActivityHuoDongBinding binding;

    /**
     * Backing list for typeAdapter. The getData callback clears it on page 1 and appends to it on
     * every success.
     */
    private List<ActivityBean.ActivityData> listtype = new ArrayList<>();
    private BaseQuickAdapter<ActivityBean.ActivityData, BaseViewHolder> typeAdapter;
    /**
     * 1-based page asked for next. It is reset by refresh and raised by load-more, and rolled back
     * by one when a later page fails.
     */
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_huo_dong);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("活动报名");
        // The adapter must exist before getData, because the reply callback calls typeAdapter.
        initAdapter();
        getData();
    }

    private void initAdapter() {
        // The adapter is built over listtype itself, so changes to that list are what it shows.
        typeAdapter = new BaseQuickAdapter<ActivityBean.ActivityData, BaseViewHolder>(R.layout.item_huodong, listtype) {
            @Override
            protected void convert(BaseViewHolder helper, ActivityBean.ActivityData item) {
                helper.setText(R.id.tv_title, item.getTheme());
                // Shows applied over total, e.g. applyNum 5 and totalNum 20 give "报名人数：5/20".
                helper.setText(R.id.tv_peo_num, "报名人数：" + item.getApplyNum() + "/" + item.getTotalNum());
                helper.setText(R.id.tv_adress, "地点：" + item.getAddressShort());
                helper.setText(R.id.tv_time, item.getCreateTime());
                ImageView iv_huodong = helper.getView(R.id.iv_huodong);
                // An empty or null image URL skips the Glide load.
                if (!TextUtils.isEmpty(item.getActivityUrl())) {
                    GlideUtil.intoDefault(mContext, item.getActivityUrl(), iv_huodong);
                }
                //0 正在报名  1 已结束  2 暂未开始
                // Rows are reused, so the label is shown again before an ended item hides it.
                helper.setVisible(R.id.tv_type, true);
                helper.setVisible(R.id.iv_state, false);
                if (item.getStatus().equals("0")) {
                    helper.setText(R.id.tv_type, "正在报名");
                } else if (item.getStatus().equals("1")) {
                    // Ended items ("1") swap the text label for the iv_state image. Other statuses
                    // set the label text.
                    helper.setVisible(R.id.tv_type, false);
                    helper.setVisible(R.id.iv_state, true);
                } else if (item.getStatus().equals("2")) {
                    helper.setText(R.id.tv_type, "暂未开始");
                }
                // Set on every bind, so the listener holds the item now bound to this row.
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The id is turned into a String and sent as "activityId", the key that
                        // HuoDongDetailActivity reads with getStringExtra.
                        bundle.putString("activityId", item.getId() + "");
                        startActivitys(mContext, HuoDongDetailActivity.class, bundle);
                    }
                });
            }
        };
        binding.rvHuodong.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvHuodong.setAdapter(typeAdapter);

        binding.srlHuodong.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlHuodong.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page 1, so the success branch clears the list.
                pageNoNum = 1;
                getData();
            }
        });
        typeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request. The failure paths lower it again so the same page is
                // retried.
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNoNum", pageNoNum);
        // Page size 10 sets how many rows each page adds toward the total checked in the callback.
        map.put("pageSizeNum", 10);

        OkBase base = OkBaseUtil.getOkBase("get", Constant.URL.Api.activityCirclesList, map);
        finalOkGo.request(base, new Callback<ActivityBean>() {
            @Override
            public void onSuccess(ActivityBean basedata) {
                if (basedata.getCode() == 1) {
                    // Page 1 replaces the list and later pages append. A reply with another code
                    // keeps the rows shown.
                    if (pageNoNum == 1) {
                        listtype.clear();
                    }
                    listtype.addAll(basedata.getList());
                    // Passes the same listtype the adapter already holds, which makes it redraw
                    // with the merged rows.
                    typeAdapter.setNewData(listtype);
                    // Loading stops once the loaded count reaches the server total, or a page comes
                    // back empty. With a total of 23 it ends after the third page (10 + 10 + 3).
                    if (listtype.size() >= basedata.getPage().getTotal() || basedata.getList().isEmpty()) {
                        typeAdapter.loadMoreEnd();
                    } else {
                        typeAdapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, basedata.getMsg());
                    if (pageNoNum > 1) {
                        // A later page that fails is asked for again on the next scroll.
                        pageNoNum--;
                        typeAdapter.loadMoreFail();
                    }
                }
                // Runs for both reply codes, so the spinner stops even when the server rejects the
                // request.
                binding.srlHuodong.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // Same rollback as a non-1 reply code. A failed first page leaves pageNoNum at 1.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    typeAdapter.loadMoreFail();
                }
                // Stops the spinner on transport failure too.
                binding.srlHuodong.setRefreshing(false);
            }
        }, false);
    }
}
