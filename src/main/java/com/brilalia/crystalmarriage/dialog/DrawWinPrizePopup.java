/*
 * Centred popup that loads an image URL into img_gift through GlideLoader and shows a name with
 * it. Both values are fixed at construction and applied once in onCreate.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

public class DrawWinPrizePopup extends CenterPopupView {
    private String url = "";
    private String name = "";

    public DrawWinPrizePopup(@NonNull Context context,String url, String name) {
        super(context);
        this.url = url;
        this.name = name;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView img_gift = findViewById(R.id.img_gift);
        TextView tv_name = findViewById(R.id.tv_name);
        // Uses the popup's context, so the image request only starts once the popup is created.
        GlideLoader.loader(getContext(),url,img_gift);
        tv_name.setText(name);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_draw_win_prize;
    }
}
