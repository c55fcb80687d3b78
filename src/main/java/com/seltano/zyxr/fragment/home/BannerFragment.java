/*
 * Shows a banner carousel above a paged article list. Every load, whether first, pull-to-refresh
 * or scroll to the end, goes through getAdInfo. getAdInfo fetches the banner items and then always
 * calls getData for the article page in pageNoNum, so the article request waits until the banner
 * request succeeds or fails. Banner items land in topList and are shown by a HomeBannerAdapter
 * inside a header view. Articles land in contentBean, which backs the list adapter. The code and
 * number arguments choose which articles are requested.
 */
package com.seltano.zyxr.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.seltano.zyxr.R;
import com.seltano.zyxr.adapter.HomeBannerAdapter;
import com.seltano.zyxr.base.BaseFragment;
import com.seltano.zyxr.bean.AdInfoBean;
import com.seltano.zyxr.bean.NewBean;
import com.seltano.zyxr.bean.NewData;
import com.seltano.zyxr.databinding.FragmentBannerBinding;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.response.ErrorInfo;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页 顶部轮播 + 文章列表
 */
public class BannerFragment extends BaseFragment {
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter_content;
    private FragmentBannerBinding binding;
    private List<NewBean> contentBean = new ArrayList<>(); //内容列表集合
    /**
     * Both fields are refilled from the arguments on each getData call.
     */
    private String code = "";
    private String number = "";
    private int pageNoNum = 1;
    /**
     * Banner items. A successful response replaces this list outright, so it can be null, which
     * initNews checks for.
     */
    private List<AdInfoBean.ListBean> topList = new ArrayList<>();

    private HomeBannerAdapter top_adapter;
    private RollPagerView vpHome;
    View layout_home_banner;
    /**
     * True until the banner header has been added to the list adapter. onCreateView sets it back
     * to true, so each created view gets the header once.
     */
    private boolean isBanner=true;

    /**
     * The code and number are stored in the arguments and read back in getData, so they outlive a
     * recreated fragment.
     */
    public static BannerFragment newInstance(String code,String number) {
        BannerFragment fragment = new BannerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code",code);
        bundle.putString("number",number);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_banner, container, false);
        isBanner = true;
        initListAdapter();
        // Starts the first load here, because lazyLoadData does nothing in this fragment.
        getAdInfo();
        return binding.getRoot();
    }

    private void initListAdapter() {
        adapter_content= UserUtil.baseNewAdapter(adapter_content,contentBean);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvBanner.setLayoutManager(manager);
        binding.rvBanner.setAdapter(adapter_content);
        binding.srlBanner.setRefreshing(true);
        binding.srlBanner.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlBanner.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                // Refresh goes back to page 1 and reloads the banner before the articles.
                getAdInfo();
            }
        });

        adapter_content.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNoNum++;
                // Loading a later page also reruns the banner request, and a successful one
                // rebuilds the banner adapter before getData fetches the next articles.
                getAdInfo();
            }
        });
        // Inflated without a parent. It is attached only when initNews adds it as the list header.
        layout_home_banner = LayoutInflater.from(mContext).inflate(R.layout.layout_top_banner, null);
        vpHome=layout_home_banner.findViewById(R.id.vp_home);
    }


    private void getAdInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("number", "wenhualvyuou");
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.info, map);
        finalOkGo.request(okBase, new Callback<AdInfoBean>() {
            @Override
            public void onSuccess(AdInfoBean data) {
                // The banner is cleared only for page 1, so on a later page the old items stay
                // until a successful response replaces them.
                if (pageNoNum == 1){
                    topList.clear();
                    // The banner's adapter shows this list, so it is told of the change.
                    if (top_adapter != null) {
                        top_adapter.update(topList);
                    }
                }
                if (1==data.getCode()) { //列表
                    // The response list replaces topList instead of being added to it.
                    topList=data.getList();
                    initNews();
                }
                // The article page is fetched after any banner response, whatever its code.
                getData();
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // A failed banner request still goes on to load articles, so the list appears even
                // without a banner.
                getData();
            }
        }, false);
    }


    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // A non-empty number is sent as number. An empty or missing number falls back to the code
        // argument, sent as nodeId. For example, newInstance("12", "") queries nodeId 12.
        number= getArguments().getString("number");
        if (TextUtils.isEmpty(number)){
            code = getArguments().getString("code");
            map.put("nodeId", code);
        }else {
            map.put("number",number);
        }
        map.put("pageNoNum", pageNoNum);
        map.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, map);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                if (data.getCode() == 1) {
                    if (pageNoNum == 1){
                        contentBean.clear();
                    }
                    contentBean.addAll(data.getList());
                    adapter_content.setNewData(contentBean);
                    // Paging ends once the server total is reached or a page comes back empty. For
                    // example, 10 + 10 + 3 rows against a total of 23 calls loadMoreEnd.
                    if (contentBean.size() >= data.getPage().getTotal() || data.getList().isEmpty())
                        adapter_content.loadMoreEnd();
                    else
                        adapter_content.loadMoreComplete();
                } else if (pageNoNum > 1) {
                    // A later page that fails is asked for again on the next scroll.
                    pageNoNum--;
                    adapter_content.loadMoreFail();
                }

                // Stops the spinner on every path. A non-1 code on page 1 leaves the list as it
                // was.
                binding.srlBanner.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // If page 3 fails, pageNoNum goes back to 2, so the next scroll asks for page 3
                // again.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter_content.loadMoreFail();
                }
                binding.srlBanner.setRefreshing(false);
            }
        }, false);
    }

    @Override
    protected void lazyLoadData() {

    }

    /**
     * Builds a new banner adapter for the current topList on each successful banner response. The
     * header itself is added only while isBanner is true.
     */
    private void initNews() {
        if (topList == null) {
            return;
        }
        if (isBanner){
            adapter_content.addHeaderView(layout_home_banner);
            isBanner=false;
        }
        top_adapter = new HomeBannerAdapter(vpHome, mContext, topList);
        // The indicator dots use the theme colour for the current page and silver for the others.
        vpHome.setHintView(new ColorPointHintView(mContext, getResources().getColor(R.color.theme_color), getResources().getColor(R.color.silver)));
        vpHome.setAdapter(top_adapter);

        top_adapter.setOnItemClickListerner(new HomeBannerAdapter.ItemClickListener() {
            @Override
            public void onClick(AdInfoBean.ListBean listBean) {
            }
        });
    }
}
