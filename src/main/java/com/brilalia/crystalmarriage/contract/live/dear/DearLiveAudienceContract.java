/*
 * Declares the contract between the live-room audience screen and its presenter, with no behaviour
 * of its own. Presenter lists commands: RongCloud RTC room control (connect, join, publish,
 * subscribe, switch role, leave) and many room-service requests keyed by int ids. View lists the
 * callbacks through which results come back. Every Presenter method returns void, so every outcome
 * has to reach the screen through View methods. RCRTCRoom handed to the View by its join callbacks
 * is the same type that several Presenter calls, such as publishDefaultAVStream, leaveRoom and
 * switchToBroadcaster, take as an argument.
 */
package com.brilalia.crystalmarriage.contract.live.dear;

import android.content.Context;

import cn.rongcloud.rtc.api.RCRTCOtherRoom;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.report.RCRTCLiveAudioState;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.base.RTCErrorCode;

import com.faceunity.nama.FURenderer;
import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.AllStreamerListBean;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.HomePageBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.MemberListBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.StreamJoinBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.TaskStatistics;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;

import io.rong.imlib.RongIMClient;

import java.util.List;
import java.util.Map;

/**
 * 语音直播房间Contract
 */
public interface DearLiveAudienceContract {

    /**
     * Bound through AbstractPresenter to the nested View type, so an implementation reports only
     * to this View. Room ids come in two forms. RTC and chat methods such as joinRoom,
     * AudiencejoinRoom, joinChatRoom and joinOtherRoom take a String, while service methods such
     * as setViewerJoin and getHomePage take an int. Callers must convert between them. setBeQuiet
     * is overloaded: the four-argument form adds a seconds value and the three-argument form has
     * none. config and Audienceconfig share the same parameters, so the compiler cannot tell a
     * caller which one it meant.
     */
    interface Presenter extends AbstractPresenter<View> {

        /**
         * 连接RongCloud
         */
        void config(Context mContext, FURenderer fuRenderer);

        /**
         * 连接RongCloud
         */
        void Audienceconfig(Context mContext, FURenderer fuRenderer);

        //设置视频帧监听
        void setVideoFrameListener();

        /**
         * 以观众的身份加入房间，一般用于进行预览
         */
        void joinRoom(String roomId);

        /**
         * 用户上麦
         */
        void publishDefaultAVStream(RCRTCRoom rcrtcRoom);

        /**
         * 连麦时订阅音视频流
         */
        void lianSubscribeAVStream(RCRTCRoom rcrtcRoom);

        /**
         * 获取房间属性
         */
        void getRoomAttributes(RCRTCRoom rcrtcRoom);

        /**
         * 设置房间属性
         */
        void setRoomAttribute(RCRTCRoom rcrtcRoom, String key, String value);

        /***
         * 回显状态，当业务指定房间不能获取任何音视频
         * 但房间内某些用户发布了资源时，可能需要手动回显一下状态
         */
        void getVideoStream(RCRTCRoom rcrtcRoom, List<RCRTCVideoOutputStream> outputStreams, List<RCRTCVideoInputStream> inputStreams);

        //加入聊天室，用于发消息
        void joinChatRoom(String roomId);

        /**
         * 离开房间
         * @param rcrtcRoom
         */
        void leaveRoom(RCRTCRoom rcrtcRoom);

        /**
         * Takes the same single RCRTCRoom argument as lianSubscribeAVStream, so a call to the
         * wrong one still compiles. The method returns nothing, so subscription results can only
         * arrive through View callbacks. The View declares two onSubscribeSuccess overloads,
         * onSubscribeFailed and onLianSubscribeFailed for these outcomes.
         */
        void subscribeAVStream(RCRTCRoom rcrtcRoom);

        /**
         * Takes the room id as an int, while joinRoom and AudiencejoinRoom take it as a String. A
         * caller holding the String form must parse it first, and a non-numeric id cannot be
         * passed here at all.
         */
        void setViewerJoin(int roomId);

