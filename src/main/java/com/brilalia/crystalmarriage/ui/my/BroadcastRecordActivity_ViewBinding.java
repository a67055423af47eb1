/*
 * Looks up the four views of BroadcastRecordActivity by id and stores them in the activity's
 * fields, then clears those fields on unbind. The binder holds the activity only until unbind
 * runs.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class BroadcastRecordActivity_ViewBinding implements Unbinder {
  private BroadcastRecordActivity target;

  @UiThread
  public BroadcastRecordActivity_ViewBinding(BroadcastRecordActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BroadcastRecordActivity_ViewBinding(BroadcastRecordActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, so a layout mismatch fails here
    // rather than as a later null.
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_Grade, "field 'tvGrade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastRecordActivity target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.recycler = null;
    target.tvProfit = null;
    target.tvGrade = null;
  }
}
