/*
 * Checks that the my tab shows a login prompt when logged out and switches to the user's name and
 * info after a password login on a separate screen. It switches back after a logout from the
 * settings screen. The same fragment view is asserted on throughout, so both changes must reach
 * the view already on screen.
 */
package com.seltano.zyxr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;
import com.seltano.zyxr.fragment.my.MyFragment;
import com.seltano.zyxr.util.SpUtil;

import org.junit.Test;

public class SetupActivityTest extends AppTestCase {

    @Test
    public void myTabFollowsLoginAndLogout() {
        MainActivity main = start(MainActivity.class, null);
        // Tab 5 is the my page.
        click(main.findViewById(R.id.ll_tab_5));
        View my = page(main, MyFragment.class);
        assertEquals(View.VISIBLE, my.findViewById(R.id.ll_login).getVisibility());
        assertEquals(View.GONE, my.findViewById(R.id.ll_info).getVisibility());

        // Logging in through a separate LoginActivity must still update the fragment view captured
        // above.
        LoginActivity login = start(LoginActivity.class, null);
        type((EditText) login.findViewById(R.id.et_username), "13800000000");
        type((EditText) login.findViewById(R.id.et_password), "123456");
        click(login.findViewById(R.id.tv_login));
        assertEquals(View.GONE, my.findViewById(R.id.ll_login).getVisibility());
        assertEquals(View.VISIBLE, my.findViewById(R.id.ll_info).getVisibility());
        assertEquals("演示用户", ((TextView) my.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("融媒体演示账号", ((TextView) my.findViewById(R.id.tv_info)).getText().toString());

        SetupActivity setup = start(SetupActivity.class, null);
        click(setup.findViewById(R.id.tv_logout));
        // Logout shows a toast, finishes the settings screen and clears is_login. The my view then
        // returns to its logged-out layout.
        assertEquals("已退出登录", toast());
        assertTrue(setup.isFinishing());
        assertFalse(SpUtil.getBoolean("is_login"));
        assertEquals(View.VISIBLE, my.findViewById(R.id.ll_login).getVisibility());
        assertEquals(View.GONE, my.findViewById(R.id.ll_info).getVisibility());
    }
}
