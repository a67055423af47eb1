/*
 * ButterKnife binding that looks up every annotated view of the condition-search fragment in the
 * inflated layout and assigns it to the matching field. It routes clicks on the region row and the
 * search button to onViewClicked. The two clickable views are kept in fields so that unbind can
 * detach their listeners. unbind clears every bound field and may be called only once.
 */
package com.brilalia.crystalmarriage.ui.fragment.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;

public class ConditionSearchFragment_ViewBinding implements Unbinder {
  private ConditionSearchFragment target;

  /**
   * Held only so unbind can remove the listener set on the region row.
   */
  private View view2131297315;

  private View view2131296514;

  public ConditionSearchFragment_ViewBinding(final ConditionSearchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, so a layout change surfaces here at bind time.
    target.edMini = Utils.findRequiredViewAsType(source, R.id.ed_mini, "field 'edMini'", EditText.class);
    target.edMax = Utils.findRequiredViewAsType(source, R.id.ed_max, "field 'edMax'", EditText.class);
    target.ageRecy = Utils.findRequiredViewAsType(source, R.id.age_recy, "field 'ageRecy'", RecyclerView.class);
    target.incomeRecy = Utils.findRequiredViewAsType(source, R.id.income_recy, "field 'incomeRecy'", RecyclerView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_region, "field 'linRegion' and method 'onViewClicked'");
    target.linRegion = Utils.castView(view, R.id.lin_region, "field 'linRegion'", LinearLayout.class);
    view2131297315 = view;
    // The debouncing listener ignores clicks that arrive immediately after another one, before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbShi = Utils.findRequiredViewAsType(source, R.id.rbShi, "field 'rbShi'", RadioButton.class);
    target.rbFou = Utils.findRequiredViewAsType(source, R.id.rbFou, "field 'rbFou'", RadioButton.class);
    target.rgLayout = Utils.findRequiredViewAsType(source, R.id.rgLayout, "field 'rgLayout'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.but_search, "field 'butSearch' and method 'onViewClicked'");
    target.butSearch = Utils.castView(view, R.id.but_search, "field 'butSearch'", Button.class);
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConditionSearchFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edMini = null;
    target.edMax = null;
    target.ageRecy = null;
    target.incomeRecy = null;
    target.tvRegion = null;
    target.linRegion = null;
    target.rbShi = null;
    target.rbFou = null;
    target.rgLayout = null;
    target.butSearch = null;

    // Detaching the listeners drops their references to the fragment held by the views.
    view2131297315.setOnClickListener(null);
    view2131297315 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
  }
}
