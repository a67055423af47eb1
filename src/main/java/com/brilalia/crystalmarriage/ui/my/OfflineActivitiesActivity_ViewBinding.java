/*
 * Binds the three views of OfflineActivitiesActivity by id, looking them up in a root view and
 * storing them in the activity's fields. unbind clears them again and can be called only once.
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
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class OfflineActivitiesActivity_ViewBinding implements Unbinder {
  private OfflineActivitiesActivity target;

  @UiThread
  public OfflineActivitiesActivity_ViewBinding(OfflineActivitiesActivity target) {
    // Uses the window's decor view as the root for the search, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineActivitiesActivity_ViewBinding(OfflineActivitiesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given type. The
    // quoted field name appears in that error.
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineActivitiesActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, and then its view fields are set back to null.
    this.target = null;

    target.commonTopbar = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
