/*
 * Builds a page of titled sections from fixed local data, each section holding a two-column grid
 * of blank cards. initAdapter fills two lists: list gives the outer sections and netList gives the
 * cards inside every section. The outer adapter builds the inner grid inside convert, so each
 * bound section gets a fresh adapter over the same netList. lazyLoadData does nothing.
 */
package com.seltano.zyxr.fragment.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseFragment;
import com.seltano.zyxr.databinding.FragmentNetMediaBinding;

import java.util.ArrayList;
import java.util.List;

public class NetMediaFragment extends BaseFragment {

    FragmentNetMediaBinding binding;
    private List<String> list = new ArrayList<>();
    /**
     * Shared by every section's inner grid, so all sections show the same eight cards.
     */
    private List<String> netList = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> adapter, netAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_net_media, container, false);

        initAdapter();

        return binding.getRoot();

    }

    private void initAdapter() {
        // One outer row per entry, and the text becomes that row's title in tv_type. A new view
        // starts both lists again.
        list.clear();
        netList.clear();
        list.add("报纸");
        list.add("网媒");
        netList.add("");
        netList.add("");
        netList.add("");
        netList.add("");
        netList.add("");
        netList.add("");
        netList.add("");
        netList.add("");
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_net, list) {


            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_type, item);
                RecyclerView recyclerView = helper.getView(R.id.rv_net);
                // convert runs on each bind, so a recycled row gets a new adapter and layout
                // manager every time; netAdapter keeps only the one made last. The inner convert
                // sets nothing on the cards.
                netAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_net_list, netList) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {

                    }
                };

                // Two columns: eight entries give four rows per section.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                recyclerView.setAdapter(netAdapter);
            }

        };
        binding.rvNetMedia.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvNetMedia.setAdapter(adapter);
    }

    /**
     * Empty: nothing is loaded after onCreateView.
     */
    @Override
    protected void lazyLoadData() {

    }
}
