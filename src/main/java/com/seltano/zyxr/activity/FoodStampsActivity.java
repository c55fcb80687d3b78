/*
 * Shows a paged list of offers for the category passed in the "classifyNumber" extra, under the
 * "title" extra as heading. getData fetches page pageNoNum, ten rows at a time, into listFood, the
 * list the adapter also holds. Pull-to-refresh resets to page 1, load-more raises the page before
 * fetching, and a failed later page steps it back. Tapping the claim label on an unclaimed row
 * posts its id through getDeal, and on code 1 the list reloads from page 1 so statuses come fresh.
 * Tapping the row opens CouponDetailsActivity with the whole item.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.bean.BaseBean;
import com.seltano.zyxr.bean.FoodBean;
import com.seltano.zyxr.databinding.ActivityFoodStampsBinding;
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
import java.util.Map;

public class FoodStampsActivity extends BaseActivity {

   private ActivityFoodStampsBinding binding;
    /**
     * The same list object is handed to the adapter, so clear and addAll in getData change what
     * the adapter shows, and setNewData receives this list again.
     */
    private List<FoodBean.DataBean> listFood = new ArrayList<>();
    private BaseQuickAdapter<FoodBean.DataBean, BaseViewHolder> adapter;

    /**
     * One-based page sent as pageNoNum: raised before a load-more request, set back to 1 on
     * refresh or a successful claim, and lowered again when a later page fails.
     */
    private int pageNoNum = 1;
    private String title, classifyNumber;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_food_stamps);

        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title = getIntent().getStringExtra("title");
        classifyNumber = getIntent().getStringExtra("classifyNumber");
        binding.llTitle.tvTitle.setText(title);
        // initAdapter runs before the first request so the adapter, layout manager and refresh
        // indicator exist by the time getData's callback uses them.
        initAdapter();

        getData();

    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<FoodBean.DataBean, BaseViewHolder>(R.layout.item_food_stamps, listFood) {
            @Override
            protected void convert(BaseViewHolder helper, FoodBean.DataBean item) {

                // A blank image URL skips the Glide call, so the image view is left as it was.
                if (!TextUtils.isEmpty(item.getPreferentialImg())) {
                    GlideUtil.intoDefault(mContext, item.getPreferentialImg(), helper.getView(R.id.iv_preferential));
                }

                helper.setText(R.id.tv_storeName, item.getStoreName());
                helper.setText(R.id.tv_store_product, item.getStoreProduct());
                helper.setText(R.id.tv_describe, item.getDescribe());
                // Start and end dates are joined with the fixed separator text between them.
                helper.setText(R.id.tv_service_time, item.getStartDate() + "  至  " + item.getOffDate());

                // Only statuses 0 and 1 set a label and background; any other value sets neither.
                switch (item.getReceiveStatus()) {
                    case 0:
                        helper.setText(R.id.tv_receive_status, "立即领取");
                        helper.setBackgroundRes(R.id.tv_receive_status, R.mipmap.icon_yes_use_left);
                        break;

                    case 1:
                        helper.setText(R.id.tv_receive_status, "已领取");
                        helper.setBackgroundRes(R.id.tv_receive_status, R.mipmap.icon_failure_use_left);
                        break;

                }

                helper.setOnClickListener(R.id.tv_receive_status, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The status is read at click time from the row's item; claiming does not
                        // change it locally, only the page-1 reload after a successful claim does.
                        switch (item.getReceiveStatus()) {
                            case 0:
                                getDeal(item.getId());
                                break;
                            case 1:
                                FToast.show(mContext, "一人只能领取一次哦");
                                break;

                        }

                    }
                });

                helper.setOnClickListener(R.id.ll_food, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The item goes whole in the bundle under "bean" as a Serializable.
                        bundle.putSerializable("bean", item);
                        startActivitys(mContext, CouponDetailsActivity.class, bundle);
                    }
                });
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rvShop.setLayoutManager(layoutManager);
        binding.rvShop.setAdapter(adapter);

        // The indicator is switched on for the first load from onCreate; each path of getData's
        // callback turns it off again.
        binding.srlShop.setRefreshing(true);
        binding.srlShop.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlShop.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the callback clear listFood before adding, so a
                // refresh replaces the rows rather than appending.
                pageNoNum = 1;
                getData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; both failure branches in getData lower it
                // again so the same page is asked for next time.
                pageNoNum++;
                getData();
            }
        });
    }


    private void getDeal(int id) {
        Map<String, Object> parem = new HashMap<>();
        parem.put("goodsId", id);
        OkBase base = OkBaseUtil.getOkBase("post", Constant.URL.Api.shopdeal, parem);
        finalOkGo.request(base, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Code 1 reloads from page 1 so the claimed row shows its new status; the server
                // message is shown whatever the code.
                if (bean.getCode() == 1) {
                    pageNoNum = 1;
                    getData();
                }
                FToast.show(mContext, bean.getMsg());
            }
        }, false);

    }


    private void getData() {

        Map<String, Object> parem = new HashMap<>();
        parem.put("classifyNumber", classifyNumber);
        // With a fixed page size of 10 and a total of 25, pages 1 to 3 bring 10, 10 and 5 rows;
        // after the third, listFood holds 25, which is not below 25, so load-more ends.
        parem.put("pageNoNum", pageNoNum);
        parem.put("pageSizeNum", 10);
        OkBase base = OkBaseUtil.getOkBase("get", Constant.URL.Api.shoplist, parem);
        finalOkGo.request(base, new Callback<FoodBean>() {
            @Override
            public void onSuccess(FoodBean bean) {
                // On page 1 the list is cleared before the code is checked, whatever the result.
                if (pageNoNum == 1) {
                    listFood.clear();
                }
                if (bean.getCode() == 1) {
                    // A total of zero shows the empty view and returns early, before setNewData
                    // and before the indicator reset at the end.
                    if (bean.getPage().getTotal() == 0) {
                        binding.llEmpty.setVisibility(View.VISIBLE);
                        binding.srlShop.setVisibility(View.GONE);
                        binding.srlShop.setRefreshing(false);
                        return;
                    }

                    binding.llEmpty.setVisibility(View.GONE);
                    binding.srlShop.setVisibility(View.VISIBLE);

                    listFood.addAll(bean.getData());
                    adapter.setNewData(listFood);
                    // Paging ends once the total is reached or a page comes back empty.
                    if (listFood.size() >= bean.getPage().getTotal() || bean.getData().isEmpty()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }

                } else {
                    FToast.show(mContext, bean.getMsg());
                    if (pageNoNum > 1) {
                        // A later page that fails keeps the rows shown and is asked for again.
                        pageNoNum--;
                        adapter.loadMoreFail();
                    } else {
                        // A failed first page swaps the list for the empty view, since there are
                        // no earlier rows to keep.
                        binding.llEmpty.setVisibility(View.VISIBLE);
                        binding.srlShop.setVisibility(View.GONE);
                    }
                }

                binding.srlShop.setRefreshing(false);

            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                binding.srlShop.setRefreshing(false);
                // Network failure takes the same rollback as an error code: a later page steps
                // back and marks load-more failed, page 1 shows the empty view.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                } else {
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.srlShop.setVisibility(View.GONE);
                }
            }
        }, false);
    }
}
