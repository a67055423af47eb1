/*
 * Looks up the views of a BeginShowActivity layout by id, stores them in the activity's fields,
 * and sends clicks on ten of them to the activity's single onClick method. The constructor does
 * every lookup in one pass and throws if an id is missing or the view has the wrong type. Each
 * clickable view is also kept in a private field so that unbind can detach its listener later.
 * unbind clears the bound activity fields, removes the listeners and drops the references; it
 * works once and throws if called again.
 */
package com.brilalia.crystalmarriage.ui.dating;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.CameraGLSurfaceView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BeginShowActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how unbind detects a repeated call.
   */
  private BeginShowActivity target;

  /**
   * These ten fields hold the views that carry click listeners. They exist only so unbind can set
   * each listener back to null; the activity's own fields are cleared separately.
   */
  private View clearClickView;

  private View startClickView;

  private View dengClauseClickView;

  private View dengClickView;

  private View wcClickView;

  private View coverClickView;

  private View openingClickView;

  private View returnClickView;

  private View beautyClickView;

  private View ruleClickView;

  /**
   * Binds against the window's decor view, so the activity's content must already be in place when
   * this runs. Otherwise the required lookups below find nothing and throw.
   */
  public BeginShowActivity_ViewBinding(BeginShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BeginShowActivity_ViewBinding(final BeginShowActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the activity field,
    // remembered in its ClickView field and given a listener, all through this one reference.
    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.blind_title_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.swhStatus = Utils.findRequiredViewAsType(source, R.id.swh_status, "field 'swhStatus'", Switch.class);
    target.linCjvip = Utils.findRequiredViewAsType(source, R.id.lin_cjvip, "field 'linCjvip'", LinearLayout.class);
    target.linEd = Utils.findRequiredViewAsType(source, R.id.lin_ed, "field 'linEd'", LinearLayout.class);
    target.edBegin = Utils.findRequiredViewAsType(source, R.id.ed_begin, "field 'edBegin'", EditText.class);
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.imgs_clear, "field 'imgsClear' and method 'onClick'");
    target.imgsClear = Utils.castView(view, R.id.imgs_clear, "field 'imgsClear'", ImageView.class);
    clearClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // reaches onClick only once. All ten listeners pass on the tapped view, and onClick must tell
    // them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClick'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    startClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dengin_clause, "field 'tvDenginClause' and method 'onClick'");
    target.tvDenginClause = Utils.castView(view, R.id.tv_dengin_clause, "field 'tvDenginClause'", TextView.class);
    dengClauseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dengin, "field 'tvDengin' and method 'onClick'");
    target.tvDengin = Utils.castView(view, R.id.tv_dengin, "field 'tvDengin'", TextView.class);
    dengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wc, "field 'tvWc' and method 'onClick'");
    target.tvWc = Utils.castView(view, R.id.tv_wc, "field 'tvWc'", TextView.class);
    wcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fram_cover, "field 'framCover' and method 'onClick'");
    target.framCover = Utils.castView(view, R.id.fram_cover, "field 'framCover'", FrameLayout.class);
    coverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_opening, "field 'tvOpening' and method 'onClick'");
    target.tvOpening = Utils.castView(view, R.id.tv_opening, "field 'tvOpening'", TextView.class);
    openingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // linPt and imgsCover are bound only as fields; they get no listener and no ClickView entry.
    target.linPt = Utils.findRequiredViewAsType(source, R.id.lin_pt, "field 'linPt'", LinearLayout.class);
    target.imgsCover = Utils.findRequiredViewAsType(source, R.id.imgs_cover, "field 'imgsCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_return, "field 'relReturn' and method 'onClick'");
    target.relReturn = Utils.castView(view, R.id.rel_return, "field 'relReturn'", RelativeLayout.class);
    returnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The expected type is CameraGLSurfaceView, so the layout must declare that view class at this
    // id or the cast fails.
    target.surface = Utils.findRequiredViewAsType(source, R.id.surface, "field 'surface'", CameraGLSurfaceView.class);
    view = Utils.findRequiredView(source, R.id.lin_beauty, "field 'linBeauty' and method 'onClick'");
    target.linBeauty = Utils.castView(view, R.id.lin_beauty, "field 'linBeauty'", LinearLayout.class);
    beautyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_rule, "field 'linRule' and method 'onClick'");
    target.linRule = Utils.castView(view, R.id.lin_rule, "field 'linRule'", LinearLayout.class);
    ruleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // realMeyan is bound without a click handler, like mMagicIndicator, linPt and the other
    // display-only views.
    target.realMeyan = Utils.findRequiredViewAsType(source, R.id.real_meyan, "field 'realMeyan'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BeginShowActivity target = this.target;
    // Reading and nulling target first makes a second unbind fail at once. Without this check it
    // would reach the already-nulled ClickView fields and throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen bound fields are nulled, including those without listeners, so the activity no
    // longer holds any of these views.
    target.mMagicIndicator = null;
    target.swhStatus = null;
    target.linCjvip = null;
    target.linEd = null;
    target.edBegin = null;
    target.imgsClear = null;
    target.tvStart = null;
    target.tvDenginClause = null;
    target.tvDengin = null;
    target.tvWc = null;
    target.framCover = null;
    target.tvOpening = null;
    target.linPt = null;
    target.imgsCover = null;
    target.relReturn = null;
    target.surface = null;
    target.linBeauty = null;
    target.linRule = null;
    target.realMeyan = null;

    // Each listener is removed before its view reference is dropped. The listener holds the
    // activity as its target and would otherwise keep it reachable from the view.
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    startClickView.setOnClickListener(null);
    startClickView = null;
    dengClauseClickView.setOnClickListener(null);
    dengClauseClickView = null;
    dengClickView.setOnClickListener(null);
    dengClickView = null;
    wcClickView.setOnClickListener(null);
    wcClickView = null;
    coverClickView.setOnClickListener(null);
    coverClickView = null;
    openingClickView.setOnClickListener(null);
    openingClickView = null;
    returnClickView.setOnClickListener(null);
    returnClickView = null;
    beautyClickView.setOnClickListener(null);
    beautyClickView = null;
    ruleClickView.setOnClickListener(null);
    ruleClickView = null;
  }
}
