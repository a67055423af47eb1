/*
 * Binds views from a NewMyFragment layout into that fragment's fields and sends clicks from many
 * of them to its single onClick(View) method. The constructor looks up each view by id in the
 * source view and casts it wherever the fragment keeps a field. It stores every clickable view in
 * its own view7f... field and attaches a debouncing listener to it. unbind() reverses this: it
 * clears the fragment's view fields, then detaches each stored listener and drops the stored view.
 * The constructor runs once against an inflated layout, and unbind() may follow at most once.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;

/**
 * Holds only what unbind() needs: the fragment to clear and the views whose listeners must be
 * detached. Views that only fill a fragment field, without a click handler, are reached through
 * the fragment instead.
 */
public class NewMyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); a null value is how unbind() detects a second
     * call.
     */
    private NewMyFragment target;
    /**
     * Each of these fields keeps one view that received a click listener in the constructor, so
     * unbind() can remove that listener later. Views that only fill a fragment field have no entry
     * here.
     */
    private View view7f090511;
    private View view7f090516;
    private View view7f090303;
    private View view7f090301;
    private View view7f090955;
    private View view7f090951;
    private View view7f090408;
    private View view7f090444;
    private View view7f09042c;
    private View view7f090435;
    private View view7f09070f;
    private View view7f090713;
    private View view7f090712;
    private View view7f09070a;
    private View view7f090711;
    private View view7f090318;
    private View view7f090302;
    private View view7f090714;
    private View view7f09071b;
    private View view7f09071c;
    private View view7f0906f4;
    private View view7f090434;
    private View view7f09070d;
    private View view7f090715;
    private View view7f09040d;
    private View view7f09070e;
    private View view7f09074b;
    private View view7f09070c;
    private View view7f090710;
    private View view7f09070b;
    private View view7f090716;

    /**
     * All lookups happen eagerly. A missing id or a view of the wrong type makes the constructor
     * throw an exception whose message includes the quoted description string, so every id used
     * here must exist in the layout passed as source. The listeners capture the target parameter
     * directly, so they keep calling the same fragment until unbind() removes them.
     */
    public NewMyFragment_ViewBinding(final NewMyFragment target, View source) {
        this.target = target;

        // Reused as a scratch slot for each clickable view, because each one is needed twice: once
        // for the cast into the fragment field and once for storing it and attaching the listener.
        View view;
        // The untyped lookup is used where the view also gets a listener, because the listener
        // goes on the plain View while the cast result is what the fragment keeps. The description
        // names both the field and the method, so an error points at either.
        view = Utils.findRequiredView(source, R.id.my_bj, "field 'myBj' and method 'onClick'");
        // castView checks the found view against RelativeLayout before assigning it. A layout
        // change to another container type therefore fails here, at bind time, rather than later
        // inside the fragment.
        target.myBj = Utils.castView(view, R.id.my_bj, "field 'myBj'", RelativeLayout.class);
        // Kept apart from target.myBj because unbind() nulls that field before it detaches the
        // listeners.
        view7f090511 = view;
        // DebouncingOnClickListener drops a click that follows another one too quickly, so a
        // double tap triggers one handling rather than two. The real work happens in doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to this same onClick and passes the
                // clicked view. The fragment must therefore tell the sources apart by the view it
                // receives.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_name, "field 'myName' and method 'onClick'");
        target.myName = Utils.castView(view, R.id.my_name, "field 'myName'", TextView.class);
        view7f090516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display-only view: the typed lookup finds and casts in one step, and no listener is
        // attached, so this binding stores nothing for it.
        target.myGrade = Utils.findRequiredViewAsType(source, R.id.my_grade, "field 'myGrade'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgs_my_set, "field 'imgsMySet' and method 'onClick'");
        target.imgsMySet = Utils.castView(view, R.id.imgs_my_set, "field 'imgsMySet'", ImageView.class);
        view7f090303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgs_my_homepage, "field 'imgsMyHomepage' and method 'onClick'");
        target.imgsMyHomepage = Utils.castView(view, R.id.imgs_my_homepage, "field 'imgsMyHomepage'", ImageView.class);
        view7f090301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imgsMyVip = Utils.findRequiredViewAsType(source, R.id.imgs_my_vip, "field 'imgsMyVip'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_kvip, "field 'tvKvip' and method 'onClick'");
        target.tvKvip = Utils.castView(view, R.id.tv_kvip, "field 'tvKvip'", TextView.class);
        view7f090955 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tvMyReal and tvMyzl are cast to ImageView, so the layout must supply an ImageView or a
        // subclass of it for these ids.
        target.tvMyReal = Utils.findRequiredViewAsType(source, R.id.tv_my_real, "field 'tvMyReal'", ImageView.class);
        target.tvMyzl = Utils.findRequiredViewAsType(source, R.id.tv_my_zl, "field 'tvMyzl'", ImageView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_isvip, "field 'tvIsvip' and method 'onClick'");
        target.tvIsvip = Utils.castView(view, R.id.tv_isvip, "field 'tvIsvip'", TextView.class);
        view7f090951 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The lin_*, rel_* and imgs_* views below repeat the same four steps: find, cast into the
        // field, remember the view, and attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.lin_member, "field 'linMember' and method 'onClick'");
        target.linMember = Utils.castView(view, R.id.lin_member, "field 'linMember'", LinearLayout.class);
        view7f090408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_wallet, "field 'linWallet' and method 'onClick'");
        target.linWallet = Utils.castView(view, R.id.lin_wallet, "field 'linWallet'", LinearLayout.class);
        view7f090444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_shopping, "field 'linShopping' and method 'onClick'");
        target.linShopping = Utils.castView(view, R.id.lin_shopping, "field 'linShopping'", LinearLayout.class);
        view7f09042c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_task, "field 'linTask' and method 'onClick'");
        target.linTask = Utils.castView(view, R.id.lin_task, "field 'linTask'", LinearLayout.class);
        view7f090435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_my_invitation, "field 'relMyInvitation' and method 'onClick'");
        target.relMyInvitation = Utils.castView(view, R.id.rel_my_invitation, "field 'relMyInvitation'", RelativeLayout.class);
        view7f09070f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_my_novice, "field 'relMyNovice' and method 'onClick'");
        target.relMyNovice = Utils.castView(view, R.id.rel_my_novice, "field 'relMyNovice'", RelativeLayout.class);
        view7f090713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_my_marriage, "field 'relMyMarriage' and method 'onClick'");
        target.relMyMarriage = Utils.castView(view, R.id.rel_my_marriage, "field 'relMyMarriage'", RelativeLayout.class);
        view7f090712 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_my_cooperation, "field 'relMyCooperation' and method 'onClick'");
        target.relMyCooperation = Utils.castView(view, R.id.rel_my_cooperation, "field 'relMyCooperation'", RelativeLayout.class);
        view7f09070a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_my_lianmai, "field 'relMyLianmai' and method 'onClick'");
        target.relMyLianmai = Utils.castView(view, R.id.rel_my_lianmai, "field 'relMyLianmai'", RelativeLayout.class);
        view7f090711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgs_recharge, "field 'imgsRecharge' and method 'onClick'");
        target.imgsRecharge = Utils.castView(view, R.id.imgs_recharge, "field 'imgsRecharge'", ImageView.class);
        view7f090318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // svga_img is cast to SVGAImageView from the SVGA player library, so the layout must
        // declare that widget type under this id.
        target.svga_img = Utils.findRequiredViewAsType(source, R.id.svga_img, "field 'svga_img'", SVGAImageView.class);
        view = Utils.findRequiredView(source, R.id.imgs_my_kf, "field 'imgsMyKf' and method 'onClick'");
        target.imgsMyKf = Utils.castView(view, R.id.imgs_my_kf, "field 'imgsMyKf'", ImageView.class);
        view7f090302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // myLin is a LinearLayout that the fragment reaches directly; this binding gives it no
        // click handler.
        target.myLin = Utils.findRequiredViewAsType(source, R.id.my_lin, "field 'myLin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rel_my_order, "field 'relMyOrder' and method 'onClick'");
        target.relMyOrder = Utils.castView(view, R.id.rel_my_order, "field 'relMyOrder'", RelativeLayout.class);
        view7f090714 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_official_news, "field 'relOfficialNews' and method 'onClick'");
        target.relOfficialNews = Utils.castView(view, R.id.rel_official_news, "field 'relOfficialNews'", RelativeLayout.class);
        view7f09071b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_offline_activities, "field 'relOfflineActivities' and method 'onClick'");
        target.relOfflineActivities = Utils.castView(view, R.id.rel_offline_activities, "field 'relOfflineActivities'", RelativeLayout.class);
        view7f09071c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_customer, "field 'relCustomer' and method 'onClick'");
        target.relCustomer = Utils.castView(view, R.id.rel_customer, "field 'relCustomer'", RelativeLayout.class);
        view7f0906f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The progress bar and the score, total score and level text views are only bound into
        // fields here; none of them receives a listener.
        target.myPros = Utils.findRequiredViewAsType(source, R.id.my_pros, "field 'myPros'", ProgressBar.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        // From here on, views are bound only for their click listener. The fragment keeps no field
        // for them, so the description mentions just the method, and the stored view7f... field is
        // the only reference to each one.
        view = Utils.findRequiredView(source, R.id.lin_sz, "method 'onClick'");
        view7f090434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining click-only views follow one pattern and reach the same onClick. Adding
        // another one means adding a view7f... field, a lookup and listener here, and a detach
        // pair in unbind().
        view = Utils.findRequiredView(source, R.id.rel_my_huahua, "method 'onClick'");
        view7f09070d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_my_questions, "method 'onClick'");
        view7f090715 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_my_friends, "method 'onClick'");
        view7f09040d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_my_improve, "method 'onClick'");
        view7f09070e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_guard, "method 'onClick'");
        view7f09074b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_my_follow, "method 'onClick'");
        view7f09070c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_my_knapsack, "method 'onClick'");
        view7f090710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_my_dynamic, "method 'onClick'");
        view7f09070b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_my_realname, "method 'onClick'");
        view7f090716 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears every reference the constructor created, so neither the fragment nor this binding
     * keeps views of the layout. Afterwards the fragment's bound fields are null, and any access
     * through them throws NullPointerException.
     */
    @Override
    public void unbind() {
        // The local copy lets the field be cleared before the fragment's fields are reset.
        NewMyFragment target = this.target;
        // A second call finds target already null and throws, rather than running the teardown
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the rest of the teardown means the binding already counts as
        // unbound even if a later step throws.
        this.target = null;

        // Each view field set in the constructor is reset here, including those that also carry a
        // listener. Click-only views have no fragment field, so they do not appear in this block.
        target.myBj = null;
        target.myName = null;
        target.myGrade = null;
        target.imgsMySet = null;
        target.imgsMyHomepage = null;
        target.imgsMyVip = null;
        target.tvKvip = null;
        target.tvMyReal = null;
        target.tvMyzl = null;
        target.tvId = null;
        target.tvIsvip = null;
        target.linMember = null;
        target.linWallet = null;
        target.linShopping = null;
        target.linTask = null;
        target.relMyInvitation = null;
        target.relMyNovice = null;
        target.relMyMarriage = null;
        target.relMyCooperation = null;
        target.relMyLianmai = null;
        target.imgsRecharge = null;
        target.svga_img = null;
        target.imgsMyKf = null;
        target.myLin = null;
        target.relMyOrder = null;
        target.relOfficialNews = null;
        target.relOfflineActivities = null;
        target.relCustomer = null;
        target.myPros = null;
        target.tvScore = null;
        target.tvTotalScore = null;
        target.tvLevel = null;

        // Removing the listener breaks the link from the view back to the fragment through the
        // anonymous listener; then the stored reference is dropped. This pair repeats for each
        // clickable view, in the order the views were bound.
        view7f090511.setOnClickListener(null);
        view7f090511 = null;
        view7f090516.setOnClickListener(null);
        view7f090516 = null;
        view7f090303.setOnClickListener(null);
        view7f090303 = null;
        view7f090301.setOnClickListener(null);
        view7f090301 = null;
        view7f090955.setOnClickListener(null);
        view7f090955 = null;
        view7f090951.setOnClickListener(null);
        view7f090951 = null;
        view7f090408.setOnClickListener(null);
        view7f090408 = null;
        view7f090444.setOnClickListener(null);
        view7f090444 = null;
        view7f09042c.setOnClickListener(null);
        view7f09042c = null;
        view7f090435.setOnClickListener(null);
        view7f090435 = null;
        view7f09070f.setOnClickListener(null);
        view7f09070f = null;
        view7f090713.setOnClickListener(null);
        view7f090713 = null;
        view7f090712.setOnClickListener(null);
        view7f090712 = null;
        view7f09070a.setOnClickListener(null);
        view7f09070a = null;
        view7f090711.setOnClickListener(null);
        view7f090711 = null;
        view7f090318.setOnClickListener(null);
        view7f090318 = null;
        view7f090302.setOnClickListener(null);
        view7f090302 = null;
        view7f090714.setOnClickListener(null);
        view7f090714 = null;
        view7f09071b.setOnClickListener(null);
        view7f09071b = null;
        view7f09071c.setOnClickListener(null);
        view7f09071c = null;
        view7f0906f4.setOnClickListener(null);
        view7f0906f4 = null;
        view7f090434.setOnClickListener(null);
        view7f090434 = null;
        view7f09070d.setOnClickListener(null);
        view7f09070d = null;
        view7f090715.setOnClickListener(null);
        view7f090715 = null;
        view7f09040d.setOnClickListener(null);
        view7f09040d = null;
        view7f09070e.setOnClickListener(null);
        view7f09070e = null;
        view7f09074b.setOnClickListener(null);
        view7f09074b = null;
        view7f09070c.setOnClickListener(null);
        view7f09070c = null;
        view7f090710.setOnClickListener(null);
        view7f090710 = null;
        view7f09070b.setOnClickListener(null);
        view7f09070b = null;
        // After the last pair, every view7f... field is null and this binding holds no views; the
        // object cannot be unbound again.
        view7f090716.setOnClickListener(null);
        view7f090716 = null;
    }
}
