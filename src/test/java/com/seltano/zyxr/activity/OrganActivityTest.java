/*
 * Tests the department list. Subscribing without a login starts the login screen and leaves the
 * label unchanged. After a login, subscribing flips the label with a toast, and a newly started
 * list still shows the subscription until it is cancelled. Tapping a row opens that department's
 * news with its name as the title and 10 rows.
 */
package com.seltano.zyxr.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;

import org.junit.Test;

public class OrganActivityTest extends AppTestCase {

    @Test
    public void organsSubscribeBehindTheLoginAndOpenTheirNews() {
        OrganActivity organs = start(OrganActivity.class, null);
        RecyclerView list = organs.findViewById(R.id.rv_department);
        assertEquals(4, list.getAdapter().getItemCount());
        click(subscribe(list, 0));
        started(organs, LoginActivity.class);
        // The unsubscribed label is padded with spaces, and the comparison includes them.
        assertEquals("  订    阅  ", subscribe(list, 0).getText().toString());

        login("13900002001");
        click(subscribe(list, 0));
        assertEquals("订阅成功", toast());
        assertEquals("取消订阅", subscribe(list, 0).getText().toString());

        click(list.findViewHolderForAdapterPosition(0).itemView);
        VillageNewsActivity news = open(VillageNewsActivity.class, started(organs, VillageNewsActivity.class));
        assertEquals("县委办公室", ((TextView) news.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(10, ((RecyclerView) news.findViewById(R.id.rv_news)).getAdapter().getItemCount());
    }

    @Test
    public void theServerKeepsTheSubscriptionUntilItIsCancelled() {
        login("13900002002");
        // Subscribing on one screen and then reading a newly started one shows the state is loaded
        // again, not kept by the first screen.
        click(subscribe(start(OrganActivity.class, null).findViewById(R.id.rv_department), 1));
        RecyclerView list = start(OrganActivity.class, null).findViewById(R.id.rv_department);
        assertEquals("取消订阅", subscribe(list, 1).getText().toString());
        // Row 2 was never subscribed and keeps the plain label.
        assertEquals("  订    阅  ", subscribe(list, 2).getText().toString());
        click(subscribe(list, 1));
        assertEquals("取消订阅成功", toast());
        assertEquals("  订    阅  ", subscribe(list, 1).getText().toString());
    }

    /**
     * Returns the subscribe label of a laid-out row, and throws if the row has no view holder.
     */
    private static TextView subscribe(RecyclerView list, int row) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_dy);
    }
}
