/*
 * Finds the views of a NewBeginShowActivity layout by id, assigns seventeen of them to activity
 * fields, and sends clicks from ten views to the activity's onViewClicked method. The constructor
 * performs every lookup in one pass and throws if a required id is absent or the view has the
 * wrong type. Each clicked view is kept privately so unbind can later remove its listener. unbind
 * nulls the target, the bound fields and the listener references; it works only once and throws
 * when called again.
 */
package com.brilalia.crystalmarriage.ui.dating;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;

public class NewBeginShowActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private NewBeginShowActivity target;

  /**
   * Each of these ten views carries a listener. Three of them (clear, beauty and start) are never
   * stored on the activity and are referenced only here.
   */
  private View ruleClickView;

  private View gbClickView;

  private View openClickView;

  private View coverClickView;

  private View beginClickView;

  private View denginClickView;

  private View denginClauseClickView;

  private View clearClickView;

  private View beautyClickView;

  private View startClickView;

  public NewBeginShowActivity_ViewBinding(NewBeginShowActivity target) {
    // Uses the decor view as the root, so this must be called after the activity's content is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public NewBeginShowActivity_ViewBinding(final NewBeginShowActivity target, View source) {
    this.target = target;

    View view;
    // mChargeStatus and swhStatus are both Switch fields, bound to different ids.
    target.mChargeStatus = Utils.findRequiredViewAsType(source, R.id.charge_status, "field 'mChargeStatus'", Switch.class);
    target.mLinSf = Utils.findRequiredViewAsType(source, R.id.lin_sf, "field 'mLinSf'", LinearLayout.class);
    target.mTvSf = Utils.findRequiredViewAsType(source, R.id.tv_sf, "field 'mTvSf'", TextView.class);
    // A clickable view is found once, cast into its activity field, saved in its ClickView field
    // and then given a listener. The listener passes on the tapped view, so onViewClicked must
    // branch on the view's id.
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    ruleClickView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so quick repeated taps are delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgs_gb, "field 'imgsGb' and method 'onViewClicked'");
    target.imgsGb = Utils.castView(view, R.id.imgs_gb, "field 'imgsGb'", ImageView.class);
    gbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgsCover = Utils.findRequiredViewAsType(source, R.id.imgs_cover, "field 'imgsCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_open, "field 'imgOpen' and method 'onViewClicked'");
    target.imgOpen = Utils.castView(view, R.id.img_open, "field 'imgOpen'", ImageView.class);
    openClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fram_cover, "field 'framCover' and method 'onViewClicked'");
    target.framCover = Utils.castView(view, R.id.fram_cover, "field 'framCover'", FrameLayout.class);
    coverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // beginRecy is bound only as a RecyclerView field; no adapter or layout manager is set here.
    target.beginRecy = Utils.findRequiredViewAsType(source, R.id.begin_recy, "field 'beginRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lin_begin, "field 'linBegin' and method 'onViewClicked'");
    target.linBegin = Utils.castView(view, R.id.lin_begin, "field 'linBegin'", LinearLayout.class);
    beginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dengin, "field 'tvDengin' and method 'onViewClicked'");
    target.tvDengin = Utils.castView(view, R.id.tv_dengin, "field 'tvDengin'", TextView.class);
    denginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dengin_clause, "field 'tvDenginClause' and method 'onViewClicked'");
    target.tvDenginClause = Utils.castView(view, R.id.tv_dengin_clause, "field 'tvDenginClause'", TextView.class);
    denginClauseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swhStatus = Utils.findRequiredViewAsType(source, R.id.swh_status, "field 'swhStatus'", Switch.class);
    target.linEd = Utils.findRequiredViewAsType(source, R.id.lin_ed, "field 'linEd'", LinearLayout.class);
    target.edBegin = Utils.findRequiredViewAsType(source, R.id.ed_begin, "field 'edBegin'", EditText.class);
    // texEditStatus and editYjfk are bound as fields with no listener attached.
    target.texEditStatus = Utils.findRequiredViewAsType(source, R.id.tex_editStatus, "field 'texEditStatus'", TextView.class);
    target.editYjfk = Utils.findRequiredViewAsType(source, R.id.edit_yjfk, "field 'editYjfk'", EditText.class);
    // The imgs_clear, lin_beauty and tv_start_begin views are looked up only for their clicks.
    // Their descriptions name just the method, and no activity field receives them.
    view = Utils.findRequiredView(source, R.id.imgs_clear, "method 'onViewClicked'");
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_beauty, "method 'onViewClicked'");
    beautyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_begin, "method 'onViewClicked'");
    startClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewBeginShowActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind throw IllegalStateException.
    // Otherwise it would throw NullPointerException on the already-nulled ClickView fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChargeStatus = null;
    target.mLinSf = null;
    target.mTvSf = null;
    target.tvRule = null;
    target.imgsGb = null;
    target.imgsCover = null;
    target.imgOpen = null;
    target.framCover = null;
    target.beginRecy = null;
    target.linBegin = null;
    target.tvDengin = null;
    target.tvDenginClause = null;
    target.swhStatus = null;
    target.linEd = null;
    target.edBegin = null;
    target.texEditStatus = null;
    target.editYjfk = null;

    // Listeners are removed from all ten views, including the three with no activity field, before
    // the references are dropped, so none of them keeps the activity reachable.
    ruleClickView.setOnClickListener(null);
    ruleClickView = null;
    gbClickView.setOnClickListener(null);
    gbClickView = null;
    openClickView.setOnClickListener(null);
    openClickView = null;
    coverClickView.setOnClickListener(null);
    coverClickView = null;
    beginClickView.setOnClickListener(null);
    beginClickView = null;
    denginClickView.setOnClickListener(null);
    denginClickView = null;
    denginClauseClickView.setOnClickListener(null);
    denginClauseClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    beautyClickView.setOnClickListener(null);
    beautyClickView = null;
    startClickView.setOnClickListener(null);
    startClickView = null;
  }
}
