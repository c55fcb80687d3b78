/*
 * Tests the coupon list reached from the life tab. It covers the first and second page, receiving
 * a coupon once, how a receive on page 2 reloads the list, opening a coupon's details, and
 * refusals when the login is gone. The second test starts the screen directly with title and
 * classifyNumber extras instead of going through the tab. Rows are reached through their view
 * holders, and receive and text read a row's receive label and a TextView's string.
 */
package com.seltano.zyxr.activity;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;
import com.seltano.zyxr.fragment.life.LifeCircleFragment;
import com.seltano.zyxr.util.SpUtil;

import org.junit.Test;

public class FoodStampsActivityTest extends AppTestCase {

    @Test
    public void lifeTabOpensCouponsThatAreReceivedOnceAndShowTheirDetails() {
        login("13900001701");
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.ll_tab_3));
        RecyclerView types = page(main, LifeCircleFragment.class).findViewById(R.id.rv_type);
        // Position 2 of the life tab's type row is the entry tapped to open the food coupon
        // screen.
        click(types.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_open));
        FoodStampsActivity food = open(FoodStampsActivity.class, started(main, FoodStampsActivity.class));
        assertEquals("美食优惠", text(food.findViewById(R.id.tv_title)));
        RecyclerView list = food.findViewById(R.id.rv_shop);
        assertEquals(10, list.getAdapter().getItemCount());

        // The first receive succeeds and the label changes. A second click on the same row is
        // refused with the once-only toast.
        click(receive(list, 0));
        assertEquals("领取成功", toast());
        assertEquals("已领取", text(receive(list, 0)));
        click(receive(list, 0));
        assertEquals("一人只能领取一次哦", toast());

        // Scrolling to the end loads the next page, so the 10 rows become 13. The second scroll
        // brings row 12 into view so it has a bound view holder to click.
        scrollToEnd(list);
        assertEquals(13, list.getAdapter().getItemCount());
        scrollToEnd(list);
        click(receive(list, 12));
        assertEquals("领取成功", toast());
        // A receive on page 2 reloads the list from its first page instead of appending page 2 again.
        assertEquals(10, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        settle();
        // The list is scrolled back and settled first so row 0 has a laid-out view holder after
        // the reload.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_food));
        CouponDetailsActivity details = open(CouponDetailsActivity.class, started(food, CouponDetailsActivity.class));
        assertEquals("柏洼山农家菜", text(details.findViewById(R.id.tv_store_name)));
        assertEquals("满100元减20元", text(details.findViewById(R.id.tv_describe)));
    }

    @Test
    public void aReceivedRowIsRefusedLocallyAndAnOpenOneAsksTheServerForTheLogin() {
        login("13900001702");
        Bundle extras = new Bundle();
        extras.putString("title", "美食优惠");
        extras.putString("classifyNumber", "FOOD");
        RecyclerView list = start(FoodStampsActivity.class, extras).findViewById(R.id.rv_shop);
        click(receive(list, 1));
        assertEquals("领取成功", toast());
        // Clearing the preferences drops the login. The row already received is still refused with
        // the once-only toast, while the open row gets the login toast and keeps its receive
        // label.
        SpUtil.clear();
        click(receive(list, 1));
        assertEquals("一人只能领取一次哦", toast());
        click(receive(list, 2));
        assertEquals("请先登录", toast());
        assertEquals("立即领取", text(receive(list, 2)));

        // Runs the shared error checks on this list, with null as the first path, the couponList
        // page-2 request as the second, and 13 rows expected once that page loads.
        errorsKeepRowsAndRetryPages(list, null, "goods/couponList?pageNoNum=2", 13);
    }

    /**
     * Returns the receive label of the row at this adapter position. The row must be laid out, or
     * findViewHolderForAdapterPosition returns null and this throws.
     */
    private static TextView receive(RecyclerView list, int row) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_receive_status);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
