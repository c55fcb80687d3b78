/*
 * Feeds a ViewPager from two parallel lists: page i shows fragments.get(i) with the tab title
 * titles.get(i), and the page count follows the fragment list.
 */
package com.seltano.zyxr.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * tab 页 adapter，只有当前页进入 resumed，标题取自 titles
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public TabFragmentAdapter(List<Fragment> fragments, List<String> titles, FragmentManager fm, Context context) {
        // With this behavior only the visible page reaches resumed, so BaseFragment's
        // onResume-driven lazyLoadData fires for each page when it is first shown.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or this lookup throws for the extra
        // pages.
        return titles.get(position);
    }
}
