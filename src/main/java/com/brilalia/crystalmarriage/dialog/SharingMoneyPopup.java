/*
 * Shows a bubble popup attached to another view, using the sharing_money_popup layout and a white
 * bubble background that is set after the base creation step.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.graphics.Color;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.brilalia.crystalmarriage.R;

public class SharingMoneyPopup extends BubbleAttachPopupView {
    public SharingMoneyPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // 设置背景色
        setBubbleBgColor(Color.parseColor("#FFFFFF"));
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.sharing_money_popup;
    }
}
