/*
 * Binds an AnswersActivity to its layout. It finds the top bar, five RecyclerViews and a
 * NestedScrollView under the given root and assigns them to the activity's fields, and unbind
 * clears those fields again. No click listeners are attached, so unbinding has nothing to detach.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class AnswersActivity_ViewBinding implements Unbinder {
  private AnswersActivity target;

  public AnswersActivity_ViewBinding(AnswersActivity target) {
    // Defaults the root to the window's decor view, which contains these views only after the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public AnswersActivity_ViewBinding(AnswersActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the description
    // string names the field in that error.
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mAnswersList = Utils.findRequiredViewAsType(source, R.id.answers_list, "field 'mAnswersList'", RecyclerView.class);
    target.mSigningList = Utils.findRequiredViewAsType(source, R.id.signing_list, "field 'mSigningList'", RecyclerView.class);
    target.mShareList = Utils.findRequiredViewAsType(source, R.id.share_list, "field 'mShareList'", RecyclerView.class);
    target.mLetterList = Utils.findRequiredViewAsType(source, R.id.letter_list, "field 'mLetterList'", RecyclerView.class);
    target.mSpeciesList = Utils.findRequiredViewAsType(source, R.id.species_list, "field 'mSpeciesList'", RecyclerView.class);
    target.mNestScro = Utils.findRequiredViewAsType(source, R.id.nest_scro, "field 'mNestScro'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    AnswersActivity target = this.target;
    // Guards against a second unbind: target is nulled below, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.mAnswersList = null;
    target.mSigningList = null;
    target.mShareList = null;
    target.mLetterList = null;
    target.mSpeciesList = null;
    target.mNestScro = null;
  }
}
