/*
 * ButterKnife binding that finds the topbar and the RecyclerView in a view tree, by default the
 * activity's decor view, and stores them in ManageListActivity's public fields; unbind nulls them
 * and throws if called a second time.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class ManageListActivity_ViewBinding implements Unbinder {
  private ManageListActivity target;

  public ManageListActivity_ViewBinding(ManageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageListActivity_ViewBinding(ManageListActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes findRequiredViewAsType throw during binding.
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ManageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.mRecycler = null;
  }
}
