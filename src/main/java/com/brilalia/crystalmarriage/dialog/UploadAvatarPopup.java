/*
 * Bottom sheet that offers three avatar actions. re_pz and re_xc each call their method on the
 * listener passed to the constructor and then dismiss, while re_qx only dismisses. Because the
 * listener is fixed at construction there is no setter. The sheet itself neither takes nor picks
 * images and only hands the choice to the caller.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.brilalia.crystalmarriage.R;

public class UploadAvatarPopup extends BottomPopupView {

    private OnAvatarClickListener listener;

    public UploadAvatarPopup(@NonNull Context context, OnAvatarClickListener onAvatarClickListener) {
        super(context);
        listener = onAvatarClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
    }

    private void iniView() {
        findViewById(R.id.re_pz).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the caller can start the next step while
                // the sheet is still attached.
                listener.onPaiZhao();
                dismiss();
            }
        });
        findViewById(R.id.re_xc).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onXiangCe();
                dismiss();
            }
        });
        findViewById(R.id.re_qx).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel path notifies no one.
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.upload_avatar_bottom_popup;
    }

    /**
     * Implemented by the caller, and each tap on the sheet calls exactly one of these methods.
     */
    public interface OnAvatarClickListener {
        void onPaiZhao();

        void onXiangCe();
    }
}
