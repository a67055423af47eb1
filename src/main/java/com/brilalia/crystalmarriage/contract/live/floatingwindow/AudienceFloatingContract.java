/*
 * Declares the audience side of a live-room floating window as a Presenter and View pair, with the
 * Presenter typed against this View through AbstractPresenter. Presenter methods all return void.
 * Joining, leaving, seat and mute actions answer through a ClickCallback<Boolean>, and leaveRoom
 * uses a LeaveRoomCallBack instead. Queries for profiles, rankings, red packets, gifts, payments
 * and game data answer through View methods that take the resulting beans. Several callbacks
 * receive extra values the request also took, such as the widgets for getNewUserProfile or the
 * follow flag, so the view can match a result to the call that produced it.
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

/*
 * @ProjectName:AudienceFloatingContract
 * @Description: 直播间-悬浮窗契约类
 */
public interface AudienceFloatingContract {

    /**
     * Unlike the anchor contract, joinRoom takes the room id as a String, while later calls such
     * as setViewerJoin and setStreamJoin take it as an int. Callers must keep both forms at hand.
     * setUserFollow and setBeQuiet each have two overloads. Both setUserFollow overloads take a
     * boolean flow, the same flag showUserFollowSuccess later receives.
     */
    interface Presenter extends AbstractPresenter<AudienceFloatingContract.View> {
        //加入直播间
        void joinRoom(String roomId, ClickCallback<Boolean> clickCallback);

        //离开直播间
        void leaveRoom(LeaveRoomCallBack callback);

        //视频帧监听
        void setVideoFrameListener();

        //视频配置
        void setVideoConfig();

        //接受连麦邀请
        void acceptInvitation(String userId, int uid, ClickCallback<Boolean> clickCallback);

        //踢出用户
        void kickUserFromRoom(User user, ClickCallback<Boolean> clickCallback);

        //踢出麦上用户
        void kickUserFromSeat(User user, ClickCallback<Boolean> clickCallback);

        //切换视频或音频
        void switchVideoOrAudio(int seatIndex, boolean muteAudio, ClickCallback<Boolean> clickCallback);

        //下麦
        void leaveSeat(ClickCallback<Boolean> clickCallback);

        //加入聊天室
        void joinChatRoom(String seatIndex, FURenderer mFURenderer);

        //获取个人信息
        void getProfile();

        //麦位静音
        void muteSeat(int mseatIndex, boolean muteMic, ClickCallback<Boolean> clickCallback);

        //点击静音，主播和观众都可以点击麦克风静音
        void clickMuteSelf(int mSelfSeatIndex, boolean muteMic, ClickCallback<Boolean> clickCallback);

        /**
         * 获取用户资料
         */
        void getUserProfile(RCLiveSeatInfo seatInfo);

        //获取用户资料
        void getNewUserProfile(RCLiveSeatInfo seatInfo, TextView tv_name, ImageView img_icon, RelativeLayout rl_bubbler, ImageView img_ear_left);

        //获取个人主页
        void getHomePage(int  Type);

        //用户加入房间后通知
        void setViewerJoin(int roomId);

        //房间人数减1
        void setViewerQuit(int roomId, int id);

        //查询是否直播
        void getChatRoomQuery(int roomId);

        //更新下麦状态
        void setStreamerDown(int id,int status,int roomId);

        //发起连麦
        void swichToSeat(int seatIndex, ClickCallback<Boolean> clickCallback);

        //连麦成功主播通知
        void setStreamJoin(int roomId,int id,String streamId);

        //创建红包
        void setChatRoomCreateRedPackage(int roomId, int type, int num);

        //是否开启花环
        void setChatRoomEnableGarland(int roomId, int propId, String url);

        //红包详情
        void getChatRoomGetRedPackageInfo(int redPackageId);

        //领取红包
        void setChatRoomReceiveRedPackage(int packageId);

        //获取直播间热度
        void getChatRoomHot();

        /**
         * 观众退出
         */
        void setViewerQuits(int roomId, int userId);

        //警告
        void setChatRoomWarning(int id, int roomId, String reason);

        //跳转退出房间
        void setJumpViewerQuit(int roomId, RoomNoticeBean roomNoticeBean, int id);

        //获取消费排行
        void getChatRoomSpendRanking(int roomId, int type);


        //惊喜盒子
        void setChatRoomSurpriseBox(int roomId, String voice, int num);

