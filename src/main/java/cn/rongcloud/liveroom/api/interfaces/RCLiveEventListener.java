package cn.rongcloud.liveroom.api.interfaces;

import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.model.RCLivevideoFinishReason;
import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCMixConfig;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;

import io.rong.imlib.model.Message;

import java.util.List;

/**
 * 直播各类型事件的异步回调监听类
 */
public interface RCLiveEventListener {

    /**
     * 直播房间内信息全部初始化完毕
     */
    void onRoomInfoReady();

    /**
     * 当前房间已完成销毁
     */
    void onRoomDestroy();


    /**
     * 直播已经开始
     */
    void onLiveVideoStarted();

    /**
     * 直播已经结束
     *
     * @param rcLivevideoFinishReason
     */
    void onLiveVideoStopped(RCLivevideoFinishReason rcLivevideoFinishReason);

    /**
     * 直播用户列表更新
     *
     * @param userIdList
     */
    void onLiveVideoUpdate(List<String> userIdList);

    /**
     * 房间的合流类型变化
     *
     * @param mixType mixType
     * @param reason
     */
    void onRoomMixTypeChange(RCLiveMixType mixType, int reason);

    /**
     * 房间信息发生改变
     *
     * @param roomInfoKey   metadata 的key
     * @param roomInfoValue metadata 的 value
     */
    void onRoomInfoUpdate(String roomInfoKey, String roomInfoValue);

    /**
     * 收到消息通知
     *
     * @param message 消息内容
     */
    void onReceiveMessage(Message message);

    /**
     * 网络状态检测
     *
     * @param downlinkBps 下行带宽
     */
    void onNetworkStatus(long downlinkBps);

    /* ---- 用户事件通知 ---- */

    /**
     * 房间内用户有变化
     *
     * @param addUserIdList
     * @param removeUserIdList
     */
    void onUserUpdate(List<String> addUserIdList, List<String> removeUserIdList);

    /**
     * 有用户进入房间
     *
     * @param userId
     * @param userNum
     */
    @Deprecated
    void onUserEnter(String userId, int userNum);

    /**
     * 有用户退出房间
     *
     * @param userId
     * @param userNum
     */
    @Deprecated
    void onUserExit(String userId, int userNum);

    /**
     * 用户被踢出房间
     *
     * @param roomId
     * @param userId
     */
    void onUserKickOut(String roomId, String userId);

    /**
     * 初始化 RTC 配置时回调，可在此修改配置
     *
     * @param config
     * @return RCRTCConfig
     */
    RCRTCConfig.Builder onInitRCRTCConfig(RCRTCConfig.Builder config);


    /**
     * 进行合流配置时回调，可在此自定义合流配置
     * @param config 当前的合流配置
     * @return RCRTCMixConfig 返回值为了可以自定义任意布局
     */
    RCRTCMixConfig onInitMixConfig(RCRTCMixConfig config );


    /**
     * 视频帧输出回调，可在此处理视频帧数据
     * @param rcrtcVideoFrame RCRTCVideoFrame
     */
    void onOutputSampleBuffer(RCRTCVideoFrame rcrtcVideoFrame);

    /**
     * 上报首帧
     * @param rcrtcInputStream
     * @param rcrtcMediaType
     */
    void onReportFirstFrame(RCRTCInputStream rcrtcInputStream,RCRTCMediaType rcrtcMediaType);

    /**
     * 远端视频首帧回调
     *
     */
    void onFirstRemoteVideoFrame(String userId, String roomId);
}
