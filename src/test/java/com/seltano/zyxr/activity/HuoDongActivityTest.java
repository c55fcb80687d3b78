/*
 * Tests the event list and event detail screens. It covers list rows and their status labels,
 * rebinding a reused view holder, signing up and the applicant count, and how the sign-up button
 * follows event status, login and a repeat attempt. Detail screens are started with an activityId
 * extra. count parses the applicant number off a detail screen, which is reopened from the same
 * intent to see the new value.
 */
package com.seltano.zyxr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;

import org.junit.Test;

public class HuoDongActivityTest extends AppTestCase {

    @Test
    public void anEventFromTheListIsSignedUpAndItsCountGrows() {
        login("13900001601");
        HuoDongActivity list = start(HuoDongActivity.class, null);
        RecyclerView events = list.findViewById(R.id.rv_huodong);
        assertEquals(10, events.getAdapter().getItemCount());
        View row = events.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("非遗剪纸体验课", text(row, R.id.tv_title));
        assertEquals("正在报名", text(row, R.id.tv_type));
        // A row that showed an ended event is reused for an open one, which shows its label again.
        RecyclerView.ViewHolder reused = events.getAdapter().createViewHolder(events, 0);
        // Row 5 is bound first and row 1 after it on the same holder, so the status label must be
        // shown again and the status image hidden on rebind.
        events.getAdapter().bindViewHolder(reused, 5);
        events.getAdapter().bindViewHolder(reused, 1);
        assertEquals(View.VISIBLE, reused.itemView.findViewById(R.id.tv_type).getVisibility());
        assertNotEquals(View.VISIBLE, reused.itemView.findViewById(R.id.iv_state).getVisibility());
        click(row.findViewById(R.id.ll_open));
        HuoDongDetailActivity detail = open(HuoDongDetailActivity.class, started(list, HuoDongDetailActivity.class));
        assertEquals("由剪纸传承人现场教学，材料免费提供。", text(detail.getWindow().getDecorView(), R.id.tv_content));
        // The count is read before signing up so the reopened screen can be checked for exactly
        // one more.
        int before = count(detail);

        click(detail.findViewById(R.id.tv_ok));
        assertEquals("报名成功！", toast());
        // A screen opened anew from the same intent loads the event again, so the higher count
        // shows the sign-up was kept, not only displayed.
        assertEquals(before + 1, count(open(HuoDongDetailActivity.class, detail.getIntent())));

        // Runs the shared error checks on the event list with its first-page and second-page
        // paths, and 13 rows expected after page two.
        errorsKeepRowsAndRetryPages(events, "circles/activityCirclesList", "circles/activityCirclesList?pageNoNum=2", 13);
    }

    @Test
    public void signUpFollowsTheStatusTheLoginAndOnlyOnce() {
        // Events 2, 4 and 3 show the three states in this order. Only the first, where i is 0,
        // leaves the button enabled.
        String[] states = {"正在报名", "已结束", "暂未开始"};
        String[] ids = {"2", "4", "3"};
        for (int i = 0; i < ids.length; i++) {
            HuoDongDetailActivity detail = detail(ids[i]);
            assertEquals(states[i], text(detail.getWindow().getDecorView(), R.id.tv_type));
            assertEquals(i == 0, detail.findViewById(R.id.tv_ok).isEnabled());
        }

        // Without a login the sign-up is refused with the login toast.
        click(detail("2").findViewById(R.id.tv_ok));
        assertEquals("请先登录", toast());

        login("13900001602");
        HuoDongDetailActivity detail = detail("2");
        click(detail.findViewById(R.id.tv_ok));
        assertEquals("报名成功！", toast());
        // A second click on the same screen is refused as already signed up.
        click(detail.findViewById(R.id.tv_ok));
        assertEquals("您已报名", toast());
    }

    private static HuoDongDetailActivity detail(String id) {
        Bundle extras = new Bundle();
        extras.putString("activityId", id);
        return start(HuoDongDetailActivity.class, extras);
    }

    /**
     * Parses a count shown as a number followed by 人, so "12人" gives 12. The assert message shows
     * the text if the suffix is missing.
     */
    private static int count(HuoDongDetailActivity detail) {
        String applied = text(detail.getWindow().getDecorView(), R.id.tv_apply_num);
        assertTrue(applied, applied.endsWith("人"));
        return Integer.parseInt(applied.substring(0, applied.length() - 1));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
