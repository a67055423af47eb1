/*
 * Shows a 3-2-1 countdown in a given TextView using one shared main-thread Handler. start cancels
 * any countdown already running on that view. It then posts a runnable that shows the next number
 * with a shrink-and-fade animation and reposts itself each second until it hides the view.
 */
package com.brilalia.crystalmarriage.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 开播 / PK 开始前的 3、2、1 倒计时：数字每秒变一次并带缩放淡出动画，数完后隐藏。
 */
public class CountTimerUtil {
    private static final int START_NUMBER = 3;
    private static final long STEP_MILLIS = 1000L;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /** 每个 TextView 正在进行的倒计时，再次 start 时先取消旧的 */
    private static final Map<TextView, Runnable> RUNNING = new WeakHashMap<>();

    /**
     * start changes the view's visibility directly, so call it on the main thread. Timeline: 3 at
     * 0 s, 2 at 1 s, 1 at 2 s, hidden at 3 s.
     */
    public static void start(final TextView textView) {
        Runnable old = RUNNING.remove(textView);
        if (old != null) {
            HANDLER.removeCallbacks(old);
        }
        textView.setVisibility(View.VISIBLE);
        Runnable step = new Runnable() {
            int number = START_NUMBER;

            @Override
            public void run() {
                if (number <= 0) {
                    RUNNING.remove(textView);
                    textView.clearAnimation();
                    textView.setVisibility(View.GONE);
                    return;
                }
                textView.setText(String.valueOf(number));
                textView.startAnimation(numberAnimation());
                number--;
                HANDLER.postDelayed(this, STEP_MILLIS);
            }
        };
        RUNNING.put(textView, step);
        HANDLER.post(step);
    }

    private static AnimationSet numberAnimation() {
        AnimationSet set = new AnimationSet(true);
        // The scale runs from 2 to 1 around the centre and the alpha from 1 to 0.2. Both last the
        // same second that the number stays shown.
        ScaleAnimation scale = new ScaleAnimation(2f, 1f, 2f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alpha = new AlphaAnimation(1f, 0.2f);
        set.addAnimation(scale);
        set.addAnimation(alpha);
        set.setDuration(STEP_MILLIS);
        return set;
    }
}
