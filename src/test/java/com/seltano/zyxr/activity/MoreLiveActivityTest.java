/*
 * Opens the live list from position 2 of the home page's type row and checks its first page of 10
 * rows. A row starts the web screen with its title and an article URL built from the test server's
 * base URL and the id extra in the same intent.
 */
package com.seltano.zyxr.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;
import com.seltano.zyxr.fragment.home.HomeFragment;

import org.junit.Test;

public class MoreLiveActivityTest extends AppTestCase {

    @Test
    public void homeLiveEntryListsLiveArticlesThatOpenInTheWebScreen() {
        MainActivity main = start(MainActivity.class, null);
        RecyclerView types = page(main, HomeFragment.class).findViewById(R.id.rv_type);
        click(types.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_open));
        MoreLiveActivity live = open(MoreLiveActivity.class, started(main, MoreLiveActivity.class));
        RecyclerView list = live.findViewById(R.id.rv_wonderful);
        assertEquals(10, list.getAdapter().getItemCount());
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_hd));
        Intent web = started(live, Html5Activity.class);
        assertEquals("融媒体直播间 第1场", web.getStringExtra("title"));
        assertEquals(server.baseUrl() + "page/article-" + web.getStringExtra("id"), web.getStringExtra("url"));

        // Runs the shared error checks with null as the first path, the article-list page-2
        // request as the second, and 12 rows expected once that page loads.
        errorsKeepRowsAndRetryPages(list, null, "article/list?pageNoNum=2", 12);
    }
}
