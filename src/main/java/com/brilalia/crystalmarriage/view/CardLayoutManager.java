/*
 * Lays out the first few adapter items as a centred pile, each scaled down and pushed lower the
 * deeper it sits. A touch on the top card is handed to ItemTouchHelper. Every layout pass scraps
 * the current views and rebuilds the pile from item 0, so changing the data and calling
 * notifyDataSetChanged restacks it. CardItemTouchHelperCallback reads the same public constants to
 * animate cards between these resting positions.
 */
package com.brilalia.crystalmarriage.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 叠放的卡片：第 0 条在最上面，后面最多再露出 MAX_SHOW_COUNT - 1 张，每往下一层缩小一点、
 * 向下错开一点。按住最上面那张卡片即交给 ItemTouchHelper 开始滑动。
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {
    /** 同时显示的卡片数 */
    public static final int MAX_SHOW_COUNT = 3;
    /** 每层缩小的比例 */
    public static final float SCALE_GAP = 0.05f;
    /** 每层向下错开的距离（dp） */
    public static final int TRANS_Y_GAP_DP = 12;

    private final RecyclerView mRecyclerView;
    private final ItemTouchHelper mItemTouchHelper;

    public CardLayoutManager(@NonNull RecyclerView recyclerView, @NonNull ItemTouchHelper itemTouchHelper) {
        mRecyclerView = recyclerView;
        mItemTouchHelper = itemTouchHelper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Cards fill the list by default; the measured size still decides the centring below.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        if (itemCount == 0) {
            return;
        }
        // Items from index MAX_SHOW_COUNT onward get no view at all; with 10 items, only positions
        // 0 to 2 are attached.
        int showCount = Math.min(itemCount, MAX_SHOW_COUNT);
        float transYGap = TRANS_Y_GAP_DP * mRecyclerView.getResources().getDisplayMetrics().density;
        // 从最底层开始添加，第 0 条最后添加，画在最上面，触摸时也最先被找到
        for (int position = showCount - 1; position >= 0; position--) {
            final View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);

            // Position 1 gets scale 0.95 and position 2 gets 0.90; with density 3, their offsets
            // are 36 and 72 px. Rotation and alpha are reset because a reused view may still carry
            // values from a swipe.
            view.setScaleX(1 - position * SCALE_GAP);
            view.setScaleY(1 - position * SCALE_GAP);
            view.setTranslationY(position * transYGap);
            view.setRotation(0);
            view.setAlpha(1f);

            if (position == 0) {
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                            RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
                            // Calling startSwipe on ACTION_DOWN hands the gesture to
                            // ItemTouchHelper at once. Returning false lets the view go on
                            // handling the event as usual.
                            mItemTouchHelper.startSwipe(holder);
                        }
                        return false;
                    }
                });
            } else {
                // A reused view that is no longer on top loses any listener, so only position 0
                // can start a swipe.
                view.setOnTouchListener(null);
            }
        }
    }
}
