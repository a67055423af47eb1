// 代替 XPopup 库（com.lxj.xpopup）的 XPopupImageLoader：看大图时把第 position 张图加载进 ImageView。
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    void loadImage(int position, Object url, ImageView imageView);
}
