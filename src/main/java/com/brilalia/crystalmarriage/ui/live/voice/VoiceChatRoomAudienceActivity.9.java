package com.brilalia.crystalmarriage.ui.live.voice;
import android.text.TextUtils;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomAudienceContract;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.dialog.AudienceListBottomPopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.dialog.UpperHotDoorBottom;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomAudiencePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.SPUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

public class VoiceChatRoomAudienceActivity extends BaseActivity<VoiceChatRoomAudiencePresenter> implements VoiceChatRoomAudienceContract.View, PayResultListener {


    private UserProfileBean mUser;
    private int PayDiamonds = 0;
    private int mCoins = 0;
    private int payType = 1;  //1充值 2热度支付

    private RechargeIndexBean mRechargeIndexBean;
    private ChatRoomHotBean mChatRoomHotBean;
    private VoiceBeginBean mVoiceBeginBean;

    private AudienceListBottomPopup mAudience;
    private UpperHotDoorBottom mUpper;
    private RechargeBottomPopup mRechargeview;
    private GiftBottomPopup giftBottomPopup;
    private Disposable disposable;
    private int roomId = 0;
    private List<RCVoiceSeatInfo> mRCVoice = new ArrayList<>();


    private int mIndex = 0;
    private int mPages = 1;
    private int openNumber = 0;

    private List<Integer> mUsetId = new ArrayList();

    private int giftIndex = 0;

    private SPUtils sp;

    private void showUserPopupo(int user_id, int type) {
        if (mUser.getUser_id().equals(user_id)) {
            showToast("不支持查看个人信息");
            return;
        }
        mPresenter.getUserProfile(user_id, type);
    }

