package com.brilalia.crystalmarriage.ui.live.blinddate;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAnchorLiveContract;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.LikeData;
import com.brilalia.crystalmarriage.core.bean.LikeStatusBean;
import com.brilalia.crystalmarriage.core.bean.LikesActivityBean;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.RoomChargeBean;
import com.brilalia.crystalmarriage.core.bean.RoomHeartbeatBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.WarningBottomPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAnchorLivePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SoundPlayer;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.live.BlindDateThreeView;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlindDateAnchorLiveActivity extends BaseActivity<BlindDateAnchorLivePresenter> implements BlindDateAnchorLiveContract.View, PayResultListener {


    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    @BindView(R.id.live_three)
    BlindDateThreeView liveThree;
    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;


    private RoomQueryBean mRoomQueryBean;// 房间数据
    private UserProfileBean mUser;
    private GiftBottomPopup giftBottomPopup;
    private GiftSVGAView gift_svga;
    private GiftSVGAView mount_svga;
    private boolean isLike;

    private RCRTCRoom mRcrtcRoom;
    private int roomId = 0;
    private int mStatus = 1;
    private int rp_id = 0;
    private SoundPlayer mSplayer = null;
    private Map<Integer, String> mWheatMic = new HashMap<>();

    private Gson mGson = null;
    private String garlandSrc = "";

    private LikesActivityBean mLikes = null; //任务点赞数据
    private int TotalLikes = 0;
    private int LogicalLikes = 0;
    private LikeData mLikeData = new LikeData();
    private int GiftStatus = 0;
    private int giftIndex = 0;


    private List<Integer> mEstoppel = new ArrayList<Integer>();
    private int mEntranceFee = 0;

    private String status = "normal";

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        switch (message.getCode()) {

            case 1001:    // 聊天信息
                ChatListLayoutBean mDatas = (ChatListLayoutBean) message.getData();
                if (mDatas.getItemType() == 4) {
                    liveBulle.addDM(mDatas.getNickname(), mDatas.getContent(), mDatas.getUser_avatar());
                } else if (mDatas.getItemType() == 1) {
                    listrview.setChatListData(mDatas);   //显示在公聊频道
                    if (mDatas.getIs_honey() == 1) {
                        livrGetinto.setData(mDatas.getNickname(), 0, 0, mDatas.getIs_honey());
                    } else if (mDatas.getLevel() > 18) {
                        livrGetinto.setData(mDatas.getNickname(), mDatas.getLevel(), 0, 0);
                    } else if (mDatas.getVip_type() == 2) {
                        livrGetinto.setData(mDatas.getNickname(), 0 , mDatas.getVip_type(), 0);
                    }
                    if (mDatas.getType() == 3) {
                        mount_svga.playAnimator(new SvgaUrlDataBean(1, mDatas.getUser_avatar(),
                                mDatas.getNickname(), mDatas.getStreamer_nickname(), mDatas.getShow_image()), "");
                    }
                } else if (mDatas.getItemType() == 3) {
                    Glide.with(this)
                            .asBitmap()
                            .load(mDatas.getShow_image())
                            .into(new CustomTarget<Bitmap>(50, 50) {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource,
                                                            @Nullable Transition<? super Bitmap> transition) {
                                    mDatas.setmResource(resource);
                                    listrview.setChatListData(mDatas);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    listrview.setChatListData(mDatas);
                                }
                            });

                } else {
                    if (mDatas.getItemType() == 7) {    //男嘉宾入场
                        mount_svga.playAnimator(new SvgaUrlDataBean(0, "https://cdn.assets.example/asset/props/resource/male_guest520.svga"), "");
                    }
                    listrview.setChatListData(mDatas);
                }
                break;
            case 1002:      // 直播通知
                ChatNoticeMsgbean mChat = (ChatNoticeMsgbean) message.getData();
                switch (mChat.getType()) {
                    case 3:
                        showToast(mChat.getJson());
                        loadingPopup.dismiss();
                        LogHelper.d("接收通知---->拒绝");
                        break;
                    case 5:
                        mSplayer.play(R.raw.chat, false);
                        liveButMenu.showRedDot(true, mChat.getJson());
                        break;
                    case 10: // 切换用户在 mEstoppel 列表中的状态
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
                    case 13: // 提示仅支持守护上麦
                        showToast("房间当前仅支持守护上麦");
                        loadingPopup.dismiss();
                        break;
                    case 14: // 强制关播
                        if (mChat.getJson().equals("1")) {
                            mPresenter.setChatRoomWarning(mUser.getUser_id(), 2, "强制关播");
                        }
                        mPresenter.setClose(roomId, "force");
                        break;
                    case 18: // 警告信息
                        if (mUser.getUser_id().equals(mChat.getUser_id())) {
                            int warning = Integer.parseInt(mChat.getJson());
                            new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm(warning == 8 ? "主播与账号信息不符警告" : "警告提示", CommonUtils.getWarningContent(warning),
                                            null, "我知道了", null, null, true)
                                    .show();
                            mPresenter.setChatRoomWarning(mUser.getUser_id(), 1, CommonUtils.getWarningContent(warning));
                        }
                        break;
                    case 19:// 提示上语音麦位
                        new XPopup.Builder(this)
                                .isDestroyOnDismiss(true)
                                .asConfirm("提示", mChat.getJson() + "申请上语音麦位，是否同意？",
                                        "拒绝", "同意", new OnConfirmListener() {
                                            // 同意
                                            @Override
                                            public void onConfirm() {
                                                IMManager.getInstance().sendLiveNotice(roomId, 20, mChat.getUser_id(), "1");
                                            }
                                        }, new OnCancelListener() {
                                            // 拒绝
                                            @Override
                                            public void onCancel() {
                                                IMManager.getInstance().sendLiveNotice(roomId, 20, mChat.getUser_id(), "");
                                            }
                                        }, false)
                                .show();
                        break;
                    case 21:  // 切换连麦顺位
                        Map<Integer, String> newMic = mGson.fromJson(mChat.getJson(), new TypeToken<Map<Integer, String>>() {
                        }.getType());
                        mWheatMic = newMic;
                        liveThree.setNewMic(newMic);
                        break;
                    case 24: // 房间是否转为专属房间
                        if (mUser.getUser_id().equals(mChat.getUser_id())) {
                            if (mChat.getJson().equals("1")) {
                                showToast("男嘉宾同意转专属房间");

                                if (mRoomQueryBean.getMemberList().size() >= 2) {
                                    mPresenter.setChatRoomSpecialTypeConverting(roomId, mStatus);
                                } else {
                                    showToast("房间内主播数量不符合条件");
                                }

                            } else {
                                showToast("男嘉宾拒绝转专属房间");
                            }
                        }
                        break;
                    case 25: // 座驾入场
                        MountBean bean = new Gson().fromJson(mChat.getJson(), MountBean.class);
                        mount_svga.playAnimator(new SvgaUrlDataBean(0, bean.getResource()), bean.getPropName() + "进入房间");
                        break;
                    case 33:  //直播GiftStatus状态取消
                        if (giftBottomPopup != null && giftIndex == 0) {
                            giftBottomPopup.deleteData();
                        }
                        GiftStatus = 0;
                        mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));

                        break;
                    case 30: //点赞开始周期点赞
                        LikeStatusBean bean1 = new Gson().fromJson(mChat.getJson(), LikeStatusBean.class);
                        switch (bean1.getStatus()) {
                            case "begin":
                                isLike = true;
                                LogicalLikes = 0;
                                if (TotalLikes >= mLikes.getValid_value()) {
                                    String msg = "集赞成功," + (bean1.getHour()-1) + ":00-" + bean1.getHour() + ":00房间共获" + TotalLikes + "赞,加倍礼物已开启";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", msg, "", 0, 0,
                                            0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "",
                                            "", msg, 0, 0, "", 0, 0, 0, 0, "", 0, 0,null,""));

                                    IMManager.getInstance().sendLiveNotice(roomId, 32, 0, "");
                                    GiftStatus = 1;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));

                                    setLikeGiftTime();
                                } else {

                                    String msg = "集赞失败,房间共获" + TotalLikes + "赞,继续加油哦";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", msg, "", 0, 0,
                                            0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "",
                                            "", msg, 0, 0, "", 0, 0, 0, 0, "", 0, 0,null,""));
                                    GiftStatus = 0;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));

                                }

                                livePlayAnchorTop.setShowProsViewData(this, LogicalLikes, mLikes.getValid_value());
                                livePlayAnchorTop.setShowProsView(isLike);
                                System.out.println("任务点赞开始：" + TotalLikes + "--" + LogicalLikes);
                                break;
                            case "loop":
                                if (LogicalLikes >= mLikes.getValid_value()) {
                                    System.out.println("任务点赞：" + TotalLikes + "--够了");
                                    String msg = "本轮集赞成功," + (bean1.getHour() - 1) + ":00-" + bean1.getHour() + ":00房间共获" + LogicalLikes + "赞,加倍礼物已开启";

                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", msg, "", 0, 0,
                                            0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "",
                                            "", msg, 0, 0, "", 0, 0, 0, 0, "", 0, 0,null,""));

                                    IMManager.getInstance().sendLiveNotice(roomId, 32, 0, "");
                                    GiftStatus = 1;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));

                                    setLikeGiftTime();
                                } else {
                                    String msg = "本轮集赞失败,房间共获" + LogicalLikes + "赞,继续加油哦";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", msg, "", 0, 0,
                                            0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "",
                                            "", msg, 0, 0, "", 0, 0, 0, 0, "", 0, 0,null,""));
                                    GiftStatus = 0;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));

                                }
                                System.out.println("任务点赞周期：" + TotalLikes + "--" + LogicalLikes);
                                LogicalLikes = 0;
                                livePlayAnchorTop.setShowProsViewData(this, 0, mLikes.getValid_value());
                                break;
                            case "end":
                                if (LogicalLikes >= mLikes.getValid_value()) {
                                    System.out.println("任务点赞：" + TotalLikes + "--够了");
                                    String msg = "本轮集赞成功," + (bean1.getHour()-1) + ":00-" + bean1.getHour() + ":00房间共获" + LogicalLikes + "赞,加倍礼物已开启";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", msg, "", 0, 0,
                                            0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "",
                                            "", msg, 0, 0, "", 0, 0, 0, 0, "", 0, 0,null,""));

                                    IMManager.getInstance().sendLiveNotice(roomId, 32, 0, "");
                                    GiftStatus = 1;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));

                                    setLikeGiftTime();
                                } else {
                                    String msg = "本轮集赞失败,房间共获" + LogicalLikes + "赞,继续加油哦";
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", msg, "", 0, 0,
                                            0, 0, "", 0, 0, "");
                                    listrview.setChatListData(new ChatListLayoutBean("", 0, "", "",
                                            "", msg, 0, 0, "", 0, 0, 0, 0, "", 0, 0,null,""));
                                    GiftStatus = 0;
                                    mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));

                                }
                                LogicalLikes = 0;
                                isLike = false;
                                livePlayAnchorTop.setShowProsView(isLike);
                                livePlayAnchorTop.setShowProsViewData(this, LogicalLikes, mLikes.getValid_value());
                                System.out.println("任务点赞结束：" + TotalLikes + "--" + LogicalLikes);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 44: // 连麦10分钟提示
                        showToast("嘉宾" + mChat.getJson() + "连麦已满10分钟");
                        break;
                    case 47: //主播处罚
                        if (mUser.getUser_id().equals(mChat.getUser_id())) {
                            BanUserbean banUserbean = mGson.fromJson(mChat.getJson(),
                                    BanUserbean.class);
                            showNotification("您的行为已严重" + banUserbean.getContent() + "现予以部分直播功能受限处罚，直播间即将关闭", 0);
                        }
                        break;
                    case 49:  //房间需要支付门票费用
                        RoomChargeBean roomChargeBean1 = mGson.fromJson(mChat.getJson(), RoomChargeBean.class);
                        ReminderBoxPopup mReminderBoxPopup1 = new ReminderBoxPopup(this, roomChargeBean1.getPopupTitle(), roomChargeBean1.getPopupContent(), "返回", "我知道了", 1);
                        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(mReminderBoxPopup1).show();
                        mEntranceFee = roomChargeBean1.getChargeStatus();
                        break;
                    default:
                        break;
                }
                break;
            case 1020: // 房间通知
                 String  data = (String) message.getData();
                 RoomNoticeBean bean = new Gson().fromJson(data, RoomNoticeBean.class);
                if(bean.getNoticeType() == 1006){ //警告通知
                    if(bean.getReceiver().equals(0)){
                        String message1 = bean.getMessage();
                        new XPopup.Builder(this)
                                .isDestroyOnDismiss(false)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new WarningBottomPopup(this, message1)).show();
                    }
                }else{
                    liveEntryView.setData(data);// 新得用户进入通知
                }
                break;
            case 1004:         // 点赞
                ++TotalLikes;
                if(isLike){
                    ++LogicalLikes;
                    livePlayAnchorTop.setShowProsViewData(this, LogicalLikes, mLikes.getValid_value());
                }
                System.out.println("任务点赞：" + TotalLikes + "--" + LogicalLikes);
                mLikeData.setTotal_likes(TotalLikes);
                mLikeData.setLogical_likes(LogicalLikes);
                livePlayAnchorTop.setLikes(this, TotalLikes);
                mPresenter.setRoomAttribute(mRcrtcRoom, "likeData", new Gson().toJson(mLikeData));

                UserFabulousBean userFabulousBean = (UserFabulousBean) message.getData();
                flutteringLayout.addHeart();
                if (userFabulousBean.isFabulous()) {
                    listrview.setChatListData(new ChatListLayoutBean(userFabulousBean.getUserId() + "", 1,
                            userFabulousBean.getAvatar(), userFabulousBean.getNickname(),
                            "", "为您点赞", userFabulousBean.getIsVip(), 0, "", 0, 0, 0, 0, "", 2, 0,null, userFabulousBean.getGarlandSrc()));
                }

                break;
            case 1003:        // 心跳同步数据
                RoomHeartbeatBean data1 = (RoomHeartbeatBean) message.getData();
                System.out.println("同步----" + new Gson().toJson(data1));
                mRoomQueryBean.setIncome(data1.getIncome());
                mRoomQueryBean.setRedPackage(data1.getRedPackage());
                mRoomQueryBean.setTotalHoneys(data1.getTotalHoneys());
                mRoomQueryBean.setTotalViewers(data1.getTotalViewers());
                mRoomQueryBean.setLike(data1.getLike());
                mRoomQueryBean.setMemberList(data1.getMemberList());
                mRoomQueryBean.setChatList(data1.getChatList());
                mRoomQueryBean.setMemberRanking(data1.getMemberRanking());
                mRoomQueryBean.setVisitors(data1.getVisitors());
                mRoomQueryBean.setViewerList(data1.getViewerList());
                mRoomQueryBean.setGarland_list(data1.getGarland_list());
                mRoomQueryBean.setAdminList(data1.getAdminList());
                mPresenter.getRoomAttributes(mRcrtcRoom);
                livePlayAnchorTop.setRoomQueryData(mRoomQueryBean);
                livePlayAnchorTop.showRanKing();
                if(mRoomQueryBean.getRedPackage() > 0){
                    imgsEnvelopes.setVisibility(View.VISIBLE);
                    rp_id = mRoomQueryBean.getRedPackage();
                }else{
                    imgsEnvelopes.setVisibility(View.GONE);
                }

                upData(mRoomQueryBean);//同步数据

                IMManager.getInstance().sendLiveNotice(roomId, 31, TotalLikes, "");
                IMManager.getInstance().sendLiveNotice(roomId, 34, GiftStatus, "");
                break;
            case 1038: //更新账号余额
                int money = (Integer) message.getData();
                mUser.setBal_diamond(mUser.getBal_diamond() + money);
                mUser.save();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
                break;
            case 1042: // 重新获取用户资料
                mPresenter.getProfile();
                break;
            case 1041: //加入聊天室
                RongIMClient.getInstance().joinChatRoom( roomId + "", -1 ,null);
                break;
            case 1005:         //礼物
                HandleGiveGiftBean giftBean = (HandleGiveGiftBean) message.getData();
                gift_svga.playAnimator(new SvgaUrlDataBean(0, giftBean.getResource()), "");
                if (giftBean.getType() == 3 && giftBean.getStreamerId().equals(mUser.getUser_id())) {
                    if (TextUtils.isEmpty(garlandSrc)) {
                        mPresenter.setChatRoomEnableGarland(roomId, giftBean.getId(), giftBean.getResource());
                    }
                }
                SendGiftBean sendGiftBean = new SendGiftBean();
                sendGiftBean.setUserName(giftBean.getGiftGiver());
                sendGiftBean.setAvatar(giftBean.getGiftGiverHead());
                sendGiftBean.setGiftName(giftBean.getName());
                sendGiftBean.setGiftImg(giftBean.getImage());
                sendGiftBean.setTheGiftId(giftBean.getId());
                sendGiftBean.setIs_vip(giftBean.getIsVip());
                sendGiftBean.setTheGiftStay(3000);
                liveGiftfloating.addBean(sendGiftBean);
                break;
            default:
                break;
        }
    }
}
