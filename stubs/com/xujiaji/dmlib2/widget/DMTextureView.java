// Stand-in for dmlib2's DMTextureView (com.xujiaji.dmlib2.widget), a danmaku library no registry
// here serves: each view added through getController() is drawn once into a bitmap and slides from
// the right edge to the left in the first free lane, then is dropped.
package com.xujiaji.dmlib2.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This stub is an ordinary View that draws in onDraw on the main thread, with each frame posted by
 * postOnAnimation, unlike the library's DMTextureView, which renders into a TextureView; the speed
 * of 100 dp a second and the lane gap of 20 dp are fixed here.
 */
public class DMTextureView extends View {
    /** 每秒移动的距离（dp） */
    private static final float SPEED_DP_PER_SECOND = 100f;
    /** 同一行两条弹幕的间距（dp） */
    private static final float GAP_DP = 20f;

    private final List<Item> mItems = new ArrayList<>();
    private final Controller mController = new Controller();
    private long mLastFrameTime;
    private boolean mRunning;

    public DMTextureView(Context context) {
        super(context);
    }

    public DMTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DMTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Controller getController() {
        return mController;
    }

    public class Controller {

        public void add(View view) {
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            if (w <= 0 || h <= 0) {
                return;
            }
            view.layout(0, 0, w, h);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            mItems.add(new Item(bitmap, pickLane(h)));
            start();
        }
    }

    /**
     * 选最先空出来的一行
     */
    private int pickLane(int itemHeight) {
        int lanes = Math.max(1, getHeight() / itemHeight);
        int bestLane = 0;
        float bestRight = Float.MAX_VALUE;
        for (int lane = 0; lane < lanes; lane++) {
            float right = -Float.MAX_VALUE;
            for (Item item : mItems) {
                if (item.y == lane * itemHeight) {
                    float x = Float.isNaN(item.x) ? getWidth() : item.x;
                    right = Math.max(right, x + item.bitmap.getWidth());
                }
            }
            if (right < bestRight) {
                bestRight = right;
                bestLane = lane;
            }
        }
        return bestLane * itemHeight;
    }

    private void start() {
        if (!mRunning) {
            mRunning = true;
            mLastFrameTime = SystemClock.uptimeMillis();
            postOnAnimation(mFrame);
        }
    }

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            float density = getResources().getDisplayMetrics().density;
            float dx = SPEED_DP_PER_SECOND * density * (now - mLastFrameTime) / 1000f;
            mLastFrameTime = now;
            float gap = GAP_DP * density;
            for (Iterator<Item> it = mItems.iterator(); it.hasNext(); ) {
                Item item = it.next();
                if (Float.isNaN(item.x)) {
                    // 第一次出现：从右边进入，排在同一行前一条的后面
                    float start = getWidth();
                    for (Item other : mItems) {
                        if (other != item && other.y == item.y && !Float.isNaN(other.x)) {
                            start = Math.max(start, other.x + other.bitmap.getWidth() + gap);
                        }
                    }
                    item.x = start;
                } else {
                    item.x -= dx;
                }
                if (item.x + item.bitmap.getWidth() < 0) {
                    item.bitmap.recycle();
                    it.remove();
                }
            }
            invalidate();
            if (mItems.isEmpty()) {
                mRunning = false;
            } else {
                postOnAnimation(this);
            }
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        for (Item item : mItems) {
            if (!Float.isNaN(item.x)) {
                canvas.drawBitmap(item.bitmap, item.x, item.y, null);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mFrame);
        mRunning = false;
        for (Item item : mItems) {
            item.bitmap.recycle();
        }
        mItems.clear();
    }

    private static final class Item {
        final Bitmap bitmap;
        final int y;
        float x = Float.NaN;

        Item(Bitmap bitmap, int y) {
            this.bitmap = bitmap;
            this.y = y;
        }
    }
}
