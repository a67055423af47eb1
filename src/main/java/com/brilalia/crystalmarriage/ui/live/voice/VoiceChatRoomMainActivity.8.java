package com.brilalia.crystalmarriage.ui.live.voice;
import android.graphics.Color;
import android.text.TextUtils;

import butterknife.BindView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomMainContract;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.dialog.AudienceListBottomPopup;
import com.brilalia.crystalmarriage.dialog.ConsumptionListPopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.OpenBoxPopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.dialog.UpperHotDoorBottom;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomMainPresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

public class VoiceChatRoomMainActivity extends BaseActivity<VoiceChatRoomMainPresenter> implements VoiceChatRoomMainContract.View, PayResultListener {

    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;

    private EntranceInitBean mEntr;
    private UserProfileBean mUser;
    private Disposable disposable, disposable1, disposable2, drawDisposable;
    private UpperHotDoorBottom mUpper;// 上热门弹窗
    private LuckDrawAPopup mLuckDrawAPopup; // 有趣小游戏
    private AudienceListBottomPopup mAudience;// 观众
    private ConsumptionListPopup mConsum;// 消费排行
    private ChatRoomHotBean mChatRoomHotBean;
    private RechargeIndexBean mRechargeIndexBean;
    private VoiceBeginBean mVoiceBeginBean;
    private int PayDiamonds = 0;//充值的钻石数
    private int mCoins = 0; // 充值钻石送的金币
    private RechargeBottomPopup mRechargeview;// 充值
    private int payType = 1;//1.充值，2.上热门
    private GiftBottomPopup giftBottomPopup;
    private GiftSVGAView mount_svga;
    OpenBoxSvgaView openBoxSvga;
    private BasePopupView popupView;
    private String garlandSrc = "";// 花环地址
    private int mPages = 1;//观众列表-分页
    private int mPageList = 1;//消费排行-分页
    private int openNumber = 0;

    @Override
    public void showAccountInfSuccess(AccountInfoBean bean) {
        // Server balances replace the local ones and are saved to the stored user row.
        mUser.setBal_diamond(bean.getBal_diamond()); // 钻石数
        mUser.setBal_coin(bean.getBal_coin()); // 金币数
        mUser.save();
    }


