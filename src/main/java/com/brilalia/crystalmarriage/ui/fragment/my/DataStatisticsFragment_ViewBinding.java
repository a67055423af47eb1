/*
 * Finds the history list and the refresh container in the fragment's root view and assigns them to
 * the fragment's public fields. unbind clears both fields. It nulls its own target first, so a
 * second call throws instead of clearing again.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilalia.crystalmarriage.R;

public class DataStatisticsFragment_ViewBinding implements Unbinder {
  private DataStatisticsFragment target;

  public DataStatisticsFragment_ViewBinding(DataStatisticsFragment target, View source) {
    this.target = target;

    // Throws with a message naming mRecycler if the recycler id is missing from the layout or is
    // not a RecyclerView.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mNormalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mNormalView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DataStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mNormalView = null;
  }
}
