/*
 * Taps each interactive part of the home tab and checks where it leads. The headline banner opens
 * an article page and the more link opens the headline column. The four entry types open their
 * activities in order, and the topic banner opens an image column with its id and image. A row in
 * the officials list opens that person's details. bannerPage finds a banner page by the text it
 * shows rather than by its position.
 */
package com.seltano.zyxr.fragment.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jude.rollviewpager.RollPagerView;
import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;
import com.seltano.zyxr.activity.GovernmentActivity;
import com.seltano.zyxr.activity.Html5Activity;
import com.seltano.zyxr.activity.ImgColumnActivity;
import com.seltano.zyxr.activity.MainActivity;
import com.seltano.zyxr.activity.MoreLiveActivity;
import com.seltano.zyxr.activity.OfficialPeopleDetailsActivity;
import com.seltano.zyxr.activity.OrganActivity;
import com.seltano.zyxr.activity.OtherActivity;
import com.seltano.zyxr.activity.PaperListActivity;
import com.seltano.zyxr.bean.OfficalBean;

import org.junit.Test;

public class HomeFragmentTest extends AppTestCase {

    @Test
    public void homeTabOpensTopArticlesMoreEntriesTopicsAndOfficials() {
        MainActivity main = start(MainActivity.class, null);
        View home = page(main, HomeFragment.class);

        click(bannerPage(home.findViewById(R.id.rpv_top), R.id.tv_text, "头条：中阳县入选全国文明城市提名城市"));
        Intent article = started(main, Html5Activity.class);
        assertEquals(server.baseUrl() + "page/article-1180", article.getStringExtra("url"));

        click(home.findViewById(R.id.tv_more));
        Intent more = started(main, OtherActivity.class);
        assertEquals("头条", more.getStringExtra("name"));
        assertEquals("HOME_TOP", more.getStringExtra("number"));

        RecyclerView types = home.findViewById(R.id.rv_type);
        // Adapter positions 0 to 3 open these activities in order. Only the last intent is kept,
        // so the paper entry's name can be checked.
        Class<?>[] entries = {GovernmentActivity.class, OrganActivity.class, MoreLiveActivity.class, PaperListActivity.class};
        Intent entry = null;
        for (int i = 0; i < entries.length; i++) {
            click(types.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ll_open));
            entry = started(main, entries[i]);
        }
        assertEquals("报纸", entry.getStringExtra("name"));

        click(bannerPage(home.findViewById(R.id.rpv_zt), R.id.tv_title, "奋进新征程"));
        Intent topic = started(main, ImgColumnActivity.class);
        assertEquals("专题", topic.getStringExtra("parentTitle"));
        assertEquals("奋进新征程", topic.getStringExtra("titleContent"));
        // The topic's id and its image URL, built on the server base URL, travel as extras.
        assertEquals("701", topic.getStringExtra("infoId"));
        assertEquals(server.baseUrl() + "img/zt-fjxzc.png", topic.getStringExtra("img"));

        RecyclerView officials = home.findViewById(R.id.rv_official);
        assertEquals(3, officials.getAdapter().getItemCount());
        click(officials.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_open));
        // The official travels whole as a serializable bean; the second row is 李红梅.
        OfficalBean.ListBean official = (OfficalBean.ListBean) started(main, OfficialPeopleDetailsActivity.class).getSerializableExtra("bean");
        assertEquals("李红梅", official.getName());
    }

    /**
     * The page of a banner that shows the given text.
     */
    private static View bannerPage(RollPagerView banner, int id, String text) {
        // Only pages the ViewPager currently holds as children are searched.
        ViewGroup pages = banner.getViewPager();
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (text.equals(((TextView) pages.getChildAt(i).findViewById(id)).getText().toString())) {
                return pages.getChildAt(i);
            }
        }
        // The error names the missing text so a failure shows which page was not found.
        throw new AssertionError("no banner page " + text);
    }
}
