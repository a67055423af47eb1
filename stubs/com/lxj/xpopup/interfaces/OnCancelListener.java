// 代替 XPopup 库（com.lxj.xpopup）的 OnCancelListener：确认框点了取消。
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
