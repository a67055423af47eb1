/*
 * A RecyclerView that fades its top edge over 40dp and never fades its bottom edge.
 */
package com.brilalia.crystalmarriage.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 直播间聊天列表：顶部边缘渐隐（阴影），底部不渐隐，最新消息保持清晰。
 */
public class ShadowRecycleView extends RecyclerView {

    public ShadowRecycleView(Context context) {
        super(context);
        init();
    }

    public ShadowRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShadowRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setVerticalFadingEdgeEnabled(true);
        // The length is converted from 40dp; for example, at density 2 that is 80 pixels.
        setFadingEdgeLength((int) (40 * getResources().getDisplayMetrics().density));
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        // Returning 0 turns off the bottom fade while the top keeps the default strength.
        return 0f;
    }
}
