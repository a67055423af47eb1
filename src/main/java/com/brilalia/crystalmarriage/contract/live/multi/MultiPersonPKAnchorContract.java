/*
 * Declares the model-view-presenter contract for the host side of a multi-person PK live room, as
 * two nested interfaces and no logic. Presenter methods are all void and start work such as seat
 * control, PK rounds, rankings, red packets, gifts and the flower game. Results reach the View by
 * one of two routes. Seat and room operations report back through a ClickCallback<Boolean> passed
 * in the call. Most other requests have a matching show...Success or ...Failed method on the View
 * that receives the response bean.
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
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.PkChatRoomBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.RankingListBean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.StartPkbean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.User;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.utils.ClickCallback;

import io.rong.imlib.RongIMClient;

import java.util.List;

/**
 * Holds no members of its own; an implementation picks the View or Presenter half, and both halves
 * must change together when a request or its result changes shape.
 */
public interface MultiPersonPKAnchorContract {

    /**
     * Inherits from AbstractView, so an implementation must also satisfy the base view methods
     * besides these result callbacks.
     */
    interface View extends AbstractView {


        /**
         * 开始房间
         *
         */
        void showBeginSuccess();


        /**
         * 创建IM聊天室
         *
         */

        void onChatRoomSuccess();

        /**
         * Failure counterpart of onChatRoomSuccess; it gets the IM library's error code, so the
         * view can tell failure kinds apart, unlike the argument-less failure callbacks below.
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
         * @param data
         */
        void showHandleGiveGiftSuccess(HandleGiveGiftBean data);

        /**
         * 充值平台列表
         * @param data
         */
        void showRechargeIndexSuccess(RechargeIndexBean data);

        /**
         * 充值平台支付创建订單
         * @param data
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
         * 开启结束Pk
         *
         */
        void showMultiChatRoomStartPkSuccess(StartPkbean data);
        /**
         * 重置Pk
         *
         */
        void showMultiChatRoomResetSuccess(RankingListBean data);

        /**
         * 关闭Pk
         *
         */
        void showMultiChatRoomStopPkSuccess();
        /**
         * 准备Pk
         *
         */
        void showMultiChatRoomReadyPkSuccess();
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
         * 关闭直播间
         *
         */
        void showCloseSuccess(CloseBean data);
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
         * Takes no arguments, so the view learns only that the paged spend-ranking request in
         * getChatRoomSpendRanking(roomId, page) did not succeed, not why.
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
         * No-argument failure side of showChatRoomViewerListSuccess; any error detail stays with
         * the implementation that calls it.
         */
        void showChatRoomViewerListFailed();

        /**
         * 申请上麦列表
         *
         */
        void showApplicationListSuccess(List<ApplicationListBean> data);

        /**
         * No-argument failure side of showApplicationListSuccess for the paged list requested by
         * getApplicationList(roomId, page).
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
         * Receives the bean from a draw started by getGameFlowerDraw(free); the free flag is not
         * echoed back, so a view that needs it must keep it itself.
         */
        void showGameFlowerDrawSuccess(GameFlowerDrawBean data);

        /**
         * Carries no payload, so after an exchange the view gets no new figures from this call;
         * updated account data arrives through showGameFlowerAccountSuccess.
         */
        void showGameFlowerExchangeSuccess();

        /**
         * Result side of getGameFlowerStreamerReward(id) with no payload; the audience contract
         * declares no such callback.
         */
        void showGameFlowerStreamerRewardSuccess();


        /**
         * 當月禮物列表
         *
         */
        void showStickerListBySelfSuccess(List<StickerListBean> data);
        /**
         * 禮物列表
         *
         */
        void showStickerListBySystemSuccess(List<StickerListBean> data);



        /**
         * Receives the bean requested by getAccountInfo; the name is spelled showAccountInfSuccess
         * and implementations must match it exactly.
         */
        void showAccountInfSuccess(AccountInfoBean data);
    }

    /**
     * Binds itself to this contract's View type through AbstractPresenter<View>. Methods with a
     * ClickCallback<Boolean> answer through that callback, and the rest answer through View
     * methods.
     */
    interface Presenter extends AbstractPresenter<View> {
        /**
         * Takes only a callback whose Boolean carries the outcome; it has no room id, so any room
         * context must already be held by the implementation.
         */
        void prepare(ClickCallback<Boolean> callback);

        /**
         * Takes the room id as an int here, while the audience contract's joinRoom takes a String,
         * so ids cannot be passed between the two without conversion.
         */
        void joinRoom(int roomId, ClickCallback<Boolean> callback);

        /**
         * index selects the seat and isMute gives the wanted state, so a repeat call with the same
         * value asks for the same state again.
         */
        void muteSeat(int index, boolean isMute, ClickCallback<Boolean> callback);

        /**
         * enableCamera chooses the camera state for the seat at index; the outcome comes back only
         * through the callback.
         */
        void switchVideoOrAudio(int index, boolean enableCamera, ClickCallback<Boolean> callback);

        /**
         * isLocked sets the lock state of the seat at index rather than toggling it, so the caller
         * must know the state it wants.
         */
        void lockSeat(int index, boolean isLocked, ClickCallback<Boolean> callback);

        /**
         * Moves to the seat at index; the View declares no callback for this, so callers must act
         * on the Boolean callback.
         */
        void switchToSeat(int index, ClickCallback<Boolean> callback);

        /**
         * Has no index parameter, so the caller cannot name which seat is left.
         */
        void leaveSeat(ClickCallback<Boolean> callback);

