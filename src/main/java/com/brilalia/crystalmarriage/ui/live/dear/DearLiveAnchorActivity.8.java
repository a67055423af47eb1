package com.brilalia.crystalmarriage.ui.live.dear;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCRoom;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveContract;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.DataSyncBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.LikeData;
import com.brilalia.crystalmarriage.core.bean.LikeStatusBean;
import com.brilalia.crystalmarriage.core.bean.LikesActivityBean;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.RoomChargeBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.WarningBottomPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLivePresenter;
import com.brilalia.crystalmarriage.ui.adapter.BlindDateAadapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SoundPlayer;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LivePkLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DearLiveAnchorActivity extends BaseActivity<DearLivePresenter> implements DearLiveContract.View, PayResultListener {

    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;//弹幕列表

    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;

    @BindView(R.id.imgs_pk)
    ImageView imgsPk;

    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;//点赞动画层

    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;//飞入弹幕
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;//底部礼物飘屏
    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;//顶部View
    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;//底部菜单
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.live_pk)
    LivePkLayoutView live_pk;
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;

    private BlindDateAadapter mAdapter;
    private BeginBean mBeginBean;
    private RCRTCRoom mRcrtcRoom;
    private ReminderBoxPopup mReminderBoxPopup;
    private UserProfileBean mUser;
    private int roomId = 0;
    private int mViewerCount = 0;
    private boolean isMute = false;
    private SoundPlayer mSplayer = null;
    private int rp_id = 0;
    private int mStatus = 1;
    private int mGuestUserId = 0;
    private String garlandSrc = "";

    private Gson mGson = null;


    private Map<Integer, String> mWheatMic = new HashMap<>();
    /**
     * 点赞相关数据
     */
    private boolean isLike;
    private LikesActivityBean mLikes = null;
    private int TotalLikes = 0;
    private int LogicalLikes = 0;//有效点赞

    private LikeData mLikeData = new LikeData();

    private GiftBottomPopup giftBottomPopup = null;
    /**
     * 礼物状态  0：正常状态  1加倍状态
     */
    private int GiftStatus = 0;
    private int giftIndex = 0;

    private GiftSVGAView gift_svga;

    private GiftSVGAView mount_svga;

    private List<Integer> mEstoppel = new ArrayList<>();

    private int mEntranceFee = 0;

    private String status = "normal";

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        switch (eventMessage.getCode()) {
            case 1038: {
                //增加钻石余额
                int diamond = (int) eventMessage.getData();
                mUser.setBal_diamond(mUser.getBal_diamond() + diamond);
                mUser.save();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
                break;
            }
            case 1020: {
                String data = (String) eventMessage.getData();
                RoomNoticeBean roomNoticeBean = new Gson().fromJson(data, RoomNoticeBean.class);
                if (roomNoticeBean.getNoticeType() == 1006) {
                    //警告通知，仅在接收者为 0 时弹出
                    if (roomNoticeBean.getReceiver().equals(0)) {
                        String warning = roomNoticeBean.getMessage();
                        new XPopup.Builder(this)
                                .isDestroyOnDismiss(false)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new WarningBottomPopup(this, warning))
                                .show();
                    }
                } else {
                    liveEntryView.setData(data);
                }
                break;
            }
            case 1041:
                //重新加入聊天室
                RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
                break;
            case 1042:
                mPresenter.getProfile();
                break;
            case 1001: {
                ChatListLayoutBean mDatas = (ChatListLayoutBean) eventMessage.getData();

                if (mDatas.getItemType() == 4) {
                    liveBulle.addDM(mDatas.getNickname(), mDatas.getContent(), mDatas.getUser_avatar());
                    break;
                }
                if (mDatas.getItemType() == 1) {
                    listrview.setChatListData(mDatas);
                    if (mDatas.getIs_honey() == 1) {
                        livrGetinto.setData(mDatas.getNickname(), 0, 0, mDatas.getIs_honey());
                    } else {
                        if (mDatas.getLevel() > 18) {
                            livrGetinto.setData(mDatas.getNickname(), mDatas.getLevel(), 0, 0);
                        } else {
                            if (mDatas.getVip_type() == 2) {
                                livrGetinto.setData(mDatas.getNickname(), 0, mDatas.getVip_type(), 0);
                            }
                        }
                    }

                    if (mDatas.getType() == 3) {
                        mount_svga.playAnimator(new SvgaUrlDataBean(1, mDatas.getUser_avatar(), mDatas.getNickname(), mDatas.getStreamer_nickname(), mDatas.getShow_image()), "");
                    }
                    break;
                }
                if (mDatas.getItemType() == 3) {
                    Glide.with(this)
                            .asBitmap()
                            .load(mDatas.getShow_image())
                            .into(new CustomTarget<Bitmap>(50, 50) {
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
                    break;
                }
                listrview.setChatListData(mDatas);
                break;
            }
            case 1002:
                ChatNoticeMsgbean mChat = (ChatNoticeMsgbean) eventMessage.getData();

                switch (mChat.getType()) {
                    case 3:
                        showToast("对方拒绝您的连麦邀请");
                        loadingPopup.dismiss();
                        LogHelper.d("接收通知---->拒绝");
                        break;
                    case 5:
                        //提示音并显示红点
                        mSplayer.play(R.raw.chat, false);
                        liveButMenu.showRedDot(true, mChat.getJson());
                        break;
                    case 47:

                        if (mUser.getUser_id().equals(mChat.getUser_id())) {
                            String s = mChat.getJson();
                            BanUserbean banUserbean = mGson.fromJson(s, BanUserbean.class);
                            showNotification("您的行为已严重" + banUserbean.getContent() + "现予以部分直播功能受限处罚，直播间即将关闭", 0);
                        }
                        break;
                    case 18:
                        if (mUser.getUser_id().equals(mChat.getUser_id())) {
                            int type_id = Integer.parseInt(mChat.getJson());
                            new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                    .asConfirm(type_id == 8 ? "主播与账号信息不符警告" : "警告提示", CommonUtils.getWarningContent(type_id), null, "我知道了", null, null, true)
                                    .show();
                            mPresenter.setChatRoomWarning(mUser.getUser_id(), 1, CommonUtils.getWarningContent(type_id));
                        }
                        break;
                    case 14:
                        //1 反馈 0无反馈
                        if(mChat.getJson().equals("1")){
                            mPresenter.setChatRoomWarning(mUser.getUser_id(),2,"强制关播");
                        }
                        mPresenter.setClose(roomId);
                        break;
                    case 19: {
                        new XPopup.Builder(this)
                                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                .asConfirm("提示", mChat.getJson() + "申请上语音麦位，是否同意？", "拒绝", "同意",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                IMManager.getInstance().sendLiveNotice(roomId, 20, mChat.getUser_id(), "1");
                                            }
                                        }, new OnCancelListener() {
                                            @Override
                                            public void onCancel() {
                                                IMManager.getInstance().sendLiveNotice(roomId, 20, mChat.getUser_id(), "");
                                            }
                                        }, false).show();
                        break;
                    }
                    case 10:
                        //列表中已有该用户则移除，否则加入
                        if (mEstoppel.contains(mChat.getUser_id())) {
                            for (int i = 0; i < mEstoppel.size(); i++) {
                                if (mEstoppel.get(i).equals(mChat.getUser_id())) {
                                    mEstoppel.remove(i);
                                    break;
                                }
                            }
                        } else {
                            mEstoppel.add(mChat.getUser_id());
                        }

                        break;
                    case 25: {
                        MountBean mountBean = new Gson().fromJson(mChat.getJson(), MountBean.class);
                        mount_svga.playAnimator(new SvgaUrlDataBean(0, mountBean.getResource()), mountBean.getPropName() + "进入房间");
                        break;
                    }

                    case 30: {
                        LikeStatusBean likesBean = new Gson().fromJson(mChat.getJson(), LikeStatusBean.class);
                        switch (likesBean.getStatus()) {
                            case "begin":
                                //开始
                                isLike = true;
                                LogicalLikes = 0;
                                if (TotalLikes >= mLikes.getValid_value()) {
                                    String notice = "集赞成功," + (likesBean.getHour() - 1) + ":00-" + likesBean.getHour() + ":00房间共获" + TotalLikes + "赞,加倍礼物已开启";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", notice, "", 0, 0, 0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", notice, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                    IMManager.getInstance().sendLiveNotice(roomId, 32, 0, "");
                                    GiftStatus = 1;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                                    setLikeGiftTime();
                                } else {
                                    String notice = "集赞失败,房间共获" + TotalLikes + "赞,继续加油哦";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", notice, "", 0, 0, 0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", notice, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                    GiftStatus = 0;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                                }
                                livePlayAnchorTop.setShowProsViewData(DearLiveAnchorActivity.this, LogicalLikes, mLikes.getValid_value());
                                livePlayAnchorTop.setShowProsView(isLike);
                                System.out.println("任务点赞开始：" + TotalLikes + "--" + LogicalLikes);
                                break;
                            case "loop":
                                //循环点赞
                                if (LogicalLikes >= mLikes.getValid_value()) {
                                    System.out.println("任务点赞：" + TotalLikes + "--够了");
                                    String notice = "本轮集赞成功," + (likesBean.getHour() - 1) + ":00-" + likesBean.getHour() + ":00房间共获" + LogicalLikes + "赞,加倍礼物已开启";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", notice, "", 0, 0, 0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", notice, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                    IMManager.getInstance().sendLiveNotice(roomId, 32, 0, "");
                                    GiftStatus = 1;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                                    setLikeGiftTime();
                                } else {
                                    String notice = "本轮集赞失败,房间共获" + LogicalLikes + "赞,继续加油哦";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", notice, "", 0, 0, 0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", notice, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                    GiftStatus = 0;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                                }
                                System.out.println("任务点赞周期：" + TotalLikes + "--" + LogicalLikes);
                                LogicalLikes = 0;
                                livePlayAnchorTop.setShowProsViewData(DearLiveAnchorActivity.this, LogicalLikes, mLikes.getValid_value());

                                break;
                            case "end":
                                //结束，先结算本轮
                                if (LogicalLikes >= mLikes.getValid_value()) {
                                    System.out.println("任务点赞：" + TotalLikes + "--够了");
                                    String notice = "本轮集赞成功," + (likesBean.getHour() - 1) + ":00-" + likesBean.getHour() + ":00房间共获" + LogicalLikes + "赞,加倍礼物已开启";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", notice, "", 0, 0, 0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", notice, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                    IMManager.getInstance().sendLiveNotice(roomId, 32, 0, "");
                                    GiftStatus = 1;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                                    setLikeGiftTime();
                                } else {
                                    String notice = "本轮集赞失败,房间共获" + LogicalLikes + "赞,继续加油哦";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", notice, "", 0, 0, 0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", notice, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                    GiftStatus = 0;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                                }
                                LogicalLikes = 0;
                                isLike = false;
                                livePlayAnchorTop.setShowProsView(isLike);
                                livePlayAnchorTop.setShowProsViewData(DearLiveAnchorActivity.this, LogicalLikes, mLikes.getValid_value());
                                System.out.println("任务点赞结束：" + TotalLikes + "--" + LogicalLikes);
                                break;
                        }
                        break;
                    }
                    case 33:
                        if (giftBottomPopup != null && giftIndex == 0) {

                            giftBottomPopup.deleteData();
                        }
                        GiftStatus = 0;
                        mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                        break;
                    case 49: {
                        //房间收费通知

                        RoomChargeBean roomChargeBean = mGson.fromJson(mChat.getJson(), RoomChargeBean.class);
                        mReminderBoxPopup = new ReminderBoxPopup(this, roomChargeBean.getPopupTitle(), roomChargeBean.getPopupContent(), "返回", "我知道了", 1);
                        new XPopup.Builder(this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(mReminderBoxPopup)
                                .show();
                        mEntranceFee = roomChargeBean.getChargeStatus();
                        break;
                    }
                    case 13:
                        showToast("房间当前仅支持守护上麦");
                        loadingPopup.dismiss();
                        break;
                    case 27:

                        //专属免费直播间通知（仅对邀请者和被邀请者）
                        if (mChat.getUser_id() == 1) {
                            //嘉宾扣费
                            mPresenter.setChatRoomSpecialGuestPaying(roomId, mGuestUserId);

                        } else if (mChat.getUser_id() == 0) {
                            //嘉宾拒绝专属扣费
                            showToast("嘉宾拒绝专属扣费");
                            mPresenter.setChatRoomSpecialTypeConverting(roomId, mStatus);
                        }
                        break;

                    case 21:
                        //直播间面板数据刷新
                        mWheatMic = mGson.fromJson(mChat.getJson(), new TypeToken<Map<Integer, String>>() {
                        }.getType());
                        setNewMic();
                        break;

                }

                break;
            case 1003: {
                DataSyncBean mDataSync = (DataSyncBean) eventMessage.getData();
                mBeginBean.setMemberList(mDataSync.getMemberList());
                mBeginBean.setMemberRankList(mDataSync.getMemberRankList());
                mBeginBean.setPkAmount(mDataSync.getPkAmount());
                mBeginBean.setPkEndTime(mDataSync.getPkEndTime());
                mBeginBean.setHoneyCount(mDataSync.getHoneyCount());
                mBeginBean.setAmount(mDataSync.getAmount());
                mBeginBean.setLike(mDataSync.getLike());
                mBeginBean.setPkStatus(mDataSync.getPkStatus());
                mBeginBean.setPkRoomId(mDataSync.getPkRoomId());
                mBeginBean.setPkUserId(mDataSync.getPkUserId());
                mBeginBean.setIsJoin(mDataSync.getIsJoin());
                mBeginBean.setPkLeftTime(mDataSync.getPkLeftTime());
                mBeginBean.setPkUserAmount(mDataSync.getPkUserAmount());
                mBeginBean.setRedPackage(mDataSync.getRedPackage());
                mBeginBean.setAdminList(mDataSync.getAdminList());
                mBeginBean.setRankList(mDataSync.getRankList());
                mBeginBean.setViewerList(mDataSync.getViewerList());
                mBeginBean.setPkRoomType(mDataSync.getPkRoomType());
                mBeginBean.setViewerCount(mDataSync.getViewerCount());
                mBeginBean.setGarlandList(mDataSync.getGarlandList());
                mBeginBean.setChatList(mDataSync.getChatList());
                mBeginBean.setVisitors(mDataSync.getVisitors());

                ((DearLivePresenter) mPresenter).getRoomAttributes(mRcrtcRoom);

                if (mAdapter.getData() == null) {
                    mAdapter.setNewInstance(mBeginBean.getChatList());
                } else {
                    mAdapter.setList(mBeginBean.getChatList());
                }


                if (mBeginBean.getPkStatus() > 0 && mBeginBean.getIsJoin() == 0) {
                    live_pk.setData(mBeginBean);
                }
                livePlayAnchorTop.setBeginData(mBeginBean, 0);
                mViewerCount = mBeginBean.getViewerCount();
                mBeginBean.setIsMute(isMute);
                upData(mBeginBean);
                rp_id = mBeginBean.getRedPackage();
                livePlayAnchorTop.showRanKing();
                if (mBeginBean.getRedPackage() > 0) {
                    imgsEnvelopes.setVisibility(View.VISIBLE);
                    imgsPk.setVisibility(View.GONE);
                } else {
                    imgsEnvelopes.setVisibility(View.GONE);
                    imgsPk.setVisibility(View.VISIBLE);
                }
                IMManager.getInstance().sendLiveNotice(roomId, 31, TotalLikes, "");
                IMManager.getInstance().sendLiveNotice(roomId, 34, GiftStatus, "");
                break;
            }
            case 1004: {
                TotalLikes++;
                if (isLike) {
                    LogicalLikes++;
                    livePlayAnchorTop.setShowProsViewData(DearLiveAnchorActivity.this, LogicalLikes, mLikes.getValid_value());
                }
                System.out.println("任务点赞：" + TotalLikes + "--" + LogicalLikes);
                mLikeData.setTotal_likes(TotalLikes);
                mLikeData.setLogical_likes(LogicalLikes);
                livePlayAnchorTop.setLikes(this, TotalLikes);
                ((DearLivePresenter) mPresenter).setRoomAttribute(mRcrtcRoom, "likeData", new Gson().toJson(mLikeData));

                UserFabulousBean userFabulousBean = (UserFabulousBean) eventMessage.getData();
                flutteringLayout.addHeart();
                if (userFabulousBean.isFabulous()){
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(userFabulousBean.getUserId()), 1, userFabulousBean.getAvatar(), userFabulousBean.getNickname(), "", "为您点赞", userFabulousBean.getIsVip(), 0, "", 0, 0, 0, 0, "", 2, 0, null, userFabulousBean.getGarlandSrc()));
                }
                break;
            }
            case 1005: {
                HandleGiveGiftBean handleGiveGiftBean = (HandleGiveGiftBean) eventMessage.getData();
                gift_svga.playAnimator(new SvgaUrlDataBean(0, handleGiveGiftBean.getResource()), "");

                if (handleGiveGiftBean.getType() == 3 && handleGiveGiftBean.getStreamerId().equals(mUser.getUser_id())&&TextUtils.isEmpty(garlandSrc)) {
                    ((DearLivePresenter) mPresenter).setChatRoomEnableGarland(roomId, handleGiveGiftBean.getId(), handleGiveGiftBean.getResource());
                }
                SendGiftBean sendGiftBean = new SendGiftBean();
                sendGiftBean.setUserName(handleGiveGiftBean.getGiftGiver());
                sendGiftBean.setAvatar(handleGiveGiftBean.getGiftGiverHead());
                sendGiftBean.setGiftName(handleGiveGiftBean.getName());
                sendGiftBean.setGiftImg(handleGiveGiftBean.getImage());
                sendGiftBean.setTheGiftId(handleGiveGiftBean.getId());
                sendGiftBean.setIs_vip(handleGiveGiftBean.getIsVip());
                sendGiftBean.setTheGiftStay(3000L);
                liveGiftfloating.addBean(sendGiftBean);
                break;
            }
        }
    }

}
