/*
 * Finds the recycler and the refresh layout in the inflated view by id and assigns them to the
 * fragment's fields; the lookup fails if either view is missing or has the wrong type. unbind
 * clears both fields.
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

public class ExperienceCardFragment_ViewBinding implements Unbinder {
  private ExperienceCardFragment target;

  @UiThread
  public ExperienceCardFragment_ViewBinding(ExperienceCardFragment target, View source) {
    this.target = target;

    target.rechRecycview = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rechRecycview'", RecyclerView.class);
    target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceCardFragment target = this.target;
    // A second unbind throws, because target is nulled after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechRecycview = null;
    target.normalView = null;
  }
}
