/*
 * Builds a TV page from fixed local data: a header with an image banner, followed by titled
 * sections that each list their own program rows. initAdapter creates three TvBean sections with
 * two, two and five tvData rows. It then makes the outer adapter, adds the header, attaches both
 * and fills the banner. Each outer bind creates an inner vertical list over that section's rows.
 * Row taps and banner taps hand an activity class to startActivitys, and lazyLoadData is empty.
 */
package com.seltano.zyxr.fragment.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.seltano.zyxr.R;
import com.seltano.zyxr.activity.OnDemandActivity;
import com.seltano.zyxr.activity.TimeShiftActivity;
import com.seltano.zyxr.adapter.HomeTvAdapter;
import com.seltano.zyxr.base.BaseFragment;
import com.seltano.zyxr.bean.TvBean;
import com.seltano.zyxr.databinding.FragmentTvBinding;

import java.util.ArrayList;
import java.util.List;

public class TvFragment extends BaseFragment {

    FragmentTvBinding binding;
    BaseQuickAdapter<TvBean, BaseViewHolder> adapter;
    /**
     * Reassigned on every outer bind, so it refers to the inner adapter of whichever section was
     * bound last.
     */
    BaseQuickAdapter<TvBean.tvData, BaseViewHolder> dataAdapter;
    /**
     * Outer sections, shown in this order beneath the header.
     */
    List<TvBean> list = new ArrayList<>();
    HomeTvAdapter bannerAdapter;
    /**
     * Image addresses for the header banner.
     */
    private List<String> listBanner = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tv, container, false);

        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        // Each section gets its own data list, so rows differ per section. The trailing
        // "live"/"play" argument is not read by the adapters here. A new view starts the sections
        // and the banner again.
        list.clear();
        listBanner.clear();
        List<TvBean.tvData> datalist = new ArrayList<>();
        datalist.add(new TvBean.tvData("", "山西卫视", "10.30-11.30", "黄金剧场", "live"));
        datalist.add(new TvBean.tvData("", "黄河电视台", "10.30-11.30", "晚间剧场", "live"));
        list.add(new TvBean("", "电视直播", datalist));

        List<TvBean.tvData> datalistlive = new ArrayList<>();
        datalistlive.add(new TvBean.tvData("", "交通广播", "10.30-11.30", "黄金剧场", "live"));
        datalistlive.add(new TvBean.tvData("", "音乐广播", "10.30-11.30", "晚间剧场", "live"));
        list.add(new TvBean("", "广播直播", datalistlive));

        List<TvBean.tvData> datalistvod = new ArrayList<>();
        datalistvod.add(new TvBean.tvData("", "交通广播", "10.30-11.30", "黄金剧场", "play"));
        datalistvod.add(new TvBean.tvData("", "山西卫视", "10.30-11.30", "晚间剧场", "play"));
        datalistvod.add(new TvBean.tvData("", "山西科教频道", "10.30-11.30", "晚间剧场", "play"));
        datalistvod.add(new TvBean.tvData("", "音乐广播", "10.30-11.30", "晚间剧场", "play"));
        datalistvod.add(new TvBean.tvData("", "音乐广播", "10.30-11.30", "晚间剧场", "play"));
        // Third section: five rows, and the last two carry identical values, so they render the
        // same.
        list.add(new TvBean("", "节目点播", datalistvod));

        // Outer list: one item_tv_list per section, with the title in tv_type and an inner
        // RecyclerView in rv_tv_list.
        adapter = new BaseQuickAdapter<TvBean, BaseViewHolder>(R.layout.item_tv_list, list) {


            @Override
            protected void convert(BaseViewHolder helper, TvBean item) {
                helper.setText(R.id.tv_type, item.getTypename());
                RecyclerView recyclerView = helper.getView(R.id.rv_tv_list);
                // Backed by item.getList(), so each section shows only its own rows: two, two and
                // five.
                dataAdapter = new BaseQuickAdapter<TvBean.tvData, BaseViewHolder>(R.layout.item_tv, item.getList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, TvBean.tvData item) {
                        // The same title goes into both tv_title1 and tv_title2.
                        helper.setText(R.id.tv_title1, item.getTitle());
                        helper.setText(R.id.tv_title2, item.getTitle());
                        helper.setText(R.id.tv_name, item.getTvname());
                        helper.setText(R.id.tv_time, item.getTime());
                        // The listener is set on each row of each section and hands
                        // TimeShiftActivity to startActivitys with a null third argument, whatever
                        // the row holds.
                        helper.setOnClickListener(R.id.ll_tv_live, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivitys(mContext, TimeShiftActivity.class, null);
                            }
                        });

                    }
                };
                // Vertical inner list; a new layout manager and adapter are made on each bind,
                // including when a row is recycled.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(dataAdapter);
            }

        };

        // Created after the adapter but before setAdapter. The null parent means the layout_
        // attributes on the header's root in XML are dropped.
        View view = getLayoutInflater().inflate(R.layout.layout_head_tv, null);
        // The header takes the first adapter position, ahead of the three sections.
        adapter.addHeaderView(view);
        binding.rvTv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvTv.setAdapter(adapter);


        //轮播图
        RollPagerView vp_tv = view.findViewById(R.id.vp_tv);

        // Six fixed image addresses, handed unchanged to HomeTvAdapter with the pager and context.
        listBanner.add("https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1556173712&di=e684347d7b73346126d4f653ebea6d4c&src=http://pic1.win4000.com/wallpaper/0/5601195554177.jpg");
        listBanner.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1556183796940&di=748b02285e47ef0dbc6073623830e758&imgtype=0&src=http%3A%2F%2F00.minipic.eastday.com%2F20170411%2F20170411212923_f3b93bece00e4178f3bc684240278d9a_5.jpeg");
        listBanner.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1556183796939&di=671f6ddcd48fc6f6669c0dc0d936fa25&imgtype=0&src=http%3A%2F%2Fpic1.win4000.com%2Fwallpaper%2F3%2F58243ebe86aa4.jpg");
        listBanner.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1556183941945&di=3c9084bfde3e09737a454e326d2e3e0a&imgtype=0&src=http%3A%2F%2Fimg8.zol.com.cn%2Fbbs%2Fupload%2F19233%2F19232666.JPG");
        listBanner.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1556183965374&di=ae9d8d4d081e9b06d10ba8a449473f2f&imgtype=0&src=http%3A%2F%2Fdimg04.c-ctrip.com%2Fimages%2F300a0d0000006uo3v4D0C.jpg");
        listBanner.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1556183983165&di=f93a3098fd5450e3251dffbc0eef3ccd&imgtype=0&src=http%3A%2F%2Fpic1.win4000.com%2Fwallpaper%2Ff%2F54508f9bacaf1.jpg");
        bannerAdapter = new HomeTvAdapter(vp_tv, mContext, listBanner);
        // The hint dots take colorAccent and silver from resources.
        vp_tv.setHintView(new ColorPointHintView(mContext, getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.silver)));
        vp_tv.setAdapter(bannerAdapter);
        // Any banner tap hands OnDemandActivity to startActivitys; the string s is ignored, so
        // each image leads to the same screen.
        bannerAdapter.setOnItemClickListerner(new HomeTvAdapter.ItemClickListener() {
            @Override
            public void onClick(String s) {
                startActivitys(mContext, OnDemandActivity.class, null);
            }
        });

    }

    /**
     * Empty: all content is built in onCreateView.
     */
    @Override
    protected void lazyLoadData() {

    }
}
