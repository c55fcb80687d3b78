/*
 * Builds a movie page from fixed local data when its view is created. initAdapter fills one list
 * of blank entries and uses it twice: for a two-column card grid, and for a horizontal row inside
 * the grid's header. It then fills an image banner in that same header. Card taps and banner taps
 * each hand an activity class to startActivitys. lazyLoadData is empty, so nothing is loaded
 * later.
 */
package com.seltano.zyxr.fragment.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.seltano.zyxr.R;
import com.seltano.zyxr.activity.MovieActivity;
import com.seltano.zyxr.activity.TVSeriesActivity;
import com.seltano.zyxr.adapter.HomeTvAdapter;
import com.seltano.zyxr.base.BaseFragment;
import com.seltano.zyxr.databinding.FragmentMovieBinding;

import java.util.ArrayList;
import java.util.List;

public class MovieFragment extends BaseFragment {

    FragmentMovieBinding binding;
    List<String> list = new ArrayList<>();
    /**
     * adapter drives the main grid and likeadapter drives the row inside its header; initAdapter
     * replaces both on every onCreateView.
     */
    BaseQuickAdapter<String, BaseViewHolder> adapter, likeadapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_movie, container, false);

        initAdapter();
        return binding.getRoot();

    }

    private void initAdapter() {
        // Inflated with a null parent, so the layout_ attributes on the header's root in XML are
        // not applied. This one view becomes the grid's header and holds both the inner row and
        // the banner.
        View view = getLayoutInflater().inflate(R.layout.layout_movie_head, null);
        // Twelve blank entries, one per card. convert never reads them. Both adapters below share
        // this list, so changing it changes both rows. A new view starts it again.
        list.clear();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_movie, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // convert runs on each bind, so the listener is set again whenever a recycled card
                // is reused. The item string is ignored, and every card leads to TVSeriesActivity
                // with a null third argument.
                helper.setOnClickListener(R.id.iv_movie, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivitys(mContext, TVSeriesActivity.class, null);
                    }
                });

            }
        };
        // The header takes the first adapter position, ahead of the twelve cards.
        adapter.addHeaderView(view);
        // Two columns: twelve cards make six rows beneath the header.
        binding.rvMovie.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvMovie.setAdapter(adapter);

        RecyclerView recyclerView = view.findViewById(R.id.rv_movie_list);
        // Backed by the same twelve entries as the grid, so the header row also shows twelve
        // item_movie_like cards; convert sets nothing on them.
        likeadapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_movie_like, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Horizontal, so the header row scrolls sideways inside the vertically scrolling grid.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(likeadapter);

        List<String> listbanner = new ArrayList<>();

        //轮播图
        RollPagerView vp_Movie = view.findViewById(R.id.vp_movie);

        // Five fixed image addresses, handed unchanged to HomeTvAdapter along with the pager and
        // context.
        listbanner.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1556270439942&di=6aaea92a65aed9009f4d29928fcdd0f0&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201506%2F26%2F20150626222533_LvdrX.jpeg");
        listbanner.add("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=2073593983,993524836&fm=26&gp=0.jpg");
        listbanner.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1556270439940&di=b69a21b5381b958cbbf9a223ac41a570&imgtype=0&src=http%3A%2F%2Fimg.mp.itc.cn%2Fupload%2F20170306%2F18cebe30d0cc41aa956a7d0ef9a0e488_th.jpeg");
        listbanner.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1556270439939&di=cf8f59211a04b2cc1783e854ecfb6d78&imgtype=0&src=http%3A%2F%2Fimg.ivsky.com%2Fimg%2Fbizhi%2Fpre%2F201510%2F14%2Flangyabang-007.jpg");
        listbanner.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1556270439956&di=e53e983846d1bd21f96699bd7065cb2e&imgtype=0&src=http%3A%2F%2Fdownload.img.dns4.cn%2Fpic%2F195474%2Fp24%2F20171110151143_1723_zs.jpg%3F125*125");
        HomeTvAdapter bannerAdapter = new HomeTvAdapter(vp_Movie, mContext, listbanner);
        vp_Movie.setHintView(new ColorPointHintView(mContext, getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.silver)));

        vp_Movie.setAdapter(bannerAdapter);
        // Any banner tap hands MovieActivity to startActivitys; the string s is ignored, so every
        // image leads to the same screen.
        bannerAdapter.setOnItemClickListerner(new HomeTvAdapter.ItemClickListener() {
            @Override
            public void onClick(String s) {
                startActivitys(mContext, MovieActivity.class, null);
            }
        });
    }

    /**
     * Empty: all content is built synchronously in onCreateView.
     */
    @Override
    protected void lazyLoadData() {

    }
}
