package com.brilalia.crystalmarriage.ui.live.dear;

import android.os.Bundle;
import android.view.View;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCParamsType;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveAudienceContract;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.MemberListBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GrabRedEnvelopePopup;
import com.brilalia.crystalmarriage.dialog.LoginPopup;
import com.brilalia.crystalmarriage.dialog.PerfectDataPopup;
import com.brilalia.crystalmarriage.dialog.PropBottomPopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.dialog.SendRedEnvelopesPopup;
import com.brilalia.crystalmarriage.dialog.UpperHotDoorBottom;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLiveAudiencePresenter;
import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * 观众端
 */
public class DearLiveAudienceActivity extends BaseActivity<DearLiveAudiencePresenter> implements DearLiveAudienceContract.View, PayResultListener {

    //直播间信息
    private int roomId = 0;
    //充值
    private RechargeIndexBean mRechargeIndexBean;
    private RechargeBottomPopup mRechargeview;
    private UserProfileBean mUser; // 用户信息
    //进门特效
    private UpperHotDoorBottom mUpper;
    private ChatRoomHotBean mChatRoomHotBean;
    private BeginBean mBeginBean;
    private EntranceInitBean mEntr; //开播配置

    //充值金额 支付时使用
    private int PayDiamonds = 0;
    private int mCoins = 0;

    //支付类型 1充值 2进门特效
    private int payType = 1;

    //发红包
    private SendRedEnvelopesPopup sendRedView;

    //抢红包
    private GrabRedEnvelopePopup mGrabview;
    private int rp_id = 0;

    //上麦
    private ArrayList<RCRTCVideoView> list;
    private boolean isAtmosphere = false;

    //道具
    private PropBottomPopup mPropView;
    private GiftBottomPopup giftBottomPopup;
   private int mBanExpireTime = 0; //禁麦到期时间，0表示未禁麦
   private int mIsAudience = 0;

   private viewerDataBena mViewerDataBena;

   private BasePopupView popupView;

