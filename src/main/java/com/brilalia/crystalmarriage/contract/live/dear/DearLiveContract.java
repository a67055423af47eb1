/*
 * Defines the model-view-presenter contract for a live room built on the RongCloud RTC and IM
 * SDKs, with FaceUnity rendering passed in through the presenter. The Presenter interface receives
 * requests as plain ints and Strings or as SDK objects, and the View interface is the callback
 * surface that results and errors come back on. SDK handles move between the two by type: the View
 * receives an RCRTCRoom, RCRTCOtherRoom or RCRTCLiveInfo, and Presenter methods that drive mixing,
 * publishing or leaving take those same handles back as arguments.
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
import cn.rongcloud.rtc.base.RCRTCLiveRole;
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
import com.brilalia.crystalmarriage.core.bean.SingleChatRoomBean;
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

/**
 * Both nested interfaces are implicitly public and static, so implementers refer to them as
 * DearLiveContract.Presenter and DearLiveContract.View.
 */
public interface DearLiveContract {

    /**
     * The type argument binds the presenter to the nested View below. Inside this contract the
     * simple name View means that interface, so code here that also needs android.view.View must
     * use its qualified name.
     */
    interface Presenter extends AbstractPresenter<View> {

        /**
         * Takes the Android Context and a FURenderer together, so an implementation gets its
         * renderer only from this call and not through any other method here.
         */
        void config(Context context, FURenderer fuRenderer);

        /**
         * The RCRTCRoom taken here and by the other room-based methods has the same type that
         * onJoinRoomSuccess delivers. No other View callback in this contract carries an
         * RCRTCRoom.
         */
        void subscribeAVStream(RCRTCRoom rtcRoom);

        void publishDefaultAVStream(RCRTCRoom rtcRoom);

        void setVideoFrameListener();

        void joinChatRoom(String chatRoomId);

        /**
         * roomId is a String here and in stopConnectRoom, while most other methods take an int
         * room_id, so the compiler will not let one form stand in for the other.
         */
        void joinRoom(String roomId, Context context);

        void joinOtherRoom(String token);

        /**
         * Mixing takes the current room, the other side's RCRTCLiveInfo, a BeginBean and two
         * lists. Either list may be empty, and what an implementation does then is decided outside
         * this contract.
         */
        void setMixLayout(RCRTCRoom rcrtcRoom, RCRTCLiveInfo otherLiveInfo, BeginBean status, List<MemberListBean> listBeans, List<RoomQueryBean.ChatListDTO> list);

        /**
         * RCRTCOtherRoom has the same type that showJoinOtherRoomSuccess delivers, and mixFlag is
         * the only switch that separates one call from another on the same rooms.
         */
        void setPkMixLayout(RCRTCRoom rcrtcRoom, RCRTCOtherRoom otherRoom, RCRTCLiveInfo otherLive, boolean mixFlag);

        void setConnectMixLayout(RCRTCRoom rcrtcRoom, RCRTCOtherRoom otherRoom, RCRTCLiveInfo otherLive, boolean mixFlag);

        void stopConnectRoom(String roomId);

        /**
         * All three arguments are plain ints in the order room, joined room, joined user. Swapping
         * them still compiles, so callers must keep this order.
         */
        void startJoinByRoom(int room_id, int join_room_id, int join_user_id);

        void stopJoinByRoom(int roomId);

        void leaveRoom(RCRTCRoom room);

        void invite(RCRTCRoom room, String targetId, String roomId, String extra);

        /**
         * agreed carries the accept or reject decision, and extra is a free-form String passed
         * through next to it.
         */
        void answer(RCRTCRoom room, String targetId, String roomId, boolean agreed, String extra);

        void getApplicationList(int page, int pageSize);

        /**
         * Three ints in the order room, like count, viewer count. A transposed call compiles
         * without error.
         */
        void getDataSync(int room_id, int like, int viewer_count);

        void getAccountInfo();

        void getChatRoomHot();

        void setTaskHandleDailyTask(int task_id);

        void setBullet(String desc);

