/*
 * Centred popup that shows a count passed at construction in tv_num and is closed by the
 * imgs_clear icon.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;

public class DrawPrizePopup extends CenterPopupView {
    private int num = 0;

    public DrawPrizePopup(@NonNull Context context, int num) {
        super(context);
        this.num = num;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
    }

    private void iniView() {
        TextView tv_num = findViewById(R.id.tv_num);
        // String.valueOf turns the int into text; passing the int itself to setText would make it
        // be read as a string resource id.
        tv_num.setText(String.valueOf(num));

        ((ImageView) findViewById(R.id.imgs_clear)).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_sraw_prize;
    }
}
