/*
 * Opens the paper list from the home tab's fourth entry and checks it against the content server.
 * The test first checks the title and a first page of ten rows. Opening the second row must raise
 * the server's read count for paper "2" by exactly one and start a web page with that paper's
 * title and URL. The list is then run through the shared error-and-retry check. The read count is
 * read by reflection from the server's paperReads field.
 */
package com.seltano.zyxr.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;
import com.seltano.zyxr.fragment.home.HomeFragment;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Map;

public class PaperListActivityTest extends AppTestCase {

    @Test
    public void openingAPaperReportsTheReadAndOpensIt() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        RecyclerView types = page(main, HomeFragment.class).findViewById(R.id.rv_type);
        // Adapter position 3 is the fourth entry type; HomeFragmentTest shows the same position
        // opening PaperListActivity.
        click(types.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ll_open));
        PaperListActivity papers = open(PaperListActivity.class, started(main, PaperListActivity.class));
        assertEquals("报纸", ((TextView) papers.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = papers.findViewById(R.id.rv_media);
        assertEquals(10, list.getAdapter().getItemCount());
        // The count is taken before the click so the assertion checks a rise of one, whatever
        // earlier tests read on the same server.
        int reads = reads("2");
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_paper));
        assertEquals(reads + 1, reads("2"));
        Intent web = started(papers, Html5Activity.class);
        assertEquals("中阳报 2024年第2期", web.getStringExtra("title"));
        assertEquals(server.baseUrl() + "page/paper-2", web.getStringExtra("url"));

        // The first page showed 10 rows; 12 is the total expected once the page requested with
        // pageNoNum=2 has been added.
        errorsKeepRowsAndRetryPages(list, "media/paperMore", "media/paperMore?pageNoNum=2", 12);
    }

    /** The reads the content server has counted for a paper. */
    @SuppressWarnings("unchecked")
    private static int reads(String id) throws Exception {
        Field field = server.getClass().getDeclaredField("paperReads");
        field.setAccessible(true);
        // A paper that was never read has no entry in the map, so a null lookup counts as zero.
        Integer n = ((Map<String, Integer>) field.get(server)).get(id);
        return n == null ? 0 : n;
    }
}
