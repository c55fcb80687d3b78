/*
 * Checks the media tab of the main screen end to end. After the second bottom tab is tapped, it
 * reads the four tab titles. It then walks the pager page by page, counting rows on the TV, film
 * and net pages and tapping a channel row, two banners and a film card to see which screen each
 * opens. Finally it detaches and reattaches pages 0, 1 and 3, which rebuilds their views on the
 * same fragments, and counts again, so rows added twice would show as a doubled count.
 */
package com.seltano.zyxr.fragment.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;
import com.seltano.zyxr.activity.MainActivity;
import com.seltano.zyxr.activity.MovieActivity;
import com.seltano.zyxr.activity.OnDemandActivity;
import com.seltano.zyxr.activity.TVSeriesActivity;
import com.seltano.zyxr.activity.TimeShiftActivity;

import org.junit.Test;

public class MediaFragmentTest extends AppTestCase {

    @Test
    public void mediaTabShowsTvFilmOperaAndNetPagesAndOpensTheirScreens() {
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.ll_tab_2));
        View media = page(main, MediaFragment.class);
        TabLayout tabs = media.findViewById(R.id.tab_media);
        // Titles are compared by index, so both the order (TV, film, opera, net) and the count of
        // four must hold.
        String[] names = {"电视", "电影", "戏曲", "网络"};
        assertEquals(names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], tabs.getTabAt(i).getText().toString());
        }
        ViewPager pager = media.findViewById(R.id.vp_media);

        // TV: banner over three sections of channel rows
        RecyclerView tv = show(pager, 0).findViewById(R.id.rv_tv);
        assertEquals(1 + 3, tv.getAdapter().getItemCount());
        // Row 1 is the first section after the banner header. findViewHolderForAdapterPosition
        // gives null for a row that is not laid out, which is why only rows near the top are read
        // without scrolling.
        View live = tv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("电视直播", text(live.findViewById(R.id.tv_type)));
        RecyclerView channels = live.findViewById(R.id.rv_tv_list);
        assertEquals(2, channels.getAdapter().getItemCount());
        // The first channel of the live section opens the time-shift screen, whose title is then
        // read.
        click(channels.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("时移", title(open(TimeShiftActivity.class, started(main, TimeShiftActivity.class))));
        // banner taps the first child of the banner's inner pager, which need not be the first
        // image once the looping adapter has laid out its pages.
        click(banner(tv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vp_tv)));
        assertEquals("点播", title(open(OnDemandActivity.class, started(main, OnDemandActivity.class))));

        // film: banner and a grid of cards
        RecyclerView films = show(pager, 1).findViewById(R.id.rv_movie);
        assertEquals(1 + 12, films.getAdapter().getItemCount());
        click(banner(films.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vp_movie)));
        assertEquals("电影", title(open(MovieActivity.class, started(main, MovieActivity.class))));
        // Card row 1 sits below the banner and may not be laid out yet; scrolling and settling
        // first keeps its view holder from being null.
        films.scrollToPosition(1);
        settle();
        // The click goes to the card's image view, and the expected target is the series screen,
        // not the movie screen.
        click(films.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_movie));
        assertEquals("电视剧", title(open(TVSeriesActivity.class, started(main, TVSeriesActivity.class))));

        // The opera page is only checked to have a view; its rows are not counted.
        assertNotNull(show(pager, 2));

        // net media: two sections of eight cells
        RecyclerView net = show(pager, 3).findViewById(R.id.rv_net_media);
        assertEquals(2, net.getAdapter().getItemCount());
        View section = net.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("报纸", text(section.findViewById(R.id.tv_type)));
        assertEquals(8, ((RecyclerView) section.findViewById(R.id.rv_net)).getAdapter().getItemCount());

        // a page whose view is made again shows its rows once
        for (int i : new int[]{0, 1, 3}) {
            Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
            page.getParentFragmentManager().beginTransaction().attach(page).commitNow();
        }
        tv = show(pager, 0).findViewById(R.id.rv_tv);
        assertEquals(1 + 3, tv.getAdapter().getItemCount());
        RollPagerView banner = tv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vp_tv);
        // getRealCount counts the banner's distinct images, not the extra pages the looping
        // adapter adds, so exactly six images must survive the rebuild.
        assertEquals(6, ((LoopPagerAdapter) banner.getViewPager().getAdapter()).getRealCount());
        assertEquals(1 + 12, ((RecyclerView) show(pager, 1).findViewById(R.id.rv_movie)).getAdapter().getItemCount());
        net = show(pager, 3).findViewById(R.id.rv_net_media);
        assertEquals(2, net.getAdapter().getItemCount());
        section = net.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(8, ((RecyclerView) section.findViewById(R.id.rv_net)).getAdapter().getItemCount());
    }

    /**
     * Selects page i, lets the pager settle and returns that page fragment's view. This relies on
     * the adapter's getItem giving back the fragment already added to the pager, since a newly
     * made fragment has no view.
     */
    private static View show(ViewPager pager, int i) {
        pager.setCurrentItem(i);
        settle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    private static View banner(RollPagerView banner) {
        return banner.getViewPager().getChildAt(0);
    }

    private static String title(Activity screen) {
        return text(screen.findViewById(R.id.tv_title));
    }

    /**
     * Throws ClassCastException if the view is not a TextView, which fails the test.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
