/*
 * ButterKnife binding for HomeFragment's layout. It finds and assigns each annotated view,
 * checking its type, and attaches debounced click listeners to five of them. Four of those forward
 * the clicked view to onClick(View), while the relat_load row calls the no-argument onClick().
 * References to the five clickable views are kept so unbind can clear their listeners after
 * nulling every bound field on the fragment.
 */
package com.brilalia.crystalmarriage.ui.fragment.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.view.CardRecyclerView;
import com.brilalia.crystalmarriage.view.WaveView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * One field per clickable view, each kept only so unbind can remove its listener.
   */
  private View view2131296862;

  private View view2131296857;

  private View view2131296852;

  private View view2131296851;

  private View view2131298142;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView lets the same view be both stored as a typed field and
    // given a listener, failing at bind time if the id or type does not match.
    view = Utils.findRequiredView(source, R.id.home_location, "field 'homeLocation' and method 'onClick'");
    target.homeLocation = Utils.castView(view, R.id.home_location, "field 'homeLocation'", TextView.class);
    view2131296862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_image_search, "field 'homeImageSearch' and method 'onClick'");
    target.homeImageSearch = Utils.castView(view, R.id.home_image_search, "field 'homeImageSearch'", ImageView.class);
    view2131296857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound this way have no click handler attached here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CardRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_but_follow, "field 'homeButFollow' and method 'onClick'");
    target.homeButFollow = Utils.castView(view, R.id.home_but_follow, "field 'homeButFollow'", Button.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_but_chat, "field 'homeButChat' and method 'onClick'");
    target.homeButChat = Utils.castView(view, R.id.home_but_chat, "field 'homeButChat'", Button.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWaveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'mWaveView'", WaveView.class);
    target.relTou = Utils.findRequiredViewAsType(source, R.id.rel_tou, "field 'relTou'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.relat_load, "field 'relatLoad' and method 'onClick'");
    target.relatLoad = Utils.castView(view, R.id.relat_load, "field 'relatLoad'", RelativeLayout.class);
    view2131298142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, this one calls the no-argument onClick overload and does not
        // pass the clicked view.
        target.onClick();
      }
    });
    target.homeHead = Utils.findRequiredViewAsType(source, R.id.home_head, "field 'homeHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a second unbind; target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeLocation = null;
    target.homeImageSearch = null;
    target.recyclerView = null;
    target.homeButFollow = null;
    target.homeButChat = null;
    target.mWaveView = null;
    target.relTou = null;
    target.relatLoad = null;
    target.homeHead = null;

    // Listeners are removed from all five stored views before the references are dropped.
    view2131296862.setOnClickListener(null);
    view2131296862 = null;
    view2131296857.setOnClickListener(null);
    view2131296857 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131298142.setOnClickListener(null);
    view2131298142 = null;
  }
}
