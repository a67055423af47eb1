// 代替 XPopup 库（com.lxj.xpopup）的 OnInputConfirmListener：输入框点了确定，带上输入的文字。
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
