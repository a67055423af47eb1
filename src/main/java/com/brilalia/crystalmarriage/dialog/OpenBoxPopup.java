/*
 * A centered popup that loads the image at the given URL into its img_box view through GlideLoader
 * once the popup is created.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

/**
 * 说明：开盲盒自定义图底
 */
public class OpenBoxPopup extends CenterPopupView {

    private String url = "";

    public OpenBoxPopup(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The lookup sits in onCreate, after super.onCreate, because that is where the layout from
        // getImplLayoutId is already in place.
        ImageView img = findViewById(R.id.img_box);
        GlideLoader.loader(getContext(), url, img);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_open_box;
    }
}
