/*
 * Declares the model-view-presenter contract for the viewer side of a multi-person PK live room,
 * as two nested interfaces with no logic. Presenter methods are all void and start requests such
 * as joining the room and IM chat room, taking or leaving a seat, following users, sending gifts,
 * red packets and the flower game. Seat and room actions report through a ClickCallback<Boolean>,
 * and leaveRoom uses a LeaveRoomCallBack. Other results return through the View's show...Success
 * and ...Failed methods. The viewer join, quit and stream-join callbacks appear only in this
 * contract, not in the anchor one.
 */
package com.brilalia.crystalmarriage.contract.live.multi;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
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
import com.brilalia.crystalmarriage.core.bean.PkChatRoomBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.User;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.utils.ClickCallback;
import com.brilalia.crystalmarriage.utils.LeaveRoomCallBack;

import io.rong.imlib.RongIMClient;

import java.util.List;

/**
 * The View and Presenter halves must stay in step: each result bean a presenter request yields
 * needs a View method that can take it.
 */
public interface MultiPersonPKAudienceContract {

    /**
     * Extends AbstractView, so implementations also carry the base view methods in addition to
     * these room callbacks.
     */
    interface View extends AbstractView {

        /**
         * 创建IM聊天室
         *
         */
        void onChatRoomSuccess();

        /**
         * Failure side of onChatRoomSuccess; unlike the other failure callbacks here, it passes
         * the IM library's error code through.
         */
        void onChatRoomFailed(RongIMClient.ErrorCode errorCode);


        /**
         * 用户信息
         *
         */

        void showUserProfileSuccess(UserProfile data, RCLiveSeatInfo info, int position);

        /**
         * 禁言
         */
        void showBeQuietSuccess(int id,BeQuietBean data);

        /**
         * 弹幕
         */
        void showBulletSuccess(String content, BrowseDeductionBean data);


        /**
         * 每日首次任務
         *
         */
        void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean data, int type);

        /**
         * 查询送礼
         */
        void showHandleGiveGiftSuccess(HandleGiveGiftBean data);

        /**
         * 充值平台列表
         */
        void showRechargeIndexSuccess(RechargeIndexBean data);

        /**
         * 充值平台支付创建订單
         */
        void showToPaySuccess(VipToPayBean data);

        /**
         * 榜 用戶数据
         *
         */
        void showUserData(UserProfileBean data);
        /**
         * 禁麦名单
         *
         */
        void showListDumbsSuccess(List<Integer> data);

        /**
         * 道具分类
         *
         */
        void showPropCategoriesSuccess(List<PropCategoriesBean> data);

        /**
         * 道具跟随用户ID
         *
         */
        void showListByCategory(List<ByCategoryListBean> data);

        /**
         * 道具启用礼物彩蛋
         *
         */
        void showChatRoomEnableGarlandSuccess(String data);

        /**
         * 获取进入房间授权
         *
         */
        void showChatRoomQuerySuccess(PkChatRoomBean data);



        /**
         * 获取最热主播
         *
         */
        void showChatRoomHotSuccess(ChatRoomHotBean data);
        /**
         * 礼物横幅红包
         *
         */
        void showReceiveRedPackageSuccess(ReceiveRedPackageBean data);
        /**
         * 礼物横幅红包勾选特效
         *
         */
        void showChatRoomCreateRedPackageSuccess(int id);
        /**
         * Vip購買
         *
         */
        void showChatRoomToHeatPaySuccess(VipToPayBean data);


        /**
         * 红包
         *
         */
        void showRedPackageInfoSuccess(RedPackageInfoBean data, int id);

        /**
         * 用户主页
         *
         */
        void showUserProfileCardSuccess(UserProfile data);

        /**
         * 最新个人资料卡
         *
         */
        void showNewUserProfileSuccess(UserProfile data, RCLiveSeatInfo seatInfo, TextView sex_uid, ImageView iv_icon,
                                       RelativeLayout rl_bg_sex, ImageView iv_level, ImageView iv_ident);

