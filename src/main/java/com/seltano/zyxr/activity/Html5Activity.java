/*
 * Shows a web page in an Html5WebView built in code and placed in the web_layout frame, under a
 * title bar with a back button and a share button. getParameter fills the URL, title and share
 * fields from the intent extras first, because onCreate then loads mUrl and shows the title.
 * Html5WebChromeClient moves a seek bar as the page loads. The back key steps through the WebView
 * history before leaving. onDestroy blanks, detaches and destroys the WebView.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.util.ShareUtils;
import com.seltano.zyxr.view.Html5WebView;
import com.seltano.zyxr.view.MarqueeTextView;

/**
 * H5基础类
 */

public class Html5Activity extends BaseActivity {

    // 自定义的WebView
    private Html5WebView mWebView;
    /**
     * Holds the WebView created in onCreate. onDestroy removes the view from this parent before
     * destroying it.
     */
    private FrameLayout mLayout;
    private long mOldTime;
    /**
     * Driven only by Html5WebChromeClient, which hides it at 100%.
     */
    private SeekBar mSeekBar;

    /**
     * Stays "" when the intent has no extras. A missing "url" key sets it to null.
     */
    private String mUrl = "";

    private LinearLayout ll_back, ll_share;
    private MarqueeTextView tv_title;
    /**
     * Shown in the title bar and compared in onCreate to decide whether sharing is offered.
     */
    private String title = "";
    private String imgUrl = "";
    private String Id = "";
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        setImmersiveStatusBar(true, getResources().getColor(R.color.white));

        // Must run before loadUrl and setText below, since both read the fields it sets.
        getParameter();

        // findViewById
        mLayout = findViewById(R.id.web_layout);
        mSeekBar = findViewById(R.id.web_sbr);
        ll_back = findViewById(R.id.ll_back);
        ll_share = findViewById(R.id.ll_share);
        tv_title = findViewById(R.id.tv_title);

        // MATCH_PARENT in both directions makes the WebView fill the frame.
        LinearLayout.LayoutParams tParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mWebView = new Html5WebView(this);
        mWebView.setLayoutParams(tParams);
        mLayout.addView(mWebView);

        //更新加载进度用的
        mWebView.setWebChromeClient(new Html5WebChromeClient());

        //加载要显示的网页
        mWebView.loadUrl(mUrl);

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_title.setText(title);

        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the fields when clicked, so it shares the values that getParameter stored.
                ShareUtils.showH5Share(mContext, finalOkGo, title, mUrl, imgUrl, Id, type);
            }
        });
        // The constant comes first, so a null title compares false and does not throw. Only the
        // title "积分抽奖" hides the share button.
        if ("积分抽奖".equals(title)) {
            ll_share.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Loads an empty page and clears history before teardown, so nothing from the old page
            // stays loaded.
            mWebView.loadDataWithBaseURL(null, "","text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            // Destroyed only after being detached, then nulled so the guard above skips a second
            // pass.
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    /**
     * Each key missing from the bundle gives null. With no bundle at all, every field keeps its ""
     * default.
     */
    public void getParameter() {
        Bundle b = this.getIntent().getExtras();
        if (b != null) {
            mUrl = b.getString("url");
            title = b.getString("title");
            imgUrl = b.getString("imgUrl");
            Id = b.getString("id");
            type = b.getString("type");
        }
    }

    /**
     * 更新加载进度条的WebChromeClient
     *
     */
    class Html5WebChromeClient extends Html5WebView.BaseWebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress < 100) {
                // Progress 0–99 moves the bar. Nothing here shows the bar again once it is hidden.
                mSeekBar.setProgress(newProgress);
            } else {
                mSeekBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 重写返回键：网页可后退时先后退
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // 重写返回键方法
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            // Goes back once more when the previous entry has the same URL. goBack does not
            // change the URL at once, so that entry is read from the history first. Back is
            // consumed whenever the WebView has history.
            String lastUrl = mWebView.getUrl();
            WebBackForwardList history = mWebView.copyBackForwardList();
            // The index current−1 exists because canGoBack() was true.
            String newUrl = history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl();
            mWebView.goBack();
            if (newUrl.equals(lastUrl)) {
                mWebView.goBack();
            }
            return true;
        }
        // Other keys, and back with no history, go to the superclass.
        return super.onKeyDown(keyCode, event);
    }


}
