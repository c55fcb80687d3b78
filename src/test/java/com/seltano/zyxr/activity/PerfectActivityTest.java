/*
 * Covers third-party sign-in, where each platform button on both login screens passes a local
 * openid, platform type, name and sex to the phone check. The phone entered there decides whether
 * the profile screen only binds an existing account (reg_type 1, no password) or registers a new
 * one (reg_type 0). After registration, a WeChat tap on a cleared app and a plain password login
 * both reach the main screen. The second test walks PerfectActivity's checks in order: name,
 * password format, code presence and code value. It also checks the sex sent on the bind call.
 */
package com.seltano.zyxr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;
import com.seltano.zyxr.util.SpUtil;

import org.junit.Test;

public class PerfectActivityTest extends AppTestCase {

    @Test
    public void thirdPartyLoginBindsAPhoneThenLogsInDirectly() {
        // buttons, platforms and the type extra share an index, so WeChat is type 1, QQ is type 2
        // and Weibo is type 3.
        int[] buttons = {R.id.iv_weiChar, R.id.iv_qq, R.id.iv_weibo};
        String[] platforms = {"Wechat", "QQ", "SinaWeibo"};
        Intent wechat = null;
        // Both login screens run all three buttons, so six hand-offs are checked. The raw Class
        // array is used because Java cannot create a generic array.
        for (Class<? extends Activity> screen : new Class[]{LoginActivity.class, CodeLoginActivity.class}) {
            for (int i = 0; i < 3; i++) {
                Activity activity = start(screen, null);
                click(activity.findViewById(buttons[i]));
                Intent check = started(activity, ThreeCheckPhoneActivity.class);
                assertEquals(platforms[i] + "-local", check.getStringExtra("openid"));
                assertEquals("" + (i + 1), check.getStringExtra("type"));
                assertEquals("本机" + platforms[i] + "用户", check.getStringExtra("name"));
                assertEquals("m", check.getStringExtra("sex"));
                // Each login screen finishes itself once it hands off to the phone check.
                assertTrue(activity.isFinishing());
                // Only the first intent is kept, the WeChat one from LoginActivity, so it can be
                // replayed below.
                wechat = wechat == null ? check : wechat;
            }
        }
        ThreeCheckPhoneActivity check = open(ThreeCheckPhoneActivity.class, wechat);
        // 13800000000 is the account SetupActivityTest logs in with. Here it yields reg_type 1 and
        // a hidden password field.
        type((EditText) check.findViewById(R.id.et_phone), "13800000000");
        click(check.findViewById(R.id.tv_next));
        Intent known = started(check, PerfectActivity.class);
        assertEquals("1", known.getStringExtra("reg_type"));
        assertEquals(View.GONE, open(PerfectActivity.class, known).findViewById(R.id.et_password).getVisibility());

        check = open(ThreeCheckPhoneActivity.class, wechat);
        // An unused phone yields reg_type 0, a new account that needs a password and an SMS code.
        type((EditText) check.findViewById(R.id.et_phone), "13900000501");
        click(check.findViewById(R.id.tv_next));
        Intent fresh = started(check, PerfectActivity.class);
        assertEquals("0", fresh.getStringExtra("reg_type"));
        assertEquals("Wechat-local", fresh.getStringExtra("openid"));
        PerfectActivity perfect = open(PerfectActivity.class, fresh);
        // The phone is masked to its first three and last four digits, so 13900000501 shows as
        // 139****0501.
        assertEquals("短信验证码已发送至139****0501", ((TextView) perfect.findViewById(R.id.tv_get_code_phone)).getText().toString());
        assertEquals("本机Wechat用户", ((TextView) perfect.findViewById(R.id.et_name)).getText().toString());
        type((EditText) perfect.findViewById(R.id.et_password), "abc123");
        click(perfect.findViewById(R.id.tv_code));
        // The code is the one the server issued for this phone under kind "5". The register screen
        // uses kind "2" instead.
        type((EditText) perfect.findViewById(R.id.et_code), smsCode("13900000501", "5"));
        click(perfect.findViewById(R.id.tv_login));
        started(perfect, MainActivity.class);
        assertEquals("13900000501", SpUtil.getString("phone"));
        assertEquals("本机Wechat用户", SpUtil.getString("real_name"));

        // Clearing preferences logs the user out. The next WeChat tap can then only reach the main
        // screen through the binding the server now holds.
        SpUtil.clear();
        CodeLoginActivity again = start(CodeLoginActivity.class, null);
        click(again.findViewById(R.id.iv_weiChar));
        started(again, MainActivity.class);
        assertEquals("13900000501", SpUtil.getString("phone"));
        SpUtil.clear();
        // The password chosen while registering also works for a plain username login.
        LoginActivity login = start(LoginActivity.class, null);
        type((EditText) login.findViewById(R.id.et_username), "13900000501");
        type((EditText) login.findViewById(R.id.et_password), "abc123");
        click(login.findViewById(R.id.tv_login));
        started(login, MainActivity.class);
    }

    @Test
    public void onlyWellFormedPasswordsAndTheIssuedCodeAreAccepted() {
        Bundle extras = new Bundle();
        extras.putString("openid", "SinaWeibo-local");
        extras.putString("type", "3");
        extras.putString("phone", "13900000502");
        extras.putString("reg_type", "0");
        extras.putString("sex", "m");
        PerfectActivity activity = start(PerfectActivity.class, extras);
        EditText password = activity.findViewById(R.id.et_password);
        click(activity.findViewById(R.id.tv_login));
        // With an empty name the screen complains about the name first, before it checks the
        // password.
        assertEquals("请输入用户名", toast());
        type((EditText) activity.findViewById(R.id.et_name), "微博用户");
        // The bad passwords have five characters, a space, non-ASCII characters and nineteen
        // characters. Each good one is 6 to 18 characters of letters, digits or the listed
        // symbols, and gets past the password check to the missing-code toast.
        String[] bad = {"abc12", "abc 123", "密码abc123", "abcdefghij123456789"};
        String[] good = {"abc123", "Abc123!@#$%^&*()_+", "-=.,?~"};
        for (int i = 0; i < bad.length; i++) {
            type(password, bad[i]);
            click(activity.findViewById(R.id.tv_login));
            assertEquals("密码错误，请重新输入", toast());
            // A rejected password also clears the field.
            assertEquals("", password.getText().toString());
            // bad has one more entry than good, so the last bad case runs without a good
            // follow-up.
            if (i < good.length) {
                type(password, good[i]);
                click(activity.findViewById(R.id.tv_login));
                assertEquals("请输入验证码", toast());
            }
        }
        type(password, "abc123");
        type((EditText) activity.findViewById(R.id.et_code), "123456");
        click(activity.findViewById(R.id.tv_login));
        // No code has been requested in this test yet, so any typed code is refused as wrong.
        assertEquals("验证码错误", toast());
        // the second try still sends the user as male
        click(activity.findViewById(R.id.tv_code));
        type((EditText) activity.findViewById(R.id.et_code), smsCode("13900000502", "5"));
        click(activity.findViewById(R.id.tv_login));
        // The extras carried a lowercase "m", and the bind-register call sends it as an uppercase
        // "M".
        assertEquals("M", server.lastCall("user/userThirdPartyBindRegister").get("sex"));
    }
}
