/*
 * Connects MyBackpackActivity's annotated fields and its click method to views in the inflated
 * layout, and undoes that link on unbind. The constructor looks up the top bar and the four rows.
 * It stores each row both in the activity field and in a private field here, and gives each row a
 * listener that forwards to onViewClicked. unbind clears the same fields and listeners and may run
 * only once per binding.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class MyBackpackActivity_ViewBinding implements Unbinder {
  private MyBackpackActivity target;

  private View giftClickView;

  private View mountClickView;

  private View cardClickView;

  private View wreathClickView;

  public MyBackpackActivity_ViewBinding(MyBackpackActivity target) {
    // With only the activity given, lookups start from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyBackpackActivity_ViewBinding(final MyBackpackActivity target, View source) {
    this.target = target;

    View view;
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    // A row lookup throws an exception naming the field and method if the id is absent from the
    // layout, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.rela_gift, "field 'relaGift' and method 'onViewClicked'");
    target.relaGift = Utils.castView(view, R.id.rela_gift, "field 'relaGift'", RelativeLayout.class);
    giftClickView = view;
    // The debouncing listener drops repeat taps that arrive before the previous one is handled,
    // then passes the tapped view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_mount, "field 'relaMount' and method 'onViewClicked'");
    target.relaMount = Utils.castView(view, R.id.rela_mount, "field 'relaMount'", RelativeLayout.class);
    mountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_card, "field 'relaCard' and method 'onViewClicked'");
    target.relaCard = Utils.castView(view, R.id.rela_card, "field 'relaCard'", RelativeLayout.class);
    cardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_wreath, "field 'relaWreath' and method 'onViewClicked'");
    target.relaWreath = Utils.castView(view, R.id.rela_wreath, "field 'relaWreath'", RelativeLayout.class);
    wreathClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBackpackActivity target = this.target;
    // A second unbind throws here instead of failing later on the already cleared click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.relaGift = null;
    target.relaMount = null;
    target.relaCard = null;
    target.relaWreath = null;

    // Listeners are removed through the kept view references, so the views stop holding the
    // activity after unbinding.
    giftClickView.setOnClickListener(null);
    giftClickView = null;
    mountClickView.setOnClickListener(null);
    mountClickView = null;
    cardClickView.setOnClickListener(null);
    cardClickView = null;
    wreathClickView.setOnClickListener(null);
    wreathClickView = null;
  }
}
