/*
 * Hosts four government-service fragments in a ViewPager tied to a TabLayout. Fragments and titles
 * are added in matching order, so fragment i is shown under title i. Both lists are cleared before
 * filling, since homes is a static list shared by every instance and would otherwise grow each
 * time the screen is created.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.seltano.zyxr.R;
import com.seltano.zyxr.adapter.TabFragmentAdapter;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.databinding.ActivityGovernmentBinding;
import com.seltano.zyxr.fragment.government.NoticeFragment;
import com.seltano.zyxr.fragment.government.PolicyFragment;
import com.seltano.zyxr.fragment.government.SuggestionFragment;
import com.seltano.zyxr.fragment.government.WorkTelFragment;
import com.seltano.zyxr.util.TabLayoutUtil;

import java.util.ArrayList;
import java.util.List;

public class GovernmentActivity extends BaseActivity {
    ActivityGovernmentBinding binding;
    TabFragmentAdapter tabFragmentAdapter;

    /**
     * Static, so one list is shared across instances and readable from other classes; initAdapter
     * clears and refills it on each create.
     */
    public static final List<String> homes = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_government);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));

        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initAdapter();
    }

    private void initAdapter() {
        fragments.clear();
        homes.clear();

        fragments.add(new SuggestionFragment());
        fragments.add(new NoticeFragment());
        fragments.add(new WorkTelFragment());
        fragments.add(new PolicyFragment());

        homes.add("问政");
        homes.add("公告栏");
        homes.add("办事热线");
        homes.add("政策法规");

        // The limit equals the page count, four, so every fragment stays alive while tabs are
        // switched instead of being rebuilt.
        binding.vpGovernment.setOffscreenPageLimit(fragments.size());
        tabFragmentAdapter = new TabFragmentAdapter(fragments, homes, getSupportFragmentManager(),mContext);
        binding.vpGovernment.setAdapter(tabFragmentAdapter);

        // setupWithViewPager builds the tabs from the adapter's titles, so the colour and bold
        // styling below run after it, once the tabs exist.
        binding.tabGovernment.setupWithViewPager(binding.vpGovernment);
        binding.tabGovernment.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.theme_color));

        TabLayoutUtil.tabBoldText(mContext,
                binding.tabGovernment,getResources().getColor(R.color.black));
    }
}