        void setChatRoomWarning(int room_id, int user_id, String description);

        void getSingleChatRoomList(int room_id, int type, int tag, int page);

        void getAudienceIncreased(int room_id);

        void setAudienceDecreased(int room_id, int number);

        void getChatRoomViewerList(int room_id, int page);

        void getListByCategory(int gift_id);

        void getListOwnGift();

        void getStickerListBySelf();

        void getStickerListBySystem();

        void getListDumbs(int room_id);

        /**
         * Six int parameters, so the compiler cannot catch a swap. showHandleGiveGiftSuccess
         * reports back a gift_num int next to its bean.
         */
        void setHandleGiveGift(int room_id, int gift_id, int num, int type, int gift_type, int mood);

        void setUserFollow(int user_id);

        /**
         * pk_start_time is passed as a String, not a number, so any time formatting happens before
         * this call.
         */
        void setStartPK(int room_id, int pk_room_id, int pk_user_id, String pk_start_time);

        void setStopPk(int room_id);

        void getPropCategories();

        void setUserAddFriends(int friend_id);

        void getUserIsFriends(int to_user_id);

        void setChatRoomSpecialTypeConverting(int room_id, int type);

        void setChangePKStatus(int room_id, int pk_status);

        /**
         * The lower-case name and the is_honey int must be used exactly as declared, because
         * implementations override by exact signature.
         */
        void setstreamEnd(int room_id, int user_id, int is_honey);

        void getChatRoomSpendRanking(int room_id, int page);

        void getChatRoomAdmirersRankingRoom(int room_id, int target_id);

        void setPushMessage(int room_id);

        void getAllStreamerList(int page, int pageSize, int sort);

        void getGameFlowerIndex();

        void getGameFlowerAccount();

        void setBanStreamer();

        void getGameFlowerExchange(int flowers, int type);

        /**
         * Unlike its neighbour setChatRoomSpecialGuestPaying, this method takes no room id, only
         * mood and num.
         */
        void NewChatRoomSpecialGuestPaying(int mood, int num);

        void setChatRoomSpecialGuestPaying(int room_id, int time);

        void getChatRoomQuery(int room_id);

        void setChatRoomToHeatPay(int room_id, int price, int number);

        void getChatRoomGetRedPackageInfo(int red_package_id);

        void setBlacklist(int target_id, int type);

        /**
         * This overload adds seconds. Choosing between the two setBeQuiet forms decides whether a
         * seconds value reaches the presenter at all.
         */
        void setBeQuiet(int room_id, int target_id, int type, int seconds);

        /**
         * Java chooses between the two setBeQuiet forms by argument count alone. A call with three
         * ints binds here even if a seconds value was meant.
         */
        void setBeQuiet(int room_id, int target_id, int type);

        void setClose(int  room_id);

        void setBegin(int  room_id);

        void setChatRoomReceiveRedPackage(int red_package_id);

        void setChatRoomRemoveRedPackage(int room_id, int red_package_id);

        void setKickOut(int room_id, int target_id);

        void setChatRoomCreateRedPackage(int room_id, int sum, int package_num);

        void setChatRoomSurpriseBox(int room_id, String box_name, int number);

        void getChatRoomMemberList(int room_id);

        /**
         * userId is a String here, while most other user ids in this contract are ints.
         */
        void setChatRoomRemoveStream(int room_id,String userId);

        void getUserProfile(int from_user_id, int to_user_id);

        void getProfile();

        void getGameFlowerDraw(int free, String status);

        void getRechargeIndex();

        void getGameFlowerListWinningList();

        /**
         * user_id is an int but type is a String, the reverse of setBlacklist and setRoomAdmin,
         * which take an int type.
         */
        void setChatRoomStreamerRemove(int user_id,String type);

        void getRoomAttributes(RCRTCRoom currentRoom);

        /**
         * Key and value are both Strings, which matches the Map<String, String> that
         * showRoomAttributesSuccess delivers.
         */
        void setRoomAttribute(RCRTCRoom currentRoom, String key, String value);

