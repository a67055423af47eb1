/*
 * Overrides the base defaults after super runs: 14 sp titles, translucent white for normal tabs
 * and opaque white for the selected one.
 */
package com.brilalia.crystalmarriage.custom;

import android.content.Context;
import android.graphics.Color;

/**
 * 礼物面板的分类标签：深色底上白字
 */
public class GiftIndicatorAdapter extends IndicatorAdapter {

    public GiftIndicatorAdapter(Context context, String[] titles) {
        super(context, titles);
        mTitleSize = 14;
        mTitleNormalColor = Color.parseColor("#99FFFFFF");
        mTitleSelectedColor = Color.WHITE;
    }
}
