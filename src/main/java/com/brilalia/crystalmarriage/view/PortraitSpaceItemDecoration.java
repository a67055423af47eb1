/*
 * Adds uniform spacing around the items of a RecyclerView that uses a LinearLayoutManager, in
 * either orientation.
 */
package com.brilalia.crystalmarriage.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PortraitSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int leftRight;
    private int topBottom;

    public PortraitSpaceItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast needs a LinearLayoutManager or a subclass; any other manager throws
        // ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // Vertical example with topBottom 10 and three items: each item gets 10 on top and only
        // the last also gets 10 below, so the gaps and both ends are all 10, while every item
        // keeps leftRight on its left and right.
        if (layoutManager.getOrientation()== RecyclerView.VERTICAL) {
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount()-1) {
                outRect.bottom = topBottom;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
            outRect.right = leftRight;
        } else {
            // Horizontal mirrors this: each item gets leftRight on its left, and only the last
            // item adds it on the right.
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount()-1) {
                outRect.right = leftRight;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
            outRect.bottom = topBottom;
        }
    }
}
