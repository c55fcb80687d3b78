/*
 * Drives the SMS-code login screen under Robolectric. The first test asks for a code and steps the
 * main looper's clock through the resend countdown. It then signs in with the code smsCode gives
 * for this phone and checks the login stored in SpUtil. The second test feeds an empty number, a
 * short number, an unregistered number, a login before any code and a wrong code, and checks each
 * toast and that no login is saved. Both tests rely on AppTestCase helpers to start screens, type,
 * click and read toasts.
 */
package com.seltano.zyxr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;
import com.seltano.zyxr.util.SpUtil;

import org.junit.Test;

import java.time.Duration;

public class CodeLoginActivityTest extends AppTestCase {

    @Test
    public void codeCountsDownThenLogsIn() {
        CodeLoginActivity activity = start(CodeLoginActivity.class, null);
        TextView code = activity.findViewById(R.id.tv_code);
        type((EditText) activity.findViewById(R.id.et_phone), "13800000000");
        click(code);
        assertFalse(code.isEnabled());
        // Either 60 or 59 is accepted, so the check holds whether or not the first tick has
        // already run when the label is read.
        assertTrue(code.getText().toString().matches("重新发送（(60|59)s\\)"));
        // After 58 seconds the countdown still has time left, so the button stays disabled. Three
        // more seconds take the total past 60 and re-enable it with the retry label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertFalse(code.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(code.isEnabled());
        assertEquals("重新获取", code.getText().toString());

        type((EditText) activity.findViewById(R.id.et_code), smsCode("13800000000", "1"));
        click(activity.findViewById(R.id.tv_login));
        started(activity, MainActivity.class);
        assertTrue(SpUtil.getBoolean("is_login"));
        assertEquals("13800000000", SpUtil.getString("phone"));
    }

    @Test
    public void badInputAndRefusedCodesShowWhy() {
        CodeLoginActivity activity = start(CodeLoginActivity.class, null);
        EditText phone = activity.findViewById(R.id.et_phone);
        click(activity.findViewById(R.id.tv_code));
        assertEquals("请输入手机号", toast());
        type(phone, "1380000000");
        click(activity.findViewById(R.id.tv_code));
        assertEquals("请输入正确的手机号码", toast());
        type(phone, "13900009999");
        click(activity.findViewById(R.id.tv_code));
        assertEquals("该手机号未注册", toast());
        // Clicking login here is refused as having no code yet, because the request for the
        // unregistered number was refused.
        click(activity.findViewById(R.id.tv_login));
        assertEquals("请先获取验证码", toast());

        type(phone, "13800000000");
        click(activity.findViewById(R.id.tv_code));
        String right = smsCode("13800000000", "1");
        // Types a six-digit code that cannot be the right one: if the right code is 000000 it
        // types 111111, otherwise 000000.
        type((EditText) activity.findViewById(R.id.et_code), right.equals("000000") ? "111111" : "000000");
        click(activity.findViewById(R.id.tv_login));
        assertEquals("验证码错误", toast());
        assertFalse(SpUtil.getBoolean("is_login"));
    }
}
