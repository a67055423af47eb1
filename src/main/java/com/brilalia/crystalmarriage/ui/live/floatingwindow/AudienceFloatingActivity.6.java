package com.brilalia.crystalmarriage.ui.live.floatingwindow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import cn.rongcloud.liveroom.api.RCLiveEngine;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.floatingwindow.AudienceFloatingContract;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.BeautyViewBottomPopup;
import com.brilalia.crystalmarriage.dialog.CustomBubbleAttachPopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.KindReminderPopup;
import com.brilalia.crystalmarriage.dialog.LiveInputBottomPopup;
import com.brilalia.crystalmarriage.dialog.PropBottomPopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.dialog.UpperHotDoorBottom;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.floatingwindow.AudienceFloatingPresenter;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public class AudienceFloatingActivity extends BaseActivity<AudienceFloatingPresenter> implements AudienceFloatingContract.View, LiveRoomListener, PayResultListener {
    
    private List<String> lines;// 读取文本
    @BindView(com.brilalia.crystalmarriage.R.id.listrview)
    LiveChatListLayoutView listrview;
    private CustomBubbleAttachPopup mCustom;
    private EntranceInitBean mEntr;
    private FURenderer mFURenderer;
    private FaceUnityDataFactory mFaceUnityDataFactory;
    private PropBottomPopup mPropView;
    private RechargeBottomPopup mRechargeview;
    private UserProfileBean mUser;
    private viewerDataBena mViewerDataBena;
    private RawFileReader rawFileReader;
    private SPUtils sp;
    private int roomId = 0;


    private String StickerKey = "";//道具key

    private int PayDiamonds = 0;
    private int mCoins = 0;

    private boolean isSadmin;
    private int payType = 1;//1充值 2热度

    private String garlandSrc = "";//花圈图片 没有花圈 此值为空

    private int mAiPrice = 0;//AI加工费用
    private GiftBottomPopup giftBottomPopup;
    
    //禁言的过期时间
    private int mBanExpireTime = 0;

    
    //自定义气泡选项
    private void showButBubbleAttachs(View view) {
        mCustom = new CustomBubbleAttachPopup(this, false, 0, false, false, 3, new CustomBubbleAttachPopup.OnClickBubbleListener() {
            @Override
            public void onClickWheat() {
                
            }

            @Override
            public void onClickMarriage() {
                if (CommonUtils.isFastDoubleClick()) {
                    Bundle bundle = new Bundle();                    
                    startActivity(MyMarriageSeekingActivity.class, bundle);
                }
            }

            @Override
            public void onClickProp() {
                mCustom.dismiss();
                showPropView();
            }

            @Override
            public void onClickBeauty() {
                mCustom.dismiss();
                if(mFaceUnityDataFactory != null)new XPopup.Builder(AudienceFloatingActivity.this)
                        .hasShadowBg(false)
                        .asCustom(new BeautyViewBottomPopup(AudienceFloatingActivity.this, mFaceUnityDataFactory))
                        .show();
            }

            @Override
            public void onClickStatistics() {
                
            }

            @Override
            public void onClickPk() {
                
            }

            @Override
            public void onClickCamera() {
                //切换摄像头
                RCLiveEngine.getInstance().switchCamera(null);
            }

            @Override
            public void onClickCart() {
                
            }
        });

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .atView(view)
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

    //道具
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
                        mPresenter.getStickerListBySystem();//默认请求系统道具
                    }
                })
                .asCustom(mPropView)
                .show();

        mPropView.setOnPropClickListener(new PropBottomPopup.OnPropClickListener() {
            @Override
            public void onClickType(int showType) {

                switch (showType) {
                    case 1:
                        mPresenter.getStickerListBySystem();//系统道具
                        break;
                    case 2:
                        mPresenter.getStickerListBySelf();//自有道具
                        break;
                }
            }

            @Override
            public void onClickCancelProp() {
                mAiPrice = 0;
            }

            @Override
            public void onClick(String key) {
                StickerKey = key;
            }
        });
    }

    /**
     * 获取系统列表
     */
    @Override
    public void showStickerListBySystemSuccess(List<StickerListBean> mStickerList) {
        mPropView.setData(mStickerList);
    }

    /**
     * 我的道具
     */
    @Override
    public void showStickerListBySelfSuccess(List<StickerListBean> mStickerList) {
        mPropView.setData(mStickerList);
    }

    //弹出输入框
    private void showInputPopup(String promptWord) {
        if (mEntr.getOpen_chatroom_strict_mode() == 1 && mUser.getIs_real() == 0) {
            CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
            return;
        }
        if (TextUtils.isEmpty(sp.getString("warm")) && mUser.getIs_real() == 0) {//未实名用户显示此文段
            new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(new KindReminderPopup(this)).show();
            sp.putString("warm", "1");
            return;
        }
        //被禁言状态下
        if (mBanExpireTime != 0) {

            new OKHttpUpdateHttpService().asyncGet("http://dev.service.example/app/Robot/getTimestamp", new HashMap<>(), new IUpdateHttpService.Callback() {
                //判断禁言时间
                @Override
                public void onSuccess(String json) {
                    NetworkTimesBean mNetworktimesBean = new Gson().fromJson(json, NetworkTimesBean.class);
                    if (mBanExpireTime < Integer.parseInt(mNetworktimesBean.getData().getT())) {//已解除禁言
                        mBanExpireTime = 0;
                        //禁言已过期，正常发送
                        final LiveInputBottomPopup mInput = new LiveInputBottomPopup(AudienceFloatingActivity.this, promptWord, new LiveInputBottomPopup.OnInputfirmListener() {
                            @Override
                            public void onInputfirm(String message, int chatType) {//0代表本地 1代表网络
                                boolean isSensitiveWord = rawFileReader.containsString(lines, message);
                                switch (chatType) {
                                    case 0:
                                        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), isSensitiveWord ? "1" : "0", message,
                                                mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(),
                                                mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0,
                                                mUser.getGender(), "", 0, 0, null, garlandSrc));
                                        IMManager.getInstance().sendChatRoomNews("" + roomId, 2, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), message, "", mViewerDataBena.getIsHoney(),
                                                mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0,
                                                mUser.getGender(), "", 0, 0, garlandSrc);
                                        break;
                                    case 1:
                                        //网络消息检测敏感词汇
                                        if (isSensitiveWord) {
                                            showToast("消息内容包含敏感词，请重新编辑！");
                                            return;
                                        }
                                        if (CommonUtils.isNetworkConnected()) {
                                            if (mEntr == null) {
                                                mEntr = LitePal.findFirst(EntranceInitBean.class);
                                                return;
                                            }
                                            if (mEntr.getFee_bullet_msg() == null) return;
                                            if (mUser.getBal_coin() < mEntr.getFee_bullet_msg() && mUser.getBal_diamond() < mEntr.getFee_bullet_msg()) {
                                                showToast("余额不足，请充值");
                                                showRechargeView();
                                                return;
                                            }
                                            mPresenter.setBullet(message);
                                        } else {
                                            showNoNetworkToast();
                                        }
                                        break;
                                }
                            }
                        });

                        new XPopup.Builder(AudienceFloatingActivity.this)
                                .hasShadowBg(false)
                                .autoFocusEditText(true)
                                .autoOpenSoftInput(true)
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
                                .asCustom(mInput)
                                .show();
                    } else {
                        showToast("此房间内您已被禁言");
                    }

                }

                @Override
                public void onError(Throwable t) {

                }
            });
        } else {
            final LiveInputBottomPopup mInput = new LiveInputBottomPopup(AudienceFloatingActivity.this, promptWord, new LiveInputBottomPopup.OnInputfirmListener() {
                @Override
                public void onInputfirm(String message, int chatType) {//0代表本地 1代表网络
                    boolean isSensitiveWord = rawFileReader.containsString(lines, message);
                    switch (chatType) {
                        case 0:
                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), isSensitiveWord ? "1" : "0", message,
                                    mUser.getIs_vip(), mUser.getLevel(), "", isSadmin ? 0 : mViewerDataBena.getIsHoney(),
                                    isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0,
                                    mUser.getGender(), "", 0, 0, null, garlandSrc));
                            IMManager.getInstance().sendChatRoomNews("" + roomId, 2, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), message, "", isSadmin ? 0 : mViewerDataBena.getIsHoney(),
                                    isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0,
                                    mUser.getGender(), "", 0, 0, garlandSrc);
                            break;
                        case 1:
                            //网络消息检测敏感词汇
                            if (isSensitiveWord) {
                                showToast("消息内容包含敏感词，请重新编辑！");
                                return;
                            }
                            if (CommonUtils.isNetworkConnected()) {
                                if (mEntr == null) {
                                    mEntr = LitePal.findFirst(EntranceInitBean.class);
                                    return;
                                }
                                if (mEntr.getFee_bullet_msg() == null) return;
                                if (mUser.getBal_coin() < mEntr.getFee_bullet_msg() && mUser.getBal_diamond() < mEntr.getFee_bullet_msg()) {
                                    showToast("余额不足，请充值");
                                    showRechargeView();
                                    return;
                                }
                                mPresenter.setBullet(message);
                            } else {
                                showNoNetworkToast();
                            }
                            break;
                    }
                }
            });

            new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .autoFocusEditText(true)
                    .autoOpenSoftInput(true)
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
                    .asCustom(mInput)
                    .show();

        }


    }

    //充值
    private void showRechargeView() {
        if (mRechargeIndexBean == null) return;
        mRechargeview = new RechargeBottomPopup(this, mRechargeIndexBean);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .asCustom(mRechargeview)
                .show();
        mRechargeview.setPayClickListener(new RechargeBottomPopup.OnPayClickListener() {
            @Override
            public void onClickPay(int type, int myId, int payDiamonds, int coins) {
                if (CommonUtils.isNetworkConnected()) {
                    PayDiamonds = payDiamonds;
                    mCoins = coins;
                    mPresenter.setRechargeToPay(type, myId);
                } else {
                    showNoNetworkToast();
                }
            }
        });

    }

    @Override
    public void showRechargeIndexSuccess(RechargeIndexBean mRechargeIndexBean) {
        this.mRechargeIndexBean = mRechargeIndexBean;
    }

    @Override
    public void showToPaySuccess(VipToPayBean mRechargeResultBean) {
        payType = 1;
        if ("alipay".equals(mRechargeResultBean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, mRechargeResultBean.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段", mRechargeResultBean.getWxPayParams());
        }
    }

    private ChatRoomHotBean mChatRoomHotBean;
    private RechargeIndexBean mRechargeIndexBean;

    OpenBoxSvgaView openBoxSvga;
    GiftSVGAView giftSvga, mountSvga;
    
    @Override
    public void showChatRoomHotSuccess(ChatRoomHotBean mChatRoomHotBean) {
        this.mChatRoomHotBean = mChatRoomHotBean;
    }

    private UpperHotDoorBottom mUpper;

    @Override
    public void showChatRoomToHeatPaySuccess(VipToPayBean mRechargeResultBean) {
        payType = 2;
        if ("alipay".equals(mRechargeResultBean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, mRechargeResultBean.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段", mRechargeResultBean.getWxPayParams());
        }
    }

    @Override
    public void onPaySuccess() {
        showToast("支付成功");

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                switch (payType) {
                    case 1:
                        if (mRechargeview != null) mRechargeview.dismiss();
                        mUser = LitePal.findFirst(UserProfileBean.class);
                        mUser.setBal_diamond(mUser.getBal_diamond() + PayDiamonds);
                        mUser.setBal_coin(mUser.getBal_coin() + mCoins);
                        mUser.save();

                        //打赏弹窗
                        if (giftBottomPopup != null) {
                            giftBottomPopup.setMoney(mUser.getBal_diamond());
                        }

                        break;
                    case 2:
                        if (mUpper != null) mUpper.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    public void onPayError() {
        showToast("支付失败");

        PayDiamonds = 0;
        mCoins = 0;
    }

    @Override
    public void onPayCancel() {
        showToast("支付失败");

        PayDiamonds = 0;
        mCoins = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mFURenderer.release();
        
        mountSvga.setRelease();
        mountSvga.stopSVGAView();

        giftSvga.stopSVGAView();
        giftSvga.setRelease();

        openBoxSvga.stopSVGAView();
        stopTimer();
        stopInvitingDraTimer();

        PayListenerUtils.getInstance(this).removeListener(this);
        
    }

    
}
