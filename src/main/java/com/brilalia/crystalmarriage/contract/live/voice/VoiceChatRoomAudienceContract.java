/*
 * Declares the contract for a listener's screen in a voice chat room. The Presenter issues seat,
 * room, chat-room, messaging, gift, red-packet, moderation, ranking, recharge, mini-game and
 * daily-task requests, and the View receives their results together with events pushed by the
 * voice room. Voice-room operations address seats by int index and users by String id, while the
 * other requests identify rooms and users by int ids. Success and failure go through separate View
 * methods, with many voice-room errors given as a code plus a message. Several requests, such as
 * the game and red-packet ones, have only a success callback.
 */
package com.brilalia.crystalmarriage.contract.live.voice;

import cn.rongcloud.voiceroom.model.RCVoiceRoomInfo;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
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
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;

/**
 * 语音聊天室观众
 */
public interface VoiceChatRoomAudienceContract {

    /**
     * Requests from the listener's screen; all return void. Some actions appear under two
     * signatures: leaveSeat and setVoiceChatRoomGuestLeave, and kickUserFromRoom and setKickOut.
     * In each pair, the first takes voice-room arguments (none, or a String user name) and the
     * second takes int room and member ids. setBeQuiet is overloaded, with and without a seconds
     * argument. viewerJoin answers through showViewerJoinSuccess or showViewerJoinError, and
     * viewerQuit through showViewerQuitSuccess.
     */
    interface Presenter extends AbstractPresenter<VoiceChatRoomAudienceContract.View> {
        /** 用户点击礼物 */
        void setChatRoomSurpriseBox(int id, String nickName, int type);

        /** 下麦 */
        void setVoiceChatRoomGuestLeave(int roomId);

        /** 上麦计费 */
        void setVoiceChatRoomGuestJoin(int roomId);

        /** 移除麦上成员 */
        void setVoiceChatRoomRemoveMember(int roomId, int memberId);

        /** 更新观众人数 */
        void getAudienceIncreased(int f_type);

        /** 判断用户钱包是否可以发言或者上麦 */
        void VoiceChatQuery(int type);

        /** 加入房间 */
        void joinRoom(String roomID);

        /** 离开房间 */
        void leaveRoom();

        /** 加入聊天室 */
        void joinChatRoom(String roomID);

        /** 上麦 */
        void enterSeat(int isMute, String nickName);

        /** 下麦 */
        void leaveSeat();

        /** 禁麦 */
        void muteSeat(int isMute, boolean isMuteAudio);

        /** 踢出房间 */
        void kickUserFromRoom(String username);

        /** 切麦 */
        void switchSeatTo(int index);

        /** 管理员下麦 */
        void kickSeatFromSeat(String username, int index);

        /** 更新麦位信息 */
        void updateSeat(int seatIndex, RCVoiceSeatInfo seatInfo);

        /** 更新麦位附加信息 */
        void updateSeatInfoExtra(int seatIndex, String extra);

        /**
         * Takes the room and user as String ids, like the voice-room seat methods, rather than the
         * int ids the other server requests use; no View callback in this contract is named after
         * it.
         */
        void notifyVoiceRoom(String roomId, String userId);

        /** 发送上麦邀请 */
        void sendInvitation(String content);

        /** 直播用户点击关注好友 */
        void setUserFollow(int otherId, boolean isFollow);

        /** 是否为好友 */
        void getUserIsFriends(int user_id);

        /** 直播可改公屏信息 */
        void setVoiceMessage(Message message);

        /** 开启七彩幕 */
        void setChatRoomEnableGarland(int roomId, int propId, String gifUrl);

        /** 获取主页数据 */
        void getHomePage(int userId);

        /** 获取用户资料 */
        void getProfile();

        /** 获取普通用户数据 */
        void getUserProfile(int targetId, int followId);

        /** 获取账户类型 */
        void getAccountInfo();

        /** 获取红包信息 */
        void getChatRoomGetRedPackageInfo(int redPackageId);

        /** 踢出房间 */
        void setKickOut(int roomId, int targetId);

