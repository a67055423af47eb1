/*
 * Keeps its own WindowManager.LayoutParams and moves the window by rewriting their x and y. Each
 * touch first passes through onInterceptTouchEvent, which records the press and leaves it to the
 * children until the finger moves past the touch slop. From then on, onTouchEvent moves the window
 * by the raw finger offset from where the press began. addToWindow and removeFromWindow track
 * isAdded, so a repeated call does nothing, and moveTo updates the layout only while the view is
 * attached.
 */
package com.brilalia.crystalmarriage.widget.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 画中画悬浮窗：作为悬浮层加到 WindowManager，可拖动。
 * 拖动时窗口不出屏幕，底部让出 keyboardHeight 像素。
 */
public class FloatView extends FrameLayout {

    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mParams;
    private int mKeyboardHeight;
    private int mTouchSlop;
    private boolean isAdded;
    private boolean isDragging;
    /**
     * Raw screen coordinates of the press and the window position at that moment; each move is
     * applied relative to these, not to the previous move.
     */
    private float mDownX, mDownY;
    private int mStartX, mStartY;

    /**
     * x、y：窗口左上角的初始位置（像素）
     */
    public FloatView(Context context, int x, int y, int keyboardHeight) {
        super(context);
        mKeyboardHeight = keyboardHeight;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mParams = new WindowManager.LayoutParams();
        // Apps may not use TYPE_PHONE from Android 8.0 on, so TYPE_APPLICATION_OVERLAY is used
        // there; both types need the overlay permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        mParams.format = PixelFormat.TRANSLUCENT;
        // 不抢焦点，窗口外的触摸交给下面的界面
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // START|TOP makes x and y offsets from the top-left corner of the screen, which the
        // clamping in moveTo relies on.
        mParams.gravity = Gravity.START | Gravity.TOP;
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.x = x;
        mParams.y = y;
    }

    /**
     * 显示悬浮窗，已显示时不再添加
     */
    public void addToWindow() {
        if (isAdded) {
            return;
        }
        mWindowManager.addView(this, mParams);
        isAdded = true;
    }

    /**
     * 移除悬浮窗；里面的内容留着，由调用方取下
     */
    public void removeFromWindow() {
        if (!isAdded) {
            return;
        }
        // removeViewImmediate detaches synchronously, so isAdded matches the real state when this
        // returns.
        mWindowManager.removeViewImmediate(this);
        isAdded = false;
    }

    /**
     * 移动超过系统阈值才算拖动并拦下事件，否则交给子 View（点击返回、关闭）
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Once this returns true, the framework sends ACTION_CANCEL to the child and
                // routes the rest of the gesture to onTouchEvent.
                isDragging = isDragMove(ev);
                break;
            default:
                break;
        }
        return isDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the press, such as a touch on the empty frame, so the
                // start point is recorded here as well.
                startDrag(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (isDragging || isDragMove(ev)) {
                    isDragging = true;
                    // Raw coordinates are used because the view moves under the finger, which
                    // would make view-relative coordinates drift.
                    moveTo(mStartX + (int) (ev.getRawX() - mDownX), mStartY + (int) (ev.getRawY() - mDownY));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                break;
            default:
                break;
        }
        // Returning true means the gesture keeps coming here even when it started on the empty
        // area.
        return true;
    }

    private void startDrag(MotionEvent ev) {
        mDownX = ev.getRawX();
        mDownY = ev.getRawY();
        mStartX = mParams.x;
        mStartY = mParams.y;
        isDragging = false;
    }

    private boolean isDragMove(MotionEvent ev) {
        return Math.abs(ev.getRawX() - mDownX) > mTouchSlop || Math.abs(ev.getRawY() - mDownY) > mTouchSlop;
    }

    private void moveTo(int x, int y) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Keeps the window on screen. With a 1080 px wide screen and a 300 px wide view, x stays
        // in 0..780. With a 2340 px tall screen, keyboardHeight 800 and a 400 px view, y stays in
        // 0..1140. When the view is larger than the space, the outer max pins it to 0.
        mParams.x = Math.max(0, Math.min(x, dm.widthPixels - getWidth()));
        mParams.y = Math.max(0, Math.min(y, dm.heightPixels - mKeyboardHeight - getHeight()));
        if (isAdded) {
            mWindowManager.updateViewLayout(this, mParams);
        }
    }
}
