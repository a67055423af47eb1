/*
 * Centered XPopup dialog with two buttons: skipping only closes it, while the certify button
 * notifies an optional listener and then closes it.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;

public class AccountTaxCertificationPopup extends CenterPopupView {

    /**
     * Optional; when it is null, the certify button only dismisses the popup.
     */
    private OnAccountTaxClickListener listener;

    public AccountTaxCertificationPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_skip).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_certified_now).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onClickAccountTax();
                }
                dismiss();
            }
        });
    }

    /**
     * Can be set before or after the popup is shown, because the click handler reads this field at
     * click time.
     */
    public void setAccountTaxClickListener(OnAccountTaxClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_account_tax_certification;
    }

    /**
     * Implemented by the caller to act when the user picks the certify-now button.
     */
    public interface OnAccountTaxClickListener {
        void onClickAccountTax();
    }
}
