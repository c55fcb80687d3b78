/*
 * Tests the password login screen. Good credentials store the login and the user's real name,
 * start the main screen and finish the login screen. Each bad case shows its own toast and leaves
 * no login.
 */
package com.seltano.zyxr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;
import com.seltano.zyxr.util.SpUtil;

import org.junit.Test;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void passwordLoginSavesTheUserAndOpensMain() {
        LoginActivity activity = start(LoginActivity.class, null);
        type((EditText) activity.findViewById(R.id.et_username), "13800000000");
        type((EditText) activity.findViewById(R.id.et_password), "123456");
        click(activity.findViewById(R.id.tv_login));
        started(activity, MainActivity.class);
        assertTrue(SpUtil.getBoolean("is_login"));
        assertEquals("演示用户", SpUtil.getString("real_name"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void badInputAndRefusedLoginsShowWhy() {
        LoginActivity activity = start(LoginActivity.class, null);
        // Each case is phone, password and expected toast. They cover a ten-digit number, an empty
        // one, a number starting 12, a five-character password, a wrong password and an
        // unregistered number, all on the same screen in turn.
        String[][] cases = {{"1380000000", "123456", "请输入正确的手机号码"}, {"", "123456", "请输入手机号"},
                {"12800000000", "123456", "请输入正确的手机号码"}, {"13800000000", "12345", "密码最短为 6 个字符"},
                {"13800000000", "654321", "密码错误"}, {"13900009999", "123456", "该手机号未注册"}};
        for (String[] c : cases) {
            type((EditText) activity.findViewById(R.id.et_username), c[0]);
            type((EditText) activity.findViewById(R.id.et_password), c[1]);
            click(activity.findViewById(R.id.tv_login));
            assertEquals(c[2], toast());
        }
        assertFalse(SpUtil.getBoolean("is_login"));
        // The screen stays open after every refusal, which lets the loop keep typing into it.
        assertFalse(activity.isFinishing());
    }
}
