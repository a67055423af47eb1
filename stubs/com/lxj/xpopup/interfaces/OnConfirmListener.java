// 代替 XPopup 库（com.lxj.xpopup）的 OnConfirmListener：确认框点了确定。
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
