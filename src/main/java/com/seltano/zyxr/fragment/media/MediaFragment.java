/*
 * Hosts four media tabs in a ViewPager, each tab a child fragment paired by index with its title,
 * and links the pager to the TabLayout with bold, themed tab text.
 */
package com.seltano.zyxr.fragment.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.seltano.zyxr.R;
import com.seltano.zyxr.adapter.TabFragmentAdapter;
import com.seltano.zyxr.base.BaseFragment;
import com.seltano.zyxr.databinding.FragmentMediaBinding;
import com.seltano.zyxr.util.TabLayoutUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 媒体 电视 电影 戏曲 网络
 */
public class MediaFragment extends BaseFragment {

    FragmentMediaBinding binding;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_media, container, false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        // The lists are fields, so clearing them first stops a second onCreateView on the same
        // fragment from doubling the tabs.
        fragments.clear();
        titles.clear();

        fragments.add(new TvFragment());
        fragments.add(new MovieFragment());
        fragments.add(new MusicOperaFragment());
        fragments.add(new NetMediaFragment());

        // Titles match the fragments above by position: TV, movie, opera and network.
        titles.add("电视");
        titles.add("电影");
        titles.add("戏曲");
        titles.add("网络");

        // A limit equal to the page count keeps every tab's fragment alive once it is created, so
        // switching tabs does not rebuild it.
        binding.vpMedia.setOffscreenPageLimit(fragments.size());
        // Uses the child fragment manager because the pages are nested inside this fragment.
        binding.vpMedia.setAdapter(new TabFragmentAdapter(fragments, titles, getChildFragmentManager(), mContext));
        binding.tabMedia.setupWithViewPager(binding.vpMedia);
        binding.tabMedia.setTabTextColors(getResources().getColor(R.color.tab_black), getResources().getColor(R.color.theme_color));
        TabLayoutUtil.tabBoldText(mContext, binding.tabMedia, getResources().getColor(R.color.tab_black));
    }
}