        /** 获取观众列表 */
        void getChatRoomViewerList(int roomId, int page);

        /** 获取财富排行 */
        void getChatRoomSpendRanking(int roomId, int page);

        /** 获取房间贡献排行 */
        void getChatRoomAdmirersRankingRoom(int roomId, int targetId);

        /** 创建红包 */
        void setChatRoomCreateRedPackage(int amount, int fans_level, int isAll);

        /** 接收红包 */
        void setChatRoomReceiveRedPackage(int redpacket_id);

        /** 仅直播用户过度动画 */
        void setJumpViewerQuit(int member_id, RoomNoticeBean noticeBean);

        /** 发送警告 */
        void setChatRoomWarning(int ban_action, int reason_id, String reason_name);

        /** 直播用户发送礼物后计费 */
        void setHandleGiveGift(int toUserId, int timers, int quantity, int goods_id, int gift_id, int type);

        /** 获取礼物列表 */
        void getPropCategories();

        /** 根据 tagId 获取视频标签 */
        void getListByCategory(int tagId);

        /** 进入房间增加观众人数 */
        void viewerJoin(int roomId);

        /** 退出房间减少观众人数 */
        void viewerQuit(int roomId);

        /** 设置禁言 */
        void setBeQuiet(int roomId, int targetId, int type, int seconds);

        /** 设置禁言 */
        void setBeQuiet(int roomId, int targetId, int type);

        /** 设置黑名单列表 */
        void setBlacklist(int roomId, int memberId);

        /** 获取禁言列表 */
        void getListDumbs(int roomId);

        /** 禁言之后跳转审核结果 */
        void setBanUser(int userId, String userNickname, String note, int type);

        /** 房间活力值\流水获取 */
        void getChatRoomHot();

        /** 添加好友 */
        void setUserAddFriends(int type);

        /**
         * Takes id first and payType second, the reverse of setRechargeToPay(int type, int id) in
         * the video contracts; both are ints, so a swapped call still compiles. The result comes
         * back in showToPaySuccess.
         */
        void setRechargeToPay(int id, int payType);

        /**
         * The result comes back in showRechargeIndexSuccess; there is no failure callback for it.
         */
        void getRechargeIndex();

        /** 获取游戏数据 */
        void getGameFlowerIndex();

        /** 获取游戏账户值 */
        void getGameFlowerAccount();

        /** 游戏抽奖 */
        void getGameFlowerDraw(int free);

        /** 获取游戏获胜名单 */
        void getGameFlowerListWinningList();

        /**
         * Both parameters are int, with flowers before type; swapped values still compile.
         */
        void getGameFlowerExchange(int flowers, int type);

        /** 七彩幕获取道具信息 */
        void getListOwnGift();

        /**
         * Identifies the user by a String id, while setChatRoomEnableGarland uses int room and
         * prop ids plus a gif URL; only setChatRoomEnableGarland has a matching result callback,
         * showChatRoomEnableGarlandSuccess.
         */
        void setUserPropsEnableGarland(int garlandId, String userId);

        /** 做日常任务 */
        void setTaskHandleDailyTask(int type);

        /** 弹幕 */
        void setBullet(String msg);

        /** 热度付费 */
        void setChatRoomToHeatPay(int isUnLock, int amount, int userId);
    }

    /**
     * Callbacks the listener's screen implements. They come in two kinds: answers to Presenter
     * requests, mostly named show...Success, and events pushed from the voice room (seat info,
     * room info, speaking state, kicks, picks, invitations, notifications), mostly named on... or
     * showOn.... Some results echo request arguments: showChatRoomSurpriseBoxSuccess returns
     * nickName and type, and showRedPackageInfoSuccess returns the red packet id, so a result
     * carries what the request was for.
     */
    interface View extends AbstractView {
        /** 开始成功 */
        void showBeginSuccess(VoiceBeginBean body);

        /** 加入房间 */
        void onJoinRoomSuccess();

        /** 离开房间 */
        void leaveRoomSuccess();

        /** 加入聊天室成功 */
        void onChatRoomSuccess();

