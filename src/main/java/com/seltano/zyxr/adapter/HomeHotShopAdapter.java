/*
 * Builds looping carousel pages of NewBean items, each showing only the item's small image. A null
 * image skips the load and leaves the ImageView as inflated. Every page gets a freshly inflated
 * view whose click hands the item at that index to the registered ItemClickListener. update swaps
 * in a new list by reference, and POSITION_NONE from getItemPosition makes the pager rebuild all
 * pages afterwards.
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
import com.seltano.zyxr.bean.NewBean;
import com.seltano.zyxr.util.GlideUtil;

import java.util.List;

public class HomeHotShopAdapter extends LoopPagerAdapter {
    Context context;
    private List<NewBean> list;
    ItemClickListener itemClickListener;

    public HomeHotShopAdapter(RollPagerView viewPager, Context context, List<NewBean> list) {
        super(viewPager);
        this.context = context;
        this.list = list;
    }

    public void update(List<NewBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListerner(ItemClickListener listerner) {
        this.itemClickListener = listerner;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // With a null parent the root layout parameters of item_shop_hot_banner are not applied to
        // the returned view.
        View v = LayoutInflater.from(context).inflate(R.layout.item_shop_hot_banner, null);
        ImageView iv_life = v.findViewById(R.id.iv_life);
        if (list.get(position).getSmallImage() != null) {
            GlideUtil.intoDefault(context, list.get(position).getSmallImage(), iv_life);
        }
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(list.get(position));

            }
        });
        return v;
    }

    @Override
    public int getRealCount() {
        // The positions given to getView index list directly, so they must stay below this count.
        return list.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public interface ItemClickListener {
        void onClick(NewBean bean);
    }
}
