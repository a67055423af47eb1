/*
 * Horizontal attach popup with two tap targets: tapping the background area dismisses it, and
 * tapping the rule text may notify a registered listener to open the flower lottery before
 * dismissing.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;

import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.utils.CommonUtils;

/**
 * 抽奖tips
 */
public class LotteryTipsAttachPopup extends HorizontalAttachPopupView {

    @Override
    protected void onCreate() {
        super.onCreate();
        iniData();
    }

    public LotteryTipsAttachPopup(Context context) {
        super(context);
    }

    private void iniData() {
        findViewById(R.id.relat_gb).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.tv_rule).setOnClickListener(v -> {
            // The listener is called only when CommonUtils.isFastDoubleClick() returns true and a
            // listener is set; the popup is dismissed in every case.
            if (CommonUtils.isFastDoubleClick()){
                if (listener!=null)listener.onFlowerLottery();
            }
            dismiss();
        });
    }
    private OnClickListener listener;
    public void setClickListener(OnClickListener listener){
        this.listener =listener;
    }
    public interface OnClickListener{
        void onFlowerLottery();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.lottery_tips_popup;
    }
}
