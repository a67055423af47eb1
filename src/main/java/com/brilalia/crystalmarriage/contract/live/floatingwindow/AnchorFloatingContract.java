/*
 * Declares the anchor side of a live-room floating window as a pair of interfaces: Presenter lists
 * the requests the screen can make, and View lists the methods that receive their results.
 * Presenter is typed against this View through the AbstractPresenter type argument, so an
 * implementation works with exactly these callbacks. Every Presenter method returns void. Seat,
 * room, mute and lock operations report their outcome through a ClickCallback<Boolean> argument,
 * while data queries such as rankings, red packets, gifts and game data come back as beans passed
 * to the matching View methods.
 */
package com.brilalia.crystalmarriage.contract.live.floatingwindow;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;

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
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.User;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.utils.ClickCallback;

import io.rong.imlib.RongIMClient;

import java.util.List;

/*
 * @ProjectName:AnchorFloatingContract
 * @Description: 直播间-悬浮窗契约类
 */
public interface AnchorFloatingContract {

    /**
     * Requests mix two id styles: most rooms and users are plain ints, while begin, pickUserToSeat
     * and joinChatRoom take String ids. setBeQuiet has two overloads, and the four-argument one
     * adds a seconds count. Only the methods that take a ClickCallback<Boolean> give their caller
     * a direct result. For the rest, the only reply path declared here is a View method.
     */
    interface Presenter extends AbstractPresenter<AnchorFloatingContract.View> {
        //主播开启直播
        void prepare(ClickCallback<Boolean> clickCallback);

        //主播关闭直播
        void finishRoom(ClickCallback<Boolean> clickCallback);

        //切换视频或音频
        void switchVideoOrAudio(int seatIndex, boolean muteAudio, ClickCallback<Boolean> clickCallback);

        //踢出用户
        void kickUserFromRoom(User user, ClickCallback<Boolean> clickCallback);

        //踢出麦上用户
        void kickUserFromSeat(User user, ClickCallback<Boolean> clickCallback);

        //上麦
        void switchToSeat(int seatIndex, ClickCallback<Boolean> clickCallback);

        //下麦
        void leaveSeat(ClickCallback<Boolean> clickCallback);


        //开启直播
        void begin(String userId, ClickCallback<Boolean> clickCallback);

        //视频配置
        void setVideoConfig(int uid);

        //加入直播间
        void joinRoom(int roomId, ClickCallback<Boolean> clickCallback);

        //查询是否直播
        void getChatRoomQuery(int roomId);

        //创建红包
        void setChatRoomCreateRedPackage(int roomId, int type, int num);

        //移除红包
        void setChatRoomRemoveRedPackage(int roomId, int redPackageId);

        //是否开启花环
        void setChatRoomEnableGarland(int roomId, int propId, String url);

        //红包详情
        void getChatRoomGetRedPackageInfo(int redPackageId);

        //领取红包
        void setChatRoomReceiveRedPackage(int packageId);

        //获取直播间热度
        void getChatRoomHot();

        //推送直播通知
        void setPushMessage(int roomId);

        //通知服务器 关闭直播
        void setClose(int roomId);

        //封禁主播
        void setBanStreamer();


        //获取消费排行
        void getChatRoomSpendRanking(int roomId, int page);

        //惊喜盒子
        void setChatRoomSurpriseBox(int roomId, String voice, int num);

        //减飘屏余额
        void setBullet(String content);

        //房间人气榜
        void getChatRoomAdmirersRankingRoom(int roomId, int targetId);

        //观众列表
        void getChatRoomViewerList(int roomId, int page);

        //查询数据选择数组
        void getListDumbs(int validTime);

        //服务器获取时间期限
        void getTimestamp(int type);

        //设置黑名单
        void setBlacklist(int targetId, int type);

        //房间权限设置  room_admin
        void setRoomAdmin(int targetId, int type);

        //被踢出房间  kick_out
        void setKickOut(int roomId, int targetId);

        //设置用户禁言
        void setBeQuiet(int roomId, int targetId, int type);

        /**
         * 取消禁言
         * @param roomId
         * @param targetId
         * @param type
         * @param seconds
         */
        void setBeQuiet(int roomId,int targetId,int type,int seconds);


        //设置直播时间
        void setManyBegin(int roomId, int type);

        //赠送礼物
        void setHandleGiveGift(int receiverId, int roomId, int num, int order_sn, int authType, int gift_id);

        //观众人数增加
        void getAudienceIncreased(int roomId);

        //房间人数减1
        void setAudienceDecreased(int roomId, int id);

        //热度支付
        void setChatRoomToHeatPay(int i, int roomId, int id);

        //充值支付
        void setRechargeToPay(int roomId, int id);

