/*
 * Tests the main screen. It covers the update dialog at start and the download and install behind
 * it, no dialog when the installed version code is 2, refreshing the stored user, and dropping an
 * expired token. It also switches the five bottom tabs. The static arrays are indexed by tab from
 * 0 to 4, so tab t has TABS[t], ICONS[t], LABELS[t], ON[t], OFF[t] and its fragment class
 * PAGES[t].
 */
package com.seltano.zyxr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;
import com.seltano.zyxr.fragment.home.IndexFragment;
import com.seltano.zyxr.fragment.life.LifeCircleFragment;
import com.seltano.zyxr.fragment.media.MediaFragment;
import com.seltano.zyxr.fragment.my.MyFragment;
import com.seltano.zyxr.fragment.township.TownshipFragment;
import com.seltano.zyxr.util.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

public class MainActivityTest extends AppTestCase {

    private static final int[] TABS = {R.id.ll_tab_1, R.id.ll_tab_2, R.id.ll_tab_3, R.id.ll_tab_4, R.id.ll_tab_5};
    private static final int[] ICONS = {R.id.iv_tab_1, R.id.iv_tab_2, R.id.iv_tab_3, R.id.iv_tab_4, R.id.iv_tab_5};
    private static final int[] LABELS = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5};
    /**
     * Icon resources shown by each tab when selected. OFF holds the unselected ones in the same
     * order.
     */
    private static final int[] ON = {R.mipmap.tab_icon_home, R.mipmap.tab_icon_pla, R.mipmap.tab_icon_cir,
            R.mipmap.tab_icon_town, R.mipmap.tab_icon_my};
    private static final int[] OFF = {R.mipmap.tab_icon_home_un, R.mipmap.tab_icon_pla_un, R.mipmap.tab_icon_cir_un,
            R.mipmap.tab_icon_town_un, R.mipmap.tab_icon_my_un};
    private static final Class<?>[] PAGES = {IndexFragment.class, MediaFragment.class, LifeCircleFragment.class,
            TownshipFragment.class, MyFragment.class};

    @Test
    public void startOffersTheNewVersionAndInstallsTheDownload() throws Exception {
        // Constant.destFileDir is relative: the apk lands under the working directory.
        File apk = new File("sdcard/zhongyang/zhongyang.apk");
        // Any apk left from an earlier run is removed so the content check reads this download.
        apk.delete();
        MainActivity activity = start(MainActivity.class, null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.1.0", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("1. 新增活动报名与优惠券"));
        // Accepting the dialog starts the download.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The apk comes through its own OkHttpClient, which settle() cannot see: wait for the screen it asks for.
        Intent settings = null;
        // Polls up to 500 times at 10 ms, about five seconds, settling the looper each round. Each
        // round takes the next started intent and keeps it only if it asks for the
        // unknown-app-sources screen.
        for (int i = 0; i < 500 && settings == null; i++) {
            Thread.sleep(10);
            settle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            settings = next != null && Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(next.getAction()) ? next : null;
        }
        try {
            // The settings screen is asked for this app's package.
            assertEquals("package:com.seltano.zyxr", settings.getDataString());
            // The downloaded file's text must start with the name and the version the dialog
            // offered.
            assertTrue(new String(Files.readAllBytes(apk.toPath()), "UTF-8").startsWith("zhongyang 1.1.0"));
            // Returning RESULT_OK from the settings screen is what leads to the install intent
            // checked next.
            shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
            Intent install = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(install.getData().getPath().endsWith("/zhongyang/zhongyang.apk"));
        } finally {
            apk.delete();
            apk.getParentFile().delete();
            apk.getParentFile().getParentFile().delete();
        }
    }

    @Test
    public void noDialogWhenTheAppIsNotOlder() {
        // With version code 2 on the installed package, the dialog is either never created or not
        // showing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.seltano.zyxr").versionCode = 2;
        start(MainActivity.class, null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog == null || !dialog.isShowing());
    }

    @Test
    public void startRefreshesTheUserAndDropsAnExpiredLogin() {
        login("13800000000");
        // Blanking the intro shows that start fetches the user again and stores the server's
        // value.
        SpUtil.put("intro", "");
        start(MainActivity.class, null);
        assertEquals("融媒体演示账号", SpUtil.getString("intro"));
        assertTrue(SpUtil.getBoolean("is_login"));

        login("13800000000");
        // Once the server treats this token as expired, start shows the expiry toast and clears
        // both the login flag and the token.
        server.expireToken(SpUtil.getString("userToken"));
        start(MainActivity.class, null);
        assertEquals("登录已过期，请重新登录", toast());
        assertFalse(SpUtil.getBoolean("is_login"));
        assertEquals("", SpUtil.getString("userToken"));
    }

    @Test
    public void tabsShowTheirPagesAndFirstBackWarns() {
        MainActivity activity = start(MainActivity.class, null);
        int on = activity.getColor(R.color.theme_color);
        int off = activity.getColor(R.color.index_tab);
        // The order starts at the last tab and ends at tab 0, so each tab is checked right after
        // another was selected.
        for (int t : new int[]{4, 1, 2, 3, 0}) {
            click(activity.findViewById(TABS[t]));
            for (int i = 0; i < 5; i++) {
                ImageView icon = activity.findViewById(ICONS[i]);
                // The resource the drawable was created from shows which icon is set. Only tab t
                // has its ON icon and the theme colour.
                assertEquals(i == t ? ON[i] : OFF[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
                assertEquals(i == t ? on : off, ((TextView) activity.findViewById(LABELS[i])).getCurrentTextColor());
            }
            int shown = 0;
            // Only fragments whose class is in PAGES count. Exactly one of them may be unhidden,
            // and it must be the page for tab t.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (Arrays.asList(PAGES).contains(f.getClass()) && !f.isHidden()) {
                    assertEquals(PAGES[t], f.getClass());
                    shown++;
                }
            }
            assertEquals(1, shown);
        }
        // A first back press only warns with a toast and leaves the activity open.
        activity.onBackPressed();
        assertEquals("再按退出", toast());
        assertFalse(activity.isFinishing());
    }
}
