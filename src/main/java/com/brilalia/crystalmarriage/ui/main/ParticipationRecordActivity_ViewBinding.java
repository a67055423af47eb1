/*
 * Fills the four view fields of a ParticipationRecordActivity from a view tree and clears them in
 * unbind. A missing id, or a view of the wrong type, throws during construction.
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

public class ParticipationRecordActivity_ViewBinding implements Unbinder {
    private ParticipationRecordActivity target;

    public ParticipationRecordActivity_ViewBinding(ParticipationRecordActivity target) {
        // Uses the decor view as the search root, so the content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public ParticipationRecordActivity_ViewBinding(ParticipationRecordActivity target, View source) {
        this.target = target;

        target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
        target.mTvTotalMonth = Utils.findRequiredViewAsType(source, R.id.tv_total_month, "field 'mTvTotalMonth'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mNormalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mNormalView'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ParticipationRecordActivity target = this.target;
        // this.target doubles as the bound flag: it is null only after unbind, so a repeated call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonTopbar = null;
        target.mTvTotalMonth = null;
        target.mRecycler = null;
        target.mNormalView = null;
    }
}