        //刷礼物
        void setHandleGiveGift(int receiverId, int roomId, int num, int order_sn, int authType, int gift_id);

        //减飘屏余额
        void setBullet(String content);

        //房间人气榜
        void getChatRoomAdmirersRankingRoom(int roomId, int targetId);

        //观众列表
        void getChatRoomViewerList(int id, int page);

        //查询数据选择数组
        void getListDumbs(int validTime);

        //观众人数增加
        void getAudienceIncreased(int roomId);

        //设置黑名单
        void setBlacklist(int roomId, int userId);

        //被踢出房间  kick_out
        void setKickOut(int roomId, int userId);

        //设置用户禁言
        void setBeQuiet(int roomId, int targetId, int type);

        /** 取消禁言
         * @param roomId
         * @param targetId
         * @param type
         * @param seconds
         */
        void setBeQuiet(int roomId, int targetId,int type,int seconds);

        //热度支付
        void setChatRoomToHeatPay(int i, int roomId, int id);

        //充值支付
        void setRechargeToPay(int roomId, int id);
        
        //账户信息
        void getAccountInfo();

        //获取道具分类
        void getPropCategories();

        //查询礼物选项
        void getListByCategory(int i);

        //自己拥有的礼物
        void getListOwnGift();

        //主播连麦失败
        void setStreamerJoinFailed(int id);

        //处理申请
        void setHandleApplication(int roomId, int type);

        /**
         * 充值首页
         */
        void getRechargeIndex();

        //启用花环道具
        void setUserPropsEnableGarland(int roomId, String garlandId);

        /**处理每日任务*/
        void setTaskHandleDailyTask(int sceneType);

        /**
         * A paged request by roomId and page. Its result arrives at showApplicationListSuccess or
         * showApplicationListFailed, neither of which carries the page number back.
         */
        void getApplicationList(int roomId, int page);

        //游戏
        //查询账号信息
        void getGameFlowerAccount();

        //兑换
        void getGameFlowerExchange(int flowers, int type);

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

        //查询是否为好友
        void getUserIsFriends(int from);

        //加为好友
        void setUserAddFriends(int id);

        //关注/取消关注
        void setUserFollow(int id, boolean flow);

        //关注/取消关注
        void setUserFollow(int id,int id2,boolean flow);

        //获取用户资料卡
        void getUserProfileCard(int userId);

        //屏蔽用户
        void setBanUser(int type,String name,String create_time,int id);

    }

    /**
     * Each method delivers one result. Where a request parameter is repeated in a callback, the
     * view gets it back with the data without storing it between request and reply. Examples are
     * sceneType, the widgets for new profiles, the follow flag, the gift num and the ban name and
     * type.
     */
    interface View extends AbstractView {

        /**
         * 个人信息
         */
        void showUserProfileSuccess(UserProfile user, RCLiveSeatInfo site);

        /**
         * 个人资料卡
         */
        void showUserProfileCardSuccess(UserProfile user);

        /**
         * Gets the sceneType back with the task bean, the same value setTaskHandleDailyTask takes.
         * The view can tell which scene's task finished even when several are in flight.
         */
        void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean data, int sceneType);

        /**
         * 用户资料
         */
        void showUserData(UserProfileBean  data);


        /**
         * Receives the server's reply to a viewer join as a viewerDataBena. This is the result
         * path for setViewerJoin(roomId).
         */
        void showViewerJoinSuccess(viewerDataBena data);

        /**
         * Has no arguments, so a failed join notice gives the view no reason and no room id.
         */
        void showViewerJoinFailed();


        /**
         * 新个人信息
         */
        void showNewUserProfileSuccess(UserProfile user, RCLiveSeatInfo site, TextView tv_name, ImageView img_icon, RelativeLayout rl_bubbler, ImageView img_ear_left);

        /**
         * 好友关注
         *
         * @param flow
         */
        void showUserFollowSuccess(boolean flow);


        /**
         * 获取道具
         */
        void showPropCategoriesSuccess(List<PropCategoriesBean> propCategoriesBeanList);

        /**
         * 个人主页
         *
         */
        void showHomePageSuccess(HomePageBean data);

        /**
         * 聊天室
         */

        void onChatRoomSuccess();

        /**
         * Passes the RongIMClient.ErrorCode from the RongCloud IM library straight to the view, so
         * error handling can switch on the library's codes.
         */
        void onChatRoomFailed(RongIMClient.ErrorCode errorCode);

