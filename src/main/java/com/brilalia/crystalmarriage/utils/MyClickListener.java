/*
 * Touch listener that sends single and double taps to a callback through a GestureDetector. The
 * detector is built on the first touch, because it needs the view's context. Every later event
 * goes through the same detector. A single tap is reported only after the double-tap timeout
 * passes without a second tap.
 */
package com.brilalia.crystalmarriage.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸监听：区分单击与双击。单击在确认不是双击之后才回调。
 */
public class MyClickListener implements View.OnTouchListener {

    private final MyClickCallBack callBack;
    private GestureDetector detector;

    public MyClickListener(MyClickCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (detector == null) {
            // Created once and reused; if the listener is attached to several views, the first
            // view's context is used.
            detector = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Returning true for the down event makes onTouch return true, so the view
                    // keeps delivering the rest of the gesture.
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    callBack.onSimpleClick();
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    callBack.onDoubleClick();
                    return true;
                }
            });
        }
        // The detector's result becomes onTouch's result, so events it consumes are not passed on
        // to the view's own click handling.
        return detector.onTouchEvent(event);
    }

    public interface MyClickCallBack {
        void onSimpleClick();

        void onDoubleClick();
    }
}
