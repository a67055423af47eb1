package com.brilalia.crystalmarriage.ui.live.play;

import android.os.Bundle;
import android.view.View;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.play.PlayLiveAudienceContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.dialog.BeautyViewBottomPopup;
import com.brilalia.crystalmarriage.dialog.CustomBubbleAttachPopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GrabRedEnvelopePopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.dialog.SendRedEnvelopesPopup;
import com.brilalia.crystalmarriage.dialog.UpperHotDoorBottom;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.play.PlayLiveAudiencePresenter;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * @project :CrystalMarriage
 * @package : com.brilalia.crystalmarriage.ui.live.play
 * @describe :观众端
 */
public class PlayLiveAudienceActivity extends BaseActivity<PlayLiveAudiencePresenter> implements PlayLiveAudienceContract.View, PayResultListener {
    /*---------------------对象---------------------*/
    //用户信息
    private UserProfileBean mUser;
    //房间号
    private int roomId = 0;
    //是否已经上麦
    private boolean isMicro = false;
    //是否已经PK
    private boolean isPk = false;
    //是否已经静麦
    private boolean isClosed = false;
    //RCRTCRoom 主对象
    private RCRTCRoom mRcrtcRoom;
    //支付送礼物的钻石
    private int PayDiamonds = 0;
    //支付送礼物的金币
    private int mCoins = 0;
    //支付类型 1充值 2上热门
    private int payType = 1;
    //红包ID
    private int rp_id = 0;
    //Gson
    private Gson mGson = null;
    //麦位静麦状态
    private Map<Integer, String> mWheatMic = new HashMap<>();
    // faceUnity相关类
    private FURenderer mFURenderer;
    private FaceUnityDataFactory mFaceUnityDataFactory;
    //自定义泡泡气泡菜单
    private CustomBubbleAttachPopup mCustom;
    //直播信息
    private BeginBean mBeginBean;
    //充值数据
    private RechargeIndexBean mRechargeIndexBean;
    //充值弹窗
    private RechargeBottomPopup mRechargeview;
    //送礼物弹窗
    private GiftBottomPopup giftBottomPopup;
    //发红包弹窗
    private SendRedEnvelopesPopup sendRedView;
    //礼物分类 10000为自己的礼物
    private int mIndex = 0;
    //抢红包弹窗
    private GrabRedEnvelopePopup mGrabview;
    //创建偏好
    private SPUtils sp;
    //盲盒开的第几次
    private int openNumber = 0;
    //点赞礼物状态
    private int GiftStatus = 0;
    //礼物分类下标
    private int giftIndex = 0;
    /*---------------------控件---------------------*/
    //礼物
    GiftSVGAView giftSvga, mountSvga;
    //开宝箱
    OpenBoxSvgaView openBoxSvga;
    //上热门弹窗
    private UpperHotDoorBottom mUpper;
    private ChatRoomHotBean mChatRoomHotBean;

    @Override
    protected void onDestroy() {
        // Cleanup runs after super.onDestroy: the timers, the FaceUnity renderer, the pay listener
        // and the animation views are all released here.
        super.onDestroy();
        stop();
        stopDraTimer();
        //FaceUnity
        mFURenderer.release();
        stopInvitingDraTimer();
        // Unregisters this activity so that pay callbacks no longer reach it once it is destroyed.
        PayListenerUtils.getInstance(this).removeListener(this);
        mountSvga.setRelease();
        mountSvga.stopSVGAView();
        giftSvga.setRelease();
        giftSvga.stopSVGAView();
        openBoxSvga.stopSVGAView();
        stopTimer();
    }


    //查看用户信息
    private void showUserPopupo(int uid, int index) {
        // The equals call compares the boxed own id with uid by value. For yourself a toast is
        // shown and no request is made.
        if (mUser.getUser_id().equals(uid)) {
            showToast("不支持查看个人信息");
        } else {
            mPresenter.getUserProfile(uid, index);
        }
    }

