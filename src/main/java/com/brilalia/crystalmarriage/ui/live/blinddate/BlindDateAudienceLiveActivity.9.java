package com.brilalia.crystalmarriage.ui.live.blinddate;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAudienceLiveContract;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.GuestDeductionBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.RoomChargeBean;
import com.brilalia.crystalmarriage.core.bean.RoomHeartbeatBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.WarningBottomPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAudienceLivePresenter;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.live.BlindDateThreeView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * Blind-date live room activity for audience members. Handles incoming room
 * events, which update chat, gifts, mic and ban state and drive the room's
 * timers and notices.
 */
public class BlindDateAudienceLiveActivity extends BaseActivity<BlindDateAudienceLivePresenter> implements BlindDateAudienceLiveContract.View, PayResultListener {


    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;
    @BindView(R.id.live_three)
    BlindDateThreeView liveThree;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    GiftSVGAView giftSvga;
    GiftSVGAView mountSvga;

    private RoomQueryBean mRoomQueryBean;
    private int roomId = 0;
    private RCRTCRoom mRcrtcRoom;
    private UserProfileBean mUser;
    private viewerDataBena mViewerDataBena;
    private int rp_id = 0;
    private boolean isMyAdmin = false;
    //连麦状态
    private boolean IsLianMai = true;
    //房间状态
    private int mStatus = 1;
    private long mRangeTime = 0;
    private int mLike = 0;
    //用户麦序
    private int mPosition = 0;
    private boolean isAtmosphere = false;
    private boolean isSadmin;
    private Map<Integer, String> mWheatMic = new HashMap<>();
    private Map<Integer, Integer> mKickOut = new HashMap<>();
    private Gson mGson = null;
    private SPUtils sp;
    private boolean isClosed = false;
    private String garlandSrc = "";
    private boolean isFloat = false;
    private int GiftStatus = 0;
    private int giftIndex = 0;
    private GiftBottomPopup giftBottomPopup;
    private boolean IsDumbExpire = false;
    private List<Integer> mEstoppel = new ArrayList<>();
    private int mBanExpireTime = 0;
    private int mEntranceFee = 0;
    private int mIsAudience = 0;

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        switch (message.getCode()) {
            case 1001:
                //收到IM消息
                ChatListLayoutBean mDatas = (ChatListLayoutBean) message.getData();
                if (mDatas.getItemType() == 4) {
                    liveBulle.addDM(mDatas.getNickname(), mDatas.getContent(), mDatas.getUser_avatar());
                } else if (mDatas.getItemType() == 1) {
                    listrview.setChatListData(mDatas);
                    if (mDatas.getIs_honey() == 1) {
                        livrGetinto.setData(mDatas.getNickname(), 0, 0, mDatas.getIs_honey());
                    } else if (mDatas.getLevel() > 18) {
                        livrGetinto.setData(mDatas.getNickname(), mDatas.getLevel(), 0, 0);
                    } else if (mDatas.getVip_type() == 2) {
                        livrGetinto.setData(mDatas.getNickname(), 0, mDatas.getVip_type(), 0);
                    }
                    //加入房间
                    if (mDatas.getType() == 3) {
                        mountSvga.playAnimator(new SvgaUrlDataBean(1, mDatas.getUser_avatar(), mDatas.getNickname(), mDatas.getStreamer_nickname(), mDatas.getShow_image()), "");
                    }
                } else {
                    if (mDatas.getItemType() == 3) {
                        Glide.with(this).asBitmap()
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
                        if (mDatas.getItemType() == 7) {
                            mountSvga.playAnimator(new SvgaUrlDataBean(0, "https://cdn.example/asset/props/resource/male_guest520.svga"), "");
                        }
                        listrview.setChatListData(mDatas);
                    }
                }
                break;

            case 1002:
                //收到IM信令通知
                ChatNoticeMsgbean data = (ChatNoticeMsgbean) message.getData();
                switch (data.getType()) {
                    case 10:
                        //禁言通知
                        if (this.mUser.getUser_id().equals(data.getUser_id())) {
                            if (IsDumbExpire) {
                                showToast("您已被解除禁言");
                                IsDumbExpire = false;
                            } else {
                                IsDumbExpire = true;
                                showToast("您已被禁言");
                            }
                        }
                        if (isSadmin) {
                            if (mEstoppel.contains(data.getUser_id())) {
                                for (int i = 0; i < mEstoppel.size(); i++) {
                                    if (mEstoppel.get(i).equals(data.getUser_id())) {
                                        mEstoppel.remove(i);
                                        break;
                                    }
                                }
                            } else {
                                mEstoppel.add(data.getUser_id());
                            }
                        }

                        if (isMyAdmin) {
                            if (mEstoppel.contains(data.getUser_id())) {
                                for (int i = 0; i < mEstoppel.size(); i++) {
                                    if (mEstoppel.get(i).equals(data.getUser_id())) {
                                        mEstoppel.remove(i);
                                        break;
                                    }
                                }
                            } else {
                                mEstoppel.add(data.getUser_id());
                            }
                        }
                        break;
                    case 12:
                        //收到通知 设置管理员
                        if (this.mUser.getUser_id().equals(data.getUser_id())) {
                            if (data.getJson().equals("1")) {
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
                    case 11:
                        //收到通知 设置麦克状态
                        if (this.mUser.getUser_id().equals(data.getUser_id())) {
                            isClosed = !isClosed;
                            RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(isClosed);
                            if (isClosed) {
                                showToast("您已被闭麦");
                                mWheatMic.put(this.mUser.getUser_id(), "1");
                            } else {
                                showToast("您已被解麦");
                                mWheatMic.remove(this.mUser.getUser_id());
                            }
                            mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
                            liveThree.setNewMic(mWheatMic);
                            IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
                        }
                        break;
                    case 7:
                        //收到通知 强制下麦
                        if (this.mUser.getUser_id().equals(data.getUser_id())) {
                            if (!TextUtils.isEmpty(data.getJson())) {
                                mPresenter.setChatRoomWarning(this.mUser.getUser_id(), 3, "强制下麦");
                            }

                            if (mStatus == 0) {
                                mPresenter.setViewerQuit(roomId, mIsAudience);
                            } else {
                                if (isAtmosphere) {
                                    showTalkerQuitSuccess();
                                } else {
                                    showStreamQuitSuccess();
                                }

                                IsLianMai = true;
                                showToast("主播结束连麦");
                            }
                        }
                        break;
                    case 8:
                        //收到通知 强制T出房间
                        if (!isSadmin) {
                            if (this.mUser.getUser_id().equals(data.getUser_id())) {
                                mKickOut.put(roomId, 1);
                                sp.putString("KickOut", mGson.toJson(mKickOut));
                                mPresenter.setViewerQuit(roomId, mIsAudience);
                                showToast("您已被踢出房间");
                            }
                        }
                        break;
                    case 9:
                        //收到通知 被拉黑
                        if (!isSadmin) {
                            if (this.mUser.getUser_id().equals(data.getUser_id())) {
                                mPresenter.setViewerQuit(roomId, mIsAudience);
                                showToast("您已被拉黑");
                            }
                        }
                        break;
                    case 2:
                        //收到通知 邀请连麦
                        if (this.mUser.getUser_id().equals(data.getUser_id())) {
                            showInviteMai();
                        }
                        break;
                    case 1:
                        //收到通知 主播关闭直播间
                        if (CommonUtils.isFastDoubleClick()) {
                            mPresenter.leaveRoom(mRcrtcRoom);
                            IMManager.getInstance().quitRomm(roomId + "");
                            sp.putString("SignOut", "");
                            stop();
                            stopTimer();
                            stopDraTimer();
                            stopInvitingDraTimer();
                            stopRemainingTimer();
                            Constants.ROOMTYPE = 0;
                            CloseBean closeBean = new Gson().fromJson(data.getJson(), CloseBean.class);
                            Bundle adbBundle = new Bundle();
                            adbBundle.putSerializable("json", closeBean);
                            adbBundle.putInt("type", 1);
                            adbBundle.putInt("follow", mViewerDataBena.getIsFollow());
                            adbBundle.putInt("user_id", this.mRoomQueryBean.getUserId());
                            startActivity(CloseBroadcastActivity.class, adbBundle);
                            finish();
                        }
                        break;

                    case 21:
                        //同步麦克状态
                        mWheatMic = mGson.fromJson(data.getJson(), new TypeToken<Map<Integer, String>>() {
                        }.getType());
                        liveThree.setNewMic(mWheatMic);
                        break;

                    case 22:
                        //收到邀请
                        if (this.mUser.getUser_id().equals(data.getUser_id())) {
                            new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm("提示", data.getJson(), "拒绝", "同意",
                                            () -> {
                                                // 接受操作
                                                IMManager.getInstance().sendLiveNotice(roomId, 24, mRoomQueryBean.getUserId(), "1");
                                            }, () -> {
                                                // 拒绝操作
                                                IMManager.getInstance().sendLiveNotice(roomId, 24, mRoomQueryBean.getUserId(), "2");
                                            }, false)
                                    .show();
                        }
                        break;

                    case 23:
                        //收到提示
                        if (this.mUser.getUser_id().equals(data.getUser_id())) {
                            new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm("提示", data.getJson(), null
                                            , "我知道了", null, null, true)
                                    .show();
                        }
                        break;

                    case 20:
                        //申请上麦结果
                        if (this.mUser.getUser_id().equals(data.getUser_id())) {
                            if (TextUtils.isEmpty(data.getJson())) {
                                showToast("主播拒绝您的申请");
                            } else {
                                mPresenter.setThreeChatRoomTalkerJoin(roomId, mPosition);
                            }
                        }
                        break;

                    case 49:
                        //控制收费项
                        mEntranceFee = mGson.fromJson(data.getJson(), RoomChargeBean.class).getChargeStatus();
                        break;

                    case 16:
                        //房间时间同步
                        if (data.getUser_id() == 0) {
                            liveAudienceTop.getTimerView().setBase(SystemClock.elapsedRealtime());
                            liveAudienceTop.getTimerView().start();
                            int dat = (int) ((SystemClock.elapsedRealtime() - liveAudienceTop.getTimerView().getBase()) / 1000 / 60);
                            liveAudienceTop.getTimerView().setFormat("0" + String.valueOf(dat) + ":%s");
                        } else if (data.getUser_id() == 1) {
                            liveAudienceTop.getTimerView().stop();
                            mRangeTime = SystemClock.elapsedRealtime();
                        } else if (data.getUser_id() == 2) {
                            if (mRangeTime == 0) {
                                liveAudienceTop.getTimerView().setBase(SystemClock.elapsedRealtime());
                            } else {
                                liveAudienceTop.getTimerView().setBase(liveAudienceTop.getTimerView().getBase() + (SystemClock.elapsedRealtime() - mRangeTime));
                            }
                            liveAudienceTop.getTimerView().start();
                        } else if (data.getUser_id() == 3) {
                            //房间切换专属模式
                            if (IsLianMai) {
                                mPresenter.setViewerQuit(roomId, mIsAudience);
                                showToast("房间已切换专属模式");
                            }

                            if (isAtmosphere) {
                                mPresenter.setViewerQuit(roomId, mIsAudience);
                                showToast("房间已切换专属模式");
                            }
                            liveAudienceTop.showTimer(true);
                            mStatus = 0;
                        } else if (data.getUser_id() == 4) {
                            liveAudienceTop.showTimer(false);
                            mStatus = 1;
                            mRangeTime = 0;
                        }
                        break;

                    case 31:
                        //全体点赞
                        mLike = data.getUser_id();
                        liveAudienceTop.setLikes(this, data.getUser_id());
                        break;

                    case 32:
                        //开启点赞礼物
                        GiftStatus = 1;
                        setLikeGiftTime();
                        break;

                    case 33:
                        //取消点赞礼物
                        GiftStatus = 0;
                        if (giftBottomPopup != null && giftIndex == 0) {
                            giftBottomPopup.deleteData();
                        }
                        mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                        System.out.println("取消点赞礼物");
                        break;

                    case 34:
                        //同步点赞礼物状态
                        GiftStatus = data.getUser_id();
                        if (GiftStatus == 1) {
                            setLikeGiftTime();
                        }
                        break;

                    case 43:
                        //房间内关禁言
                        mEstoppel.clear();
                        mEstoppel = mGson.fromJson(data.getJson(), new TypeToken<List<Integer>>() {
                        }.getType());
                        if (mEstoppel.contains(this.mUser.getUser_id())) {
                            IsDumbExpire = true;
                        }
                        break;
                    case 25:
                        //座驾消息通知
                        MountBean mountBean = new Gson().fromJson(data.getJson(), MountBean.class);
                        mountSvga.playAnimator(new SvgaUrlDataBean(0, mountBean.getResource()), mountBean.getPropName() + "进入房间");
                        break;

                    case 17:
                        //嘉宾扣费通知
                        if (this.mUser.getUser_id().equals(data.getUser_id())) {
                            GuestDeductionBean status = new Gson().fromJson(data.getJson(), GuestDeductionBean.class);
                            if (status.getIsPaid() == 1) {
                                UserProfileBean profileBean = LitePal.findFirst(UserProfileBean.class);
                                this.mUser = profileBean;
                                profileBean.setBal_diamond(profileBean.getBal_diamond() - status.getFee());
                                this.mUser.save();
                                if (this.giftBottomPopup != null) {
                                    this.giftBottomPopup.setMoney(this.mUser.getBal_diamond());
                                }
                                if (status.getIsRich() == 0) {
                                    showToast("余额即将不足，请及时充值");
                                }
                            } else {
                                showToast("余额不足，请充值");
                                showRechargeView();
                            }
                        }
                        break;

                    case 18:
                        //收到房间违规提示
                        if (this.mUser.getUser_id().equals(data.getUser_id())) {
                            int type = Integer.parseInt(data.getJson());
                            String content = CommonUtils.getWarningContent(type);
                            new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm("警告提示", content, null
                                            , "我知道了", null, null, true)
                                    .show();
                            mPresenter.setChatRoomWarning(this.mUser.getUser_id(), 1, content);
                        }
                        break;

                    case 4:
                        //收到通知 主播结束连麦
                        if (mStatus == 0) {
                            mPresenter.setViewerQuit(roomId, mIsAudience);
                        } else {
                            showStreamQuitSuccess();
                            IsLianMai = true;
                            showToast("主播结束连麦");
                        }
                        break;

                    case 47:
                        //用户禁用直播间权限
                        if (this.mUser.getUser_id().equals(data.getUser_id())) {
                            BanUserbean bena = mGson.fromJson(data.getJson(), BanUserbean.class);
                            mBanExpireTime = bena.getExpireTime();
                            if (bena.getStatus() == 0) {
                                if (IsLianMai && !isAtmosphere) {
                                    showNotification("您的行为已严重" + bena.getContent() + "现予以部分直播功能受限处罚，请您知晓", 0);
                                } else {
                                    showNotification("您的行为已严重" + bena.getContent() + "现予以部分直播功能受限处罚，即将结束连麦", 1);
                                }
                            } else if (bena.getStatus() == 1) {
                                showNotification("您的行为已严重" + bena.getContent() + "现予以部分直播功能受限处罚，请您知晓", 0);
                            } else {
                                showNotification("您的行为已严重" + bena.getContent() + "现予以部分直播功能受限处罚，即将结束连麦", 1);
                            }
                        }
                        break;

                    case 48:
                        //恢复用户禁用直播间权限
                        if (this.mUser.getUser_id().equals(data.getUser_id())) {
                            mBanExpireTime = 0;
                            showToast("直播间功能权限已恢复");
                        }
                        break;
                }
                break;

            case 1003:
                //同步房间信息
                RoomHeartbeatBean bean = (RoomHeartbeatBean) message.getData();
                System.out.println("同步----" + new Gson().toJson(bean));
                this.mRoomQueryBean.setIncome(bean.getIncome());
                this.mRoomQueryBean.setRedPackage(bean.getRedPackage());
                this.mRoomQueryBean.setTotalHoneys(bean.getTotalHoneys());
                this.mRoomQueryBean.setTotalViewers(bean.getTotalViewers());
                this.mRoomQueryBean.setLike(bean.getLike());
                this.mRoomQueryBean.setMemberList(bean.getMemberList());
                this.mRoomQueryBean.setChatList(bean.getChatList());
                this.mRoomQueryBean.setMemberRanking(bean.getMemberRanking());
                this.mRoomQueryBean.setViewerList(bean.getViewerList());
                this.mRoomQueryBean.setVisitors(bean.getVisitors());
                this.mRoomQueryBean.setGarland_list(bean.getGarland_list());


                liveAudienceTop.showRanKing(1);
                liveAudienceTop.setBlindViewerJoinData(this.mRoomQueryBean, mViewerDataBena.getIsFollow());
                this.rp_id = this.mRoomQueryBean.getRedPackage();
                if (this.mRoomQueryBean.getRedPackage() > 0) {
                    imgsEnvelopes.setVisibility(View.VISIBLE);
                } else {
                    imgsEnvelopes.setVisibility(View.GONE);
                }

                upData(this.mRoomQueryBean);
                if (isFloat) {
                    for (int i = 0; i < 5; i++) {
                        flutteringLayout.addHeart();
                    }
                }
                break;

            case 1021:
                //已关注
                if (mRoomQueryBean != null) {
                    if (mRoomQueryBean.getUserId().equals(((Integer) message.getData()).intValue())) {
                        mViewerDataBena.setIsHoney(1);
                        RoomNoticeBean noticeBean = new RoomNoticeBean();
                        noticeBean.setNoticeType(2001);
                        noticeBean.setShowSeconds(10);
                        noticeBean.setSender(this.mUser.getUser_id());
                        noticeBean.setSenderName(this.mUser.getNickname());
                        IMManager.getInstance().sendRoomFloatingScreen(roomId, new Gson().toJson(noticeBean));
                    }
                }
                break;
            case 1004:

                //收到点赞通知
                UserFabulousBean fabulousBean = (UserFabulousBean) message.getData();
                flutteringLayout.addHeart();
                if (fabulousBean.isFabulous()) {
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(fabulousBean.getUserId()), 1, fabulousBean.getAvatar(), fabulousBean.getNickname(), "", "为您点赞", fabulousBean.getIsVip(), 0, "", 0, 0, 0, isSadmin ? 1 : 0, "", 2, 0, null, fabulousBean.getGarlandSrc()));
                }
                break;
            case 1005:
                //收到礼物信令
                HandleGiveGiftBean giftBean = (HandleGiveGiftBean) message.getData();
                giftSvga.playAnimator(new SvgaUrlDataBean(0, giftBean.getResource()), "");
                if (giftBean.getType() == 3 && giftBean.getStreamerId().equals(this.mUser.getUser_id())) {
                    if (TextUtils.isEmpty(garlandSrc)) {
                        if (IsLianMai) {
                            mPresenter.setUserPropsEnableGarland(giftBean.getId(), giftBean.getResource());
                        } else {
                            mPresenter.setChatRoomEnableGarland(roomId, giftBean.getId(), giftBean.getResource());
                        }
                    }
                }

                SendGiftBean bean1 = new SendGiftBean();
                bean1.setUserName(giftBean.getGiftGiver());
                bean1.setAvatar(giftBean.getGiftGiverHead());
                bean1.setGiftName(giftBean.getName());
                bean1.setGiftImg(giftBean.getImage());
                bean1.setTheGiftId(giftBean.getId());
                bean1.setIs_vip(giftBean.getIsVip());
                bean1.setTheGiftStay(3000L);
                liveGiftfloating.addBean(bean1);
                break;

            case 1038:
                //同步余额
                int diamond = (int) message.getData();
                this.mUser.setBal_diamond(this.mUser.getBal_diamond() + diamond);
                //保存数据
                this.mUser.save();
                if (this.giftBottomPopup != null) {
                    this.giftBottomPopup.setMoney(this.mUser.getBal_diamond());
                }
                break;
            case 1020:
                //房间通知
                String json = (String) message.getData();
                RoomNoticeBean gson = new Gson().fromJson(json, RoomNoticeBean.class);
                if (gson.getNoticeType() == 1006) {
                    if (gson.getReceiver().equals(this.mUser.getUser_id())) {
                        String promptContent = gson.getMessage();
                        new XPopup.Builder(this)
                                .isDestroyOnDismiss(false)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new WarningBottomPopup(this, promptContent))
                                .show();
                    }
                } else {
                    liveEntryView.setData(json);
                }
                break;
            case 1041:
                //重新加入聊天室
                RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
                break;
            case 1042:
                //刷新用户资料
                mPresenter.getProfile();
                break;
        }
    }
}
