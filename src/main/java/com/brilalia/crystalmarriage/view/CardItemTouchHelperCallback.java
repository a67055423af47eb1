/*
 * Drives a swipeable card stack through ItemTouchHelper callbacks. onChildDraw tilts the dragged
 * top card and grows the cards beneath it toward the next level. onSwiped removes the item from
 * the shared data list, pushes it onto a history list and refreshes the adapter. handleCardSwipe
 * and handlerCardBack replay a swipe from code or undo the last one. It reads CardLayoutManager's
 * scale and offset constants, so moving cards match the resting stack.
 */
package com.brilalia.crystalmarriage.view;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡片滑动：最上面的卡片可向左、右、上滑走。滑走的数据从 dataList 移除并交给
 * OnSwipeListener.onSwiped，全部滑完时回调 onSwipedClear；滑动中通过 onSwiping 报告
 * 滑动比例（-1 ~ 1）和方向。滑走的卡片按顺序记下，handlerCardBack 可把最近一张放回最上面。
 */
public class CardItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {
    /** 滑到最大比例时卡片的旋转角度 */
    private static final float MAX_ROTATION = 15f;

    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter<?> mAdapter;
    /**
     * The list is changed in place and the adapter is only notified, so changes show only if the
     * adapter reads this same list.
     */
    private final List<T> mDataList;
    /** 已滑走的卡片，最后一个是最近滑走的 */
    private final List<T> mSwipedList = new ArrayList<>();
    private OnSwipeListener<T> mListener;

    public CardItemTouchHelperCallback(@NonNull RecyclerView recyclerView,
                                       @NonNull RecyclerView.Adapter<?> adapter,
                                       @NonNull List<T> dataList) {
        mRecyclerView = recyclerView;
        mAdapter = adapter;
        mDataList = dataList;
    }

