/*
 * Draws expanding, fading circles centred in the view, driven entirely from onDraw. While running,
 * each frame may record a new circle's start time. Every circle's age, as a fraction of mDuration,
 * sets its radius and alpha, and circles that reach full age are dropped. The view re-invalidates
 * about every 16 ms while running or while any circle remains.
 */
package com.brilalia.crystalmarriage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 水波纹扩散：start 后每隔一段时间从头像边缘发出一圈，圈在 duration 内扩散到控件边缘并淡出；
 * stop 后不再发出新圈，已发出的圈走完为止。
 */
public class WaveView extends View {
    /** 初始半径占最大半径的比例（头像约占控件的 2/5） */
    private static final float INITIAL_RATIO = 0.4f;
    private static final int WAVE_COUNT = 3;

    /**
     * The paint's colour alpha is the base opacity for every circle, so it is restored after each
     * circle is drawn.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One start timestamp per live circle, oldest first.
     */
    private final List<Long> mCreateTimes = new ArrayList<>();
    private long mDuration = 2000L;
    private long mLastCreateTime;
    private boolean mIsRunning;
    private Interpolator mInterpolator = new LinearInterpolator();

    public WaveView(Context context) {
        super(context);
        init();
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        // The width matters only when the style is STROKE. The default style is FILL.
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** 一圈从出现到消失的时长 */
    public void setDuration(long duration) {
        // Circles already on screen also use the new duration, because age fractions are computed
        // against the current value on every frame.
        mDuration = duration;
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    public void start() {
        if (mIsRunning) {
            return;
        }
        mIsRunning = true;
        // Resetting to 0 makes the first frame after start emit a circle at once.
        mLastCreateTime = 0;
        invalidate();
    }

    public void stop() {
        // Only new circles stop. The draw loop keeps running until the existing ones age out.
        mIsRunning = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mIsRunning = false;
        // The list is cleared so no old circles reappear if the view is attached again.
        mCreateTimes.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = System.currentTimeMillis();
        // A new circle is emitted every third of the duration, every 666 ms at 2000 ms. This keeps
        // about three circles on screen at once.
        if (mIsRunning && now - mLastCreateTime >= mDuration / WAVE_COUNT) {
            mCreateTimes.add(now);
            mLastCreateTime = now;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        // For example, in a 200 by 300 view, the maximum radius is 100 and circles start at 40.
        float initialRadius = maxRadius * INITIAL_RATIO;
        int baseAlpha = Color.alpha(mPaint.getColor());
        Iterator<Long> iterator = mCreateTimes.iterator();
        while (iterator.hasNext()) {
            float fraction = (now - iterator.next()) / (float) mDuration;
            if (fraction >= 1f) {
                iterator.remove();
                continue;
            }
            float value = mInterpolator.getInterpolation(fraction);
            // With linear interpolation at half age, the radius is 40 + 60 * 0.5 = 70 and the
            // alpha is half the base.
            float radius = initialRadius + (maxRadius - initialRadius) * value;
            int color = mPaint.getColor();
            mPaint.setAlpha((int) (baseAlpha * (1f - value)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
            // setAlpha changed the paint's colour, so the full colour is put back. Without this,
            // the next circle and frame would read a reduced base alpha and fade further each
            // time.
            mPaint.setColor(color);
        }
        if (mIsRunning || !mCreateTimes.isEmpty()) {
            // Redrawing every 16 ms gives about 60 frames a second. The loop stops once the view
            // is stopped and no circles remain.
            postInvalidateDelayed(16);
        }
    }
}