        /**
         * Both parameters are plain ints, so passing the user id and room id in swapped order
         * still compiles. Keep the order roomId then userID, as declared.
         */
        void setStreamJoin(int roomId, int userID);

        //观众加入房间
        void AudiencejoinRoom(String roomId, Context activity);

        //切换为主播
        void switchToBroadcaster(Context context, String roomId, RCRTCRoom rcrtcRoom);

        //切换为观众
        void switchToAudience(Context context, String roomId, RCRTCRoom rcrtcRoom);

        //结束连麦 - 观众和主播使用
        void stopConnectRoom(String roomId);

        //加入其他房间
        void joinOtherRoom(String roomId);

        //只调接口 兼容连麦
        void setViewerQuit(int liveId, int roomId);

        //主播断流使用
        void setstreamEnd(int roomId, int isHoney);

        //主播下麦
        void setStreamQuit(int liveId, int roomId);

        //获取直播间热度
        void getChatRoomHot();

        //绑定聊天室
        void getChatRoomQuery(int roomId);

        //获取直播间贡献榜
        void getChatRoomSpendRanking(int pageNo,int pageSize);

        //获取直播间魅力值榜
        void getChatRoomAdmirersRankingRoom(int roomId,int targetId);

        //获取主播列表
        void getAllStreamerList(int pageNo,int pageSize,int categoryId);

        //获取观众列表
        void getChatRoomViewerList(int pageNo,int pageSize);

        //获取房间信息
        void getHomePage(int roomId);

        //获取房间粉丝人数
       void getAudienceIncreased(int roomId);

       //获取房间禁言的人
       void getListDumbs(int roomId);

       //设置直播间禁言
       void setBeQuiet(int roomId, int targetId, int type, int seconds);

       //获取账号信息
       void getAccountInfo();

       //设置麦位
       void setVoiceWheat(String value);

       //设置直播间踢人
       void setKickOut(int roomId,int targetId);

       //查看充值活动
       void getRechargeIndex();

       //充值支付
       void setRechargeToPay(int packId,int type);

       //跳转时观众退出房间
       void setJumpViewerQuit(int userId, RCRTCRoom rcrtcRoom, RoomNoticeBean liveBean, int status);

       //游戏类型
       void getGameFlowerIndex();

       //游戏类型详情
       void getGameFlowerAccount();

       //游戏兑换
       void getGameFlowerExchange(int flowers,int type);

       //游戏开宝箱
       void getGameFlowerDraw(int free,String status);

       //实时的中奖记录
       void getGameFlowerListWinningList();

        //关注
        void setUserFollow(int roomId, int userId, int type, boolean str);

        //获取用户信息
        void getProfile();

        //获取用户资料
        void getUserProfile(int anchorId,int type);

       //送礼物
       void setHandleGiveGift(int liveId,int toUserId,int id,int giftId,int giftNum,int flashMode);

       //获取任务状态
       void guestTaskStatistics(int roomId,int isGuest);

       //领取每日任务
       void setTaskHandleDailyTask(int taskId);

        //用户可拥有的礼品
        void getListOwnGift();

        //按分类获取礼物列表
        void getListByCategory(int id);

        //黑名单
        void setBlacklist(int reason,int userId);

        //获取道具分类
        void getPropCategories();

        //获取是否为好友
        void getUserIsFriends(int anchorId);

        //添加好友
        void setUserAddFriends(int anchorId);

        //获取好友申请列表
        void getApplicationList(int pageNo,int pageSize);

        //同意或拒绝加人申请
        void setHandleApplication(int roomId,int isAgree);

        //任务完成领取
        void guestTaskReward(int roomId);

        //直播间点击表情包
        void getStickerListBySelf();

        //直播间系统表情包
        void getStickerListBySystem();

        //用户自选装饰
        void setUserPropsEnableGarland(int userPropsId,String url);

