/*
 * Draws a 3x3 board and animates a highlight around its eight outer cells. A single Runnable
 * re-posts itself on the view's handler, advancing mCurrent and redrawing each step. While no stop
 * is requested it runs at a fixed fast delay. tryToStop sets a target and a step budget, after
 * which each step slows down until the budget runs out on the target cell. startGame, tryToStop
 * and onDetachedFromWindow all coordinate through isRunning and mStopIndex.
 */
package com.brilalia.crystalmarriage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 九宫格抽奖面板：外圈 8 格按顺时针编号 0..7，中间一格留给抽奖按钮。
 * startGame() 让高亮格转起来，tryToStop(index) 让它再转一圈后减速停在 index 上。
 */
public class LuckyMonkeyPanelView extends View {

    /** 外圈 8 格在 3x3 网格里的 (列, 行)，顺时针 */
    private static final int[][] CELLS = {{0, 0}, {1, 0}, {2, 0}, {2, 1}, {2, 2}, {1, 2}, {0, 2}, {0, 1}};
    private static final long FAST_DELAY = 60;
    /**
     * The cap for the slow-down. Steps after a stop request grow by 30 ms each from 60 ms,
     * reaching 300 ms after eight steps.
     */
    private static final long SLOW_DELAY = 300;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mCurrent = 0;
    private boolean isRunning = false;
    /** 停止目标，-1 表示还没有要求停止 */
    private int mStopIndex = -1;
    /** 收到停止请求后还要走的步数 */
    private int mStepsLeft = 0;
    private long mDelay = FAST_DELAY;

    /**
     * Advances the highlight one cell clockwise, wrapping 7 back to 0. It posts itself again
     * unless the stop budget is spent.
     */
    private final Runnable mStep = new Runnable() {
        @Override
        public void run() {
            mCurrent = (mCurrent + 1) % CELLS.length;
            invalidate();
            if (mStopIndex >= 0) {
                mStepsLeft--;
                // 最后几步逐渐变慢
                mDelay = Math.min(SLOW_DELAY, mDelay + 30);
                // When the budget reaches 0, the last increment has just landed mCurrent on the
                // target, and not re-posting ends the loop.
                if (mStepsLeft <= 0) {
                    isRunning = false;
                    mStopIndex = -1;
                    return;
                }
            }
            postDelayed(this, mDelay);
        }
    };

    public LuckyMonkeyPanelView(Context context) {
        super(context);
    }

    public LuckyMonkeyPanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LuckyMonkeyPanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startGame() {
        // The guard stops a second start from posting a second copy of the Runnable, which would
        // double the speed.
        if (isRunning) return;
        isRunning = true;
        mStopIndex = -1;
        mDelay = FAST_DELAY;
        postDelayed(mStep, mDelay);
    }

    /**
     * 再转满一圈后停在 index（0..7）
     */
    public void tryToStop(int index) {
        // A stop is accepted only while spinning and only once per spin, so a later call cannot
        // move the target.
        if (!isRunning || mStopIndex >= 0) return;
        // Normalises any int to 0..7; for example -1 becomes ((-1 % 8) + 8) % 8 = 7.
        mStopIndex = ((index % CELLS.length) + CELLS.length) % CELLS.length;
        // One full lap plus the clockwise distance to the target. With mCurrent 2 and target 5,
        // that is 8 + 3 = 11 steps, and (2 + 11) % 8 = 5.
        mStepsLeft = CELLS.length + (mStopIndex - mCurrent + CELLS.length) % CELLS.length;
    }

    public boolean isGameRunning() {
        return isRunning;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending steps are dropped so the Runnable does not keep posting against a detached view.
        removeCallbacks(mStep);
        isRunning = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cells use the shorter side so the board stays square. The gap is 1/20 of a cell, and
        // corner radii are twice the gap.
        float cell = Math.min(getWidth(), getHeight()) / 3f;
        float gap = cell / 20f;
        for (int i = 0; i < CELLS.length; i++) {
            mRect.set(CELLS[i][0] * cell + gap, CELLS[i][1] * cell + gap,
                    (CELLS[i][0] + 1) * cell - gap, (CELLS[i][1] + 1) * cell - gap);
            mPaint.setColor(i == mCurrent ? Color.parseColor("#FFD54F") : Color.parseColor("#FFF3E0"));
            canvas.drawRoundRect(mRect, gap * 2, gap * 2, mPaint);
        }
    }
}
