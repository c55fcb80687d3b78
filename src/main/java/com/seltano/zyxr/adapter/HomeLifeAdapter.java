/*
 * Builds looping carousel pages of NewBean items, each showing the small image when present and
 * the title. A click reports only the item's id, turned into a String, to the registered
 * ItemClickListener. update swaps in a new list by reference, and since getItemPosition returns
 * POSITION_NONE, notifyDataSetChanged rebuilds every page.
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

public class HomeLifeAdapter extends LoopPagerAdapter {
    Context context;
    private List<NewBean> list;
    ItemClickListener itemClickListener;

    public HomeLifeAdapter(RollPagerView viewPager, Context context, List<NewBean> list) {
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
        View v = LayoutInflater.from(context).inflate(R.layout.item_life_banner, null);
        ImageView iv_life = v.findViewById(R.id.iv_life);
        if (list.get(position).getSmallImage() != null) {
            GlideUtil.intoDefault(context, list.get(position).getSmallImage(), iv_life);
        }
        TextView textView = v.findViewById(R.id.tv_title);
        textView.setText(list.get(position).getTitle());

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appending an empty string turns the id into text, so an id of 42 arrives as
                // "42". The item is looked up at click time against the current list.
                itemClickListener.onClick(list.get(position).getId() + "");

            }
        });
        return v;
    }

    @Override
    public int getRealCount() {
        return list.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    /**
     * Whatever the parameter is called, listeners receive the item's id as a String, not the item
     * itself.
     */
    public interface ItemClickListener {
        void onClick(String bean);
    }
}
