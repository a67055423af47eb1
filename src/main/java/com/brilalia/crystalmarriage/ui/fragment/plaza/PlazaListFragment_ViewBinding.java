/*
 * Binds three views of a PlazaListFragment's layout to its fields by id when constructed, keeps
 * the fragment as its target, and nulls those fields again on unbind.
 */
package com.brilalia.crystalmarriage.ui.fragment.plaza;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilalia.crystalmarriage.R;

public class PlazaListFragment_ViewBinding implements Unbinder {
    private PlazaListFragment target;

    public PlazaListFragment_ViewBinding(PlazaListFragment target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from the layout or holds another view
        // type; the quoted text names the field in that error. Note that refreshLayout is read
        // from the normal_view id.
        target.mLinBj = Utils.findRequiredViewAsType(source, R.id.lin_bj, "field 'mLinBj'", LinearLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PlazaListFragment target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLinBj = null;
        target.recycler = null;
        target.refreshLayout = null;
    }
}
