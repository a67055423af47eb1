// Stand-in for SectorMenuButton (com.rance.library), a library no registry here serves: the first
// button opens and closes the menu; the others fan out on a quarter circle up and to the left of
// it, and a click on one reports its index and closes the menu. The fanned-out buttons lie outside
// this view and its parent, where a window's touch never reaches them: while the menu is open a
// layer over the window hands the touches that land on one to it.
package com.rance.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class SectorMenuButton extends FrameLayout {
    private static final long DURATION = 200;

    private final List<ImageView> mButtons = new ArrayList<>();
    private ButtonEventListener mListener;
    private boolean mExpanded;
    private final TouchLayer mTouchLayer;

    public SectorMenuButton(Context context) {
        super(context);
        setClipChildren(false);
        mTouchLayer = new TouchLayer(context);
    }

    public SectorMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        mTouchLayer = new TouchLayer(context);
    }

    public void setButtonEventListener(ButtonEventListener listener) {
        mListener = listener;
    }

    public void setButtonDatas(List<ButtonData> buttonDatas) {
        removeAllViews();
        mButtons.clear();
        mExpanded = false;
        float density = getResources().getDisplayMetrics().density;
        // 倒序添加，第一个按钮在最上层
        for (int i = buttonDatas.size() - 1; i >= 0; i--) {
            ButtonData data = buttonDatas.get(i);
            ImageView button = new ImageView(getContext());
            button.setImageResource(data.iconResId);
            int padding = (int) (data.iconPaddingDp * density);
            button.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            background.setColor(data.backgroundColor);
            button.setBackground(background);
            final int index = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index == 0) {
                        if (mExpanded) {
                            collapse();
                        } else {
                            expand();
                        }
                    } else {
                        if (mListener != null) {
                            mListener.onButtonClicked(index);
                        }
                        collapse();
                    }
                }
            });
            if (i > 0) {
                button.setVisibility(INVISIBLE);
            }
            addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
            mButtons.add(0, button);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 展开的按钮在本控件和底部菜单之外，外面的各层布局（连同它们的内边距）都不能裁掉它们
        for (ViewParent parent = getParent(); parent instanceof ViewGroup; parent = parent.getParent()) {
            ((ViewGroup) parent).setClipChildren(false);
            ((ViewGroup) parent).setClipToPadding(false);
        }
    }

    private void expand() {
        mExpanded = true;
        if (mTouchLayer.getParent() == null) {
            ((ViewGroup) getRootView()).addView(mTouchLayer);
        }
        int count = mButtons.size() - 1;
        float radius = Math.max(getWidth(), getHeight()) * 2f;
        for (int i = 1; i <= count; i++) {
            double angle = Math.toRadians(count == 1 ? 135 : 90 + 90.0 * (i - 1) / (count - 1));
            ImageView button = mButtons.get(i);
            button.setVisibility(VISIBLE);
            button.animate().translationX((float) (Math.cos(angle) * radius))
                    .translationY((float) (-Math.sin(angle) * radius))
                    .setDuration(DURATION).withEndAction(null).start();
        }
        if (mListener != null) {
            mListener.onExpand();
        }
    }

    private void collapse() {
        mExpanded = false;
        if (mTouchLayer.getParent() != null) {
            ((ViewGroup) mTouchLayer.getParent()).removeView(mTouchLayer);
        }
        for (int i = 1; i < mButtons.size(); i++) {
            final ImageView button = mButtons.get(i);
            button.animate().translationX(0).translationY(0).setDuration(DURATION)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            if (!mExpanded) {
                                button.setVisibility(INVISIBLE);
                            }
                        }
                    }).start();
        }
        if (mListener != null) {
            mListener.onCollapse();
        }
    }

    /** 盖满窗口的一层：按下落在哪个展开的按钮上，这一下触摸就交给那个按钮；别处的触摸照旧往下传 */
    private class TouchLayer extends View {
        private final int[] mAt = new int[2];
        private View mTarget;

        TouchLayer(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            getLocationInWindow(mAt);
            float x = event.getX() + mAt[0];
            float y = event.getY() + mAt[1];
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mTarget = null;
                for (int i = 1; i < mButtons.size(); i++) {
                    View button = mButtons.get(i);
                    button.getLocationInWindow(mAt);
                    if (button.isShown() && x >= mAt[0] && x < mAt[0] + button.getWidth()
                            && y >= mAt[1] && y < mAt[1] + button.getHeight()) {
                        mTarget = button;
                    }
                }
            }
            if (mTarget == null) {
                return false;
            }
            mTarget.getLocationInWindow(mAt);
            MotionEvent local = MotionEvent.obtain(event);
            local.setLocation(x - mAt[0], y - mAt[1]);
            boolean handled = mTarget.dispatchTouchEvent(local);
            local.recycle();
            return handled;
        }
    }
}
