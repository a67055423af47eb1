package com.brilalia.crystalmarriage.ui.live.multi;
import android.os.Bundle;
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
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.multi.MultiPersonPKAudienceContract;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.PkChatRoomBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.ApplyLianmaiBottomPopup;
import com.brilalia.crystalmarriage.dialog.CustomBubbleAttachPopup;
import com.brilalia.crystalmarriage.dialog.LoginPopup;
import com.brilalia.crystalmarriage.dialog.PerfectDataPopup;
import com.brilalia.crystalmarriage.dialog.PropBottomPopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.multi.MultiPersonPKAudiencePresenter;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.CurrentStatusType;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.utils.ClickCallback;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import java.util.HashMap;
import java.util.List;

/**
 * 多人连麦pk 观众
 */
public class MultiPersonPKAudienceActivity extends BaseActivity<MultiPersonPKAudiencePresenter> implements MultiPersonPKAudienceContract.View, LiveRoomListener, PayResultListener {

    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;

    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;

    @BindView(R.id.img_sieve)
    RotationRelativeLayout imgSieve;

    private int roomId = 0;//房间id
    private String StickerKey = "";//道具贴纸key
    private int index = -1;//麦位位置
    private int Myindex = -1;//上麦位置
    private int page = 1;
    private boolean isMute = false;//是否静音
    private int mAiPrice = 0;
    private int mBanExpireTime = 0;//禁麦结束时间


    private ApplyLianmaiBottomPopup mApply;
    private CustomBubbleAttachPopup mCustom;
    private PropBottomPopup mPropView;
    private BasePopupView popupView;

    private UserProfileBean mUser;
    private EntranceInitBean mEntr;
    private viewerDataBena mViewerDataBena;
    private PkChatRoomBean mPkChatRoomBean;


    private SPUtils sp;

