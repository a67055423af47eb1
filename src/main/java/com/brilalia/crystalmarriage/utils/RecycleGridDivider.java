/*
 * Gives grid items spacing and paints it. getItemOffsets splits horizontalSpan between each item's
 * left and right so every column loses the same width, and adds verticalSpan below every row
 * except possibly the last. onDraw fills those gaps with the paint color, using the insets
 * RecyclerView recorded for each child. The Builder collects pixel sizes or dimension resources, a
 * color and the last-row choice, and build copies them into the decoration.
 */
package com.brilalia.crystalmarriage.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的分割线：列与列之间留 horizontalSpan，行与行之间留 verticalSpan（像素），并用 color 填充间隔。
 * 每列分到的左右间距相同，所以各列宽度一致；showLastLine 为 false 时最后一行下方不留间隔。
 */
public class RecycleGridDivider extends RecyclerView.ItemDecoration {

    private final int horizontalSpan;
    private final int verticalSpan;
    private final boolean showLastLine;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private RecycleGridDivider(Builder builder) {
        this.horizontalSpan = builder.horizontalSpan;
        this.verticalSpan = builder.verticalSpan;
        this.showLastLine = builder.showLastLine;
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Items being removed can report NO_POSITION; they get no offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The column comes from position % spanCount, which matches the layout only while every
        // item occupies one span.
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        int column = position % spanCount;
        // Example with horizontalSpan 30 and 3 columns: column 0 gets left 0 and right 20, column
        // 1 gets left 10 and right 10, column 2 gets left 20 and right 0. Each item gives up 20
        // px, each gap between neighbours adds up to 30, and the outer edges get nothing.
        outRect.left = column * horizontalSpan / spanCount;
        outRect.right = horizontalSpan - (column + 1) * horizontalSpan / spanCount;
        // Compares row indices: with 7 items and 3 columns, (itemCount - 1) / spanCount is 2, so
        // only position 6 is in the last row.
        boolean lastRow = position / spanCount == (itemCount - 1) / spanCount;
        outRect.bottom = lastRow && !showLastLine ? 0 : verticalSpan;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A transparent color, which is the Builder default, leaves the gaps as plain spacing and
        // skips all drawing.
        if (paint.getColor() == Color.TRANSPARENT) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm == null) {
            return;
        }
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Reads the child's total insets, including those set by getItemOffsets, into the
            // reused offsets rect.
            lm.calculateItemDecorationsForChild(child, offsets);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            // 左右两侧的间隔（含行间隔的高度，交叉处不留白）
            c.drawRect(left - offsets.left, top, left, bottom + offsets.bottom, paint);
            c.drawRect(right, top, right + offsets.right, bottom + offsets.bottom, paint);
            // 下方的行间隔
            c.drawRect(left, bottom, right, bottom + offsets.bottom, paint);
        }
    }

    private static int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            return ((GridLayoutManager) lm).getSpanCount();
        }
        // Layouts that are not grids count as one column, so column is always 0 and both
        // horizontal offsets are 0; only row spacing remains.
        return 1;
    }

    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int color = Color.TRANSPARENT;
        private boolean showLastLine = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 列间隔：传 R.dimen 资源时取资源尺寸，否则按像素
         */
        public Builder setHorizontalSpan(int spanOrDimenRes) {
            // An int goes through resolveSpan. A float such as 12f forces a pixel value, which
            // Math.round makes 12.
            this.horizontalSpan = resolveSpan(spanOrDimenRes);
            return this;
        }

        /**
         * 列间隔（像素）
         */
        public Builder setHorizontalSpan(float span) {
            this.horizontalSpan = Math.round(span);
            return this;
        }

        /**
         * 行间隔：传 R.dimen 资源时取资源尺寸，否则按像素
         */
        public Builder setVerticalSpan(int spanOrDimenRes) {
            this.verticalSpan = resolveSpan(spanOrDimenRes);
            return this;
        }

        /**
         * 行间隔（像素）
         */
        public Builder setVerticalSpan(float span) {
            this.verticalSpan = Math.round(span);
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setColorResource(int colorRes) {
            // The color is resolved with the Builder's context at the time of this call.
            this.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public RecycleGridDivider build() {
            return new RecycleGridDivider(this);
        }

        /**
         * 资源 id 的高 8 位是包号（非 0），普通的像素值则远小于此
         */
        private int resolveSpan(int value) {
            // Any value of 16777216 or more, and any negative value because its sign bit is set,
            // is looked up as a dimension; smaller values such as 24 stay pixels.
            if ((value >>> 24) != 0) {
                return context.getResources().getDimensionPixelSize(value);
            }
            return value;
        }
    }
}
