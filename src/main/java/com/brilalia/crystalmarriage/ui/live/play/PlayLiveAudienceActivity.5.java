package com.brilalia.crystalmarriage.ui.live.play;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.play.PlayLiveAudienceContract;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.ChatNoticeMsgbean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.DataSyncBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.MountBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.RoomChargeBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.LoginPopup;
import com.brilalia.crystalmarriage.dialog.PerfectDataPopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.dialog.WarningBottomPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.play.PlayLiveAudiencePresenter;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.NewHeartRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LivePkLayoutView;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Live room as seen by an audience member. Reacts to incoming live-room events:
 * chat messages, room notices, gifts, mic and ban states, and the related popups.
 */
public class PlayLiveAudienceActivity extends BaseActivity<PlayLiveAudiencePresenter> implements
        PlayLiveAudienceContract.View, PayResultListener {

    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.hear_Real)
    NewHeartRelativeLayout hearReal;
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;
    @BindView(R.id.live_pk)
    LivePkLayoutView livePk;
    @BindView(R.id.frame_one)
    FrameLayout frameOne;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;

    private GiftBottomPopup giftBottomPopup;
    @BindView(R.id.user_closed) //闭麦标识
    ImageView userClosed;

    GiftSVGAView giftSvga;


    GiftSVGAView mountSvga;

    private int roomId = 0;
    private boolean IsLianMai = true;
    private int mLike = 0;
    private boolean isClosed = false;
    private BeginBean mBeginBean;
    private boolean isMyAdmin = false;
    private boolean isSadmin;
    private int rp_id = 0;
    private Gson mGson = null;
    private String garlandSrc = "";
    private int GiftStatus = 0;
    private int giftIndex = 0;
    private Map<Integer, Integer> mKickOut = new HashMap<>();
    private List<Integer> mEstoppel = new ArrayList<>();
    private boolean IsDumbExpire = false;
    private Map<Integer, String> mWheatMic = new HashMap<>();
    private int mBanExpireTime = 0;
    private int mEntranceFee = 0;
    private UserProfileBean mUser;
    private int mIsAudience = 0;
    private RCRTCRoom mRcrtcRoom;
    private viewerDataBena mViewerDataBena;
    private SPUtils sp;
    private BasePopupView popupView;

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        switch (eventMessage.getCode()) {
            case 1038://钻石余额变动
                int coins = (int) eventMessage.getData();
                mUser.setBal_diamond(mUser.getBal_diamond() + coins);
                mUser.save();
                if (giftBottomPopup != null)
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                break;
            case 1042:
                mPresenter.getProfile();
                break;
            case 1041://融云踢人
                RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
                break;
            case 1020:
                String bulleContent = (String) eventMessage.getData();
                RoomNoticeBean droomNoticeBean = new Gson().fromJson(bulleContent, RoomNoticeBean.class);
                if (droomNoticeBean.getNoticeType() == 1006) {
                    if (droomNoticeBean.getReceiver().equals(mUser.getUser_id())) {
                        String msg_list = droomNoticeBean.getMessage();

                        new XPopup.Builder(PlayLiveAudienceActivity.this)
                                .isDestroyOnDismiss(false)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false).
                                asCustom(new WarningBottomPopup(PlayLiveAudienceActivity.this, msg_list))
                                .show();

                    }

                } else {
                    liveEntryView.setData(bulleContent);
                }
                break;
            case 1001://聊天数据
                ChatListLayoutBean mDatas = (ChatListLayoutBean) eventMessage.getData();
                if (mDatas.getItemType() == 4) {
                    liveBulle.addDM(mDatas.getNickname(), mDatas.getContent(),mDatas.getUser_avatar());
                } else if (mDatas.getItemType() == 1) {
                    listrview.setChatListData(mDatas);
                    if (mDatas.getIs_honey()==1){
                        livrGetinto.setData(mDatas.getNickname(),0,0,mDatas.getIs_honey());
                    } else {
                        if (mDatas.getLevel() > 18) {
                            livrGetinto.setData(mDatas.getNickname(), mDatas.getLevel(), 0,0);
                        } else {
                            if (mDatas.getVip_type() == 2) {
                                livrGetinto.setData(mDatas.getNickname(), 0, mDatas.getVip_type(),0);
                            }
                        }
                    }
                    if (mDatas.getType() == 3) {
                        mountSvga.playAnimator(new SvgaUrlDataBean(1, mDatas.getUser_avatar(), mDatas.getNickname(),
                                mDatas.getStreamer_nickname(), mDatas.getShow_image()), "");
                    }

                } else if (mDatas.getItemType() == 3) {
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
            case 1003://直播间数据
                DataSyncBean dataSyncBean = (DataSyncBean) eventMessage.getData();
                mBeginBean.setMemberList(dataSyncBean.getMemberList());
                mBeginBean.setMemberRankList(dataSyncBean.getMemberRankList());
                mBeginBean.setPkAmount(dataSyncBean.getPkAmount());
                mBeginBean.setPkEndTime(dataSyncBean.getPkEndTime());
                mBeginBean.setHoneyCount(dataSyncBean.getHoneyCount());
                mBeginBean.setAmount(dataSyncBean.getAmount());
                mBeginBean.setLike(dataSyncBean.getLike());
                mBeginBean.setVisitors(dataSyncBean.getVisitors());//访客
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
                for (int i = 0; i < 5; i++) {
                    flutteringLayout.addHeart();
                }
                if (liveAudienceTop == null) {
                    return;
                }
                mLike = dataSyncBean.getLike();
                liveAudienceTop.setViewerJoinData(mBeginBean, mViewerDataBena.getIsFollow(), 0);
                rp_id = mBeginBean.getRedPackage();
                if (mBeginBean.getRedPackage() > 0) {//红包
                    imgsEnvelopes.setVisibility(View.VISIBLE);
                } else {
                    imgsEnvelopes.setVisibility(View.GONE);
                }
                if (mBeginBean.getPkStatus() > 0) {//pk
                    hearReal.setBackgroundColor(Color.parseColor("#5B01D5"));
                    livePk.setVisibility(View.VISIBLE);
                    livePk.setData(mBeginBean);
                    int width = CommonUtils.getScreenWidth(this);
                    CommonUtils.setSize(frameOne, width, (int) (width / 0.56));
                    getHeight();
                } else {
                    livePk.setVisibility(View.GONE);
                    livePk.SetcountDown();
                    frameOne.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                    hearReal.setBackgroundColor(Color.parseColor("#00000000"));
                    listrview.setHeight(800);
                }
                break;
            case 1021:
                int UserId = (int) eventMessage.getData();
                if (mBeginBean != null && mBeginBean.getUserId().equals(UserId)) {
                    mViewerDataBena.setIsHoney(1);
                    RoomNoticeBean noticeBean = new RoomNoticeBean();
                    noticeBean.setNoticeType(2001);
                    noticeBean.setShowSeconds(10);
                    noticeBean.setSender(mUser.getUser_id());
                    noticeBean.setSenderName(mUser.getNickname());
                    IMManager.getInstance().sendRoomFloatingScreen(roomId, new Gson().toJson(noticeBean));
                }
                break;
            case 1004://点赞
                UserFabulousBean fabulousBean = (UserFabulousBean) eventMessage.getData();
                flutteringLayout.addHeart();
                if (fabulousBean.isFabulous()) {
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(fabulousBean.getUserId()),
                            1, fabulousBean.getAvatar(), fabulousBean.getNickname(), "",
                            "为您点赞", fabulousBean.getIsVip(), 0, "", 0, 0,
                            isSadmin ? 1 : 0, 0, "", 2, 0, null, garlandSrc));
                }
                break;
            case 1002://通知内容
                ChatNoticeMsgbean chatNoticeMsgbean = (ChatNoticeMsgbean) eventMessage.getData();
                int chatType = chatNoticeMsgbean.getType();
                switch (chatType) {
                    case 1://直播结束
                        if (CommonUtils.isFastDoubleClick()) {
                            stop();
                            stopTimer();
                            stopDraTimer();
                            stopInvitingDraTimer();
                            mPresenter.leaveRoom(mRcrtcRoom);
                            sp.putString("SignOut", "");
                            Constants.ROOMTYPE = 0;
                            IMManager.getInstance().quitRomm(roomId + "");
                            listrview.stopPlay();
                            CloseBean mBean = new Gson().fromJson(chatNoticeMsgbean.getJson(), CloseBean.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("json", mBean);
                            bundle.putInt("type", 1);
                            startActivity(CloseBroadcastActivity.class, bundle);
                            finish();
                        }
                        break;
                    case 2://主播邀请上麦
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            popupView = new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asConfirm("提示", "主播邀请您上麦", "拒绝", "同意", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            if (ClickUtils.isFastClick()) {
                                                if (mBanExpireTime != 0) {
                                                    //有禁麦记录时，按服务器时间判断是否已过期
                                                    new OKHttpUpdateHttpService().asyncGet("http://api.example/app/Robot/getTimestamp",
                                                            new HashMap<>(), new IUpdateHttpService.Callback() {
                                                                @Override
                                                                public void onSuccess(String result) {
                                                                    NetworkTimesBean timesBean = new Gson().fromJson(result, NetworkTimesBean.class);
                                                                    if (mBanExpireTime < Integer.parseInt(timesBean.getData().getT())) {
                                                                        mBanExpireTime = 0;
                                                                        if (mUser.getHas_avatar() == 0) {
                                                                            new XPopup.Builder(PlayLiveAudienceActivity.this)
                                                                                    .isDestroyOnDismiss(true)
                                                                                    .asCustom(new LoginPopup(PlayLiveAudienceActivity.this))
                                                                                    .show();
                                                                            return;
                                                                        }
                                                                        if (mUser.getHas_profile() == 0) {
                                                                            new XPopup.Builder(PlayLiveAudienceActivity.this)
                                                                                    .isDestroyOnDismiss(true)
                                                                                    .asCustom(new PerfectDataPopup(PlayLiveAudienceActivity.this))
                                                                                    .show();
                                                                            return;
                                                                        }
                                                                        if (mUser.getIs_real() == 0) {
                                                                            new XPopup.Builder(PlayLiveAudienceActivity.this)
                                                                                    .isDestroyOnDismiss(true)
                                                                                    .asCustom(new RealNameAuthenticationPopup(PlayLiveAudienceActivity.this))
                                                                                    .show();
                                                                            return;
                                                                        }
                                                                        if (mBeginBean != null) {
                                                                            mPresenter.setStreamJoin(roomId, mViewerDataBena.getIsHoney());
                                                                        } else {
                                                                            mPresenter.setStreamJoin(roomId, 0);
                                                                        }
                                                                        return;
                                                                    }
                                                                    showToast("此房间内您已被禁止上麦");
                                                                }

                                                                @Override
                                                                public void onError(Throwable throwable) {
                                                                }
                                                            });
                                                } else {
                                                    if (mUser.getHas_avatar() == 0) {
                                                        new XPopup.Builder(PlayLiveAudienceActivity.this)
                                                                .isDestroyOnDismiss(true)
                                                                .asCustom(new LoginPopup(PlayLiveAudienceActivity.this))
                                                                .show();
                                                        return;
                                                    }
                                                    if (mUser.getHas_profile() == 0) {
                                                        new XPopup.Builder(PlayLiveAudienceActivity.this)
                                                                .isDestroyOnDismiss(true)
                                                                .asCustom(new PerfectDataPopup(PlayLiveAudienceActivity.this))
                                                                .show();
                                                        return;
                                                    }
                                                    if (mUser.getIs_real() == 0) {
                                                        new XPopup.Builder(PlayLiveAudienceActivity.this)
                                                                .isDestroyOnDismiss(true)
                                                                .asCustom(new RealNameAuthenticationPopup(PlayLiveAudienceActivity.this))
                                                                .show();
                                                        return;
                                                    }
                                                    if (mBeginBean != null) {
                                                        mPresenter.setStreamJoin(roomId, mViewerDataBena.getIsHoney());
                                                    } else {
                                                        mPresenter.setStreamJoin(roomId, 0);
                                                    }
                                                }
                                            }
                                        }
                                    }, new OnCancelListener() {
                                        @Override
                                        public void onCancel() {
                                            IMManager.getInstance().sendLiveNotice(roomId, 3, 0, "");
                                        }
                                    }, false);
                            popupView.show();
                            popupView.delayDismissWith(10000L, new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }
                        break;
                    case 4://主播结束连麦
                        showStreamQuitSuccess();
                        userClosed.setVisibility(View.GONE);
                        showToast("主播结束连麦");
                        IsLianMai = true;
                        break;
                    case 6:
                        livePk.setVisibility(View.GONE);
                        frameOne.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                        hearReal.setBackgroundColor(Color.parseColor("#00000000"));
                        livePk.SetcountDown();

                        break;
                    case 7:
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            if (!TextUtils.isEmpty(chatNoticeMsgbean.getJson())) {
                                mPresenter.setChatRoomWarning(mUser.getUser_id(), 3, "强制下麦");
                            }
                            showStreamQuitSuccess();
                            IsLianMai = true;
                            IsLianMai = true;
                            showToast("主播结束连麦");
                        }
                        break;
                    case 43:  //设置禁言
                        mEstoppel.clear();
                        mEstoppel = mGson.fromJson(chatNoticeMsgbean.getJson(), new TypeToken<List<Integer>>() {
                        }.getType());
                        if (mEstoppel.contains(mUser.getUser_id())) {
                            IsDumbExpire = true;
                        }

                        break;
                    case 8://踢出直播间
                        if (!isSadmin) {
                            if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                                mKickOut.put(roomId, 1);
                                sp.putString("KickOut", mGson.toJson(mKickOut));
                                mPresenter.setViewerQuit(roomId, mIsAudience);
                                showToast("您已被踢出房间");
                            }
                        }
                        break;
                    case 9://拉黑
                        if (!isSadmin) {
                            if (this.mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                                mPresenter.setViewerQuit(roomId, mIsAudience);
                                showToast("您已被拉黑");
                            }
                        }
                        break;
                    case 10://禁言

                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            if (IsDumbExpire) {
                                showToast("您已被解除禁言");
                                IsDumbExpire = false;
                            } else {
                                IsDumbExpire = true;
                                showToast("您已被禁言");
                            }

                        }
                        if (isSadmin) {
                            if (mEstoppel.contains(chatNoticeMsgbean.getUser_id())) {
                                for (int i = 0; i < mEstoppel.size(); i++) {
                                    if (mEstoppel.get(i).equals(chatNoticeMsgbean.getUser_id())) {
                                        mEstoppel.remove(i);
                                        break;
                                    }
                                }

                            } else {
                                mEstoppel.add(chatNoticeMsgbean.getUser_id());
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
                                mEstoppel.add(chatNoticeMsgbean.getUser_id());
                            }
                        }
                        break;
                    case 11://闭麦
                        isClosed = !isClosed;
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(isClosed);

                            if (isClosed) {
                                userClosed.setVisibility(View.VISIBLE);
                                showToast("您已被闭麦");

                                mWheatMic.put(mUser.getUser_id(), "1");
                                isClosed = true;
                            } else {
                                showToast("您已被解麦");
                                isClosed = false;
                                mWheatMic.remove(mUser.getUser_id());
                                userClosed.setVisibility(View.GONE);
                            }
                            mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
                            IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
                        }
                        break;
                    case 12:
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            boolean role = chatNoticeMsgbean.getJson().equals("1");
                            if (role) {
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
                    case 18: //主播通知观众警告
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {

                            int num = Integer.parseInt(chatNoticeMsgbean.getJson());
                            new XPopup.Builder(PlayLiveAudienceActivity.this)
                                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                    .asConfirm("警告提示", CommonUtils.getWarningContent(num),
                                            null, "我知道了",
                                            null, null, true)
                                    .show();
                            mPresenter.setChatRoomWarning(mUser.getUser_id(), 1, CommonUtils.getWarningContent(num));
                        }
                        break;
                    case 21:
                        //闭麦列表
                        mWheatMic = mGson.fromJson(chatNoticeMsgbean.getJson(), new TypeToken<Map<Integer, String>>() {
                        }.getType());
                        setNewMic();
                        break;
                    case 25:
                        MountBean bean = new Gson().fromJson(chatNoticeMsgbean.getJson(), MountBean.class);
                        mountSvga.playAnimator(new SvgaUrlDataBean(0, bean.getResource()), bean.getPropName()+"进入房间");

                        break;
                    case 31://点赞数量
                        mLike = chatNoticeMsgbean.getUser_id();
                        liveAudienceTop.setLikes(this, chatNoticeMsgbean.getUser_id());
                        break;
                    case 32://开启点赞礼物
                        GiftStatus = 1;
                        setLikeGiftTime();
                        break;
                    case 33://关闭点赞礼物
                        GiftStatus = 0;
                        if (giftBottomPopup != null && giftIndex == 0) {
                            giftBottomPopup.deleteData();
                        }
                        mPresenter.setRoomAttribute(mRcrtcRoom, "GiftStatus", String.valueOf(GiftStatus));
                        System.out.println("取消点赞礼物");
                        break;
                    case 34:
                        GiftStatus = chatNoticeMsgbean.getUser_id();
                        if (GiftStatus == 1) {
                            setLikeGiftTime();
                        }
                        break;
                    case 47://观众直播间功能受限处罚
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            BanUserbean userbean = mGson.fromJson(chatNoticeMsgbean.getJson(), BanUserbean.class);
                            mBanExpireTime = userbean.getExpireTime();
                            if (userbean.getStatus() == 0) {
                                if (!IsLianMai) {
                                    showNotification("您的行为已严重" + userbean.getContent() + "现予以部分直播功能受限处罚，即将结束连麦", 1);
                                } else {
                                    showNotification("您的行为已严重" + userbean.getContent() + "现予以部分直播功能受限处罚，请您知晓", 0);

                                }
                            } else if (userbean.getStatus() == 1) {
                                showNotification("您的行为已严重" + userbean.getContent() + "现予以部分直播功能受限处罚，请您知晓", 0);

                            } else {

                                showNotification("您的行为已严重" + userbean.getContent() + "现予以部分直播功能受限处罚，即将结束连麦", 1);
                            }
                        }
                        break;
                    case 48://观众直播间功能恢复
                        if (mUser.getUser_id().equals(chatNoticeMsgbean.getUser_id())) {
                            mBanExpireTime = 0;
                            showToast("直播间功能权限已恢复");
                        }
                        break;
                    case 49: //直播间门票信息
                        RoomChargeBean bean1 = mGson.fromJson(chatNoticeMsgbean.getJson(), RoomChargeBean.class);
                        mEntranceFee = bean1.getChargeStatus();

                        break;
                    default:
                        break;
                }
                break;
            case 1005://收到礼物
                HandleGiveGiftBean handleGiveGiftBean = (HandleGiveGiftBean) eventMessage.getData();
                giftSvga.playAnimator(new SvgaUrlDataBean(0, handleGiveGiftBean.getResource()), "");
                if (handleGiveGiftBean.getType().intValue() == 3 && handleGiveGiftBean.getStreamerId().equals(mUser.getUser_id())) {
                    if (TextUtils.isEmpty(garlandSrc)) {
                        if (IsLianMai) {
                            mPresenter.setUserPropsEnableGarland(handleGiveGiftBean.getId(), handleGiveGiftBean.getResource());
                        } else {
                            mPresenter.setChatRoomEnableGarland(roomId, handleGiveGiftBean.getId(), handleGiveGiftBean.getResource());

                        }
                    }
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
            default:
                break;
        }
    }

}
