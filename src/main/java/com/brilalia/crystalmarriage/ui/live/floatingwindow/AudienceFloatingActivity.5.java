package com.brilalia.crystalmarriage.ui.live.floatingwindow;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import cn.rongcloud.liveroom.api.RCLiveEngine;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.manager.SeatManager;
import cn.rongcloud.rtc.api.RCRTCEngine;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.floatingwindow.AudienceFloatingContract;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.ApplyLianmaiBottomPopup;
import com.brilalia.crystalmarriage.dialog.ContinuousMicModePopup;
import com.brilalia.crystalmarriage.dialog.LiveRoomCreatorSettingPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.floatingwindow.AudienceFloatingPresenter;
import com.brilalia.crystalmarriage.utils.ClickCallback;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AudienceFloatingActivity extends BaseActivity<AudienceFloatingPresenter>
        implements AudienceFloatingContract.View, LiveRoomListener, PayResultListener {

    @BindView(com.brilalia.crystalmarriage.R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;

    @BindView(com.brilalia.crystalmarriage.R.id.img_sieve)
    RotationRelativeLayout imgSieve;
    @BindView(com.brilalia.crystalmarriage.R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;

    private UserProfileBean mUser;
    private EntranceInitBean mEntr;
    private BeginBean mBeginBean;

    private int roomId = 0;
    private int index = -1; // 自己的麦位号
    private int Myindex = -1;// 自己的麦位号

    private ApplyLianmaiBottomPopup mApply;
    private int page = 1;
    private boolean isMute = false;
    private boolean enable = true;
    private int mBanExpireTime = 0;
    private String micType = "voice";
    private viewerDataBena mViewerDataBena;
    private SPUtils sp;
    private BasePopupView popupView;

    // 打开房主管理弹窗
    private void showCreatorSettingFragment(RCLiveSeatInfo seatInfo) {
        LiveRoomCreatorSettingPopup popup = new LiveRoomCreatorSettingPopup(this,
                seatInfo.getIndex(), isMute, enable, mUser, new LiveRoomCreatorSettingPopup.OnCreatorSettingClickListener() {

            @Override
            public void clickSwitchLinkStatus(int index, boolean isVideo) {
                mPresenter.switchVideoOrAudio(index, isVideo, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean isSuccess, String msg) {
                        showToast(msg);
                        if (isSuccess) {
                            enable = isVideo;
                            micType = enable ? "video" : "voice";
                        }
                    }
                });
            }

            @Override
            public void clickMuteSelf(int index, boolean isMute) {
                AudienceFloatingActivity.this.isMute = isMute;
                mPresenter.muteSeat(index, isMute, new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean isSuccess, String msg) {
                        mPresenter.clickMuteSelf(index, isMute, new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean isSuccess, String msg) {
                                showToast(msg);
                            }
                        });
                    }
                });
            }

            @Override
            public void disConnect(int index) {
                mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean isSuccess, String msg) {
                        showToast(msg);
                        imgSieve.setShow(false);
                        enable = true;
                        micType = "voice";
                    }
                });
            }

            @Override
            public void clickGift() {
                showGiftView(mUser.getAvatar(), mUser.getNickname(), mUser.getUser_id());
            }
        }, false);

        new XPopup.Builder(AudienceFloatingActivity.this)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                    }
                })
                .asCustom(popup)
                .show();
    }

    // 麦位点击
    public void requestSeat(int i) {
        Myindex=i;
        CurrentStatusType type = mPresenter.getCurrentStatus();
        if (mViewerDataBena.getIsHoney() > 0) {
            List<RCLiveSeatInfo> roomSeatInfoList = RCLiveEngine.getInstance().getSeatManager().getSeatInfos();
            RCLiveSeatInfo seatInfo = roomSeatInfoList.get(i);
            String userId = seatInfo.getUserId();
            if (TextUtils.isEmpty(userId)) {
                String conten = "是否确认跳麦？";
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", conten, "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                ContinuousMicModePopup popup = new ContinuousMicModePopup(AudienceFloatingActivity.this, micType);
                                popup.setOnClickMicModeListener(new ContinuousMicModePopup.OnClickMicModeListener() {
                                    @Override
                                    public void onClickComment(String mode) {
                                        micType = mode;
                                        mPresenter.setStreamJoin(roomId, 0, mode);
                                    }
                                });
                                new XPopup.Builder(AudienceFloatingActivity.this)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(popup).show();
                            }
                        }, null, false)
                        .show();
            } else {
                showToast("该麦位有人");
            }
        } else {

            String conten = "";
            switch (type) {
                case STATUS_NOT_ON_SEAT:
                    conten = "是否确认申请连麦？";
                    break;
                case STATUS_WAIT_FOR_SEAT:
                    conten = "是否确认取消连麦申请？";
                    break;
                case STATUS_ON_SEAT:
                    conten = "是否确认结束连麦？";
                    break;
            }

            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("提示", conten, "取消", "确定", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            switch (type) {
                                case STATUS_NOT_ON_SEAT:
                                    mPresenter.setHandleApplication(roomId, 1);
                                    break;
                                case STATUS_WAIT_FOR_SEAT:
                                    mPresenter.setHandleApplication(roomId, 2);
                                    break;
                                case STATUS_ON_SEAT:

                                    break;
                            }

                        }
                    }, null, false)
                    .show();

        }

    }

    @Override
    public void showHandleApplicationSuccess() {
        if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_NOT_ON_SEAT) {
            showToast("申请成功,等待主播邀请");
            IMManager.getInstance().sendLiveNotice(roomId, 5, 0, mUser.getAvatar());
            mPresenter.setCurrentStatus(CurrentStatusType.STATUS_WAIT_FOR_SEAT);
        } else {
            mPresenter.setCurrentStatus(CurrentStatusType.STATUS_NOT_ON_SEAT);
            showToast("取消成功");
        }
    }

    private void showInviteMai(String targetId, int mPosition) {
        this.index = mPosition;
        popupView = new XPopup.Builder(AudienceFloatingActivity.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", "主播邀请您上麦", "拒绝", "同意", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                if (CommonUtils.isFastDoubleClick()) {
                                    if (mEntr == null) {
                                        showToast("缓存数据异常，请退出应用重新进入");
                                        return;
                                    }
                                    if (mBanExpireTime != 0) {
                                        OKHttpUpdateHttpService update = new OKHttpUpdateHttpService();
                                        update.asyncGet("http://dev.api.example/app/Robot/getTimestamp", new HashMap<>(), new IUpdateHttpService.Callback() {
                                            @Override
                                            public void onSuccess(String response) {
                                                NetworkTimesBean networkTimesBean = new Gson().fromJson(response, NetworkTimesBean.class);
                                                if (mBanExpireTime > Integer.parseInt(networkTimesBean.getData().getT())) {
                                                    showToast("此房间内您已被禁止上麦");
                                                    return;
                                                } else {
                                                    mBanExpireTime = 0;
                                                    ContinuousMicModePopup popup = new ContinuousMicModePopup(AudienceFloatingActivity.this, micType);
                                                    popup.setOnClickMicModeListener(new ContinuousMicModePopup.OnClickMicModeListener() {
                                                        @Override
                                                        public void onClickComment(String mode) {
                                                            micType = mode;
                                                            mPresenter.setStreamJoin(roomId, 0, mode);
                                                        }
                                                    });
                                                    new XPopup.Builder(AudienceFloatingActivity.this)
                                                            .isDestroyOnDismiss(true)
                                                            .asCustom(popup).show();
                                                }

                                            }

                                            @Override
                                            public void onError(Throwable t) {

                                            }
                                        });
                                    } else {
                                        ContinuousMicModePopup popup = new ContinuousMicModePopup(AudienceFloatingActivity.this, micType);
                                        popup.setOnClickMicModeListener(new ContinuousMicModePopup.OnClickMicModeListener() {
                                            @Override
                                            public void onClickComment(String mode) {
                                                micType = mode;
                                                mPresenter.setStreamJoin(roomId, 0, mode);
                                            }
                                        });
                                        new XPopup.Builder(AudienceFloatingActivity.this)
                                                .isDestroyOnDismiss(true)
                                                .asCustom(popup).show();
                                    }
                                }
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                mPresenter.setCurrentStatus(CurrentStatusType.STATUS_NOT_ON_SEAT);
                                RCLiveEngine.getInstance().getLinkManager().rejectInvitation(targetId, null);
                            }
                        }, false);

        popupView.show();
        popupView.delayDismissWith(10000L, new Runnable() {
            @Override
            public void run() {
            }
        });


    }

    @Override
    public void showStreamJoinSuccess(String mode) {
        mPresenter.getAccountInfo();
        liveEntryView.showhide(false);
        liveButMenu.setType(1);
        liveButMenu.showVoice(false);
        //视频流加入成功,在发送加入视频流成功飞请求邀请麦位
        mPresenter.setCurrentStatus(CurrentStatusType.STATUS_ON_SEAT);
        mPresenter.setVideoFrameListener();
        imgSieve.setShow(true);
        if (Myindex != -1) {
            index = Myindex;
        }
        mPresenter.acceptInvitation(String.valueOf(mBeginBean.getUserId()), index, new ClickCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean isSuccess, String msg) {

                            if (isSuccess) {
                                if (sp.getInt("lianmai") == 1) {
                                    stopTimer();
                                    setStartTask();
                                }
                                Constants.ROOMTYPE = 1;

                                isMute = false;
                                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(isMute);
                                if (mode.equals("voice")) {
                                    enable = false;
                                    System.out.println("切换模式：" + mode);
                                    Observable.timer(500, TimeUnit.MILLISECONDS)
                                            .subscribeOn(Schedulers.newThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<Long>() {
                                                @Override
                                                public void accept(Long aLong) throws Exception {
                                                    mPresenter.switchVideoOrAudio(index, enable, new ClickCallback<Boolean>() {
                                                        @Override
                                                        public void onResult(Boolean isSuccess, String msg) {
                                                            System.out.println("切换模式：" + mode + "==" + msg + "---" + enable);
                                                        }
                                                    });

                                                    final ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
                                                    for (int i = 1; i < 3; i++) {
                                                        service.schedule(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                mPresenter.switchVideoOrAudio(index, enable, new ClickCallback<Boolean>() {
                                                                    @Override
                                                                    public void onResult(Boolean isSuccess, String msg) {
                                                                        System.out.println("切换模式2：" + mode + "==" + msg + "---" + enable);
                                                                    }
                                                                });
                                                            }
                                                        }, i, TimeUnit.SECONDS);
                                                    }
                                                    service.shutdown();
                                                }
                                            });

                                }
                            } else {
                                stopTimer();
                                mPresenter.setStreamerJoinFailed(roomId);
                                mPresenter.leaveSeat(null);
                                mPresenter.setCurrentStatus(CurrentStatusType.STATUS_NOT_ON_SEAT);

                                isMute = false;
                                imgSieve.setShow(false);
                                liveEntryView.showhide(true);
                                liveButMenu.setType(0);
                                showToast(msg);
                            }

                        }
                    });

    }

    private void showButBubbleAttach(View view) {
        if (mBeginBean==null) return;
        CurrentStatusType types = mPresenter.getCurrentStatus();
        int i = 1;
        switch (types) {
            case STATUS_WAIT_FOR_SEAT: //已经申请连麦 (这件状态下能取消申请)
                i = 2;
                break;
            case STATUS_ON_SEAT: //在麦位上（这种状态下能下麦）
                i = 3;
                break;

        }
        mApply = new ApplyLianmaiBottomPopup(AudienceFloatingActivity.this,
                mViewerDataBena.getIsHoney(),
                i,
                1,
                new ApplyLianmaiBottomPopup.OnConfirmListener() {
                    @Override
                    public void onRefresh() {
                        page = 1;
                        mPresenter.getApplicationList(roomId, page);
                    }

                    @Override
                    public void onLoadMore() {
                        page += 1;
                        mPresenter.getApplicationList(roomId, page);
                    }

                    @Override
                    public void onRelaApply() {
                        switch (types) {
                            case STATUS_NOT_ON_SEAT:
                                mPresenter.setHandleApplication(roomId, 1);
                                break;
                            case STATUS_WAIT_FOR_SEAT:
                                mPresenter.setHandleApplication(roomId, 2);
                                break;
                            case STATUS_ON_SEAT:

                                break;
                        }
                        mApply.dismiss();
                    }

                    @Override
                    public void onLowerWheat() {
                        mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean isSuccess, String msg) {
                                if (isSuccess) {
                                    imgSieve.setShow(false);
                                    Constants.ROOMTYPE = 0;
                                    enable = true;
                                    micType = "voice";
                                    RCLiveSeatInfo mine = SeatManager.get().getSeatByIndex(index);
                                    if (mine.isMute()) {
                                        //取消静音
                                        mPresenter.muteSeat(index, !mine.isMute(), null);
                                    }
                                } else
                                    showToast(msg);
                            }
                        });
                        mApply.dismiss();
                    }

                    @Override
                    public void onRealGuard(int key) {

                    }
                });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        page = 1;
                        mPresenter.getApplicationList(roomId, page);
                    }
                })
                .asCustom(mApply)
                .show();

    }

    @Override
    public void showApplicationListSuccess(List<ApplicationListBean> data) {
        mApply.setData(page,data);
    }

    @Override
    public void showApplicationListFailed() {
        page -= 1;
        mApply.setfinish();
    }
}
