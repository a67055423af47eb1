/*
 * Assigns the five image views and the top bar of a SalaryAnchorActivity from a view tree, and
 * clears them in unbind. Construction throws if any of the six ids is missing or holds a view of
 * the wrong type. A second unbind throws because target is already null.
 */
package com.brilalia.crystalmarriage.ui.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class SalaryAnchorActivity_ViewBinding implements Unbinder {
    private SalaryAnchorActivity target;

    public SalaryAnchorActivity_ViewBinding(SalaryAnchorActivity target) {
        // Searches from the decor view, so the activity's layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public SalaryAnchorActivity_ViewBinding(SalaryAnchorActivity target, View source) {
        this.target = target;

        target.mQianyue1 = Utils.findRequiredViewAsType(source, R.id.qianyue1, "field 'mQianyue1'", ImageView.class);
        target.mQianyue2 = Utils.findRequiredViewAsType(source, R.id.qianyue2, "field 'mQianyue2'", ImageView.class);
        target.mQianyue3 = Utils.findRequiredViewAsType(source, R.id.qianyue3, "field 'mQianyue3'", ImageView.class);
        target.mQianyue4 = Utils.findRequiredViewAsType(source, R.id.qianyue4, "field 'mQianyue4'", ImageView.class);
        target.mQianyue5 = Utils.findRequiredViewAsType(source, R.id.qianyue5, "field 'mQianyue5'", ImageView.class);
        // The top bar is bound last here but cleared along with the image fields in unbind.
        target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    }

    @Override
    public void unbind() {
        SalaryAnchorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mQianyue1 = null;
        target.mQianyue2 = null;
        target.mQianyue3 = null;
        target.mQianyue4 = null;
        target.mQianyue5 = null;
        target.commonTopbar = null;
    }
}