        //警告
        void setChatRoomWarning(int id, int roomId, String reason);

        /**
         * 充值首页
         */
        void getRechargeIndex();

        //查询礼物选项
        void getListByCategory(int i);

        //自己拥有的礼物
        void getListOwnGift();

        /**
         * 数据同步
         * @param roomId
         * @param like
         * @param viewerCount
         */
        void getDataSync(int roomId, int like, int viewerCount);

        //申请列表
        void getApplicationList(int roomId, int page);

        //查询是否为好友
        void getUserIsFriends(int argent);

        //加为好友
        void setUserAddFriends(int id);

        //关注/取消关注
        void setUserFollow(int id);

        //获取个人信息
        void getProfile();

        //麦位静音
        void muteSeat(int mseatIndex, boolean muteMic, ClickCallback<Boolean> clickCallback);

        //点击静音，主播和观众都可以点击麦克风静音
        void clickMuteSelf(int mSelfSeatIndex, boolean muteMic, ClickCallback<Boolean> clickCallback);

        /**
         * 锁麦
         *
         * @param mSeatIndex  麦位索引值
         * @param isLockSeat  是否锁麦
         * @param clickCallback
         */
        void lockSeat(int mSeatIndex, boolean isLockSeat, ClickCallback<Boolean> clickCallback);

        /**
         * Takes the target user as a String id and the seat as an int index, unlike the kick
         * methods, which take a User object. Success or failure goes to clickcallback, like the
         * other seat operations.
         */
        void pickUserToSeat(String userId, int seatIndex, ClickCallback<Boolean> clickcallback);

        //获取用户资料
        void getUserProfile(RCLiveSeatInfo seatInfo);

        //获取用户资料
        void getNewUserProfile(RCLiveSeatInfo seatInfo, TextView tv_name, ImageView img_icon, RelativeLayout rl_bubbler, ImageView img_ear_left);

        //获取用户资料卡
        void getUserProfileCard(int userId);

        //加入聊天室
        void joinChatRoom(String idRC, FURenderer mFURenderer);

        /**
         * 账户信息
         */
        void getAccountInfo();

        /**
         * 获取道具分类
         */
        void getPropCategories();
        /** 游戏 */
        //查询账号信息
        void getGameFlowerAccount();

        //兑换
        void getGameFlowerExchange(int flowers, int type);

        //主播领取奖励
        void getGameFlowerStreamerReward(int roomId);

        //游戏首页
        void getGameFlowerIndex();

        //获取个人贴纸
        void getStickerListBySelf();

        //获取系统贴纸
        void getStickerListBySystem();

        //获取中奖列表
        void getGameFlowerListWinningList();

        //抽奖
        void getGameFlowerDraw(int free);

        /**处理每日任务*/
        void setTaskHandleDailyTask(int type);
    }

    /**
     * Each method receives an already-fetched result. Most take the bean or list for one Presenter
     * request. Some also take the extra int or String the request carried, so the view can tell
     * which call or item the result is for.
     */
    interface View extends AbstractView {
        /**
         * Receives a UserProfileBean, a different type from the UserProfile given to the seat and
         * card profile callbacks, so it cannot share their handling without conversion.
         */
        void showUserData(UserProfileBean  userProfileBean);
        /************************
         * 获取信息
         *************************/
        /**
         * 个人信息
         */
        void showUserProfileSuccess(UserProfile user, RCLiveSeatInfo site);

        /**
         * 个人资料卡
         */
        void showUserProfileCardSuccess(UserProfile user);

        /**新个人信息**/
        void showNewUserProfileSuccess(UserProfile user, RCLiveSeatInfo site, TextView tv_name, ImageView img_icon, RelativeLayout rl_bubbler, ImageView img_ear_left);
        /**
         * 道具分类
         */
        void showPropCategoriesSuccess(List<PropCategoriesBean> propCategoriesBeanList);

        /**
         * Has no arguments, so success here carries no room data. Anything the view needs
         * afterwards must come from another call.
         */
        void onChatRoomSuccess();

        /**
         * Receives the RongIMClient.ErrorCode from the RongCloud IM library unchanged, letting the
         * view branch on the library's own error codes.
         */
        void onChatRoomFailed(RongIMClient.ErrorCode errorCode);


        /**
         * 主播后台 直播显示
         */
        void showBeginSuccess();

        /**
         * 发送飘屏信息回显
         */
        void showBulletSuccess(String strR, BrowseDeductionBean data);

        /**
         * 查询直播状态
         *
         * @param data
         */
        void showChatRoomQuerySuccess(BeginBean data);

        /**
         * Gets the heat figures as one ChatRoomHotBean. The getChatRoomHot request takes no room
         * id, so this callback has no room id to tell rooms apart.
         */
        void showChatRoomHotSuccess(ChatRoomHotBean data);