    /**
     * 显示送礼物窗口
     */
    private void showGiftView(String mVoiceMicName, String mVoiceMicAvatar, int mVoiceMicUserId) {
        if (mVoiceBeginBean == null) return;
        mIndex = 0;
        giftBottomPopup = new GiftBottomPopup(this, null, mVoiceMicName, mVoiceMicAvatar, mVoiceMicUserId, mVoiceBeginBean);
        giftBottomPopup.setOnAnnounceClickListener(new GiftBottomPopup.OnAnnounceClickListener() {
            @Override
            public void onClickData(int user_id) {
                if (mVoiceBeginBean.getUserId().equals(user_id)) {
                    showUserPopupo(mVoiceMicUserId, 1);
                } else {
                    showUserPopupo(mVoiceMicUserId, 0);
                }
            }

            @Override
            public void onClickAdd(int user_id) {
                mPresenter.getUserIsFriends(user_id);
            }

            @Override
            public void onClickRecharge() {
                showRechargeView();
            }

            @Override
            public void onClickByCategory(int id) {
                if (mVoiceBeginBean.getPropCategories().get(id).getId() == 10000) {
                    mIndex = 10000;
                    mPresenter.getListOwnGift();

                } else {
                    mIndex = 0;
                    giftIndex = id;
                    mPresenter.getListByCategory(mVoiceBeginBean.getPropCategories().get(id).getId());
                }

            }

            @Override
            public void onConfirmGift(int type, int user_id, int gift_id, String sender_avatar, String sender_name, String gift_price, String prop_id) {
                if (type == 1) {
                    ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
                    mUsetId.clear();
                    for (int i = 0; i < mRCVoice.size(); i++) {
                        if (!TextUtils.isEmpty(mRCVoice.get(i).getUserId())) {
                            mUsetId.add(Integer.parseInt(mRCVoice.get(i).getUserId()));
                        }
                    }
                    if (mUsetId.size() == 0) {
                        showToast("连麦列表为空");
                        return;
                    } else if (mUser.getBal_diamond() < mUsetId.size() * Integer.parseInt(gift_price)) {
                        showToast("余额不足，请充值");
                        showRechargeView();
                        return;
                    }
                    for (int i = 0; i < mUsetId.size(); i++) {
                        int finalI = i;
                        service.schedule(new Runnable() {
                            @Override
                            public void run() {
                                if (gift_id == Constants.BLINDBOX) {
                                    openNumber = sp.getInt("open_number");
                                    System.out.println("开盲盒：" + openNumber + "次--" + gift_price);
                                    mPresenter.setChatRoomSurpriseBox(openNumber, gift_price, mUsetId.get(finalI));
                                } else {
                                    mPresenter.setHandleGiveGift(roomId, gift_id, mUsetId.get(finalI), 1, mIndex == 0 ? 0 : 1, 0);
                                }
                            }
                        }, i, TimeUnit.SECONDS);
                    }
                    service.shutdown();
                } else {
                    if (gift_id == Constants.BLINDBOX) {
                        if (mUser.getBal_diamond() < Integer.parseInt(gift_price)) {
                            showToast("余额不足，请充值");
                            showRechargeView();
                            return;
                        }
                        openNumber = sp.getInt("open_number");
                        System.out.println("开盲盒：" + openNumber + "次--" + gift_price);
                        mPresenter.setChatRoomSurpriseBox(openNumber, gift_price, user_id);
                    } else {
                        mPresenter.setHandleGiveGift(roomId, gift_id, user_id, 1, mIndex == 0 ? 0 : 1, 0);
                    }
                }
            }

            @Override
            public void onClickRedEnvelopes() {
                showRedEnvelopesView();
            }
        });

        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getListByCategory(mVoiceBeginBean.getPropCategories().get(0).getId());
                        giftBottomPopup.setRoomType(roomId, 3);
                        giftBottomPopup.setVoiceMicList(mRCVoice);
                        giftBottomPopup.showAddFriends(true);
                    }
                })
                .asCustom(giftBottomPopup)
                .show();
    }


    /**
     * 显示充值窗口
     */

    private void showRechargeView() {
        if (mRechargeIndexBean == null)
            return;

        mRechargeview = new RechargeBottomPopup(this, mRechargeIndexBean);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .asCustom(mRechargeview)
                .show();

        mRechargeview.setPayClickListener(new RechargeBottomPopup.OnPayClickListener() {
            @Override
            public void onClickPay(int recharge_id, int way_no, int diamonds, int coins) {
                if (CommonUtils.isNetworkConnected()) {
                    PayDiamonds = diamonds;
                    mCoins = coins;
                    mPresenter.setRechargeToPay(recharge_id, way_no);
                } else {
                    showNoNetworkToast();
                }


            }
        });

    }


    //获取充值***********************************************************************************************************************************start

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
    //获取充值***********************************************************************************************************************************end


    //获取房间热度***********************************************************************************************************************************start

    @Override
    public void showChatRoomHotSuccess(ChatRoomHotBean bean) {
        this.mChatRoomHotBean = bean;
    }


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

    //获取房间热度***********************************************************************************************************************************end


    // 获取账户***********************************************************************************************************************************start
    @Override
    public void showAccountInfSuccess(AccountInfoBean bean) {
        mUser.setBal_diamond(bean.getBal_diamond());
        mUser.setBal_coin(bean.getBal_coin());
        mUser.save();
    }

    // 获取账户***********************************************************************************************************************************end

    //支付***********************************************************************************************************************************start
    @Override
    public void onPaySuccess() {
        //刷新钱包
        showToast("支付成功");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (payType) {
                    case 1:
                        if (mRechargeview != null)
                            mRechargeview.dismiss();

                        mUser = LitePal.findFirst(UserProfileBean.class);
                        mUser.setBal_diamond(mUser.getBal_diamond() + PayDiamonds);
                        mUser.setBal_coin(mUser.getBal_coin() + mCoins);
                        mUser.save();

                        if (giftBottomPopup != null)
                            giftBottomPopup.setMoney(mUser.getBal_diamond());
                        break;
                    case 2:
                        if (mUpper != null)
                            mUpper.dismiss();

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
//支付***********************************************************************************************************************************end

    private void showUpperHotView() {
        if (mChatRoomHotBean == null)
            return;
        if (mVoiceBeginBean == null)
            return;
        mUpper = new UpperHotDoorBottom(this, mChatRoomHotBean, mVoiceBeginBean.getLike());
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .asCustom(mUpper)
                .show();

        /**
         * 付款
         */
        mUpper.setPayClickListener(new UpperHotDoorBottom.OnPayClickListener() {
            @Override
            public void onClickPay(int type, int way_no) {
                if (CommonUtils.isNetworkConnected()) {
                    mPresenter.setChatRoomToHeatPay(type, way_no, roomId);
                } else {
                    showNoNetworkToast();
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUser = LitePal.findFirst(UserProfileBean.class);
        if (RongIMClient.getInstance() != null) {
            RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
        }

    }

    private void setStartTask() {
        disposable = Observable.timer(600 * 1000, TimeUnit.MILLISECONDS)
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

    @Override
    public void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean bean, int type) {
        if (type == 2) {
            sp.putInt("lianmai", 0);
        } else {
            sp.putInt("gift", 0);
        }
        stopTimer();
        mUser.setBal_coin(mUser.getBal_coin() + bean.getAmount());
        mUser.save();
        showToast("+" + bean.getAmount() + "金币");
    }

    private void showAudienceListView() {
        mAudience = new AudienceListBottomPopup(this);
        //查询观众列表
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPages = 1;
                        mPresenter.getChatRoomViewerList(roomId, mPages);
                    }
                })
                .asCustom(mAudience)
                .show();
        mAudience.setOnClickfirmListener(new AudienceListBottomPopup.OnClickfirmListener() {
            @Override
            public void onRefresh() {
                mPages = 1;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

            @Override
            public void onLoadMore() {
                mPages = mPages + 1;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

            @Override
            public void onClickItem(int id) {
                showUserPopupo(id, 0);
            }
        });


    }

}
