package com.brilalia.crystalmarriage.ui.live.blinddate;

import butterknife.BindView;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;
import com.faceunity.nama.FURenderer;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAudienceLiveContract;
import com.brilalia.crystalmarriage.core.bean.AllStreamerListBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.ApplyLianmaiBottomPopup;
import com.brilalia.crystalmarriage.dialog.BlindDatePopup;
import com.brilalia.crystalmarriage.dialog.LoginPopup;
import com.brilalia.crystalmarriage.dialog.PerfectDataPopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAudienceLivePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class BlindDateAudienceLiveActivity extends BaseActivity<BlindDateAudienceLivePresenter> implements BlindDateAudienceLiveContract.View, PayResultListener {

    private int roomId = 0;
    private UserProfileBean mUser;
    private boolean IsLianMai = true;//用于判断是否开启连麦
    private int type = 1;
    private RoomQueryBean mRoomQueryBean;
    private SPUtils sp;
    private RCRTCRoom mRcrtcRoom;
    private int mPosition = 0;
    private FURenderer mFURenderer;
    private boolean isAtmosphere = false;
    private EntranceInitBean mEntr;

    /**
     * 本地保存麦位信息
     */
    private Map<Integer, String> mWheatMic = new HashMap<Integer, String>();
    private Gson mGson = null;
    private boolean isClosed = false;
    private BasePopupView popupView;
    private Disposable disposable;
    /**
     * 用来判断点礼物选择的位置
     */
    private int mIndex = 0;
    private ApplyLianmaiBottomPopup mApply;
    private int openNumber = 0;
    private int mBanExpireTime = 0;

    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;

    @Override
    public void showUserData(UserProfileBean data) {
        this.mUser = data;
    }

    @Override
    public void showAllStreamerListSuccess(int mgiftId, int mGiftPrice, List<AllStreamerListBean.ResultDTO.StreamerListDTO> mStreamerList) {
        ScheduledExecutorService service = null;
        service = Executors.newSingleThreadScheduledExecutor();
        if (mStreamerList.size() == 0) {
            showToast("连麦列表为空");
            return;
        }
        if (mUser.getBal_diamond() < mStreamerList.size() * mGiftPrice) {
            showToast("余额不足，请充值");
            showRechargeView();
            return;
        }
        for (int i = 0; i < mStreamerList.size(); i++) {
            int finalI = i;
            service.schedule(new Runnable() {
                @Override
                public void run() {
                    if (mgiftId == Constants.BLINDBOX) {
                        openNumber = sp.getInt("open_number");
                        System.out.println("开盲盒：" + openNumber + "次" + "--" + mGiftPrice);
                        mPresenter.setChatRoomSurpriseBox(openNumber, mGiftPrice + "", mStreamerList.get(finalI).getUserId());
                    } else {
                        mPresenter.setHandleGiveGift(roomId, mgiftId, mStreamerList.get(finalI).getUserId(), mIndex == 0 ? 0 : 1, 0);
                    }
                }
            }, i, TimeUnit.SECONDS);
        }
        service.shutdown();
    }

    public void showStreamEndSuccess() {
        if (mRcrtcRoom == null) {
            showToast("直播间异常，请重新加入");
            setFinish();
        }
        sp.putString("SignOut", "");
        mPresenter.leaveRoom(mRcrtcRoom);
        IMManager.getInstance().quitRomm(roomId + "");
        finish();
    }

    private void showInviteMai() {
        if (mUser.getUser_status() > 0) {
            IMManager.getInstance().sendLiveNotice(roomId, 3, 0, "您所邀请的用户身份不支持视频连麦");
            return;
        }
        popupView = new XPopup.Builder(this).isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置这个
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asConfirm("提示",
                    "主播邀请您上麦", "拒绝",
                    "同意", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (CommonUtils.isFastDoubleClick()) {
                                if (mBanExpireTime != 0) {
                                    OKHttpUpdateHttpService httpManager = new OKHttpUpdateHttpService();
                                    Map<String, String> params = new HashMap<String, String>();
                                    httpManager.asyncGet("http://dev.service.example/app/Robot/getTimestamp", params, new IUpdateHttpService.Callback() {
                                        @Override
                                        public void onSuccess(String response) {
                                            NetworkTimesBean money = new Gson().fromJson(response, NetworkTimesBean.class);
                                            if (mBanExpireTime < Integer.parseInt(money.getData().getT())) {
                                                mBanExpireTime = 0;
                                                if (mUser.getHas_avatar() == 0) {
                                                    new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asCustom(new LoginPopup(BlindDateAudienceLiveActivity.this)).show();
                                                    return;
                                                }
                                                if (mUser.getHas_profile() == 0) {
                                                    new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asCustom(new PerfectDataPopup(BlindDateAudienceLiveActivity.this)).show();
                                                    return;
                                                }
                                                if (mUser.getIs_real() == 0) {
                                                    new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asCustom(new RealNameAuthenticationPopup(BlindDateAudienceLiveActivity.this)).show();
                                                    return;
                                                }
                                                int gender = mUser.getGender();
                                                switch (gender) {
                                                    case 1:
                                                        int price = mEntr.getFee_lianmai_man();
                                                        if (mRoomQueryBean.getMemberList().get(1).getUserId() != 0) {
                                                            showToast("麦位使用中...");
                                                            return;
                                                        }
                                                        if (price == 0) {
                                                            mPresenter.setThreeChatRoomGuestJoin(roomId);
                                                        } else {
                                                            //非0判断VIP
                                                            if (mUser.getIs_vip() == 2) {
                                                                //VIP免费
                                                                mPresenter.setThreeChatRoomGuestJoin(roomId);
                                                            } else {
                                                                //余额判断
                                                                if (mUser.getBal_diamond() >= price) {
                                                                    mPresenter.setThreeChatRoomGuestJoin(roomId);
                                                                } else {
                                                                    showToast("余额不足，请充值");
                                                                }
                                                            }
                                                        }
                                                        break;
                                                    case 2:
                                                        if (mRoomQueryBean.getMemberList().get(2).getUserId() != 0) {
                                                            showToast("麦位使用中...");
                                                            return;
                                                        }
                                                        mPresenter.setThreeChatRoomGuestJoin(roomId);
                                                        break;
                                                    default:
                                                        mPresenter.setThreeChatRoomGuestJoin(roomId);
                                                        break;
                                                }
                                            } else {
                                                showToast("此房间内您已被禁止上麦");
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable error) {
                                        }
                                    });
                                } else {
                                    if (mUser.getHas_avatar() == 0) {
                                        new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asCustom(new LoginPopup(BlindDateAudienceLiveActivity.this)).show();
                                        return;
                                    }
                                    if (mUser.getHas_profile() == 0) {
                                        new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asCustom(new PerfectDataPopup(BlindDateAudienceLiveActivity.this)).show();
                                        return;
                                    }
                                    if (mUser.getIs_real() == 0) {
                                        new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true).asCustom(new RealNameAuthenticationPopup(BlindDateAudienceLiveActivity.this)).show();
                                        return;
                                    }
                                    int gender = mUser.getGender();
                                    switch (gender) {
                                        case 1:
                                            int price = mEntr.getFee_lianmai_man();
                                            if (mRoomQueryBean.getMemberList().get(1).getUserId() != 0) {
                                                showToast("麦位使用中...");
                                                return;
                                            }
                                            if (price == 0) {
                                                mPresenter.setThreeChatRoomGuestJoin(roomId);
                                            } else {
                                                //非0判断VIP
                                                if (mUser.getIs_vip() == 2) {
                                                    //VIP免费
                                                    mPresenter.setThreeChatRoomGuestJoin(roomId);
                                                } else {
                                                    //余额判断
                                                    if (mUser.getBal_diamond() >= price) {
                                                        mPresenter.setThreeChatRoomGuestJoin(roomId);
                                                    } else {
                                                        showToast("余额不足，请充值");
                                                    }
                                                }
                                            }
                                            break;
                                        case 2:
                                            if (mRoomQueryBean.getMemberList().get(2).getUserId() != 0) {
                                                showToast("麦位使用中...");
                                                return;
                                            }
                                            mPresenter.setThreeChatRoomGuestJoin(roomId);
                                            break;
                                        default:
                                            mPresenter.setThreeChatRoomGuestJoin(roomId);
                                            break;
                                    }
                                }
                            }
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            IMManager.getInstance().sendLiveNotice(roomId, 3, 0, "对方拒绝您的连麦邀请");
                        }
                    }, false);
        popupView.show();
        popupView.delayDismissWith(10000L, new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public void showStreamQuitSuccess() {
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoFrameListener(null);
        mFURenderer.release();
        stopTimer();
        stopRemainingTimer();
        if (mRcrtcRoom == null) {
            showToast("直播间异常，请重新加入");
            setFinish();
            return;
        }
        if (mWheatMic.get(mUser.getUser_id()) != null) {
            mWheatMic.remove(mUser.getUser_id());
            mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
            isClosed = false;
        }
        Constants.ROOMTYPE = 0;
        mRcrtcRoom.unregisterRoomListener();
        mPresenter.leaveRoom(mRcrtcRoom);
        mPresenter.Audienceconfig(this, mFURenderer);
        mPresenter.AudiencejoinRoom(roomId + "", this);
        IsLianMai = true;//重置状态
        liveEntryView.showhide(true);
        imgsPayVip.setShow(false);
        liveButMenu.showVoice(true);
        type = 1;
        mApply.updateApply(type);
        liveButMenu.setType(type);
    }

    public void showTalkerQuitSuccess() {
        stopTimer();
        stopRemainingTimer();
        if (mRcrtcRoom == null) {
            showToast("直播间异常，请重新加入");
            setFinish();
            return;
        }
        Constants.ROOMTYPE = 0;
        if (mWheatMic.get(mUser.getUser_id()) != null) {
            mWheatMic.remove(mUser.getUser_id());
            isClosed = false;
            mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
        }
        mRcrtcRoom.unregisterRoomListener();
        imgsPayVip.setShow(false);
        mPresenter.leaveRoom(mRcrtcRoom);
        mPresenter.Audienceconfig(this, mFURenderer);
        mPresenter.AudiencejoinRoom(roomId + "", this);//没有麦位回复默认
        IsLianMai = true;
        liveButMenu.showVoice(true);
        liveEntryView.showhide(true);
        isAtmosphere = false;
        mPosition = 0;
        if (mUser.getUser_status() == 0) {
            liveButMenu.showLm(true);
        }
    }

    private void showPopup(int c) {
        BlindDatePopup weddingCreatorSettingPopup = new BlindDatePopup(BlindDateAudienceLiveActivity.this, c, isClosed, new BlindDatePopup.OnCreatorSettingClickListener() {
            @Override
            public void clickMuteSelf(int c, boolean isMute) {
                isClosed = isMute;
                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(isClosed);
                if (isClosed) {
                    mWheatMic.put(mUser.getUser_id(), "1");
                } else {
                    mWheatMic.remove(mUser.getUser_id());
                }

                mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
                IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
            }

            @Override
            public void disConnect(int c) {
                //主动挂断回复状态
                showTalkerQuitSuccess();
            }
        });
        new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(weddingCreatorSettingPopup).show();
    }

    private void setStartTask() {
        disposable = Observable.timer(10 * 60 * 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mPresenter.setTaskHandleDailyTask(2);
                    }
                });
    }

    protected void stopTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

}
