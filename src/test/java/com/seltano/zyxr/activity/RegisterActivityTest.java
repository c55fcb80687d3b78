/*
 * Exercises the phone registration screen. A new phone with matching passwords and the issued SMS
 * code ends logged in and moves on to the real-name check. Each bad input or server refusal
 * instead shows its own toast and leaves is_login false. fill sets the phone and both password
 * fields together, so every case starts from a full set of three values.
 */
package com.seltano.zyxr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;
import com.seltano.zyxr.util.SpUtil;

import org.junit.Test;

public class RegisterActivityTest extends AppTestCase {

    private static void fill(RegisterActivity activity, String phone, String password, String password2) {
        type((EditText) activity.findViewById(R.id.et_phone), phone);
        type((EditText) activity.findViewById(R.id.et_password), password);
        type((EditText) activity.findViewById(R.id.et_password2), password2);
    }

    @Test
    public void newPhoneRegistersThenGoesToTheRealNameCheck() {
        RegisterActivity activity = start(RegisterActivity.class, null);
        fill(activity, "13900000601", "abc123", "abc123");
        TextView code = activity.findViewById(R.id.tv_code);
        click(code);
        // The code button is disabled once a code has been requested.
        assertFalse(code.isEnabled());
        type((EditText) activity.findViewById(R.id.et_code), smsCode("13900000601", "2"));
        click(activity.findViewById(R.id.tv_login));
        started(activity, RealNameConfirmActivity.class);
        assertTrue(SpUtil.getBoolean("is_login"));
        assertEquals("13900000601", SpUtil.getString("phone"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void badInputAndRefusalsShowWhy() {
        RegisterActivity activity = start(RegisterActivity.class, null);
        click(activity.findViewById(R.id.tv_code));
        assertEquals("请输入手机号", toast());
        // 13800000000 is already registered, so the code request itself is refused.
        fill(activity, "13800000000", "", "");
        click(activity.findViewById(R.id.tv_code));
        assertEquals("此手机号已注册", toast());
        // Each row holds a password, a confirmation and the expected toast. Length is checked
        // before matching. With valid passwords the missing code is reported, since no code has
        // yet been issued for 13900000602.
        String[][] cases = {{"abc12", "abc12", "请输入6-18位密码"}, {"abc123", "abc124", "两次输入密码不一致"},
                {"abcdefghij123456789", "abcdefghij123456789", "请输入6-18位密码"}, {"abc123", "abc123", "请先获取验证码"}};
        for (String[] c : cases) {
            fill(activity, "13900000602", c[0], c[1]);
            click(activity.findViewById(R.id.tv_login));
            assertEquals(c[2], toast());
        }
        click(activity.findViewById(R.id.tv_code));
        String right = smsCode("13900000602", "2");
        // The test types whichever six-digit code differs from the issued one, so the wrong-code
        // path runs whatever code the server chose.
        type((EditText) activity.findViewById(R.id.et_code), right.equals("000000") ? "111111" : "000000");
        click(activity.findViewById(R.id.tv_login));
        assertEquals("验证码错误", toast());
        assertFalse(SpUtil.getBoolean("is_login"));
        // Once the phone is known to the server, submitting the same form again is refused as
        // already registered.
        login("13900000602");
        click(activity.findViewById(R.id.tv_login));
        assertEquals("该手机号已注册", toast());
    }
}