        /**
         * 返回红包信息
         *
         * @param id
         */
        void showChatRoomCreateRedPackageSuccess(int id);

        /**
         * 红包详情
         *
         * @param data
         */
        void showRedPackageInfoSuccess(RedPackageInfoBean data, int id);

        /**
         * 领取红包
         *
         * @param redpackageId
         */
        void showReceiveRedPackageSuccess(ReceiveRedPackageBean redpackageId);

        /**
         * 启用花环
         *
         * @param garlandId
         */
        void showChatRoomEnableGarlandSuccess(String garlandId);

        /**
         * 热度支付
         */

        void showChatRoomToHeatPaySuccess(VipToPayBean data);

        /**
         * Has no arguments, so the view only learns that the ranking request failed, not why or
         * for which page.
         */
        void showChatRoomSpendRankingFailed();

        /**
         * Receives the ranking as a list of SpendRankingBean. The request is paged (roomId, page),
         * but no page number comes back, so the view must track which page it asked for.
         */
        void showChatRoomSpendRankingSuccess(List<SpendRankingBean> head_img);

        /**
         * 惊喜盒子
         */
        void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean data,String strId, int type);
        /**
         * 人气榜数据
         */
        void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> adData);

        /**
         * Gets the int type next to the BeQuietBean, the same kind of type argument both
         * setBeQuiet overloads take. A single callback therefore serves both the three-argument
         * and the seconds-bearing call.
         */
        void showBeQuietSuccess(int type, BeQuietBean beQuietBean);

        /**
         * 观众列表 展示
         */
        void showChatRoomViewerListFailed();

        /**
         * Delivers one page of viewers as ViewerListBean items for getChatRoomViewerList(roomId,
         * page). The page number is not passed back.
         */
        void showChatRoomViewerListSuccess(List<ViewerListBean> data);


        /**
         * Receives plain Integer values rather than beans, for the getListDumbs(validTime) query.
         */
        void showListDumbsSuccess(List<Integer>  listDumbsData);

        /**
         * Receives a CloseBean. This close-result callback appears only on the anchor View, not on
         * the audience one.
         */
        void showCloseSuccess(CloseBean closeData);

        /**
         * Uses VipToPayBean, the same type as showChatRoomToHeatPaySuccess, so both payment
         * results carry the same fields.
         */
        void showToPaySuccess(VipToPayBean data);

        //赠送礼物成功
        void showHandleGiveGiftSuccess(HandleGiveGiftBean data, int num);

        //分类礼物列表
        void showListByCategory(List<ByCategoryListBean> byCategoryListBeanList);

        /**
         * 充值
         *
         * @param data
         */
        void showRechargeIndexSuccess(RechargeIndexBean data);


        /**
         * 账户信息
         */

        void showAccountInfSuccess(AccountInfoBean data);

        /**
         * 是否为好友
         *
         * @param data
         */
        void showUserIsFriendsSuccess(IsFriendsBean data, int from);

        /**
         * 加为好友
         */
        void showUserAddFriendsSuccess(AddFriendsBean data);

        //每日任务
        void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean data, int sceneType);

        /**
         * 游戏
         */

        void showGameFlowerSuccess(GameFlowerBean data);

        /**
         * Has no arguments. After an exchange the view gets no updated balance here and would need
         * another query, such as getGameFlowerAccount, to refresh one.
         */
        void showGameFlowerExchangeSuccess();

        /**
         * Has no arguments, so the claimed reward amount is not passed to the view.
         */
        void showGameFlowerStreamerRewardSuccess();

        /**
         * 获取贴纸集合显示
         */
        void showStickerListBySelfSuccess(List<StickerListBean> data);

        /**
         * Uses the same StickerListBean element type as the personal sticker callback, so one
         * list-rendering path can show both.
         */
        void showStickerListBySystemSuccess(List<StickerListBean> data);

        /**
         * 获取中奖集合显示
         */
        void showGameFlowerListWinning(List<ListWinningBean> data);

        /**
         * Receives one GameFlowerDrawBean per draw request. getGameFlowerDraw takes an int free
         * argument, which is not passed back.
         */
        void showGameFlowerDrawSuccess(GameFlowerDrawBean data);

        /**
         * Gets the account as a GameFlowerAccountBean, the answer to getGameFlowerAccount.
         */
        void showGameFlowerAccountSuccess(GameFlowerAccountBean data);

        /**
         * 申请列表
         */
        void showApplicationListSuccess(List<ApplicationListBean> data);


        /**
         * Has no arguments, paired with showApplicationListSuccess, so a failed page load carries
         * no error detail.
         */
        void showApplicationListFailed();
    }
}
