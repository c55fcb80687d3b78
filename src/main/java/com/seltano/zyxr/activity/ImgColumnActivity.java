/*
 * Shows a paged list of articles for one column node, under a header with the column's titles and
 * a banner image. onCreate reads the titles, node id and image URL from the intent and loads the
 * banner. getData asks ARTICLE_LIST for page pageNoNum of that node, 10 rows per page. Swipe
 * refresh resets the page to 1 and load-more raises it. The reply callback clears or appends
 * listNews, sets the adapter's load-more state, and stops the spinner.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.bean.NewBean;
import com.seltano.zyxr.bean.NewData;
import com.seltano.zyxr.databinding.ActivityImgColumnBinding;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.response.ErrorInfo;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FToast;
import com.seltano.zyxr.util.GlideUtil;
import com.seltano.zyxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 图片专栏
 */
public class ImgColumnActivity extends BaseActivity {

    /**
     * View binding for activity_img_column, inflated by DataBindingUtil in onCreate.
     */
    ActivityImgColumnBinding binding;

    /**
     * Header views, found in the header that initAdapter inflates.
     */
    private TextView tv_title_parent, tv_title_content;
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    /**
     * Backing list that the getData callback clears on page 1 and appends to on every success.
     */
    private List<NewBean> listNews = new ArrayList<>();
    /**
     * 1-based page asked for next. It is rolled back by one when a later page fails.
     */
    private int pageNoNum = 1;

    /**
     * Set from intent extras in onCreate. infoId is sent as nodeId, and img is the banner URL.
     */
    String parentTitle, titleContent, infoId, img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_img_column);

        setImmersiveStatusBar(binding.llVillage);

        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        parentTitle = getIntent().getStringExtra("parentTitle");
        titleContent = getIntent().getStringExtra("titleContent");
        infoId = getIntent().getStringExtra("infoId");
        img = getIntent().getStringExtra("img");

        // The banner comes from the "img" extra.
        GlideUtil.intoDefault(mContext, img, binding.ivZt);
        getData();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter is whatever UserUtil.baseNewAdapter returns for listNews. Row layout and
        // binding are defined there.
        adapter = UserUtil.baseNewAdapter(adapter, listNews);

        LinearLayoutManager headLayoutManager = new LinearLayoutManager(mContext);
        binding.rvNews.setLayoutManager(headLayoutManager);

        View head = getLayoutInflater().inflate(R.layout.layout_zt_head, null);
        tv_title_parent = head.findViewById(R.id.tv_title_zt);
        tv_title_content = head.findViewById(R.id.tv_title_content);
        // Added as an adapter header, so it scrolls with the articles and sits above the first
        // row.
        adapter.addHeaderView(head);
        tv_title_parent.setText(parentTitle);
        tv_title_content.setText(titleContent);

        binding.rvNews.setAdapter(adapter);
        // Shows the spinner for the first load. The getData callback clears it in every branch.
        binding.srlNews.setRefreshing(true);
        binding.srlNews.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page 1, so the success branch clears the list.
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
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
        // infoId from the intent picks which column's articles are listed.
        map.put("nodeId", infoId);
        map.put("pageNoNum", pageNoNum);
        map.put("pageSizeNum", 10);

        OkBase base = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, map);
        finalOkGo.request(base, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData basedata) {
                if (basedata.getCode() == 1) {
                    // Page 1 replaces the list and later pages append. A reply with another code
                    // keeps the rows shown.
                    if (pageNoNum == 1) {
                        listNews.clear();
                    }
                    listNews.addAll(basedata.getList());
                    // Passes the same listNews the adapter holds, which makes it redraw with the
                    // merged rows.
                    adapter.setNewData(listNews);
                    // Load-more ends once the loaded count reaches the server total, for example
                    // after three pages for a total of 23, or when a page comes back empty.
                    if (listNews.size() >= basedata.getPage().getTotal() || basedata.getList().isEmpty()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, basedata.getMsg());
                    if (pageNoNum > 1) {
                        // A later page that fails is asked for again on the next scroll.
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                // Runs for both reply codes, so a rejected request also stops the spinner.
                binding.srlNews.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // Same rollback as a non-1 reply code. A failed first page leaves pageNoNum at 1.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlNews.setRefreshing(false);
            }
        }, false);
    }
}