        //直播间禁言
        void setBeQuiet(int roomId,int targetId,int type);

        //发布消息
        void setBullet(String content);

        //用户踢用户
        void setBanUser(int userId, String roomUserId, String reason,int chatRoomId);

        //主播拉黑
        void setBanStreamer();

        //红包领取
        void setChatRoomReceiveRedPackage(int redPackageId);

        //红包
        void setChatRoomCreateRedPackage(int roomId,int type,int coin);

        //热力值支付
        void setChatRoomToHeatPay(int type,int quantity,int amount);

        //警告用户
        void setChatRoomWarning(int liveId,int userId,String value);

        //用户自选装饰
        void setChatRoomEnableGarland(int roomId,int propId,String url);

        //用户自选惊喜盒子
        void setChatRoomSurpriseBox(int quantity,String bulletin,int type);

        //用户开启麦上麦权限
        void setChatRoomTalkerJoin(int roomId,int position);

        //获取红包信息
        void getChatRoomGetRedPackageInfo(int redPackageId);

        //获取聊天室成员列表
        void getChatRoomMemberList(int roomId);


    }

    /**
     * Callbacks the presenter uses to report RTC events and request results back to the screen.
     * Most operations have a success method carrying a payload, and many also have a failure
     * method. Failure methods differ in what they carry. RTC joins get an RTCErrorCode, the chat
     * room failure gets RongIMClient.ErrorCode, and onPublishFailed, onSubscribeFailed and
     * onLianSubscribeFailed carry nothing. Because the interface declares every method, any
     * implementing screen must provide all of them, including both onSubscribeSuccess overloads.
     */
    interface View extends AbstractView {

        /**
         * 加入rcrtcRoom的结果
         * @param rcrtcRoom
         */
        void onJoinRoomSuccess(RCRTCRoom rcrtcRoom);

        /**
         * Failure counterpart of onJoinRoomSuccess. No RCRTCRoom is passed here, so code handling
         * this case has no room object to publish to, subscribe with or leave. It gets only the
         * SDK error code, which it can use to decide what to show or whether to retry.
         */
        void onJoinRoomFailed(RTCErrorCode code);

        /**
         * Receives RongCloud input streams as a list. This is the same element type as in
         * onRemoteUserUnpublishResource and showRemoteUserPublishResourceSuccess, so one rendering
         * routine can serve all three.
         */
        void onPublishLiveStreams(List<RCRTCInputStream> streams);

        /**
         * Has the same RCRTCRemoteUser parameter as onUserJoined but is a separate method. A
         * screen must handle both, and a join reported through one will not reach code written
         * only for the other.
         */
        void onLianUserJoined(RCRTCRemoteUser remoteUser);

        /**
         * Separate from onUserLeft, onUserOffline and showOnUserLeft, which all take the same
         * RCRTCRemoteUser type. Tear-down of a remote user's views may need to happen from any of
         * these four.
         */
        void onLianUserLeft(RCRTCRemoteUser remoteUser);

        /**
         * 发布成功，返回观众地址 url flv hls 地址可供观众用于混流播放
         */
        void onPublishSuccess(RCRTCLiveInfo liveInfo);

        /**
         * Unlike onJoinRoomFailed, this method gets no error code. The screen cannot tell why
         * publishing failed and can only react generically.
         */
        void onPublishFailed();

        /**
         * 连麦成功后，回调订阅成功。
         */
        void onSubscribeSuccess();

        /**
         * 远端用户取消发布资源
         */
        void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> inputStreams);

        /**
         * Overload of the no-argument onSubscribeSuccess. A caller passing a
         * List<RCRTCInputStream> resolves to this one at compile time, and a call with no
         * arguments resolves to the other. Implementations must provide both.
         */
        void onSubscribeSuccess(List<RCRTCInputStream> inputs);

        /**
         * 连麦失败
         */
        void onSubscribeFailed();

