/*
 * Swipe callbacks for RecyclerView items: progress with an offset, completion with the item and
 * its position, and the end of the swipe.
 */
package com.brilalia.crystalmarriage.view;

import androidx.recyclerview.widget.RecyclerView;

public interface OnSwipeListener<T> {

    /**
     * 滑动完成
     */
    void onSwiped(RecyclerView.ViewHolder holder, T t, int pos);


    /**
     * 滑动
     */
    void onSwiping(RecyclerView.ViewHolder holder, float dX, int pos);


    /**
     * 滑动结束
     */
    void onSwipedClear();
}
