// 代替 XPopup 库（com.lxj.xpopup）的 PopupAnimation：弹窗动画种类。这里的弹窗不做动画，值只被接受。
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromTop
}
