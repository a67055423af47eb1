/*
 * Declares the anchor side of a live room in two halves. Presenter requests cover the RongCloud
 * RTC room (joining, publishing and subscribing streams, mix layout, attributes, leaving), the
 * chat room, and server calls for gifts, red packages, rankings, moderation and the flower game.
 * View callbacks cover their results and remote user and stream events. Several types cross
 * between the halves: onJoinRoomSuccess receives the RCRTCRoom that the room methods take,
 * onPublishSuccess receives the RCRTCLiveInfo that setMixLayout takes, and MemberListBean and
 * RoomQueryBean reach View callbacks in the forms setMixLayout takes. Room ids are Strings for
 * joinRoom and joinChatRoom but ints elsewhere.
 */
package com.brilalia.crystalmarriage.contract.live.blinddate;

import android.content.Context;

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
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.DailyStatisticsBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.MemberListBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;

import io.rong.imlib.RongIMClient;

import java.util.List;
import java.util.Map;

public interface BlindDateAnchorLiveContract {
    interface Presenter extends AbstractPresenter<View> {
        /**
         * Takes the FaceUnity FURenderer, which no other method here receives, alongside an
         * Android Context.
         */
        void config(Context context, FURenderer fuRenderer);


        /**
         * @param roomId  房间号
         */
        void joinRoom(String roomId, Context context);

        void setVideoFrameListener();

        /**
         * Besides the room, takes two lists of different types: RCRTCVideoOutputStream as
         * innerStreams and RCRTCVideoInputStream as videoStreams.
         */
        void getVideoStream(RCRTCRoom currentRoom, List<RCRTCVideoOutputStream> innerStreams, List<RCRTCVideoInputStream> videoStreams);

        /**
         * The View declares showRoomAttributesSuccess with a String-to-String Map, and that
         * parameter is named currentRoom.
         */
        void getRoomAttributes(RCRTCRoom currentRoom);

        /**
         * roomList uses the MemberListBean type that showChatRoomMemberListSuccess receives, and
         * guildList holds RoomQueryBean.ChatListDTO, which is nested in the RoomQueryBean that
         * both room query callbacks receive.
         */
        void setMixLayout(RCRTCRoom currentRoom, RCRTCLiveInfo liveInfo, BeginBean begin, List<MemberListBean> roomList, List<RoomQueryBean.ChatListDTO> guildList);

        void subscribeAVStream(RCRTCRoom room);

        /**
         * Publishing has its own callbacks, onPublishSuccess and onPublishFailed, separate from
         * the onSubscribeSuccess and onSubscribeFailed pair declared for subscribing.
         */
        void publishDefaultAVStream(RCRTCRoom currentRoom);

        void leaveRoom(RCRTCRoom currentRoom);

        void setBanStreamer();

        void getProfile();

        /**
         * showBulletSuccess takes a String bullet together with a BrowseDeductionBean whose
         * parameter is named productId.
         */
        void setBullet(String words);

        void getAccountInfo();

        void getRechargeIndex();

        /**
         * Takes anchorId then userId; showUserProfileSuccess takes the UserProfile with a separate
         * int named roomId.
         */
        void getUserProfile(int anchorId, int userId);

        void getPropCategories();

        void getStickerListBySelf();

        void getStickerListBySystem();

        void getListByCategory(int categoryId);

        void getListOwnGift();

        /**
         * Uses the same openTimes, productId order as GuardContract.setUserHoneyToPay, and
         * showToPaySuccess takes the same VipToPayBean type.
         */
        void setRechargeToPay(int openTimes, int productId);

        /**
         * Argument order is roomId, targetId, type; the four-int overload below adds seconds,
         * and both accept plain ints, so check which overload is chosen.
         */
        void setBeQuiet(int roomId, int targetId, int type);


        // 进入直播间

        void joinChatRoom(String roomId);

        //送礼物
        void setHandleGiveGift(int giftId, int userId, int count, int roomId, int type);


