/*
 * Converts the title list to the array IndicatorAdapter expects, then lowers mMinScale to 0.8, so
 * unselected tabs render at 80% size. getTitleView reads the field later, so setting it after
 * super still takes effect.
 */
package com.brilalia.crystalmarriage.custom;

import android.content.Context;

import java.util.List;

/**
 * 选中标签放大、其余缩小的标签栏（开播页房间类型）
 */
public class BaseScaleIndicatorAdapter extends IndicatorAdapter {

    public BaseScaleIndicatorAdapter(Context context, List<String> titles) {
        super(context, titles.toArray(new String[0]));
        mMinScale = 0.8f;
    }
}
