/*
 * Binds the views of the ApplyMatchmakerActivity layout to the activity's fields, and sends clicks
 * on the open button to onViewClicked. unbind undoes both. The one-argument constructor searches
 * the window's decor view, and the two-argument one searches any root it is given. Each required
 * lookup throws if an id is missing or has the wrong class, and the error message names the field.
 * The button view is also kept in a separate field, so unbind can still remove its listener after
 * the activity's fields are set to null. Build one instance after the layout is set, and call
 * unbind only once.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class ApplyMatchmakerActivity_ViewBinding implements Unbinder {
  private ApplyMatchmakerActivity target;

  /**
   * Kept apart from target.butOpen, because unbind sets that field to null before it clears the
   * listener.
   */
  private View butOpenView;

  public ApplyMatchmakerActivity_ViewBinding(ApplyMatchmakerActivity target) {
    // The decor view is the search root, so the content view must already be set on the window
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyMatchmakerActivity_ViewBinding(final ApplyMatchmakerActivity target, View source) {
    this.target = target;

    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.linApply = Utils.findRequiredViewAsType(source, R.id.lin_apply, "field 'linApply'", LinearLayout.class);
    View view;
    // Found as a plain View first, because the same view backs both the butOpen field and the
    // click binding. The description text appears in the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.but_open, "field 'butOpen' and method 'onViewClicked'");
    target.butOpen = Utils.castView(view, R.id.but_open, "field 'butOpen'", Button.class);
    butOpenView = view;
    // ButterKnife's debouncing listener ignores further clicks until the first one has been
    // handled, so rapid taps run onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.linComplete = Utils.findRequiredViewAsType(source, R.id.lin_complete, "field 'linComplete'", LinearLayout.class);
    target.taskSeconds = Utils.findRequiredViewAsType(source, R.id.task_seconds, "field 'taskSeconds'", TextView.class);
    target.tvLiveLength = Utils.findRequiredViewAsType(source, R.id.tv_live_length, "field 'tvLiveLength'", TextView.class);
    target.tvInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'tvInviteCount'", TextView.class);
    target.tvEffStreamers = Utils.findRequiredViewAsType(source, R.id.tv_eff_streamers, "field 'tvEffStreamers'", TextView.class);
    target.linTaskData = Utils.findRequiredViewAsType(source, R.id.lin_task_data, "field 'linTaskData'", LinearLayout.class);
    target.linHasTask = Utils.findRequiredViewAsType(source, R.id.lin_has_task, "field 'linHasTask'", LinearLayout.class);
    target.linCount = Utils.findRequiredViewAsType(source, R.id.lin_count, "field 'linCount'", LinearLayout.class);
    target.linData = Utils.findRequiredViewAsType(source, R.id.lin_data, "field 'linData'", LinearLayout.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinutes = Utils.findRequiredViewAsType(source, R.id.tv_minutes, "field 'tvMinutes'", TextView.class);
    target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tv_seconds, "field 'tvSeconds'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyMatchmakerActivity target = this.target;
    // A second call finds target already null and throws, so a double release fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.linApply = null;
    target.butOpen = null;
    target.linComplete = null;
    target.taskSeconds = null;
    target.tvLiveLength = null;
    target.tvInviteCount = null;
    target.tvEffStreamers = null;
    target.linTaskData = null;
    target.linHasTask = null;
    target.linCount = null;
    target.linData = null;
    target.tvDays = null;
    target.tvHour = null;
    target.tvMinutes = null;
    target.tvSeconds = null;

    // Removing the listener drops the anonymous class's captured reference to the activity, which
    // the view would otherwise keep.
    butOpenView.setOnClickListener(null);
    butOpenView = null;
  }
}
