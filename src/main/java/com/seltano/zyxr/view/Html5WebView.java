/*
 * A WebView with JavaScript and DOM storage turned on; the plain WebViewClient makes followed
 * links load in this view instead of leaving the app.
 */
package com.seltano.zyxr.view;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页在本 WebView 内打开
 */
public class Html5WebView extends WebView {

    /**
     * Only this code constructor exists, and inflating a view from XML needs a (Context,
     * AttributeSet) constructor, so this view has to be created in code.
     */
    public Html5WebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }

    /**
     * An empty subclass: it adds nothing to WebChromeClient's default behaviour.
     */
    public static class BaseWebChromeClient extends WebChromeClient {
    }
}
