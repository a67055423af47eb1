/*
 * Centred popup showing a prize quantity. imgs_clear dismisses it, and image_reffle reports
 * onClickRaffle to an optional listener before dismissing.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;

public class EventRewardsPopup extends CenterPopupView {
    private TextView tvPrize;
    private int quantity = 0;
    public EventRewardsPopup(@NonNull Context context, int quantity) {
        super(context);
        this.quantity = quantity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.imgs_clear).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.image_reffle).setOnClickListener(v -> {
            if (listener != null){
                listener.onClickRaffle();
            }
            dismiss();
        });
        tvPrize = findViewById(R.id.tv_prize);
        // String.valueOf keeps setText from treating the int as a resource id.
        tvPrize.setText(String.valueOf(quantity));
    }
    private OnClickPopListener listener;
    public void setOnClickPopListener(OnClickPopListener listener){
        this.listener = listener;
    }
    /**
     * Writes straight to tvPrize, which exists only after onCreate, so call it only once the popup
     * is created. The quantity field is left unchanged.
     */
    public void setQuantity(int quantity) {
        tvPrize.setText(String.valueOf(quantity));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_event_rewards;
    }
    public interface OnClickPopListener{
        void onClickRaffle();
    }
}
