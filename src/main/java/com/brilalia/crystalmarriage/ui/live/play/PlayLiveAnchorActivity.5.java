package com.brilalia.crystalmarriage.ui.live.play;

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
import com.lxj.xpopup.impl.LoadingPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.play.PlayLiveContract;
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
import com.brilalia.crystalmarriage.presenter.live.play.PlayLivePresenter;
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

/**
 * Anchor side of a live room. All room traffic arrives through onReceiveEvent as EventMessage
 * codes, and that shared state is kept in sync with viewers through room attributes and live
 * notices.
 */
public class PlayLiveAnchorActivity extends BaseActivity<PlayLivePresenter> implements PlayLiveContract.View, PayResultListener {

    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.live_pk)
    LivePkLayoutView live_pk;
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.imgs_pk)
    ImageView imgsPk;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;
    GiftSVGAView gift_svga, mount_svga;
    protected LoadingPopupView loadingPopup;
    private BeginBean mBeginBean;
    private UserProfileBean mUser;
    private GiftBottomPopup giftBottomPopup;

    // 房间id
    private int roomId = 0;
    //是否静麦
    private boolean isMute = false;
    // 音效播放
    private SoundPlayer mSplayer = null;
    // 当前房间红包id
    private int rp_id = 0;
    // 花环资源
    private String garlandSrc = "";
    //主播是否已开启任务点赞
    private boolean isLike;
    //获取任务点赞
    private LikesActivityBean mLikes = null;
    //总点赞数
    private int TotalLikes = 0;
    //逻辑点赞数
    private int LogicalLikes = 0;
    //点赞数据
    private LikeData mLikeData = new LikeData();
    //0-未开启状态，1-开启状态
    private int GiftStatus = 0;

    /**
     * Here it is read only by notice 33, where 0 allows clearing the gift popup data.
     */
    private int giftIndex = 0;

    //直播禁言
    private List<Integer> mEstoppel = new ArrayList<>();
    //RCRTC房间
    private RCRTCRoom mRcrtcRoom;
    /**
     * Seat number to value map, replaced wholesale by notice 21.
     */
    private Map<Integer, String> mWheatMic = new HashMap<>();

    /**
     * Must be set before notices 21, 47 or 49 arrive, since those parse with this instance; other
     * branches build a new Gson each time.
     */
    private Gson mGson = null;

    //房间收费状态
    private int mEntranceFee = 0;

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);

        switch (event.getCode()) {
            case 1001:
                ChatListLayoutBean mDatas = (ChatListLayoutBean) event.getData();
                // Item type 4 goes only to the bullet-chat layer and never to the chat list.
                if (mDatas.getItemType() == 4) {
                    liveBulle.addDM(mDatas.getNickname(), mDatas.getContent(), mDatas.getUser_avatar());
                } else if (mDatas.getItemType() == 1) {

                    listrview.setChatListData(mDatas);
                    // Only one entry effect is shown, in this priority: honey flag, then level
                    // above 18, then vip_type 2.
                    if (mDatas.getIs_honey() == 1) {
                        //我的心声
                        livrGetinto.setData(mDatas.getNickname(), 0, 0, mDatas.getIs_honey());
                    } else if (mDatas.getLevel() > 18) {
                        //您的账户等级尊贵
                        livrGetinto.setData(mDatas.getNickname(), mDatas.getLevel(), 0, 0);
                    } else if (mDatas.getVip_type() == 2) {
                        //年费会员入场特效
                        livrGetinto.setData(mDatas.getNickname(), 0, mDatas.getVip_type(), 0);
                    }

                    // Type 3 also plays the mount animation, with the streamer's nickname and the
                    // show image.
                    if (mDatas.getType() == 3) {
                        mount_svga.playAnimator(new SvgaUrlDataBean(1, mDatas.getUser_avatar(), mDatas.getNickname(), mDatas.getStreamer_nickname(), mDatas.getShow_image()), "");
                    }
                    // After a member's type 1 message, notice 43 sends that user the current mute
                    // list as JSON. Integer.parseInt throws NumberFormatException if the user id
                    // is not numeric.
                    IMManager.getInstance().sendLiveNotice(roomId, 43, Integer.parseInt(mDatas.getUser_id()), new Gson().toJson(mEstoppel));

                } else if (mDatas.getItemType() == 3) {
                    // The entry is added from the load callbacks, not inline, so it appears once
                    // the 50x50 image resolves. onLoadCleared adds it without a bitmap.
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
                } else {
                    listrview.setChatListData(mDatas);
                }
                break;
            case 1002:
                ChatNoticeMsgbean chatNoticeMsgbean = (ChatNoticeMsgbean) event.getData();
                switch (chatNoticeMsgbean.getType()) {
                    case 3:
                        showToast("对方拒绝您的连麦邀请");
                        loadingPopup.dismiss();
                        LogHelper.d("接收通知---->拒绝");
                        break;
                    case 5:
                        mSplayer.play(R.raw.chat, false);
                        liveButMenu.showRedDot(true, chatNoticeMsgbean.getJson());
                        break;
                    case 10:
                        //禁言
                        if (mEstoppel.contains(chatNoticeMsgbean.getUser_id())) {
                            for (int i = 0; i < mEstoppel.size(); i++) {
                                if (mEstoppel.get(i).equals(chatNoticeMsgbean.getUser_id())) {
                                    // Removal by index, so List.remove(int) is used rather than
                                    // removal by value.
                                    mEstoppel.remove(i);
                                    break;
                                }
                            }
                        } else {
                            mEstoppel.add(Integer.valueOf(chatNoticeMsgbean.getUser_id()));
                        }
                        break;
                    case 14:
                        // A JSON value of "1" first records a kind 2 warning; the room is closed
                        // in every case.
                        if (chatNoticeMsgbean.getJson().equals("1")) {
                            mPresenter.setChatRoomWarning(mUser.getUser_id(), 2, "强制关播");
                        }
                        mPresenter.setClose(roomId);
                        break;
                    case 18:
                        //主播警告
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            int i = Integer.parseInt(chatNoticeMsgbean.getJson());
                            //直播间警告
                            new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm(i == 7 ? "主播与账号信息不符警告" : "警告提示",
                                            CommonUtils.getWarningContent(i),
                                            null, "我知道了",
                                            null, null, true)
                                    .show();
                            mPresenter.setChatRoomWarning(mUser.getUser_id(), 1, CommonUtils.getWarningContent(i));
                        }
                        break;

                    case 21:
                        String json = chatNoticeMsgbean.getJson();
                        // The whole seat map is replaced, not merged; Gson parses the keys into
                        // Integer seat numbers.
                        mWheatMic = mGson.fromJson(json, new TypeToken<Map<Integer, String>>() {
                        }.getType());
                        setNewMic();
                        break;
                    case 25:
                        MountBean mountBean = new Gson().fromJson(chatNoticeMsgbean.getJson(), MountBean.class);
                        //显示进入房间信息
                        mount_svga.playAnimator(new SvgaUrlDataBean(0, mountBean.getResource()), mountBean.getPropName() + "进入房间");
                        break;
                    case 30:
                        LikeStatusBean statusBean = new Gson().fromJson(chatNoticeMsgbean.getJson(), LikeStatusBean.class);
                        // mLikes must be set before any like-task notice arrives, since every
                        // branch reads getValid_value() from it. Success broadcasts the tip, sends
                        // notice 32, sets GiftStatus to 1, syncs it to the room attribute and
                        // starts setLikeGiftTime. Failure only sets and syncs GiftStatus 0.
                        switch (statusBean.getStatus()) {
                            case "begin":
                                isLike = true;
                                LogicalLikes = 0;
                                // Unlike "loop" and "end", the opening check compares the all-time
                                // TotalLikes, not the round count, against the valid value.
                                // LogicalLikes is zeroed first so the new round starts from 0.
                                if (TotalLikes >= mLikes.getValid_value()) {
                                    // The window is the hour before getHour(): hour 15 gives
                                    // "14:00-15:00".
                                    String tips = "集赞成功," + (statusBean.getHour() - 1) + ":00-" + statusBean.getHour() + ":00房间共获" + TotalLikes + "赞,加倍礼物已开启";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "",
                                            tips, "", 0, 0, 0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", tips, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                    IMManager.getInstance().sendLiveNotice(roomId, 32, 0, "");
                                    GiftStatus = 1;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                                    setLikeGiftTime();
                                } else {
                                    String tips = "集赞失败,房间共获" + TotalLikes + "赞,继续加油哦";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "",
                                            tips, "", 0, 0, 0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", tips, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                    GiftStatus = 0;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                                }
                                livePlayAnchorTop.setShowProsViewData(PlayLiveAnchorActivity.this, LogicalLikes, mLikes.getValid_value());
                                livePlayAnchorTop.setShowProsView(isLike);
                                System.out.println("任务点赞开始：" + TotalLikes + "--" + LogicalLikes);
                                break;
                            case "loop":
                                if (LogicalLikes >= mLikes.getValid_value()) {
                                    System.out.println("任务点赞：" + TotalLikes + "--够了");
                                    String tips = "本轮集赞成功," + (statusBean.getHour() - 1) + ":00-" + statusBean.getHour() + ":00房间共获" + LogicalLikes + "赞,加倍礼物已开启";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "",
                                            tips, "", 0, 0, 0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", tips, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                    IMManager.getInstance().sendLiveNotice(roomId, 32, 0, "");
                                    GiftStatus = 1;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                                    setLikeGiftTime();
                                } else {
                                    String tips = "本轮集赞失败,房间共获" + LogicalLikes + "赞,继续加油哦";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "",
                                            tips, "", 0, 0, 0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", tips, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                    GiftStatus = 0;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                                }
                                System.out.println("任务点赞周期：" + TotalLikes + "--" + LogicalLikes);
                                // Reset after judging, so each round starts from 0. isLike stays
                                // true, so likes keep counting toward the next round.
                                LogicalLikes = 0;
                                livePlayAnchorTop.setShowProsViewData(PlayLiveAnchorActivity.this, LogicalLikes, mLikes.getValid_value());
                                break;
                            case "end":
                                if (LogicalLikes >= mLikes.getValid_value()) {
                                    System.out.println("任务点赞：" + TotalLikes + "--够了");
                                    String tips = "本轮集赞成功," + (statusBean.getHour() - 1) + ":00-" + statusBean.getHour() + ":00房间共获" + LogicalLikes + "赞,加倍礼物已开启";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "",
                                            tips, "", 0, 0, 0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", tips, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                    IMManager.getInstance().sendLiveNotice(roomId, 32, 0, "");
                                    GiftStatus = 1;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                                    setLikeGiftTime();
                                } else {
                                    String tips = "本轮集赞失败,房间共获" + LogicalLikes + "赞,继续加油哦";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "",
                                            tips, "", 0, 0, 0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", tips, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                    GiftStatus = 0;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                                }
                                // Ending the task stops round counting: later likes raise only
                                // TotalLikes, and the progress bar is hidden.
                                isLike = false;
                                LogicalLikes = 0;
                                livePlayAnchorTop.setShowProsView(false);
                                livePlayAnchorTop.setShowProsViewData(PlayLiveAnchorActivity.this, LogicalLikes, mLikes.getValid_value());
                                System.out.println("任务点赞结束：" + TotalLikes + "--" + LogicalLikes);
                                break;
                        }
                        break;
                    case 33:

                        if (giftBottomPopup != null) {
                            // Gift popup data is cleared only when giftIndex is 0. GiftStatus is
                            // reset and synced in every case.
                            if (giftIndex == 0) {
                                giftBottomPopup.deleteData();
                            }

                        }
                        GiftStatus = 0;
                        mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));

                        break;
                    case 47:
                        //直播间封禁
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            BanUserbean userbean = mGson.fromJson(chatNoticeMsgbean.getJson(), BanUserbean.class);
                            // Shown only when the ban targets this user; the ban content is
                            // inserted into the message.
                            showNotification("您的行为已严重" + userbean.getContent() + "现予以部分直播功能受限处罚，直播间即将关闭", 0);
                        }
                        break;
                    case 49:
                        //显示房间的收费状态
                        String json2 = chatNoticeMsgbean.getJson();
                        RoomChargeBean averge = mGson.fromJson(json2, RoomChargeBean.class);

                        ReminderBoxPopup pop = new ReminderBoxPopup(this, averge.getPopupTitle(), averge.getPopupContent(), "返回", "我知道了", 1);
                        // The charge status is stored before the popup is shown. The popup can't
                        // be closed by Back or an outside touch, so only its buttons end it.
                        mEntranceFee = averge.getChargeStatus();
                        new XPopup.Builder(this)
                                .dismissOnBackPressed(false)  //是否按返回键消失，默认为true
                                .dismissOnTouchOutside(false)  //是否点击外部消失，默认为true
                                .asCustom(pop).show();
                        break;
                    default:
                        break;
                }
                break;
            case 1003:
                DataSyncBean dataSyncBean = (DataSyncBean) event.getData();
                // Only the listed fields are copied from the sync payload; every other field of
                // mBeginBean keeps its earlier value.
                mBeginBean.setMemberList(dataSyncBean.getMemberList());
                mBeginBean.setMemberRankList(dataSyncBean.getMemberRankList());
                mBeginBean.setPkAmount(dataSyncBean.getPkAmount());
                mBeginBean.setPkEndTime(dataSyncBean.getPkEndTime());
                mBeginBean.setHoneyCount(dataSyncBean.getHoneyCount());
                mBeginBean.setAmount(dataSyncBean.getAmount());
                mBeginBean.setLike(dataSyncBean.getLike());
                mBeginBean.setVisitors(dataSyncBean.getVisitors());
                mBeginBean.setPkStatus(dataSyncBean.getPkStatus());
                mBeginBean.setPkRoomId(dataSyncBean.getPkRoomId());
                mBeginBean.setPkUserId(dataSyncBean.getPkUserId());
                mBeginBean.setIsJoin(dataSyncBean.getIsJoin());
                mBeginBean.setPkLeftTime(dataSyncBean.getPkLeftTime());
                mBeginBean.setPkUserAmount(dataSyncBean.getPkUserAmount());
                mBeginBean.setRedPackage(dataSyncBean.getRedPackage());
                mBeginBean.setAdminList(dataSyncBean.getAdminList());
                mBeginBean.setRankList(dataSyncBean.getRankList());
                mBeginBean.setViewerList(dataSyncBean.getViewerList());
                mBeginBean.setViewerCount(dataSyncBean.getViewerCount());
                mBeginBean.setPkRoomType(dataSyncBean.getPkRoomType());
                mBeginBean.setGarlandList(dataSyncBean.getGarlandList());
                livePlayAnchorTop.setBeginData(mBeginBean, 0);
                mBeginBean.setIsMute(isMute);
                // The PK view is refreshed only while a PK is active (status above 0).
                if (mBeginBean.getPkStatus() > 0) live_pk.setData(mBeginBean);
                rp_id = mBeginBean.getRedPackage();
                // The red-packet and PK entry icons are mutually exclusive; a positive red packet
                // id wins.
                if (mBeginBean.getRedPackage() > 0) {
                    imgsEnvelopes.setVisibility(View.VISIBLE);
                    imgsPk.setVisibility(View.GONE);
                } else {
                    imgsPk.setVisibility(View.VISIBLE);
                    imgsEnvelopes.setVisibility(View.GONE);
                }
                // After each sync, the anchor's own like total (notice 31) and double-gift status
                // (notice 34) are re-sent, so viewers match this side.
                IMManager.getInstance().sendLiveNotice(roomId, 31, TotalLikes, "");
                IMManager.getInstance().sendLiveNotice(roomId, 34, GiftStatus, "");
                break;
            case 1004:
                //点赞
                TotalLikes++;
                if (isLike) {
                    LogicalLikes++;
                    livePlayAnchorTop.setShowProsViewData(PlayLiveAnchorActivity.this, LogicalLikes, mLikes.getValid_value());
                }
                System.out.println("任务点赞：" + TotalLikes + "--" + LogicalLikes);
                mLikeData.setTotal_likes(TotalLikes);
                mLikeData.setLogical_likes(LogicalLikes);
                livePlayAnchorTop.setLikes(PlayLiveAnchorActivity.this, TotalLikes);
                //点赞数据同步
                mPresenter.setRoomAttribute(mRcrtcRoom, "likeData", new Gson().toJson(mLikeData));
                UserFabulousBean bean = (UserFabulousBean) event.getData();
                flutteringLayout.addHeart();
                if (bean.isFabulous()) {
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(bean.getUserId()), 1, bean.getAvatar(), bean.getNickname(),
                            "", "为您点赞", bean.getIsVip(), 0, "", 0, 0, 0, 0, "", 2, 0, null, bean.getGarlandSrc()));
                }
                break;
            case 1005:
                //直播间礼物
                HandleGiveGiftBean giftBean = (HandleGiveGiftBean) event.getData();
                gift_svga.playAnimator(new SvgaUrlDataBean(0, giftBean.getResource()), "");
                //type=3为花环 &&主播id==自己的id  入场列表
                if (giftBean.getType() == 3 && giftBean.getStreamerId().equals(mUser.getUser_id()) && TextUtils.isEmpty(garlandSrc)) {
                    //设置花环图片
                    mPresenter.setChatRoomEnableGarland(roomId, giftBean.getId(), giftBean.getResource());
                }
                SendGiftBean sendGiftBean = new SendGiftBean();
                sendGiftBean.setUserName(giftBean.getGiftGiver());
                sendGiftBean.setAvatar(giftBean.getGiftGiverHead());
                sendGiftBean.setGiftName(giftBean.getName());
                sendGiftBean.setGiftImg(giftBean.getImage());
                sendGiftBean.setTheGiftId(giftBean.getId());
                sendGiftBean.setIs_vip(giftBean.getIsVip());
                // Each floating gift banner stays 3000 ms.
                sendGiftBean.setTheGiftStay(3000L);
                liveGiftfloating.addBean(sendGiftBean);
                break;
            case 1041:
                // -1 asks the chat room join for no earlier messages, so a rejoin doesn't replay
                // history.
                RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
                break;
            case 1042:
                mPresenter.getProfile();
                break;
            case 1020:
                String noticeBean = (String) event.getData();
                RoomNoticeBean mNoticeBean = new Gson().fromJson(noticeBean, RoomNoticeBean.class);
                if (mNoticeBean.getNoticeType() == 1006) {
                    // Receiver is compared by value with the boxed 0; only that case shows the
                    // warning that can't be dismissed by Back or an outside touch.
                    if (mNoticeBean.getReceiver().equals(0)) {
                        String message = mNoticeBean.getMessage();
                        new XPopup.Builder(PlayLiveAnchorActivity.this).isDestroyOnDismiss(false)
                                .dismissOnTouchOutside(false)  //是否点击外部消失，默认为true
                                .dismissOnBackPressed(false)  //是否按返回键消失，默认为true
                                .asCustom(new WarningBottomPopup(PlayLiveAnchorActivity.this, message))
                                .show();
                    }
                } else {
                    // Any other notice type is passed to the entry view as the raw JSON string.
                    liveEntryView.setData(noticeBean);
                }
                break;
            case 1038:
                int count = (int) event.getData();
                // The received count is added to the stored balance and persisted: balance 100 and
                // count 20 give 120. The open gift popup then shows the new value.
                mUser.setBal_diamond(mUser.getBal_diamond() + count);
                mUser.save();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
                break;
        }
    }
}
