package com.brilalia.crystalmarriage.ui.live.voice;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomMainContract;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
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
import com.brilalia.crystalmarriage.core.bean.VoiceRefreshAmount;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.WarningBottomPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomMainPresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.queue.ConsumptionTask;
import com.brilalia.crystalmarriage.utils.queue.LineUpTaskHelp;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述: 直播间主页
 */
public class VoiceChatRoomMainActivity extends BaseActivity<VoiceChatRoomMainPresenter> implements VoiceChatRoomMainContract.View, PayResultListener {

    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;//顶部栏

    @BindView(R.id.lin_pros)
    LinearLayout linPros;
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;//礼物飘屏
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;//身份特效
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView; //新用户进入聊天室
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;//聊天室
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;//弹幕
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    private GiftSVGAView gift_svga;
    private GiftSVGAView mount_svga;

    private UserProfileBean mUser;
    private SPUtils sp;
    private Gson mGson;
    private GiftBottomPopup giftBottomPopup;
    private int roomId = 0;
    private String garlandSrc = "";
    private LikesActivityBean mLikes = null;
    private int TotalLikes = 0;
    private int LogicalLikes = 0;
    private boolean isLike;
    private LikeData mLikeData = new LikeData();
    private int GiftStatus = 0;
    private int giftIndex = 0;
    private List<Integer> mEstoppel = new ArrayList<>();
    private LineUpTaskHelp lineUpTaskHelp;
    private int index = 0;
    private int mEntranceFee = 0;
    public int num = 0;

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1041:
                // defMessageCount -1 asks for no earlier messages. With a null callback, the join
                // result is not observed.
                RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
                break;
            case 1042:
                mPresenter.getProfile();
                break;

