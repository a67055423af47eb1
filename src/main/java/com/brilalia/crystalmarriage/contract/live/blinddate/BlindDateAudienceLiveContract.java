/*
 * Declares the contract between the audience screen of a blind-date live room and the presenter
 * behind it, using the RongCloud RTC and IM client types. The Presenter takes requests: joining a
 * room with a token, publishing and subscribing audio and video streams, reading and writing room
 * attributes, and many server calls keyed by room and user ids. Every Presenter method returns
 * void. The View declares void callbacks, mostly named on..., show...Success or show...Failed,
 * whose parameters carry SDK objects, response beans or plain values back to the screen.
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
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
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
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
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
 * Only groups the two nested interfaces and declares no members of its own, so an implementer
 * picks View or Presenter explicitly.
 */
public interface BlindDateAudienceLiveContract {

    /**
     * Several callbacks hand back a plain value next to the response bean (userId, taskId, times,
     * status, id). This lets one screen tell apart answers to calls of the same kind made for
     * different targets.
     */
    interface View extends AbstractView {

        /**
         * Gets the SDK's RCRTCKickedReason enum, so the view can act on why the local user was
         * removed from the RTC session.
         */
        void showEngineEventListenerSuccess(RCRTCParamsType.RCRTCKickedReason reason);

        /**
         * The RCRTCRoom passed here is the same type that subscribeAVStream, leaveRoom and
         * getRoomAttributes take as their argument.
         */
        void onJoinRoomSuccess(RCRTCRoom mRTCRoom);

        /**
         * Join failures arrive as the RTC SDK's RTCErrorCode. Chat-room failures further down use
         * the IM client's error type instead.
         */
        void onJoinRoomFailed(RTCErrorCode code);

        /**
         * A second join result, separate from onJoinRoomSuccess, used for the audience join path.
         * It also delivers the room object.
         */
        void onAudienceJoinRoomSuccess(RCRTCRoom mRTCRoom);

        void onAudienceJoinRoomFailed(RTCErrorCode code);

        void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams);

        void onUserOffline(RCRTCRemoteUser remoteUser);

        void onUserLeft(RCRTCRemoteUser remoteUser);

        void onUserJoined(RCRTCRemoteUser remoteUser);
        void onRemoteUserPublishResource();

        void onSubscribeFailed();

        /**
         * Overloaded: this form carries no streams, while the next one receives the list of
         * subscribed input streams.
         */
        void onSubscribeSuccess();

        void onSubscribeSuccess(List<RCRTCInputStream> streams);

        /**
         * A distinct failure callback for the "lian" subscription path, kept apart from
         * onSubscribeFailed so the two flows can be handled differently.
         */
        void onLianSubscribeFailed();

        void onPublishLiveStreams(List<RCRTCInputStream> rcrtcInputStreams);

        void onLianUserLeft(RCRTCRemoteUser remoteUser);

        void onLianUserJoined(RCRTCRemoteUser remoteUser);

        void onPublishFailed();

        /**
         * Receives the RCRTCLiveInfo produced by a successful publish. The failure path carries no
         * detail.
         */
        void onPublishSuccess(RCRTCLiveInfo rtcLiveInfo);

        void showLiveAudioStatesSuccess(List<RCRTCLiveAudioState> rtcLiveAudioStates);

        void showRoomAttributesSuccess(Map<String, String> map);

        void showAccountInfSuccess(AccountInfoBean accountInfoBean);

        /**
         * The userId travels with the profile, so a reply can be matched to the user it was
         * requested for.
         */
        void showUserProfileSuccess(UserProfile userProfile, int userId);

        void showUserData(UserProfileBean profile);

        void showUserIsFriendsSuccess(IsFriendsBean isFriendsBean, int userId);

        void showUserAddFriendsSuccess(AddFriendsBean addFriendsBean);

        /**
         * The type and page ints are returned with the streamer list, so the receiver knows which
         * list and which page it is filling.
         */
        void showAllStreamerListSuccess(int type, int page, List<AllStreamerListBean.ResultDTO.StreamerListDTO> streamerListDTOS);

        void showApplicationListSuccess(List<ApplicationListBean> applicationListBean);

        void showApplicationListFailed();

        void showHandleApplicationSuccess();

        void showUserFollowSuccess(boolean isChecked);

        void showListByCategory(List<ByCategoryListBean> byCategoryListBeans);

        void showHomePageSuccess(HomePageBean homePageBean);

