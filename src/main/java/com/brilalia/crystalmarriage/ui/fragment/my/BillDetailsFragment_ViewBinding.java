/*
 * Finds the list and the refresh container in the fragment's root view and assigns them to the
 * fragment's fields. unbind clears both fields. Because unbind nulls its own target first, a
 * second call throws.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilalia.crystalmarriage.R;

public class BillDetailsFragment_ViewBinding implements Unbinder {
  private BillDetailsFragment target;

  public BillDetailsFragment_ViewBinding(BillDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing from the
    // layout or the view has another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BillDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.normalView = null;
  }
}
