/*
 * A RecyclerView that neither intercepts nor consumes touch events, so only scrolling started from
 * code moves it.
 */
package com.brilalia.crystalmarriage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动滚动的列表（中奖名单）：只由代码 smoothScrollToPosition 驱动滚动，
 * 手指触摸不会打断或拖动它。
 */
public class AutoScrollRecyclerView extends RecyclerView {

    public AutoScrollRecyclerView(Context context) {
        super(context);
    }

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // 不拦截触摸，滚动中的列表不会被手指停下
        return false;
    }

    /**
     * Returning false refuses the gesture. RecyclerView's own drag and fling handling never runs,
     * and the event goes back up to the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
