/*
 * Follows a town from the township list, the fourth bottom tab, into its detail screen. It counts
 * three towns and opens the first. It then checks the header image and its title, that the share
 * dialog's first item gives a success toast, and that the four column tabs are backed by the
 * expected fragment classes in order.
 */
package com.seltano.zyxr.fragment.township;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;
import com.seltano.zyxr.activity.MainActivity;
import com.seltano.zyxr.activity.ProsperityActivity;
import com.seltano.zyxr.fragment.home.BannerFragment;
import com.seltano.zyxr.fragment.home.ImgColumnFragment;
import com.seltano.zyxr.fragment.news.CountyFragment;
import com.seltano.zyxr.fragment.news.OtherCountyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class TownshipFragmentTest extends AppTestCase {

    @Test
    public void townshipTabOpensATownPageWithHeaderShareAndColumnTabs() {
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.ll_tab_4));
        RecyclerView towns = page(main, TownshipFragment.class).findViewById(R.id.rv_township);
        assertEquals(3, towns.getAdapter().getItemCount());
        click(towns.findViewHolderForAdapterPosition(0).itemView);
        ProsperityActivity town = open(ProsperityActivity.class, started(main, ProsperityActivity.class));

        ImageView header = town.findViewById(R.id.iv_img);
        assertNotNull(header.getDrawable());
        // The title is looked up inside the header's parent, so the match is the header's own text
        // and not another view with the same id elsewhere on the screen.
        assertEquals("宁乡镇", ((TextView) ((View) header.getParent()).findViewById(R.id.tv_title)).getText().toString());

        click(town.findViewById(R.id.ll_share));
        // Picks the first entry of the most recent alert dialog; settle runs the posted work
        // before the toast is read.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        settle();
        assertEquals("分享成功", toast());

        TabLayout tabs = town.findViewById(R.id.tab_news);
        assertEquals(4, tabs.getTabCount());
        assertEquals("新闻", tabs.getTabAt(0).getText().toString());
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) town.findViewById(R.id.vp_news)).getAdapter();
        // Only the page classes are checked, by position; the pages' contents are not.
        assertEquals(CountyFragment.class, pages.getItem(0).getClass());
        assertEquals(ImgColumnFragment.class, pages.getItem(1).getClass());
        assertEquals(BannerFragment.class, pages.getItem(2).getClass());
        assertEquals(OtherCountyFragment.class, pages.getItem(3).getClass());
    }
}