        /**
         * 查询直播状态
         *
         * @param data
         */
        void showChatRoomQuerySuccess(BeginBean data);

        /**
         * Heat data arrives as a single ChatRoomHotBean. getChatRoomHot takes no room id, so none
         * is given back.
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
         * Has no arguments, so the view cannot tell which ranking request failed, or why.
         */
        void showChatRoomSpendRankingFailed();

        /**
         * Receives a list of SpendRankingBean. On this side the request takes (roomId, type), and
         * the type is not passed back with the list.
         */
        void showChatRoomSpendRankingSuccess(List<SpendRankingBean> head_img);

        /**
         * 惊喜盒子
         */
        void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean data, String strId, int type);

        /**
         * 发送飘屏信息回显
         */
        void showBulletSuccess(String strR, BrowseDeductionBean data);

        /**
         * 人气榜数据
         */
        void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> adData);

        /**
         * The int type passed here matches the type argument of both setBeQuiet overloads, so the
         * three-argument and seconds-bearing calls share this one callback.
         */
        void showBeQuietSuccess(int type,BeQuietBean beQuietBean);

        /**
         * 观众列表 展示
         */
        void showChatRoomViewerListFailed();

        /**
         * Delivers one page of ViewerListBean items. The request takes an id and a page, and
         * neither comes back here.
         */
        void showChatRoomViewerListSuccess(List<ViewerListBean> data);
        /**
         * 连线成功
         */
        void showStreamJoinSuccess(String id);
        /**
         * 跳转退出房间
         */
        void showJumpViewerQuitSuccess(RoomNoticeBean data);
        /**
         * 观众退出房间
         */
        void showViewerQuitSuccess();
        /**
         * 查询数据选择数组显示
         *
         * @param listDumbsData
         */
        void showListDumbsSuccess(List<Integer>  listDumbsData);

        //处理申请成功
        void showHandleApplicationSuccess();

        /**
         * 账户信息
         */
        void showAccountInfSuccess(AccountInfoBean data);

        /**
         * 充值
         *
         * @param data
         */
        void showRechargeIndexSuccess(RechargeIndexBean data);

        /**
         * 支付
         *
         * @param data
         */
        void showToPaySuccess(VipToPayBean data);


        //赠送礼物成功
        void showHandleGiveGiftSuccess(HandleGiveGiftBean data, int num);

        //分类礼物列表
        void showListByCategory(List<ByCategoryListBean> propCategoriesBeanList);

        /**
         * 游戏
         */

        void showGameFlowerSuccess(GameFlowerBean data);

        /**
         * Has no arguments. A view that shows a balance needs a separate account query, such as
         * getGameFlowerAccount, to refresh it after an exchange.
         */
        void showGameFlowerExchangeSuccess();

        /**
         * 获取贴纸集合显示
         */
        void showStickerListBySelfSuccess(List<StickerListBean> data);

        /**
         * Uses the same StickerListBean type as the personal sticker callback, so system and
         * personal stickers can share one rendering path.
         */
        void showStickerListBySystemSuccess(List<StickerListBean> data);

        /**
         * 获取中奖集合显示
         */
        void showGameFlowerListWinning(List<ListWinningBean> data);

        /**
         * Receives the draw result as a GameFlowerDrawBean. The free argument given to
         * getGameFlowerDraw is not passed back.
         */
        void showGameFlowerDrawSuccess(GameFlowerDrawBean data);

        /**
         * Gets the account bean answering getGameFlowerAccount.
         */
        void showGameFlowerAccountSuccess(GameFlowerAccountBean data);

        /**
         * 加为好友成功
         */
        void showUserAddFriendsSuccess(AddFriendsBean data);


        /**
         * 申请列表
         */
        void showApplicationListSuccess(List<ApplicationListBean> data);
        /**
         * Has no arguments, so a failed application-list page gives no error detail.
         */
        void showApplicationListFailed();

        /**
         * 是否为好友
         *
         * @param data
         */
        void showUserIsFriendsSuccess(IsFriendsBean data, int from);

        /**
         * The name and type arguments repeat two of setBanUser's inputs, while its create_time and
         * id are not passed back. The from argument also appears in showUserIsFriendsSuccess.
         */
        void showBanUserSuccess(BanUserbean  data,String name,int from,int type);

    }
}
