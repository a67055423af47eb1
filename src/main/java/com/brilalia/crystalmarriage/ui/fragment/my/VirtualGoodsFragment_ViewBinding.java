/*
 * Fills VirtualGoodsFragment's grid and refresh-layout fields from an inflated view tree, and
 * clears them again in unbind. No click listeners are bound here, so unbind has only fields to
 * reset.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilalia.crystalmarriage.R;

public class VirtualGoodsFragment_ViewBinding implements Unbinder {
  private VirtualGoodsFragment target;

  @UiThread
  public VirtualGoodsFragment_ViewBinding(VirtualGoodsFragment target, View source) {
    this.target = target;

    // Both lookups throw if their id is absent or the view has another type, naming the field in
    // the error.
    target.rechRecycview = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rechRecycview'", RecyclerView.class);
    target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VirtualGoodsFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechRecycview = null;
    target.normalView = null;
  }
}
