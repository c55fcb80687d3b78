/*
 * Shows a paged list of work hotlines, each with a name and number, and opens the phone dialer
 * when a row is tapped. getData fetches 10 rows for the page held in pageNoNum. Pull-to-refresh
 * sets that page back to 1, and scrolling to the end raises it by one before the fetch. Each
 * response is merged into listNews, the list the adapter was built on, and then the paging footer
 * and the refresh spinner are settled. If a later page fails, pageNoNum is stepped back so the
 * same page is requested again.
 */
package com.seltano.zyxr.fragment.government;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseFragment;
import com.seltano.zyxr.bean.TelphoneBean;
import com.seltano.zyxr.databinding.FragmentWorkTelBinding;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.response.ErrorInfo;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 政务-》工作热线
 */
public class WorkTelFragment extends BaseFragment {
    private BaseQuickAdapter<TelphoneBean.TelData, BaseViewHolder> adapter;
    FragmentWorkTelBinding binding;
    /**
     * Rows shown by the adapter. Page 1 replaces them and later pages are appended.
     */
    private List<TelphoneBean.TelData> listNews = new ArrayList<>();
    /**
     * Page to request next, starting at 1. It is set before each getData call and lowered again
     * when a later page fails.
     */
    private int pageNoNum = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_tel, container, false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<TelphoneBean.TelData, BaseViewHolder>(R.layout.item_work_tel, listNews) {
            @Override
            protected void convert(BaseViewHolder helper, final TelphoneBean.TelData item) {
                helper.setText(R.id.tv_title,item.getPhoneName());
                helper.setText(R.id.tv_tel,item.getPhoneNumm());
                // The click is bound to the whole row and captures this row's item, so the tapped
                // row's own number is dialed.
                helper.setOnClickListener(R.id.ll_tel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callPhone(item.getPhoneNumm());
                    }
                });
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvTel.setLayoutManager(manager);
        binding.rvTel.setAdapter(adapter);
        // Shows the spinner for the first load. Every response path in getData turns it off.
        binding.swTel.setRefreshing(true);
        binding.swTel.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.swTel.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again from the first page, which makes a successful response
                // clear the old rows.
                pageNoNum = 1;
                getData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request. A non-1 code or onFailed lowers it again.
                pageNoNum++;
                getData();
            }
        });
    }

    @Override
    protected void lazyLoadData() {
        // The first page is requested from this hook, while onCreateView only sets up the list.
        getData();
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // The current page and a fixed size of 10 are sent as parameters of a GET request.
        map.put("pageNoNum", pageNoNum);
        map.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.telephoneList, map);
        finalOkGo.request(okBase, new Callback<TelphoneBean>() {
            @Override
            public void onSuccess(TelphoneBean data) {
                if (data.getCode() == 1) {
                    // The list is cleared for page 1 only here, so a response with a non-1 code
                    // keeps the rows shown.
                    if (pageNoNum == 1){
                        listNews.clear();
                    }
                    listNews.addAll(data.getList());
                    adapter.setNewData(listNews);
                    // Paging ends when the row count reaches the server total or a page comes back
                    // empty. For example, a total of 25 gives pages of 10, 10 and 5, and 25 >= 25
                    // calls loadMoreEnd.
                    if (listNews.size() >= data.getPage().getTotal() || data.getList().isEmpty())
                        adapter.loadMoreEnd();
                    else
                        adapter.loadMoreComplete();
                } else {
                    FToast.show(mContext, data.getMsg());
                    if (pageNoNum > 1) {
                        // A later page that fails is asked for again on the next scroll.
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                // Runs after both branches, so the spinner stops whether the page was accepted or
                // rejected.
                binding.swTel.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // Same rollback as for a non-1 code. If page 2 fails, pageNoNum goes back to 1, so
                // the next scroll asks for page 2 again.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.swTel.setRefreshing(false);
            }
        }, false);
    }

    public void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }
}
