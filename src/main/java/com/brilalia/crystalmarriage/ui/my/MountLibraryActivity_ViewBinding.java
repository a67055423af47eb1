/*
 * Finds the four views of MountLibraryActivity's layout by id, assigns them to its fields, and
 * nulls them on unbind. No click listeners are set here, so unbind only clears fields. A second
 * unbind throws because target is cleared first.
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

public class MountLibraryActivity_ViewBinding implements Unbinder {
  private MountLibraryActivity target;

  @UiThread
  public MountLibraryActivity_ViewBinding(MountLibraryActivity target) {
    // Searches the window's decor view, so each id may sit anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MountLibraryActivity_ViewBinding(MountLibraryActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is missing or the view has a different type.
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
    target.mountSvga = Utils.findRequiredViewAsType(source, R.id.mount_svga, "field 'mountSvga'", GiftSVGAView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MountLibraryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.recycler = null;
    target.normalView = null;
    target.mountSvga = null;
  }
}
