/*
 * Opens an article from a list screen into the web screen. It checks the URL loaded into its
 * WebView and the title. It then checks sharing through the first dialog item and back handling.
 * Back first moves through the WebView's history and only finishes the activity when a back press
 * arrives with the page on its first entry.
 */
package com.seltano.zyxr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class Html5ActivityTest extends AppTestCase {

    @Test
    public void aListRowOpensItsPageWhichGoesBackThroughHistoryAndShares() {
        Bundle extras = new Bundle();
        extras.putString("name", "头条");
        extras.putString("number", "HOME_TOP");
        OtherActivity list = start(OtherActivity.class, extras);
        // Row 3 of the HOME_TOP list is the article served as page/article-1183 by the test
        // server.
        click(((RecyclerView) list.findViewById(R.id.rv_news)).findViewHolderForAdapterPosition(3).itemView);
        Html5Activity web = open(Html5Activity.class, started(list, Html5Activity.class));
        String url = server.baseUrl() + "page/article-1183";
        // The WebView is reached as child 0 of web_layout, not by an id.
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.web_layout)).getChildAt(0);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        assertEquals("今日头条（1）：中阳发展新动能", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());

        click(web.findViewById(R.id.ll_share));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        settle();
        assertEquals("分享成功", toast());

        // the page's history: the article, then a link followed in it; back returns to the article
        shadowOf(page).pushEntryToHistory(url);
        shadowOf(page).pushEntryToHistory(server.baseUrl() + "page/article-1184");
        // onKeyDown returns true when it consumes back by going back a page, which leaves the
        // activity open on the article.
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(url, page.getUrl());
        assertFalse(web.isFinishing());
        // With the WebView on its first entry, a full down-and-up back press through
        // dispatchKeyEvent finishes the activity.
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }
}
