/*
 * Finds the header text, the divider view, the recycler and the refresh layout in the inflated
 * view by id and stores them in the fragment's fields. Any missing view, or one of the wrong type,
 * makes the lookup fail. unbind nulls all four fields, and a second call throws.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilalia.crystalmarriage.R;

public class IncomeDetailsFragment_ViewBinding implements Unbinder {
  private IncomeDetailsFragment target;

  @UiThread
  public IncomeDetailsFragment_ViewBinding(IncomeDetailsFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Bound as a plain View with no type check, since the fragment only changes its visibility.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailsFragment target = this.target;
    // The nulled target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.view = null;
    target.recycler = null;
    target.normalView = null;
  }
}
