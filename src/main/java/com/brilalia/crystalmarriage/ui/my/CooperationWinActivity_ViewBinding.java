/*
 * Connects CooperationWinActivity's ButterKnife fields to views in its layout and wires the three
 * row clicks to onViewClicked. The constructor looks up every view and attaches debouncing
 * listeners; unbind clears the fields and detaches the listeners, and may run only once per
 * binding.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class CooperationWinActivity_ViewBinding implements Unbinder {
  private CooperationWinActivity target;

  /**
   * The three view fields hold the clickable rows so unbind can still remove their listeners after
   * the target's own fields are cleared.
   */
  private View realMatchmakerView;

  private View realAgentView;

  private View realRegionView;

  @UiThread
  public CooperationWinActivity_ViewBinding(CooperationWinActivity target) {
    // Searches from the window's decor view, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationWinActivity_ViewBinding(final CooperationWinActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    // findRequiredView throws an IllegalStateException naming the field and method when the id is
    // missing from the layout, and castView fails the same way when the view is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.real_matchmaker, "field 'realMatchmaker' and method 'onViewClicked'");
    target.realMatchmaker = Utils.castView(view, R.id.real_matchmaker, "field 'realMatchmaker'", RelativeLayout.class);
    realMatchmakerView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, before onViewClicked applies its own ClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_agent, "field 'realAgent' and method 'onViewClicked'");
    target.realAgent = Utils.castView(view, R.id.real_agent, "field 'realAgent'", RelativeLayout.class);
    realAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_region, "field 'realRegion' and method 'onViewClicked'");
    target.realRegion = Utils.castView(view, R.id.real_region, "field 'realRegion'", RelativeLayout.class);
    realRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationWinActivity target = this.target;
    // Clearing target right below, before anything else, makes a second unbind find null here and
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.realMatchmaker = null;
    target.realAgent = null;
    target.realRegion = null;

    realMatchmakerView.setOnClickListener(null);
    realMatchmakerView = null;
    realAgentView.setOnClickListener(null);
    realAgentView = null;
    realRegionView.setOnClickListener(null);
    realRegionView = null;
  }
}
