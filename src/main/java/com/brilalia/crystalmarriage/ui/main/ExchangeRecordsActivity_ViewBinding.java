/*
 * Looks up the activity's four bound views by id, assigns them to its public fields, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws if an id is not found or the view has another type, and names the
 * field in the message.
 */
package com.brilalia.crystalmarriage.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class ExchangeRecordsActivity_ViewBinding implements Unbinder {
  private ExchangeRecordsActivity target;

  public ExchangeRecordsActivity_ViewBinding(ExchangeRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeRecordsActivity_ViewBinding(ExchangeRecordsActivity target, View source) {
    this.target = target;

    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mTvTotalMonth = Utils.findRequiredViewAsType(source, R.id.tv_total_month, "field 'mTvTotalMonth'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mNormalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mNormalView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExchangeRecordsActivity target = this.target;
    // Only one unbind is allowed; a second call finds target already set to null below and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.mTvTotalMonth = null;
    target.mRecycler = null;
    target.mNormalView = null;
  }
}
