package cn.rongcloud.liveroom.api.interfaces;

import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.SeatViewProvider;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveResultCallback;
import cn.rongcloud.liveroom.api.model.RCLiveInfo;
import cn.rongcloud.liveroom.weight.RCLiveView;
import cn.rongcloud.liveroom.weight.interfaces.IRCLiveLayout;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.base.RCRTCParamsType;

import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Map;

/**
 * <p>音视频直播管理类</p>
 * <ul>
 * <li>房间管理，消息发送，房间信息设置</li>
 * <li>连麦管理，见{@link ILinkManager}</li>
 * <li>PK管理 <br> 发起请求，接受拒绝请求，取消请求，静音PK方等等</li>
 * <li>座位管理 <br> {@link ISeatManager}</li>
 * <li>CDN直播 <br>支持内部CDN <br>支持第三方CDN</li>
 * <li>{@link RCLiveEventListener} <br> 主要事件相关的监听</li>
 * <li>{@link RCLivePKListener} <br> PK相关的监听</li>
 * <li>{@link SeatViewProvider} <br> 座位视图的生成规则</li>
 * </ul>
 */
public interface IRCLiveEngine {

    /**
     * 初始化本地音视频采集
     *
     * @param callback {@link RCLiveCallback}
     */
    void prepare(RCLiveCallback callback);

    /**
     * 关闭本地音视频采集
     *
     * @param callback {@link RCLiveCallback}
     */
    void unPrepare(RCLiveCallback callback);

    /**
     * 设置video分辨率
     *
     * @param rtcRTCVideoResolution {@link RCRTCParamsType.RCRTCVideoResolution}
     * @param callback              {@link RCLiveCallback}
     */
    void setVideoResolution(RCRTCParamsType.RCRTCVideoResolution rtcRTCVideoResolution, RCLiveCallback callback);

    /**
     * 设置video帧率
     *
     * @param videoFps {@link cn.rongcloud.rtc.base.RCRTCParamsType.RCRTCVideoFps}
     * @param callback {@link RCLiveCallback}
     */
    void setVideoFps(RCRTCParamsType.RCRTCVideoFps videoFps, RCLiveCallback callback);

    /**
     * 设置video配置
     *
     * @param videoStreamConfig 音视频流配置
     * @param callback          {@link RCLiveCallback}
     */
    void setVideoConfig(RCRTCVideoStreamConfig videoStreamConfig, RCLiveCallback callback);

    /**
     * 设置合流类型
     *
     * @param mixType  {@link RCLiveMixType}
     * @param callback {@link RCLiveCallback}
     */
    void setMixType(RCLiveMixType mixType, RCLiveCallback callback);

    /**
     * 设置自定义合流类型
     *
     * @param customerMixType 自定义合流类型
     * @param callback        {@link RCLiveCallback}
     */
    void setCustomerMixType(int customerMixType, RCLiveCallback callback);

    /**
     * 设置自定义的合流布局
     *
     * @param customerLayout {@link IRCLiveLayout}
     */
    void setCustomerLayout(IRCLiveLayout customerLayout);

    /**
     * 上麦到指定麦位
     *
     * @param seatIndex 麦位序号
     * @param callback {@link RCLiveCallback}
     */
    void enterSeat(int seatIndex, RCLiveCallback callback);

    /**
     * 将用户踢下麦位
     *
     * @param userId   用户ID
     * @param callback {@link RCLiveCallback}
     */
    void kickOutSeat(String userId, RCLiveCallback callback);

    /**
     * 离开麦位
     *
     * @param callback {@link RCLiveCallback}
     */
    void leaveSeat(RCLiveCallback callback);

    /**
     * 将用户踢出房间
     *
     * @param userId   被踢用户ID
     * @param callback {@link RCLiveCallback}
     */
    void kickOutRoom(String userId, RCLiveCallback callback);


    /**
     * 发送房间消息，接收消息可通过{@link RCLiveEventListener#onReceiveMessage(io.rong.imlib.model.Message)}
     *
     * @param messageContent {@link MessageContent}
     * @param callback       {@link RCLiveCallback}
     */
    void sendMessage(MessageContent messageContent, RCLiveCallback callback);

    /**
     * 设置房间信息
     *
     * @param roomInfo 用户自定义的房间信息
     * @param callback {@link RCLiveCallback}
     */
    void setRoomInfo(Map<String, String> roomInfo, RCLiveCallback callback);

    /**
     * 获取房间信息
     *
     * @param roomId   房间ID
     * @param callback RCLiveResultCallback<String>
     */
    void getRoomInfo(String roomId, RCLiveResultCallback<String> callback);

    /**
     * 获取多个房间信息
     *
     * @param roomIdList 房间IDlist
     * @param callback   RCLiveResultCallback<Map<String,String>>
     */
    void getRoomInfos(List<String> roomIdList, RCLiveResultCallback<Map<String, String>> callback);

