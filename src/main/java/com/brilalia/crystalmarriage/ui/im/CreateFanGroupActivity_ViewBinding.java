/*
 * Connects CreateFanGroupActivity's view fields to the views with matching ids and sends clicks on
 * the avatar and the complete button to onViewClicked. The constructor looks up every view and
 * fails through Utils.findRequired* if an id is missing or has the wrong type. It also keeps the
 * two clickable views so that unbind can detach their listeners. unbind clears every field and can
 * run only once.
 */
package com.brilalia.crystalmarriage.ui.im;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class CreateFanGroupActivity_ViewBinding implements Unbinder {
  private CreateFanGroupActivity target;

  private View imgAvatarView;

  private View loginButtCompleteView;

  @UiThread
  public CreateFanGroupActivity_ViewBinding(CreateFanGroupActivity target) {
    // When only the activity is given, its window's decor view is the root that is searched for
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateFanGroupActivity_ViewBinding(final CreateFanGroupActivity target, View source) {
    this.target = target;

    View view;
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    // The avatar view serves as both a bound field and a click source, so it is looked up once,
    // cast for the field, and also kept in imgAvatarView.
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onViewClicked'");
    target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    imgAvatarView = view;
    // DebouncingOnClickListener sits between the tap and onViewClicked, so repeated clicks in
    // quick succession reach the activity as one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.wallerRel = Utils.findRequiredViewAsType(source, R.id.waller_rel, "field 'wallerRel'", RelativeLayout.class);
    target.rdTheme = Utils.findRequiredViewAsType(source, R.id.rd_theme, "field 'rdTheme'", EditText.class);
    target.edNotice = Utils.findRequiredViewAsType(source, R.id.ed_notice, "field 'edNotice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_butt_complete, "field 'loginButtComplete' and method 'onViewClicked'");
    target.loginButtComplete = Utils.castView(view, R.id.login_butt_complete, "field 'loginButtComplete'", Button.class);
    loginButtCompleteView = view;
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
    CreateFanGroupActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.imgAvatar = null;
    target.edName = null;
    target.wallerRel = null;
    target.rdTheme = null;
    target.edNotice = null;
    target.loginButtComplete = null;

    // Listeners are removed through the saved view references, because the activity's fields were
    // already set to null above.
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    loginButtCompleteView.setOnClickListener(null);
    loginButtCompleteView = null;
  }
}
