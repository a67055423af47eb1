/*
 * Declares the contract between a live-room screen and its presenter. Beyond the data, gift, red
 * packet and game calls it shares in kind with PlayLiveAudienceContract, it adds starting and
 * closing a broadcast, inviting and answering other rooms, PK sessions and mixed stream layout.
 * Every Presenter method returns void, and outcomes come back through View callbacks paired by
 * name only. The RTC calls need objects handed to the view in order. onJoinRoomSuccess gives the
 * RCRTCRoom, onPublishSuccess gives the RCRTCLiveInfo, and showJoinOtherRoomSuccess gives the
 * RCRTCOtherRoom. setMixLayout and setPkMixLayout need them passed back.
 */
package com.brilalia.crystalmarriage.contract.live.play;

import android.content.Context;

import cn.rongcloud.rtc.api.RCRTCOtherRoom;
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
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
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

public interface PlayLiveContract {
    /**
     * Some failures carry an RTCErrorCode, such as showInviteFailed, showJoinOtherRoomFailed and
     * onSetMixLayoutFailed. Others, like onPublishFailed and onSubscribeFailed, carry nothing, so
     * the view has no code to show for them.
     */
    interface View extends AbstractView {
        void showApplicationListSuccess(List<ApplicationListBean> applicationList);
        void showApplicationListFailed();
        void showListDumbsSuccess(List<Integer> listDumbs);
        void showBeginSuccess();
        /**
         * The parameter is a CloseBean, despite its name beQuiet.
         */
        void showCloseSuccess(CloseBean beQuiet);
        void showChatRoomQuerySuccess(BeginBean begin);
        void showBeQuietSuccess(int userId, BeQuietBean beQuiet);
        void showInviteSuccess();
        void showInviteFailed(RTCErrorCode code);
        void showGameFlowerAccountSuccess(GameFlowerAccountBean accountInfo);
        void showGameFlowerSuccess(GameFlowerBean gameInfo);
        void showGameFlowerDrawSuccess(GameFlowerDrawBean drawInfo);
        void showGameFlowerExchangeSuccess();
        void showGameFlowerListWinning(List<ListWinningBean> listWinningBean);
        void showGameFlowerStreamerRewardSuccess();
        void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean handleDailyTaskBean,int task_id);
        void showBulletSuccess(String content, BrowseDeductionBean browseDeductionBean);
        void showChatRoomHotSuccess(ChatRoomHotBean chatRoomHotBean);
        void showChatRoomViewerListSuccess(List<ViewerListBean> viewerListBean);
        void showChatRoomViewerListFailed();
        void showChatRoomSpendRankingSuccess(List<SpendRankingBean> spendRankingBean);
        void showChatRoomSpendRankingFailed();
        void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> rankingBean);
        void showUserIsFriendsSuccess(IsFriendsBean isFriendsBean,int userId);
        void showUserAddFriendsSuccess(AddFriendsBean addFriendsBean);
        void showStartPKSuccess();
        /**
         * Overloaded by the six-argument showResponseJoinOtherRoomSuccess below, and a view must
         * implement both. Only the longer form carries the room, inviter, invite and PK ids
         * together with the reason.
         */
        void showResponseJoinOtherRoomSuccess(boolean agree);
        void showEndPKsuccess();
        void showUserData(UserProfileBean mProfileBean);
        void showStickerListBySystemSuccess(List<StickerListBean> stickerList);
        void showStickerListBySelfSuccess(List<StickerListBean> stickerList);
        void showRechargeIndexSuccess(RechargeIndexBean rechargeIndexBean);
        void showAccountInfSuccess(AccountInfoBean accountInfoBean);
        void showPropCategoriesSuccess(List<PropCategoriesBean> propCategoriesBean);
        void showListByCategory(List<ByCategoryListBean> listByCategoryBeans);
        void showSingleChatRoomSuccess(List<SingleChatRoomBean> singleChatRoomBean);
        void showSingleChatRoomFailed();
        void showHandleGiveGiftSuccess(HandleGiveGiftBean handleGiveGiftBean, int gift_type);
        /**
         * Carries the published streams, while onRemoteUserPublishResource carries none. The two
         * are separate methods with different names, not overloads.
         */
        void showRemoteUserPublishResourceSuccess(List<RCRTCInputStream> streams);
        void showChatRoomCreateRedPackageSuccess(int redPackageId);
        void showChatRoomEnableGarlandSuccess(String garlandId);
        void showReceiveRedPackageSuccess(ReceiveRedPackageBean receivedPackage);
        void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean surpriseBoxBean,String boxId, int page);
        void showRedPackageInfoSuccess(RedPackageInfoBean infoBean,int redPackageId );
        void showChatRoomToHeatPaySuccess(VipToPayBean vipToPayBean);
        void showToPaySuccess(VipToPayBean vipToPayBean);
        void showUserProfileSuccess(UserProfile profile,int type);
        /**
         * Three callbacks take a single RCRTCRemoteUser for leaving events: this one, onUserLeft
         * and onUserOffline. They are kept apart, so a view that reacts to each must handle all
         * three.
         */
        void showOnUserLeft(RCRTCRemoteUser remoteUser);
        /**
         * Receives a BeginBean, the same type that showChatRoomQuerySuccess receives.
         */
        void showDataSyncSuccess(BeginBean beginBean);
        //融云
        void showFinishOtherRoomSuccess(String inviterId, String pkId);
        void showRoomAttributesSuccess(Map<String, String> roomAttributesMap);
        void showResponseJoinOtherRoomFailed(RTCErrorCode code);
        void showResponseJoinOtherRoomSuccess(String roomId, String inviterId,String inviteId,String pkId,boolean agree, String reason);
        /**
         * Reports who invited whom, with a reason. The reply is sent with answer, which needs the
         * view's RCRTCRoom.
         */
        void showRequestJoinOtherRoomSuccess(String inviterId, String userId, String reason);

        /**
         * The only callback that hands over an RCRTCOtherRoom. The view must keep it for
         * setPkMixLayout.
         */
        void showJoinOtherRoomSuccess(RCRTCOtherRoom mPkRoom);

        void showJoinOtherRoomFailed(RTCErrorCode code);
        void showEngineEventListenerSuccess();
        /**
         * The only callback in this View that delivers an RCRTCRoom, which every room-taking
         * Presenter method needs.
         */
        void onJoinRoomSuccess(RCRTCRoom mRoom);
        void onJoinRoomFailed(RTCErrorCode code);
        void onUserLeft(RCRTCRemoteUser left);
        void onUserOffline(RCRTCRemoteUser left);
        //融云
        void onRemoteUserPublishResource();
        void onUserJoined(RCRTCRemoteUser joined);
        /**
         * The only source of an RCRTCLiveInfo in this View. Both mix layout calls need it, so they
         * cannot run before a publish succeeds.
         */
        void onPublishSuccess(RCRTCLiveInfo liveInfo);
        void onPublishFailed();
        void onSubscribeSuccess();
        void onSubscribeFailed();
        void onSetMixLayoutSuccess();
        void onSetMixLayoutFailed(RTCErrorCode code);

        void onChatRoomSuccess();
        void onChatRoomFailed(RongIMClient.ErrorCode errorCode);

        void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams);
    }

    /**
     * Every method returns void. Results reach the caller only through the View callbacks above.
     */
    interface Presenter extends AbstractPresenter<View> {

        void getApplicationList(int room_id, int page);

        void getListDumbs(int room_id);

        void setBegin(int room_id);

        void setClose(int room_id);

        void getChatRoomQuery(int room_id);

        void getAudienceIncreased(int room_id);

        /**
         * The second int is named credential. Its increase counterpart getAudienceIncreased takes
         * the room alone.
         */
        void setAudienceDecreased(int room_id, int credential);

        void setBanStreamer();

        void setBullet(String bullet_content);

        /**
         * The second int is page here but credential in PlayLiveAudienceContract's method of the
         * same name.
         */
        void getChatRoomViewerList(int room_id,int page);

        /**
         * The second int is page here but consumption_type in PlayLiveAudienceContract's version.
         */
        void getChatRoomSpendRanking(int room_id, int page);

        void getChatRoomAdmirersRankingRoom(int room_id, int target_id);

        void getUserIsFriends(int id);

        void setUserAddFriends(int user_id);

        /**
         * Takes one int, while PlayLiveAudienceContract's setUserFollow takes credential, user_id,
         * credential_type and a boolean.
         */
        void setUserFollow(int type);

        /**
         * The second int is room_id here, but the matching callback showUserProfileSuccess names
         * its int type.
         */
        void getUserProfile(int user_id, int room_id);

        /**
         * Takes a Context along with the String room id, while PlayLiveAudienceContract's joinRoom
         * takes the id alone.
         */
        void joinRoom(String mRoomId, Context mRongPushClient);
        /**
         * Takes a user id, not a room id. Its outcome comes back through showJoinOtherRoomSuccess
         * or showJoinOtherRoomFailed.
         */
        void joinOtherRoom(String senderUserId);

        /**
         * Also takes a FURenderer from the FaceUnity library, the only Presenter method in this
         * interface that does.
         */
        void joinChatRoom(String mRoomId, FURenderer inst);

        //融云
        void publishDefaultAVStream(RCRTCRoom room);

        void leaveRoom(RCRTCRoom mRCRTCRoom);

        void setVideoFrameListener();

        void setRoomAttribute(RCRTCRoom mRoom, String key, String value);
        void getRoomAttributes(RCRTCRoom room);

        void setTaskHandleDailyTask(int task_id);

        /**
         * This form takes a user id, which setstreamEnd(int roomId, int isHoney) in
         * PlayLiveAudienceContract leaves out.
         */
        void setstreamEnd(int room_id, int user_id, int is_honey);

        void subscribeAVStream(RCRTCRoom mSRoom);

        void config(Context mRongPushClient);

        /**
         * Receives the caller's stream lists. Being void, it can hand anything back only through
         * those list objects or a callback.
         */
        void getVideoStream(RCRTCRoom room, List<RCRTCVideoOutputStream> mPublishStreams, List<RCRTCVideoInputStream> mSubscribeStreams);
        void setChatRoomCreateRedPackage(int room_id, int point, int red_packet_number);

        /**
         * The middle int is prop_id and the String is url here, while PlayLiveAudienceContract's
         * version takes type and garland_id.
         */
        void setChatRoomEnableGarland(int room_id, int prop_id, String url);

        void setChatRoomReceiveRedPackage( int red_packet_id);

        void setChatRoomSurpriseBox(int room_id, String gift_id, int number);

        void getChatRoomGetRedPackageInfo(int red_packet_id);

        void setChatRoomToHeatPay(int room_id, int type, int point);

        void setRechargeToPay(int type, int amount);

        void setHandleGiveGift(int auction_item_id, int number, int type, int receiver_id, int room_id, int gift_type);

        /**
         * Takes room, type, tag and page as ints. The result goes to showSingleChatRoomSuccess or
         * showSingleChatRoomFailed.
         */
        void getSingleChatRoomList(int room_id,int type,int tag,int page);

        void setKickOut(int user_id, int room_id);

        /**
         * Takes target_id then type, while PlayLiveAudienceContract's setBlacklist takes user_id
         * then room_id. setRoomAdmin below has the same shape as this form.
         */
        void setBlacklist(int target_id, int type);

        void setRoomAdmin(int target_id, int type);

        void getGameFlowerIndex();

        void getGameFlowerAccount();

        void getGameFlowerListWinningList();

        void getRechargeIndex();

        void setChatRoomWarning(int room_id, int accused_user_id, String message_id);

        void getChatRoomHot();

        void getAccountInfo();

        /**
         * The int is named times here and free in PlayLiveAudienceContract's version.
         */
        void getGameFlowerDraw(int times);

        /**
         * Puts the red packet id before the room id, the reverse of the room-first calls around
         * it.
         */
        void setChatRoomRemoveRedPackage(int red_packet_id, int room_id);

        /**
         * The room id is a String here and in setChatRoomRemoveStream, while the other room calls
         * take an int.
         */
        void setChatRoomStreamerRemove(int user_id,String room_id);

        void setChatRoomRemoveStream(int user_id,String room_id);

        /**
         * Its matching callback showGameFlowerStreamerRewardSuccess takes no arguments, so the
         * view learns nothing of the reward itself.
         */
        void getGameFlowerStreamerReward(int time);

        /**
         * Takes type then item_id, while PlayLiveAudienceContract's version takes flowers then
         * type.
         */
        void getGameFlowerExchange(int type, int item_id);

        //融云
        void invite(RCRTCRoom mSRoom, String roomId, String userId, String senderUserId);
        /**
         * The agree flag and reason are the same pair that the six-argument
         * showResponseJoinOtherRoomSuccess reports.
         */
        void answer(RCRTCRoom mSRoom, String roomId, String senderUserId, boolean agree,
                    String reason);

        void setBeQuiet(int room_id, int target_id, int type);

        /**
         * Overload of setBeQuiet with an extra seconds. Both forms must be implemented.
         */
        void setBeQuiet(int room_id, int target_id, int type, int seconds);

        void getPropCategories();

        void getListByCategory(int id);

        void getStickerListBySystem();
        void getStickerListBySelf();
        void getListOwnGift();

        void getProfile();

        /**
         * The room and user ids are ints, but the start time is passed as a String.
         */
        void setStartPK(int room_id, int pk_room_id,int pk_user_id,String pk_start_time);
        /**
         * inviter_user_id is a String here but the ids in setStartPK are ints, so callers
         * convert between the two forms.
         */
        void endPK(String inviter_user_id);

        void setChangePKStatus(int room_id, int pk_status);

        /**
         * Takes a single int id, with no room id, unlike setChangePKStatus.
         */
        void setStopPk(int id);
        /**
         * Sends the room's current like count and viewer count.
         */
        void getDataSync(int room_id, int like, int viewer_count);
        void getTimestamp(int room_id);
        void setPushMessage(int room_id);
        /**
         * Needs the RCRTCRoom from onJoinRoomSuccess and the RCRTCLiveInfo from onPublishSuccess.
         * Its outcome comes back through onSetMixLayoutSuccess or onSetMixLayoutFailed.
         */
        void setMixLayout(RCRTCRoom mSRoom, RCRTCLiveInfo liveInfo);
        /**
         * Adds the RCRTCOtherRoom from showJoinOtherRoomSuccess and a boolean named is to the
         * setMixLayout arguments. All three objects must already be held before calling.
         */
        void setPkMixLayout(RCRTCRoom mSRoom, RCRTCOtherRoom mPkRoom, RCRTCLiveInfo liveInfo, boolean is);
    }
}