        /**
         * 魅力榜
         *
         */
        void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> data);

        /**
         * 消费榜
         *
         */
        void showChatRoomSpendRankingSuccess(List<SpendRankingBean> data);

        /**
         * No arguments, so the view cannot tell why a getChatRoomSpendRanking(roomId, page)
         * request failed or which page it was.
         */
        void showChatRoomSpendRankingFailed();
        /**
         * 添加好友
         *
         */
        void showUserAddFriendsSuccess(AddFriendsBean data);



        /**
         * 守護榜左列表
         *
         */
        void showChatRoomViewerListSuccess(List<ViewerListBean> data);


        /**
         * No-argument failure side of showChatRoomViewerListSuccess for the list requested by
         * getChatRoomViewerList(roomId, page).
         */
        void showChatRoomViewerListFailed();

        /**
         * 申请上麦列表
         *
         */
        void showApplicationListSuccess(List<ApplicationListBean> data);

        /**
         * No-argument failure side of showApplicationListSuccess.
         */
        void showApplicationListFailed();


        /**
         * 游戏开始配置
         *
         */
        void showGameFlowerSuccess(GameFlowerBean data);
        /**
         * 游戏用户配置
         *
         */
        void showGameFlowerAccountSuccess(GameFlowerAccountBean data);
        /**
         * 游戏 中奖广播
         *
         */
        void showGameFlowerListWinning(List<ListWinningBean> data);

        /**
         * Result of getGameFlowerDraw(free); the free flag is not passed back with the bean.
         */
        void showGameFlowerDrawSuccess(GameFlowerDrawBean data);

        /**
         * Carries no payload after getGameFlowerExchange, so updated balances must come from
         * another callback.
         */
        void showGameFlowerExchangeSuccess();

        /**
         * 当月禮物列表
         *
         */
        void showStickerListBySelfSuccess(List<StickerListBean> data);
        /**
         * 禮物列表

         *
         */
        void showStickerListBySystemSuccess(List<StickerListBean> data);



        /**
         * The name is spelled showAccountInfSuccess; it receives the bean requested by
         * getAccountInfo.
         */
        void showAccountInfSuccess(AccountInfoBean data);

        /**
         * Gets the request's content and both room ids back with the bean, matching setBanUser's
         * roomId, content and chatroom_roomId parameters; setBanUser's String type is not passed
         * back.
         */
        void showBanUserSuccess(BanUserbean data, String content, int roomId, int chatroom_roomId);

        /**
         * Success signal of setHandleApplication(roomId, type), with no data and no failure
         * counterpart.
         */
        void showHandleApplicationSuccess();

        /**
         * Receives the bean for getHomePage(userId); the userId itself is not echoed back.
         */
        void showHomePageSuccess(HomePageBean data);

        /**
         * Receives a RoomNoticeBean, the same type that setJumpViewerQuit takes as its data
         * argument.
         */
        void showJumpViewerQuitSuccess(RoomNoticeBean data);

        /**
         * No-argument success signal for setStreamJoin(uid, roomId); no failure callback is
         * declared for it.
         */
        void showStreamJoinSuccess();

        /**
         * Gets back the isHint flag given to setUserFollow, so the view can decide whether to show
         * a hint without keeping its own copy.
         */
        void showUserFollowSuccess(boolean isHint);

        /**
         * Passes the id along with the bean, matching the single id given to getUserIsFriends, so
         * answers for different users can be told apart.
         */
        void showUserIsFriendsSuccess(IsFriendsBean data, int id);

        /**
         * Success side of setViewerJoin(id); the bean type is named viewerDataBena as it stands.
         */
        void showViewerJoinSuccess(viewerDataBena data);

        /**
         * Failure side of setViewerJoin, with no error detail.
         */
        void showViewerJoinFailed();

        /**
         * No-argument success signal; setViewerQuit and setViewerQuits share one signature, and
         * this callback does not say which of them produced it.
         */
        void showViewerQuitSuccess();
    }

    /**
     * Bound to this contract's View through AbstractPresenter<View>. Methods with a
     * ClickCallback<Boolean> or LeaveRoomCallBack answer through it, and the rest answer through
     * View methods.
     */
    interface Presenter extends AbstractPresenter<View> {

        /**
         * The int argument is named id here, while showUserProfileSuccess names its matching int
         * position, so the two names for it must not be confused when passing it along.
         */
        void getUserProfile(RCLiveSeatInfo seatInfo, int id);
        /**
         * 禁言
         *
         */
        void setBeQuiet(int roomId,int targetId, int type,int seconds);

        /**
         * Form of setBeQuiet without seconds. Keep both overloads consistent.
         */
        void setBeQuiet(int roomId,int targetId, int type);

        /**
         * 弹幕
         *
         */
        void setBullet(String content);
        /**
         * 每日首次任務
         *
         */
        void setTaskHandleDailyTask( int type);

        /**
         * 查询送礼
         */
        void setHandleGiveGift(int giftId,int userId,int num,int type);
        /**
         * 充值平台列表
         */
        void getRechargeIndex();
        /**
         * 充值平台支付创建订單
         */
        void setRechargeToPay(int id,int type);

        /**
         * 榜 用戶数据
         *
         */
        void getUserProfileCard(int id);

        /**
         * 禁麦名单
         *
         */
        void getListDumbs(int id);

        /**
         * 道具分类
         *
         */
        void getPropCategories();
        /**
         * 道具跟随用户ID
         *
         */
        void getListByCategory(int id);

        /**
         * Takes no arguments, and no View method is named after it.
         */
        void getListOwnGift();
        /**
         * 道具启用用戶礼物彩蛋
         *
         */
        void setUserPropsEnableGarland(int userPropsId, String url);
        /**
         * One of two garland requests; this one takes a room id and prop id, while
         * setUserPropsEnableGarland takes a user-props id, and showChatRoomEnableGarlandSuccess
         * gets its result as a String.
         */
        void setChatRoomEnableGarland(int roomId,int propId,String url);

        /**
         * 获取进告房间授权
         *
         */
        void getChatRoomQuery(int id);

        /**
         * 封禁用户
         *
         */
        void setBanUser(int roomId,String content,String type,int chatroom_roomId);
        /**
         * 获取最热主播
         *
         */
        void getChatRoomHot();
        /**
         * 禁止用戶上麦
         *
         */
        void setBlacklist(int id,int userId);
        /**
         * 礼物横幅红包
         *
         */
        void setChatRoomReceiveRedPackage(int id);
        /**
         *  腳本js
         *
         */
        void setVideoConfig();
        /**
         * 用戶關注
         *
         */
        void setUserFollow( int algorithm,int uid,boolean isHint);
        /**
         * 用戶添加好友
         *
         */
        void setUserAddFriends(int id);

        /**
         * 最新个人资料卡
         *
         */
        void getNewUserProfile(RCLiveSeatInfo seatInfo, TextView sex_uid, ImageView iv_icon, RelativeLayout rl_bg_sex,
                               ImageView iv_level, ImageView iv_ident);

        /**
         * 工会主页
         *
         */
        void getProfile();

        /**
         * 踢出直播间
         *
         */
        void setKickOut(int id,int userId);

        /**
         * 守護榜右列表
         *
         */
        void getChatRoomAdmirersRankingRoom(int roomId,int targetId);
        /**
         * 消费榜
         *
         */
        void getChatRoomSpendRanking(int roomId,int page);
        /**
         * 守護榜左列表
         *
         */
        void getChatRoomViewerList(int roomId,int page);
        /**
         * 申请上麦列表
         *
         */
        void getApplicationList(int roomId, int page);

        /**
         * VIP拨出装高贵中奖
         *
         */

        void setChatRoomToHeatPay(int id, int num, int type);
        /**
         * 红包
         *
         */
        void getChatRoomGetRedPackageInfo(int id);

        /**
         * 禮物列表

         *
         */
        void getStickerListBySystem();

        /**
         * 當月禮物列表

         *
         */
        void getStickerListBySelf();

        /**
         * 创建红包
         *
         */
        void setChatRoomCreateRedPackage(int id, int num, int type);
        /**
         * 禁言警告
         *
         */

        void setChatRoomWarning(int id, int userId,String workId);
        /**
         * Room id is a String here, while most presenter methods take int ids; the result comes
         * back through onChatRoomSuccess or onChatRoomFailed.
         */
        void joinChatRoom(String room_id);

        /**
         * 游戏 首页配置
         *
         */

        void getGameFlowerIndex();

        /**
         * Takes no arguments; data returns as a GameFlowerAccountBean through
         * showGameFlowerAccountSuccess.
         */
        void getGameFlowerAccount();

        /**
         * Winners return as a list through showGameFlowerListWinning.
         */
        void getGameFlowerListWinningList();

        /**
         * free is 0 or 1, chosen by the caller.
         */
        void getGameFlowerDraw(int free);

        /**
         * Both arguments are int. Keep flowers before type.
         */
        void getGameFlowerExchange(int flowers, int type);

        /**
         * 上麦
         *
         */
        void swichToSeat(int index, ClickCallback<Boolean> callback);

        /**
         * 获得视频流
         *
         */
        void setVideoFrameListener();

        /**
         * 静音
         *
         */
        void muteSeat(int index, boolean isMute, ClickCallback<Boolean> callback);

        /**
         * Uses LeaveRoomCallBack rather than the ClickCallback<Boolean> that the other room
         * actions take, so a caller must supply that type.
         */
        void leaveRoom(LeaveRoomCallBack leaveRoomCallBack);

        /**
         * Takes a String room id plus a seat index, so an invitation names both the room and the
         * seat.
         */
        void acceptInvitation(String roomId, int index, ClickCallback<Boolean> callback);

        /**
         * Has no seat index, so the seat to leave cannot be chosen by the caller.
         */
        void leaveSeat(ClickCallback<Boolean> callback);

        /**
         * Takes a User object, while setKickOut(id, userId) takes int ids; the two are separate
         * paths.
         */
        void kickUserFromSeat(User user, ClickCallback<Boolean> callback);

        /**
         * Same parameter form as kickUserFromSeat; only the method name chooses seat or room.
         */
        void kickUserFromRoom(User user, ClickCallback<Boolean> callback);

        /**
         * Same parameter list as muteSeat, so a call sent to the wrong one still compiles.
         */
        void clickMuteSelf(int index, boolean isMute, ClickCallback<Boolean> callback);

        /**
         * enableCamera sets the camera state of the seat at index; the result arrives through the
         * callback.
         */
        void switchVideoOrAudio(int index, boolean enableCamera, ClickCallback<Boolean> callback);

        /**
         * String room id, while the anchor contract's joinRoom takes an int.
         */
        void joinRoom(String roomId, ClickCallback<Boolean> callback);

        /**
         * Declared without the setAudienceDecreased counterpart that the anchor contract has.
         */
        void getAudienceIncreased(int id);


        /**
         * Same (int id, int ret) signature as setViewerQuit, one letter apart in name, so picking
         * the wrong one is not caught at compile time.
         */
        void setViewerQuits(int id, int ret);

        /**
         * Twin of setViewerQuits with identical parameters; either may be followed by
         * showViewerQuitSuccess, which does not say which one ran.
         */
        void setViewerQuit(int id, int ret);

        /**
         * The outcome arrives through showViewerJoinSuccess or showViewerJoinFailed.
         */
        void setViewerJoin(int id);

        /**
         * Takes only the room id, while setStreamJoin takes both a uid and a room id.
         */
        void setStreamerJoinFailed(int roomId);

        /**
         * Three int parameters (seat id, room id, audience), so order mistakes compile without
         * error.
         */
        void setStreamerDown(int seatId, int roomId, int audience);
        /**
         * Takes the user id before the room id; success arrives through showStreamJoinSuccess.
         */
        void setStreamJoin(int uid,int roomId);

        /**
         * The bean passed in as data has the same type that showJumpViewerQuitSuccess receives,
         * while id and userId are both ints that can be swapped unnoticed.
         */
        void setJumpViewerQuit(int id, RoomNoticeBean data, int userId);

        /**
         * roomId and type are both int, so order matters.
         */
        void setHandleApplication(int roomId, int type);

        /**
         * Its result returns through showUserIsFriendsSuccess together with this id.
         */
        void getUserIsFriends(int id);

        /**
         * The bean returns through showHomePageSuccess without the userId.
         */
        void getHomePage(int userId);

        /**
         * Takes no arguments; the bean arrives through showAccountInfSuccess.
         */
        void getAccountInfo();

    }
}
