/*
 * Binds WithdrawalHistoryFragment's recycler and normalView fields to required views in the source
 * layout, with no click handling; unbind nulls both fields and the stored target, and throws
 * IllegalStateException if called again.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilalia.crystalmarriage.R;

public class WithdrawalHistoryFragment_ViewBinding implements Unbinder {
  private WithdrawalHistoryFragment target;

  public WithdrawalHistoryFragment_ViewBinding(WithdrawalHistoryFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not of the given class.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawalHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.normalView = null;
  }
}
