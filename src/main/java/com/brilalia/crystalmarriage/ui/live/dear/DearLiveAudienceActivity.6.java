package com.brilalia.crystalmarriage.ui.live.dear;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveAudienceContract;
import com.brilalia.crystalmarriage.core.bean.ApplyFloatbean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.BeautyViewBottomPopup;
import com.brilalia.crystalmarriage.dialog.CustomBubbleAttachPopup;
import com.brilalia.crystalmarriage.dialog.CustomHorizontalOperationPopup;
import com.brilalia.crystalmarriage.dialog.KindReminderPopup;
import com.brilalia.crystalmarriage.dialog.LiveInputBottomPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLiveAudiencePresenter;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

public class DearLiveAudienceActivity extends BaseActivity<DearLiveAudiencePresenter> implements DearLiveAudienceContract.View, PayResultListener {

    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    private int roomId = 0;

    private UserProfileBean mUser;
    private CustomBubbleAttachPopup mCustom;
    private boolean isMicro = false;
    private boolean isPk = true;
    private boolean isSadmin;
    private viewerDataBena mViewerDataBena;
    private SPUtils sp;
    private EntranceInitBean mEntr;
    private Gson mGson;
    private String garlandSrc = "";
    private Map<Integer, String> mWheatMic = new HashMap<>();
    private FaceUnityDataFactory mFaceUnityDataFactory;
    private int mBanExpireTime = 0;
    private RCRTCRoom mRcrtcRoom;
    private int mIsAudience = 0;
    private List<String> lines;
    private RawFileReader rawFileReader;
    private boolean isClick;
    private BeginBean mBeginBean;
    private boolean IsLianMai = true;
    private void showEntryView(RoomNoticeBean bean) {
        switch (bean.getNoticeType()) {
            case 1001:
            case 1003:
            case 1004:
                if (bean.getRoomId().equals(roomId)) {
                    return;
                } else {
                    if (!isClick) {
                        startActivity(bean);
                        isClick = true;
                    }
                }
                break;
            case 1002:
                Intent intent = new Intent(this,NewUserHomePageActivity.class);
                intent.putExtra("userId",bean.getSender());
                intent.putExtra("jump",1);
                startActivity(intent);
                break;
            case 1005:
                if (TextUtils.isEmpty(bean.getTarget())) {
                    if (TextUtils.isEmpty(bean.getClassPath())) {

                    } else {
                        Intent live = new Intent();
                        live.setClassName(this, bean.getClassPath());
                        startActivity(live);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "活动通知");
                    bundle.putString("url", bean.getTarget());
                    startActivity(WebViewActivity.class, bundle);
                }
                break;
            case 1007:
                showLuckDrawView(0);
                break;
            default:
                break;
        }
    }
    private void startActivity(RoomNoticeBean bean) {
        mPresenter.setJumpViewerQuit(roomId, mRcrtcRoom, bean, mIsAudience);
    }

