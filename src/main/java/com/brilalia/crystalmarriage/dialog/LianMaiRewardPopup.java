/*
 * Shows a centered reward prompt with a close icon and a lottery icon. A lottery tap reports
 * onClickRaffle to the listener set with setOnClickPopListener, if there is one, and both icons
 * close the popup.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;

/**
 * 返回连麦奖励弹框
 */
public class LianMaiRewardPopup extends CenterPopupView {
    private OnClickPopListener listener;

    public LianMaiRewardPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.imgs_clear).setOnClickListener(view -> dismiss());
        findViewById(R.id.imgs_lottery).setOnClickListener(view -> {
            if(listener!=null){
                listener.onClickRaffle();
            }
            // Dismisses even without a listener, so the lottery icon always closes the popup.
            dismiss();
        });
    }

    public interface OnClickPopListener {
        void onClickRaffle();
    }

    public void setOnClickPopListener(OnClickPopListener listener) {
        this.listener = listener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_duration_award;
    }
}
