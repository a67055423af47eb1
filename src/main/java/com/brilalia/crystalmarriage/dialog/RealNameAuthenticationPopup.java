/*
 * Centered prompt for users without real-name verification: cancel dismisses, confirm opens
 * RealNameAuthenticationActivity and then dismisses the popup.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.my.RealNameAuthenticationActivity;

/**
 * 未实名认证时的提示：前往实名认证
 */
public class RealNameAuthenticationPopup extends CenterPopupView {

    public RealNameAuthenticationPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_real_name_authentication;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Started from the popup's own context with no new-task flag, so the popup should be
            // shown from an Activity; the activity is launched before dismiss runs.
            getContext().startActivity(new Intent(getContext(), RealNameAuthenticationActivity.class));
            dismiss();
        });
    }
}
