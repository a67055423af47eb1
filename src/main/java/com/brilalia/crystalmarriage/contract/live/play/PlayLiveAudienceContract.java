/*
 * Declares the contract between a live-room audience screen and its presenter. The view asks the
 * Presenter to load data, change room state or drive RongCloud RTC and IM actions, and the outcome
 * comes back through View callbacks. No method returns a value, so every result reaches the screen
 * only through a View method. The link between a request and its callback is by name alone, for
 * example getApplicationList with showApplicationListSuccess or showApplicationListFailed.
 * Presenter methods that take an RCRTCRoom need a room the view already holds. In this contract
 * only onAudienceJoinRoomSuccess and onJoinRoomSuccess hand one to the view.
 */
package com.brilalia.crystalmarriage.contract.live.play;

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
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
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
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;

import io.rong.imlib.RongIMClient;

import java.util.List;
import java.util.Map;

/**
 * Holds only the two nested interfaces. A screen implements View, and its presenter implements
 * Presenter, which binds AbstractPresenter to this View type.
 */
public interface PlayLiveAudienceContract {
    /**
     * Some outcomes have both a Success and a Failed callback, such as the application list and
     * the viewer list. Others, such as showHandleApplicationSuccess, have only Success, so a
     * failure there has no callback of its own in this interface.
     */
    interface View extends AbstractView {
        void showApplicationListSuccess(List<ApplicationListBean> applicationList);
        void showApplicationListFailed();
        void showHandleApplicationSuccess();
        void showListDumbsSuccess(List<Integer> listDumbs);
        void showChatRoomQuerySuccess(BeginBean begin);
        /**
         * Besides the bean, it receives a String room id and two ints. setBanUser takes
         * creator_id, stream_id, message_id and ban_duration, so these values do not line up one
         * to one with that request's arguments.
         */
        void showBanUserSuccess(BanUserbean banUserbean, String roomId, int kickOutDuration, int kickOutUserId);
        /**
         * Takes the user id before the bean, the reverse of showUserIsFriendsSuccess, which puts
         * the bean first. Swapping them still compiles only if the types match, so check the order
         * at each call.
         */
        void showBeQuietSuccess(int userId, BeQuietBean beQuietBean);
        void showBulletSuccess(String content, BrowseDeductionBean browseDeductionBean);
        void showChatRoomHotSuccess(ChatRoomHotBean chatRoomHotBean);
        void showChatRoomViewerListSuccess(List<ViewerListBean> viewerListBean);
        void showChatRoomViewerListFailed();
        void showChatRoomSpendRankingSuccess(List<SpendRankingBean> spendRankingBean);
        void showChatRoomSpendRankingFailed();
        void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> rankingBean);
        void showUserIsFriendsSuccess(IsFriendsBean isFriendsBean,int userId);
        void showUserAddFriendsSuccess(AddFriendsBean addFriendsBean);
        void showUserFollowSuccess(boolean follow);
        void showHomePageSuccess(HomePageBean homePageBean);
        void showUserProfileSuccess(UserProfile profile,int type);
        void showJumpViewerQuitSuccess(RoomNoticeBean roomNoticeBean);
        void showViewerJoinSuccess(viewerDataBena viewerDataBean);
        void showViewerJoinFailed();
        void showViewerQuitSuccess();
        /**
         * One of the two callbacks in this View that deliver an RCRTCRoom; the other is
         * onJoinRoomSuccess. The view must keep the room from whichever arrives, because
         * subscribeAVStream, leaveRoom, the attribute methods and getVideoStream all need it
         * passed back.
         */
        void onAudienceJoinRoomSuccess(RCRTCRoom mSRoom);
        void onAudienceJoinRoomFailed(RTCErrorCode code);
        void showChatRoomCreateRedPackageSuccess(int redPackageId);
        void showChatRoomEnableGarlandSuccess(String garlandId);
        void showReceiveRedPackageSuccess(ReceiveRedPackageBean receivedPackage);
        void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean surpriseBoxBean,String boxId, int page);
        /**
         * Carries the red packet id beside the bean, so a handler can tell which request it
         * answers without keeping its own record.
         */
        void showRedPackageInfoSuccess(RedPackageInfoBean infoBean,int redPackageId );
        void showChatRoomToHeatPaySuccess(VipToPayBean vipToPayBean);
        void showRoomAttributesSuccess(Map<String, String> roomAttributesMap);
        void showEngineEventListenerSuccess();
        void onJoinRoomSuccess(RCRTCRoom mSRoom);
        void onJoinRoomFailed(RTCErrorCode code);
        /**
         * Overloaded by onSubscribeSuccess(List<RCRTCInputStream>) below. A view must implement
         * both, and a call with no argument reaches this one.
         */
        void onSubscribeSuccess();
        void onSubscribeFailed();

        //融云
        void onPublishLiveStreams(List<RCRTCInputStream> streams);
        /**
         * Separate from onLianUserLeft and onLianUserJoined, although all four take a single
         * RCRTCRemoteUser. A view handles the two sets of events in different methods.
         */
        void onUserLeft(RCRTCRemoteUser remoteUser);
        void onUserJoined(RCRTCRemoteUser remoteUser);
        void onPublishSuccess(RCRTCLiveInfo liveInfo);
        void onPublishFailed();
        void onLianSubscribeFailed();
        /**
         * Takes no arguments, unlike onPublishLiveStreams and onRemoteUserUnpublishResource, so
         * the view gets no streams from this callback itself.
         */
        void onRemoteUserPublishResource();
        void onChatRoomSuccess();
        /**
         * Reports an IM error of type RongIMClient.ErrorCode, a different type from the
         * RTCErrorCode passed to the RTC join failures.
         */
        void onChatRoomFailed(RongIMClient.ErrorCode errorCode);
        void onLianUserLeft(RCRTCRemoteUser left);
        void onLianUserJoined(RCRTCRemoteUser joined);
        void onSubscribeSuccess(List<RCRTCInputStream> mSubscribeIntStreams);
        void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUsers, List<RCRTCInputStream> streams);

        /**
         * gift_type has the same name as the last argument of setHandleGiveGift, so one handler
         * can branch on it for every gift kind.
         */
        void showHandleGiveGiftSuccess(HandleGiveGiftBean handleGiveGiftBean, int gift_type);

        void showGameFlowerAccountSuccess(GameFlowerAccountBean accountInfo);

        void showGameFlowerSuccess(GameFlowerBean gameInfo);
        void showGameFlowerDrawSuccess(GameFlowerDrawBean drawInfo);

        void showGameFlowerExchangeSuccess();

        void showGameFlowerListWinning(List<ListWinningBean> listWinningBean);

        /**
         * task_id comes back with the bean and matches the single argument of
         * setTaskHandleDailyTask by name.
         */
        void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean handleDailyTaskBean,int task_id);

        void showPropCategoriesSuccess(List<PropCategoriesBean> propCategoriesBean);

        void showListByCategory(List<ByCategoryListBean> listByCategoryBeans);

        void showToPaySuccess(VipToPayBean vipToPayBean);

        void showStickerListBySystemSuccess(List<StickerListBean> stickerList);

        void showStickerListBySelfSuccess(List<StickerListBean> stickerList);

        void showRechargeIndexSuccess(RechargeIndexBean rechargeIndexBean);

        void showAccountInfSuccess(AccountInfoBean accountInfoBean);

        void showUserData(UserProfileBean mProfileBean);

        void showStreamEndSuccess();

        void showStreamJoinSuccess();

        void showStreamQuitSuccess();
    }

    /**
     * Every method returns void. Results therefore reach the caller only through the View
     * callbacks above, never as return values.
     */
    interface Presenter extends AbstractPresenter<View> {

        void getApplicationList(int room_id, int page);

        void setHandleApplication(int room_id, int type);

        void getListDumbs(int room_id);

        void getChatRoomQuery(int room_id);
        void getAudienceIncreased(int const_room);
        void setViewerQuit(int room_id, int is_audience);

        /**
         * Takes no arguments, so a caller cannot tell it which room or user to act on.
         */
        void setBanStreamer();

        void setBanUser(int creator_id, String stream_id, String message_id , int ban_duration);

        void setBullet(String bullet_content);

        /**
         * The second int is named credential here, while PlayLiveContract's method of the same
         * name calls it page.
         */
        void getChatRoomViewerList(int room_id,int credential);

        /**
         * The second int is named consumption_type here, while PlayLiveContract's version calls it
         * page.
         */
        void getChatRoomSpendRanking(int room_id, int consumption_type);

        void getChatRoomAdmirersRankingRoom(int room_id, int target_id);

        void getUserIsFriends(int id);

        void setUserAddFriends(int user_id);

        /**
         * Takes four values, where PlayLiveContract's setUserFollow takes a single int type. The
         * boolean follow has the same name as the only argument of showUserFollowSuccess.
         */
        void setUserFollow(int credential, int user_id, int credential_type, boolean follow);

        void getHomePage(int user_id);

        /**
         * The second int is type here and in showUserProfileSuccess, while PlayLiveContract's
         * getUserProfile takes a room_id in that place.
         */
        void getUserProfile(int user_id,int type);

        void setJumpViewerQuit(int user_id, RCRTCRoom mSRoom, RoomNoticeBean mRoomNoticeBean, int type);

        /**
         * The second parameter is an android Context whatever its name says. The same holds for
         * Audienceconfig and config below.
         */
        void AudiencejoinRoom(String mRoomId, Context mRongPushClient);

        /**
         * The room is an int room_id here, while the RTC join methods take it as a String mRoomId.
         */
        void setViewerJoin(int room_id);

        void joinRoom(String mRoomId);

        /**
         * Also takes a FURenderer from the FaceUnity library, the only Presenter method in this
         * interface that does.
         */
        void joinChatRoom(String mRoomId, FURenderer inst);

        //融云
        void subscribeAVStream(RCRTCRoom mSRoom);

        void publishDefaultAVStream(RCRTCRoom room);

        void setVideoFrameListener();

        /**
         * Sets one String key to one String value. getRoomAttributes returns the whole set as a
         * Map<String, String> through showRoomAttributesSuccess.
         */
        void setRoomAttribute(RCRTCRoom mRoom, String key, String value);

        void getRoomAttributes(RCRTCRoom room);

        void leaveRoom(RCRTCRoom mSRoom);

        void lianSubscribeAVStream(RCRTCRoom room);

        /**
         * Receives the caller's lists of published and subscribed video streams. The method
         * returns void, so anything it produces reaches the caller only through these list objects
         * or a View callback.
         */
        void getVideoStream(RCRTCRoom room, List<RCRTCVideoOutputStream> mPublishVideoStreams, List<RCRTCVideoInputStream> mSubscribeVideoStreams);

        /**
         * The int id later given to showChatRoomCreateRedPackageSuccess has the same type as
         * red_packet_id in setChatRoomReceiveRedPackage and getChatRoomGetRedPackageInfo.
         */
        void setChatRoomCreateRedPackage(int room_id, int point, int red_packet_number);

        /**
         * The middle int is type and the String is garland_id here, while PlayLiveContract's
         * version takes prop_id and url.
         */
        void setChatRoomEnableGarland(int room_id, int type, String garland_id);

        void setChatRoomReceiveRedPackage( int red_packet_id);

        void setChatRoomSurpriseBox(int room_id, String gift_id, int number);

        void getChatRoomGetRedPackageInfo(int red_packet_id);

        void setChatRoomToHeatPay(int room_id, int type, int point);

        void setRechargeToPay(int type, int amount);

        void setHandleGiveGift(int auction_item_id, int number, int type, int receiver_id, int room_id, int gift_type);

        void setChatRoomWarning(int room_id, int accused_user_id, String message_id);
        //设置禁言
        void setBeQuiet(int room_id, int target_id, int type);

        /**
         * Overload of the three-argument setBeQuiet above with an extra seconds. Both must be
         * implemented, and callers choose by passing or omitting the seconds.
         */
        void setBeQuiet(int room_id, int target_id, int type, int seconds);

        /**
         * Puts the user before the room, the reverse of setBeQuiet and setChatRoomWarning, so
         * check the argument order at each call.
         */
        void setKickOut(int user_id, int room_id);

        /**
         * Takes user_id then room_id, while PlayLiveContract's setBlacklist takes target_id then
         * type.
         */
        void setBlacklist(int user_id, int room_id);

        void getGameFlowerIndex();

        void getGameFlowerAccount();

        void getGameFlowerListWinningList();

        void getRechargeIndex();

        void getAccountInfo();

        /**
         * The int is named free here and times in PlayLiveContract's getGameFlowerDraw.
         */
        void getGameFlowerDraw(int free);

        /**
         * Takes flowers then type, while PlayLiveContract's getGameFlowerExchange takes type then
         * item_id, so the two are not interchangeable.
         */
        void getGameFlowerExchange(int flowers, int type);

        void setTaskHandleDailyTask(int task_id);

        void getPropCategories();

        void getListByCategory(int id);

        void getStickerListBySystem();
        void getStickerListBySelf();
        void getListOwnGift();
        void Audienceconfig(Context mRongPushClient);

        void getProfile();

        /**
         * Unlike setstreamEnd(int room_id, int user_id, int is_honey) in PlayLiveContract, this
         * form takes no user id; the presenter sends 0 in its place.
         */
        void setstreamEnd(int roomId,int isHoney);

        void setStreamQuit(int room_id, int is_honey);

        void setStreamJoin(int room_id, int is_honey);

        /**
         * Takes no room id, unlike setChatRoomEnableGarland, which also carries a String
         * garland_id.
         */
        void setUserPropsEnableGarland(int id, String garland_id);

        void getChatRoomHot();

        void config(Context mRongPushClient);
    }
}
