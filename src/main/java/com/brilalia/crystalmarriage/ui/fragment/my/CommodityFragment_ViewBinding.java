/*
 * Finds the grid list and the refresh container in the fragment's root view and stores them on the
 * fragment. The list field, rechRecycview, is bound to the view with id recycler. unbind clears
 * both fields, and a second call throws because the target is nulled first.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilalia.crystalmarriage.R;

public class CommodityFragment_ViewBinding implements Unbinder {
  private CommodityFragment target;

  public CommodityFragment_ViewBinding(CommodityFragment target, View source) {
    this.target = target;

    // Fails with a message naming rechRecycview if the recycler id is missing from the layout or
    // is not a RecyclerView.
    target.rechRecycview = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rechRecycview'", RecyclerView.class);
    target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommodityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechRecycview = null;
    target.normalView = null;
  }
}
