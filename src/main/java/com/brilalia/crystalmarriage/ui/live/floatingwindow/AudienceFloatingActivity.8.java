package com.brilalia.crystalmarriage.ui.live.floatingwindow;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.rongcloud.liveroom.api.RCHolder;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.manager.SeatManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.floatingwindow.AudienceFloatingContract;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.DataSyncBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.RoomChargeBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.WarningBottomPopup;
import com.brilalia.crystalmarriage.im.DiceAnimationMessage;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.floatingwindow.AudienceFloatingPresenter;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.DragImageView;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:悬浮窗口观众端
 */
public class AudienceFloatingActivity extends BaseActivity<AudienceFloatingPresenter> implements AudienceFloatingContract.View, LiveRoomListener, PayResultListener {
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;              //聊天列表
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;  //第一入口特效区域
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;     //第二入口特效区域
    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;     //头部布局组件
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;            //弹幕区域
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;              //随机爱心点赞动画效果View

    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;   //礼物特效区域
    @BindView(R.id.imgs_envelopes)
    DragImageView imgsEnvelopes;                  //红包按钮
    GiftSVGAView mountSvga, giftSvga;

    private BeginBean mBeginBean;                 //进入房间的数据
    private UserProfileBean mUser;                //用户个人资料
    private int roomId = 0;                       //房间号码
    private viewerDataBena mViewerDataBena;       //观众布局数据集合
    private boolean isMyAdmin = false;            //是否是管理员
    private int rp_id = 0;//红包id
    private GiftBottomPopup giftBottomPopup;      //礼物面板弹框
    private SPUtils sp;                           //持久化存储
    private Gson mGson;                           //Gson实例

    private String garlandSrc = "";               //花环最终使用地址
    private boolean isFloat = false;              //是否展示点赞爱心
    private boolean isOperation = false;          //操作状态
    private int OperationId = 0;                  //被操作用户的id
    private boolean IsDumbExpire = false;         //禁言状态
    private List<Integer> mEstoppel = new ArrayList<>();//禁言用户列表
    private int mBanExpireTime = 0;               //封禁过期时间
    private int mEntranceFee = 0;
    private int mIsAudience = 0;
    private boolean isSadmin;

