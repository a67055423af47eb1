/*
 * Bottom sheet that shows a web page in an AutoWebView with a close button. The URL given at
 * construction is loaded in onCreate unless it is null or empty, the sheet height is fixed at 70%
 * of the screen, and loading stops when the sheet is dismissed.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.view.AutoWebView;

/**
 * 底部弹出的 H5 页面（如 PK 规则），占屏幕高度的 70%
 */
public class H5webViewBottomPopup extends BottomPopupView {

    private final String mUrl;
    private AutoWebView mWebView;

    public H5webViewBottomPopup(@NonNull Context context, String url) {
        super(context);
        this.mUrl = url;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h5_webview_bottom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mWebView = findViewById(R.id.webview);
        findViewById(R.id.image_close).setOnClickListener(v -> dismiss());
        if (!TextUtils.isEmpty(mUrl)) {
            mWebView.loadUrl(mUrl);
        }
    }

    @Override
    protected int getPopupHeight() {
        // For a 2000 px screen: 2000 * 0.7 = 1400 px, truncated by the int cast.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.7f);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (mWebView != null) {
            mWebView.stopLoading();
        }
    }
}