        // 获取直播间类型
        //roomId 直播间id
        void getThreeChatRoomQuery(int roomId);

        //roomId 直播间id
        // streamId 数据流id
        void setChatRoomRemoveStream(int roomId, String streamId);

        void getChatRoomMemberList(int roomId);

        /**
         * The View declares both showChatRoomViewerListSuccess and showChatRoomViewerListFailed,
         * and the failure takes no arguments; getApplicationList is paged the same way and has the
         * same pair.
         */
        void getChatRoomViewerList(int roomId, int page);

        void getChatRoomHot();

        /**
         * Sends the room's total viewer count.
         */
        void getDataSync(int roomId, int totalViewers);

        void getTimestamp(int type);

        void setClose(int roomId, String status);

        void setThreeChatRoomTalkerQuit(int roomId, int position);


        // 赠送红包
        void setChatRoomCreateRedPackage(int anchorId, int totalAmount, int totalNumber);

        /**
         * Takes only the red package id, yet showRedPackageInfoSuccess takes an anchorId alongside
         * the RedPackageInfoBean.
         */
        void getChatRoomGetRedPackageInfo(int redPackageId);

        void setChatRoomReceiveRedPackage(int redPackageId);

        /**
         * Unlike getting or receiving a red package, removing one also takes the roomId, ahead of
         * redPackageId.
         */
        void setChatRoomRemoveRedPackage(int roomId, int redPackageId);

        void getListDumbs(int roomId);

        /**
         * The View declares a success and a failure callback for this, both without arguments.
         */
        void setThreeChatRoomStarting(int roomId);

        /**
         * Like the three-argument setBeQuiet, but only this overload carries seconds.
         */
        void setBeQuiet(int roomId, int targetId, int type, int seconds);

        /**
         * As with setThreeChatRoomStarting, a success and a failure callback are declared, both
         * without arguments.
         */
        void setChatRoomSpecialTypeConverting(int roomId, int type);

        void streamerDailyStatistics(int roomId);

        /**
         * Takes only the task id, while showTaskHandleDailyTaskSuccess takes a roomId alongside
         * the HandleDailyTaskBean.
         */
        void setTaskHandleDailyTask(int id);

        void getAudienceIncreased(int roomId);

        /**
         * Only the decrease carries a number; getAudienceIncreased takes just the room id.
         */
        void setAudienceDecreased(int roomId, int number);

        void NewChatRoomSpecialGuestPaying(int roomId, int id);

        /**
         * The first argument is timminessType, where NewChatRoomSpecialGuestPaying takes roomId;
         * both take id second, and showSpecialGuestPayingSuccess has no arguments.
         */
        void setChatRoomSpecialGuestPaying(int timminessType, int id);

        /**
         * Keyed by roomId and targetId, whereas GiftListContract ranks by targetId and type;
         * results come as a list of RankingByRoombean.
         */
        void getChatRoomAdmirersRankingRoom(int roomId, int targetId);

        /**
         * Takes the room id and the page of the ranking.
         */
        void getChatRoomSpendRanking(int roomId, int page);

        void getTodayEffectiveStreams(int roomId);

        /**
         * The View declares showChatRoomQuerySuccess and getThreeChatRoomQuerySuccess, both taking
         * a RoomQueryBean; the second is named like a getter although it is a callback.
         */
        void getChatRoomQuery(int roomId);

        /**
         * Key and value are both Strings, matching the Map<String, String> in
         * showRoomAttributesSuccess.
         */
        void setRoomAttribute(RCRTCRoom currentRoom, String key, String value);

        /**
         * url is a String, and showChatRoomEnableGarlandSuccess also takes a single String rather
         * than a bean.
         */
        void setChatRoomEnableGarland(int roomId, int propId, String url);

        void getGameFlowerAccount();

        void getGameFlowerIndex();

        void getGameFlowerExchange(int flowers, int type);

