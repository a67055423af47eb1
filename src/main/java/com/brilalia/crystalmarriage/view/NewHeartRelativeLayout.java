/*
 * A RelativeLayout that plays a heart animation at the spot of each double tap. A GestureDetector
 * turns the touches into double taps; each one adds a HeartBean and notifies the listener.
 * dispatchDraw paints all live hearts over the children, advances each one a frame, drops finished
 * ones, and keeps requesting animation frames until none are left.
 */
package com.brilalia.crystalmarriage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.yqw.hotheart.minterface.OnDoubleClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * 双击点赞的区域：双击处冒出一颗爱心，放大、上浮并渐渐消失，同时通知 OnDoubleClickListener。
 * 子视图没有处理的触摸才由这里判断双击。
 */
public class NewHeartRelativeLayout extends RelativeLayout {

    /**
     * 每颗爱心显示的帧数
     */
    private static final int FRAMES = 40;

    private final List<HeartBean> mHearts = new ArrayList<>();
    private final Random mRandom = new Random();
    private final float mSize;
    private final GestureDetector mDetector;
    private OnDoubleClickListener mListener;

    public NewHeartRelativeLayout(Context context) {
        this(context, null);
    }

    public NewHeartRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // Hearts are drawn at 80dp before scaling; for example, at density 3 that is 240 pixels.
        mSize = 80 * getResources().getDisplayMetrics().density;
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event keeps the rest of the gesture coming to this layout,
                // which the detector needs to see the second tap.
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                addHeart((int) e.getX(), (int) e.getY());
                if (mListener != null) {
                    mListener.onDoubleClick(NewHeartRelativeLayout.this);
                }
                return true;
            }
        });
    }

    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches no child consumed reach this method.
        return mDetector.onTouchEvent(event);
    }

    private void addHeart(int x, int y) {
        HeartBean heart = new HeartBean();
        heart.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        heart.paint.setColor(0xFFFF3B5C);
        heart.X = x;
        heart.Y = y;
        // Each heart gets a random tilt from -30 to +30 degrees.
        heart.degrees = mRandom.nextInt(61) - 30;
        heart.scanle = 0.6f;
        heart.alpha = 255;
        mHearts.add(heart);
        postInvalidateOnAnimation();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Iterator<HeartBean> iterator = mHearts.iterator();
        while (iterator.hasNext()) {
            HeartBean heart = iterator.next();
            heart.paint.setAlpha(heart.alpha);
            canvas.save();
            // The heart drifts 2 pixels up per frame, 80 pixels over its 40 frames.
            canvas.translate(heart.X, heart.Y - heart.count * 2);
            canvas.rotate(heart.degrees);
            canvas.scale(heart.scanle, heart.scanle);
            // The path comes from FlutteringLayout at mSize and is drawn relative to the
            // translated, rotated and scaled origin.
            canvas.drawPath(FlutteringLayout.heartPath(mSize), heart.paint);
            canvas.restore();
            // 前几帧放大，之后逐帧变淡
            heart.count++;
            // Growth of 0.08 per frame from 0.6 reaches full size after 5 frames.
            heart.scanle = Math.min(1f, heart.scanle + 0.08f);
            // Integer math fades linearly; for example, at frame 20, 255 - 5100 / 40 = 128, and at
            // frame 40 alpha is 0 and the heart is removed.
            heart.alpha = Math.max(0, 255 - 255 * heart.count / FRAMES);
            if (heart.count >= FRAMES) {
                iterator.remove();
            }
        }
        // The frame loop runs only while hearts remain, so an idle layout does not keep redrawing.
        if (!mHearts.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
