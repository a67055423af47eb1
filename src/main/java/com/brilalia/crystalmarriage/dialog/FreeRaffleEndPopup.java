/*
 * Full-screen popup shown when a free raffle ends, displaying the quantity passed to the
 * constructor. Its close, continue and exchange buttons each notify the listener, when one is set,
 * and then dismiss the popup, so every button closes it.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.brilalia.crystalmarriage.R;

/**
 * Describe: 免费抽奖结束
 */
public class FreeRaffleEndPopup extends FullScreenPopupView {
    //接口
    private OnClickPopListener listener;

    /**
     * Shown as a plain integer in tv_prize; it is 0 unless the constructor sets it.
     */
    private int quantity = 0;

    public FreeRaffleEndPopup(Context context, int quantity) {
        super(context);
        this.quantity = quantity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //初始化控件
        iniView();
    }

    private void iniView() {

        // The null check means the popup still dismisses when no listener was registered.
        findViewById(R.id.imgs_clear).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickClose();
            }
            dismiss();
        });
        findViewById(R.id.image_reffle).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickContinue();
            }
            dismiss();
        });
        findViewById(R.id.tv_exchange).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickExchange();
            }
            dismiss();
        });

        ((TextView) findViewById(R.id.tv_prize)).setText(String.valueOf(quantity));
    }

    public void setOnClickPopListener(OnClickPopListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.free_raffle_end_popup;
    }

    //按钮点击事件
    public interface OnClickPopListener {

        void onClickClose();

        void onClickContinue();

        void onClickExchange();

    }

}
