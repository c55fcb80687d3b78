/*
 * Full-screen image viewer: onCreate reads a list of ImgsBean from the "img" extra and a start
 * index from "currentPosition", builds one Glide-loaded ImageView per image, and pages them in a
 * ViewPager through GuidePageAdapter. A page listener keeps a "n/total" counter in step with the
 * visible page.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.seltano.zyxr.R;
import com.seltano.zyxr.adapter.GuidePageAdapter;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.bean.ImgsBean;
import com.seltano.zyxr.databinding.ActivityMyPhotoListBinding;
import com.seltano.zyxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图
 */
public class MyPhotoListActivity extends BaseActivity {
    ActivityMyPhotoListBinding binding;
    /**
     * One page view per image, in the same order as the extra; its size is the counter's
     * denominator.
     */
    private List<View> views = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_photo_list);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ArrayList<ImgsBean> imgs = getIntent().getParcelableArrayListExtra("img");
        // Defaults to 0, the first image, when the caller passes no position.
        int currentPosition = getIntent().getIntExtra("currentPosition", 0);
        for (ImgsBean img : imgs) {
            ImageView iv = new ImageView(mContext);
            // Surrounding whitespace is trimmed from the URL before Glide loads it.
            GlideUtil.intoDefault(mContext, img.getImage().trim(), iv);
            views.add(iv);
        }
        binding.vpPhoto.setAdapter(new GuidePageAdapter(views));
        binding.vpPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Converts the 0-based page to a 1-based label, e.g. position 0 of 4 shows 1/4.
                binding.tvIndex.setText((position + 1) + "/" + views.size());
            }
        });
        binding.vpPhoto.setCurrentItem(currentPosition);
        // Set directly so the counter is right even when no page change is reported, as with
        // currentPosition 0; e.g. currentPosition 2 with 5 images shows 3/5.
        binding.tvIndex.setText((currentPosition + 1) + "/" + views.size());
    }
}
