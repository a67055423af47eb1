/*
 * ButterKnife binding for GiftBoxActivity. The constructor looks up the four views by id and
 * writes them into the activity's fields, and unbind clears those fields again. It must run after
 * the activity's layout is set, or the lookups fail.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class GiftBoxActivity_ViewBinding implements Unbinder {
  private GiftBoxActivity target;

  @UiThread
  public GiftBoxActivity_ViewBinding(GiftBoxActivity target) {
    // With no explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftBoxActivity_ViewBinding(GiftBoxActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
    target.mountSvga = Utils.findRequiredViewAsType(source, R.id.mount_svga, "field 'mountSvga'", GiftSVGAView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftBoxActivity target = this.target;
    // A second unbind fails at once instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.recycler = null;
    target.normalView = null;
    target.mountSvga = null;
  }
}
