/*
 * Centered permission prompt whose confirm button calls the registered listener and then closes,
 * while the other button only closes it; every dismissal stores "isPer" as "1".
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.utils.SPUtils;

public class ApplyPermissionPopup extends CenterPopupView {
    /**
     * Must be set through onClickListener before the confirm button is tapped, because the tap
     * calls it without a null check.
     */
    private onClickListener listener;

    public ApplyPermissionPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 90% of the app width, e.g. 972 px on a 1080 px wide app.
        return (int) (XPopupUtils.getAppWidth(getContext()) * .9f );
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.but_per).setOnClickListener(view -> {
            listener.onClick();
            dismiss();
        });

        findViewById(R.id.tv_qx).setOnClickListener(view -> {
            dismiss();
        });


    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Runs on every close path, including after the confirm callback.
        new SPUtils(getContext()).putString("isPer","1");
    }

    public interface onClickListener {
        void onClick();
    }

    public void onClickListener(onClickListener listener) {
        this.listener = listener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_apply_permission;
    }
}
