/*
 * Binds the activity's view fields to views found under a root view, wires the back layout's click
 * to onViewClicked, and unbind undoes both. The one-argument constructor uses the window's decor
 * view as that root. Every lookup is required: a missing id or a view of the wrong class makes the
 * Utils call throw with a message naming the field. unbind may run once only; a second call throws
 * IllegalStateException because target is already null.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;

public class StartTimeStatisticsActivity_ViewBinding implements Unbinder {
  private StartTimeStatisticsActivity target;

  /**
   * Keeps the left_layout view so unbind can detach its click listener after the target's fields
   * are cleared.
   */
  private View view7f0903ad;

  public StartTimeStatisticsActivity_ViewBinding(StartTimeStatisticsActivity target) {
    // The decor view is the window's top view, so every id in the layout can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public StartTimeStatisticsActivity_ViewBinding(final StartTimeStatisticsActivity target, View source) {
    this.target = target;

    View view;
    target.commonImgLeft = Utils.findRequiredViewAsType(source, R.id.common_img_left, "field 'commonImgLeft'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // left_layout is fetched as a plain View first because it serves both the field and the click
    // handler; the cast to LinearLayout follows separately.
    view = Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.left_layout, "field 'leftLayout'", LinearLayout.class);
    view7f0903ad = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which forwards
    // to the activity's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.commonTvTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_title, "field 'commonTvTitle'", TextView.class);
    target.realLay = Utils.findRequiredViewAsType(source, R.id.real_lay, "field 'realLay'", RelativeLayout.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.linStart1 = Utils.findRequiredViewAsType(source, R.id.lin_start1, "field 'linStart1'", LinearLayout.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.data_recy, "field 'dataRecy'", RecyclerView.class);
    target.tvData1 = Utils.findRequiredViewAsType(source, R.id.tv_data1, "field 'tvData1'", TextView.class);
    target.tvData2 = Utils.findRequiredViewAsType(source, R.id.tv_data2, "field 'tvData2'", TextView.class);
    target.tvData3 = Utils.findRequiredViewAsType(source, R.id.tv_data3, "field 'tvData3'", TextView.class);
    target.tvData4 = Utils.findRequiredViewAsType(source, R.id.tv_data4, "field 'tvData4'", TextView.class);
    target.tvData5 = Utils.findRequiredViewAsType(source, R.id.tv_data5, "field 'tvData5'", TextView.class);
    target.tvData6 = Utils.findRequiredViewAsType(source, R.id.tv_data6, "field 'tvData6'", TextView.class);
    target.tvZjs = Utils.findRequiredViewAsType(source, R.id.tv_zjs, "field 'tvZjs'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field set to null first, so a repeated unbind hits
    // the null check and throws.
    StartTimeStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonImgLeft = null;
    target.tvName = null;
    target.leftLayout = null;
    target.commonTvTitle = null;
    target.realLay = null;
    target.linTop = null;
    target.linStart1 = null;
    target.dataRecy = null;
    target.tvData1 = null;
    target.tvData2 = null;
    target.tvData3 = null;
    target.tvData4 = null;
    target.tvData5 = null;
    target.tvData6 = null;
    target.tvZjs = null;
    target.tvData = null;

    // Removing the listener drops the anonymous listener's reference to the activity held by the
    // view.
    view7f0903ad.setOnClickListener(null);
    view7f0903ad = null;
  }
}
