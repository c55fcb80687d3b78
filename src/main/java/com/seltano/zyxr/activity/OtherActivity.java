/*
 * Shows a paged list of articles for the column whose "number" arrives as an intent extra, titled
 * with the "name" extra. onCreate reads both extras, starts the first request, then builds the
 * adapter with its refresh and load-more hooks. pageNoNum is shared among refresh, which resets it
 * to 1, load-more, which increments it, and the reply handlers, which clear the list on page 1 and
 * step the page back when a later page fails.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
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
import com.seltano.zyxr.databinding.ActivityOutherBinding;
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
 * 其它列表 更多
 */
public class OtherActivity extends BaseActivity {
    ActivityOutherBinding binding;
    String name, number;
    /**
     * Accumulates every loaded page and is the list the adapter shows.
     */
    private List<NewBean> listNews = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    /**
     * Current page, starting at 1; the rollback below only runs above 1, so it stays at 1 or more.
     */
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_outher, null);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both extras are read before the request, since getData sends number as the column
        // filter.
        name = getIntent().getStringExtra("name");
        number = getIntent().getStringExtra("number");
        binding.llTitle.tvTitle.setText(name);
        getData();
        initAdapter();
    }

    private void initAdapter() {
        // The helper is given the still-null adapter field and the shared list, and returns the
        // adapter to use.
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rvNews.setLayoutManager(layoutManager);
        binding.rvNews.setAdapter(adapter);
        // The spinner shows while the first page loads and is turned off by whichever reply
        // handler runs.
        binding.srlNews.setRefreshing(true);
        binding.srlNews.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so the reply clears what was shown before adding.
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request; a failed reply undoes it.
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        // The column number selects the articles, ten per page.
        params.put("number", number);
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData newData) {
                if (newData.getCode() == 1) {
                    // The list is cleared for page 1; a reply with another code keeps it.
                    if (pageNoNum == 1) {
                        listNews.clear();
                    }
                    listNews.addAll(newData.getList());
                    // Passing the same list object each time keeps all loaded pages on screen.
                    adapter.setNewData(listNews);
                    // Loading stops once the loaded count reaches the server total, or a page comes
                    // back empty. For example, with a total of 10, the first page brings 10 and
                    // ends paging right away.
                    if (listNews.size() >= newData.getPage().getTotal() || newData.getList().isEmpty()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, newData.getMsg());
                    // A failed first page leaves the page at 1 and only shows the message.
                    if (pageNoNum > 1) {
                        // A later page that fails is asked for again on the next scroll.
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                binding.srlNews.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                // A network failure rolls the page back just like an error code, after the base
                // handling.
                super.onFailed(errorInfo);
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlNews.setRefreshing(false);
            }
        }, false);
    }
}
