// 代替 XPopup 库（com.lxj.xpopup）的 OnSrcViewUpdateListener：看大图翻页时，让调用方换源 View。
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
