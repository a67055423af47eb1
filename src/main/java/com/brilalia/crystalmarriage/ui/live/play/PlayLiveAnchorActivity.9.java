package com.brilalia.crystalmarriage.ui.live.play;
import android.os.Bundle;
import android.text.TextUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.play.PlayLiveContract;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GrabRedEnvelopePopup;
import com.brilalia.crystalmarriage.dialog.PropBottomPopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.dialog.SendRedEnvelopesPopup;
import com.brilalia.crystalmarriage.dialog.UpperHotDoorBottom;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.play.PlayLivePresenter;
import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.SPUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

/**
 * Anchor-side live room screen that receives presenter results and payment callbacks and keeps the
 * locally stored user balance in step with them.
 */
public class PlayLiveAnchorActivity extends BaseActivity<PlayLivePresenter> implements PlayLiveContract.View, PayResultListener {


    private GiftBottomPopup giftBottomPopup;
    private Disposable disposable;
    private int roomId = 0;
    private BeginBean mBeginBean;
    private int PayDiamonds = 0;
    private int mCoins = 0;
    private UserProfileBean mUser;
    private int payType = 1;//充值类型；1：充值钻石，2：充值热度
    private RechargeBottomPopup mRechargeview;
    private RechargeIndexBean mRechargeIndexBean;
    private ChatRoomHotBean mChatRoomHotBean;
    private UpperHotDoorBottom mUpper;

    private SendRedEnvelopesPopup sendRedView;
    private GrabRedEnvelopePopup mGrabview;
    private int rp_id = 0;
    private PropBottomPopup mPropView;
    private String StickerKey = "";
    private int mIndex = 0;
    private int openNumber = 0;
    private int giftIndex = 0;
    private int mAiPrice = 0;
    private SPUtils sp;
    private EntranceInitBean mEntr;
    private String mPassword = "";
    private int mEntranceFee = 0;


