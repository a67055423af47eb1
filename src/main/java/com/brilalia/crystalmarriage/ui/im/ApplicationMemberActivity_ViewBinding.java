/*
 * ButterKnife binding for ApplicationMemberActivity: the constructor looks up the topbar, the list
 * and the refresh layout by id under a root view and assigns them to the activity's fields, and
 * unbind sets those fields back to null.
 */
package com.brilalia.crystalmarriage.ui.im;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class ApplicationMemberActivity_ViewBinding implements Unbinder {
  private ApplicationMemberActivity target;

  public ApplicationMemberActivity_ViewBinding(ApplicationMemberActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ApplicationMemberActivity_ViewBinding(ApplicationMemberActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in its message.
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ApplicationMemberActivity target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