            case 1001:
                ChatListLayoutBean mDatas = (ChatListLayoutBean) event.getData();
                // Item type 4 goes only to the bullet layer, never the chat list. Type 1 also
                // triggers entry effects. Type 3 waits for its image, and the rest are added
                // directly.
                if (mDatas.getItemType() == 4) {
                    liveBulle.addDM(mDatas.getNickname(), mDatas.getContent(), mDatas.getUser_avatar());
                } else if (mDatas.getItemType() == 1) {
                    listrview.setChatListData(mDatas);

                    // Only one identity effect is shown. The honey flag wins over level, a level
                    // above 18 wins over vip type 2, and anything else shows no effect.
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

                    // A type 3 entry message also plays the mount animation, carrying the
                    // streamer's nickname.
                    if (mDatas.getType() == 3) {
                        mount_svga.playAnimator(new SvgaUrlDataBean(1, mDatas.getUser_avatar(), mDatas.getNickname(), mDatas.getStreamer_nickname(), mDatas.getShow_image()), "");
                    }

                } else if (mDatas.getItemType() == 3) {
                    // A type 3 item is added only once its image is decoded at 50x50, so it can
                    // appear after messages that arrived later. If the load fails, neither
                    // override runs and the item is not added. Glide.with(this) ties the request
                    // to this activity's lifecycle.
                    Glide
                            .with(this)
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
                                    System.out.println("手收到-----3");
                                }
                            });

                } else {
                    listrview.setChatListData(mDatas);
                }

                break;

            // TotalLikes counts every like. LogicalLikes counts only while a round is running
            // (isLike), and the bar shows it against the valid value. For example, total 120 and
            // round 40 with a valid value of 100 shows 40 of 100.
            case 1004:
                TotalLikes++;
                if (isLike) {
                    LogicalLikes++;
                    setShowProsViewData(LogicalLikes, mLikes.getValid_value());
                }
                IMManager.getInstance().sendLiveNotice(roomId, 31, TotalLikes, "");
                System.out.println("任务点赞：" + TotalLikes + "--" + LogicalLikes);
                mLikeData.setTotal_likes(TotalLikes);
                mLikeData.setLogical_likes(LogicalLikes);
                livePlayAnchorTop.setLikes(this, TotalLikes);
                // Both counters are written as JSON under "likeData" on every like, so the stored
                // copy never lags the fields.
                sp.putString("likeData", mGson.toJson(mLikeData));
                UserFabulousBean data = (UserFabulousBean) event.getData();
                //聊天室送爱心动画
                flutteringLayout.addHeart();
                // The heart animation plays for every like, but a chat line is added only when
                // isFabulous is set.
                if (data.isFabulous()) {
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(data.getUserId()), 1, data.getAvatar(), data.getNickname(), "", "为您点赞", data.getIsVip(), 0, "", 0, 0, 0, 0, "", 2, 0, null, data.getGarlandSrc()));
                }
                break;

            case 1002:
                ChatNoticeMsgbean crollText = (ChatNoticeMsgbean) event.getData();

                if (crollText.getType() == 30) {

                    LikeStatusBean likeStatusBean = new Gson().fromJson(crollText.getJson(), LikeStatusBean.class);
                    switch (likeStatusBean.getStatus()) {
                        // A round judges TotalLikes, not LogicalLikes, against the valid value.
                        // LogicalLikes is reset first so the new round counts from zero. On
                        // success the room is told, notice 32 is sent, GiftStatus becomes 1 and
                        // setLikeGiftTime runs. On failure GiftStatus becomes 0.
                        case "begin":
                            isLike = true;
                            LogicalLikes = 0;

                            if (TotalLikes >= mLikes.getValid_value()) {
                                // The label covers the hour before getHour. For example, hour 15
                                // gives "14:00-15:00".
                                String content = "集赞成功," + (likeStatusBean.getHour() - 1) + ":00-" + likeStatusBean.getHour() + ":00房间共获" + TotalLikes + "赞,加倍礼物已开启";
                                IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", content, "", 0, 0, 0, 0, "", 0, 0, "");
                                listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", content, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                IMManager.getInstance().sendLiveNotice(roomId, 32, 0, "");
                                GiftStatus = 1;
                                // GiftStatus is kept both in the field and in the "GiftStatus"
                                // preference. Every branch that changes one changes the other.
                                sp.putInt("GiftStatus", 1);
                                setLikeGiftTime();
                            } else {
                                String content = "集赞失败,房间共获" + TotalLikes + "赞,继续加油哦";
                                IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", content, "", 0, 0, 0, 0, "", 0, 0, "");
                                listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", content, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                GiftStatus = 0;
                                sp.putInt("GiftStatus", 0);
                            }
                            linPros.setVisibility(View.VISIBLE);
                            setShowProsViewData(LogicalLikes, mLikes.getValid_value());
                            System.out.println("任务点赞开始：" + TotalLikes + "--" + LogicalLikes);
                            break;
                        // A loop tick closes one round and opens the next. It judges LogicalLikes,
                        // then resets it after the message, while isLike stays true so likes keep
                        // counting.
                        case "loop":
                            if (LogicalLikes >= mLikes.getValid_value()) {
                                System.out.println("任务点赞：" + TotalLikes + "--够了");
                                String content = "本轮集赞成功," + (likeStatusBean.getHour() - 1) + ":00-" + likeStatusBean.getHour() + ":00房间共获" + LogicalLikes + "赞,加倍礼物已开启";
                                IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", content, "", 0, 0, 0, 0, "", 0, 0, "");
                                listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", content, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                IMManager.getInstance().sendLiveNotice(roomId, 32, 0, "");
                                GiftStatus = 1;
                                sp.putInt("GiftStatus", 1);
                                setLikeGiftTime();
                            } else {
                                String content = "本轮集赞失败,房间共获" + LogicalLikes + "赞,继续加油哦";
                                IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", content, "", 0, 0, 0, 0, "", 0, 0, "");
                                listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", content, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                GiftStatus = 0;
                                sp.putInt("GiftStatus", 0);
                            }
                            System.out.println("任务点赞周期：" + TotalLikes + "--" + LogicalLikes);
                            LogicalLikes = 0;
                            setShowProsViewData(LogicalLikes, mLikes.getValid_value());
                            break;
                        // End is judged like loop. Afterwards isLike is false, so later likes only
                        // raise TotalLikes, and the progress bar is hidden.
                        case "end":
                            if (LogicalLikes >= mLikes.getValid_value()) {
                                System.out.println("任务点赞：" + TotalLikes + "--够了");
                                String content = "本轮集赞成功," + (likeStatusBean.getHour() - 1) + ":00-" + likeStatusBean.getHour() + ":00房间共获" + LogicalLikes + "赞,加倍礼物已开启";
                                IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", content, "", 0, 0, 0, 0, "", 0, 0, "");
                                listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", content, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                IMManager.getInstance().sendLiveNotice(roomId, 32, 0, "");
                                GiftStatus = 1;
                                sp.putInt("GiftStatus", 1);
                                setLikeGiftTime();
                            } else {
                                String content = "本轮集赞失败,房间共获" + LogicalLikes + "赞,继续加油哦";
                                IMManager.getInstance().sendChatRoomNews(roomId + "", 0, "", "", 0, 0, "", content, "", 0, 0, 0, 0, "", 0, 0, "");
                                listrview.setChatListData(new ChatListLayoutBean("", 0, "", "", "", content, 0, 0, "", 0, 0, 0, 0, "", 0, 0, null, ""));
                                GiftStatus = 0;
                                sp.putInt("GiftStatus", 0);
                            }
                            LogicalLikes = 0;
                            isLike = false;
                            linPros.setVisibility(View.GONE);
                            setShowProsViewData(LogicalLikes, mLikes.getValid_value());
                            System.out.println("任务点赞结束：" + TotalLikes + "--" + LogicalLikes);
                            break;
                    }

                } else if (crollText.getType() == 18) {
                    // Only the warned user reacts. The JSON field holds the warning code: code 8
                    // gets its own title, and every warning is also reported as kind 1.
                    if (mUser.getUser_id().equals(crollText.getUser_id())) {
                        int warning = Integer.parseInt(crollText.getJson());
                        new XPopup.Builder(VoiceChatRoomMainActivity.this)
                                .isDestroyOnDismiss(true)
                                .asConfirm((warning == 8 ? "主播与账号信息不符警告" : "警告提示"), CommonUtils.getWarningContent(warning), null, "我知道了", null, null, true)
                                .show();
                        mPresenter.setChatRoomWarning(mUser.getUser_id(), 1, CommonUtils.getWarningContent(warning));
                    }
                } else if (crollText.getType() == 25) {
                    MountBean mount = new Gson().fromJson(crollText.getJson(), MountBean.class);
                    mount_svga.playAnimator(new SvgaUrlDataBean(0, mount.getResource()), mount.getPropName() + "进入房间");
                } else if (crollText.getType() == 14) {
                    // JSON "1" marks a forced close, which is reported as kind 2 before closing.
                    // setClose runs for every type 14 message.
                    if (crollText.getJson().equals("1")) {
                        mPresenter.setChatRoomWarning(mUser.getUser_id(), 2, "强制关播");
                    }
                    mPresenter.setClose(roomId);
                } else if (crollText.getType() == 45) {
                } else if (crollText.getType() == 47) {//禁用
                    if (mUser.getUser_id().equals(crollText.getUser_id())) {
                        BanUserbean banUserbean = mGson.fromJson(crollText.getJson(), BanUserbean.class);
                        // The ban notice is shown only to the banned user, with content taken from
                        // the JSON.
                        showNotification("您的行为已严重" + banUserbean.getContent() + "现予以部分直播功能受限处罚，直播间即将关闭", 0);
                    }
                } else if (crollText.getType() == 3) {
                    // Types 3 and 28 answer an invite to join the mic. Without a loading popup
                    // nothing is shown, and return leaves the whole handler.
                    if (loadingPopup == null) {
                        return;
                    }
                    loadingPopup.delayDismissWith(0, new Runnable() {
                        @Override
                        public void run() {
                            showToast("对方拒绝您的连麦邀请");
                        }
                    });
                } else if (crollText.getType() == 28) {
                    if (loadingPopup == null) {
                        return;
                    }
                    loadingPopup.delayDismissWith(0, new Runnable() {
                        @Override
                        public void run() {
                            showToast("对方同意您的连麦邀请");
                        }
                    });
                } else if (crollText.getType() == 33) {
                    // The gift list is cleared only when the popup exists and giftIndex is 0.
                    // GiftStatus is reset in every case.
                    if (giftBottomPopup != null && giftIndex == 0) {
                        giftBottomPopup.deleteData();
                    }
                    GiftStatus = 0;
                    sp.putInt("GiftStatus", 0);
                } else if (crollText.getType() == 10) {
                    // Type 10 toggles the user in mEstoppel: a present entry is removed, an absent
                    // one is added.
                    if (mEstoppel.contains(crollText.getUser_id())) {
                        for (int position = 0; position < mEstoppel.size(); position++) {
                            if (mEstoppel.get(position).equals(crollText.getUser_id())) {
                                mEstoppel.remove(position);
                                return;
                            }
                        }
                    } else {
                        mEstoppel.add(Integer.valueOf(crollText.getUser_id()));
                    }
                } else if (crollText.getType() == 46) {
                    // Each type 46 message becomes a queued task named gift0, gift1 and so on. The
                    // name comes from index, which only grows, so names never repeat here. The
                    // timeout is 15 s and the price is passed as level.
                    VoiceRefreshAmount voiceRefreshAmount = new Gson().fromJson(crollText.getJson(), VoiceRefreshAmount.class);
                    ConsumptionTask task = new ConsumptionTask();
                    task.taskNo = "gift" + index++;
                    task.timeOut = 15 * 1000;
                    task.name = voiceRefreshAmount.getUserId();
                    task.level = voiceRefreshAmount.getPrice();
                    lineUpTaskHelp.addTask(task);
                } else if (crollText.getType() == 49) {
                    RoomChargeBean chargeBean = mGson.fromJson(crollText.getJson(), RoomChargeBean.class);
                    ReminderBoxPopup building = new ReminderBoxPopup(this,
                            chargeBean.getPopupTitle(),
                            chargeBean.getPopupContent(),
                            "返回",
                            "我知道了",
                            1);
                    // The charge status is kept in mEntranceFee. The popup can't be closed by back
                    // or a touch outside.
                    mEntranceFee = chargeBean.getChargeStatus();
                    new XPopup.Builder(VoiceChatRoomMainActivity.this)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(building)
                            .show();
                }
                break;

            case 1005:
                // num counts gift events for the log line only.
                System.out.println("收到---" + num++);
                HandleGiveGiftBean giftBean = (HandleGiveGiftBean) event.getData();
                gift_svga.playAnimator(new SvgaUrlDataBean(0, giftBean.getResource()), "");
                // A garland is requested only for a type 3 gift aimed at this user while no
                // garland source is set.
                if (giftBean.getType() == 3 && giftBean.getStreamerId().equals(mUser.getUser_id()) && TextUtils.isEmpty(garlandSrc)) {
                    mPresenter.setChatRoomEnableGarland(roomId, giftBean.getId(), giftBean.getResource());
                }

                SendGiftBean data1 = new SendGiftBean();
                data1.setUserName(giftBean.getGiftGiver());
                data1.setAvatar(giftBean.getGiftGiverHead());
                data1.setGiftName(giftBean.getName());
                data1.setGiftImg(giftBean.getImage());
                data1.setTheGiftId(giftBean.getId());
                data1.setIs_vip(giftBean.getIsVip());
                // The floating banner stays for 3000 ms.
                data1.setTheGiftStay(3 * 1000);
                liveGiftfloating.addBean(data1);
                break;

            case 1038:
                // The event carries a diamond delta that is added to the saved balance, for
                // example 500 + 30 gives 530. The open gift popup shows the new amount.
                int diamond = (Integer) event.getData();
                mUser.setBal_diamond(mUser.getBal_diamond() + diamond);
                mUser.save();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
                break;

            case 1020:
                String s = (String) event.getData();
                RoomNoticeBean roomNoticeBean = new Gson().fromJson(s, RoomNoticeBean.class);
                // Notice 1006 is a warning popup shown only when the receiver equals 0. It can't
                // be closed by back or a touch outside and is kept after dismiss. Any other notice
                // type passes the raw JSON to the entry effect view.
                if (roomNoticeBean.getNoticeType() == 1006) {
                    if (roomNoticeBean.getReceiver().equals(0)) {
                        String warningText = roomNoticeBean.getMessage();
                        new XPopup.Builder(this)
                                .isDestroyOnDismiss(false)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new WarningBottomPopup(VoiceChatRoomMainActivity.this, warningText))
                                .show();
                    }
                } else {
                    liveEntryView.setData(s);
                }
                break;
        }
    }
}