        /**
         * Takes the room and separate output and input video stream lists. The caller supplies
         * both lists, so the result can come back through them or through a callback.
         */
        void getVideoStream(RCRTCRoom currentRoom, List<RCRTCVideoOutputStream> outputStreams, List<RCRTCVideoInputStream> inputStreams);

        void getTodayEffectiveStreams();

        void getTimestamp(int room_id);

        void setChatRoomTalkerQuit(int room_id, int position);

        void setRechargeToPay(int type, int identity);

        void setRoomAdmin(int target_id, int type);

        void getGameFlowerStreamerReward(int roomId);

        void setChatRoomEnableGarland(int room_id, int prop_id, String url);
    }

    /**
     * Errors arrive in two types: RongIMClient.ErrorCode for the chat room and RTCErrorCode for
     * RTC rooms, invites, mixing and other-room joins.
     */
    interface View extends AbstractView {

        void onChatRoomSuccess();

        /**
         * This is the only callback in this contract that takes the IM SDK's error type rather
         * than RTCErrorCode.
         */
        void onChatRoomFailed(RongIMClient.ErrorCode errorCode);

        void onJoinRoomSuccess(RCRTCRoom room);

        void onJoinRoomFailed(RTCErrorCode errorCode);

        /**
         * The RCRTCLiveInfo delivered here has the same type that setMixLayout, setPkMixLayout and
         * setConnectMixLayout accept.
         */
        void onPublishSuccess(RCRTCLiveInfo liveInfo);

        void onPublishFailed();

        void onSubscribeSuccess();

        void onSubscribeFailed();

        void onSetMixLayoutSuccess();

        void onRemoteUserPublishResource();

        void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams);

        void onSwitchRole(String userId, RCRTCLiveRole role);

        void onUserJoined(RCRTCRemoteUser remoteUser);

        void onUserLeft(RCRTCRemoteUser remoteUser);

        void onUserOffline(RCRTCRemoteUser remoteUser);

        /**
         * Despite the Success in its name, this callback receives a kicked reason from the RTC
         * SDK.
         */
        void showEngineEventListenerSuccess(RCRTCParamsType.RCRTCKickedReason kickedReason);

        void showJoinOtherRoomFailed(RTCErrorCode errorCode);

        void showJoinOtherRoomSuccess(RCRTCOtherRoom otherRoom);

        void showRequestJoinOtherRoomSuccess(String from_user_id, String room_id, String extra);

        /**
         * This method is overloaded: the six-argument form carries sender, names, both room ids
         * and extra, and the one-argument form carries only mode. Callers pick one by argument
         * count.
         */
        void showResponseJoinOtherRoomSuccess(String from_user_id, String from_user_name, String room_id, String rtc_room_id, boolean mode, String extra);

        void showResponseJoinOtherRoomSuccess(boolean mode);

        void showResponseJoinOtherRoomFailed(RTCErrorCode errorCode);

        void onSetMixLayoutFailed(RTCErrorCode errorCode);

        void showFinishOtherRoomSuccess(String from_user_id, String floor);

        void showStartJoinByRoomSuccess();

        void showStopJoinByRoomSuccess();

        void showApplicationListSuccess(List<ApplicationListBean> listBeans);

        void showApplicationListFailed();

        void showDataSyncSuccess(BeginBean beginBean);

        /**
         * gift_num is delivered beside the bean, so the view does not have to read the count out
         * of HandleGiveGiftBean.
         */
        void showHandleGiveGiftSuccess(HandleGiveGiftBean handleGiveGiftBean, int gift_num);

        void showAccountInfSuccess(AccountInfoBean userInfoBean);

        void showUserData(UserProfileBean userProfileBean);

        void showChatRoomHotSuccess(ChatRoomHotBean chatRoomHotBean);

