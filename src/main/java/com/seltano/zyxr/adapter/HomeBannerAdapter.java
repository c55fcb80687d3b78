/*
 * Builds looping carousel pages from AdInfoBean.ListBean items, one image per page loaded from
 * getImage through GlideUtil. Every page request inflates a new view whose click passes the item
 * at that index to the registered ItemClickListener. update replaces the list by reference.
 * Because getItemPosition returns POSITION_NONE, the pager discards and rebuilds every page on
 * notifyDataSetChanged.
 */
package com.seltano.zyxr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.seltano.zyxr.R;
import com.seltano.zyxr.bean.AdInfoBean;
import com.seltano.zyxr.util.GlideUtil;

import java.util.List;

public class HomeBannerAdapter extends LoopPagerAdapter {
    Context context;
    private List<AdInfoBean.ListBean> list;
    ItemClickListener itemClickListener;

    public HomeBannerAdapter(RollPagerView viewPager, Context context, List<AdInfoBean.ListBean> list) {
        super(viewPager);
        this.context = context;
        this.list = list;
    }

    public void update(List<AdInfoBean.ListBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListerner(ItemClickListener listerner) {
        this.itemClickListener = listerner;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_top, null);
        ImageView iv_home_top = v.findViewById(R.id.iv_home_top);
        GlideUtil.intoDefault(context, list.get(position).getImage(), iv_home_top);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lookup runs at click time against whatever list the adapter holds then.
                itemClickListener.onClick(list.get(position));

            }
        });
        return v;
    }

    @Override
    public int getRealCount() {
        // getView indexes list directly, so every position it gets must be below this count.
        return list.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public interface ItemClickListener {
        void onClick(AdInfoBean.ListBean bean);
    }
}
