// 代替 XPopup 库（com.lxj.xpopup）的 SmartGlideImageLoader：看大图时用 Glide 加载图片，失败时显示 errImg。
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class SmartGlideImageLoader implements XPopupImageLoader {
    private final int errImg;

    public SmartGlideImageLoader() {
        this(0);
    }

    public SmartGlideImageLoader(int errImg) {
        this.errImg = errImg;
    }

    @Override
    public void loadImage(int position, Object url, ImageView imageView) {
        RequestBuilder<?> request = Glide.with(imageView).load(url);
        if (errImg != 0) request = request.error(errImg);
        request.into(imageView);
    }
}
