/*
 * Binds the chat screen's top bar and fragment container to GroupChatRoomActivity's fields and
 * clears them again in unbind; no click listeners are involved.
 */
package com.brilalia.crystalmarriage.ui.im;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class GroupChatRoomActivity_ViewBinding implements Unbinder {
  private GroupChatRoomActivity target;

  @UiThread
  public GroupChatRoomActivity_ViewBinding(GroupChatRoomActivity target) {
    // The single-argument form searches the whole window for the two ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupChatRoomActivity_ViewBinding(GroupChatRoomActivity target, View source) {
    this.target = target;

    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupChatRoomActivity target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.container = null;
  }
}
