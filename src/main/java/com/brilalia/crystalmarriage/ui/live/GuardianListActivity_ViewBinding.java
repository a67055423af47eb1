/*
 * Looks up the GuardianListActivity's view fields by id under a root view and routes clicks on two
 * of them to the activity's onViewClicked. unbind undoes all of this. Each lookup is required, so
 * a missing view or a view of the wrong type throws while the activity is being bound. The two
 * clickable views are also kept in this object, so their listeners can still be removed after the
 * activity's fields have been nulled. Build the binding after the layout is set and call unbind at
 * most once.
 */
package com.brilalia.crystalmarriage.ui.live;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class GuardianListActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target marks the binding as already released.
   */
  private GuardianListActivity target;

  /**
   * Stored apart from target.butSh so unbind can still reach the view to detach its listener after
   * the activity field is cleared.
   */
  private View butShView;

  private View imgsUserAvatarView;

  public GuardianListActivity_ViewBinding(GuardianListActivity target) {
    // The window's decor view is the root, so the activity's content must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public GuardianListActivity_ViewBinding(final GuardianListActivity target, View source) {
    this.target = target;

    View view;
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.linHead = Utils.findRequiredViewAsType(source, R.id.lin_head, "field 'linHead'", LinearLayout.class);
    target.recyGuardList = Utils.findRequiredViewAsType(source, R.id.recy_guard_list, "field 'recyGuardList'", RecyclerView.class);
    target.linNo = Utils.findRequiredViewAsType(source, R.id.lin_no, "field 'linNo'", LinearLayout.class);
    target.linYes = Utils.findRequiredViewAsType(source, R.id.lin_yes, "field 'linYes'", LinearLayout.class);
    target.linButt = Utils.findRequiredViewAsType(source, R.id.lin_butt, "field 'linButt'", LinearLayout.class);
    // The description names both the field and the click method, so a missing view reports both in
    // its error.
    view = Utils.findRequiredView(source, R.id.but_sh, "field 'butSh' and method 'onViewClicked'");
    target.butSh = Utils.castView(view, R.id.but_sh, "field 'butSh'", Button.class);
    butShView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession. Both
    // clickable views forward to the same onViewClicked, which tells them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgs_user_avatar, "field 'imgsUserAvatar' and method 'onViewClicked'");
    target.imgsUserAvatar = Utils.castView(view, R.id.imgs_user_avatar, "field 'imgsUserAvatar'", ImageView.class);
    imgsUserAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tvUserNickname'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvMyUserAmount = Utils.findRequiredViewAsType(source, R.id.tv_my_user_amount, "field 'tvMyUserAmount'", TextView.class);
    target.tvUserGap = Utils.findRequiredViewAsType(source, R.id.tv_user_gap, "field 'tvUserGap'", TextView.class);
    // refreshLayout is found under the id normal_view, not under an id matching the field name.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GuardianListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.linHead = null;
    target.recyGuardList = null;
    target.linNo = null;
    target.linYes = null;
    target.linButt = null;
    target.butSh = null;
    target.imgsUserAvatar = null;
    target.tvUserNickname = null;
    target.tvAmount = null;
    target.tvMyUserAmount = null;
    target.tvUserGap = null;
    target.refreshLayout = null;

    // Listeners are removed through the views held here, so after unbind the views no longer call
    // back into the activity.
    butShView.setOnClickListener(null);
    butShView = null;
    imgsUserAvatarView.setOnClickListener(null);
    imgsUserAvatarView = null;
  }
}
