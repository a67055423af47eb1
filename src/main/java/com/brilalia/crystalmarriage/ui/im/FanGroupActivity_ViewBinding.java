/*
 * Binds three views of FanGroupActivity by resource id and clears them on unbind. The one-argument
 * constructor uses the window's decor view as the root to search. The target reference is dropped
 * on unbind, so a second unbind throws.
 */
package com.brilalia.crystalmarriage.ui.im;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class FanGroupActivity_ViewBinding implements Unbinder {
  private FanGroupActivity target;

  public FanGroupActivity_ViewBinding(FanGroupActivity target) {
    // Searches the whole window, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FanGroupActivity_ViewBinding(FanGroupActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given type.
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The refresh layout field is looked up under the normal_view id, not an id matching its name.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FanGroupActivity target = this.target;
    // A null target means unbind already ran; calling it twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
