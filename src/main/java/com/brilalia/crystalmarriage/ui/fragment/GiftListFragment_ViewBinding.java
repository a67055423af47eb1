/*
 * Butterknife binding for the fragment. The constructor finds each bound id in the source view,
 * assigns it to the matching field, and wires the three slot containers to onViewClicked through
 * debouncing listeners. unbind reverses all of this, clearing the fields and listeners, and may
 * run only once per binding.
 */
package com.brilalia.crystalmarriage.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;

public class GiftListFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private GiftListFragment target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners after the
   * fragment's fields have been cleared.
   */
  private View lin2ClickView;

  private View lin1ClickView;

  private View lin3ClickView;

  public GiftListFragment_ViewBinding(final GiftListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // quoted text names the field in that error message.
    target.imgAv2 = Utils.findRequiredViewAsType(source, R.id.img_av2, "field 'imgAv2'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvGrade2 = Utils.findRequiredViewAsType(source, R.id.tv_grade2, "field 'tvGrade2'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.imgAv1 = Utils.findRequiredViewAsType(source, R.id.img_av1, "field 'imgAv1'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvGrade1 = Utils.findRequiredViewAsType(source, R.id.tv_grade1, "field 'tvGrade1'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.imgAv3 = Utils.findRequiredViewAsType(source, R.id.img_av3, "field 'imgAv3'", ImageView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvGrade3 = Utils.findRequiredViewAsType(source, R.id.tv_grade3, "field 'tvGrade3'", TextView.class);
    target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
    target.recyList = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyList'", RecyclerView.class);
    // The lin_2 view is looked up once and serves both as the lin2 field and as the click source,
    // which is why its description mentions both.
    view = Utils.findRequiredView(source, R.id.lin_2, "field 'lin2' and method 'onViewClicked'");
    target.lin2 = Utils.castView(view, R.id.lin_2, "field 'lin2'", LinearLayout.class);
    lin2ClickView = view;
    // Butterknife's DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_1, "field 'lin1' and method 'onViewClicked'");
    target.lin1 = Utils.castView(view, R.id.lin_1, "field 'lin1'", LinearLayout.class);
    lin1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_3, "field 'lin3' and method 'onViewClicked'");
    target.lin3 = Utils.castView(view, R.id.lin_3, "field 'lin3'", LinearLayout.class);
    lin3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiftListFragment target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAv2 = null;
    target.tvName2 = null;
    target.tvGrade2 = null;
    target.tvNum2 = null;
    target.imgAv1 = null;
    target.tvName1 = null;
    target.tvGrade1 = null;
    target.tvNum1 = null;
    target.imgAv3 = null;
    target.tvName3 = null;
    target.tvGrade3 = null;
    target.tvNum3 = null;
    target.recyList = null;
    target.lin2 = null;
    target.lin1 = null;
    target.lin3 = null;

    // Removing the listeners stops these views from calling onViewClicked on the fragment after
    // unbinding.
    lin2ClickView.setOnClickListener(null);
    lin2ClickView = null;
    lin1ClickView.setOnClickListener(null);
    lin1ClickView = null;
    lin3ClickView.setOnClickListener(null);
    lin3ClickView = null;
  }
}