    /**
     * 支付成功、
     */
    @Override
    public void onPaySuccess() {
        showToast("支付成功");
        // Posted to the UI thread so the popup dismissal and the gift panel balance update run
        // there. payType was set by showToPaySuccess or showChatRoomToHeatPaySuccess just before
        // PayUtils.pay, and decides which flow this success belongs to.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (payType == 1) {//充值
                    if (mRechargeview != null) {
                        mRechargeview.dismiss();
                    }
                    // The user row is reloaded from LitePal before adding, so the credit builds on
                    // the stored balance. PayDiamonds and mCoins were captured when the pay button
                    // was clicked. Example: a stored balance of 50 with a 100-diamond pack saves
                    // 150.
                    mUser = LitePal.findFirst(UserProfileBean.class);
                    mUser.setBal_diamond(mUser.getBal_diamond() + PayDiamonds); // 钻石数
                    mUser.setBal_coin(mUser.getBal_coin() + mCoins); // 金币数
                    mUser.save();
                    if (giftBottomPopup != null) {
                        giftBottomPopup.setMoney(mUser.getBal_diamond());
                    }
                } else if (payType == 2) { // 上热门
                    if (mUpper != null) {
                        mUpper.dismiss();
                    }
                }

            }
        });
    }

    /**
     * 支付失败
     */
    @Override
    public void onPayError() {
        showToast("支付失败");
        // Clears the pending amounts from the last click, so no later success can credit them.
        PayDiamonds = 0;
        mCoins = 0;
    }

    /**
     * 支付取消
     */
    @Override
    public void onPayCancel() {
        showToast("支付失败");
        // Same reset as a failure; a cancel is shown with the same message.
        PayDiamonds = 0;
        mCoins = 0;
    }


    private void stop() {
        // Each disposable is nulled after disposing, so repeated calls do nothing.
        if (disposable1 != null) {
            disposable1.dispose();
            disposable1 = null;
        }

        if (disposable2 != null) {
            disposable2.dispose();
            disposable2 = null;
        }
    }


    private int roomId = 0;
    private SPUtils sp;

    private String mPassword = "";
    private int mEntranceFee = 0;


    // 充值弹窗
    private void showRechargeView() {
        // Nothing opens until the recharge info has arrived from showRechargeIndexSuccess.
        if (mRechargeIndexBean == null) {
            return;
        }
        mRechargeview = new RechargeBottomPopup(this, mRechargeIndexBean);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .asCustom(mRechargeview)
                .show();
        mRechargeview.setPayClickListener(new RechargeBottomPopup.OnPayClickListener() {
            @Override
            public void onClickPay(int i, int i1, int diamonds, int coins) {
                if (CommonUtils.isNetworkConnected()) {
                    // The amounts are held until the pay result arrives. onPaySuccess adds them,
                    // and a failure or cancel clears them.
                    PayDiamonds = diamonds;
                    mCoins = coins;
                    mPresenter.setRechargeToPay(i, i1);
                } else {
                    showNoNetworkToast();
                }
            }
        });
    }

    // 上热门弹窗
    private void showUpperHotView() {
        // Both the hot info and the begin info must be loaded, since the popup needs the room's
        // like count.
        if (mChatRoomHotBean == null) {
            return;
        }
        if (mVoiceBeginBean == null) {
            return;
        }
        mUpper = new UpperHotDoorBottom(this, mChatRoomHotBean, mVoiceBeginBean.getLike());
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .asCustom(mUpper)
                .show();
        mUpper.setPayClickListener(new UpperHotDoorBottom.OnPayClickListener() {
            @Override
            public void onClickPay(int i, int i1) {
                if (CommonUtils.isNetworkConnected()) {
                    mPresenter.setChatRoomToHeatPay(i, i1, roomId);
                } else {
                    showNoNetworkToast();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user is reloaded on every resume, so balances saved elsewhere are picked up before
        // the room is rejoined.
        mUser = LitePal.findFirst(UserProfileBean.class);
        if (RongIMClient.getInstance() != null) {
            RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
        }
    }

    // 定时任务：type为1时30分钟，否则25分钟
    private void setStartTask(int type) {
        // One-shot timer: 1800000 ms is 30 minutes (type 1), 1500000 ms is 25 minutes. It is kept
        // in disposable, so stopTimer cancels it.
        disposable = Observable.timer(type == 1 ? 1800000L : 1500000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // 无密码、免门票且开启自动观众时增加观众
                        if (TextUtils.isEmpty(mPassword) && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                            mPresenter.getAudienceIncreased(roomId);
                        }
                        mPresenter.setTaskHandleDailyTask(1);
                    }
                });
    }

    @Override
    public void showChatRoomHotSuccess(ChatRoomHotBean bean) {// 上热门信息
        mChatRoomHotBean = bean;
    }

    @Override
    public void showRechargeIndexSuccess(RechargeIndexBean bean) {// 充值信息
        mRechargeIndexBean = bean;
    }

    @Override
    public void showToPaySuccess(VipToPayBean bean) {// 充值信息
        payType = 1;
        // Alipay goes through channel 2 with the payParams string. Every other payment type uses
        // channel 1 with the WeChat params.
        if ("alipay".equals(bean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, bean.getPayParams(), null);
        } else {
            // 传入服务器获取的签名字段
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段", bean.getWxPayParams());
        }
    }

    @Override
    public void showChatRoomToHeatPaySuccess(VipToPayBean bean) {// 上热门
        // Marks the pending payment as the hot-listing flow, so a success closes mUpper rather
        // than crediting diamonds.
        payType = 2;
        if ("alipay".equals(bean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, bean.getPayParams(), null);
        } else {
            // 传入服务器获取的签名字段
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段", bean.getWxPayParams());
        }
    }

    @Override
    public void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean bean, int type) {
        // Type 1 resets the "begin" counter and any other type resets "gift". The pending timer is
        // then cancelled, and the reward amount is added to the local coin balance.
        if (type == 1) {
            sp.putInt("begin", 0);
        } else {
            sp.putInt("gift", 0);
        }

        stopTimer();
        // 金币数
        mUser.setBal_coin(mUser.getBal_coin() + bean.getAmount());
        mUser.save();
        showToast("+" + bean.getAmount() + "金币");
    }

    protected void stopTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    // 观众列表
    private void showAudienceListView() {
        mAudience = new AudienceListBottomPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // The page counter starts from 1 each time the list opens. onLoadMore
                        // increments it and a failed load decrements it.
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
                mPages++;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

            @Override
            public void onClickItem(int userId) {
                showUserPopupo(userId);
            }
        });
    }

    @Override
    public void showChatRoomViewerListSuccess(List<ViewerListBean> list) {
        mAudience.setData(mPages, list);
    }

    @Override
    public void showChatRoomViewerListFailed() {
        // Rolls back the page increment from onRefresh or onLoadMore, so the next load asks for
        // the same page again.
        mPages--;
        mAudience.setfinish();
    }

    // 消费排行
    private void showConsumptionListView() {
        mConsum = new ConsumptionListPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // The ranking pager restarts at 1 on every open, separate from the
                        // audience pager.
                        mPageList = 1;
                        mPresenter.getChatRoomSpendRanking(roomId, mPageList);
                    }
                })
                .asCustom(mConsum)
                .show();
        mConsum.setOnClickfirmListener(new AudienceListBottomPopup.OnClickfirmListener() {
            @Override
            public void onRefresh() {
                mPageList = 1;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);
            }

            @Override
            public void onLoadMore() {
                mPageList++;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);
            }

            @Override
            public void onClickItem(int userId) {
                showUserPopupo(userId);
            }
        });
    }

    @Override
    public void showUserIsFriendsSuccess(IsFriendsBean bean, int userId) {
        // The request to setHandleGiveGift is made only when isFriends is 0. Otherwise the user is
        // just told they are already friends.
        if (bean.getIsFriends() == 0) {// 0没有成为好友，1已经成为好友
            mPresenter.setHandleGiveGift(roomId, 10049, userId, 1, 0, 0);
        } else {
            showToast("你们已经是好友喽");
        }
    }

    @Override
    public void showChatRoomSpendRankingSuccess(List<SpendRankingBean> list) {// 消费排行
        mConsum.setData(mPageList, list);
    }

    @Override
    public void showChatRoomSpendRankingFailed() {// 消费排行失败
        // Rolls back the page increment, so the next load retries the same ranking page.
        mPageList--;
        mConsum.setfinish();
    }

    @Override
    public void showUserAddFriendsSuccess(AddFriendsBean bean) {// 添加好友
        // On becoming friends, four things happen: the animation plays, the news goes to the chat
        // room over IM, the same line is added to the local chat list, and a private text goes to
        // the target.
        mount_svga.playAnimator(new SvgaUrlDataBean(1, mUser.getAvatar(), mUser.getNickname(), bean.getTargetAvatar(), bean.getTargetNickname()), "");
        IMManager.getInstance().sendChatRoomNews("" + roomId, 1, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "我和" + bean.getTargetNickname() + "成为好友", bean.getTargetNickname(), 0, 0, 0, mUser.getGender(), bean.getTargetAvatar(), 3, 0, garlandSrc);

        listrview.setChatListData(new
                ChatListLayoutBean(mUser.getUser_id() + "", 1,
                mUser.getAvatar(), mUser.getNickname(), "", "我和" + bean.getTargetNickname() + "成为好友",
                mUser.getIs_vip(), mUser.getLevel(), "", 0, 0, 0,
                mUser.getGender(), bean.getTargetAvatar(), 3, 0, null, garlandSrc));

        IMManager.getInstance().sendTextMessage("我们已成为好友，可以免费私信畅聊啦🌹",bean.getTargetId() + "");
    }

    // 有趣小游戏
    private void showLuckDrawView() {
        mLuckDrawAPopup = new LuckDrawAPopup(this);
        mLuckDrawAPopup.setClickListener(new LuckDrawAPopup.OnClickListener() {
            @Override
            public void onDrawStop(int type) {
                // Any nonzero stop type is sent as 1, so the presenter only ever gets 0 or 1.
                mPresenter.getGameFlowerDraw(type == 0 ? 0 : 1);
            }

            @Override
            public void onShowExchange() {
                showExchangePopup();
            }

            @Override
            public void onShowRecharge() {
                showRechargeView();
            }
        });
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // The draw timer is cancelled before the popup loads its index and winners
                        // list.
                        stopDraTimer();
                        mPresenter.getGameFlowerIndex();
                        mPresenter.getGameFlowerListWinningList();
                    }
                })
                .asCustom(mLuckDrawAPopup)
                .show();
    }

    private void stopDraTimer() {
        if (drawDisposable != null) {
            drawDisposable.dispose();
            drawDisposable = null;
        }
    }

    @Override
    public void showChatRoomEnableGarlandSuccess(String src) { // 开启聊天花环
        // The garland src is persisted, announced with event 1015, and kept in garlandSrc. Every
        // later chat room message and chat list line sent from here carries it.
        sp.putString("garlandSrc", src);  // 花环信息
        EventBusUtils.post(new EventMessage<String>(1015, "")); // 使用聊天花环
        garlandSrc = src;
    }

    @Override
    public void showBulletSuccess(String text, BrowseDeductionBean bean) {
        // The balances are overwritten with the server's values after the bullet charge, not
        // reduced locally.
        mUser.setBal_coin(bean.getUserCoins());
        mUser.setBal_diamond(bean.getUserDiamonds());
        mUser.save();
        // 发送IM消息
        IMManager.getInstance().sendChatRoomNews("" + roomId, 4, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), text, "", 0, 0, 0, mUser.getGender(), "", 0, 0, garlandSrc);
        liveBulle.addDM(mUser.getNickname(), text, mUser.getAvatar());
    }

    @Override
    public void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean data, String diamonds, int userId) {
        // Stores openNumber + 1 as the open count. This method does not change openNumber itself.
        sp.putInt("open_number", openNumber + 1); // 第几次开盲盒
        giftBottomPopup.dismiss();
        System.out.println("开盲盒接口：" + sp.getInt("open_number") + "次");
        // diamonds must be a numeric string; Integer.parseInt throws NumberFormatException
        // otherwise. Example: a balance of 200 with "30" saves 170.
        mUser.setBal_diamond(mUser.getBal_diamond() - Integer.parseInt(diamonds)); // 钻石数
        mUser.save();
        openBoxSvga.startSVGAView(); // 开启Svga动画
        openBoxSvga.OnClickListener(new OpenBoxSvgaView.OnClickListener() { // 开盒子动画
            @Override
            public void onClickFinished() {// 开盒动画播完就开始弹窗
                popupView = new XPopup.Builder(VoiceChatRoomMainActivity.this)
                        .shadowBgColor(Color.parseColor("#CC000000"))
                        .isDestroyOnDismiss(true)
                        .asCustom(new OpenBoxPopup(VoiceChatRoomMainActivity.this, data.getProp().getImage()))
                        .show();
                //延时3秒关闭弹窗
                popupView.delayDismissWith(3000, new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.setHandleGiveGift(roomId, data.getProp().getId(), userId, 1, 1, 1);
                    }
                });

            }
        });
    }

}