        void getGameFlowerListWinningList();

        void getGameFlowerDraw(int free, String status);

        /**
         * Argument order is roomId, toPayId, openTimes; showChatRoomToHeatPaySuccess takes a
         * VipToPayBean, as showToPaySuccess does.
         */
        void setChatRoomToHeatPay(int roomId, int toPayId, int openTimes);

        void getGameFlowerStreamerReward(int roomId);

        /**
         * boxId is a String; showChatRoomSurpriseBoxSuccess takes a SurpriseBoxBean, a String
         * mysteryBoxId and an int scratchNum.
         */
        void setChatRoomSurpriseBox(int roomId, String boxId, int openTimes);

        void setChatRoomWarning(int roomId, int guestId, String warningReason);

        /**
         * guestId is a String here, but an int in setChatRoomWarning and in
         * showChatRoomStreamerRemoveSuccess.
         */
        void setChatRoomStreamerRemove(int roomId, String guestId);

        void setPushMessage(int roomId);

        void setKickOut(int roomId, int targetId);

        /**
         * Takes only anchorId, whereas CloseBroadcastContract.setUserFollow takes anchorId and a
         * second id.
         */
        void setUserFollow(int anchorId);


        void setUserAddFriends(int anchorId);

        /**
         * showUserIsFriendsSuccess takes the IsFriendsBean together with an int anchorId.
         */
        void getUserIsFriends(int anchorId);

        void getApplicationList(int roomId, int page);

        void setBlacklist(int targetId, int type);

        void setRoomAdmin(int targetId, int type);

        /**
         * Argument order is pageNum, type, targetId; showAllStreamerListSuccess takes pageSize and
         * pageNum before a list of AllStreamerListBean.ResultDTO.StreamerListDTO.
         */
        void getAllStreamerList(int pageNum, int type, int targetId);
    }


    /**
     * Only three failure callbacks carry an error code: onJoinRoomFailed and onSetMixLayoutFailed
     * take RTCErrorCode, and onChatRoomFailed takes a RongIMClient.ErrorCode; the other failures
     * take no arguments.
     */
    interface View extends AbstractView {

        //进入直播间结果回调
        void onJoinRoomSuccess(RCRTCRoom room);

        void onJoinRoomFailed(RTCErrorCode code);

        //流事件回调
        void onRemoteUserPublishResource();

        /**
         * onUserLeft and onUserOffline are separate callbacks, each with the RCRTCRemoteUser, so
         * handling one does not cover the other.
         */
        void onUserLeft(RCRTCRemoteUser remoteUser);

        void onUserOffline(RCRTCRemoteUser remoteUser);

        void onUserJoined(RCRTCRemoteUser remoteUser);


        //发布流结果回调
        void onPublishFailed();


        void onPublishSuccess(RCRTCLiveInfo liveInfo);

        void onSetMixLayoutSuccess();


        void onSetMixLayoutFailed(RTCErrorCode errorCode);

        //订阅流结果回调
        void onSubscribeFailed();


        void onChatRoomSuccess();

        void onChatRoomFailed(RongIMClient.ErrorCode errorCode);


        /**
         * Unlike onRemoteUserPublishResource, which has no arguments, this carries the remote user
         * and its RCRTCInputStream list.
         */
        void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streamList);

        void onSubscribeSuccess();

        /**
         * Takes UserProfileBean, a different type from the UserProfile that showUserProfileSuccess
         * receives.
         */
        void showUserData(UserProfileBean userProfileBean);


        void showAccountInfSuccess(AccountInfoBean accountInfoBean);

        void showRoomAttributesSuccess(Map<String, String> currentRoom);

        void showToPaySuccess(VipToPayBean vipToPayBean);

        void showRechargeIndexSuccess(RechargeIndexBean rechargeIndexBean);

        void showUserProfileSuccess(UserProfile userProfile, int roomId);

