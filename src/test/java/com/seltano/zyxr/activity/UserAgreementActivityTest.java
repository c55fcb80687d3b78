/*
 * Follows both legal links on the login screen. Each link sends its article number to the
 * agreement screen, which shows the matching title and article text.
 */
package com.seltano.zyxr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;

import org.junit.Test;

public class UserAgreementActivityTest extends AppTestCase {

    @Test
    public void agreementAndPolicyShowTheirArticles() {
        LoginActivity login = start(LoginActivity.class, null);
        int[] links = {R.id.tv_protocol, R.id.tv_yszv};
        // Each row holds the expected title, the article number passed as the number extra, and
        // the opening of the content.
        String[][] expect = {{"用户协议", "APP_USER_AGREEMENT", "欢迎使用融媒体客户端。"}, {"隐私政策", "APP_YSZC", "我们重视您的隐私。"}};
        for (int i = 0; i < 2; i++) {
            click(login.findViewById(links[i]));
            Intent intent = started(login, UserAgreementActivity.class);
            assertEquals(expect[i][1], intent.getStringExtra("number"));
            UserAgreementActivity page = open(UserAgreementActivity.class, intent);
            assertEquals(expect[i][0], ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
            // Only the opening is compared, so a longer article body still passes.
            assertTrue(((TextView) page.findViewById(R.id.tv_content)).getText().toString().startsWith(expect[i][2]));
        }
    }
}
