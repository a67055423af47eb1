/*
 * A RecyclerView subclass that adds nothing beyond the three standard view constructors, each
 * passing straight to the superclass.
 */
package com.brilalia.crystalmarriage.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 首页滑动卡片的列表，由 CardLayoutManager 叠放、CardItemTouchHelperCallback 处理滑动。
 */
public class CardRecyclerView extends RecyclerView {

    public CardRecyclerView(Context context) {
        super(context);
    }

    public CardRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CardRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
