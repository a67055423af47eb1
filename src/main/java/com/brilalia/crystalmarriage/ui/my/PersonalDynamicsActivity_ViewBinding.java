/*
 * Looks up eight views of PersonalDynamicsActivity by resource ID, stores them in the activity's
 * fields, and clears those fields on unbind. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches any root it is given. Each lookup goes through
 * Utils.findRequiredViewAsType, so a missing ID or a wrong view type fails during binding with a
 * message that names the field. unbind may run once: it nulls target first, so a second call
 * throws IllegalStateException.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class PersonalDynamicsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here as its "already
   * cleared" marker.
   */
  private PersonalDynamicsActivity target;

  public PersonalDynamicsActivity_ViewBinding(PersonalDynamicsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDynamicsActivity_ViewBinding(PersonalDynamicsActivity target, View source) {
    this.target = target;

    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The field is refreshLayout but the ID is R.id.normal_view, so the layout must keep this ID
    // on the SmartRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.personalAvatar = Utils.findRequiredViewAsType(source, R.id.personal_avatar, "field 'personalAvatar'", ImageView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvImage = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'tvImage'", TextView.class);
    target.imgsAdd = Utils.findRequiredViewAsType(source, R.id.imgs_add, "field 'imgsAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonalDynamicsActivity target = this.target;
    // Guards against a second unbind. Without it, nulling the fields would hit a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.personalAvatar = null;
    target.tvTotal = null;
    target.tvVideo = null;
    target.tvImage = null;
    target.imgsAdd = null;
  }
}