    private int mLike = 0;

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);

        switch (event.getCode()) {
            case 1038://余额变化
                // The event carries a change, not a total. For example, a balance of 100 with data
                // of -30 becomes 70. The new balance is saved and then pushed to the gift panel if
                // it has been created.
                int baldiamond = (int) event.getData();
                mUser.setBal_diamond(mUser.getBal_diamond() + baldiamond);
                mUser.save();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
                break;
            case 1029://骰子动画
                DiceAnimationMessage diceAnimation = (DiceAnimationMessage) event.getData();
                // The seat is looked up by the sender's user id as a string. If there is no seat,
                // holder or root view, no dice animation plays.
                RCLiveSeatInfo diceSeat = SeatManager.get().getSeatByUserId(String.valueOf(diceAnimation.getUser_id()));
                if (diceSeat != null) {
                    RCHolder diceHolder = mPresenter.getHold(diceSeat.getIndex());
                    if (diceHolder != null) {
                        View diceRoot = diceHolder.rootView();
                        if (diceRoot != null) {
                            CommonUtils.passiveSieveAnimation(this, (ImageView) diceRoot.findViewById(R.id.imageDice), diceAnimation.getRandom_int());
                        }
                    }
                }
                break;
            case 1020://房间飘屏通知
                String json = (String) event.getData();

                RoomNoticeBean noticeBean = new Gson().fromJson(json, RoomNoticeBean.class);
                // Notice type 1006 is a warning meant only for its receiver. It cannot be
                // dismissed by touching outside or pressing back. Every other type goes to the
                // entry effect view as raw JSON.
                if (noticeBean.getNoticeType() == 1006) {
                    if (noticeBean.getReceiver().equals(mUser.getUser_id())) {
                        String broadcast = noticeBean.getMessage();
                        new XPopup.Builder(this)
                                .isDestroyOnDismiss(false)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new WarningBottomPopup(this, broadcast))
                                .show();
                    }
                } else {
                    liveEntryView.setData(json);
                }

                break;
            case 1021://开通蜜友后发送飘屏
                // This fires only when the event's user id equals the user id in the join data. It
                // marks the user as honey and broadcasts a type 2001 notice shown for 10 seconds.
                if (mBeginBean != null && mBeginBean.getUserId().equals((int) event.getData())) {
                    mViewerDataBena.setIsHoney(1);
                    RoomNoticeBean honeyNotice = new RoomNoticeBean();
                    honeyNotice.setNoticeType(2001);
                    honeyNotice.setShowSeconds(10);
                    honeyNotice.setSender(mUser.getUser_id());
                    honeyNotice.setSenderName(mUser.getNickname());
                    IMManager.getInstance().sendRoomFloatingScreen(roomId, new Gson().toJson(honeyNotice));
                }
                break;
            case 1041://重新加入聊天室
                // In RongIMClient, a count of -1 joins without pulling earlier messages.
                RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
                break;
            case 1042://刷新个人资料
                mPresenter.getProfile();
                break;
            case 1001:
                //聊天消息
                ChatListLayoutBean mDatas = (ChatListLayoutBean) event.getData();
                // Item type 4 goes only to the bullet chat and never into the list.
                if (mDatas.getItemType() == 4) {
                    liveBulle.addDM(mDatas.getNickname(), mDatas.getContent(), mDatas.getUser_avatar());
                } else if (mDatas.getItemType() == 1) {
                    //设置数据
                    listrview.setChatListData(mDatas);
                    //第二入口领取
                    if (mDatas.getIs_honey() == 1) {
                        livrGetinto.setData(mDatas.getNickname(), 0, 0, mDatas.getIs_honey());
                    } else if (mDatas.getLevel() > 18) {
                        livrGetinto.setData(mDatas.getNickname(), mDatas.getLevel(), 0, 0);
                    } else if (mDatas.getVip_type() == 2) {
                        livrGetinto.setData(mDatas.getNickname(), 0, mDatas.getVip_type(), 0);
                    }

                    // Type 3 entries also play the mount animation.
                    if (mDatas.getType() == 3) {
                        mountSvga.playAnimator(new SvgaUrlDataBean(1, mDatas.getUser_avatar(), mDatas.getNickname(), mDatas.getStreamer_nickname(), mDatas.getShow_image()), "");
                    }
                } else if (mDatas.getItemType() == 3) {
                    // Type 3 items are added to the list only after the 50 by 50 image loads, or
                    // when the load target is cleared.
                    Glide.with(this).asBitmap().load(mDatas.getShow_image()).into(new CustomTarget<Bitmap>(50, 50) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            mDatas.setmResource(resource);
                            listrview.setChatListData(mDatas);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            listrview.setChatListData(mDatas);
                        }
                    });
                } else {
                    listrview.setChatListData(mDatas);
                }
                break;
            case 1002://消息通知
                ChatNoticeMsgbean chatNoticeMsgbean = (ChatNoticeMsgbean) event.getData();
                switch (chatNoticeMsgbean.getType()) {
                    case 9://被拉黑
                        // Super admins are exempt from being kicked out by a blacklist notice.
                        if (!isSadmin && mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            mPresenter.setViewerQuit(roomId, mIsAudience);
                            showToast("您已被拉黑");
                        }
                        break;
                    case 25://座驾进场特效
                        MountBean mMountBean = new Gson().fromJson(chatNoticeMsgbean.getJson(), MountBean.class);
                        mountSvga.playAnimator(new SvgaUrlDataBean(0, mMountBean.getResource()), "" + mMountBean.getPropName() + "进入房间");

                        break;
                    case 18://直播间警告
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            // The notice's JSON field is parsed as an integer warning type. The
                            // same text is shown to the user and reported through
                            // setChatRoomWarning.
                            int warningType = Integer.parseInt(chatNoticeMsgbean.getJson());
                            new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm("警告提示", CommonUtils.getWarningContent(warningType), null, "我知道了", null, null, true)
                                    .show();
                            mPresenter.setChatRoomWarning(mUser.getUser_id(), 1, CommonUtils.getWarningContent(warningType));
                        }
                        break;
                    case 1://关闭直播间
                        // The whole close sequence runs only when CommonUtils.isFastDoubleClick()
                        // returns true, and it ends in finish(). Timers and the stream are stopped
                        // and the room is left before the close screen starts.
                        if (CommonUtils.isFastDoubleClick()) {
                            stopTimer();
                            stopInvitingDraTimer();
                            stop();
                            sp.putString("SignOut", "");
                            Constants.ROOMTYPE = 0;
                            mPresenter.leaveRoom(null);
                            //退出融云聊天室
                            IMManager.getInstance().quitRomm(roomId + "");

                            CloseBean bean2 = new Gson().fromJson(chatNoticeMsgbean.getJson(), CloseBean.class);
                            // The close screen reads these values back by the keys "json", "type",
                            // "follow" and "user_id", so the keys here must match the ones it
                            // reads.
                            Bundle bundle2 = new Bundle();
                            bundle2.putSerializable("json", bean2);
                            bundle2.putInt("type", 1);
                            bundle2.putInt("follow", mViewerDataBena.getIsFollow());
                            bundle2.putInt("user_id", mBeginBean.getUserId());
                            startActivity(CloseBroadcastActivity.class, bundle2);
                            finish();
                        }
                        break;
                    case 12://是否是管理员
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {

                            // The JSON field "1" grants admin, and any other value revokes it. The
                            // view data and isMyAdmin are kept in step.
                            if (chatNoticeMsgbean.getJson().equals("1")) {
                                showToast("您已被设置为管理");
                                mViewerDataBena.setIsAdmin(1);
                                isMyAdmin = true;
                            } else {
                                showToast("您已被取消管理");
                                mViewerDataBena.setIsAdmin(0);
                                isMyAdmin = false;
                            }

                        }
                        break;
                    case 10://禁言与解除禁言
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            // Each notice for the current user flips the mute flag, because the
                            // notice does not say whether it is a mute or an unmute. It relies on
                            // notices arriving in alternating order.
                            if (IsDumbExpire) {
                                showToast("您已被解除禁言");
                                IsDumbExpire = false;
                            } else {
                                IsDumbExpire = true;
                                showToast("您已被禁言");
                            }
                        }
                        // For super admins and admins, the same notice toggles the user's presence
                        // in the muted list. An id that is listed gets removed, and an id that is
                        // absent gets added.
                        if (isSadmin) {
                            if (mEstoppel.contains(chatNoticeMsgbean.getUser_id())) {
                                // The match is found by index and removed with remove(int), which
                                // removes by position. Passing the user id itself as an int would
                                // remove the wrong element. Only the first match is removed.
                                for (int i = 0; i < mEstoppel.size(); i++) {
                                    if (mEstoppel.get(i).equals(chatNoticeMsgbean.getUser_id())) {
                                        mEstoppel.remove(i);
                                        break;
                                    }
                                }
                            } else {
                                mEstoppel.add(Integer.valueOf(chatNoticeMsgbean.getUser_id()));
                            }
                        }
                        if (isMyAdmin) {
                            if (mEstoppel.contains(chatNoticeMsgbean.getUser_id())) {
                                for (int i = 0; i < mEstoppel.size(); i++) {
                                    if (mEstoppel.get(i).equals(chatNoticeMsgbean.getUser_id())) {
                                        mEstoppel.remove(i);
                                        break;
                                    }
                                }
                            } else {
                                mEstoppel.add(Integer.valueOf(chatNoticeMsgbean.getUser_id()));
                            }
                        }
                        break;
                    case 42:
                        // The JSON field "1" turns the operation state on. The notice's user id is
                        // recorded as the user being operated on.
                        isOperation = chatNoticeMsgbean.getJson().equals("1");
                        OperationId = chatNoticeMsgbean.getUser_id();
                        break;
                    case 43://禁言用户列表
                        mEstoppel.clear();
                        // The list is replaced with the server's list. Being on it sets the
                        // current user as muted, but this case never clears the flag.
                        mEstoppel = mGson.fromJson(chatNoticeMsgbean.getJson(), new TypeToken<List<Integer>>() {
                        }.getType());
                        if (mEstoppel.contains(mUser.getUser_id())) {
                            IsDumbExpire = true;
                        }
                        break;
                    case 47://直播间封禁
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            BanUserbean mBanUserbean = mGson.fromJson(chatNoticeMsgbean.getJson(), BanUserbean.class);
                            // The expire time is stored whatever the status. Status 0 ends the mic
                            // only when the user is on a seat. Status 1 never ends it. Any other
                            // status always ends it.
                            mBanExpireTime = mBanUserbean.getExpireTime();
                            if (mBanUserbean.getStatus() == 0) {
                                if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT) {
                                    showNotification("您的行为已严重" + mBanUserbean.getContent() + "现予以部分直播功能受限处罚，即将结束连麦", 1);
                                } else {
                                    showNotification("您的行为已严重" + mBanUserbean.getContent() + "现予以部分直播功能受限处罚，请您知晓", 0);
                                }
                            } else if (mBanUserbean.getStatus() == 1) {
                                showNotification("您的行为已严重" + mBanUserbean.getContent() + "现予以部分直播功能受限处罚，请您知晓", 0);
                            } else {
                                showNotification("您的行为已严重" + mBanUserbean.getContent() + "现予以部分直播功能受限处罚，即将结束连麦", 1);
                            }
                        }
                        break;
                    case 48://解除直播间封禁
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            // An expire time of 0 means no ban is active.
                            mBanExpireTime = 0;
                            showToast("直播间功能权限已恢复");
                        }
                        break;
                    case 49://房间收费状态
                        RoomChargeBean roomChargeBean = mGson.fromJson(chatNoticeMsgbean.getJson(), RoomChargeBean.class);
                        // The room's charge status is stored as mEntranceFee.
                        mEntranceFee = roomChargeBean.getChargeStatus();
                        break;
                }

                break;
            case 1003://数据同步
                DataSyncBean mDataSyncBean = (DataSyncBean) event.getData();

                LogHelper.e("同步数据---" + new Gson().toJson(mDataSyncBean));

                // Sync data overwrites these fields of mBeginBean in place, so later readers of
                // the join data see the server's values.
                mBeginBean.setMemberList(mDataSyncBean.getMemberList());
                mBeginBean.setMemberRankList(mDataSyncBean.getMemberRankList());
                mBeginBean.setPkAmount(mDataSyncBean.getPkAmount());
                mBeginBean.setPkEndTime(mDataSyncBean.getPkEndTime());
                mBeginBean.setVisitors(mDataSyncBean.getVisitors());
                mBeginBean.setHoneyCount(mDataSyncBean.getHoneyCount());
                mBeginBean.setUserGarland(mDataSyncBean.getUserGarland());
                mBeginBean.setAmount(mDataSyncBean.getAmount());
                mBeginBean.setLike(mDataSyncBean.getLike());
                mBeginBean.setPkStatus(mDataSyncBean.getPkStatus());
                mBeginBean.setPkRoomId(mDataSyncBean.getPkRoomId());
                mBeginBean.setPkUserId(mDataSyncBean.getPkUserId());
                mBeginBean.setIsJoin(mDataSyncBean.getIsJoin());
                mBeginBean.setPkLeftTime(mDataSyncBean.getPkLeftTime());
                mBeginBean.setPkUserAmount(mDataSyncBean.getPkUserAmount());
                mBeginBean.setRedPackage(mDataSyncBean.getRedPackage());
                mBeginBean.setAdminList(mDataSyncBean.getAdminList());
                mBeginBean.setRankList(mDataSyncBean.getRankList());
                mBeginBean.setViewerList(mDataSyncBean.getViewerList());
                mBeginBean.setViewerCount(mDataSyncBean.getViewerCount());
                mBeginBean.setGarlandList(mDataSyncBean.getGarlandList());

                mLike = mDataSyncBean.getLike();
                if (isFloat) {
                    // While isFloat is set, each sync adds five hearts.
                    for (int i = 0; i < 5; i++) {    //随机生成爱心点赞
                        flutteringLayout.addHeart();
                    }
                }

                // This returns from the whole handler, not just the switch. The bean fields above
                // are already updated, but the top bar, red packet and seat income are not
                // refreshed.
                if (liveAudienceTop == null) return;
                liveAudienceTop.showRanKing(1);
                liveAudienceTop.setViewerJoinData(mBeginBean, mViewerDataBena.getIsFollow(), 0);
                liveAudienceTop.setLikes(this, mLike);

                // A red packet id greater than 0 shows the red packet button, and 0 or less hides
                // it.
                rp_id = mBeginBean.getRedPackage();//刷新红包状态
                if (mBeginBean.getRedPackage().intValue() > 0) {
                    imgsEnvelopes.setVisibility(View.VISIBLE);
                } else {
                    imgsEnvelopes.setVisibility(View.GONE);
                }

                // Income is refreshed only for members who sit on a seat with a bound holder and
                // root view. Others are skipped. An empty income shows as "0".
                for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {//刷新座位上的收益
                    RCLiveSeatInfo seat = SeatManager.get().getSeatByUserId(String.valueOf(mBeginBean.getMemberList().get(i).getUserId()));
                    if (seat == null) continue;
                    RCHolder holder = mPresenter.getHold(seat.getIndex());
                    if (holder == null) continue;
                    View root = holder.rootView();
                    if (root == null) continue;

                    TextView give = root.findViewById(R.id.tv_gift_count);
                    String str = mBeginBean.getMemberList().get(i).getIncome();
                    if (TextUtils.isEmpty(str)) {
                        str = "0";
                    }
                    give.setText(str);
                }
                break;
            case 1004://点赞刷新并收到点赞消息用户展示在列表中
                UserFabulousBean mUserFabulousBean = (UserFabulousBean) event.getData();
                // Every like event adds a heart. A chat line is added only when isFabulous is
                // true.
                flutteringLayout.addHeart();
                if (mUserFabulousBean.isFabulous()) {
                    ChatListLayoutBean listBena = new ChatListLayoutBean(String.valueOf(mUserFabulousBean.getUserId()), 1, mUserFabulousBean.getAvatar(), mUserFabulousBean.getNickname(), "", "为您点赞", mUserFabulousBean.getIsVip(), 0, "", 0, 0,
                            isSadmin ? 1 : 0, 0, "", 2, 0, null, mUserFabulousBean.getGarlandSrc());
                    listrview.setChatListData(listBena);
                }
                break;
            case 1005://赠送礼物
                HandleGiveGiftBean giveGift = (HandleGiveGiftBean) event.getData();
                giftSvga.playAnimator(new SvgaUrlDataBean(0, giveGift.getResource()), "");
                //收到花环且未使用花环时启用
                if (giveGift.getType() == 3 && giveGift.getStreamerId().equals(mUser.getUser_id()) && TextUtils.isEmpty(garlandSrc)) {
                    if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT) {
                        mPresenter.setChatRoomEnableGarland(roomId, giveGift.getId(), giveGift.getResource());
                    } else {
                        mPresenter.setUserPropsEnableGarland(giveGift.getId(), giveGift.getResource());
                    }
                }
                SendGiftBean giftBean = new SendGiftBean();
                giftBean.setUserName(giveGift.getGiftGiver());
                giftBean.setAvatar(giveGift.getGiftGiverHead());
                giftBean.setGiftName(giveGift.getName());
                giftBean.setGiftImg(giveGift.getImage());
                giftBean.setTheGiftId(giveGift.getId());
                giftBean.setIs_vip(giveGift.getIsVip());
                // Each gift stays on the floating screen for 3000 ms.
                giftBean.setTheGiftStay(3000L);
                liveGiftfloating.addBean(giftBean);
                break;
        }
    }
}
