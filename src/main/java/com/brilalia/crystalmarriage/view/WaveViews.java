/*
 * A WaveView preset to draw white outline rings at about 80% opacity with a 1500 ms lifetime, so a
 * ring is emitted every 500 ms.
 */
package com.brilalia.crystalmarriage.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * 语音房麦位的说话波纹：白色描边圆环，比 WaveView 扩散得快。
 */
public class WaveViews extends WaveView {

    public WaveViews(Context context) {
        super(context);
        init();
    }

    public WaveViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaveViews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * This runs after the parent constructor's own setup, so these settings replace its fill
     * style, white colour and 2000 ms duration.
     */
    private void init() {
        setStyle(Paint.Style.STROKE);
        setColor(0xCCFFFFFF);
        setDuration(1500L);
    }
}
