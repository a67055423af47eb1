/*
 * Schedules one packet view per BoxInfo on a main-thread Handler, slides each down from just above
 * its spot by the screen's height, and counts packets tapped before they finish. mLeft counts
 * packets still falling; each animation end decrements it, and the last one ends the rain.
 * endGiftRain is the single exit: it clears pending drops, detaches and cancels running
 * animations, empties the container and calls endRain once per rain.
 */
package com.brilalia.crystalmarriage.widget.giftrain;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.brilalia.crystalmarriage.core.bean.BoxInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 红包雨：每个 BoxInfo 是一个红包，从容器顶部的随机位置依次落下，点中的红包消失并计数。
 * 落完或 endGiftRain() 时结束，getNum() 是这一场点中的个数。
 */
public class RedPacketViewHelper {
    /**
     * 全部红包在这段时间里依次出发，留出最后一个落地的时间（弹窗的红包雨共 10 秒）
     */
    private static final long LAUNCH_DURATION = 7000;
    private static final long FALL_MIN = 2000;
    private static final long FALL_RANGE = 1500;

    private final Context mContext;
    private final ViewGroup mContainer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Animator> mAnimators = new ArrayList<>();
    private final Random mRandom = new Random();
    private GiftRainListener mListener;
    private boolean isRaining;
    private int mLeft;
    private int num;

    public RedPacketViewHelper(Context context, ViewGroup container) {
        this.mContext = context;
        this.mContainer = container;
    }

    /**
     * @param delay 开始下雨前等待的毫秒数
     * @param boxes 本场的红包
     */
    public void launchGiftRainRocket(int delay, List<BoxInfo> boxes, GiftRainListener listener) {
        // Ending first drops any pending callbacks; if a previous rain is still running, its
        // packets are removed and its listener gets endRain before being replaced.
        endGiftRain();
        mListener = listener;
        isRaining = true;
        num = 0;
        mLeft = boxes.size();
        listener.startLaunch();
        mHandler.postDelayed(() -> {
            listener.startRain();
            // Launches are spaced evenly over LAUNCH_DURATION; 10 boxes start 700 ms apart, with
            // the last at 6300 ms.
            long interval = boxes.isEmpty() ? 0 : LAUNCH_DURATION / boxes.size();
            for (int i = 0; i < boxes.size(); i++) {
                BoxInfo box = boxes.get(i);
                mHandler.postDelayed(() -> dropPacket(box), i * interval);
            }
            // With no boxes, no animation will ever end the rain, so it ends here right after
            // startRain.
            if (boxes.isEmpty()) {
                endGiftRain();
            }
        }, delay);
    }

    private void dropPacket(BoxInfo box) {
        float density = mContext.getResources().getDisplayMetrics().density;
        int width = (int) (40 * density);
        int height = (int) (52 * density);
        int areaWidth = mContainer.getWidth() > 0 ? mContainer.getWidth() : mContext.getResources().getDisplayMetrics().widthPixels;
        int areaHeight = mContext.getResources().getDisplayMetrics().heightPixels;

        View packet = new View(mContext);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xFFE53935);
        drawable.setCornerRadius(6 * density);
        drawable.setStroke((int) (2 * density), 0xFFFFD54F);
        packet.setBackground(drawable);
        packet.setTag(box);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        // Math.max keeps the bound positive when the container is narrower than a packet, since
        // nextInt needs a bound above zero.
        params.leftMargin = mRandom.nextInt(Math.max(1, areaWidth - width));
        mContainer.addView(packet, params);

        ObjectAnimator fall = ObjectAnimator.ofFloat(packet, "translationY", -height, areaHeight);
        fall.setDuration(FALL_MIN + mRandom.nextInt((int) FALL_RANGE));
        fall.setInterpolator(new LinearInterpolator());
        fall.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mContainer.removeView(packet);
                mAnimators.remove(animation);
                // This runs both for a landing and for a tap, so each packet is subtracted exactly
                // once.
                if (--mLeft == 0) {
                    endGiftRain();
                }
            }
        });
        packet.setOnClickListener(v -> {
            // 点中：计数后移除，动画结束回调里扣掉剩余个数
            v.setOnClickListener(null);
            num++;
            fall.end();
        });
        mAnimators.add(fall);
        fall.start();
    }

    /**
     * 停止红包雨，移除还在落的红包。只在第一次结束时回调 endRain。
     */
    public void endGiftRain() {
        mHandler.removeCallbacksAndMessages(null);
        if (!isRaining) {
            return;
        }
        isRaining = false;
        for (Animator animator : new ArrayList<>(mAnimators)) {
            // Listeners are removed first because cancel also fires onAnimationEnd, which would
            // otherwise decrement mLeft and re-enter this method; the loop runs over a copy.
            animator.removeAllListeners();
            animator.cancel();
        }
        mAnimators.clear();
        mContainer.removeAllViews();
        if (mListener != null) {
            mListener.endRain();
        }
    }

    /**
     * 本场点中的红包个数
     */
    public int getNum() {
        return num;
    }

    public interface GiftRainListener {
        void startLaunch();

        void startRain();

        void endRain();
    }
}
