/*
 * Looks up three views of a WebViewActivity by id, stores them in its fields, and nulls them again
 * on unbind. The one-argument constructor searches the window's decor view; the other searches any
 * root passed in.
 */
package com.brilalia.crystalmarriage.ui.main;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.view.AutoWebView;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another
    // class, and names the quoted field in the message.
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.linWeb = Utils.findRequiredViewAsType(source, R.id.lin_web, "field 'linWeb'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", AutoWebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Unbind works only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.linWeb = null;
    target.webview = null;
  }
}
