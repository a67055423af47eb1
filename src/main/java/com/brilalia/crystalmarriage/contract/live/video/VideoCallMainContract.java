/*
 * Declares the contract between the presenter and the screen of a video live room, split into a
 * Presenter that starts RTC, chat-room, account, gift and payment requests and a View that
 * receives their results. Each View callback answers a Presenter request or reports a remote-user
 * event from the RTC room. publishDefaultAVStream, subscribeAVStream, getVideoStream and leaveRoom
 * all take an RCRTCRoom argument, so a caller needs the room that onJoinRoomSuccess delivers
 * before it can use them. config takes the Android Context and has no result callback in View.
 */
package com.brilalia.crystalmarriage.contract.live.video;

import android.content.Context;

import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.base.RTCErrorCode;

import com.faceunity.nama.FURenderer;
import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.MsgChatRoomCreate;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;

import io.rong.imlib.RongIMClient;

import java.util.List;

/**
 * description: 视频直播
 */
public interface VideoCallMainContract {

    /**
     * Requests the screen can make; every method returns void, so results come back only through
     * View calls. joinRoom opens the RTC room and joinChatRoom joins the separate IM chat room, so
     * their outcomes arrive through different callbacks with different error types, RTCErrorCode
     * versus RongIMClient.ErrorCode. getVideoStream takes both the local output and the remote
     * input video streams for one layout task. The nickName and type passed to
     * setChatRoomSurpriseBox reappear as arguments of showChatRoomSurpriseBoxSuccess.
     */
    interface Presenter extends AbstractPresenter<View> {
        /** 初始化配置 */
        void config(Context context);

        /** 加入直播房间 */
        void joinRoom(String roomID);

        /** 加入互动直播用的聊天室 */
        void joinChatRoom(String roomID, FURenderer furenderer);

        /** 设置默认音视频流 */
        void publishDefaultAVStream(RCRTCRoom mRtcRoom);

        /** 订阅音视频流 */
        void subscribeAVStream(RCRTCRoom mRtcRoom);

        /** 创建合流布局任务信息 */
        void getVideoStream(RCRTCRoom rcrtcRoom, List<RCRTCVideoOutputStream> localStreams, List<RCRTCVideoInputStream> remoteStreams);

        /** 离开房间 */
        void leaveRoom(RCRTCRoom mRtcRoom);

        /** 获取账户信息 */
        void getAccountInfo();

        /** 根据 tagId 获取视频标签 */
        void getListByCategory(int tagId);

        /** 用户送礼物 */
        void setChatRoomSurpriseBox(int id, String nickName, int type);

        /** 获取礼物列表 */
        void getPropCategories();

        /** 自己是否持有礼物 */
        void getListOwnGift();

        /** 获取充值列表 */
        void getRechargeIndex();

        /** 调取支付方法 */
        void setRechargeToPay(int type, int id);

        /** 礼物处理 */
        void setMsgChatRoomHandleGiveGift(String nick_name, int timers, int quantity, int goods_id, int gift_id);

        /** 创建房间的系统消息 */
        void MsgChatRoomCreate();

        /** 关闭直播 */
        void MsgChatRoomClose(String roomID);

        /** 设置视频下上播与下播监听 */
        void setVideoFrameListener();
    }

    /**
     * Callbacks the screen implements. Only the room join, chat room, publish, subscribe and
     * room-creation message requests have a failure callback here; account, gift list, recharge
     * and payment requests report success only and have no dedicated failure callback in this
     * View. The remote-user callbacks (joined, left, offline, publish, unpublish) are driven by
     * the room rather than by a request. onRemoteUserUnpublishResource names both the user and the
     * withdrawn input streams, so the screen knows which streams to drop.
     */
    interface View extends AbstractView {

        /** 加入房间成功 */
        void onJoinRoomSuccess(RCRTCRoom mRtcRoom);

        /** 加入房间失败 */
        void onJoinRoomFailed(RTCErrorCode errorCode);

        /** 加入聊天室成功 */
        void onChatRoomSuccess();

        /** 加入聊天失败 */
        void onChatRoomFailed(RongIMClient.ErrorCode errorCode);

        /** 流发布成功 */
        void onPublishSuccess(RCRTCLiveInfo rcrtcLiveInfo);

        /** 流发布失败 */
        void onPublishFailed();

        /** 资源订阅成功 */
        void onSubscribeSuccess();

        /** 资源订阅失败 */
        void onSubscribeFailed();

        /** 有用户加入房间 */
        void onUserJoined(RCRTCRemoteUser remoteUser);

        /** 有直播用户退出房间 */
        void onUserLeft(RCRTCRemoteUser remoteUser);

        /** 远端用户离线 */
        void onUserOffline(RCRTCRemoteUser remoteUser);

        /** 远端用户发布资源 */
        void onRemoteUserPublishResource();

        /** 远端用户取消发布资源 */
        void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> inputStreams);

        /** 设置视频下上播与下播监听成功 */
        void showEngineEventListenerSuccess();

        /** 获取账户信息成功 */
        void showAccountInfSuccess(AccountInfoBean body);

        /** 根据 tagId 获取视频标签成功 */
        void showListByCategory(List<ByCategoryListBean> body);

        /** 用户送礼物成功 */
        void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean body, String nickName, int type);

        /** 获取礼物列表成功 */
        void showPropCategoriesSuccess(List<PropCategoriesBean> body);

        /** 获取充值列表成功 */
        void showRechargeIndexSuccess(RechargeIndexBean body);

        /** 调取支付方法成功 */
        void showToPaySuccess(VipToPayBean body);

        /** 礼物处理成功 */
        void showHandleGiveGiftSuccess(HandleGiveGiftBean body, int type);

        /** 创建房间的系统消息成功 */
        void showMsgChatRoomCreateSuccess(MsgChatRoomCreate body);

        /** 创建房间的系统消息失败 */
        void showMsgChatRoomCreateFailed();

        /** 关闭直播成功 */
        void showCloseSuccess();
    }

}
