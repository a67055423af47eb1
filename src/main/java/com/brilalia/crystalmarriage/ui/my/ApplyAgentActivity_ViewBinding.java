/*
 * Binds ApplyAgentActivity's six annotated fields to views under a root view and clears them on
 * unbind. The lookups run in the constructor, so the fields can be used as soon as the binding
 * object exists and stop being usable once unbind has run.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class ApplyAgentActivity_ViewBinding implements Unbinder {
    private ApplyAgentActivity target;

    public ApplyAgentActivity_ViewBinding(ApplyAgentActivity target) {
        // With only the activity given, the root is its window decor view, so the content view
        // must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public ApplyAgentActivity_ViewBinding(ApplyAgentActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a wrong view class throws, and the error names
        // the field from the description string.
        target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
        target.linApply = Utils.findRequiredViewAsType(source, R.id.lin_apply, "field 'linApply'", LinearLayout.class);
        target.linAgent = Utils.findRequiredViewAsType(source, R.id.lin_agent, "field 'linAgent'", LinearLayout.class);
        target.linTotal = Utils.findRequiredViewAsType(source, R.id.lin_total, "field 'linTotal'", LinearLayout.class);
        target.relComplete = Utils.findRequiredViewAsType(source, R.id.rel_complete, "field 'relComplete'", RelativeLayout.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        ApplyAgentActivity target = this.target;
        // Throws on a second unbind because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTopbar = null;
        target.linApply = null;
        target.linAgent = null;
        target.linTotal = null;
        target.relComplete = null;
        target.tvTotal = null;
    }
}
