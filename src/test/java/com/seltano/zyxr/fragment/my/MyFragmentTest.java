/*
 * Covers the fifth bottom tab, the user page, in three states: a logged-in account whose rows each
 * open their own screen, no login, where each gated row leads to the login screen, and an
 * unverified account going through the real-name form. Each test starts a fresh main screen and
 * reaches the tab through tab.
 */
package com.seltano.zyxr.fragment.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;
import com.seltano.zyxr.activity.CommentActivity;
import com.seltano.zyxr.activity.InvitationActivity;
import com.seltano.zyxr.activity.LeLinkActivity;
import com.seltano.zyxr.activity.LoginActivity;
import com.seltano.zyxr.activity.MainActivity;
import com.seltano.zyxr.activity.MyCollectActivity;
import com.seltano.zyxr.activity.MyCouponsActivity;
import com.seltano.zyxr.activity.MyFansActivity;
import com.seltano.zyxr.activity.MyFollowsActivity;
import com.seltano.zyxr.activity.MyLikeActivity;
import com.seltano.zyxr.activity.RealNameConfirmActivity;
import com.seltano.zyxr.activity.SetupActivity;
import com.seltano.zyxr.activity.SubscribeListActivity;
import com.seltano.zyxr.activity.TaskCenterActivity;
import com.seltano.zyxr.activity.UserInfoActivity;

import org.junit.Test;

public class MyFragmentTest extends AppTestCase {
    /**
     * Compared with the logged-in rows, this list leaves out the invitation and settings rows,
     * which are not expected to ask for a login, and adds the real-name row.
     */
    private static final int[] GATED = {R.id.ll_info, R.id.rl_my_coupons, R.id.ll_task, R.id.rl_le_link, R.id.ll_follow,
            R.id.ll_fans, R.id.rl_my_like, R.id.rl_my_collect, R.id.rl_comments, R.id.rl_real_name, R.id.rl_dy};

    @Test
    public void loggedInTabShowsTheUserAndRoutesEveryRow() {
        // This account shows as 演示用户 and counts as already verified, so the real-name row gives a
        // toast instead of a screen.
        login("13800000000");
        MainActivity main = start(MainActivity.class, null);
        View my = tab(main);
        assertEquals(View.GONE, my.findViewById(R.id.ll_login).getVisibility());
        assertEquals("演示用户", ((TextView) my.findViewById(R.id.tv_name)).getText().toString());
        // rows and screens pair by index (twelve each). The loop runs over rows, so screens needs
        // at least as many entries.
        int[] rows = {R.id.ll_info, R.id.rl_my_coupons, R.id.ll_task, R.id.ll_invitation, R.id.rl_le_link, R.id.ll_follow,
                R.id.ll_fans, R.id.rl_my_like, R.id.rl_my_collect, R.id.rl_comments, R.id.rl_dy, R.id.rl_set};
        Class<?>[] screens = {UserInfoActivity.class, MyCouponsActivity.class, TaskCenterActivity.class, InvitationActivity.class,
                LeLinkActivity.class, MyFollowsActivity.class, MyFansActivity.class, MyLikeActivity.class, MyCollectActivity.class,
                CommentActivity.class, SubscribeListActivity.class, SetupActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(my.findViewById(rows[i]));
            started(main, screens[i]);
        }
        // Kept out of the loop because, for a verified account, this row shows a toast instead of
        // starting a screen.
        click(my.findViewById(R.id.rl_real_name));
        assertEquals("已实名认证", toast());
    }

    @Test
    public void loggedOutTabShowsTheLoginBarAndEveryGatedRowAsksForALogin() {
        MainActivity main = start(MainActivity.class, null);
        View my = tab(main);
        assertEquals(View.VISIBLE, my.findViewById(R.id.ll_login).getVisibility());
        for (int id : GATED) {
            click(my.findViewById(id));
            started(main, LoginActivity.class);
        }
    }

    @Test
    public void anUnverifiedUserConfirmsTheRealNameWithAValidIdNumber() {
        // An account that is not yet verified, so the real-name row opens the confirmation form.
        login("13900002202");
        MainActivity main = start(MainActivity.class, null);
        View my = tab(main);
        click(my.findViewById(R.id.rl_real_name));
        RealNameConfirmActivity confirm = open(RealNameConfirmActivity.class, started(main, RealNameConfirmActivity.class));
        type((EditText) confirm.findViewById(R.id.et_real_name), "赵小明");
        // Ten digits are refused with a format toast, and the form stays open.
        type((EditText) confirm.findViewById(R.id.et_id_number), "1411291990");
        click(confirm.findViewById(R.id.tv_submit));
        assertEquals("身份证号格式不正确", toast());
        assertFalse(confirm.isFinishing());
        // Eighteen characters with a lowercase x as the last character are accepted, and success
        // finishes the form.
        type((EditText) confirm.findViewById(R.id.et_id_number), "14112919900101002x");
        click(confirm.findViewById(R.id.tv_submit));
        assertEquals("认证成功", toast());
        assertTrue(confirm.isFinishing());
        // The same tab view is reused after the form closes, and the account now counts as
        // verified.
        click(my.findViewById(R.id.rl_real_name));
        assertEquals("已实名认证", toast());
    }

    /**
     * Taps the fifth bottom tab and returns the view that page gives for MyFragment.
     */
    private static View tab(MainActivity main) {
        click(main.findViewById(R.id.ll_tab_5));
        return page(main, MyFragment.class);
    }
}
