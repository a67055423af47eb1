/*
 * Connects an AlbumActivity to its layout. The constructor finds two text views, the top bar, the
 * album list and a button under the given root, and stores each one in the activity's fields. It
 * also routes the button's clicks to the activity's onClick. unbind undoes all of this by nulling
 * every field and detaching the listener, and it can succeed only once.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class AlbumActivity_ViewBinding implements Unbinder {
  private AlbumActivity target;

  private View view7f090274;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public AlbumActivity_ViewBinding(AlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
    this.target = target;

    View view;
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'mTv3'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.recAlbum = Utils.findRequiredViewAsType(source, R.id.rec_album, "field 'recAlbum'", RecyclerView.class);
    // Fetches the button untyped first, so the same View can be cast into the field and also kept
    // for removing its listener later.
    view = Utils.findRequiredView(source, R.id.image_butt, "field 'imageButt' and method 'onClick'");
    target.imageButt = Utils.castView(view, R.id.image_butt, "field 'imageButt'", Button.class);
    view7f090274 = view;
    // The debouncing listener drops rapid repeat clicks, so a burst of taps does not run onClick
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AlbumActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv2 = null;
    target.mTv3 = null;
    target.topbar = null;
    target.recAlbum = null;
    target.imageButt = null;

    // Detaches the listener that the constructor set, so the view no longer holds a callback into
    // the released activity.
    view7f090274.setOnClickListener(null);
    view7f090274 = null;
  }
}
