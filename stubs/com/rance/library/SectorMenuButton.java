// Stand-in for SectorMenuButton (com.rance.library), a library no registry here serves: the first
// button opens and closes the menu; the others fan out on a quarter circle up and to the left of
// it, and a click on one reports its index and closes the menu.
package com.rance.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class SectorMenuButton extends FrameLayout {
    private static final long DURATION = 200;

    private final List<ImageView> mButtons = new ArrayList<>();
    private ButtonEventListener mListener;
    private boolean mExpanded;

    public SectorMenuButton(Context context) {
        super(context);
        setClipChildren(false);
    }

    public SectorMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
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
        // 展开的按钮在本控件之外，父布局不能裁掉它们
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).setClipChildren(false);
        }
    }

    private void expand() {
        mExpanded = true;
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
}
