// 代替 XPopup 库（com.lxj.xpopup）的 OnImageViewerLongPressListener：看大图时的长按监听。
// 调用方只传 null，看大图弹窗不处理长按，所以这里没有方法。
package com.lxj.xpopup.interfaces;

public interface OnImageViewerLongPressListener {
}