    /**
     * 礼物窗
     */
    private void showGiftView(String name, String avatar, int user_id) {

        // Each new gift popup starts out on the regular categories, not the backpack.
        mIndex = 0;

        giftBottomPopup = new GiftBottomPopup(this, mBeginBean, name, avatar, user_id, null);
        giftBottomPopup.setOnAnnounceClickListener(new GiftBottomPopup.OnAnnounceClickListener() {
            @Override
            public void onClickData(int user_id) {
                //用户信息弹窗
                showUserPopupo(user_id, 0);
            }

            @Override
            public void onClickAdd(int user_id) {
                //添加好友
                mPresenter.getUserIsFriends(user_id);
            }

            @Override
            public void onClickRecharge() {
                //充值弹窗
                showRechargeView();
            }

            @Override
            public void onClickByCategory(int postion) {
                // Category id 10000 stands for the user's own backpack, so it loads owned gifts
                // instead of a category list and sets mIndex to mark backpack sending.
                if (mBeginBean.getPropCategories().get(postion).getId() == 10000) {
                    //拿自己的背包
                    mIndex = 10000;
                    mPresenter.getListOwnGift();
                } else {
                    mIndex = 0;
                    giftIndex = postion;
                    mPresenter.getListByCategory(mBeginBean.getPropCategories().get(postion).getId());
                }

            }


            @Override
            public void onConfirmGift(int pos, int propId, int type, String prop_name, String sticker_key, String cost_diamond, String image_url) {
                if (type == Constants.BLINDBOX) {
                    // cost_diamond must be a decimal integer string, or parseInt throws
                    // NumberFormatException.
                    if (mUser.getBal_diamond() < Integer.parseInt(cost_diamond)) {
                        showToast("余额不足，请充值");
                        showRechargeView();
                    } else {
                        // The open count is read from preferences each time, so the latest stored
                        // value is sent.
                        openNumber = sp.getInt("open_number");
                        //开盲盒
                        System.out.println("开盲盒：" + openNumber + "次--" + cost_diamond);
                        mPresenter.setChatRoomSurpriseBox(openNumber, cost_diamond, propId);//盲盒礼物
                    }
                } else {
                    // The count is always 1, and the backpack flag is 1 whenever mIndex is not 0,
                    // which only happens after the backpack category (10000) was picked.
                    mPresenter.setHandleGiveGift(roomId, type, propId, 1, mIndex == 0 ? 0 : 1, 0);
                }
            }

            @Override
            public void onClickRedEnvelopes() {
                //发红包
                if (ClickUtils.isFastClick()) {
                    showRedEnvelopesView();
                }

            }


        });
        new XPopup.Builder(this).hasShadowBg(false).moveUpToKeyboard(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                // Loads the first category on show, so getPropCategories() must hold at least one
                // entry or get(0) throws.
                mPresenter.getListByCategory(mBeginBean.getPropCategories().get(0).getId());
                giftBottomPopup.setRoomType(roomId,4);
                // The add-friend button appears only when the gift target is not the current user.
                if (!mUser.getUser_id().equals(user_id)) {
                    giftBottomPopup.showAddFriends(true);
                }
            }
        }).asCustom(giftBottomPopup).show();
    }


    private void showRechargeView() {

        // Until showRechargeIndexSuccess has stored the recharge data, the popup is silently not
        // shown.
        if (mRechargeIndexBean == null) {
            return;
        }

        mRechargeview = new RechargeBottomPopup(PlayLiveAnchorActivity.this, mRechargeIndexBean);
        new XPopup.Builder(PlayLiveAnchorActivity.this).hasShadowBg(false).moveUpToKeyboard(false).asCustom(mRechargeview).show();
        mRechargeview.setPayClickListener(new RechargeBottomPopup.OnPayClickListener() {
            @Override
            public void onClickPay(int id, int payment_channel, int diamonds, int coins) {
                if (CommonUtils.isNetworkConnected()) {
                    // The amounts are kept here so onPaySuccess can add them to the local balance;
                    // onPayError and onPayCancel reset them to 0.
                    PayDiamonds = diamonds;
                    mCoins = coins;
                    mPresenter.setRechargeToPay(id, payment_channel);
                } else {
                    showNoNetworkToast();
                }
            }
        });
    }

    //充值信息
    @Override
    public void showRechargeIndexSuccess(RechargeIndexBean bean) {
        this.mRechargeIndexBean = bean;
    }


    @Override
    public void showToPaySuccess(VipToPayBean bean) {
        // payType must be set before paying, because onPaySuccess uses it to choose between
        // crediting diamonds (1) and closing the heat popup (2).
        payType = 1;
        if ("alipay".equals(bean.getPaymentType())) {
            //支付宝
            PayUtils.getInstance(this);
            // Channel 2 pays with payParams and no WeChat object; channel 1 uses getWxPayParams().
            PayUtils.pay(2, bean.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段", bean.getWxPayParams());
        }
    }


    //房间热度详情
    @Override
    public void showChatRoomHotSuccess(ChatRoomHotBean bean) {
        this.mChatRoomHotBean = bean;
    }


    //热度充值信息
    @Override
    public void showChatRoomToHeatPaySuccess(VipToPayBean bean) {
        payType = 2;
        if ("alipay".equals(bean.getPaymentType())) {
            //支付宝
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
        // Dismissing popups and updating the gift popup touch views, so this work is posted to the
        // UI thread whichever thread reports success.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (payType) {
                    case 1:
                        if (mRechargeview != null) {
                            mRechargeview.dismiss();
                        }
                        // The user is reloaded from the first stored LitePal row, then the kept
                        // amounts are added locally rather than fetched from the server.
                        mUser = LitePal.findFirst(UserProfileBean.class);
                        mUser.setBal_diamond(mUser.getBal_diamond() + PayDiamonds);
                        mUser.setBal_coin(mUser.getBal_coin() + mCoins);
                        mUser.save();
                        if (null != giftBottomPopup) {
                            giftBottomPopup.setMoney(mUser.getBal_diamond());
                        }
                        break;
                    case 2:
                        //提升热度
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
        PayDiamonds = 0;
        mCoins = 0;
    }

    @Override
    public void onPayCancel() {
        //支付取消
        showToast("支付失败");
        PayDiamonds = 0;
        mCoins = 0;
    }


    /**
     * 热度详情
     */
    private void showUpperHotView() {
        // The heat popup needs both the heat details and the room data; if either is missing
        // nothing is shown.
        if (mChatRoomHotBean == null) {
            return;
        }
        if (mBeginBean == null) {
            return;
        }
        mUpper = new UpperHotDoorBottom(this, mChatRoomHotBean, mBeginBean.getLike());
        new XPopup.Builder(this).hasShadowBg(false).moveUpToKeyboard(false).asCustom(mUpper).show();
        mUpper.setPayClickListener(new UpperHotDoorBottom.OnPayClickListener() {
            @Override
            public void onClickPay(int pos, int payment_channel) {
                if (CommonUtils.isNetworkConnected()) {
                    //提升热度
                    mPresenter.setChatRoomToHeatPay(pos, payment_channel, roomId);
                } else {
                    showNoNetworkToast();
                }
            }
        });

    }

    /**
     * 发红包
     */
    private void showRedEnvelopesView() {
        sendRedView = new SendRedEnvelopesPopup(this);
        // Unlike the other popups, this one moves up with the keyboard.
        new XPopup.Builder(this).hasShadowBg(false).moveUpToKeyboard(true).asCustom(sendRedView).show();
        sendRedView.setOnClickSendListener(new SendRedEnvelopesPopup.OnClickSendListener() {
            @Override
            public void onClickCSend(int diamonds, int number) {
                //发红包
                if (mUser.getBal_diamond() < diamonds) {
                    showToast("余额不足，请充值");
                    showRechargeView();
                } else {
                    mPresenter.setChatRoomCreateRedPackage(roomId, diamonds, number);
                }
            }
        });
    }


    //发红包
    @Override
    public void showChatRoomCreateRedPackageSuccess(int amount) {
        if (null != sendRedView) {
            sendRedView.dismiss();
        }

        // The server-reported amount is taken off the local diamond balance and then saved.
        mUser.setBal_diamond(mUser.getBal_diamond() - amount);
        mUser.save();
        if (null != giftBottomPopup) {
            giftBottomPopup.setMoney(mUser.getBal_diamond());
        }
    }


    /**
     * 抢红包弹框
     */
    private void shouwGrabRedEnvelopePopup() {

        // A red package id of 0 means there is no package in the room, so no popup opens.
        if (mBeginBean.getRedPackage() == 0) {
            return;
        }
        mGrabview = new GrabRedEnvelopePopup(this);
        // isDestroyOnDismiss is true, which is why a new GrabRedEnvelopePopup is built on every
        // call.
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).hasShadowBg(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                if (mBeginBean != null) {
                    mPresenter.getChatRoomGetRedPackageInfo(mBeginBean.getRedPackage());
                    mGrabview.showTvDeleteView(true);
                }

            }
        }).asCustom(mGrabview).show();

        mGrabview.setOnClickGrabListener(new GrabRedEnvelopePopup.OnClickGrabListener() {
            @Override
            public void onClickGrab(int id) {
                // The id is kept so statReceiveRedEnvelope can open the receipt details after a
                // successful grab.
                rp_id = id;
                mPresenter.setChatRoomReceiveRedPackage(id);
            }

            @Override
            public void onClickDelete(int id) {
                mPresenter.setChatRoomRemoveRedPackage(roomId, id);
            }

            @Override
            public void onClickData() {
                if (ClickUtils.isFastClick()) {
                    //红包领取详情
                    statReceiveRedEnvelope();
                }

            }

        });
    }


    //红包详情
    @Override
    public void showRedPackageInfoSuccess(RedPackageInfoBean bean, int id) {
        mGrabview.setData(bean, id);
    }

    //抢红包
    @Override
    public void showReceiveRedPackageSuccess(ReceiveRedPackageBean bean) {

        if (bean.getIsSuccessful()) {
            statReceiveRedEnvelope();
            // The diamond balance is credited only while the grab popup exists.
            if (mGrabview != null) {
                mGrabview.dismiss();
                mUser.setBal_diamond(mUser.getBal_diamond() + bean.getAmount());
                mUser.save();
                if (null != giftBottomPopup) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
            }
        } else {
            mGrabview.showfailView();
        }
    }

    private void statReceiveRedEnvelope() {
        // rp_id stays 0 until a grab is clicked, so the details page opens only for a positive id.
        if (rp_id > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("rp_id", rp_id);
            startActivity(ReceiveRedEnvelopeActivity.class, bundle);
        }
    }

    @Override
    public void showEngineEventListenerSuccess() {
        // An engine event closes this room on the server.
        mPresenter.setClose(roomId);
    }


    @Override
    public void showStickerListBySystemSuccess(List<StickerListBean> stringList) {
        mPropView.setData(stringList);
    }

    @Override
    public void showStickerListBySelfSuccess(List<StickerListBean> stringList) {
        mPropView.setData(stringList);
    }


    @Override
    public void showAccountInfSuccess(AccountInfoBean bean) {
        // Server values replace the local balances outright instead of being added to them.
        mUser.setBal_diamond(bean.getBal_diamond());
        mUser.setBal_coin(bean.getBal_coin());
        mUser.save();
    }

    /**
     * 道具贴纸弹窗
     */
    private void showPropView() {
        mPropView = new PropBottomPopup(this);
        new XPopup.Builder(this).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                mPresenter.getStickerListBySystem();
            }

        }).dismissOnTouchOutside(true).hasShadowBg(false).asCustom(mPropView).show();

        mPropView.setOnPropClickListener(new PropBottomPopup.OnPropClickListener() {

            @Override
            public void onClickCancelProp() {
                // The price and sticker key are cleared only when a sticker was selected.
                if (!TextUtils.isEmpty(StickerKey)) {
                    mAiPrice = 0;
                    StickerKey = "";
                }
            }

            @Override
            public void onClick(String text) {
                StickerKey = text;
            }

            @Override
            public void onClickType(int index) {
                // Tab 1 loads system stickers and tab 2 loads the user's own; both fill the same
                // popup.
                switch (index) {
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


    //定时器
    private void setStartTask(int type) {

        // Type 1 waits 30 minutes (30 * 60 * 1000 = 1,800,000 ms); any other type waits 25 minutes
        // (1,500,000 ms).
        int time = (type == 1) ? 30 * 60 * 1000 : 25 * 60 * 1000;

        // This is a one-shot timer, not a periodic one: it fires once and its result is delivered
        // on the main thread, where the presenter is called.
        disposable = Observable.timer(time, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                mPresenter.setTaskHandleDailyTask(1);

                //没有密码、没有门票且开启了自动加观众，就可以加人
                if (TextUtils.isEmpty(mPassword) && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                    //加人
                    mPresenter.getAudienceIncreased(roomId);
                }

            }
        });
    }

    /**
     * 关闭定时任务
     */
    protected void stopTimer() {
        // The field is nulled after dispose so repeated calls do nothing.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }


    //领取任务奖励
    @Override
    public void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean bean, int type) {

        if (type == 1) {
            sp.putInt("begin", 0);
        } else {
            sp.putInt("gift", 0);
        }
        // The timer is disposed only after a reward arrives, whatever the type; the stored "begin"
        // or "gift" flag is reset to 0 first.
        stopTimer();

        // The reward is added to the local coin balance and saved.
        mUser.setBal_coin(mUser.getBal_coin() + bean.getAmount());
        mUser.save();
        showToast("+" + bean.getAmount() + "金币");

    }


    @Override
    public void showPropCategoriesSuccess(List<PropCategoriesBean> beans) {
        // Only id and name are copied into the new DTOs, and the result replaces the room's
        // category list as a whole.
        List<BeginBean.PropCategoriesDTO> list = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            BeginBean.PropCategoriesDTO mPropCategoriesDTO = new BeginBean.PropCategoriesDTO();
            mPropCategoriesDTO.setId(beans.get(i).getId());
            mPropCategoriesDTO.setName(beans.get(i).getName());
            list.add(mPropCategoriesDTO);
        }
        mBeginBean.setPropCategories(list);
    }
}
