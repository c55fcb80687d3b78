/*
 * Builds looping carousel pages of NewBean items, each showing the title in tv_text and the small
 * image loaded through GlideUtil. Every page request inflates a new view whose click hands the
 * item at that index to the registered ItemClickListener. update swaps in the caller's list, and
 * because getItemPosition reports POSITION_NONE, notifyDataSetChanged makes the pager drop and
 * rebuild all pages.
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

public class HomeTopAdapter extends LoopPagerAdapter {
    Context context;
    private List<NewBean> list;
    ItemClickListener itemClickListener;

    public HomeTopAdapter(RollPagerView viewPager, Context context, List<NewBean> list) {
        super(viewPager);
        this.context = context;
        this.list = list;
    }

    public void update(List<NewBean> data) {
        this.list  = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListerner(ItemClickListener listerner) {
        this.itemClickListener = listerner;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_top, null);
        TextView textView = v.findViewById(R.id.tv_text);
        textView.setText(list.get(position).getTitle());
        ImageView iv = v.findViewById(R.id.iv_home_top);
        GlideUtil.intoDefault(context, list.get(position).getSmallImage(), iv);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is read from the list at click time, so it reflects the list the
                // adapter holds when the click happens.
                itemClickListener.onClick(list.get(position));

            }
        });
        return v;
    }

    @Override
    public int getRealCount() {
        // getView indexes list with the positions it is given, so they must stay below this count.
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
