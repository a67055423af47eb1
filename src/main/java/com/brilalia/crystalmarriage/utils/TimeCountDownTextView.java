/*
 * Shows a minutes:seconds countdown driven by a CountDownTimer that ticks once a second. start
 * replaces any running timer. Cancel and detaching from the window stop it without a callback, and
 * only a natural finish shows 00:00 and notifies the listener.
 */
package com.brilalia.crystalmarriage.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * 倒计时文字：start 后每秒把剩余时间显示为 "分:秒"（两位），到 0 时回调 onFinish。
 */
public class TimeCountDownTextView extends AppCompatTextView {

    private long countDownTimes;
    private CountDownTimer timer;
    private onCountDownFinishListener listener;

    public TimeCountDownTextView(Context context) {
        super(context);
    }

    public TimeCountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeCountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 倒计时总时长（毫秒），下次 start 生效
     */
    public void setCountDownTimes(long millis) {
        this.countDownTimes = millis;
    }

    public void setOnCountDownFinishListener(onCountDownFinishListener listener) {
        this.listener = listener;
    }

    /**
     * 从 setCountDownTimes 设置的时长开始倒计时，已在计时的先停止
     */
    public void start() {
        Cancel();
        // Shows the full duration at once instead of waiting for the first tick.
        setText(format(countDownTimes));
        timer = new CountDownTimer(countDownTimes, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(format(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                setText(format(0));
                // Cleared so that a later Cancel has nothing to cancel.
                timer = null;
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    /**
     * 停止倒计时，不回调 onFinish
     */
    public void Cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticks from updating the text or notifying the listener after the view leaves the
        // window.
        Cancel();
    }

    /**
     * 剩余毫秒向上取整到秒再显示，避免还剩 0.9 秒时已显示 00:00
     */
    static String format(long millis) {
        // Examples: 1500 ms becomes 2 s and shows "00:02", and 61000 ms shows "01:01". Minutes are
        // not capped, so 6000000 ms shows "100:00".
        long seconds = (millis + 999) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public interface onCountDownFinishListener {
        void onFinish();
    }
}
