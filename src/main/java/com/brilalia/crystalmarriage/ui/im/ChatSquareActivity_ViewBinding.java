/*
 * ButterKnife binding for ChatSquareActivity. The constructor assigns the topbar and the three
 * entry layouts to the activity's fields, and gives each entry a debouncing click listener that
 * forwards to onViewClicked. unbind clears the fields, then detaches those listeners and drops the
 * stored views.
 */
package com.brilalia.crystalmarriage.ui.im;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class ChatSquareActivity_ViewBinding implements Unbinder {
  private ChatSquareActivity target;

  /**
   * Kept so unbind can still reach each entry view and remove its click listener after the
   * activity's fields have been nulled.
   */
  private View deorderView;

  private View friendsView;

  private View entertainmentView;

  public ChatSquareActivity_ViewBinding(ChatSquareActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChatSquareActivity_ViewBinding(final ChatSquareActivity target, View source) {
    this.target = target;

    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    View view;
    // findRequiredView throws if the id is missing; castView then checks that the view really is a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.lin_deorder, "field 'linDeorder' and method 'onViewClicked'");
    target.linDeorder = Utils.castView(view, R.id.lin_deorder, "field 'linDeorder'", LinearLayout.class);
    deorderView = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_friends, "field 'linFriends' and method 'onViewClicked'");
    target.linFriends = Utils.castView(view, R.id.lin_friends, "field 'linFriends'", LinearLayout.class);
    friendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_entertainment, "field 'linEntertainment' and method 'onViewClicked'");
    target.linEntertainment = Utils.castView(view, R.id.lin_entertainment, "field 'linEntertainment'", LinearLayout.class);
    entertainmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatSquareActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.linDeorder = null;
    target.linFriends = null;
    target.linEntertainment = null;

    // Listeners are removed because each one holds a reference to the activity.
    deorderView.setOnClickListener(null);
    deorderView = null;
    friendsView.setOnClickListener(null);
    friendsView = null;
    entertainmentView.setOnClickListener(null);
    entertainmentView = null;
  }
}
