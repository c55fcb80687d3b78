/*
 * Walks the four tabs of the government screen, checking each tab's title and the row count of the
 * list in its page. It then checks one notice title, and that tapping a hotline row starts the
 * dialer with its number. Each page is selected and settled before its fragment's view is read
 * through the pager adapter.
 */
package com.seltano.zyxr.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;

import org.junit.Test;

public class GovernmentActivityTest extends AppTestCase {

    @Test
    public void fourTabsListTheirColumnsAndAHotlineRowDials() {
        GovernmentActivity gov = start(GovernmentActivity.class, null);
        TabLayout tabs = gov.findViewById(R.id.tab_government);
        ViewPager pager = gov.findViewById(R.id.vp_government);
        String[] names = {"问政", "公告栏", "办事热线", "政策法规"};
        // Row counts per tab on first load, matched by index with names and lists. The hotline tab
        // uses rv_tel where the others use rv_news.
        int[] rows = {4, 10, 10, 5};
        int[] lists = {R.id.rv_news, R.id.rv_news, R.id.rv_tel, R.id.rv_news};
        RecyclerView[] pages = new RecyclerView[names.length];
        assertEquals(names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], tabs.getTabAt(i).getText().toString());
            pager.setCurrentItem(i);
            // Settling after selecting the page lets its fragment view exist before it is read.
            settle();
            pages[i] = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(lists[i]);
            assertEquals(names[i], rows[i], pages[i].getAdapter().getItemCount());
        }
        assertEquals("通知公告（1）：关于做好近期重点工作的通知", text(pages[1].findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));

        View hotline = pages[2].findViewHolderForAdapterPosition(2).itemView;
        assertEquals("县公安局（报警）", text(hotline, R.id.tv_title));
        assertEquals("110", text(hotline, R.id.tv_tel));
        click(hotline);
        // The dial intent is taken from the activity's queue of started activities, where the
        // shadow records it.
        Intent dial = shadowOf(gov).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:110", dial.getDataString());

        // Runs the shared error checks on the hotline list with its first-page and second-page
        // request paths, and 14 rows expected after page two.
        errorsKeepRowsAndRetryPages(pages[2], "political/telephoneList", "political/telephoneList?pageNoNum=2", 14);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
