/*
 * Builds looping carousel pages from a list of strings, passing each string to GlideUtil as the
 * image source for its page. A click hands that page's string back to the registered
 * ItemClickListener. update swaps in a new list by reference, and POSITION_NONE from
 * getItemPosition makes notifyDataSetChanged rebuild all pages.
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
import com.seltano.zyxr.util.GlideUtil;

import java.util.List;

public class HomeTvAdapter extends LoopPagerAdapter {
    Context context;
    private List<String > list;
    ItemClickListener itemClickListener;

    public HomeTvAdapter(RollPagerView viewPager, Context context, List<String > list) {
        super(viewPager);
        this.context = context;
        this.list = list;
    }

    public void update(List<String >data) {
        this.list = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListerner(ItemClickListener listerner) {
        this.itemClickListener = listerner;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_tv_banner, null);
        ImageView iv_life = v.findViewById(R.id.iv_life);
        GlideUtil.intoDefault(context,list.get(position),iv_life);
        TextView textView = v.findViewById(R.id.tv_title);

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string is fetched at click time, so after update it comes from the new list
                // at the same index.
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
        void onClick(String  bean);
    }
}