        /**
         * Failure path of joinChatRoom, carrying the IM client's error code; the matching success
         * callback is onChatRoomSuccess.
         */
        void onChatRoomFailed(RongIMClient.ErrorCode errorCode);

        /** 上麦成功 */
        void enterSeatSuccess();

        /** 下麦成功 */
        void leaveSeatSuccess();

        /** 禁麦成功 */
        void muteSeatSuccess();

        /** 踢出房间成功 */
        void kickUserFromRoomSuccess(String userId);

        /** 切麦 */
        void switchSeatToSuccess();

        /** 管理员下麦 */
        void kickSeatFromSeatSuccess(String userId, int index);

        /** 更新麦位信息失败 */
        void UpdateSeatInfoError(int code, String msg);

        /**
         * Receives a list of seat info objects, while updateSeat and updateSeatInfoExtra each
         * address a single seat by int index.
         */
        void showonSeatInfoUpdateSuccess(List<RCVoiceSeatInfo> rcVoiceSeatInfoList);

        /**
         * Pushes the room's info as one RCVoiceRoomInfo object; no Presenter request here takes
         * that type.
         */
        void onRoomInfoUpdate(RCVoiceRoomInfo rcVoiceRoomInfo);

        /**
         * Failure path of joinRoom, with the voice room's code and message; onJoinRoomSuccess
         * itself carries no data.
         */
        void onJoinRoomError(int code, String msg);

        /**
         * Reports speaking changes by seat index, not by user id.
         */
        void showSpeakingStateChanged(int index, int speakStat);

        /**
         * Failure counterpart of kickSeatFromSeatSuccess; unlike the success callback, it carries
         * no user id or index, only the code and message.
         */
        void kickSeatFromSeatError(int code, String msg);

        /**
         * Failure counterpart of leaveSeatSuccess for leaveSeat, given as code and message.
         */
        void leaveSeatError(int code, String msg);

        /**
         * Failure counterpart of muteSeatSuccess for muteSeat, given as code and message.
         */
        void muteSeatError(int code, String msg);

        /**
         * Failure counterpart of kickUserFromRoomSuccess for kickUserFromRoom despite the word
         * Seat in its name; it drops the userId that the success callback carries.
         */
        void kickUserFromRoomSeatError(int code, String msg);

        /** 回调房间通知 */
        void showOnRoomNotificationReceived(String userId, String content);

        /** 回调请求上麦 */
        void showSendInvitation(String userId);

        /**
         * Success counterpart of UpdateSeatInfoError; it carries no data.
         */
        void showUpdateSeatInfoSuccess();

        /**
         * Voice-room event naming only a seat index, unlike kickSeatFromSeatSuccess, which answers
         * a kickSeatFromSeat request and also names the user.
         */
        void showOnKickSeatReceivedSuccess(int index);

        /**
         * Voice-room event whose only data is one String id, named host.
         */
        void showOnPickSeatReceivedFromSuccess(String host);

        /**
         * One of three invitation outcomes (cancelled, accepted, rejected), each keyed by a String
         * user id like showSendInvitation.
         */
        void showOnInvitationCancelledSuccess(String userId);

        /**
         * Acceptance outcome, keyed by the same String user id as the other invitation callbacks.
         */
        void showOnInvitationAcceptedSuccess(String userId);

        /**
         * Rejection outcome; like the accepted and cancelled callbacks, it carries only the user
         * id.
         */
        void showOnInvitationRejectedSuccess(String userId);

        /**
         * Event that a user was kicked out of the room, with their String id and a message; it is
         * separate from kickUserFromRoomSuccess, which answers a kickUserFromRoom request.
         */
        void showOnUserReceiveKickOutRoomSuccess(String userId, String msg);

        /**
         * Takes the same code and message pair as the specific seat and join error callbacks but
         * does not name the request that failed.
         */
        void showError(int code, String msg);

        /** 开启七彩幕成功 */
        void showChatRoomEnableGarlandSuccess(String vaule);

        /** 获取主页数据成功 */
        void showHomePageSuccess(HomePageBean body);

