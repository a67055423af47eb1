/*
 * Makes an image view draggable inside its parent by handling the touch stream itself. ACTION_DOWN
 * records where the finger and the view started. ACTION_MOVE switches to dragging once the finger
 * passes the touch slop, then moves the view by the finger's offset, clamped to the parent.
 * ACTION_UP either slides the view to the nearer side or, if no drag happened, reports a click.
 */
package com.brilalia.crystalmarriage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可拖动的悬浮按钮（直播间红包）：拖动时跟随手指且不出父布局，松手后贴靠到较近的左右边；
 * 没有拖动的轻触仍当作点击。
 */
public class DragImageView extends AppCompatImageView {
    private final int mTouchSlop;
    /**
     * Screen coordinates are used because the view moves under the finger, and coordinates
     * relative to the view would shift during the drag.
     */
    private float mDownRawX;
    private float mDownRawY;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mDownX = getX();
                mDownY = getY();
                mDragging = false;
                setPressed(true);
                // Returning true on down is what makes the later move and up events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                    setPressed(false);
                    if (getParent() != null) {
                        // Stops a scrolling parent from taking over the gesture once the drag has
                        // begun.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mDragging && parent != null) {
                    // Example: parent width 1080 and view width 150 keep x between 0 and 930.
                    setX(clamp(mDownX + dx, 0, parent.getWidth() - getWidth()));
                    setY(clamp(mDownY + dy, 0, parent.getHeight() - getHeight()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (mDragging) {
                    if (parent != null) {
                        // 贴边：靠左还是靠右看中心点在父布局哪一半
                        float targetX = getX() + getWidth() / 2f < parent.getWidth() / 2f
                                ? 0 : parent.getWidth() - getWidth();
                        // With those sizes, x = 400 puts the centre at 475, which is left of 540,
                        // so the view slides to 0.
                        animate().x(targetX).setDuration(200).start();
                    }
                } else {
                    performClick();
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                mDragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private static float clamp(float value, float min, float max) {
        // If the view is larger than the parent, max is below min and the result is min, so the
        // view stays pinned at 0.
        return Math.max(min, Math.min(value, Math.max(min, max)));
    }
}
