/*
 * Connects UserDynamicFragment to its inflated layout. It fills the recycler and tv_more fields
 * and routes taps on tv_more to onBindClick; unbind clears the fields and the listener again. The
 * constructor needs a view tree that already holds both ids, and unbind may be called only once.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;

public class UserDynamicFragment_ViewBinding implements Unbinder {
  private UserDynamicFragment target;

  private View tvMoreView;

  @UiThread
  public UserDynamicFragment_ViewBinding(final UserDynamicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in the message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onBindClick'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    // The view is kept so unbind can remove its click listener later.
    tvMoreView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps before onBindClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    UserDynamicFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tv_more = null;

    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
