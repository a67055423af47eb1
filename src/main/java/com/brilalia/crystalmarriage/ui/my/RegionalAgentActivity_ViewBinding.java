/*
 * Connects RegionalAgentActivity's topbar and apply-row fields to views found by id, and empties
 * those fields again on unbind.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class RegionalAgentActivity_ViewBinding implements Unbinder {
  private RegionalAgentActivity target;

  public RegionalAgentActivity_ViewBinding(RegionalAgentActivity target) {
    // Defaults the lookup root to the decor view, which only holds the layout once the content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public RegionalAgentActivity_ViewBinding(RegionalAgentActivity target, View source) {
    this.target = target;

    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.linApply = Utils.findRequiredViewAsType(source, R.id.lin_apply, "field 'linApply'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegionalAgentActivity target = this.target;
    // Because the first unbind clears target, a repeated unbind throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.linApply = null;
  }
}
