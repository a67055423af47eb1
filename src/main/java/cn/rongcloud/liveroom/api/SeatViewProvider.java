/*
 * Callback that returns the Android View to show for one seat, given that seat's info and an
 * RCParamter.
 */
package cn.rongcloud.liveroom.api;

import android.view.View;

import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;

/**
 * 为每个座位提供显示在视频上方的视图
 */
public interface SeatViewProvider {

    View provideSeatView(RCLiveSeatInfo seatInfo, RCParamter paramter);
}
