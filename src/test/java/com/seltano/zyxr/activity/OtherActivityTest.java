/*
 * Tests paging on the generic list screen opened with name and number extras. The first page gives
 * 10 rows, scrolling to the end fetches page 2 for 15, and a further scroll asks the server
 * nothing. A pull to refresh returns to the first 10 before paging again. Requests are seen
 * through what the content server prints to System.out while the scroll runs.
 */
package com.seltano.zyxr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class OtherActivityTest extends AppTestCase {

    @Test
    public void pagesUpToTheTotalThenAsksNoMoreAndRefreshStartsOver() {
        Bundle extras = new Bundle();
        extras.putString("name", "头条");
        extras.putString("number", "HOME_TOP");
        OtherActivity other = start(OtherActivity.class, extras);
        assertEquals("头条", ((TextView) other.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = other.findViewById(R.id.rv_news);
        SwipeRefreshLayout spinner = other.findViewById(R.id.srl_news);
        assertEquals(10, list.getAdapter().getItemCount());
        assertFalse(spinner.isRefreshing());
        String log = serverLog(list);
        // The captured log is the assert message, so a failure shows what was requested.
        assertTrue(log, log.contains("pageNoNum=2"));
        assertEquals(15, list.getAdapter().getItemCount());
        // loaded == total: the end of the list asks the server for nothing more
        log = serverLog(list);
        // No line with /api/ means no request at all was made during this scroll.
        assertFalse(log, log.contains("/api/"));
        assertEquals(15, list.getAdapter().getItemCount());

        refresh(spinner);
        // Refresh replaces the rows with the first page instead of adding to them, and the spinner
        // stops afterwards.
        assertEquals(10, list.getAdapter().getItemCount());
        assertFalse(spinner.isRefreshing());
        assertTrue(serverLog(list).contains("pageNoNum=2"));
        assertEquals(15, list.getAdapter().getItemCount());
    }

    /**
     * Scrolls the list to its end and returns what the content server logged meanwhile (one line a request).
     */
    private static String serverLog(RecyclerView list) {
        // System.out is restored in finally so a failing scroll does not leave the capture in
        // place for later tests.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush is on, so each printed line reaches the buffer at once.
        System.setOut(new PrintStream(log, true));
        try {
            scrollToEnd(list);
        } finally {
            System.setOut(out);
        }
        return log.toString();
    }
}
