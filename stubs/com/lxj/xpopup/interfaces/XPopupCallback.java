// 代替 XPopup 库（com.lxj.xpopup）的 XPopupCallback：弹窗生命周期回调。
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Only four callbacks are declared. XPopup's interface also has others, such as onCreated,
 * beforeDismiss and onBackPressed, which callers cannot override here.
 */
public interface XPopupCallback {
    /** 每次显示前（onCreate 之后）调用。 */
    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** 软键盘高度变化；没有软键盘时不会调用。 */
    void onKeyBoardStateChanged(BasePopupView popupView, int height);
}
