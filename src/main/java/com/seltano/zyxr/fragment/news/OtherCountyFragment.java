/*
 * Shows a paged article list for one node, with no banner, from the ARTICLE_LIST endpoint.
 * Requests are keyed by the number argument when it is non-empty and by the code argument
 * otherwise. lazyLoadData, pull-to-refresh and load-more all end in getData. They share pageNoNum,
 * which refresh resets to 1, load-more raises, and a failed later page lowers again.
 */
package com.seltano.zyxr.fragment.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseFragment;
import com.seltano.zyxr.bean.NewBean;
import com.seltano.zyxr.bean.NewData;
import com.seltano.zyxr.databinding.FragmentCountyOtherBinding;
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

public class OtherCountyFragment extends BaseFragment {

    FragmentCountyOtherBinding binding;
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    private List<NewBean> listNews = new ArrayList<>();
    /**
     * Page number is 1-based and names the last page requested, including one still in flight.
     */
    private int pageNoNum = 1;

    /**
     * Both values go into the arguments, which getData reads on every request. The fragment must
     * be built here, or getArguments() is null.
     */
    public static OtherCountyFragment newInstance(String code, String number) {
        OtherCountyFragment fragment = new OtherCountyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putString("number", number);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_county_other, container, false);
        initAdapter();
        return binding.getRoot();
    }


    private void initAdapter() {
        // Built over listNews. getData refills that same list and passes it back through
        // setNewData.
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvNews.setLayoutManager(manager);
        binding.rvNews.setAdapter(adapter);
        // The spinner is shown before lazyLoadData's first request goes out. It is cleared in
        // getData's success and failure callbacks.
        binding.srlNews.setRefreshing(true);
        binding.srlNews.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request. getData lowers it again if the page fails, so the
                // next scroll asks for the same page.
                pageNoNum++;
                getData();
            }
        });


    }

    @Override
    protected void lazyLoadData() {
        getData();
    }


    /**
     * 文章列表
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        String number = getArguments().getString("number");
        // TextUtils.isEmpty is true for both null and "". For example, newInstance(code, null)
        // sends code as nodeId. Only one of nodeId and number is ever sent.
        if (TextUtils.isEmpty(number)) {
            map.put("nodeId", getArguments().getString("code"));
        } else {
            map.put("number", number);
        }
        map.put("pageNoNum", pageNoNum);
        // Pages of 10 rows. This size sets how many pages a given server total takes.
        map.put("pageSizeNum", 10);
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
                    // Paging ends when the loaded count reaches the server total or a page comes
                    // back empty. For example, a total of 25 ends after the third page of 10.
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
                // Runs for both good and error replies, so a refresh never leaves the spinner
                // turning after a reply.
                binding.srlNews.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo model) {
                super.onFailed(model);
                // A failed first page keeps the rows already shown. Only a later page is rolled
                // back and marked as failed for retry.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlNews.setRefreshing(false);

            }
        }, false);
    }


}