        /**
         * Takes a whole User, while setKickOut(id, userId) and setMultipkChatRoomRemoveGuest(id,
         * userId) take int ids, so these are separate paths that do not share a parameter form.
         */
        void kickUserFromSeat(User user, ClickCallback<Boolean> callback);

        /**
         * Same User-and-callback form as kickUserFromSeat; only the method chosen decides whether
         * the user leaves the seat or the room.
         */
        void kickUserFromRoom(User user, ClickCallback<Boolean> callback);

        /**
         * Has exactly the same parameter list as muteSeat, so the compiler cannot catch a call
         * made to the wrong one of the two.
         */
        void clickMuteSelf(int index, boolean isMute, ClickCallback<Boolean> callback);

        /**
         * Identifies the user by a String id and the target seat by index, unlike the kick
         * methods, which take a User.
         */
        void pickUserToSeat(String id, int index, ClickCallback<Boolean> callback);

        /**
         * Reports through a Boolean callback, whereas setClose(id) reports a CloseBean through
         * showCloseSuccess, so the two close requests return results differently.
         */
        void finishRoom(ClickCallback<Boolean> callback);

        /**
         * Pairs with showBeginSuccess on the View as well as the callback; startTime is a String
         * whose format is set by the implementation.
         */
        void begin(String startTime, ClickCallback<Boolean> callback);

        /**
         * Both arguments are int with no result callback declared, so argument order is not
         * checked by the compiler.
         */
        void setManyBegin(int id, int type);

        /**
         * Takes the room id as a String, unlike most int room ids here; the outcome arrives
         * through onChatRoomSuccess or onChatRoomFailed.
         */
        void joinChatRoom(String room_id);

        /**
         * Takes one id, while setAudienceDecreased takes a room id and a number, so the two count
         * changes are not symmetric in form.
         */
        void getAudienceIncreased(int id);

        /**
         * roomId and number are both int, so the compiler cannot catch a swap. Keep roomId first.
         */
        void setAudienceDecreased(int roomId, int number);

        /**
         * 用户信息
         *
         */

        void getUserProfile(RCLiveSeatInfo seatInfo, int id);
        /**
         * 禁言
         *
         */
        void setBeQuiet(int roomId,int targetId, int type,int seconds);

        /**
         * Form of setBeQuiet without seconds. Both overloads exist, so a change to one needs
         * the same decision for the other.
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
         * Takes no arguments, and no View callback is named after it, so where its result appears
         * is up to the implementation.
         */
        void getListOwnGift();
        /**
         * 道具启用用戶礼物彩蛋
         *
         */
        void setChatRoomEnableGarland(int roomId,int propId,String url);

        /**
         * 获取进告房间授权
         *
         */
        void getChatRoomQuery(int roomId);

        /**
         * 开启结束Pk
         *
         */
        void setMultiChatRoomStartPk(int roomId,int minutes);
        /**
         * 重置Pk
         *
         */
        void setMultiChatRoomReset(int roomId);
        /**
         * 关闭Pk
         *
         */
        void setMultiChatRoomStopPk(int roomId);
        /**
         * 准备Pk
         *
         */
        void setMultiChatRoomReadyPk(int id);
        /**
         * 禁止Pk
         *
         */
        void setBanStreamer();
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
         * 主持請嘉賓下麦
         *
         */
        void setMultipkChatRoomRemoveGuest(int id,int userId);

        /**
         * Both arguments are int. targetId comes before type.
         */
        void setRoomAdmin(int targetId, int type);

        /**
         * 礼物横幅红包
         *
         */
        void setChatRoomReceiveRedPackage(int id);

        /**
         * Two int parameters, room id first and red packet id second; swapping them still
         * compiles.
         */
        void setChatRoomRemoveRedPackage(int id, int redPackageId);

        /**
         * 推送掉讯息
         *
         */
        void setPushMessage(int id);
        /**
         *  腳本js
         *
         */
        void setVideoConfig();
        /**
         * 用戶關注
         *
         */
        void setUserFollow(int id);
        /**
         * 用戶添加好友
         *
         */
        void setUserAddFriends(int id);

        /**
         * 时间戳
         *
         */
        void getTimestamp(int id);

        /**
         * 心跳包
         *
         */
        void getDataSync(int id,int ret,int token);
        /**
         * 关闭直播间
         *
         */
        void setClose(int id);
        /**
         * 最新个人资料卡
         *
         */
        void getNewUserProfile(RCLiveSeatInfo seatInfo, TextView sex_uid, ImageView iv_icon, RelativeLayout rl_bg_sex,ImageView iv_level, ImageView iv_ident);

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
        void getChatRoomViewerList(int id,int type);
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
         * 游戏 首页配置
         *
         */

        void getGameFlowerIndex();

        /**
         * Takes no arguments; its data arrives as a GameFlowerAccountBean through
         * showGameFlowerAccountSuccess.
         */
        void getGameFlowerAccount();

        /**
         * The winners arrive as a List<ListWinningBean> through showGameFlowerListWinning, whose
         * name drops the Success suffix.
         */
        void getGameFlowerListWinningList();

        /**
         * free is 0 or 1, chosen by the caller.
         */
        void getGameFlowerDraw(int free);

        /**
         * flowers and type are both int, so order matters. Keep flowers first.
         */
        void getGameFlowerExchange(int flowers, int type);

        /**
         * Takes one id, and its success callback carries no data back.
         */
        void getGameFlowerStreamerReward(int id);


        /**
         * Takes no arguments; its bean arrives through showAccountInfSuccess.
         */
        void getAccountInfo();
    }
}
