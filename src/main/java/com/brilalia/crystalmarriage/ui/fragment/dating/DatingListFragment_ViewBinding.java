/*
 * Connects DatingListFragment's view fields to views in the given layout and sends clicks from
 * five of them to the fragment's onClick. The constructor looks each view up by id, casts it to
 * the field's type and, for the clickable ones, keeps it in a private field and attaches a
 * debouncing listener. unbind reverses this once: it nulls the fragment's fields and removes the
 * listeners, and a second call throws IllegalStateException.
 */
package com.brilalia.crystalmarriage.ui.fragment.dating;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

public class DatingListFragment_ViewBinding implements Unbinder {
  private DatingListFragment target;

  /**
   * The five view fields hold the clickable views so unbind can remove their listeners; they are
   * set in the constructor and nulled in unbind.
   */
  private View view2131297693;

  private View view2131297081;

  private View view2131298031;

  private View view2131298032;

  private View view2131298033;

  public DatingListFragment_ViewBinding(final DatingListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source; the quoted text names the field and
    // method in that failure.
    view = Utils.findRequiredView(source, R.id.rel_sx, "field 'relSx' and method 'onClick'");
    target.relSx = Utils.castView(view, R.id.rel_sx, "field 'relSx'", RelativeLayout.class);
    view2131297693 = view;
    // Every clickable view forwards to the same target.onClick, so that method must tell them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views are bound to fields only, with no click listener.
    target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
    target.datingRecy = Utils.findRequiredViewAsType(source, R.id.dating_recy, "field 'datingRecy'", RecyclerView.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_dynamic, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.img_lottery, "field 'mImgLottery' and method 'onClick'");
    target.mImgLottery = Utils.castView(view, R.id.img_lottery, "field 'mImgLottery'", GifImageView.class);
    view2131297081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dat_follow, "field 'tvDatFollow' and method 'onClick'");
    target.tvDatFollow = Utils.castView(view, R.id.tv_dat_follow, "field 'tvDatFollow'", TextView.class);
    view2131298031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dat_hot, "field 'tvDatHot' and method 'onClick'");
    target.tvDatHot = Utils.castView(view, R.id.tv_dat_hot, "field 'tvDatHot'", TextView.class);
    view2131298032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dat_same_city, "field 'tvDatSameCity' and method 'onClick'");
    target.tvDatSameCity = Utils.castView(view, R.id.tv_dat_same_city, "field 'tvDatSameCity'", TextView.class);
    view2131298033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DatingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine view fields of the fragment are nulled so it no longer holds the layout's views.
    target.relSx = null;
    target.normalView = null;
    target.datingRecy = null;
    target.coordinator = null;
    target.banner = null;
    target.mImgLottery = null;
    target.tvDatFollow = null;
    target.tvDatHot = null;
    target.tvDatSameCity = null;

    // Each listener is removed before its view is dropped, so a later click cannot reach the
    // unbound fragment.
    view2131297693.setOnClickListener(null);
    view2131297693 = null;
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
    view2131298031.setOnClickListener(null);
    view2131298031 = null;
    view2131298032.setOnClickListener(null);
    view2131298032 = null;
    view2131298033.setOnClickListener(null);
    view2131298033 = null;
  }
}
