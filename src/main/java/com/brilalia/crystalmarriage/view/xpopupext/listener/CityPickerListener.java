package com.brilalia.crystalmarriage.view.xpopupext.listener;

import android.view.View;

/**
 * 地区选择弹窗的回调。没有的级别传空字符串。
 */
public interface CityPickerListener {

    /** 点击确定，v 为确定按钮 */
    void onCityConfirm(String province, String city, String area, View v);

    /** 滚轮停在新的地区上 */
    void onCityChange(String province, String city, String area);
}
