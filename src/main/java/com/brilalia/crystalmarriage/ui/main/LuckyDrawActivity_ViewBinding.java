/*
 * Binds the views of a LuckyDrawActivity layout to the activity's fields, and sends taps on two of
 * them to the activity's onBindClick. unbind undoes all of this. The constructor looks up each
 * view by id under a source view and fails at once if a required view is missing or has the wrong
 * type. The two clickable views are also kept in this object so that unbind can detach their
 * listeners. Construct it once after the layout is set, and call unbind once; a second call
 * throws.
 */
package com.brilalia.crystalmarriage.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.view.AutoScrollRecyclerView;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class LuckyDrawActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in here. unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    private LuckyDrawActivity target;

    /**
     * Kept only so unbind can remove the click listener set below, because the activity's own
     * field is cleared before that step.
     */
    private View tvNotesView;
    private View linFlowerView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set or
     * every required lookup fails.
     */
    public LuckyDrawActivity_ViewBinding(LuckyDrawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LuckyDrawActivity_ViewBinding(final LuckyDrawActivity target, View source) {
        this.target = target;

        target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
        target.btn_action = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btn_action'", Button.class);
        View view;
        // Throws if the id is absent under source. The description string only goes into that
        // error message.
        view = Utils.findRequiredView(source, R.id.tv_notes, "field 'tv_notes' and method 'onBindClick'");
        target.tv_notes = Utils.castView(view, R.id.tv_notes, "field 'tv_notes'", TextView.class);
        tvNotesView = view;
        // The debouncing listener filters rapid repeated taps, so a quick double tap reaches
        // onBindClick once. Both views share this handler, so onBindClick must tell them apart by
        // the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_flower, "field 'lin_flower' and method 'onBindClick'");
        target.lin_flower = Utils.castView(view, R.id.lin_flower, "field 'lin_flower'", LinearLayout.class);
        linFlowerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        // From here on the fields are bound without click handling, so they need no stored
        // reference for unbind.
        target.drawList = Utils.findRequiredViewAsType(source, R.id.draw_list, "field 'drawList'", AutoScrollRecyclerView.class);
        target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_draw_name, "field 'tvName'", TextView.class);
        target.tvFlowers = Utils.findRequiredViewAsType(source, R.id.tv_flowers, "field 'tvFlowers'", TextView.class);
        target.tvRewarded = Utils.findRequiredViewAsType(source, R.id.tv_rewarded, "field 'tvRewarded'", TextView.class);
        target.mTvTotalFlowers= Utils.findRequiredViewAsType(source, R.id.tv_total_flowers, "field 'mTvTotalFlowers'", TextView.class);
        target.mTvMyFlowers= Utils.findRequiredViewAsType(source, R.id.tv_my_flowers, "field 'mTvMyFlowers'", TextView.class);
        target.mTvExchanged= Utils.findRequiredViewAsType(source, R.id.tv_exchanged, "field 'mTvExchanged'", TextView.class);
        target.mTvFreeNum= Utils.findRequiredViewAsType(source, R.id.tv_free_num, "field 'mTvFreeNum'", TextView.class);
        target.tv1= Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2= Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);

    }

    @Override
    public void unbind() {
        LuckyDrawActivity target = this.target;
        // A second unbind fails loudly instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTopbar = null;
        target.btn_action = null;
        target.tv_notes = null;
        target.lin_flower = null;
        target.drawList = null;
        target.imageAvatar = null;
        target.tvName = null;
        target.tvFlowers = null;
        target.tvRewarded = null;
        target.mTvTotalFlowers=null;
        target.mTvMyFlowers=null;
        target.mTvExchanged=null;
        target.mTvFreeNum=null;
        target.tv1=null;
        target.tv2=null;

        // Listeners are removed through the stored views, not the activity fields, because those
        // fields were set to null just above.
        tvNotesView.setOnClickListener(null);
        tvNotesView = null;
        linFlowerView.setOnClickListener(null);
        linFlowerView = null;
    }
}
