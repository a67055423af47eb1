// 代替 XPopup 库（com.lxj.xpopup）的 OnSelectListener：列表弹窗选中了一项。
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