    //弹出气泡工具栏
    private void showButBubbleAttachs(View view) {
        mCustom = new CustomBubbleAttachPopup(this, false, 1, isMicro, isPk, 3, new CustomBubbleAttachPopup.OnClickBubbleListener() {
            @Override
            public void onClickWheat() {

                isMicro = !isMicro;
                if (isMicro) {
                    mWheatMic.put(mUser.getUser_id(), "1");
                } else {
                    mWheatMic.remove(mUser.getUser_id());
                }
                mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
                IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
                setNewMic();
                mCustom.setTextMicro(isMicro);
            }

            @Override
            public void onClickPk() {
                //任务统计
                mPresenter.guestTaskStatistics(roomId,1);
            }

            @Override
            public void onClickCart() {
            }

            @Override
            public void onClickBeauty() {
                mCustom.dismiss();
                if (mFaceUnityDataFactory != null) {
                    new XPopup.Builder(DearLiveAudienceActivity.this)
                            .hasShadowBg(false)
                            .asCustom(new BeautyViewBottomPopup(DearLiveAudienceActivity.this, mFaceUnityDataFactory))
                            .show();
                }
            }

            @Override
            public void onClickProp() {
                mCustom.dismiss();
            }

            @Override
            public void onClickStatistics() {
            }

            @Override
            public void onClickCamera() {
                RCRTCEngine.getInstance().getDefaultVideoStream().switchCamera(null);
            }

            @Override
            public void onClickMarriage() {
                if (CommonUtils.isFastDoubleClick()) {
                    Bundle bundle = new Bundle();
                    startActivity(MyMarriageSeekingActivity.class, bundle);
                }
            }
        });

        new XPopup.Builder(this).isDestroyOnDismiss(true).atView(view).hasShadowBg(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
            }
        }).asCustom(mCustom).show();

    }

    private void showInputPopup(final String name) {
        if (mEntr.getOpen_chatroom_strict_mode() == 1 && mUser.getIs_real() == 0) {
            CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
            return;
        }
        if (TextUtils.isEmpty(sp.getString("warm")) && mUser.getIs_real() == 0) {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(new KindReminderPopup(this))
                    .show();
            sp.putString("warm", "1");
            return;
        }
        if (mBanExpireTime != 0) {
            //查询时间戳

            OKHttpUpdateHttpService okHttpUpdateHttpService = new OKHttpUpdateHttpService();
            Map<String, Object> map = new HashMap<>();
            okHttpUpdateHttpService.asyncGet("http://api.example/app/Robot/getTimestamp", map, new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String json) {
                    NetworkTimesBean mNetworkTimeBean = new Gson().fromJson(json, NetworkTimesBean.class);
                    if (mBanExpireTime < Integer.parseInt(mNetworkTimeBean.getData().getT())) {
                        mBanExpireTime = 0;
                        LiveInputBottomPopup dialog = new LiveInputBottomPopup(DearLiveAudienceActivity.this, name, new LiveInputBottomPopup.OnInputfirmListener() {
                            @Override
                            public void onInputfirm(String text, int index) {
                          /*
                            聊天文字
                            */
                                boolean contains = rawFileReader.containsString(lines, text);
                                switch (index) {
                                    case 0:
                                        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()),
                                                2, mUser.getAvatar(), mUser.getNickname(), contains ? "1" : "0", text,
                                                mUser.getIs_vip(), mUser.getLevel(), "",
                                                isSadmin ? 0 : mViewerDataBena.getIsHoney(),
                                                isSadmin ? 0 : mViewerDataBena.getIsAdmin(),
                                                isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                                        IMManager.getInstance().sendChatRoomNews("" + roomId, 2, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), text, "", isSadmin ? 0 : mViewerDataBena.getIsHoney(), isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
                                        break;
                                    case 1:
                                        if (contains) {
                                            showToast("消息内容包含敏感词，请重新编辑！");
                                            return;
                                        }
                                        if (CommonUtils.isNetworkConnected()) {
                                            if (mEntr == null) {
                                                mEntr = LitePal.findFirst(EntranceInitBean.class);
                                                return;
                                            }
                                            if (null == mEntr.getFee_bullet_msg()) {
                                                return;
                                            }
                                            if (mUser.getBal_coin() < mEntr.getFee_bullet_msg() && mUser.getBal_diamond() < mEntr.getFee_bullet_msg()) {
                                                showToast("余额不足，请充值");
                                                showRechargeView();
                                                return;
                                            }
                                    /*
                                    弹幕
                                     */
                                            mPresenter.setBullet(text);
                                        } else {
                                            showNoNetworkToast();
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                        new XPopup.Builder(DearLiveAudienceActivity.this)
                                .hasShadowBg(false)
                                .autoFocusEditText(true).autoOpenSoftInput(true)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                                        super.onKeyBoardStateChanged(popupView, height);
                                    }

                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                })
                                .asCustom(dialog)
                                .show();
                    } else {
                        showToast("此房间内您已被禁言");
                    }
                }

                @Override
                public void onError(Throwable throwable) {

                }
            });

        } else {
            LiveInputBottomPopup dialog = new LiveInputBottomPopup(this, name, new LiveInputBottomPopup.OnInputfirmListener() {
                @Override
                public void onInputfirm(String text, int index) {
                          /*
                            聊天文字
                            */
                    boolean contains = rawFileReader.containsString(lines, text);
                    switch (index) {
                        case 0:
                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()),
                                    2, mUser.getAvatar(), mUser.getNickname(), contains ? "1" : "0", text,
                                    mUser.getIs_vip(), mUser.getLevel(), "",
                                    isSadmin ? 0 : mViewerDataBena.getIsHoney(),
                                    isSadmin ? 0 : mViewerDataBena.getIsAdmin(),
                                    isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                            IMManager.getInstance().sendChatRoomNews("" + roomId, 2, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), text, "", isSadmin ? 0 : mViewerDataBena.getIsHoney(), isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
                            break;
                        case 1:
                            if (contains) {
                                showToast("消息内容包含敏感词，请重新编辑！");
                                return;
                            }
                            if (CommonUtils.isNetworkConnected()) {
                                if (mEntr == null) {
                                    mEntr = LitePal.findFirst(EntranceInitBean.class);
                                    return;
                                }
                                if (null == mEntr.getFee_bullet_msg()) {
                                    return;
                                }
                                if (mUser.getBal_coin() < mEntr.getFee_bullet_msg() && mUser.getBal_diamond() < mEntr.getFee_bullet_msg()) {
                                    showToast("余额不足，请充值");
                                    showRechargeView();
                                    return;
                                }
                                /*
                                    弹幕
                                     */
                                mPresenter.setBullet(text);
                            } else {
                                showNoNetworkToast();
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .autoFocusEditText(true).autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                            super.onKeyBoardStateChanged(popupView, height);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                        }
                    })
                    .asCustom(dialog)
                    .show();
        }

    }


    public void showHorizontalOperation(View view) {//横屏工具栏
        int recordOffsetY =IsLianMai? 130:70;
        new XPopup.Builder(this).isDestroyOnDismiss(true).atView(view).hasShadowBg(false)
                .offsetY(recordOffsetY).asCustom(new CustomHorizontalOperationPopup(this, 1, IsLianMai, new CustomHorizontalOperationPopup.OnClickMonitorListener() {
                    @Override
                    public void onClickfeedback() {
                        Bundle bundle = new Bundle();
                        startActivity(FeedbackActivity.class, bundle);

                    }

                    @Override
                    public void onClickclose() {
                        setIsFollow();
                    }

                    @Override
                    public void onClickSmallWindow() {
                        ApplyFloatViewPower();
                    }

                    @Override
                    public void onClickzh() {

                    }

                    @Override
                    public void onClickCg() {
                        IMManager.getInstance().sendLiveNotice(roomId, 14, mBeginBean.getUserId(), "1");
                    }
                })).show();
    }

    private void ApplyFloatViewPower() {
        if (CommonUtils.checkDrawOverlaysPermission(this, false)) {
            //切换小窗模式
            mPresenter.setViewerQuit(roomId, mIsAudience);
            ApplyFloatbean mApplyFloadBena = new ApplyFloatbean();
            mApplyFloadBena.setRoom_id(roomId);
            mApplyFloadBena.setType(mBeginBean.getType());
            mApplyFloadBena.setUrl(mBeginBean.getUserAvatar());
            EventBusUtils.post(new EventMessage<>(1028, mApplyFloadBena));
        } else {
            showToast("请打开悬浮窗权限，才能小窗口播放哦");
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }

}
