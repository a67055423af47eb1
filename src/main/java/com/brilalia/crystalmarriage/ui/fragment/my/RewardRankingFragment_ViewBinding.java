/*
 * Butter Knife binding for RewardRankingFragment. It looks up the name text view, the list and the
 * refresh layout by id and stores them in the fragment's fields. A missing view makes binding fail
 * at once. unbind() clears all three fields.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilalia.crystalmarriage.R;

public class RewardRankingFragment_ViewBinding implements Unbinder {
  private RewardRankingFragment target;

  public RewardRankingFragment_ViewBinding(RewardRankingFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RewardRankingFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind() throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.recycler = null;
    target.normalView = null;
  }
}
