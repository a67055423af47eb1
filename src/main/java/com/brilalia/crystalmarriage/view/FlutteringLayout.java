/*
 * Draws floating hearts over the layout's children. addHeart builds a heart with a random colour
 * and a random cubic Bezier path from near the bottom right to the top edge. A three-second linear
 * animator advances the heart's progress and invalidates the view. dispatchDraw paints each live
 * heart at its point on the curve, and the animator's end callback drops the heart from the list.
 */
package com.brilalia.crystalmarriage.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 点赞动画层：每次 addHeart() 从右下角飘出一颗随机颜色的爱心，沿随机的曲线向上飘并渐渐消失。
 * 只绘制，不拦截触摸。
 */
public class FlutteringLayout extends RelativeLayout {

    /**
     * Six colours, one picked at random for each heart.
     */
    private static final int[] COLORS = {0xFFFF4081, 0xFFE040FB, 0xFFFF5252, 0xFFFFAB40, 0xFF7C4DFF, 0xFF40C4FF};
    private static final long DURATION = 3000;

    private final List<Flutter> mHearts = new ArrayList<>();
    private final Random mRandom = new Random();
    private final float mSize;

    public FlutteringLayout(Context context) {
        this(context, null);
    }

    public FlutteringLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // Heart size is 28 dp converted to pixels, for example 84 px at density 3.
        mSize = 28 * getResources().getDisplayMetrics().density;
    }

    /**
     * 飘出一颗爱心
     */
    public void addHeart() {
        int width = getWidth();
        int height = getHeight();
        // Before the first layout the size is 0, and nextInt(0) would throw, so no heart is added.
        if (width == 0 || height == 0) {
            return;
        }
        Flutter heart = new Flutter();
        heart.paint.setColor(COLORS[mRandom.nextInt(COLORS.length)]);
        // Example with width 1000 and size 84: the start is (874, height - 84). The first control
        // point lies in the lower half and the second in the upper half. The end sits on the top
        // edge with x from 375 to 874, and Math.max keeps nextInt's bound positive when width is
        // 1.
        heart.start = new PointF(width - mSize * 1.5f, height - mSize);
        heart.control1 = new PointF(mRandom.nextInt(width), height * (0.5f + mRandom.nextFloat() / 2));
        heart.control2 = new PointF(mRandom.nextInt(width), height * mRandom.nextFloat() / 2);
        heart.end = new PointF(width - mSize * 1.5f - mRandom.nextInt(Math.max(1, width / 2)), 0);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            heart.fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mHearts.remove(heart);
                invalidate();
            }
        });
        mHearts.add(heart);
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Hearts are drawn after the children, so they appear on top of them.
        super.dispatchDraw(canvas);
        for (Flutter heart : mHearts) {
            float t = heart.fraction;
            float u = 1 - t;
            // 三阶贝塞尔曲线上的位置
            float x = u * u * u * heart.start.x + 3 * u * u * t * heart.control1.x + 3 * u * t * t * heart.control2.x + t * t * t * heart.end.x;
            float y = u * u * u * heart.start.y + 3 * u * u * t * heart.control1.y + 3 * u * t * t * heart.control2.y + t * t * t * heart.end.y;
            // 前 10% 由小变大，之后逐渐透明
            float scale = Math.min(1f, 0.3f + t * 7);
            heart.paint.setAlpha((int) (255 * u));
            canvas.save();
            canvas.translate(x, y);
            canvas.scale(scale, scale);
            canvas.drawPath(heartPath(mSize), heart.paint);
            canvas.restore();
        }
    }

    /**
     * 以 (0,0) 为中心、宽约 size 的爱心
     */
    static Path heartPath(float size) {
        // Starts at the bottom tip (0, s), curves up the left lobe to the notch at (0, -0.45s),
        // then back down the mirrored right lobe. y grows downward on the canvas.
        float s = size / 2;
        Path path = new Path();
        path.moveTo(0, s);
        path.cubicTo(-s * 1.4f, -s * 0.1f, -s * 0.6f, -s * 1.1f, 0, -s * 0.45f);
        path.cubicTo(s * 0.6f, -s * 1.1f, s * 1.4f, -s * 0.1f, 0, s);
        path.close();
        return path;
    }

    /**
     * Holds the state of one heart. Each heart has its own Paint because its alpha changes every
     * frame independently of the others. fraction is written by the animator and read in
     * dispatchDraw.
     */
    private static class Flutter {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        PointF start;
        PointF control1;
        PointF control2;
        PointF end;
        float fraction;
    }
}
