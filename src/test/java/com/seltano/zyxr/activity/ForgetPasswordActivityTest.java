/*
 * Tests the two-step password reset. The first screen checks the phone and SMS code, finishes, and
 * starts the second, which sets the new password. Afterwards the test shows 123456 is refused and
 * the new password logs in. The second test covers the refusals on each screen and starts the
 * second screen directly with phone, code and secret extras. The private two-argument login goes
 * through the password login screen, unlike the one-argument login inherited from AppTestCase.
 */
package com.seltano.zyxr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;
import com.seltano.zyxr.util.SpUtil;

import org.junit.Test;

public class ForgetPasswordActivityTest extends AppTestCase {

    /**
     * Types both fields and clicks login. Nothing is returned, so callers read the outcome from
     * the toast or SpUtil.
     */
    private static void login(String phone, String password) {
        LoginActivity login = start(LoginActivity.class, null);
        type((EditText) login.findViewById(R.id.et_username), phone);
        type((EditText) login.findViewById(R.id.et_password), password);
        click(login.findViewById(R.id.tv_login));
    }

    /**
     * Fills both password fields and confirms. Passing two different values exercises the mismatch
     * check.
     */
    private static void setPassword(ForgetPassword2Activity activity, String password, String password2) {
        type((EditText) activity.findViewById(R.id.et_password), password);
        type((EditText) activity.findViewById(R.id.et_password2), password2);
        click(activity.findViewById(R.id.tv_ok));
    }

    @Test
    public void resetPasswordWorksForLogin() {
        // The number is logged in once and the preferences are then cleared, so the reset runs
        // with no stored login.
        login("13900000701");
        SpUtil.clear();
        ForgetPasswordActivity first = start(ForgetPasswordActivity.class, null);
        type((EditText) first.findViewById(R.id.et_phone), "13900000701");
        click(first.findViewById(R.id.tv_code));
        // Type "3" is passed to smsCode here, where the code-login test passes "1". The value for
        // this phone and type is what the next step accepts.
        type((EditText) first.findViewById(R.id.et_code), smsCode("13900000701", "3"));
        click(first.findViewById(R.id.tv_next));
        Intent next = started(first, ForgetPassword2Activity.class);
        // The first screen is finishing once it has started the second.
        assertTrue(first.isFinishing());
        ForgetPassword2Activity second = open(ForgetPassword2Activity.class, next);
        assertEquals("请设置13900000701的登录密码", ((TextView) second.findViewById(R.id.tv_msg)).getText().toString());
        // Base64 of this password holds '+', '/' and '=', which the login encoding must carry.
        setPassword(second, "x?>~~?>d", "x?>~~?>d");
        assertEquals("修改成功", toast());
        assertTrue(second.isFinishing());

        // After the reset, 123456 is refused with the wrong-password toast for this number.
        login("13900000701", "123456");
        assertEquals("密码错误", toast());
        login("13900000701", "x?>~~?>d");
        assertTrue(SpUtil.getBoolean("is_login"));
        assertEquals("13900000701", SpUtil.getString("phone"));
    }

    @Test
    public void badInputAndRefusalsShowWhy() {
        ForgetPasswordActivity first = start(ForgetPasswordActivity.class, null);
        EditText phone = first.findViewById(R.id.et_phone);
        type(phone, "13900009999");
        click(first.findViewById(R.id.tv_code));
        assertEquals("此手机号尚未注册", toast());
        click(first.findViewById(R.id.tv_next));
        assertEquals("请先获取验证码", toast());
        // A ten-digit number fails the format check, and that toast is shown instead of the
        // missing-code one.
        type(phone, "1390000999");
        click(first.findViewById(R.id.tv_next));
        assertEquals("请输入正确的手机号码", toast());

        Bundle extras = new Bundle();
        extras.putString("phone", "13800000000");
        extras.putString("code", "000000");
        extras.putString("secret", "none");
        ForgetPassword2Activity second = start(ForgetPassword2Activity.class, extras);
        // The checks come in this order: empty input, then mismatch, then length, where three
        // characters fall below the 6 to 18 range. Only the last, valid pair goes past them and
        // meets the code refusal.
        setPassword(second, "", "");
        assertEquals("请输入密码", toast());
        setPassword(second, "abc123", "abc124");
        assertEquals("两次输入密码不一致", toast());
        setPassword(second, "abc", "abc");
        assertEquals("密码长度为6-18位", toast());
        setPassword(second, "abc123", "abc123");
        assertEquals("验证码错误", toast());
    }
}
