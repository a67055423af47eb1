/*
 * Shows a message in a centered XPopup dialog, with a single tappable view that closes it.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;

public class WarningBottomPopup extends CenterPopupView {
    private TextView tvTitle;
    /**
     * Starts empty so the dialog always has text to set, even before the constructor assigns the
     * message.
     */
    private String message="";

    public WarningBottomPopup(Context context, String text) {
        super(context);
        message=text;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView() {
        tvTitle = findViewById(R.id.tv_title);
    }

    private void iniData() {
        tvTitle.setText(message);
        // The view with id tv_qr serves as the confirm button; tapping it only dismisses the
        // dialog.
        this.findViewById(R.id.tv_qr).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.warning_bottom;
    }
}
