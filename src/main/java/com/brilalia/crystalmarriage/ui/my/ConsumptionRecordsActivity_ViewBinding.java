/*
 * Looks up the top bar, the record list and the refresh layout by id, in the activity's decor view
 * or a given root, and stores them in ConsumptionRecordsActivity's public fields. unbind sets them
 * back to null. No click listeners are attached, so unbind only clears fields.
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

public class ConsumptionRecordsActivity_ViewBinding implements Unbinder {
  private ConsumptionRecordsActivity target;

  @UiThread
  public ConsumptionRecordsActivity_ViewBinding(ConsumptionRecordsActivity target) {
    // Searches the whole window decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumptionRecordsActivity_ViewBinding(ConsumptionRecordsActivity target, View source) {
    this.target = target;

    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mNormalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mNormalView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumptionRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes a second unbind throw rather than run again.
    this.target = null;

    target.mCommonTopbar = null;
    target.mRecycler = null;
    target.mNormalView = null;
  }
}
