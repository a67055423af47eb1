package com.brilalia.crystalmarriage.utils;

import android.view.View;

import com.brilalia.crystalmarriage.core.bean.User;

import cn.rongcloud.liveroom.api.RCHolder;
import cn.rongcloud.liveroom.api.RCParamter;
import cn.rongcloud.liveroom.api.interfaces.RCLiveEventListener;
import cn.rongcloud.liveroom.api.interfaces.RCLiveLinkListener;
import cn.rongcloud.liveroom.api.interfaces.RCLiveSeatListener;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;

import java.util.List;

/**
 * 直播间页面接收的全部引擎回调：房间事件、连麦申请与邀请、麦位状态，以及麦位视图的创建和绑定。
 * 页面通过 presenter 的 addLiveRoomListeners 注册，presenter 把引擎回调逐个转给它。
 */
public interface LiveRoomListener extends RCLiveEventListener, RCLiveLinkListener, RCLiveSeatListener {

    /**
     * 创建麦位视图
     */
    View inflaterSeatView(RCLiveSeatInfo seatInfo, RCParamter paramter);

    /**
     * 把麦位信息绑定到麦位视图
     */
    void onBindView(RCHolder holder, RCLiveSeatInfo seatInfo, RCParamter paramter);

    /**
     * 申请连麦的用户列表
     */
    void onRequestLiveVideoIds(List<String> userIds);

    /**
     * 已邀请连麦的用户列表
     */
    void onInvitateLiveVideoIds(List<User> users);
}
