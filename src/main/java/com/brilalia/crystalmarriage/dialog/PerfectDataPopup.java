/*
 * Centered prompt for incomplete profile data: cancel dismisses, confirm opens UserDataActivity
 * and then dismisses. It follows the same flow and view ids as the avatar prompt but uses its own
 * layout.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.my.UserDataActivity;

/**
 * 资料未完善时的提示：前往完善个人资料
 */
public class PerfectDataPopup extends CenterPopupView {

    public PerfectDataPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_perfect_data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Navigation starts before dismiss, so the popup's context is used while the popup is
            // still attached.
            getContext().startActivity(new Intent(getContext(), UserDataActivity.class));
            dismiss();
        });
    }
}
