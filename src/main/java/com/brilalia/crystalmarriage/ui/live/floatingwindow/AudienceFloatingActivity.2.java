package com.brilalia.crystalmarriage.ui.live.floatingwindow;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import cn.rongcloud.liveroom.api.RCHolder;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.manager.SeatManager;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.floatingwindow.AudienceFloatingContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.RCChatroomVoiceBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.UserFabulousBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VoiceMessageBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.ShoppingListPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.floatingwindow.AudienceFloatingPresenter;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.utils.ClickCallback;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.utils.MyClickListener;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.view.DragImageView;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.NewHeartRelativeLayout;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.yqw.hotheart.minterface.OnDoubleClickListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import java.util.HashMap;
import java.util.Random;

public class AudienceFloatingActivity extends BaseActivity<AudienceFloatingPresenter> implements AudienceFloatingContract.View, LiveRoomListener, PayResultListener {

    @BindView(R.id.fl_live_view)
    FrameLayout flLiveView;
    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    @BindView(R.id.hear_Real)
    NewHeartRelativeLayout hearReal;
    @BindView(R.id.img_sieve)
    RotationRelativeLayout imgSieve;
    @BindView(R.id.imgs_envelopes)
    DragImageView imgsEnvelopes;

    private boolean isSadmin;
    private UserProfileBean mUser;
    private int roomId = 0;
    private int index = -1;
    private boolean isMute = false;
    private viewerDataBena mViewerDataBena;
    private String garlandSrc = "";
    private UserFabulousBean mUserFab = null;
    private Random mRandom = null;
    private boolean IsDumbExpire = false;
    private boolean enable = true;
    private int mGender = 0;
    private int mBanExpireTime = 0;
    private Gson mGson;
    private int mLike = 0;
    private EntranceInitBean mEntr;
    private BeginBean mBeginBean;
    private String micType = "voice";