        void showViewerDataSuccess(viewerDataBena viewerDataBena);

        void showViewerDataFailed();

        void showGameFlowerSuccess(GameFlowerBean gameFlowerBean);

        void showViewerJoinSuccess(RoomQueryBean roomQueryBean);

        void showViewerJoinFailed();

        void showViewerQuitSuccess();

        void showJumpViewerQuitSuccess(RoomNoticeBean roomNoticeBean);

        void showChatRoomViewerListSuccess(List<ViewerListBean> viewerListBeans);

        void showChatRoomViewerListFailed();

        void showChatRoomMemberListSuccess(List<MemberListBean> listBeans);

        void showGameFlowerAccountSuccess(GameFlowerAccountBean gameFlowerAccountBean);

        void showGameFlowerExchangeSuccess();

        void showGameFlowerDrawSuccess(GameFlowerDrawBean gameFlowerDrawBean);

        void showGameFlowerListWinning(List<ListWinningBean> listWinningList);

        void showListDumbsSuccess(List<Integer> listDumbs);

        void showBeQuietSuccess(int bequiet, BeQuietBean beQuietBean);

        void showBanUserSuccess(BanUserbean getBarred, String surprise, int numberBeans, int unifyTime);

        void showBulletSuccess(String bullet, BrowseDeductionBean browseDeductionBean);

        void showHandleGiveGiftSuccess(HandleGiveGiftBean handleGiveGiftBean, int status);