        void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean taskBean, int task_id);

        void showChatRoomEnableGarlandSuccess(String avatar);

        void showChatRoomMemberListSuccess(List<MemberListBean> listBeans);

        void showBulletSuccess(String desc, BrowseDeductionBean deductionBean);

        void showSingleChatRoomSuccess(List<SingleChatRoomBean> singleChatRoomBeanList);

        void showSingleChatRoomFailed();

        void showListByCategory(List<ByCategoryListBean> byCategoryListBeans);

        void showStickerListBySelfSuccess(List<StickerListBean> list);

        void showStickerListBySystemSuccess(List<StickerListBean> list);

        void showSpecialTypeConvertingSuccess();

        void showSpecialTypeConvertingFailed();

        void showChatRoomViewerListSuccess(List<ViewerListBean> listBeans);

        void showChatRoomViewerListFailed();

        void showChatRoomSpendRankingSuccess(List<SpendRankingBean> list);

        void showChatRoomSpendRankingFailed();

        void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> list);

        void showStartPKSuccess();

        void showChatRoomQuerySuccess(BeginBean beginBean);

        void showSpecialGuestPayingSuccess();

        void showRechargeIndexSuccess(RechargeIndexBean rechargeIndexBean);

        void showToPaySuccess(VipToPayBean bean);

        /**
         * red_package_id is passed back with the bean, the same id given to
         * getChatRoomGetRedPackageInfo.
         */
        void showRedPackageInfoSuccess(RedPackageInfoBean redPackageInfoBean, int red_package_id);

        void showPropCategoriesSuccess(List<PropCategoriesBean> propCategoriesBeans);

        void showTodayEffectiveStreamsSuccess(int length);

        void showChatRoomStreamerRemoveSuccess(int user_id);

        /**
         * number arrives as a String here, although setChatRoomSurpriseBox takes number as an int,
         * so someone converts it between request and callback.
         */
        void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean surpriseBoxBean, String number,int room_id);

        void showCloseSuccess(CloseBean closeBean);

        void showListDumbsSuccess(List<Integer> list);

        void showLiveAudioStatesSuccess(List<RCRTCLiveAudioState> states);

        void showOnUserLeft(RCRTCRemoteUser remoteUser);

        void showNetworkJitter();

        void showGameFlowerSuccess(GameFlowerBean gameFlowerBean);

        void showChatRoomToHeatPaySuccess(VipToPayBean vipToPayBean);

        void showReceiveRedPackageSuccess(ReceiveRedPackageBean packageBean);

        void showBeginSuccess();

        void showBeQuietSuccess(int user_id, BeQuietBean beQuietBean);

        void showGameFlowerDrawSuccess(GameFlowerDrawBean gameFlowerDrawBean);

        /**
         * This callback delivers only an int packageOrderId and no bean.
         */
        void showChatRoomCreateRedPackageSuccess(int packageOrderId);

        /**
         * This is the only Map-typed callback. Attribute keys and values are both Strings.
         */
        void showRoomAttributesSuccess(Map<String, String> map);

        void showstopConnectRoomsuccess();

        void showGameFlowerListWinning(List<ListWinningBean> listWinningBeanList);

        /**
         * The int user_id comes with the bean, so a reply can be matched to the user it concerns.
         */
        void showUserIsFriendsSuccess(IsFriendsBean isFriendsBean, int user_id);

        void showRemoteUserPublishResourceSuccess(List<RCRTCInputStream> inputStreams);

        void showGameFlowerExchangeSuccess();

        /**
         * page and pageSize are passed back with the nested StreamerListDTO list, so the view can
         * place each page without keeping its own request state.
         */
        void showAllStreamerListSuccess(int page, int pageSize, List<AllStreamerListBean.ResultDTO.StreamerListDTO> list);

        void showGameFlowerStreamerRewardSuccess();

        void showInviteSuccess();

        void showInviteFailed(RTCErrorCode errorCode);

        void showUserAddFriendsSuccess(AddFriendsBean addFriendsBean);

        /**
         * Like showUserIsFriendsSuccess, this callback pairs the result with an int user_id.
         */
        void showUserProfileSuccess(UserProfile userProfile, int user_id);

        void showGameFlowerAccountSuccess(GameFlowerAccountBean gameFlowerAccountBean);

    }

}
