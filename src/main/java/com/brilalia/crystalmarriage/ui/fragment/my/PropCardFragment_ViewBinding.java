/*
 * Butter Knife binding for PropCardFragment. It looks up the grid RecyclerView and the refresh
 * layout by id and assigns them to the fragment's fields. unbind() clears the fields so the
 * fragment stops holding views.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilalia.crystalmarriage.R;

public class PropCardFragment_ViewBinding implements Unbinder {
  private PropCardFragment target;

  public PropCardFragment_ViewBinding(PropCardFragment target, View source) {
    this.target = target;

    target.rechRecycview = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rechRecycview'", RecyclerView.class);
    target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PropCardFragment target = this.target;
    // A second unbind() fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechRecycview = null;
    target.normalView = null;
  }
}
