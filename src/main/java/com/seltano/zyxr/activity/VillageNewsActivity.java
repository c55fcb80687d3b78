/*
 * Lists the articles of one institution. The title comes from the "name" extra, and the "infoId"
 * extra is handed to a new OtherCountyFragment placed in fl_content, so the caller must supply
 * both extras before starting this screen.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.databinding.ActivityVillageNewsBinding;
import com.seltano.zyxr.fragment.news.OtherCountyFragment;

/**
 * 机构 新闻列表
 */
public class VillageNewsActivity extends BaseActivity {
    ActivityVillageNewsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come first: fl_content must be in the view hierarchy before the
        // fragment transaction below can add into it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_village_news);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        // If the "name" extra is missing, a null is passed to setText and the title is simply left
        // empty.
        binding.llTitle.tvTitle.setText(getIntent().getStringExtra("name"));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 列表为该机构栏目(infoId)的文章
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, OtherCountyFragment.newInstance(getIntent().getStringExtra("infoId"), ""))
                .commit();
    }
}
