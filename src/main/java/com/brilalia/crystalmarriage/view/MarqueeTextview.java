/*
 * Turns a text view into an always-scrolling single-line marquee, without needing focus or a tap.
 */
package com.brilalia.crystalmarriage.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯文字：单行，始终视为获得焦点，所以不用点击也一直滚动。
 */
public class MarqueeTextview extends AppCompatTextView {

    public MarqueeTextview(Context context) {
        super(context);
        init();
    }

    public MarqueeTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 keeps the marquee scrolling indefinitely.
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