    private void showInviteMai() {
        popupView = new XPopup.Builder(this).isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm("提示", "主播邀请您上麦",
                        "拒绝", "同意",
                        new OnConfirmListener() {
                            public void onConfirm() {
                                if (!CommonUtils.isFastDoubleClick()) return;
                                if (mBanExpireTime == 0) {
                                    if (mUser.getHas_avatar() == 0) {
                                        new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true).asCustom(new LoginPopup(DearLiveAudienceActivity.this)).show();
                                        return;
                                    }
                                    if (mUser.getHas_profile() == 0) {
                                        new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true).asCustom(new PerfectDataPopup(DearLiveAudienceActivity.this)).show();
                                        return;
                                    }
                                    if (mUser.getIs_real() == 0) {
                                        new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true).asCustom(new RealNameAuthenticationPopup(DearLiveAudienceActivity.this)).show();
                                        return;
                                    }
                                    if (mEntr == null) {
                                        showToast("缓存数据为空，请退出应用重新进入");
                                        return;
                                    }
                                    if (isAtmosphere) {
                                        //房间处于搅动状态
                                        return;
                                    }
                                    for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
                                        if (mBeginBean.getMemberList().get(i).getUserId().equals(mUser.getUser_id())) {
                                            //说明麦位人员有自己 不进行连麦操作
                                            showToast("系统检测到您异常退出，请稍候再试");
                                            return;
                                        }
                                    }
                                    if (mBeginBean != null) {
                                        mPresenter.setStreamJoin(roomId, mViewerDataBena.getIsHoney()); //上麦
                                    } else {
                                        mPresenter.setStreamJoin(roomId, 0); //上麦
                                    }
                                } else {
                                    //有时效，查看时效去的了没有
                                    OKHttpUpdateHttpService httpManager = new OKHttpUpdateHttpService();
                                    httpManager.asyncGet("http://dev.api-host.example/app/Robot/getTimestamp", new HashMap<>(), new IUpdateHttpService.Callback() {
                                        @Override
                                        public void onSuccess(String response) {
                                            Gson gson = new Gson();
                                            NetworkTimesBean bena = gson.fromJson(response, NetworkTimesBean.class);
                                            if (mBanExpireTime < Integer.parseInt(bena.getData().getT())) {
                                                //表禁麦已失效
                                                mBanExpireTime = 0;

                                                if (mUser.getHas_avatar() == 0) {
                                                    new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true).asCustom(new LoginPopup(DearLiveAudienceActivity.this)).show();
                                                    return;
                                                }
                                                if (mUser.getHas_profile() == 0) {
                                                    new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true).asCustom(new PerfectDataPopup(DearLiveAudienceActivity.this)).show();
                                                    return;
                                                }
                                                if (mUser.getIs_real() == 0) {
                                                    new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true).asCustom(new RealNameAuthenticationPopup(DearLiveAudienceActivity.this)).show();
                                                    return;
                                                }
                                                if (mEntr == null) {
                                                    showToast("缓存数据为空，请退出应用重新进入");
                                                    return;
                                                }
                                                if (isAtmosphere) {
                                                    //房间处于搅动状态
                                                    return;
                                                }
                                                for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
                                                    if (mBeginBean.getMemberList().get(i).getUserId().equals(mUser.getUser_id())) {
                                                        //说明麦位人员有自己 不进行连麦操作
                                                        showToast("系统检测到您异常退出，请稍候再试");
                                                        return;
                                                    }
                                                }
                                                if (mBeginBean != null) {
                                                    mPresenter.setStreamJoin(roomId, mViewerDataBena.getIsHoney()); //上麦
                                                } else {
                                                    mPresenter.setStreamJoin(roomId, 0); //上麦
                                                }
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
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                //拒绝
                                IMManager.getInstance().sendLiveNotice(roomId, 3, 0, "");
                            }
                        }, false);
        popupView.show();
        popupView.delayDismissWith(10000, new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    //弹出充值
    private void showRechargeView() {
        if (mRechargeIndexBean == null) return;
        mRechargeview = new RechargeBottomPopup(this, mRechargeIndexBean);
        new XPopup.Builder(this).hasShadowBg(false).moveUpToKeyboard(false).asCustom(mRechargeview).show();
        mRechargeview.setPayClickListener(new RechargeBottomPopup.OnPayClickListener() {
            @Override
            public void onClickPay(int rechargeId, int payType, int PayDiamonds, int mcoin) {
                if (CommonUtils.isNetworkConnected()) {
                    DearLiveAudienceActivity.this.PayDiamonds = PayDiamonds;
                    mCoins = mcoin;
                    mPresenter.setRechargeToPay(rechargeId, payType);
                } else {
                    showNoNetworkToast();
                }
            }
        });
    }

    //充值入口返回
    @Override
    public void showRechargeIndexSuccess(RechargeIndexBean bean) {
        this.mRechargeIndexBean = bean;
    }

    @Override
    public void showToPaySuccess(VipToPayBean bean) {
        payType = 1;
        if ("alipay".equals(bean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, bean.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段", bean.getWxPayParams());
        }
    }


    //进门特效入口返回
    @Override
    public void showChatRoomHotSuccess(ChatRoomHotBean mChatRoomHotBean) {
        this.mChatRoomHotBean = mChatRoomHotBean;
    }

    //进门特效下单返回，发起支付
    @Override
    public void showChatRoomToHeatPaySuccess(VipToPayBean bean) {
        payType = 2;
        if ("alipay".equals(bean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, bean.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段", bean.getWxPayParams());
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

    //进门特效

    private void showUpperHotView() {
        if (mChatRoomHotBean == null) return;
        if (mBeginBean == null) return;
        mUpper = new UpperHotDoorBottom(this, mChatRoomHotBean, mBeginBean.getLike());
        new XPopup.Builder(this).hasShadowBg(false).moveUpToKeyboard(false).asCustom(mUpper).show();
        mUpper.setPayClickListener(new UpperHotDoorBottom.OnPayClickListener() {
            @Override
            public void onClickPay(int rechargeId, int payType) {
                if (CommonUtils.isNetworkConnected()) {
                    mPresenter.setChatRoomToHeatPay(rechargeId, payType, roomId);
                } else {
                    showNoNetworkToast();
                }
            }
        });
    }

    //发红包
    private void showRedEnvelopesView() {
        sendRedView = new SendRedEnvelopesPopup(this);
        new XPopup.Builder(this).hasShadowBg(false).moveUpToKeyboard(true).asCustom(sendRedView).show();
        sendRedView.setOnClickSendListener(new SendRedEnvelopesPopup.OnClickSendListener() {
            @Override
            public void onClickCSend(int bal, int num) {
                if (mUser.getBal_diamond() < bal) {
                    showToast("余额不足，请充值");
                    showRechargeView();
                } else {
                    mPresenter.setChatRoomCreateRedPackage(roomId, bal, num);
                }
            }
        });
    }

    //发红包回调
    @Override
    public void showChatRoomCreateRedPackageSuccess(int bal) {
        if (sendRedView != null) sendRedView.dismiss();
        mUser.setBal_diamond(mUser.getBal_diamond() - bal);
        mUser.save();
        if (giftBottomPopup != null) {
            giftBottomPopup.setMoney(mUser.getBal_diamond());
        }
    }

    //抢红包
    private void shouwGrabRedEnvelopePopup() {
        if (mBeginBean.getRedPackage() == 0) {
            //当前无抢红包
            return;
        }
        mGrabview = new GrabRedEnvelopePopup(this);
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).hasShadowBg(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                if (mBeginBean != null) {
                    mPresenter.getChatRoomGetRedPackageInfo(mBeginBean.getRedPackage());
                }
            }
        }).asCustom(mGrabview).show();
        mGrabview.setOnClickGrabListener(new GrabRedEnvelopePopup.OnClickGrabListener() {
            @Override
            public void onClickGrab(int id) {
                rp_id = id;
                mPresenter.setChatRoomReceiveRedPackage(id);
            }

            @Override
            public void onClickData() {
                statReceiveRedEnvelope();
            }

            @Override
            public void onClickDelete(int index) {

            }
        });
    }

    @Override
    public void showRedPackageInfoSuccess(RedPackageInfoBean bean, int isClosed) {
        mGrabview.setData(bean, isClosed);
    }

    @Override
    public void showReceiveRedPackageSuccess(ReceiveRedPackageBean bean) {
        if (bean.getIsSuccessful()) {
            mUser.setBal_diamond(mUser.getBal_diamond() + bean.getAmount()); // 系统增加抢了的金额
            mUser.save();
            statReceiveRedEnvelope();
            if (mGrabview != null) {
                mGrabview.dismiss();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
            }
        } else {
            mGrabview.showfailView();
        }
    }

    private void statReceiveRedEnvelope() {
        LogHelper.e("红包id--"+rp_id);
        if (rp_id > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("rp_id", rp_id);
            startActivity(ReceiveRedEnvelopeActivity.class, bundle);
        }
    }

    //连麦
    @Override
    public void showEngineEventListenerSuccess(RCRTCParamsType.RCRTCKickedReason reason) {
        switch (reason) {
            case SERVER:
                showToast("您已被踢出房间");
                mPresenter.setViewerQuit(roomId,mIsAudience);
                break;
            case IM_DISCONNECTED:
                showStreamQuitSuccess();
                new XPopup.Builder(this).isDestroyOnDismiss(true)
                        .asConfirm("提示", "系统监测到设备网络异常引起连接超时，已自动下麦",
                                null, "我知道了",
                                null, null, true)
                        .show();
                break;
            default:
                break;
        }
    }

    //道具
    @Override
    public void showStickerListBySystemSuccess(List<StickerListBean> bean) {
        mPropView.setData(bean);
    }

    @Override
    public void showStickerListBySelfSuccess(List<StickerListBean> bean) {
        mPropView.setData(bean);
    }

    //显示网络警告
    @Override
    public void showNetworkJitter() {
        showToast("网络信号较弱，请尝试切换网络");
    }

    //连麦列表
    @Override
    public void showChatRoomMemberListSuccess(List<MemberListBean> bena) {
        LogHelper.e("连麦列表---" + bena.size());
        UpdateAudienceView(bena);
    }

    @Override
    public void showAccountInfSuccess(AccountInfoBean bean) {
        mUser.setBal_diamond(bean.getBal_diamond());
        mUser.setBal_coin(bean.getBal_coin());
        mUser.save();
    }

}
