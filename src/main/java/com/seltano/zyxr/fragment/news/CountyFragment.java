/*
 * Shows the articles of one news node as a list headed by a rolling banner. Both come from the
 * ARTICLE_LIST endpoint, keyed by the code passed to newInstance. The first load comes from
 * lazyLoadData, and pull-to-refresh repeats it. In both cases the banner request goes out first
 * and the article list is chained behind it. pageNoNum is shared by the refresh listener, the
 * load-more listener and getData. While scrolling, the fragment posts the plain strings "VISIBLE"
 * or "INVISIBLE" on EventBus, depending on whether the banner header is still the first visible
 * row.
 */
package com.seltano.zyxr.fragment.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.TextHintView;
import com.seltano.zyxr.R;
import com.seltano.zyxr.adapter.CountyAdapter;
import com.seltano.zyxr.base.BaseFragment;
import com.seltano.zyxr.bean.NewBean;
import com.seltano.zyxr.bean.NewData;
import com.seltano.zyxr.databinding.FragmentCountyBinding;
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

import org.greenrobot.eventbus.EventBus;

public class CountyFragment extends BaseFragment {

    FragmentCountyBinding binding;
    /**
     * Built by UserUtil.baseNewAdapter over listNews. It also carries the banner header and the
     * load-more footer state.
     */
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    private CountyAdapter bannerAdapter;
    /**
     * The same list instance is given to the CountyAdapter constructor and later to its update
     * call. getBannerData refills it in place.
     */
    private List<NewBean> listbanner = new ArrayList<>();
    private List<NewBean> listNews = new ArrayList<>();
    /**
     * Page number is 1-based. It is raised before a load-more request and lowered again if that
     * page fails, so it always names the last page asked for.
     */
    private int pageNoNum = 1;

    /**
     * The code is stored in the arguments, and both requests read it back as nodeId. Creating the
     * fragment any other way leaves getArguments() null when the requests are built.
     */
    public static CountyFragment newInstance(String code) {
        CountyFragment fragment = new CountyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_county, container, false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        // The header layout holds the banner. It becomes the adapter's header, so it sits at
        // position 0 ahead of the articles.
        View view = getLayoutInflater().inflate(R.layout.layout_county_head, null);
        RollPagerView rollPagerView = view.findViewById(R.id.vp_county);
        bannerAdapter = new CountyAdapter(rollPagerView, mContext, listbanner);
        rollPagerView.setHintView(new TextHintView(mContext));
        rollPagerView.setAdapter(bannerAdapter);
        // Tapping a slide opens the same article screen as a list row, through UserUtil.startNew.
        bannerAdapter.setOnItemClickListerner(new CountyAdapter.ItemClickListener() {
            @Override
            public void onClick(NewBean data) {
                UserUtil.startNew(mContext, data);
            }
        });

        // The returned adapter replaces the field. getData later refills listNews, the same list
        // passed in here, and hands it back through setNewData.
        adapter = UserUtil.baseNewAdapter(adapter, listNews);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rvCounty.setLayoutManager(layoutManager);
        binding.rvCounty.setAdapter(adapter);
        // The header is added after setAdapter, on the adapter the RecyclerView already shows.
        adapter.addHeaderView(view);
        binding.rvCounty.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager != null) {
                    int position = layoutManager.findFirstVisibleItemPosition();
                    // Position 0 is the banner header. While the banner is the first visible row,
                    // "INVISIBLE" is posted. Once it scrolls off, position 1 or more gives
                    // "VISIBLE". This fires on every scroll callback, so subscribers get the same
                    // string many times.
                    if (position > 0) {
                        EventBus.getDefault().post("VISIBLE");
                    } else {
                        EventBus.getDefault().post("INVISIBLE");
                    }
                }
            }
        });

        binding.srlCounty.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlCounty.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets paging and reloads the banner first. The article list follows
                // whatever the banner reply.
                pageNoNum = 1;
                getBannerData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request so that getData sends the next page. The
                // failure paths in getData undo this step.
                pageNoNum++;
                getData();
            }
        });

    }

    @Override
    protected void lazyLoadData() {
        getBannerData();
    }

    /**
     * 文章列表
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("nodeId", getArguments().getString("code"));
        map.put("pageNoNum", pageNoNum);
        // The list asks for pages of 10. Its p1 value differs from the banner request's.
        map.put("pageSizeNum", 10);
        map.put("p1", 3);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, map);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                if (data.getCode() == 1) {
                    // Page 1 replaces the list. An error reply keeps the rows shown.
                    if (pageNoNum == 1) {
                        listNews.clear();
                    }
                    listNews.addAll(data.getList());
                    adapter.setNewData(listNews);
                    // Paging stops once the loaded count reaches the server total or a page comes
                    // back empty. For example, a total of 25 with pages of 10 ends after page 3
                    // (10 + 10 + 5).
                    if (listNews.size() >= data.getPage().getTotal() || data.getList().isEmpty()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, data.getMsg());
                    if (pageNoNum > 1) {
                        // A later page that fails is asked for again on the next scroll.
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                // The spinner stops after any reply that arrives, good or bad.
                binding.srlCounty.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo model) {
                super.onFailed(model);
                // A failed first page is not rolled back, because there is no page below 1. The
                // rows already shown and the load-more state stay as they were.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlCounty.setRefreshing(false);

            }
        }, false);
    }

    /**
     * 轮播图文章列表
     */
    private void getBannerData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("nodeId", getArguments().getString("code"));
        // The banner always asks for page 1 with up to 5 articles, so it never pages and does not
        // touch pageNoNum.
        map.put("pageNoNum", 1);
        map.put("pageSizeNum", 5);
        map.put("p1", 2);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, map);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                if (data.getCode() == 1) {
                    // The banner list is replaced only by a good reply.
                    listbanner.clear();
                    listbanner.addAll(data.getList());
                    bannerAdapter.update(listbanner);
                }
                // The article list is chained here, so it loads after the banner reply, whatever
                // its code.
                getData();
            }

            @Override
            public void onFailed(ErrorInfo model) {
                super.onFailed(model);
                getData();
            }
        }, false);
    }


}
