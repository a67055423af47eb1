/*
 * Finds the search screen's image, text input, search button and result list inside the fragment's
 * root view, and stores them on the fragment. It also wires the button's click to the fragment's
 * onViewClicked. The constructor does all of the binding, and unbind undoes it by clearing the
 * fields and detaching the click listener. unbind nulls its own target first, so a second call
 * throws instead of running again.
 */
package com.brilalia.crystalmarriage.ui.fragment.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;

public class PreciseSearchFragment_ViewBinding implements Unbinder {
  private PreciseSearchFragment target;

  /**
   * Held here so that unbind can still detach the listener from this view after it has nulled the
   * fragment's tvSearch field.
   */
  private View tvSearchView;

  public PreciseSearchFragment_ViewBinding(final PreciseSearchFragment target, View source) {
    this.target = target;

    View view;
    target.imgsSs = Utils.findRequiredViewAsType(source, R.id.imgs_ss, "field 'imgsSs'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the next frame, so a
    // rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.searchRecy = Utils.findRequiredViewAsType(source, R.id.search_recy, "field 'searchRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PreciseSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgsSs = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.searchRecy = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
