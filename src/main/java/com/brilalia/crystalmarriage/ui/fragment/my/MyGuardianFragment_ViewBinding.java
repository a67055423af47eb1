/*
 * Binds the three views that MyGuardianFragment uses to their ids in the inflated layout, and
 * clears them again on unbind.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilalia.crystalmarriage.R;

public class MyGuardianFragment_ViewBinding implements Unbinder {
  private MyGuardianFragment target;

  @UiThread
  public MyGuardianFragment_ViewBinding(MyGuardianFragment target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing; the typed lookups also
    // check the view's class.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    MyGuardianFragment target = this.target;
    // A second unbind throws, because the first one clears target, so the binding can be used only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment keeping the views after they are released.
    target.recycler = null;
    target.refreshLayout = null;
    target.view = null;
  }
}
