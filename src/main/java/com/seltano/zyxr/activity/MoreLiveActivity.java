/*
 * Lists the articles of one content node in a pull-to-refresh list that loads more as it scrolls,
 * and each item opens its web page in Html5Activity. pageNoNum is the only paging state. A swipe
 * refresh resets it to 1, the load-more callback raises it by one, and getData sends it with a
 * page size of 10. The reply either replaces the list on page 1 or appends to it, then tells the
 * adapter whether more pages remain.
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
import com.seltano.zyxr.bean.NewBean;
import com.seltano.zyxr.bean.NewData;
import com.seltano.zyxr.databinding.ActivityMoreLiveBinding;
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
 * 更多直播
 */
public class MoreLiveActivity extends BaseActivity {
    ActivityMoreLiveBinding binding;
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    /**
     * The same list object is handed to the adapter; getData clears and fills it in place.
     */
    private List<NewBean> listNews = new ArrayList<>();
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_live);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("直播中阳");
        getData();
        initAdapter();
    }


    private void initAdapter() {
        adapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_index_live, listNews) {

            @Override
            protected void convert(BaseViewHolder helper, NewBean item) {
                helper.setText(R.id.tv_hd_title, item.getTitle());
                helper.setText(R.id.tv_hd_date, item.getPublishDate());
                ImageView ivHd = helper.getView(R.id.iv_hd);
                // No image load is started when the item has no small image.
                if (!TextUtils.isEmpty(item.getSmallImage())) {
                    GlideUtil.intoDefault(mContext, item.getSmallImage(), ivHd);
                }
                helper.setOnClickListener(R.id.ll_hd, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Items without a web URL ignore taps; otherwise the page opens with its
                        // title, image, id, and the p0 value passed as type.
                        if (!TextUtils.isEmpty(item.getWebUrl())) {
                            Bundle b = new Bundle();
                            b.putString("url", item.getWebUrl());
                            b.putString("title", item.getTitle());
                            b.putString("imgUrl", item.getSmallImage());
                            b.putString("id", item.getId() + "");
                            b.putString("type", item.getP0() + "");
                            startActivitys(mContext, Html5Activity.class, b);
                        }

                    }
                });

            }
        };
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        binding.rvWonderful.setLayoutManager(llm);
        binding.rvWonderful.setAdapter(adapter);
        // The spinner starts on because getData already ran in onCreate; each reply path, success
        // or failure, turns it off.
        binding.srlWonderful.setRefreshing(true);
        binding.srlWonderful.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlWonderful.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNoNum++;
                getData();
            }
        });
    }

    /**
     * 获取文章信息
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nodeId", "596");
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData newData) {
                if (newData.getCode() == 1) {
                    // Page 1 replaces the list, so a refresh never duplicates items; later pages
                    // append.
                    if (pageNoNum == 1) listNews.clear();
                    listNews.addAll(newData.getList());
                    adapter.setNewData(listNews);
                    // Example with total 25: pages 1 and 2 bring the list to 20 and loading
                    // continues, then page 3 brings it to 25, which meets the total and ends
                    // paging. An empty page also ends paging, even when the total is larger.
                    if (listNews.size() >= newData.getPage().getTotal() || newData.getList().isEmpty()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, newData.getMsg());
                    if (pageNoNum > 1) {
                        // A later page that fails is asked for again on the next scroll.
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                binding.srlWonderful.setRefreshing(false);


            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // A transport failure undoes the page increment just as a failed reply does; a
                // failing first page only stops the spinner.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlWonderful.setRefreshing(false);
            }


        }, false);
    }
}