    /**
     * 是否接收进入房间/退出房间的事件
     *
     * @param enable false 时，不接收 "进或出房间" 的事件
     */
    void enableInOutRoomEvent(boolean enable);

    /**
     * 是否接收进入房间/退出房间的事件
     *
     * @return 是否开启
     */
    boolean isEnableInOutRoomEvent();

    /**
     * 设置直播事件监听
     *
     * @param listener liveroom的事件监听接口
     */
    void setLiveEventListener(RCLiveEventListener listener);

    /**
     * 设置PK专用的事件监听
     *
     * @param listener PK事件监听
     */
    void setLivePKEventListener(RCLivePKListener listener);

    /**
     * 设置用户定制的座位视图的生成规则
     *
     * @param provider {@link SeatViewProvider}
     */
    void setSeatViewProvider(SeatViewProvider provider);

    /***
     * 切换至当前第几位正在连麦的用户的主屏幕
     * @param callBack 回调
     * @param hostIndex 当前正在连麦第几个用户
     */
    void switchTo(int hostIndex, RCLiveCallback callBack);

    /**
     * 获取连麦管理器
     *
     * @return ILinkManager
     */
    ILinkManager getLinkManager();

    /**
     * 获取座位管理器
     *
     * @return ISeatManager
     */
    ISeatManager getSeatManager();

    /**
     * 获取预览窗口
     *
     * @return RCLiveView
     */
    RCLiveView preview();

    /**
     * join rtclivevideo room
     *
     * @param liveRoomId liveRoomId
     * @param resultCallback resultCallback
     */
    void joinRoom(String liveRoomId, RCLiveCallback resultCallback);

    /**
     * 加入音视频房间
     *
     * @param roomId     房间ID
     * @param liveInfo   直播配置信息
     * @param callback   RCLiveCallback
     */
    void joinRoom(String roomId, RCLiveInfo liveInfo, RCLiveCallback callback);

    /**
     * 离开音视频房间.
     *
     * @param callback RCLiveCallback
     */
    void leaveRoom( RCLiveCallback callback);

    /**
     * 开始直播
     */
    void begin(String mediaUrl, RCLiveCallback callback);

    /**
     * 开始直播
     */
    void begin(String mediaUrl, String streamId, RCLiveCallback callback);

    /***
     * 停止直播
     * @param callback RCLiveCallback
     */
    @Deprecated
    void finish(RCLiveCallback callback);

    /**
     * 发送PK邀请
     *
     * @param roomId   PK对方房间ID
     * @param userId   PK对方主播ID
     * @param callback RCLiveCallback
     */
    void sendPKInvitation(String roomId, String userId, RCLiveCallback callback);

    /**
     * 取消PK邀请
     *
     * @param roomId   PK对方房间ID
     * @param userId   PK对方主播ID
     * @param callback RCLiveCallback
     */
    void cancelPKInvitation(String roomId, String userId, RCLiveCallback callback);

    /**
     * 接受PK邀请
     *
     * @param callback RCLiveCallback
     */
    void acceptPKInvitation(String roomId, String userId, RCLiveCallback callback);

    /**
     * 拒绝PK邀请
     *
     * @param callback RCLiveCallback
     */
    void rejectPKInvitation(String roomId, String userId, String msg, RCLiveCallback callback);

    /**
     * PK过程中静音/非静音主播
     *
     * @param mute     是否静音
     * @param callback
     */
    void mutePKUser(boolean mute, RCLiveCallback callback);

    /**
     * 停止PK
     *
     * @param callback
     */
    void quitPK(RCLiveCallback callback);

    /**
     * 恢复PK
     *
     * @param callback RCLiveCallback
     */
    void resumePk(RCLiveCallback callback);

    /**
     * 添加一路CDN推流
     *
     * @param mediaUrl
     * @param callback
     */
    void addCDNPublishStream(final String mediaUrl, RCLiveCallback callback);

    /**
     * 通过推流地址删除一路推流直播
     *
     * @param mediaUrl
     * @param callback
     */
    void removeCDNPublishStream(final String mediaUrl, RCLiveCallback callback);

    /**
     * 切换摄像头
     *
     * @param callback
     */
    void switchCamera(RCLiveCallback callback);

    /**
     * 根据视频配置，加入CDN直播房间
     *
     * @param liveRoomId      #直播房间的ID；
     * @param videoResolution #视频分辨率；
     * @param videoFps        #视频帧率；
     * @param resultCallback  #返回结果处理；
     */
    @Deprecated
    void joinCDNRoom(String liveRoomId, RCRTCParamsType.RCRTCVideoResolution videoResolution, RCRTCParamsType.RCRTCVideoFps videoFps, RCLiveCallback resultCallback);

    /**
     * @param liveRoomId     #直播房间的ID；
     * @param resultCallback #返回结果处理；
     */
    @Deprecated
    void joinCDNRoom(String liveRoomId, RCLiveCallback resultCallback);
}
