/*
 * Hosts one web page under the app's top bar, with its title and address taken from the launching
 * intent. initEventAndData sets the bar title, wires the bar's left button to goBack, installs a
 * page client and then loads the address; the client's onPageFinished can later replace the title.
 * The left button and the hardware back key both step back through web history before leaving, and
 * onDestroy detaches and destroys the web view before the base cleanup runs.
 */
package com.brilalia.crystalmarriage.ui.main;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.main.WebViewContract;
import com.brilalia.crystalmarriage.presenter.main.WebViewPresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.view.AutoWebView;
import com.brilalia.crystalmarriage.widget.view.Topbar;

/**
 * 网页：协议、规则说明与 H5 活动页。标题与地址由启动方通过 "title"、"url" 两个 extra 传入。
 */
public class WebViewActivity extends BaseActivity<WebViewPresenter> implements WebViewContract.View {
    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.lin_web)
    LinearLayout linWeb;
    @BindView(R.id.webview)
    AutoWebView webview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // A missing title shows as an empty bar, but the local title stays null, which the
        // page-finished check below treats the same as empty.
        CommonUtils.setTopbar(mActivity, commonTopbar, title == null ? "" : title);
        // 返回键先回退网页历史，没有历史时关闭页面
        commonTopbar.setOnTopbarLeftClickListener(this::goBack);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String loadUrl) {
                super.onPageFinished(view, loadUrl);
                // 未传标题时使用网页自己的标题
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(view.getTitle())) {
                    commonTopbar.setTitle(view.getTitle());
                }
            }
        });
        // The client is installed before this check, so an absent or empty address only shows a
        // toast and leaves the page blank.
        if (TextUtils.isEmpty(url)) {
            showToast("链接地址为空");
            return;
        }
        webview.loadUrl(url);
    }

    /**
     * Same history-first rule as onKeyDown, but with no history it finishes the screen directly.
     */
    private void goBack() {
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while there is history; with none, the key goes on to the base
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview != null && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // 先从布局移除再销毁，避免 WebView 持有页面
        if (webview != null) {
            ((ViewGroup) webview.getParent()).removeView(webview);
            webview.destroy();
        }
        super.onDestroy();
    }
}
