/*
 * Shows a centered popup after a raffle, displaying the prize quantity and offering close,
 * continue and exchange buttons. Each button tells the listener, if one is set, and then
 * dismisses, so the popup closes even without a listener. The continue button's image depends on
 * whether the next draw is free.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;

//抽奖结束弹窗
public class RaffleEndPopup extends CenterPopupView {
    private OnClickPopListener listener;
    /**
     * Both values come only from the constructor and are read once in iniView when the popup is
     * built.
     */
    private int quantity = 0;
    private boolean isFree = false;//是否是免费次数

    public RaffleEndPopup(@NonNull Context context, int quantity, boolean isFree) {
        super(context);
        this.quantity = quantity;
        this.isFree = isFree;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
    }

    private void iniView() {
        findViewById(R.id.imgs_clear).setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickClose();
            }
            dismiss();
        });
        ImageView imageReffle = findViewById(R.id.image_reffle);
        // A free draw shows free_refill on the continue button; otherwise but_raffle is shown.
        if (isFree) {
            imageReffle.setImageResource(R.mipmap.free_refill);
        } else {
            imageReffle.setImageResource(R.mipmap.but_raffle);
        }
        imageReffle.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickContinue();
            }
            dismiss();
        });
        findViewById(R.id.tv_exchange).setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickExchange();
            }
            dismiss();
        });
        TextView tvPrize = findViewById(R.id.tv_prize);
        // The quantity is shown as plain digits, e.g. 3 becomes "3".
        tvPrize.setText(String.valueOf(quantity));
    }

    public void setOnClickPopListener(OnClickPopListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_raffle_end;
    }

    public interface OnClickPopListener {
        //关闭
        void onClickClose();

        //继续抽奖
        void onClickContinue();

        //兑换
        void onClickExchange();
    }
}