        void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean handleDailyTaskBean, int taskId);

        void showToPaySuccess(VipToPayBean vipToPayBean);

        void showGuestTaskRewardSuccess(StreamJoinBean streamJoinBean);

        void showTaskStatisticsSuccess(TaskStatistics taskStatistics);

        void showThreeChatRoomGuestJoinSuccess(StreamJoinBean streamJoinBean);

        void showThreeChatRoomTalkerJoinSuccess();

        void showPropCategoriesSuccess(List<PropCategoriesBean> propCategoriesBeans);

        void showStickerListBySelfSuccess(List<StickerListBean> stickerListBeans);

        void showStickerListBySystemSuccess(List<StickerListBean> stickerListBeans);

        void showChatRoomEnableGarlandSuccess(String id);

        void onChatRoomSuccess();

        /**
         * Chat-room failures report RongIMClient.ErrorCode, an IM error, not an RTC error.
         */
        void onChatRoomFailed(RongIMClient.ErrorCode code);

        void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> rankingByRoombeans);

        void showChatRoomSpendRankingSuccess(List<SpendRankingBean> rankingBeans);

        void showChatRoomSpendRankingFailed();

        void showRechargeIndexSuccess(RechargeIndexBean rechargeIndexBean);

        void showChatRoomToHeatPaySuccess(VipToPayBean vipToPayBean);

        void showChatRoomHotSuccess(ChatRoomHotBean chatRoomHotBean);

        void showReceiveRedPackageSuccess(ReceiveRedPackageBean receiveRedPackageBean);

        /**
         * The times value comes back alongside the red-package detail, and the create callback
         * below returns only that int.
         */
        void showRedPackageInfoSuccess(RedPackageInfoBean getRedPackageDetail, int times);

        void showChatRoomCreateRedPackageSuccess(int times);

        void showIncrEffectiveStreamsSuccess();

        void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean surpriseBoxBean, String id, int number);
    }

    /**
     * Binds to View through the AbstractPresenter generic parameter. Results are not returned from
     * these void methods.
     */
    interface Presenter extends AbstractPresenter<View> {

        void publishDefaultAVStream(RCRTCRoom mRTCRoom);

        void subscribeAVStream(RCRTCRoom mRTCRoom);

        void setVideoFrameListener();

        /**
         * config and Audienceconfig have the same signature: an Android Context plus the FaceUnity
         * FURenderer used for beauty rendering.
         */
        void config(Context mContext, FURenderer mFURenderer);

        void Audienceconfig(Context mContext, FURenderer mFURenderer);

        /**
         * joinRoom needs only the token, while AudiencejoinRoom also takes a Context.
         */
        void joinRoom(String token);

        void AudiencejoinRoom(String token, Context mContext);

        void setVoiceWheat(String selectedStreamers);

        void lianSubscribeAVStream(RCRTCRoom mRTCRoom);

        void leaveRoom(RCRTCRoom mRTCRoom);

        /**
         * Takes the host room together with a list of local video output streams and a list of
         * remote video input streams. The parameter names Code and audienceRole are kept as
         * declared.
         */
        void getVideoStream(RCRTCRoom mHostRoom,List<RCRTCVideoOutputStream> Code, List<RCRTCVideoInputStream> audienceRole);

        void getRoomAttributes(RCRTCRoom room);

        /**
         * Writes one string key/value pair to the room. Reading goes through getRoomAttributes,
         * whose matching callback type is Map<String, String>.
         */
        void setRoomAttribute(RCRTCRoom room, String key, String value);

        void getAccountInfo();

        void getUserProfile(int userId, int roomId);

        void getUserIsFriends(int userId);

        void setUserAddFriends(int userId);

        void getAllStreamerList(int all, int num, int roomId);

        void getApplicationList(int roomId, int page);

        void setHandleApplication(int roomId, int type);

        /**
         * Besides the target and an int type, a boolean isQuit is passed. The follow callback also
         * reports a boolean.
         */
        void setUserFollow(int targetId, int type, boolean isQuit);

    void getListByCategory(int type);

        void getHomePage(int userId);

        void getGameFlowerIndex();

        void getPropCategories();

        void getStickerListBySelf();

        void getStickerListBySystem();

        void getListOwnGift();

        void getRechargeIndex();

        void getChatRoomHot();

        void getChatRoomGetRedPackageInfo(int redPackageId);

        void setChatRoomReceiveRedPackage(int redPackageId);

        void setChatRoomCreateRedPackage(int roomId, int amount, int count);

        void getAudienceIncreased(int roomId);

        void setViewerJoin(int roomId);

        void setViewerQuit(int roomId, int userId);

        /**
         * Unlike setViewerQuit, this variant also takes the RTC room and a RoomNoticeBean, and the
         * View's showJumpViewerQuitSuccess receives a RoomNoticeBean.
         */
        void setJumpViewerQuit(int roomId, RCRTCRoom mRTCRoom, RoomNoticeBean roomNoticeBean, int userId);

        void getChatRoomViewerList(int roomId, int page);

        void getChatRoomMemberList(int roomId);

        /**
         * status is a String, while the other arguments here are ints.
         */
        void getGameFlowerDraw(int free, String status);

        void getGameFlowerAccount();

        void getGameFlowerExchange(int flowers, int type);

        void getGameFlowerListWinningList();

        void getListDumbs(int roomId);

        /**
         * This overload has no seconds. The next overload takes them.
         */
        void setBeQuiet(int roomId, int targetId, int type);

        /**
         * The seconds argument gives this overload an explicit duration.
         */
        void setBeQuiet(int roomId, int targetId, int type, int seconds);

        /**
         * Here type and reason are Strings and duration is an int, unlike the all-int setBeQuiet
         * overloads.
         */
        void setBanUser(int userId, String type, String reason, int duration);

        void setBanStreamer();

        void setBlacklist(int targetId, int type);

        void setKickOut(int roomId, int userId);

        void setChatRoomWarning(int roomId, int userId, String content);

        void setBullet(String bullet);

        void getChatRoomAdmirersRankingRoom(int roomId, int targetId);

        void getChatRoomSpendRanking(int roomId, int page);

        void setTaskHandleDailyTask(int taskId);

        void setRechargeToPay(int rechargeId, int rechargePage);

        void setChatRoomToHeatPay(int roomId, int heatId, int payType);

        /**
         * Takes five ints. Their names are kept as declared, so callers must follow the
         * implementation for the order.
         */
        void setHandleGiveGift(int number, int number1, int household, int number2, int number3);

        void getProfile();

        void guestTaskReward(int roomId);

        void guestTaskStatistics(int roomId, int isGuest);

        void setThreeChatRoomGuestJoin(int value);

        void setThreeChatRoomTalkerJoin(int roomId, int position);

        void joinChatRoom(String selectedStreamers);

        /**
         * Pairs an int id with a String, while setChatRoomEnableGarland below takes a room id, a
         * prop id and a url.
         */
        void setUserPropsEnableGarland(int id, String s);

        void getChatRoomQuery(int value);

        void setChatRoomEnableGarland(int roomId, int propId, String url);

        void setIncrEffectiveStreams(int liveRoomId);

        /**
         * Passes the surprise box id, a string named bullet and an int. The View's
         * showChatRoomSurpriseBoxSuccess returns the bean with a String id and an int number.
         */
        void setChatRoomSurpriseBox(int surpriseId, String bullet, int dynamicBean);
}
}