    private void showInviteMai(String userID, int index) {
        this.index = index;
        popupView = new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm("\u63d0\u793a", "\u4e3b\u64ad\u9080\u8bf7\u60a8\u4e0a\u9ea6", "\u62d2\u7edd", "\u540c\u610f", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (CommonUtils.isFastDoubleClick()) {
                            if (mEntr == null) {
                                showToast("\u7f13\u5b58\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u9000\u51fa\u5e94\u7528\u91cd\u65b0\u8fdb\u5165");
                                return;
                            }
                            if (mBanExpireTime != 0) {
                                OKHttpUpdateHttpService okHttpUpdateHttpService = new OKHttpUpdateHttpService();
                                okHttpUpdateHttpService.asyncGet("http://dev.example/app/Robot/getTimestamp",
                                        new HashMap<String, Object>(), new IUpdateHttpService.Callback() {
                                            @Override
                                            public void onSuccess(String response) {
                                                //修改UI
                                                NetworkTimesBean bean = new Gson().fromJson(response, NetworkTimesBean.class);
                                                if (mBanExpireTime < Integer.parseInt(bean.getData().getT())) {
                                                    mBanExpireTime = 0;
                                                    if (mUser.getHas_avatar() == 0) {
                                                        new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                                                .isDestroyOnDismiss(true)
                                                                .asCustom(new LoginPopup(MultiPersonPKAudienceActivity.this))
                                                                .show();
                                                    } else if (mUser.getHas_profile() == 0) {
                                                        new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                                                .isDestroyOnDismiss(true)
                                                                .dismissOnTouchOutside(false)
                                                                .asCustom(new PerfectDataPopup(MultiPersonPKAudienceActivity.this))
                                                                .show();
                                                    } else if (mUser.getIs_real() == 0) {
                                                        new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                                                .isDestroyOnDismiss(true)
                                                                .dismissOnTouchOutside(false)
                                                                .asCustom(new RealNameAuthenticationPopup(MultiPersonPKAudienceActivity.this))
                                                                .show();
                                                    } else {
                                                        if (mPkChatRoomBean != null) {
                                                            mPresenter.setStreamJoin(roomId, mViewerDataBena.getIsHoney());
                                                        } else {
                                                            mPresenter.setStreamJoin(roomId, 0);
                                                        }
                                                    }
                                                } else {
                                                    showToast("\u6b64\u623f\u95f4\u5185\u60a8\u5df2\u88ab\u7981\u6b62\u4e0a\u9ea6");
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable t) {
                                            }
                                        });
                            } else {
                                if (mUser.getHas_avatar() == 0) {
                                    new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                            .isDestroyOnDismiss(true)
                                            .asCustom(new LoginPopup(MultiPersonPKAudienceActivity.this))
                                            .show();
                                } else if (mUser.getHas_profile() == 0) {
                                    new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                            .isDestroyOnDismiss(true)
                                            .dismissOnTouchOutside(false)
                                            .asCustom(new PerfectDataPopup(MultiPersonPKAudienceActivity.this))
                                            .show();
                                } else if (mUser.getIs_real() == 0) {
                                    new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                            .isDestroyOnDismiss(true)
                                            .dismissOnTouchOutside(false)
                                            .asCustom(new RealNameAuthenticationPopup(MultiPersonPKAudienceActivity.this))
                                            .show();
                                } else {
                                    if (mPkChatRoomBean != null) {
                                        mPresenter.setStreamJoin(roomId, mViewerDataBena.getIsHoney());
                                    } else {
                                        mPresenter.setStreamJoin(roomId, 0);
                                    }
                                }
                            }
                        }
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        mPresenter.setCurrentStatus(CurrentStatusType.STATUS_NOT_ON_SEAT);
                        // 拒绝上麦
                        RCLiveEngine.getInstance().getLinkManager().rejectInvitation(userID, null);
                    }
                }, false);
        popupView.show();
        popupView.delayDismissWith(10 * 1000, new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void showStreamJoinSuccess() {
        mPresenter.getAccountInfo();
        liveEntryView.showhide(false);
        liveButMenu.setType(1);
        mPresenter.setCurrentStatus(CurrentStatusType.STATUS_ON_SEAT);
        mPresenter.setVideoFrameListener();
        if (Myindex != -1) {
            index = Myindex;
        }
        mPresenter.acceptInvitation(String.valueOf(mPkChatRoomBean.getUserId()), index, new ClickCallback<Boolean>() {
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
                } else {
                    stopTimer();
                    mPresenter.setStreamerJoinFailed(roomId);
                    mPresenter.leaveSeat(null);
                    mPresenter.setCurrentStatus(CurrentStatusType.STATUS_NOT_ON_SEAT);
                    isMute = false;
                    imgSieve.setVisibility(View.GONE);
                    liveEntryView.showhide(true);
                    liveButMenu.setType(0);
                    showToast(msg);
                }
            }
        });
    }


    /**
     * 点击麦克风泡泡
     */
    private void showButBubbleAttach(View anchorView) {
        if (mPkChatRoomBean == null) {
            return;
        }
        int type = 1;
        CurrentStatusType types = mPresenter.getCurrentStatus();
        switch (types) {
            case STATUS_NOT_ON_SEAT:
                type = 1;
                break;
            case STATUS_WAIT_FOR_SEAT:
                type = 2;
                break;
            case STATUS_ON_SEAT:
                type = 3;
                break;
        }
        mApply = new ApplyLianmaiBottomPopup(this, mViewerDataBena.getIsHoney(), type, 1, new ApplyLianmaiBottomPopup.OnConfirmListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.getApplicationList(roomId, page);
            }

            @Override
            public void onLoadMore() {
                page++;
                mPresenter.getApplicationList(roomId, page);
            }

            @Override
            public void onRelaApply() {
                if (mUser.getHas_avatar() == 0) {
                    new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new LoginPopup(MultiPersonPKAudienceActivity.this))
                            .show();
                } else if (mUser.getHas_profile() == 0) {
                    new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new PerfectDataPopup(MultiPersonPKAudienceActivity.this))
                            .show();
                } else if (mUser.getIs_real() == 0) {
                    new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new RealNameAuthenticationPopup(MultiPersonPKAudienceActivity.this))
                            .show();
                } else {
                    if (mEntr == null) {
                        return;
                    }
                    switch (types) {
                        case STATUS_NOT_ON_SEAT:
                            mPresenter.setHandleApplication(roomId, 1);
                            break;
                        case STATUS_ON_SEAT:
                            break;
                        case STATUS_WAIT_FOR_SEAT:
                            mPresenter.setHandleApplication(roomId, 2);
                            break;
                    }
                    mApply.dismiss();
                }
            }

            @Override
            public void onRealGuard(int authStatus) {
            }


            @Override
            public void onLowerWheat() {
                mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean isSuccess, String msg) {
                        if (isSuccess) {
                            Constants.ROOMTYPE = 0;
                            RCLiveSeatInfo seatInfo = SeatManager.get().getSeatByIndex(index);
                            if (seatInfo.isMute()) {
                                // 取消自己禁麦状态
                                mPresenter.muteSeat(index, !seatInfo.isMute(), null);
                            }
                        } else {
                            showToast(msg);
                        }
                    }
                });
                mApply.dismiss();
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
    public void showApplicationListSuccess(List<ApplicationListBean> list) {
        mApply.setData(page, list);
    }

    @Override
    public void showApplicationListFailed() {
        page--;
        mApply.setfinish();
    }

    /**
     * 点击 + 号泡泡
     */
    private void showButBubbleAttachs(View anchorView) {
        mCustom = new CustomBubbleAttachPopup(this, false,0, false, false, 3, new CustomBubbleAttachPopup.OnClickBubbleListener() {
            @Override
            public void onClickCamera() {
                RCLiveEngine.getInstance().switchCamera(null);
            }

            @Override
            public void onClickBeauty() {
                mCustom.dismiss();
            }

            @Override
            public void onClickStatistics() {

            }

            @Override
            public void onClickCart() {

            }

            @Override
            public void onClickWheat() {

            }

            @Override
            public void onClickProp() {
                mCustom.dismiss();
                showPropView();
            }

            @Override
            public void onClickPk() {

            }

            @Override
            public void onClickMarriage() {
                if (CommonUtils.isFastDoubleClick()) {
                    Bundle bundle = new Bundle();
                    startActivity(MyMarriageSeekingActivity.class, bundle);
                }
            }
        });


        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .atView(anchorView)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mCustom.showWheat();
                    }
                })
                .asCustom(mCustom)
                .show();
    }

    /**
     * 道具列表
     */
    private void showPropView() {
        mPropView = new PropBottomPopup(this);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getStickerListBySystem();
                    }

                })
                .asCustom(mPropView)
                .show();
        mPropView.setOnPropClickListener(new PropBottomPopup.OnPropClickListener() {
            @Override
            public void onClickCancelProp() {
                mAiPrice = 0;
            }

            @Override
            public void onClick(String key) {
                StickerKey = key;
            }

            @Override
            public void onClickType(int type) {
                switch (type) {
                    case 1:
                        mPresenter.getStickerListBySystem();
                        break;
                    case 2:
                        mPresenter.getStickerListBySelf();
                        break;
                }
            }
        });
    }

    @Override
    public void showStickerListBySystemSuccess(List<StickerListBean> list) {
        mPropView.setData(list);
    }

    @Override
    public void showStickerListBySelfSuccess(List<StickerListBean> list) {
        mPropView.setData(list);
    }
}
