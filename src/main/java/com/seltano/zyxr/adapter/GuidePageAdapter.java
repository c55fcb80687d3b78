/*
 * Pages a fixed list of prebuilt views in a ViewPager, adding each one to the container when it is
 * shown and removing it when the pager releases it.
 */
package com.seltano.zyxr.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 引导页适配器
 *
 */
public class GuidePageAdapter extends PagerAdapter {


    private List<View> viewList;

    public GuidePageAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {

        return viewList != null ? viewList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    //此方法用来显示界面
    @Override
    public Object instantiateItem(ViewGroup container, int position) {


        //向viewpager中添加界面
        container.addView(viewList.get(position));

        // The view itself serves as the page key, which is why isViewFromObject compares by
        // identity.
        return viewList.get(position);
    }

    //此方法用来移出界面
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        //从viewpager中移出界面
        container.removeView(viewList.get(position));
    }

}
