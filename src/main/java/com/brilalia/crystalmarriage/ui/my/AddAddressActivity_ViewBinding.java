/*
 * Connects an AddAddressActivity to its layout. The constructor looks up eight views by id, stores
 * them in the activity's fields and routes clicks on the address field and the bc button to
 * onViewClicked; unbind later nulls those fields and detaches both listeners.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * Kept only so unbind can remove the address view's click listener; view7f0900ee plays the same
   * role for the button.
   */
  private View view7f0901b4;

  private View view7f0900ee;

  /**
   * Binds against the window's decor view, so it must run after the content view is set, or the
   * required lookups throw.
   */
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    // The address field is a TextView, not an EditText; it is fetched once as a plain View so the
    // same reference serves both the cast field and the click listener.
    view = Utils.findRequiredView(source, R.id.ed_address, "field 'edAddress' and method 'onViewClicked'");
    target.edAddress = Utils.castView(view, R.id.ed_address, "field 'edAddress'", TextView.class);
    view7f0901b4 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edDetailed = Utils.findRequiredViewAsType(source, R.id.ed_detailed, "field 'edDetailed'", EditText.class);
    target.swhStatus = Utils.findRequiredViewAsType(source, R.id.swh_status, "field 'swhStatus'", Switch.class);
    target.relOpen = Utils.findRequiredViewAsType(source, R.id.rel_open, "field 'relOpen'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.but_bc, "field 'butBc' and method 'onViewClicked'");
    target.butBc = Utils.castView(view, R.id.but_bc, "field 'butBc'", Button.class);
    view7f0900ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.edName = null;
    target.edPhone = null;
    target.edAddress = null;
    target.edDetailed = null;
    target.swhStatus = null;
    target.relOpen = null;
    target.butBc = null;

    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
  }
}
