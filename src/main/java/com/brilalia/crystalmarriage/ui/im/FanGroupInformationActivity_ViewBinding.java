/*
 * Binds the fan-group information screen's views to fields of FanGroupInformationActivity and
 * sends clicks on six of them to the activity's single onViewClicked method. The constructor looks
 * up each view by id under the given root and stores it in the activity. For each clickable view
 * it also keeps a private reference, so that unbind can still remove the listener after the
 * activity's fields have been cleared. Binding happens once in the constructor, and unbind may be
 * called only once after it.
 */
package com.brilalia.crystalmarriage.ui.im;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class FanGroupInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * gone, so a second unbind fails.
   */
  private FanGroupInformationActivity target;

  /**
   * Kept only so unbind can detach the click listener. The activity's own tvOperation field is
   * nulled first, so it cannot be used for this.
   */
  private View tvOperationView;

  private View linIconView;

  private View relaNameView;

  private View relaNoticeView;

  private View relaThemeView;

  private View tvMoreView;

  @UiThread
  public FanGroupInformationActivity_ViewBinding(FanGroupInformationActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FanGroupInformationActivity_ViewBinding(final FanGroupInformationActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws at bind time if the id is missing or the view has a different type, rather
    // than leaving a null field. The quoted text only names the field in that error message.
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    // The view is fetched untyped first because it serves two uses: it is cast into the typed
    // field and it also gets a click listener.
    view = Utils.findRequiredView(source, R.id.tv_operation, "field 'tvOperation' and method 'onViewClicked'");
    target.tvOperation = Utils.castView(view, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    tvOperationView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so
    // onViewClicked is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same method, so onViewClicked has to tell them apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_groupname, "field 'tvName'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tecyMember = Utils.findRequiredViewAsType(source, R.id.tecy_member, "field 'tecyMember'", RecyclerView.class);
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    view = Utils.findRequiredView(source, R.id.lin_icon, "field 'linIcon' and method 'onViewClicked'");
    target.linIcon = Utils.castView(view, R.id.lin_icon, "field 'linIcon'", LinearLayout.class);
    linIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_name, "field 'relaName' and method 'onViewClicked'");
    target.relaName = Utils.castView(view, R.id.rela_name, "field 'relaName'", RelativeLayout.class);
    relaNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_notice, "field 'relaNotice' and method 'onViewClicked'");
    target.relaNotice = Utils.castView(view, R.id.rela_notice, "field 'relaNotice'", RelativeLayout.class);
    relaNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_theme, "field 'relaTheme' and method 'onViewClicked'");
    target.relaTheme = Utils.castView(view, R.id.rela_theme, "field 'relaTheme'", RelativeLayout.class);
    relaThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three text views are bound for display only and get no listener.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanGroupInformationActivity target = this.target;
    // Reading the field into a local and then nulling it makes unbind run its body at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTheme = null;
    target.tvOperation = null;
    target.tvName = null;
    target.imgHead = null;
    target.tvNotice = null;
    target.tecyMember = null;
    target.commonTopbar = null;
    target.linIcon = null;
    target.relaName = null;
    target.relaNotice = null;
    target.relaTheme = null;
    target.tvMore = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;

    // Listeners are removed through the saved views. The anonymous listeners hold the activity, so
    // leaving them attached would keep it reachable from the views.
    tvOperationView.setOnClickListener(null);
    tvOperationView = null;
    linIconView.setOnClickListener(null);
    linIconView = null;
    relaNameView.setOnClickListener(null);
    relaNameView = null;
    relaNoticeView.setOnClickListener(null);
    relaNoticeView = null;
    relaThemeView.setOnClickListener(null);
    relaThemeView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