        void showBulletSuccess(String bullet, BrowseDeductionBean productId);

        void showPropCategoriesSuccess(List<PropCategoriesBean> propCategoriesBean);

        //美颜贴纸
        void showStickerListBySelfSuccess(List<StickerListBean> stickerListBySelf);

        void showStickerListBySystemSuccess(List<StickerListBean> stickerListBySystem);

        void showListByCategory(List<ByCategoryListBean> byCategoryListBean);

        void showListDumbsSuccess(List<Integer> listDumbsBeanList);

        void getThreeChatRoomQuerySuccess(RoomQueryBean roomQueryBean);


        void showLiveAudioStatesSuccess(List<RCRTCLiveAudioState> audioStates);

        void showChatRoomViewerListSuccess(List<ViewerListBean> viewerListBeanList);

        void showChatRoomViewerListFailed();

        void showChatRoomMemberListSuccess(List<MemberListBean> memberListBeanList);

        void showChatRoomHotSuccess(ChatRoomHotBean chatRoomHotBean);

        void showCloseSuccess(CloseBean closeBean);

        void showSpecialGuestPayingSuccess();

        void showThreeChatRoomStartingFailed();

        void showChatRoomCreateRedPackageSuccess(int anchorId);

        void showRedPackageInfoSuccess(RedPackageInfoBean redPackageInfoBean, int anchorId);

        void showReceiveRedPackageSuccess(ReceiveRedPackageBean receiveRedPackageBean);

        void showTaskDailyBonusTaskSuccess(DailyStatisticsBean dailyStatisticsBean);

        void showThreeChatRoomStartingSuccess();

        void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean dailyTaskBean, int roomId);

        void showUserAddFriendsSuccess(AddFriendsBean addFriendsBean);

        void showEngineEventListenerSuccess(RCRTCParamsType.RCRTCKickedReason rcrtcKickedReason);

        void showSpecialTypeConvertingSuccess();

        void showSpecialTypeConvertingFailed();

        void showChatRoomToHeatPaySuccess(VipToPayBean vipToPayBean);

        void showAllStreamerListSuccess(int pageSize, int pageNum, List<AllStreamerListBean.ResultDTO.StreamerListDTO> result);

        void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> rankingByRoombeans);

        void showChatRoomSpendRankingFailed();

        void showTodayEffectiveStreamsSuccess(int todayEffectiveStreams);

        void showChatRoomQuerySuccess(RoomQueryBean roomQueryBeanList);

        void showChatRoomEnableGarlandSuccess(String enableGarlandBeans);

        void showGameFlowerAccountSuccess(GameFlowerAccountBean gameFlowerAccountBean);

        void showGameFlowerSuccess(GameFlowerBean gameFlowerBean);

        void showGameFlowerListWinning(List<ListWinningBean> listWinningBean);

        void showGameFlowerExchangeSuccess();

        void showGameFlowerDrawSuccess(GameFlowerDrawBean gameFlowerDrawBean);

        void showChatRoomStreamerRemoveSuccess(int guestId);


        void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean suprise, String mysteryBoxId, int scratchNum);

        void showGameFlowerStreamerRewardSuccess();

        void showChatRoomSpendRankingSuccess(List<SpendRankingBean> spendRankingBeanList);

        /**
         * Takes the HandleGiveGiftBean plus an int userId, the same name as setHandleGiveGift's
         * second argument.
         */
        void showHandleGiveGiftSuccess(HandleGiveGiftBean huandleGiveGiftBean, int userId);

        /**
         * type comes first, before the BeQuietBean; both setBeQuiet overloads take a type as their
         * third argument.
         */
        void showBeQuietSuccess(int type, BeQuietBean beQuietBean);

        void showUserIsFriendsSuccess(IsFriendsBean isFriendsBeans, int anchorId);

        void showApplicationListSuccess(List<ApplicationListBean> applicationListBeans);

        void showApplicationListFailed();
    }
}
