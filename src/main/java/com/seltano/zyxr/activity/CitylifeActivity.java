/*
 * Hosts three tabbed pages under a fixed title: one OtherCountyFragment and two CityLifeFragment
 * instances built with different category keys. initAdapter fills the fragment list and a parallel
 * label list, then hands both to TabFragmentAdapter on the ViewPager. The TabLayout is then linked
 * to that ViewPager.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.seltano.zyxr.R;
import com.seltano.zyxr.adapter.TabFragmentAdapter;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.databinding.ActivityCitylifeBinding;
import com.seltano.zyxr.fragment.life.CityLifeFragment;
import com.seltano.zyxr.fragment.news.OtherCountyFragment;
import com.seltano.zyxr.util.TabLayoutUtil;

import java.util.ArrayList;
import java.util.List;

public class CitylifeActivity extends BaseActivity {

    ActivityCitylifeBinding binding;
    TabFragmentAdapter tabFragmentAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Static, so one list is shared by every instance of this activity and is visible to other
     * classes. initAdapter clears it before adding, which keeps a reopened screen from showing six
     * labels.
     */
    public static final List<String> homes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_citylife);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));

        binding.llTitle.tvTitle.setText("同城生活");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initAdapter();
    }

    private void initAdapter() {
        fragments.clear();
        homes.clear();
        // Pages and labels are matched by index, so these three adds must stay in the same order
        // as the three label adds below.
        fragments.add(OtherCountyFragment.newInstance("401",""));
        fragments.add(CityLifeFragment.newInstance("zhaoping"));
        fragments.add(CityLifeFragment.newInstance("zhuanrang"));
        homes.add("信息公告");
        homes.add("求职招聘");
        homes.add("生意转让");
        // A limit of 3 with only three pages keeps every page alive once it is created, so
        // switching tabs does not rebuild them.
        binding.vpCityLife.setOffscreenPageLimit(3);
        tabFragmentAdapter = new TabFragmentAdapter(fragments, homes, getSupportFragmentManager(), mContext);
        binding.vpCityLife.setAdapter(tabFragmentAdapter);
        // setupWithViewPager builds the tabs from the adapter's titles, so it has to run after
        // setAdapter.
        binding.tabCitylife.setupWithViewPager(binding.vpCityLife);
        // Unselected tabs use tab_black and the selected tab uses theme_color.
        binding.tabCitylife.setTabTextColors(getResources().getColor(R.color.tab_black), getResources().getColor(R.color.theme_color));
        TabLayoutUtil.tabBoldText(mContext, binding.tabCitylife, getResources().getColor(R.color.tab_black));

    }
}