    //禁言
    private void showForbiddenWords(int uid) {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .asBottomList("请选择禁言时间", new String[]{
                                "15分钟", "30分钟", "1小时", "2小时", "3小时", "永久"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                int time = 0;
                                switch (text) {
                                    case "15分钟":
                                        time = 15;
                                        break;
                                    case "30分钟":
                                        time = 30;
                                        break;
                                    case "1小时":
                                        time = 60;
                                        break;
                                    case "2小时":
                                        time = 120;
                                        break;
                                    case "3小时":
                                        time = 180;
                                        break;
                                    case "永久":
                                        // The values are minutes, except "permanent", which is
                                        // sent as 1.
                                        time = 1;
                                        break;
                                }
                                mPresenter.setBeQuiet(roomId, uid, 1, time);
                            }
                        })
                .show();
    }



    //送礼物
    private void showGiftView(String sender_avatar, String sender_name, int idol_chat_active_id) {
        // Starts on a normal category, matching the first-category list that beforeShow requests.
        mIndex = 0;
        giftBottomPopup = new GiftBottomPopup(this, mBeginBean, sender_avatar, sender_name, idol_chat_active_id, null);
        giftBottomPopup.setOnAnnounceClickListener(new GiftBottomPopup.OnAnnounceClickListener() {
            @Override
            public void onClickData(int uid) {
                showUserPopupo(uid, 0);
            }

            @Override
            public void onClickAdd(int id) {
                mPresenter.getUserIsFriends(id);
            }

            @Override
            public void onClickRecharge() {
                showRechargeView();
            }

            @Override
            public void onClickByCategory(int pos) {
                // Category id 10000 is the user's own gifts. It loads through a separate call and
                // leaves giftIndex unchanged.
                if (mBeginBean.getPropCategories().get(pos).getId() == 10000) {
                    mIndex = 10000;
                    mPresenter.getListOwnGift();
                } else {
                    mIndex = 0;
                    giftIndex = pos;
                    mPresenter.getListByCategory(mBeginBean.getPropCategories().get(pos).getId());
                }
            }

            @Override
            public void onConfirmGift(int pos, int num, int id, String name, String url, String price, String type) {
                if (id == Constants.BLINDBOX) {
                    // Blind boxes are paid in diamonds. If the price string is not numeric,
                    // Integer.parseInt throws.
                    if (mUser.getBal_diamond() < Integer.parseInt(price)) {
                        showToast("余额不足，请充值");
                        showRechargeView();
                        return;
                    }
                    // The open count is read from preferences on every request and is not kept
                    // between taps.
                    openNumber = sp.getInt("open_number");
                    System.out.println("开盲盒：" + openNumber + "次--" + price);
                    mPresenter.setChatRoomSurpriseBox(openNumber, price, num);
                } else {
                    // The fifth argument is 1 only while the own-gift category (id 10000) is
                    // selected, otherwise 0.
                    mPresenter.setHandleGiveGift(roomId, id, num, 1, mIndex == 0 ? 0 : 1, 0);
                }
            }

            @Override
            public void onClickRedEnvelopes() {
                if (ClickUtils.isFastClick()) {
                    showRedEnvelopesView();
                }
            }
        });
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)   //如果不加这个，评论弹窗会移动到软键盘上面
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // The room settings and the first category's gift list are set before the
                        // popup becomes visible.
                        giftBottomPopup.setRoomType(roomId, 4);
                        mPresenter.getListByCategory(mBeginBean.getPropCategories().get(0).getId());
                        giftBottomPopup.showAddFriends(true);
                    }
                })
                .asCustom(giftBottomPopup)
                .show();
    }

    //礼物列表
    @Override
    public void showListByCategory(List<ByCategoryListBean> mListByCategory) {
        if (giftBottomPopup != null) {
            giftBottomPopup.addData(mListByCategory);
            // The likes gift is appended only on the first category, and only when GiftStatus is
            // 1.
            if (GiftStatus == 1 && giftIndex == 0) {
                System.out.println("添加点赞礼物");
                giftBottomPopup.addLikesData();
            }
        }
    }



    //自定义泡泡气泡菜单
    private void showButBubbleAttachs(View v) {
        mCustom = new CustomBubbleAttachPopup(this, false, 0, isMicro, isPk, 3, new CustomBubbleAttachPopup.OnClickBubbleListener() {
            @Override
            public void onClickBeauty() {
                mCustom.dismiss();
                if (mFaceUnityDataFactory != null) {
                    new XPopup.Builder(PlayLiveAudienceActivity.this)
                            .hasShadowBg(false)
                            .asCustom(new BeautyViewBottomPopup(PlayLiveAudienceActivity.this, mFaceUnityDataFactory))
                            .show();
                }
            }

            @Override
            public void onClickCamera() {
                // The switch is requested with no result callback.
                RCRTCEngine.getInstance().getDefaultVideoStream().switchCamera(null);
            }

            @Override
            public void onClickWheat() {
                isMicro = !isMicro;
                mCustom.setTextMicro(isMicro);
                // The map holds "1" under the own user id while isClosed is true. The entry is
                // removed otherwise, so the map lists only the muted seats.
                if (isClosed) {
                    mWheatMic.put(mUser.getUser_id(), "1");
                } else {
                    mWheatMic.remove(mUser.getUser_id());
                }
                //同步麦位状态
                mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
                // The same JSON sent as the room attribute goes out as a live notice to roomId.
                IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
                setNewMic();
            }

            @Override
            public void onClickPk() {

            }

            @Override
            public void onClickMarriage() {
                if (ClickUtils.isFastClick()) {
                    Bundle mb = new Bundle();
                    startActivity(MyMarriageSeekingActivity.class, mb);
                }
            }

            @Override
            public void onClickStatistics() {

            }

            @Override
            public void onClickCart() {

            }

            @Override
            public void onClickProp() {
                mCustom.dismiss();
                showPropView();
            }
        });
        // Destroyed on dismiss, so a new menu is built on each call. The callbacks use the mCustom
        // field, which always points to the latest one.
        new XPopup.Builder(this).isDestroyOnDismiss(true) //对于只使用一次的弹窗，对性能有优化
                .atView(v)
                .hasShadowBg(false)
                .asCustom(mCustom).show();
    }

    //充值中心
    private void showRechargeView() {
        // Until the recharge index has loaded, a tap here shows nothing. The same applies to the
        // balance-shortfall paths that call this method.
        if (mRechargeIndexBean == null) return;
        mRechargeview = new RechargeBottomPopup(this, mRechargeIndexBean);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)   //如果不加这个，评论弹窗会移动到软键盘上面
                .asCustom(mRechargeview)
                .show();
        // The listener is attached after show(), on the same popup instance that is kept in
        // mRechargeview.
        mRechargeview.setPayClickListener(new RechargeBottomPopup.OnPayClickListener() {
            @Override
            public void onClickPay(int itme_id, int payType, int diamonds, int coins) {
                if (CommonUtils.isNetworkConnected()) {
                    // The amounts are kept until the pay callback arrives. onPaySuccess adds them,
                    // and onPayError and onPayCancel clear them.
                    PayDiamonds = diamonds;
                    mCoins = coins;
                    mPresenter.setRechargeToPay(itme_id, payType);
                } else {
                    showNoNetworkToast();
                }
            }
        });
    }

    //充值信息
    @Override
    public void showRechargeIndexSuccess(RechargeIndexBean mRechargeIndex) {
        mRechargeIndexBean = mRechargeIndex;
    }

    /*支付统一接口*/
    @Override
    public void showToPaySuccess(com.brilalia.crystalmarriage.core.bean.VipToPayBean data) {
        // Sets the field before the SDK is launched so that onPaySuccess knows this was a recharge
        // and closes the recharge popup. Any payment type other than "alipay" takes the WeChat
        // branch.
        payType = 1;
        if ("alipay".equals(data.getPaymentType())) {
            //支付宝
            PayUtils orderUtils = PayUtils.getInstance(this);
            orderUtils.pay(2, data.getPayParams(), null);
        } else {
            //微信
            PayUtils orderUtils = PayUtils.getInstance(this);
            orderUtils.pay(1, "传入服务器获取的签名字段", data.getWxPayParams());
        }
    }

    //热度信息
    @Override
    public void showChatRoomHotSuccess(ChatRoomHotBean mChatRoomHot) {
        mChatRoomHotBean = mChatRoomHot;
    }

    //上热门支付
    @Override
    public void showChatRoomToHeatPaySuccess(VipToPayBean data) {
        // Marks this order as a hot-listing payment, so onPaySuccess closes mUpper and leaves the
        // balances alone.
        payType = 2;
        if ("alipay".equals(data.getPaymentType())) {
            //支付宝
            PayUtils orderUtils = PayUtils.getInstance(this);
            orderUtils.pay(2, data.getPayParams(), null);
        } else {
            //微信
            PayUtils orderUtils = PayUtils.getInstance(this);
            orderUtils.pay(1, "传入服务器获取的签名字段", data.getWxPayParams());
        }
    }



    //支付回调
    @Override
    public void onPaySuccess() {
        showToast("支付成功");
        // The popup dismissals and the balance update run on the UI thread, whatever thread the
        // pay callback arrived on.
        runOnUiThread(new Runnable() {
            public void run() {
                switch (payType) {
                    case 1:
                        if (mRechargeview != null) {
                            mRechargeview.dismiss();
                        }
                        //更新余额
                        mUser = LitePal.findFirst(UserProfileBean.class);
                        mUser.setBal_diamond(mUser.getBal_diamond() + PayDiamonds);
                        mUser.setBal_coin(mUser.getBal_coin() + mCoins);
                        mUser.save();

                        if (giftBottomPopup != null) {
                            giftBottomPopup.setMoney(mUser.getBal_diamond());
                        }
                        break;
                    case 2:
                        if (mUpper != null) {
                            mUpper.dismiss();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onPayError() {
        showToast("支付失败");
        // Clears the pending amounts, so a failed order credits nothing until the next pay click
        // sets them again.
        PayDiamonds = 0;
        mCoins = 0;
    }

    @Override
    public void onPayCancel() {
        showToast("支付失败");
        PayDiamonds = 0;
        mCoins = 0;
    }

    //上热门
    private void showUpperHotView() {
        // Both the hot data and the live info are needed to build this popup. If either is
        // missing, nothing is shown.
        if (mChatRoomHotBean == null) return;
        if (mBeginBean == null) return;
        mUpper = new UpperHotDoorBottom(this, mChatRoomHotBean, mBeginBean.getLike());
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)   //如果不加这个，评论弹窗会移动到软键盘上面
                .asCustom(mUpper)
                .show();
        // The listener's payType is the payment channel and is separate from the field. roomId
        // tells the server which room to promote.
        mUpper.setPayClickListener(new UpperHotDoorBottom.OnPayClickListener() {
            @Override
            public void onClickPay(int itme_id, int payType) {
                if (CommonUtils.isNetworkConnected()) {
                    mPresenter.setChatRoomToHeatPay(itme_id, payType, roomId);
                } else {
                    showNoNetworkToast();
                }
            }
        });
    }

    //红包
    private void showRedEnvelopesView() {
        sendRedView = new SendRedEnvelopesPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(true)
                .asCustom(sendRedView)
                .show();
        sendRedView.setOnClickSendListener(new SendRedEnvelopesPopup.OnClickSendListener() {
            @Override
            public void onClickCSend(int money, int count) {
                // The red packet amount is checked against the diamond balance before the request
                // is sent.
                if (mUser.getBal_diamond() < money) {
                    showToast("余额不足，请充值");
                    showRechargeView();
                } else {
                    mPresenter.setChatRoomCreateRedPackage(roomId, money, count);
                }
            }
        });
    }

    //发红包
    @Override
    public void showChatRoomCreateRedPackageSuccess(int money) {
        if (sendRedView != null) {
            sendRedView.dismiss();
        }
        //更新余额
        mUser.setBal_diamond(mUser.getBal_diamond() - money);
        mUser.save();
        if (giftBottomPopup != null) {
            giftBottomPopup.setMoney(mUser.getBal_diamond());
        }
    }

    //抢红包
    private void shouwGrabRedEnvelopePopup() {
        // A value of 0 means there is no red packet. Any other value is the id used to fetch its
        // details.
        if (mBeginBean.getRedPackage() == 0) return;
        mGrabview = new GrabRedEnvelopePopup(this);
        XPopup.Builder builder = new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        if (mBeginBean != null) {
                            // The details are requested before the popup appears and arrive in
                            // showRedPackageInfoSuccess.
                            mPresenter.getChatRoomGetRedPackageInfo(mBeginBean.getRedPackage());
                        }
                    }
                });
        builder.asCustom(mGrabview).show();
        mGrabview.setOnClickGrabListener(new GrabRedEnvelopePopup.OnClickGrabListener() {
            @Override
            public void onClickGrab(int id) {
                // The packet id being grabbed is remembered in rp_id.
                rp_id = id;
                mPresenter.setChatRoomReceiveRedPackage(id);
            }

            @Override
            public void onClickData() {
                if (ClickUtils.isFastClick()) {
                    statReceiveRedEnvelope();
                }
            }

            @Override
            public void onClickDelete(int uid) {

            }
        });
    }

    //红包详情
    @Override
    public void showRedPackageInfoSuccess(RedPackageInfoBean bean, int is_my) {
        // Fills the grab popup created in shouwGrabRedEnvelopePopup, which sent this request.
        mGrabview.setData(bean, is_my);
    }



}
