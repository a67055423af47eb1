/*
 * Declares the voice chat room screen's contract as two nested interfaces. The View holds
 * callbacks that deliver outcomes: seat, room and invitation events with SDK seat lists and error
 * codes, and server results such as gifts, rankings, red packets and the flower game. The
 * Presenter is typed to that View, and its methods request those actions. Every Presenter method
 * returns void, so a result can reach the screen only through a View method, and several pairs
 * share a name, such as lockSeat with lockSeatSuccess and lockSeatError. Ids are not uniform:
 * joinRoom, kickUserFromRoom and the invitation calls take String ids, while most other calls take
 * int room and user ids.
 */
package com.brilalia.crystalmarriage.contract.live.voice;

import cn.rongcloud.voiceroom.model.RCVoiceRoomInfo;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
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
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;

import io.rong.imlib.RongIMClient;

import java.util.List;

public interface VoiceChatRoomMainContract {

    /**
     * Callbacks the screen implements. Most error callbacks carry an int code with a String
     * message. The exceptions are onChatRoomFailed, which gets the IM client's ErrorCode enum, and
     * the two Failed methods, which carry nothing.
     */
    interface View extends AbstractView {
        void showonSeatInfoUpdateSuccess(List<RCVoiceSeatInfo> seatInfoList);
        void showUpdateSeatInfoSuccess();
        void UpdateSeatInfoError(int errorCode, String errorMessage);
        void onInvitationReceived(String roomId, String inviterId, String message);
        void onJoinRoomError(int code, String msg);
        void onJoinRoomSuccess();
        void leaveRoomSuccess();
        void showOnRoomNotificationReceived(String title, String content);
        void kickUserFromRoomSuccess(String kickUserId);
        void kickUserFromRoomSeatError(int code, String msg);
        void onUserLeaveSeat(int index, String position);
        void kickSeatFromSeatError(int code, String msg);
        /**
         * Receives the same String userId and int seat index that Presenter.kickSeatFromSeat
         * takes.
         */
        void kickSeatFromSeatSuccess(String userId, int index);
        void leaveSeatSuccess();
        void leaveSeatError(int code, String msg);
        void enterSeatSuccess();
        void lockSeatSuccess();
        void lockSeatError(int code, String msg);
        void muteSeatSuccess();
        void muteSeatError(int code, String msg);
        /**
         * isSpeaking arrives as an int rather than a boolean, so what each value means is set by
         * whoever calls this, not here.
         */
        void showSpeakingStateChanged(int index, int isSpeaking);
        void onSeatLock(int index, boolean isLocked);
        void showError(int code, String msg);
        void showPropCategoriesSuccess(List<PropCategoriesBean> propCategoriesBeanList);
        void showRechargeIndexSuccess(RechargeIndexBean rechargeIndexBeanList);
        void showBulletSuccess(String bullet,BrowseDeductionBean browseDeductionBean);
        void showUserProfileSuccess(UserProfile userProfile);
        /**
         * Takes a separate int code next to the bean, as do showUserIsFriendsSuccess,
         * showBeQuietSuccess, showTaskHandleDailyTaskSuccess and showRedPackageInfoSuccess; the
         * code's values are not defined in this contract.
         */
        void showHandleGiveGiftSuccess(HandleGiveGiftBean handleGiveGiftBean,int code);
        void showAccountInfSuccess(AccountInfoBean accountInfoBean);
        void showBeginSuccess(VoiceBeginBean voiceBeginBean);
        void showUserData(UserProfileBean userProfileBean);
        void showVoiceDataSyncSuccess(VoiceBeginBean accountInfoBean);
        void showListByCategory(List<ByCategoryListBean> byCategoryListBeanList);
        void showUserAddFriendsSuccess(AddFriendsBean addFriendsBean);
        void showUserIsFriendsSuccess(IsFriendsBean isFriendsBean,int code);
        void showToPaySuccess(VipToPayBean vipToPayBean);
        /**
         * Receives only the new red packet's id, not a bean.
         */
        void showChatRoomCreateRedPackageSuccess(int redPackageId);
        void showGameFlowerDrawSuccess(GameFlowerDrawBean awardBeans);
        /**
         * The ids are boxed Integers, so the list may hold null entries, and comparing an element
         * with an int id unboxes it.
         */
        void showListDumbsSuccess(List<Integer> userIds);
        void showChatRoomViewerListSuccess(List<ViewerListBean> viewerListBeans);
        void showChatRoomViewerListFailed();
        void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> rankingByRoombeans);
        void showChatRoomSpendRankingSuccess(List<SpendRankingBean> spendRankingBeanList);
        void showChatRoomSpendRankingFailed();
        void showChatRoomHotSuccess(ChatRoomHotBean chatRoomHotBean);
        /**
         * Besides the bean, gets a String user id and an int box id, the same types as the
         * correlation and roomBoxId that setChatRoomSurpriseBox takes.
         */
        void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean chatRoomSurpriseBoxBean, String userID, int boxID);
        void showCloseSuccess(CloseBean closeBean);
        void showChatRoomToHeatPaySuccess(VipToPayBean  chatToHeatBean);
        void showonRoomKVReadySuccess();
        void showBeQuietSuccess(int code, BeQuietBean beQuietBean);
        void showGameFlowerSuccess(GameFlowerBean gameFlowerBean);
        void showGameFlowerExchangeSuccess();
        void showGameFlowerAccountSuccess(GameFlowerAccountBean gameFlowerAccountBean);
        void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean handleDailyTaskBean,int code);
        void showChatRoomEnableGarlandSuccess(String userList);
        void showGameFlowerListWinning(List<ListWinningBean> listWinningBeanList);
        void showReceiveRedPackageSuccess(ReceiveRedPackageBean receiveRedPackageBean);
        void showRedPackageInfoSuccess(RedPackageInfoBean redPackageInfoBean, int code);
        void onChatRoomSuccess();
        void onChatRoomFailed(RongIMClient.ErrorCode errorCode);
    }

    /**
     * Actions the screen can request; AbstractPresenter<View> binds any implementation to this
     * View type. Some names are overloaded or close: setBeQuiet has a three-int form and a
     * four-int form that adds seconds, which Java picks by argument count. joinRoom and
     * joinChatRoom both take a String room id.
     */
    interface Presenter extends AbstractPresenter<VoiceChatRoomMainContract.View> {
        //聊天室成员列表
        void getChatRoomViewerList(int roomId, int page);
        //声浪发送
        void setBullet(String bullet);
        //加入聊天室
        void joinRoom(String roomId);

        /**
         * Takes no arguments; its data comes back as the RechargeIndexBean given to
         * showRechargeIndexSuccess.
         */
        void getRechargeIndex();
        //领取红包
        void setChatRoomReceiveRedPackage(int record_id);
        //请求房间热度
        void setAudienceDecreased(int roomId, int number);
        //请求房间热度
        void getAudienceIncreased(int roomId);
        //请求违规举报
        void setChatRoomWarning(int roomId, int target_user_id, String target_content);
        //踢人下麦
        void setKickOut(int roomId, int targetId);
        //设置房管
        void setRoomAdmin(int targetId, int type);
        //禁言用户
        void setBeQuiet(int roomId, int targetId, int type);
        //红包信息
        void getChatRoomGetRedPackageInfo(int record_id);

        void setChatRoomSurpriseBox(int roomId, String correlation, int roomBoxId);

        void setChatRoomEnableGarland(int roomId, int propId, String url);

        void setPushMessage(int roomId);

        void getChatRoomHot();

        /**
         * userId, room_Id and room_Hotdegree are three ints in a row, so a swapped order still
         * compiles and callers must keep the declared order.
         */
        void setChatRoomToHeatPay(int userId, int room_Id, int room_Hotdegree);
        //ban某人，只限制房间中某人
        void setBeQuiet(int roomId, int targetId, int type, int seconds);

        void getChatRoomSpendRanking(int roomId, int page);

        void getChatRoomAdmirersRankingRoom(int roomId, int targetId);

        /**
         * All three arguments are ints, so their order is unchecked by the compiler. mobile is an
         * int here, unlike the String mobile in the login contracts.
         */
        void setChatRoomCreateRedPackage(int userId, int mobile, int red_envelope_amount);
        //设置房间信息
        void setRoomInfo(RCVoiceRoomInfo roomInfo);
        //分类
        void getPropCategories();
        //分类列表
        void getListByCategory(int category);
        //获取背包信息
        void getListOwnGift();

        //获取个人信息
        void getProfile();

        //添加好友
        void setUserAddFriends(int userId);

        void setUserFollow(int userId);
        //拉黑
        void setBlacklist(int targetId, int type);

        void getUserProfile(int userId);
        //是否好友
        void getUserIsFriends(int userId);
        //充值开通会员
        void setRechargeToPay(int payId, int payValue);

        void setTaskHandleDailyTask(int type);

        void getAccountInfo();

        //赠送礼物
        void setHandleGiveGift( int rewardUserId, int enable, int isRestore, int giftId, int giftCount,int isBatch);

        //踢出房间
        void kickUserFromRoom(String kickUserId);

        //上麦
        void enterSeat(int index, String is_freeze);

        /**
         * Separate from joinRoom. The View has both an onJoinRoomSuccess/onJoinRoomError pair and
         * an onChatRoomSuccess/onChatRoomFailed pair.
         */
        void joinChatRoom(String roomId);

        void setClose(int roomId);

        void getListDumbs( int roomId);

        void leaveRoom();

        /**
         * Takes only a title and returns nothing, so the created room's details can reach the
         * screen only through a View callback.
         */
        void createAndJoinRoom(String title);

        /**
         * Passes a whole RCVoiceSeatInfo for the seat at index, whereas updateSeatInfoExtra passes
         * only a String extra for a seat index.
         */
        void updateSeat(int index, RCVoiceSeatInfo rcVoiceSeatInfo);

        void updateSeatInfoExtra(int index, String extra);

        void leaveSeat();

        void VoiceChatRoomBegin(int roomId);

        /**
         * This call, rejectInvitation and pickUserToSeat take String user ids, the same type as
         * the inviterId given to View.onInvitationReceived.
         */
        void acceptInvitation(String inviteUserId);

        void rejectInvitation(String userId);

        void pickUserToSeat(String inviteUserId);

        /**
         * The final modifiers do not bind implementations, because final on a parameter is not
         * part of a method's signature.
         */
        void lockSeat(final int seatIndex, final boolean locked);

        void muteSeat(int index, boolean mute);

        void VoiceChatQuery(int roomId);

        void getGameFlowerAccount();

        void getGameFlowerIndex();

        void getGameFlowerListWinningList();

        void getGameFlowerDraw(int free);

        /**
         * flowers and type are two ints, so the compiler cannot catch a swapped order.
         */
        void getGameFlowerExchange(int flowers, int type);

        /**
         * roomId, like and viewerCount are three ints in a row, and the order must match the
         * declaration.
         */
        void VoiceDataSync(int roomId, int like, int viewerCount);
        /**
         * Takes a single String of keys and one value; how several keys would be encoded is left
         * to the implementation.
         */
        void notifyVoiceRoom(String keys, String value);

        /**
         * Takes the user id as a String plus the seat index, the pair later returned through
         * View.kickSeatFromSeatSuccess.
         */
        void kickSeatFromSeat(String userId,int index);

        void setBanStreamer();

        /**
         * Takes int room and target ids like setKickOut, unlike kickUserFromRoom, which takes a
         * String user id.
         */
        void setVoiceChatRoomRemoveMember(int roomId, int targetId);

    }

}
