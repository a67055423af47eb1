/*
 * A horizontal counter built from three text cells, a value between minus and plus buttons. Both
 * buttons route through setValue, which enforces the minimum, updates the text and the minus
 * button's enabled state, and notifies the listener only when the value changes.
 */
package com.brilalia.crystalmarriage.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量加减控件：「-」 数量 「+」，最小为 1，每次变化通知 OnValueChangeListener。
 */
public class NumberView extends LinearLayout {
    private static final int MIN_VALUE = 1;

    private final TextView mTvMinus;
    private final TextView mTvValue;
    private final TextView mTvPlus;
    private int mValue = MIN_VALUE;
    private OnValueChangeListener mListener;

    public interface OnValueChangeListener {
        void onValueChange(int value);
    }

    public NumberView(Context context) {
        this(context, null);
    }

    public NumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mTvMinus = addCell("-");
        mTvValue = addCell(String.valueOf(mValue));
        mTvPlus = addCell("+");
        mTvMinus.setOnClickListener(v -> setValue(mValue - 1));
        mTvPlus.setOnClickListener(v -> setValue(mValue + 1));
        // The value starts at the minimum, so minus starts disabled.
        mTvMinus.setEnabled(false);
    }

    private TextView addCell(String text) {
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setMinWidth(size);
        tv.setTextColor(Color.BLACK);
        tv.setText(text);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
        return tv;
    }

    private void setValue(int value) {
        // Values below 1 and unchanged values are ignored, so the listener never sees a value
        // under 1 or a repeat. There is no upper bound.
        if (value < MIN_VALUE || value == mValue) {
            return;
        }
        mValue = value;
        mTvValue.setText(String.valueOf(value));
        // Minus re-enables as soon as the value rises above 1 and disables again when it returns
        // to 1.
        mTvMinus.setEnabled(value > MIN_VALUE);
        if (mListener != null) {
            mListener.onValueChange(value);
        }
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        mListener = listener;
    }
}
