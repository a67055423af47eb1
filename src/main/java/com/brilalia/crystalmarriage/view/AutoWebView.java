/*
 * A WebView whose three constructors all call init, so a view inflated from a layout and one
 * created in code get the same settings.
 */
package com.brilalia.crystalmarriage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * H5 页面用的 WebView：开启 JS 与 DOM 存储，页面自适应屏幕宽度，页内链接在本控件里打开。
 */
public class AutoWebView extends WebView {

    public AutoWebView(Context context) {
        super(context);
        init();
    }

    public AutoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport uses the width from the page's viewport meta tag, and overview mode zooms
        // out so that width fits the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 链接在当前控件中打开，不跳外部浏览器；页面可再设置自己的 WebViewClient
        setWebViewClient(new WebViewClient());
    }
}
