/*
 * Lists the child columns of the column id passed as the code argument, each with its name and,
 * when it has one, an image. getColumn fetches the whole list in one request, and pull-to-refresh
 * repeats that request. There is no load-more, so pageNoNum stays 1 and each successful response
 * replaces the rows. Tapping a row opens ImgColumnActivity with the column's parent name, name, id
 * and image URL.
 */
package com.seltano.zyxr.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.zyxr.R;
import com.seltano.zyxr.activity.ImgColumnActivity;
import com.seltano.zyxr.base.BaseFragment;
import com.seltano.zyxr.bean.ColumnBean;
import com.seltano.zyxr.databinding.FragmentNewImgBinding;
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
 * 首页 图文专题显示
 */
public class ImgColumnFragment extends BaseFragment {
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> adapter;
    FragmentNewImgBinding binding;
    /**
     * Backs the adapter. It is cleared and refilled on each successful response.
     */
    private List<ColumnBean.ColumnData> listNews = new ArrayList<>();
    private int pageNoNum = 1;

    public static ImgColumnFragment newInstance(String code) {
        ImgColumnFragment fragment = new ImgColumnFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code",code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_img, container, false);
        initAdapter();
        // Loading starts here, because lazyLoadData is left empty.
        getColumn();
        return binding.getRoot();

    }

    private void getColumn() {
        HashMap<String, Object> map = new HashMap<>();
        // The parent column id comes from the arguments set by newInstance.
        map.put("parentColumnId", getArguments().getString("code"));
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, map);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean data) {
                if (data.getCode() == 1) {
                    if (pageNoNum == 1){
                        listNews.clear();
                    }
                    listNews.addAll(data.getList());
                    adapter.setNewData(listNews);
                } else {
                    // A non-1 code shows the server's message and leaves the current rows on
                    // screen.
                    FToast.show(mContext, data.getMsg());
                }
                binding.srlNews.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // On a failed request only the spinner stops, and the rows already shown stay.
                binding.srlNews.setRefreshing(false);
            }
        }, false);
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_index_zt, listNews) {
            @Override
            protected void convert(BaseViewHolder helper, final ColumnBean.ColumnData item) {
                helper.setText(R.id.tv_hd_title, item.getName());
                LinearLayout ll_source = helper.getView(R.id.ll_source);
                // The source row is always hidden in this list.
                ll_source.setVisibility(View.GONE);
                ImageView iv_hd = helper.getView(R.id.iv_hd);
                // An empty or null URL skips loading, so the image view keeps whatever the layout
                // or a recycled row left in it.
                if (!TextUtils.isEmpty(item.getUrl())) {
                    GlideUtil.intoDefault(mContext, item.getUrl(), iv_hd);
                }

                helper.setOnClickListener(R.id.ll_hd, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // getParent must return a non-null value here, or the tap throws.
                        bundle.putString("parentTitle", item.getParent().getName());
                        bundle.putString("titleContent", item.getName());
                        // Appending an empty string turns the id into text for putString.
                        bundle.putString("infoId", item.getId()+"");
                        bundle.putString("img", item.getUrl());

                        startActivitys(mContext, ImgColumnActivity.class, bundle);
                    }
                });
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvNews.setLayoutManager(manager);
        binding.rvNews.setAdapter(adapter);
        // Shows the spinner for the first load. Both callbacks turn it off.
        binding.srlNews.setRefreshing(true);
        binding.srlNews.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh sets the page back to 1, so the response replaces the rows.
                pageNoNum = 1;
                getColumn();
            }
        });
    }

    @Override
    protected void lazyLoadData() {

    }
}
