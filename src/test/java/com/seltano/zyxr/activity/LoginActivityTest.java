package com.seltano.zyxr.activity;

import static org.junit.Assert.assertEquals;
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
}
