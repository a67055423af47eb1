// 代替 XPopup 库（com.lxj.xpopup）的 PopupInfo：弹窗的配置项，由 XPopup.Builder 填写。
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * 弹窗配置。0 表示不限制（宽高）或不偏移。
 */
public class PopupInfo {
    public View atView;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean isTouchThrough;
    public boolean isClickThrough;
    public boolean isDarkTheme;
    public boolean autoFocusEditText = true;
    public boolean autoOpenSoftInput;
    public int offsetX;
    public int offsetY;
    public int maxWidth;
    public int maxHeight;
    public int popupHeight;
    public XPopupCallback xPopupCallback;
    public PopupAnimator customAnimator;
}