        /**
         * 有用户进入房间
         * @param remoteUser
         */
        void onUserJoined(RCRTCRemoteUser remoteUser);

        /**
         * 用户离开房间
         * @param remoteUser
         */
        void onUserLeft(RCRTCRemoteUser remoteUser);

        /**
         * 用户掉线
         * @param remoteUser
         */
        void onUserOffline(RCRTCRemoteUser remoteUser);

        /**
         * 远端用户发布资源回调
         */
        void onRemoteUserPublishResource();

        /**
         * 加入rcrtcRoom的结果
         * @param rcrtcRoom
         */
        void onAudienceJoinRoomSuccess(RCRTCRoom rcrtcRoom);

        /**
         * Failure counterpart of onAudienceJoinRoomSuccess. It carries the same RTCErrorCode type
         * as onJoinRoomFailed but is a separate method. Failures from the audience join path
         * arrive here and not in onJoinRoomFailed.
         */
        void onAudienceJoinRoomFailed(RTCErrorCode code);

        /**
         * No payload on success. The screen learns only that the chat room step completed, not
         * which room; anything it needs about the room must already be held by the caller.
         */
        void onChatRoomSuccess();

        /**
         * Takes the IM library's RongIMClient.ErrorCode rather than the RTC library's
         * RTCErrorCode. Error handling shared with the RTC failure callbacks cannot take a single
         * enum type.
         */
        void onChatRoomFailed(RongIMClient.ErrorCode errorCode);

        //切换成功
        void onResponseJoinOtherRoom(String rcrtcRoomId, String rcrtcRoomName, String meetingId, String userId, boolean isMaster, String otherRoomToken);

        //加入其他房间成功回调
        void showJoinOtherRoomSuccess(RCRTCOtherRoom rcrtcOtherRoom);

        //错误回调
        void showJoinOtherRoomFailed(RTCErrorCode code);

        //房间属性
        void showRoomAttributesSuccess(Map<String, String> mAttributes);

        //网络抖动
        void showNetworkJitter();

        //远端用户离开
        void showOnUserLeft(RCRTCRemoteUser remoteUser);

        //远端用户发布资源回调
        void showRemoteUserPublishResourceSuccess(List<RCRTCInputStream> inputStreams);

        /**
         * Takes UserProfileBean, a different type from the UserProfile passed to
         * showUserProfileSuccess. The two profile callbacks cannot share a parameter type.
         */
        void showUserData(UserProfileBean userProfileByode200);

        //被踢出房间
        void showEngineEventListenerSuccess(RCRTCParamsType.RCRTCKickedReason kickedReason);

        //房间的信息
        void showHomePageSuccess(HomePageBean bean);

        //贡献榜
        void showChatRoomSpendRankingSuccess(List<SpendRankingBean> rankingBeans);

        //贡献榜获取失败
        void showChatRoomSpendRankingFailed();

