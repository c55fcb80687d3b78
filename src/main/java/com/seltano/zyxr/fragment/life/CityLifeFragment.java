/*
 * Shows a paged, pull-to-refresh list of city-life articles filtered by the type given to
 * newInstance. onCreateView inflates the layout and wires the adapter and the swipe-refresh and
 * load-more listeners. Each of those listeners, and lazyLoadData, goes through getData, which
 * requests the page held in pageNoNum, ten items at a time. A first page replaces the items and a
 * later page appends to them, and then the adapter is told whether more pages remain. On any
 * failure a load-more page number is rolled back, so the next scroll asks for the same page again.
 */
package com.seltano.zyxr.fragment.life;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.zyxr.R;
import com.seltano.zyxr.activity.CityLIfeDetailActivity;
import com.seltano.zyxr.base.BaseFragment;
import com.seltano.zyxr.bean.NewBean;
import com.seltano.zyxr.bean.NewData;
import com.seltano.zyxr.databinding.FragmentCityLifeBinding;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.response.ErrorInfo;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FToast;
import com.seltano.zyxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 同城生活 按类型分页列表
 */
public class CityLifeFragment extends BaseFragment {

    FragmentCityLifeBinding binding;
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    /**
     * The adapter is built on this same list instance and it is passed back in setNewData, so
     * clearing or appending here is what the screen shows.
     */
    private List<NewBean> list = new ArrayList<>();
    /**
     * The 1-based page to request; refresh resets it to 1 and load-more increments it before the
     * request goes out.
     */
    private int pageNoNum = 1;

    /**
     * getData reads the type from the arguments on every request, so the fragment must be created
     * through this factory; otherwise getArguments() returns null there.
     */
    public static CityLifeFragment newInstance(String type) {
        CityLifeFragment fragment = new CityLifeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_city_life, container, false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_city_life, list) {
            @Override
            protected void convert(BaseViewHolder helper, final NewBean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_date, item.getPublishDate());
                if (!TextUtils.isEmpty(item.getSmallImage())) {
                    GlideUtil.intoDefault(mContext, item.getSmallImage(), (ImageView) helper.getView(R.id.iv_img));
                }
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The item id goes to the detail page as a string under the key "id".
                        bundle.putString("id", item.getId() + "");
                        startActivitys(mContext, CityLIfeDetailActivity.class, bundle);
                    }
                });
            }
        };
        binding.rvCityLife.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvCityLife.setAdapter(adapter);
        // Starts the spinner before the first load; getData turns it off in both its success path
        // and its failure path.
        binding.srlCityLife.setRefreshing(true);
        binding.srlCityLife.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlCityLife.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 so the success handler clears the old items instead
                // of appending to them.
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is raised before the request; both failure paths lower it again
                // so that the failed page is requested on the next load-more.
                pageNoNum++;
                getData();
            }
        });
    }

    @Override
    protected void lazyLoadData() {
        getData();
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", getArguments().getString("type"));
        map.put("pageNoNum", pageNoNum);
        map.put("pageSizeNum", 10);
        finalOkGo.request(OkBaseUtil.getOkBase("get", Constant.URL.Api.cityLifeList, map), new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                if (data.getCode() == 1) {
                    // Only the first page replaces the existing items; every later page is
                    // appended.
                    if (pageNoNum == 1) {
                        list.clear();
                    }
                    list.addAll(data.getList());
                    adapter.setNewData(list);
                    // 已加载到总数或本页为空时不再分页
                    if (list.size() >= data.getPage().getTotal() || data.getList().isEmpty()) {
                        // With a total of 23 and pages of 10, the list grows to 10, then 20, then
                        // 23, and 23 >= 23 ends paging after the third page.
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, data.getMsg());
                    // A failed first page keeps pageNoNum at 1 and only shows the message; a
                    // failed later page is rolled back and marked as a load-more failure.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                // Stops the refresh indicator whichever branch ran.
                binding.srlCityLife.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo model) {
                super.onFailed(model);
                // Same rollback as for a non-success code, here for network, HTTP or parse
                // failures from the request layer; super still logs the error.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlCityLife.setRefreshing(false);
            }
        }, false);
    }
}
