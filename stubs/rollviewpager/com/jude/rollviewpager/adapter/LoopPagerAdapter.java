// Stand-in for RollViewPager 1.4 (subset): a PagerAdapter whose pages repeat so the pager loops.
package com.jude.rollviewpager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.jude.rollviewpager.RollPagerView;

public abstract class LoopPagerAdapter extends PagerAdapter {
    // Pages the pager runs through when looping; page p shows real page p % getRealCount().
    private static final int LOOP_COUNT = 10000;
    private final RollPagerView mViewPager;

    public LoopPagerAdapter(RollPagerView viewPager) {
        mViewPager = viewPager;
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public int getCount() {
        return getRealCount() > 1 ? LOOP_COUNT : getRealCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Start in the middle, on the first real page, so the pager can loop both ways.
        int real = getRealCount();
        if (real > 1) {
            int middle = LOOP_COUNT / 2;
            mViewPager.getViewPager().setCurrentItem(middle - middle % real, false);
        }
    }
}