        //魅力值榜
        void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> rankingByRoombeans);

        //绑定聊天室
        void showChatRoomQuerySuccess(BeginBean beginBean);

        //加入直播间任务，用于贡献值
        void showStreamJoinSuccess(StreamJoinBean streamJoinBean);

        //离开直播间

        void showStreamQuitSuccess();

        //断流成功
        void showStreamEndSuccess();

        //观众信息查询
        void showViewerJoinSuccess(viewerDataBena viewerDataBena);

        //主播列表
        void showAllStreamerListSuccess(int pageNo,int page,List<AllStreamerListBean.ResultDTO.StreamerListDTO> streamerList);

        //观众列表
        void showChatRoomViewerListSuccess(List<ViewerListBean> beans);

        //观众列表获取失败
        void showChatRoomViewerListFailed();

        //直播音频状态
        void showLiveAudioStatesSuccess(List<RCRTCLiveAudioState> list);

        //禁言列表
        void showListDumbsSuccess(List<Integer> integers);

        //禁言成功
        void showBeQuietSuccess(int roomId,BeQuietBean beQuietBean);

        //账户信息
        void showAccountInfSuccess(AccountInfoBean data);

        //观众加入失败
        void showViewerJoinFailed();

        //结束连麦成功
        void showstopConnectRoomsuccess();

        //充值列表
        void showRechargeIndexSuccess(RechargeIndexBean bean);

        //直播间退出

        void showViewerQuitSuccess();

        //充值
        void showToPaySuccess(VipToPayBean bean);

        //游戏花  hc直播间游戏
        void showGameFlowerSuccess(GameFlowerBean bean);

        //游戏花当前账号信息
        void showGameFlowerAccountSuccess(GameFlowerAccountBean bean);

        //游戏花兑换成功
        void showGameFlowerExchangeSuccess();

        //游戏花开宝箱
        void showGameFlowerDrawSuccess(GameFlowerDrawBean bean);

        //游戏花中奖记录
        void showGameFlowerListWinning(List<ListWinningBean> bean);

        /**
         * Separate from onSubscribeFailed, and both take no arguments. A screen that handles only
         * one will miss failures reported through the other.
         */
        void onLianSubscribeFailed();

        //关注
        void showUserFollowSuccess(boolean isFollow);

        //送礼成功
        void showHandleGiveGiftSuccess(HandleGiveGiftBean handleGiveGiftBean, int giftTotalPrice);

        //每日任务领取
        void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean bean, int taskID);

        //任务状态
        void showTaskStatisticsSuccess(TaskStatistics taskStatistics);

        //礼物展示
        void showListByCategory(List<ByCategoryListBean> bean);

        //跳转退出成功
        void showJumpViewerQuitSuccess(RoomNoticeBean liveBean);

        //道具分类
        void showPropCategoriesSuccess(List<PropCategoriesBean> bean);

        //是否为好友
        void showUserIsFriendsSuccess(IsFriendsBean bean, int anchorId);

        //添加好友
        void showUserAddFriendsSuccess(AddFriendsBean bean);

        //有粉丝申请好友的列表
        void showApplicationListSuccess(List<ApplicationListBean> fans);

        // 有粉丝申请好友错误回调
        void showApplicationListFailed();

        //处理好友申请成功
        void showHandleApplicationSuccess();

        //任务奖励领取
        void showGuestTaskRewardSuccess(StreamJoinBean bean);

        //获取直播间表情包
        void showStickerListBySelfSuccess(List<StickerListBean> bean);

        //直播间系统表情
        void showStickerListBySystemSuccess(List<StickerListBean> bean);

        /**
         * The user id comes as its own int argument next to the profile object. This lets the
         * screen tell results apart when several profile requests are outstanding. It also uses
         * the UserProfile type, not the UserProfileBean given to showUserData.
         */
        void showUserProfileSuccess(UserProfile userProfile,int userId);

        //发布消息
        void showBulletSuccess(String content,BrowseDeductionBean bean);

        //踢人成功
        void showBanUserSuccess(BanUserbean bean, String content, int chatRoomId,int userId);

        // 红包领取
        void showReceiveRedPackageSuccess(ReceiveRedPackageBean bean);

        //生成红包
        void showChatRoomCreateRedPackageSuccess(int id);

        //热力值兑换余额
        void showChatRoomToHeatPaySuccess(VipToPayBean bean);

        //装饰启用成功
        void showChatRoomEnableGarlandSuccess(String value);

        //盒子
        void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean bean,String beqbean,int value);

        //上麦成功
        void showChatRoomTalkerJoinSuccess();

        //红包信息
        void showRedPackageInfoSuccess(RedPackageInfoBean bean,int id);

        //热力值信息
        void showChatRoomHotSuccess(ChatRoomHotBean bean);

        //聊天室成员列表
        void showChatRoomMemberListSuccess(List<MemberListBean> memberListBean);


    }


}
