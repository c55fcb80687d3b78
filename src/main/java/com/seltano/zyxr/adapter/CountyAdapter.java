/*
 * Builds looping carousel pages from NewBean items, each showing the item's small image when
 * present and its title. Every page request inflates a fresh view whose click hands the item at
 * that index to the registered ItemClickListener. update swaps in the caller's list, and because
 * getItemPosition reports every page as stale, notifyDataSetChanged makes the pager rebuild all
 * pages.
 */
package com.seltano.zyxr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.seltano.zyxr.R;
import com.seltano.zyxr.bean.NewBean;
import com.seltano.zyxr.util.GlideUtil;

import java.util.List;

public class CountyAdapter extends LoopPagerAdapter {
    Context context;
    private List<NewBean> list;
    ItemClickListener itemClickListener;

    public CountyAdapter(RollPagerView viewPager, Context context, List<NewBean> list) {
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
        // With a null parent the layout's root parameters are not applied; the container argument
        // is not passed in.
        View v = LayoutInflater.from(context).inflate(R.layout.item_county, null);
        ImageView iv_county = v.findViewById(R.id.iv_county);
        if (list.get(position).getSmallImage() != null) {
            GlideUtil.intoDefault(context, list.get(position).getSmallImage(), iv_county);
        }
        TextView textView = v.findViewById(R.id.tv_title);
        textView.setText(list.get(position).getTitle());

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is looked up when the click happens, so it comes from whichever list
                // the adapter holds at that moment.
                itemClickListener.onClick(list.get(position));

            }
        });
        return v;
    }

    @Override
    public int getRealCount() {
        // getView indexes list with its positions, so they must stay below this count.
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
