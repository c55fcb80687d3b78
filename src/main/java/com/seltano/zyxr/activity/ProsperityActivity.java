/*
 * Shows one column, passed in the intent as "columnBean": its name and image go in the header, and
 * its child columns become tabs over a ViewPager. onCreate reads the column, wires the share and
 * back buttons, and requests the child list. initAdapter then maps each child's number to a
 * fragment type and its name to a tab title, keeping fragments and titles at the same index. The
 * share button hands this same column to ShareUtils.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.seltano.zyxr.R;
import com.seltano.zyxr.adapter.TabFragmentAdapter;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.bean.ColumnBean;
import com.seltano.zyxr.databinding.ActivityProsperityBinding;
import com.seltano.zyxr.fragment.home.BannerFragment;
import com.seltano.zyxr.fragment.home.ImgColumnFragment;
import com.seltano.zyxr.fragment.news.CountyFragment;
import com.seltano.zyxr.fragment.news.OtherCountyFragment;
import com.seltano.zyxr.fragment.news.ShortVideoFragment;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FToast;
import com.seltano.zyxr.util.GlideUtil;
import com.seltano.zyxr.util.ShareUtils;
import com.seltano.zyxr.util.TabLayoutUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProsperityActivity extends BaseActivity {
    /**
     * Parallel to homes: entry i is the page shown for title i.
     */
    private ActivityProsperityBinding binding;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The tab titles of this screen. Each initAdapter() call clears it and fills it again.
     */
    private final List<String> homes = new ArrayList<>();
    private TabFragmentAdapter tabFragmentAdapter;
    private ColumnBean.ColumnData bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_prosperity);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        // The extra must be present, because bean is used at once here and again by getColumn and
        // the share button.
        bean = getIntent().getParcelableExtra("columnBean");
        binding.tvTitle.setText(bean.getName());
        GlideUtil.intoDefault(mContext,bean.getUrl(),binding.ivImg,bean.getId());

        initClick();

        getColumn();
    }

    /**
     * Asks for the children of this column. On code 1 the tabs are rebuilt; otherwise the server
     * message is shown.
     */
    private void getColumn() {
        Map<String,Object> params = new HashMap<>();
        params.put("parentColumnId",bean.getId());

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, params);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean columnBean) {
                if (columnBean.getCode() == 1){
                    initAdapter(columnBean.getList());
                } else {
                    FToast.show(mContext, columnBean.getMsg());
                }
            }
        },false);
    }

    /**
     * Both lists are cleared first, so a repeated call replaces the old tabs instead of adding to
     * them. "HONE_NEW_IMG", "HOME_WHLY", "HONE_NEW" and "shortVideo" each pick their own fragment,
     * and any other number falls to OtherCountyFragment, which also receives the number.
     */
    private void initAdapter(List<ColumnBean.ColumnData> list) {
        fragments.clear();
        homes.clear();
        for (ColumnBean.ColumnData l:list) {
            switch (l.getNumber()){
                case "HONE_NEW_IMG":
                    ImgColumnFragment fragment = ImgColumnFragment.newInstance(l.getId());
                    fragments.add(fragment);
                    break;
                case "HOME_WHLY":
                    BannerFragment bannerFragment = BannerFragment.newInstance(l.getId(),l.getNumber());
                    fragments.add(bannerFragment);
                    break;
                case "HONE_NEW"://新闻
                    CountyFragment countyFragment = CountyFragment.newInstance(l.getId());
                    fragments.add(countyFragment);
                    break;
                case "shortVideo":
                    // This page is created without a column id.
                    fragments.add(new ShortVideoFragment());
                    break;
                default:
                    OtherCountyFragment otherCountyFragment = OtherCountyFragment.newInstance(l.getId(),l.getNumber());
                    fragments.add(otherCountyFragment);
                    break;
            }
            // Exactly one title is added per child whichever case ran, so fragments and homes stay
            // the same length.
            homes.add(l.getName());
        }

        // Keeps every page alive once it is created; with five children, all five fragments are
        // retained, not only the pages next to the current one.
        binding.vpNews.setOffscreenPageLimit(list.size());
        tabFragmentAdapter = new TabFragmentAdapter(fragments,homes,getSupportFragmentManager(),mContext);
        binding.vpNews.setAdapter(tabFragmentAdapter);
        // setupWithViewPager builds the tabs from the adapter just set, so it must follow
        // setAdapter. setTabTextColors then gives the normal and selected colours.
        binding.tabNews.setupWithViewPager(binding.vpNews);
        binding.tabNews.setTabTextColors(getResources().getColor(R.color.tab_black),getResources().getColor(R.color.theme_color));
        TabLayoutUtil.tabBoldText(mContext,binding.tabNews,getResources().getColor(R.color.tab_black));
    }

    private void initClick() {
        binding.llTitle.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.showColumnBeanShare(mContext,finalOkGo,bean);
            }
        });
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
