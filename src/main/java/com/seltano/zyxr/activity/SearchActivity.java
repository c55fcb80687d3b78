/*
 * Runs a paged keyword search over articles and shows the results in a list with pull-to-refresh
 * and load-more. The search button stores the trimmed keyword in text and resets to page 1;
 * refresh repeats page 1 for that keyword, and load-more increments pageNoNum before fetching.
 * getData is the single fetch path: page 1 replaces listNews, later pages append, and a failed
 * later page rolls the number back so the next load-more asks for the same page again.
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
import com.seltano.zyxr.bean.NewBean;
import com.seltano.zyxr.bean.NewData;
import com.seltano.zyxr.databinding.ActivitySearchBinding;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.response.ErrorInfo;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FToast;
import com.seltano.zyxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity {
    ActivitySearchBinding binding;
    /**
     * Last submitted keyword; it stays null until the first search, which the refresh handler
     * checks.
     */
    private String text;
    /**
     * Backing list shared with the adapter; getData clears it and appends to it in place.
     */
    private List<NewBean> listNews = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    /**
     * 1-based page sent as pageNoNum; advanced before a load-more request and decremented again if
     * that request fails.
     */
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        binding.llTitle.tvTitle.setText("搜索");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = binding.etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    FToast.show(mContext, "请输入搜索内容");
                    return;
                }
                hideSoftKeyboard();
                text = s;
                // Going back to page 1 makes getData replace the old results instead of appending
                // to them.
                pageNoNum = 1;
                binding.srlSearch.setRefreshing(true);
                getData();
            }
        });
        initAdapter();
    }

    private void initAdapter() {
        // The adapter is built by UserUtil over listNews, so later changes to that list are what
        // it displays.
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvSearch.setAdapter(adapter);
        binding.srlSearch.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlSearch.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 还没有搜索过时没有可刷新的内容
                if (TextUtils.isEmpty(text)) {
                    binding.srlSearch.setRefreshing(false);
                    return;
                }
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented first so the request asks for the next page, e.g. after page 1 it
                // sends pageNoNum 2.
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("text", text);
        params.put("pageNoNum", pageNoNum);
        // Fixed page size of 10 rows, which the total check below relies on.
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST_TEXT, params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData newData) {
                if (newData.getCode() == 1) {
                    // Page 1 means a new search or a refresh, so earlier results are dropped.
                    if (pageNoNum == 1) {
                        listNews.clear();
                    }
                    listNews.addAll(newData.getList());
                    adapter.setNewData(listNews);
                    // Ends load-more once the list reaches the server total or a page comes back
                    // empty; e.g. a total of 23 is reached on page 3 (10+10+3).
                    if (listNews.size() >= newData.getPage().getTotal() || newData.getList().isEmpty()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, newData.getMsg());
                    // Only load-more pages are rolled back; a failed page 1 keeps pageNoNum at 1
                    // and leaves the old list showing.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                // Cleared on every reply so the spinner never stays on.
                binding.srlSearch.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                // The base handler runs first, then the same page rollback as for a non-1 code.
                super.onFailed(errorInfo);
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlSearch.setRefreshing(false);
            }
        }, false);
    }
}