    public void setOnSwipedListener(OnSwipeListener<T> listener) {
        mListener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // 只有最上面的卡片能滑
        if (viewHolder.getAdapterPosition() != 0) {
            return makeMovementFlags(0, 0);
        }
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // An out-of-range position is ignored, so the list is never indexed past its end.
        int position = viewHolder.getLayoutPosition();
        if (position < 0 || position >= mDataList.size()) {
            return;
        }
        T removed = mDataList.remove(position);
        mSwipedList.add(removed);
        // 滑出屏幕的 View 会被复用给新的卡片，先复位
        viewHolder.itemView.setOnTouchListener(null);
        viewHolder.itemView.setTranslationX(0f);
        viewHolder.itemView.setTranslationY(0f);
        viewHolder.itemView.setRotation(0f);
        // The full refresh makes CardLayoutManager rebuild the stack. That gives the new position
        // 0 its touch listener and resets scale and offset on every shown card.
        mAdapter.notifyDataSetChanged();
        if (mListener != null) {
            mListener.onSwiped(viewHolder, removed, direction);
            // onSwipedClear is reached only when a listener is set, right after onSwiped for the
            // last card.
            if (mDataList.isEmpty()) {
                mListener.onSwipedClear();
            }
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        View itemView = viewHolder.itemView;
        // The larger axis decides the mode; for example, dX = -250 and dY = 40 is treated as
        // horizontal.
        boolean vertical = Math.abs(dY) > Math.abs(dX);
        float threshold = (vertical ? recyclerView.getHeight() : recyclerView.getWidth())
                * getSwipeThreshold(viewHolder);
        // Trace: width 1000 with the default swipe threshold of 0.5 gives a threshold of 500. dX =
        // -250 then gives ratio -0.5, a rotation of -7.5 degrees, and the cards below move halfway
        // to the next level. The zero check covers a list that has not been laid out yet.
        float ratio = threshold == 0 ? 0 : (vertical ? dY : dX) / threshold;
        ratio = Math.max(-1f, Math.min(1f, ratio));
        itemView.setRotation(vertical ? 0 : ratio * MAX_ROTATION);
        layoutUnderCards(recyclerView, Math.abs(ratio));

        if (mListener != null) {
            int direction;
            if (vertical) {
                direction = dY < 0 ? ItemTouchHelper.UP : ItemTouchHelper.DOWN;
            } else if (ratio < 0) {
                direction = ItemTouchHelper.LEFT;
            } else if (ratio > 0) {
                direction = ItemTouchHelper.RIGHT;
            } else {
                direction = 0;
            }
            mListener.onSwiping(viewHolder, ratio, direction);
        }
    }

    /**
     * 上面的卡片滑得越远，下面的卡片越接近上一层的大小和位置。
     */
    private void layoutUnderCards(RecyclerView recyclerView, float fraction) {
        float transYGap = CardLayoutManager.TRANS_Y_GAP_DP * recyclerView.getResources().getDisplayMetrics().density;
        int childCount = recyclerView.getChildCount();
        // 最上面的卡片是最后一个子 View
        for (int i = 0; i < childCount - 1; i++) {
            View child = recyclerView.getChildAt(i);
            // level counts down from the top card: with three children, index 0 is level 2 and
            // index 1 is level 1.
            int level = childCount - 1 - i;
            // At fraction 0 this equals CardLayoutManager's resting value (level 1 gives 0.95). At
            // fraction 1 a card takes the scale and offset of the level above (level 1 gives 1.0
            // and offset 0). With density 3 the gap is 36 px, so level 1 at fraction 0.5 has scale
            // 0.975 and offset 18 px.
            float scale = 1 - level * CardLayoutManager.SCALE_GAP + fraction * CardLayoutManager.SCALE_GAP;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationY((level - fraction) * transYGap);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Undoes the rotation set in onChildDraw, so a card released without leaving sits flat
        // again.
        viewHolder.itemView.setRotation(0f);
        viewHolder.itemView.setAlpha(1f);
    }

    /**
     * delay 毫秒后让最上面的卡片按 direction（ItemTouchHelper.LEFT / RIGHT / UP）滑走，
     * 效果与手指滑走相同。
     */
    public void handleCardSwipe(final int direction, long delay) {
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The top card is looked up only after the delay. If no holder is at adapter
                // position 0, for example when the stack is empty, nothing happens.
                RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(0);
                if (holder == null) {
                    return;
                }
                final View itemView = holder.itemView;
                // 1.5 times the list size moves the card fully off screen; width 1080 gives 1620
                // px. A direction other than LEFT, RIGHT or UP leaves translation and rotation at
                // 0, but the card is still removed after 300 ms.
                float distance = mRecyclerView.getWidth() * 1.5f;
                itemView.animate()
                        .translationX(direction == ItemTouchHelper.LEFT ? -distance : direction == ItemTouchHelper.RIGHT ? distance : 0)
                        .translationY(direction == ItemTouchHelper.UP ? -mRecyclerView.getHeight() * 1.5f : 0)
                        .rotation(direction == ItemTouchHelper.LEFT ? -MAX_ROTATION : direction == ItemTouchHelper.RIGHT ? MAX_ROTATION : 0)
                        .setDuration(300)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                // Calls this class's onSwiped directly, so removal, history and
                                // listener callbacks are the same as for a finger swipe without
                                // going through ItemTouchHelper.
                                onSwiped(holder, direction);
                            }
                        })
                        .start();
            }
        }, delay);
    }

    /**
     * delay 毫秒后把最近滑走的一张卡片放回最上面；没有滑走过的卡片时不做任何事。
     */
    public void handlerCardBack(long delay) {
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSwipedList.isEmpty()) {
                    return;
                }
                // The history is last in, first out: swiping A then B and calling this twice
                // restores B first, then A, each one to position 0.
                T back = mSwipedList.remove(mSwipedList.size() - 1);
                mDataList.add(0, back);
                mAdapter.notifyDataSetChanged();
            }
        }, delay);
    }
}
