/*
 * Builds looping carousel pages from SpecialBean.SpecialData items, each page showing the small
 * image through GlideUtil and the title. A new view is inflated per page request, and its click
 * passes the item at that index to the registered ItemClickListener. update replaces the list by
 * reference. Since getItemPosition returns POSITION_NONE, notifyDataSetChanged makes the pager
 * discard and rebuild every page.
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
import com.seltano.zyxr.bean.SpecialBean;
import com.seltano.zyxr.util.GlideUtil;

import java.util.List;

public class HomeZTAdapter extends LoopPagerAdapter {
    Context context;
    private List<SpecialBean.SpecialData> list;
    ItemClickListener itemClickListener;

    public HomeZTAdapter(RollPagerView viewPager, Context context, List<SpecialBean.SpecialData> list) {
        super(viewPager);
        this.context = context;
        this.list = list;
    }

    public void update(List<SpecialBean.SpecialData> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListerner(ItemClickListener listerner) {
        this.itemClickListener = listerner;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // Inflating with a null parent means the root layout parameters of item_home_zt are not
        // applied to the returned view.
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_zt, null);
        ImageView imageView = v.findViewById(R.id.iv_zt);
        GlideUtil.intoDefault(context,list.get(position).getSmallImage(),imageView);
        TextView title = v.findViewById(R.id.tv_title);
        TextView source = v.findViewById(R.id.tv_source);
        TextView time = v.findViewById(R.id.tv_time);

        title.setText(list.get(position).getTitle());
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is looked up when the click happens, so it comes from the list held at
                // that moment.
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
        void onClick(SpecialBean.SpecialData bean);
    }
}
