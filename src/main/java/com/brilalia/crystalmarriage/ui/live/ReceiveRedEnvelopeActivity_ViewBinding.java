/*
 * Finds the ReceiveRedEnvelopeActivity's view fields by id under a root view and routes clicks on
 * imgFh and tvWallet to the activity's onViewClicked. unbind nulls every field and detaches both
 * listeners. Every lookup is required, so the layout must contain each id with a matching view
 * type, or binding throws. unbind may be called only once.
 */
package com.brilalia.crystalmarriage.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;

public class ReceiveRedEnvelopeActivity_ViewBinding implements Unbinder {
  private ReceiveRedEnvelopeActivity target;

  /**
   * Kept here, apart from the activity's field, so the listener can still be detached once the
   * activity's field has been nulled.
   */
  private View imgFhView;

  private View tvWalletView;

  public ReceiveRedEnvelopeActivity_ViewBinding(ReceiveRedEnvelopeActivity target) {
    // Uses the window's decor view as the root, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveRedEnvelopeActivity_ViewBinding(final ReceiveRedEnvelopeActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing img_fh throws with a message naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.img_fh, "field 'imgFh' and method 'onViewClicked'");
    target.imgFh = Utils.castView(view, R.id.img_fh, "field 'imgFh'", ImageView.class);
    imgFhView = view;
    // Rapid repeated taps are debounced, so onViewClicked is not called for every tap in a quick
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relaBj = Utils.findRequiredViewAsType(source, R.id.rela_bj, "field 'relaBj'", RelativeLayout.class);
    target.imgsReceAvatar = Utils.findRequiredViewAsType(source, R.id.imgs_rece_avatar, "field 'imgsReceAvatar'", ImageView.class);
    target.tvReceName = Utils.findRequiredViewAsType(source, R.id.tv_rece_name, "field 'tvReceName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet' and method 'onViewClicked'");
    target.tvWallet = Utils.castView(view, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    tvWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.enveRecy = Utils.findRequiredViewAsType(source, R.id.enve_recy, "field 'enveRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReceiveRedEnvelopeActivity target = this.target;
    // A null target means unbind already ran; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFh = null;
    target.relaBj = null;
    target.imgsReceAvatar = null;
    target.tvReceName = null;
    target.tvAmount = null;
    target.tvWallet = null;
    target.tvNum = null;
    target.enveRecy = null;

    // Listeners are detached through the stored views, so after unbind the layout no longer calls
    // back into the activity.
    imgFhView.setOnClickListener(null);
    imgFhView = null;
    tvWalletView.setOnClickListener(null);
    tvWalletView = null;
  }
}