    //点击事件注册
    private void iniClickEvent() {
        imgsPrizes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLuckDrawView();
            }
        });

        /// 双击监听
        flLiveView.setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
            @Override
            public void onDoubleClick() {
            }

            @Override
            public void onSimpleClick() {
            }
        }));


        //双击飘心动画
        hearReal.setOnDoubleClickListener(new OnDoubleClickListener() {

            @Override
            public void onDoubleClick(View v) {
                IMManager.getInstance().sendLiveLike(roomId, mGson.toJson(mUserFab));
                flutteringLayout.addHeart();
                liveAudienceTop.setLikes(AudienceFloatingActivity.this, mLike++);
                if (mUserFab.isFabulous()) {
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUserFab.getUserId()), 1, mUserFab.getAvatar(), mUserFab.getNickname(), "", "为您点赞", mUserFab.getIsVip(), 0, "", 0, 0, isSadmin ? 1 : 0, 0, "", 2, 0, null, garlandSrc));
                    mUserFab.setFabulous(false);
                }
            }
        });

        liveEntryView.onClickListener(new LiveNewEntryEffectsLayoutView.OnConListener() {
            @Override
            public void onClickJump(RoomNoticeBean liveEntryViews) {
                if (CommonUtils.isFastDoubleClick()) {
                    showEntryView(liveEntryViews);
                }
            }
        });
        //抢红包
        imgsEnvelopes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isFastDoubleClick()) {
                    shouwGrabRedEnvelopePopup();
                }

            }
        });
        //点击事件
        liveAudienceTop.onClickListener(new LiveAudienceTopLayoutView.OnConListener() {
            @Override
            public void onClickAnchor(int userId) {
                if (!mUser.getUser_id().equals(userId)) {
                    RCLiveSeatInfo rcLiveSeatInfo1 = new RCLiveSeatInfo();
                    rcLiveSeatInfo1.setUserId(String.valueOf(userId));
                    mPresenter.getUserProfile(rcLiveSeatInfo1);
                }
            }

            @Override
            public void onClick(View v) {
                showHorizontalOperation(v);
            }

            @Override
            public void onClickGuard(int userId) {
                if (mBeginBean == null) {
                    return;
                }
                if (CommonUtils.isFastDoubleClick()) {
                    Bundle extras = new Bundle();
                    extras.putInt("target_id", mBeginBean.getUserId());
                    startActivity(GuardianListActivity.class, extras);
                }
            }

            @Override
            public void onClickOptimum(int userId) {

            }

            @Override
            public void onClickAudienceList(int userId) {
                showAudienceListView();
            }

            @Override
            public void onClickHot(int userId) {
                showUpperHotView();
            }

            @Override
            public void onClicAudience(int userId) {
                if (!mUser.getUser_id().equals(userId)) {
                    RCLiveSeatInfo rcLiveSeatInfo1 = new RCLiveSeatInfo();
                    rcLiveSeatInfo1.setUserId(String.valueOf(userId));
                    mPresenter.getUserProfile(rcLiveSeatInfo1);
                }
            }

            @Override
            public void onClicFollow(int followingId) {
                mPresenter.setUserFollow(mBeginBean.getUserId(), 1, false);
            }

            @Override
            public void onClickClose() {
                setIsFollow();
            }

            @Override
            public void onClickConsumption() {
                showConsumptionListView();
            }
        });


        liveButMenu.onClickListener(new LiveAudienceBottomMenuLayoutView.OnConListener() {
            @Override
            public void onClickLm(View view) {//连麦
                if (CommonUtils.isFastDoubleClick()) {
                    //禁止上麦
                    if (mBanExpireTime == 0) {
                        showButBubbleAttach(view);
                    } else {
                        new OKHttpUpdateHttpService()
                                .asyncGet("http://api.example/app/Robot/getTimestamp", new HashMap<>(), new IUpdateHttpService.Callback() {
                                    @Override
                                    public void onSuccess(String s) {
                                        NetworkTimesBean bean = new Gson().fromJson(s, NetworkTimesBean.class);
                                        if (mBanExpireTime < Integer.parseInt(bean.getData().getT())) {
                                            mBanExpireTime = 0;
                                            showButBubbleAttach(view);
                                        } else {
                                            showToast("此房间内您已被禁止上麦");
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                    }
                                });
                    }
                }
            }

            @Override
            public void onClickZh(View view, int type) {
                if (CommonUtils.isFastDoubleClick()) {
                    if (type == 0) {
                        Bundle extras = new Bundle();
                        startActivity(MyMarriageSeekingActivity.class, extras);
                    } else {
                        showButBubbleAttachs(view);
                    }
                }
            }

            @Override
            public void onClickFx() {
                if (mEntr == null) {
                    return;
                }
                if (mUser == null) {
                    return;
                }
                if (mBeginBean == null) {
                    return;
                }

                if (mEntr.getMiniprogram_share() == 1) {
                    CommonUtils.setLiveOpenShare(AudienceFloatingActivity.this, "和我一起聊天吧", mBeginBean.getUserNickname() + "正在直播中，邀请您来围观哦！", mBeginBean.getUserAvatar(), mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id(), mGender, roomId, mUser.getUser_id());
                } else {
                    CommonUtils.setOpenShare("和我一起聊天吧", mBeginBean.getUserNickname() + "正在直播中，邀请您来围观哦！", mBeginBean.getUserAvatar(), mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id());
                }
            }

            @Override
            public void onClickCheat() {
                if (CommonUtils.isFastDoubleClick()) {
                    if (IsDumbExpire) {
                        showToast("您已被禁言");
                    } else {
                        showInputPopup("");
                    }
                }
            }

            @Override
            public void onClickCart() {
                new XPopup.Builder(AudienceFloatingActivity.this).shadowBgColor(Color.parseColor("#80000000")).isDestroyOnDismiss(true).asCustom(new ShoppingListPopup(AudienceFloatingActivity.this, mBeginBean.getUserId())).show();
            }

            @Override
            public void onClickLw() {
            }

            @Override
            public void onSendVoiceMessage(Message message, VoiceMessageBean voiceMessageBean) {
                mUser.setBal_diamond(voiceMessageBean.getResult().getUserDiamonds());
                mUser.setBal_coin(voiceMessageBean.getResult().getUserCoins());
                mUser.save();
                HQVoiceMessage messageContent = (HQVoiceMessage) message.getContent();
                RCChatroomVoiceBean rcChatroomVoice = new RCChatroomVoiceBean();
                rcChatroomVoice.setDuration(String.valueOf(messageContent.getDuration()));
                rcChatroomVoice.setPath(messageContent.getMediaUrl().toString());
                IMManager.getInstance().sendChatRoomNews(roomId + "", 8, mUser.getAvatar(), String.valueOf(mUser.getUser_id()), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), mGson.toJson(rcChatroomVoice), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
                rcChatroomVoice.setPath(messageContent.getLocalPath().toString());
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 8, mUser.getAvatar(), mUser.getNickname(), "", mGson.toJson(rcChatroomVoice), mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
            }

            @Override
            public void onSendVoiceMessageonError(Message message, RongIMClient.ErrorCode errorCode) {
                showToast("语音发送失败，请重试");
            }
        });

        listrview.onClickListener(new LiveChatListLayoutView.OnConListener() {
            @Override
            public void onClickUserData(int userId) {
                if (!mUser.getUser_id().equals(userId)) {
                    RCLiveSeatInfo rcLiveSeatInfo1 = new RCLiveSeatInfo();
                    rcLiveSeatInfo1.setUserId(String.valueOf(userId));
                    mPresenter.getUserProfile(rcLiveSeatInfo1);
                }
            }

            @Override
            public void onClickSayHello(int userId) {
                if (mEntr.getOpen_chatroom_strict_mode() == 1 && mUser.getIs_real() == 0) {
                    CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
                    return;
                }
                //和主播打招呼
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), "", "主播你好", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                IMManager.getInstance().sendChatRoomNews(roomId + "", 2, mUser.getAvatar(), String.valueOf(mUser.getUser_id()), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "主播你好", "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
            }

            @Override
            public void onClickApplyLianmai() {
                if (mBanExpireTime == 0) {
                    final CurrentStatusType currentStatus = mPresenter.getCurrentStatus();
                    int type = 3;

                    switch (currentStatus) {
                        case STATUS_WAIT_FOR_SEAT:
                            type = 2;
                            break;
                        case STATUS_ON_SEAT:
                            type = 3;
                            break;
                        default:
                            type = 1;
                            break;
                    }

                    final int finalType = type;
                    String content = finalType == 1 ? "是否确认申请连麦？" : (finalType == 2 ? "是否确认取消连麦申请？" : "是否确认结束连麦？");

                    new XPopup.Builder(AudienceFloatingActivity.this).isDestroyOnDismiss(true).asConfirm("提示", content, "取消", "确定", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (finalType == 3) {
                                mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                                    @Override
                                    public void onResult(Boolean flag, String info) {
                                        if (flag) {
                                            imgSieve.setShow(false);
                                            enable = true;
                                            micType = "voice";
                                            RCLiveSeatInfo rcLiveSeatInfo = SeatManager.get().getSeatByIndex(index);
                                            // 如果用户麦位被禁用
                                            if (rcLiveSeatInfo.isMute()) {
                                                mPresenter.muteSeat(index, !rcLiveSeatInfo.isMute(), null);
                                            }
                                        } else {
                                            showToast(info);
                                        }
                                    }
                                });
                            } else {
                                switch (currentStatus) {
                                    case STATUS_NOT_ON_SEAT:
                                        mPresenter.setHandleApplication(roomId, 1);
                                        break;
                                    case STATUS_WAIT_FOR_SEAT:
                                        mPresenter.setHandleApplication(roomId, 2);

                                        break;
                                }
                            }

                        }
                    }, null, false).show();
                } else {
                    new OKHttpUpdateHttpService()
                            .asyncGet("http://api.example/app/Robot/getTimestamp", new HashMap<>(), new IUpdateHttpService.Callback() {
                                @Override
                                public void onSuccess(String s) {
                                    NetworkTimesBean bean = new Gson().fromJson(s, NetworkTimesBean.class);
                                    if (mBanExpireTime > Integer.parseInt(bean.getData().getT())) {
                                        showToast("此房间内您已被禁止上麦");
                                    } else {
                                        mBanExpireTime = 0;
                                        final CurrentStatusType currentStatus = mPresenter.getCurrentStatus();
                                        int type = 3;

                                        switch (currentStatus) {
                                            case STATUS_WAIT_FOR_SEAT:
                                                type = 2;
                                                break;
                                            case STATUS_ON_SEAT:
                                                type = 3;
                                                break;
                                            default:
                                                type = 1;
                                                break;
                                        }

                                        final int finalType = type;
                                        String content = finalType == 1 ? "是否确认申请连麦？" : (finalType == 2 ? "是否确认取消连麦申请？" : "是否确认结束连麦？");

                                        new XPopup.Builder(AudienceFloatingActivity.this).isDestroyOnDismiss(true).asConfirm("提示", content, "取消", "确定", new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                if (finalType == 3) {
                                                    mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                                                        @Override
                                                        public void onResult(Boolean flag, String info) {
                                                            if (flag) {
                                                                imgSieve.setShow(false);
                                                                enable = true;
                                                                micType = "voice";
                                                                RCLiveSeatInfo rcLiveSeatInfo = SeatManager.get().getSeatByIndex(index);
                                                                // 如果用户麦位被禁用
                                                                if (rcLiveSeatInfo.isMute()) {
                                                                    mPresenter.muteSeat(index, !rcLiveSeatInfo.isMute(), null);
                                                                }
                                                            } else {
                                                                showToast(info);
                                                            }
                                                        }
                                                    });
                                                } else {
                                                    switch (currentStatus) {
                                                        case STATUS_NOT_ON_SEAT:
                                                            mPresenter.setHandleApplication(roomId, 1);
                                                            break;
                                                        case STATUS_WAIT_FOR_SEAT:
                                                            mPresenter.setHandleApplication(roomId, 2);

                                                            break;
                                                    }
                                                }

                                            }
                                        }, null, false).show();
                                    }
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                }
                            });
                }
            }

            @Override
            public void onClickGuard() {//公屏-守护
                Bundle extras = new Bundle();
                extras.putInt("target_id", mBeginBean.getUserId());
                startActivity(GuardianListActivity.class, extras);
            }
        });


        imgSieve.setClickListener(new RotationRelativeLayout.OnClickListener() {
            @Override
            public void onDraw() {

            }

            @Override
            public void onDice() {
                RCLiveSeatInfo seatByUserId = SeatManager.get().getSeatByUserId(String.valueOf(mUser.getUser_id()));
                if (seatByUserId != null) {
                    if (mPresenter == null) {
                        return;
                    }
                    RCHolder hold = mPresenter.getHold(seatByUserId.getIndex());
                    if (hold != null) {
                        View rootView = hold.rootView();
                        if (rootView != null) {
                            ImageView imageDice = rootView.findViewById(R.id.imageDice);
                            int i = mRandom.nextInt(6) + 1;
                            IMManager.getInstance().senDiceAnimationNotification(String.valueOf(roomId), mUser.getUser_id(), i);
                            CommonUtils.SieveAnimation(AudienceFloatingActivity.this, imageDice, i, roomId, listrview, mUser, garlandSrc);
                        }
                    }
                }
            }
        });

    }
}
