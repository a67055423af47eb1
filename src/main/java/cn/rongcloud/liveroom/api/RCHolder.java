/*
 * Wraps one item view and caches its child views by id, so repeated lookups avoid walking the view
 * tree again. Each setter resolves the child through getView, applies one property and returns the
 * holder, so calls can be chained.
 */
package cn.rongcloud.liveroom.api;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

public class RCHolder {
    private View itemView;
    private SparseArray<View> mViews;

    public RCHolder(View itemView) {
        this.itemView = itemView;
        this.mViews = new SparseArray<>();
    }

    /**
     * The lookup runs findViewById at most once per id while it finds a view. A miss stores null,
     * which the next call treats as uncached and retries. With no item view the result is null,
     * and the setters below then fail when they use it.
     */
    public <T extends View> T getView(int viewId) {
        View view = this.mViews.get(viewId);
        if (view == null && this.itemView != null) {
            view = this.itemView.findViewById(viewId);
            this.mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View rootView() {
        return this.itemView;
    }

    public RCHolder setAlpha(int viewId, float value) {
        // Below API 11 there is no View.setAlpha, so a zero-length AlphaAnimation with fill-after
        // holds the view at the requested alpha instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getView(viewId).setAlpha(value);
        } else {
            AlphaAnimation alpha = new AlphaAnimation(value, value);
            alpha.setDuration(0L);
            alpha.setFillAfter(true);
            getView(viewId).startAnimation(alpha);
        }
        return this;
    }

    public RCHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // 0 and 8 are View.VISIBLE and View.GONE, so hiding also frees the view's layout space.
        view.setVisibility(visible ? 0 : 8);
        return this;
    }

    public RCHolder setTag(int viewId, Object tag) {
        View view = getView(viewId);
        view.setTag(tag);
        return this;
    }

    public RCHolder setChecked(int viewId, boolean checked) {
        ((Checkable) getView(viewId)).setChecked(checked);
        return this;
    }

    public RCHolder setSelected(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    public RCHolder setText(int viewId, CharSequence value) {
        ((TextView) getView(viewId)).setText(value);
        return this;
    }

    public RCHolder setTextColor(int viewId, int textColor) {
        ((TextView) getView(viewId)).setTextColor(textColor);
        return this;
    }

    public RCHolder setImageBitmap(int viewId, Bitmap bm) {
        ((ImageView) getView(viewId)).setImageBitmap(bm);
        return this;
    }

    public RCHolder setImageDrawable(int viewId, Drawable drawable) {
        ((ImageView) getView(viewId)).setImageDrawable(drawable);
        return this;
    }

    public RCHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public RCHolder setBackgroundResource(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public RCHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
