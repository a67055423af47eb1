package com.brilalia.crystalmarriage.ui.live.blinddate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.report.RCRTCLiveAudioState;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAudienceLiveContract;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.BeautyViewBottomPopup;
import com.brilalia.crystalmarriage.dialog.CustomBubbleAttachPopup;
import com.brilalia.crystalmarriage.dialog.PropBottomPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAudienceLivePresenter;
import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.BlindDateThreeView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 盲婚 观众
 */
public class BlindDateAudienceLiveActivity extends BaseActivity<BlindDateAudienceLivePresenter> implements BlindDateAudienceLiveContract.View, PayResultListener {

    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.live_three)
    BlindDateThreeView liveThree;

    private CustomBubbleAttachPopup mCustom;
    private FURenderer mFURenderer;
    private FaceUnityDataFactory mFaceUnityDataFactory;
    private int roomId = 0;
    private int rp_id = 0;
    private RCRTCRoom mRcrtcRoom;
    private boolean isClick;
    private UserProfileBean mUser;
    private SPUtils sp;
    private String StickerKey = "";
    private ArrayList<RCRTCVideoView> list;
    private boolean IsLianMai = true;
    private boolean isPk = true;
    private boolean isAtmosphere = false;
    private Map<Integer, String> mWheatMic = new HashMap<>();
    private Gson mGson = null;
    private boolean isClosed = false;
    private int mAiPrice = 0;
    private int mIsAudience = 0;

    private void statReceiveRedEnvelope() {
        LogHelper.e("红包id--" + rp_id);
        if (rp_id > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("rp_id", rp_id);
            startActivity(ReceiveRedEnvelopeActivity.class, bundle);
        }
    }

    private PropBottomPopup mPropView;

    /**
     * 显示连麦功能弹框
     */
    private void showButBubbleAttachs(View view) {
        mCustom = new CustomBubbleAttachPopup(this, false, 0, isClosed, isPk, 4, new CustomBubbleAttachPopup.OnClickBubbleListener() {
            @Override
            public void onClickMarriage() {
                if (CommonUtils.isFastDoubleClick()) {
                    Bundle bundle = new Bundle();
                    startActivity(MyMarriageSeekingActivity.class, bundle);
                }
            }

            @Override
            public void onClickStatistics() {

            }

            @Override
            public void onClickWheat() {
                isClosed = !isClosed;
                if (isClosed) {
                    mWheatMic.put(mUser.getUser_id(), "1");
                } else {
                    mWheatMic.remove(mUser.getUser_id());
                }
                mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
                IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
                liveThree.setNewMic(mWheatMic);
                mCustom.setTextMicro(isClosed);
            }

            @Override
            public void onClickCamera() {
                RCRTCEngine.getInstance().getDefaultVideoStream().switchCamera(null);
            }

            @Override
            public void onClickPk() {
                mPresenter.guestTaskStatistics(roomId, 1);
            }

            @Override
            public void onClickBeauty() {
                mCustom.dismiss();
                if (mFaceUnityDataFactory != null)
                    new XPopup.Builder(BlindDateAudienceLiveActivity.this).hasShadowBg(false).asCustom(new BeautyViewBottomPopup(BlindDateAudienceLiveActivity.this, mFaceUnityDataFactory)).show();
            }

            @Override
            public void onClickProp() {
                mCustom.dismiss();
            }

            @Override
            public void onClickCart() {

            }
        });
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .atView(view)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                    }
                })
                .asCustom(mCustom)
                .show();
    }

    private void showPropView() {
        mPropView = new PropBottomPopup(this);
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getStickerListBySystem();
                    }
                }).asCustom(mPropView).show();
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
            public void onClickType(int Type) {
                switch (Type) {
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
    public void showStickerListBySystemSuccess(List<StickerListBean> mDataBeans) {
        mPropView.setData(mDataBeans);
    }

    @Override
    public void showStickerListBySelfSuccess(List<StickerListBean> list) {
        mPropView.setData(list);
    }

    /**
     * 三人房上麦
     */
    @Override
    public void showThreeChatRoomTalkerJoinSuccess() {
        if (mUser.getGender() == 1) {
            mUser.setBal_diamond(mUser.getBal_diamond() - 20);
            mUser.save();
        }
        Constants.ROOMTYPE = 1;
        mPresenter.leaveRoom(mRcrtcRoom);
        mPresenter.config(this, mFURenderer);
        mPresenter.setVoiceWheat("" + roomId);
        isAtmosphere = true;
        imgsPayVip.setShow(true);//V包厢显示
        IsLianMai = false;
        liveEntryView.showhide(false);//入场隐藏
        liveButMenu.showVoice(false);
        liveButMenu.showLm(false);
        if (sp.getInt("lianmai") == 1) {
            stopTimer();
            setStartTask();
        }
    }

    @Override
    public void showLiveAudioStatesSuccess(List<RCRTCLiveAudioState> liveAudioStates) {
        liveThree.setLiveAudioStates(liveAudioStates);
    }

    @Override
    public void showAccountInfSuccess(AccountInfoBean accountInfoBean) {
        mUser.setBal_diamond(accountInfoBean.getBal_diamond());
        mUser.setBal_coin(accountInfoBean.getBal_coin());
        mUser.save();
    }

    @Override
    public void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean data, int type) {
        if (type == 2) {
            sp.putInt("lianmai", 0);
        } else {
            sp.putInt("gift", 0);
        }
        stopTimer();
        mUser.setBal_coin(mUser.getBal_coin() + data.getAmount());
        mUser.save();
        showToast("+" + data.getAmount() + "金币");
    }

    /**
     * 处理房间通知的跳转
     *
     * @param bean
     */
    private void showEntryView(RoomNoticeBean bean) {
        switch (bean.getNoticeType()) {
            case 1001:
            case 1003:
            case 1004://房间跳转
                if (bean.getRoomId().equals(roomId)) {
                    return;
                }
                if (!isClick) {
                    startActivity(bean);
                    isClick = true;
                }
                break;
            case 1002://个人跳转
                Intent intent = new Intent(this, NewUserHomePageActivity.class);
                intent.putExtra("userId", bean.getSender());
                intent.putExtra("jump", 1);
                startActivity(intent);
                break;
            case 1005://活动跳转
                if (TextUtils.isEmpty(bean.getTarget())) {
                    if (TextUtils.isEmpty(bean.getClassPath())) {
                        return;
                    }
                    Intent pathIntent = new Intent();
                    pathIntent.setClassName(this, bean.getClassPath());
                    startActivity(pathIntent);
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("title", "活动通知");
                    bundle1.putString("url", bean.getTarget());
                    startActivity(WebViewActivity.class, bundle1);
                }
                break;
            case 1007://抽奖

                showLuckDrawView(0);
                break;
        }
    }

    /**
     * 跳转到另一个房间
     *
     * @param bean
     */
    private void startActivity(RoomNoticeBean bean) {
        mPresenter.setJumpViewerQuit(roomId, mRcrtcRoom, bean, mIsAudience);
    }
}