        /** 获取个人信息 */
        void showUserProfileSuccess(UserProfile body, int type);

        /** 获取普通用户数据 */
        void showUserData(UserProfileBean body);

        /** 获取账户信息成功 */
        void showAccountInfSuccess(AccountInfoBean body);

        /** 接收信息 */
        void showVoiceMessageSuccess(BrowseDeductionBean analysis, Message message);

        /** 仅直播用户关注数据 */
        void showUserFollowSuccess(boolean follow);

        /** 用户是否已经关注 */
        void showUserIsFriendsSuccess(IsFriendsBean isFriends, int followId);

        /** 接收红包 */
        void showReceiveRedPackageSuccess(ReceiveRedPackageBean redPackage);

        /** 创建红包 */
        void showChatRoomCreateRedPackageSuccess(int available_red_packet);

        /** 红包信息 */
        void showRedPackageInfoSuccess(RedPackageInfoBean redPackageInfo, int redpacket_id);

        /** 点击送礼物成功 */
        void showHandleGiveGiftSuccess(HandleGiveGiftBean body, int type);

        /** 财富排行成功 */
        void showChatRoomSpendRankingSuccess(List<SpendRankingBean> body);

        /** 财富排行失败 */
        void showChatRoomSpendRankingFailed();

        /** 观众列表显示 */
        void showChatRoomViewerListSuccess(List<ViewerListBean> body);

        /** 观众列表显示失败 */
        void showChatRoomViewerListFailed();

        /** 仅直播用户过度动画 */
        void showJumpViewerQuitSuccess(RoomNoticeBean body);

        /** 观众是否进入 */
        void showViewerJoinSuccess(viewerDataBena body);

        /** 观众是否进入 */
        void showViewerJoinError();

        /** 更新观众人数 */
        void showViewerQuitSuccess();

        /** 禁言成功 */
        void showBeQuietSuccess(int memberId, BeQuietBean body);

        /** 禁言列表 */
        void showListDumbsSuccess(List<Integer> body);

        /** 禁言之后跳转审核结果 */
        void showBanUserSuccess(BanUserbean banUser,String userNickName,int userId,int status);

        /** 活力值\流水成功 */
        void showChatRoomHotSuccess(ChatRoomHotBean body);

        /** 金币充值成功 */
        void showToPaySuccess(VipToPayBean body);

        /** 热度付费成功 */
        void showChatRoomToHeatPaySuccess(VipToPayBean body);

        /** 关注 用户 */
        void showUserAddFriendsSuccess(AddFriendsBean addFriends);

        /**
         * Result of getRechargeIndex; it has no failure counterpart.
         */
        void showRechargeIndexSuccess(RechargeIndexBean rechargeIndex);

        /**
         * Result of getGameFlowerIndex.
         */
        void showGameFlowerSuccess(GameFlowerBean gameFlower);

        /**
         * Result of getGameFlowerAccount.
         */
        void showGameFlowerAccountSuccess(GameFlowerAccountBean account);

        /**
         * Result of getGameFlowerDraw; the free flag passed to the request is not echoed back.
         */
        void showGameFlowerDrawSuccess(GameFlowerDrawBean draw);

        /**
         * Result of getGameFlowerListWinningList, delivered as a list of winners.
         */
        void showGameFlowerListWinning(List<ListWinningBean> winningList);

        /**
         * Answers getGameFlowerExchange with no data, so an updated balance can only come from
         * another getGameFlowerAccount call through showGameFlowerAccountSuccess.
         */
        void showGameFlowerExchangeSuccess();

        /** 房间贡献排行成功 */
        void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> rankingByRoombeans);

        /** 获取礼物列表成功 */
        void showPropCategoriesSuccess(List<PropCategoriesBean> body);

        /** 根据 tagId 获取视频标签成功 */
        void showListByCategory(List<ByCategoryListBean> body);

        /** 做日常任务 */
        void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean dailyTask,int type);

        /** 弹幕 */
        void showBulletSuccess(String msg,BrowseDeductionBean deductionBean);

        /** 用户送礼物成功 */
        void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean body, String nickName, int type);
    }


}
