/*
 * Shows a remaining time as minutes and seconds. setCountDownTimes stores the total and shows it
 * at once. start replaces any running CountDownTimer with a new one that rewrites the text about
 * once a second. When the timer finishes, it shows 00:00 and notifies the listener. Cancel and
 * leaving the window both stop the timer without notifying.
 */
package com.brilalia.crystalmarriage.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * PK 倒计时文字，按 分:秒 显示剩余时间，到 0 时通知 onCountDownFinishListener。
 */
public class CountdownTextView extends AppCompatTextView {
    private long mCountDownTimes;
    private CountDownTimer mTimer;
    private onCountDownFinishListener mListener;

    public interface onCountDownFinishListener {
        void onFinish();
    }

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param millis 倒计时总时长（毫秒）
     */
    public void setCountDownTimes(long millis) {
        mCountDownTimes = millis;
        setText(format(millis));
    }

    public void setOnCountDownFinishListener(onCountDownFinishListener listener) {
        mListener = listener;
    }

    public void start() {
        // Cancelling first means that calling start again never leaves two timers writing the
        // text.
        Cancel();
        mTimer = new CountDownTimer(mCountDownTimes, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(format(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                mTimer = null;
                setText(format(0));
                if (mListener != null) {
                    mListener.onFinish();
                }
            }
        };
        mTimer.start();
    }

    public void Cancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticking once the view leaves the window; the finish listener is not called in that
        // case.
        Cancel();
    }

    /** 剩余毫秒向上取整到秒，如 90000 → "01:30" */
    static String format(long millis) {
        // Rounds up, so 89001 ms shows 01:30 and 1 ms shows 00:01, while negative values show
        // 00:00. Minutes are not capped: 3600000 ms shows 60:00. Digits follow the device's
        // default locale.
        long seconds = Math.max(0, (millis + 999) / 1000);
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
