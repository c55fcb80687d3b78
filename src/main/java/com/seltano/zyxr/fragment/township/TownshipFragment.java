/*
 * Lists the child columns of column 300 as rows, each with a name and an optional image; tapping a
 * row opens ProsperityActivity with that column. The adapter is created empty in onCreateView.
 * lazyLoadData then fills it with a single request: when the code is 1 the returned list replaces
 * the adapter data, and any other code shows the server message instead.
 */
package com.seltano.zyxr.fragment.township;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.zyxr.R;
import com.seltano.zyxr.activity.ProsperityActivity;
import com.seltano.zyxr.base.BaseFragment;
import com.seltano.zyxr.bean.ColumnBean;
import com.seltano.zyxr.databinding.FragmentTownshipBinding;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FToast;
import com.seltano.zyxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 乡镇 栏目300的子栏目列表
 */
public class TownshipFragment extends BaseFragment {

    FragmentTownshipBinding binding;
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_township, container, false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        // Starts with an empty list so the RecyclerView can be attached before any data arrives.
        adapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_township, new ArrayList<ColumnBean.ColumnData>()) {
            @Override
            protected void convert(BaseViewHolder helper, final ColumnBean.ColumnData item) {
                helper.setText(R.id.tv_title, item.getName());
                // An image load is started only when the column has a URL.
                if (!TextUtils.isEmpty(item.getUrl())) {
                    GlideUtil.intoDefault(mContext, item.getUrl(), (ImageView) helper.getView(R.id.iv_img));
                }
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The whole column object is passed as a Parcelable under "columnBean"
                        // rather than just its id.
                        bundle.putParcelable("columnBean", item);
                        startActivitys(mContext, ProsperityActivity.class, bundle);
                    }
                });
            }
        };
        binding.rvTownship.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvTownship.setAdapter(adapter);
    }

    @Override
    protected void lazyLoadData() {
        HashMap<String, Object> map = new HashMap<>();
        // Sent as the string 300; the request layer turns every parameter into text with
        // String.valueOf, so a number would go out the same way.
        map.put("parentColumnId", "300");
        finalOkGo.request(OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, map), new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean data) {
                if (data.getCode() == 1) {
                    // setNewData replaces the rows shown before, so a repeated load does not
                    // append duplicates.
                    adapter.setNewData(data.getList());
                } else {
                    FToast.show(mContext, data.getMsg());
                }
            }
        }, false);
    }
}
