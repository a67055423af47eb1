/*
 * Runs a countdown on a TextView used as a button. After the inherited start(), each tick disables
 * it and shows the whole seconds left plus a suffix. onFinish or cancelTimer re-enables it with
 * new text. Colors are applied only when they are nonzero.
 */
package com.brilalia.crystalmarriage.widget.view;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.brilalia.crystalmarriage.R;

public class MyTimer extends CountDownTimer {

    private TextView btn;
    /**
     * Stays empty unless the five-argument constructor sets it, so other timers show only the
     * number.
     */
    private String textcontent="";
    private int endStrRid,normalColor,timingColor;
    /**
     * onTick reads the time left with truncating division, so 120999 ms left shows as 120.
     */
    public static final int TIME_COUNT = 121000;

    public MyTimer(long millisInFuture, long countDownInterval, TextView btn, int strRid, String textContent) {
        super(millisInFuture, countDownInterval);
        this.btn = btn;
        this.endStrRid = strRid;
        this.textcontent = textContent;
    }


    public MyTimer(TextView view) {
        super(TIME_COUNT, 1000);
        this.btn = view;
        this.endStrRid = R.string.toast_fast;
    }

    public MyTimer(TextView view, int reStartStrTes) {
        super(TIME_COUNT, 1000);
        this.btn = view;
        this.endStrRid = reStartStrTes;
    }

    public MyTimer(TextView view, int normalColor, int timingColor) {
        this(view);
        this.normalColor = normalColor;
        this.timingColor = timingColor;
    }
    
    @Override
    public void onFinish() {
        // Zero means no color was given, so the current text color is kept.
        if (normalColor != 0)
            btn.setTextColor(normalColor);
        btn.setText(endStrRid);
        btn.setEnabled(true);
    }

    public void cancelTimer() {
        this.cancel();
        // Uses a fixed label instead of endStrRid.
        btn.setText("获取验证码");
        btn.setEnabled(true);
    }


    @Override
    public void onTick(long millisUntilFinished) {
        if (timingColor != 0)
            btn.setTextColor(timingColor);
        btn.setEnabled(false);
        btn.setText(millisUntilFinished / 1000 + textcontent);
    }
}
