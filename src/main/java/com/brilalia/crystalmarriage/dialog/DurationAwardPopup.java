/*
 * Centred popup with two actions: imgs_clear just dismisses it, while imgs_lottery reports
 * onClickRaffle to an optional listener and then dismisses.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;

public class DurationAwardPopup extends CenterPopupView {
    public DurationAwardPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.imgs_clear).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.imgs_lottery).setOnClickListener(v -> {
            // The listener may be unset; the popup still closes on tap either way.
            if (listener != null) {
                listener.onClickRaffle();
            }
            dismiss();
        });
    }

    private OnClickPopListener listener;

    /**
     * Works before or after the popup is shown, since the listener is only read when a click
     * happens.
     */
    public void setOnClickPopListener(OnClickPopListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_duration_award;
    }

    public interface OnClickPopListener {
        void onClickRaffle();
    }
}
