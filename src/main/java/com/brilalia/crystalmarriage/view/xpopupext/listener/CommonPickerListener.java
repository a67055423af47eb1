/*
 * CommonPickerPopup calls this only when both of its columns have options.
 */
package com.brilalia.crystalmarriage.view.xpopupext.listener;

/**
 * 双列（范围）选择弹窗的回调：点击确定时给出左列与右列当前的值。
 */
public interface CommonPickerListener {

    void onItemSelected(String left, String right);
}
