package com.brilalia.crystalmarriage.ui.live.dear;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import butterknife.BindView;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.dialog.SendRedEnvelopesPopup;
import com.brilalia.crystalmarriage.dialog.UpperHotDoorBottom;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLivePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

/**
 * 直播间 主播
 */
public class DearLiveAnchorActivity extends BaseActivity<DearLivePresenter> implements DearLiveContract.View, PayResultListener {

    @BindView(com.brilalia.crystalmarriage.R.id.listrview)
    LiveChatListLayoutView listrview;

    @BindView(com.brilalia.crystalmarriage.R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;

    /**
     * 图像视频流视图
     */
    private ArrayList<RCRTCVideoView> list;
    
    private GiftSVGAView gift_svga;

    private UserProfileBean mUser;
    private BeginBean mBeginBean;
    private RechargeIndexBean mRechargeIndexBean;
    private ChatRoomHotBean mChatRoomHotBean;

    private GiftBottomPopup giftBottomPopup;

    private RechargeBottomPopup mRechargeview;

    private UpperHotDoorBottom mUpper;

    private SendRedEnvelopesPopup sendRedView;

    private HandleGiveGiftBean mHanData;

    private SPUtils sp;
    private Timer timer;
    private int roomId = 0;
    private int mViewerCount = 0;
    /**
     * PayDiamonds and mCoins hold the pending recharge between the pay request and the payment
     * result.
     */
    private int PayDiamonds = 0;
    private int mCoins = 0;
    private int payType = 1;
    private int mIndex = 0;
    private String garlandSrc = "";
    private int openNumber = 0;

    private int TotalLikes = 0;
    private int GiftStatus = 0;
    private int giftIndex = 0;

    private GflowersConfBean mGflowersConfBean;

    /**
     * 显示礼物列表
     */
    private void showGiftView(String userName, String userAvatar, int userId) {
        mIndex = 0;
        giftBottomPopup = new GiftBottomPopup(this, mBeginBean, userName, userAvatar, userId, null);
        giftBottomPopup.setOnAnnounceClickListener(new GiftBottomPopup.OnAnnounceClickListener() {
            @Override
            public void onClickData(int userId) {
                showUserPopupo(userId, 0);
            }

            @Override
            public void onClickAdd(int userId) {
                mPresenter.getUserIsFriends(userId);
            }

            @Override
            public void onClickRecharge() {
                showRechargeView();
            }

            @Override
            public void onClickByCategory(int position) {
                // 分类 id 10000 为我的礼物
                if (mBeginBean.getPropCategories().get(position).getId() == 10000) {
                    // 10000 marks the own-gift category. It is reset to 0 each time the popup is
                    // built and whenever a regular category is chosen.
                    mIndex = 10000;
                    mPresenter.getListOwnGift();
                } else {
                    mIndex = 0;
                    // The likes gift is appended in showListByCategory only when GiftStatus is 1
                    // and this position is 0.
                    giftIndex = position;
                    mPresenter.getListByCategory(mBeginBean.getPropCategories().get(position).getId().intValue());
                }
            }

            @Override
            public void onConfirmGift(int mType, int mNumber, int mGiftId, String mGiftName, String mGiftImage, String mGiftContent, String mSVGAImage) {
                if (mType == 1) {
                    /**
                     * 获取当前房间下的所有主播
                     */
                    mPresenter.getAllStreamerList(mGiftId, Integer.parseInt(mGiftContent), roomId);
                } else {
                    if (mGiftId == Constants.BLINDBOX) {
                        //盲盒礼物
                        if (mUser.getBal_diamond() < Integer.parseInt(mGiftContent)) {
                            showToast("余额不足，请充值");
                            showRechargeView();
                            return;
                        }
                        openNumber = sp.getInt("open_number");
                        System.out.println("开盲盒：" + openNumber + "次--" + mGiftContent);
                        mPresenter.setChatRoomSurpriseBox(openNumber, mGiftContent, mNumber);
                    } else {
                        // The fifth argument is 0 for regular categories and 1 for the own-gift
                        // category, matching mIndex 0 or 10000.
                        mPresenter.setHandleGiveGift(roomId, mGiftId, mNumber, 1, mIndex == 0 ? 0 : 1, 0);
                    }
                }
            }

            @Override
            public void onClickRedEnvelopes() {
                // The red envelope view opens only when isFastDoubleClick returns true.
                if (CommonUtils.isFastDoubleClick()) {
                    showRedEnvelopesView();
                }
            }
        });

        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // The popup opens on the first category, so getPropCategories must hold at
                        // least one entry.
                        mPresenter.getListByCategory(mBeginBean.getPropCategories().get(0).getId().intValue());
                        giftBottomPopup.setRoomType(roomId, 1);
                        //送礼对象非自己 显示添加好友按钮
                        if (!mUser.getUser_id().equals(userId)) {
                            giftBottomPopup.showAddFriends(true);
                        }
                    }
                })
                .asCustom(giftBottomPopup)
                .show();
    }

    /**
     * 显示充值列表
     */
    private void showRechargeView() {
        // Stays a no-op until showRechargeIndexSuccess has stored the recharge list.
        if (mRechargeIndexBean == null) return;
        mRechargeview = new RechargeBottomPopup(this, mRechargeIndexBean);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .asCustom(mRechargeview)
                .show();
        mRechargeview.setPayClickListener(new RechargeBottomPopup.OnPayClickListener() {
            @Override
            public void onClickPay(int id, int payType, int mDiamonds, int mCoins) {
                if (CommonUtils.isNetworkConnected()) {
                    // The amounts are kept until the payment callback, so onPaySuccess can credit
                    // them locally. Error and cancel reset them to 0.
                    PayDiamonds = mDiamonds;
                    DearLiveAnchorActivity.this.mCoins = mCoins;
                    mPresenter.setRechargeToPay(id, payType);
                } else {
                    showNoNetworkToast();
                }
            }
        });
    }

    /**
     * 按分类获取礼物列表
     */
    @Override
    public void showListByCategory(List<ByCategoryListBean> list) {
        // A list that arrives when no gift popup exists is dropped.
        if (giftBottomPopup != null) {
            giftBottomPopup.addData(list);
            if (GiftStatus == 1 && giftIndex == 0) {
                System.out.println("添加点赞礼物");
                giftBottomPopup.addLikesData();
            }
        }
    }

    /**
     * 送礼成功 发送im
     */
    @Override
    public void showHandleGiveGiftSuccess(HandleGiveGiftBean mData, int type) {
        mHanData = mData;
        // The daily task with id 5 is reported only while the stored "gift" flag is 1.
        if (sp.getInt("gift") == 1) {
            mPresenter.setTaskHandleDailyTask(5);
        }
        // Without the SVGA view, the whole display and IM block is skipped. The friend request and
        // raffle below still run.
        if (gift_svga != null) {
            SendGiftBean bean = new SendGiftBean();
            bean.setUserName(mUser.getNickname());
            bean.setAvatar(mUser.getAvatar());
            bean.setGiftName(mData.getName());
            bean.setGiftImg(mData.getImage());
            bean.setTheGiftId(mData.getId());
            bean.setIs_vip(mUser.getIs_vip());
            bean.setTheGiftStay(3000L);
            liveGiftfloating.addBean(bean);
            // Type 0 is charged locally. With the gift popup open, the popup adjusts the shown
            // balance: the full price for a regular gift, or 0 plus the gift id when it came from
            // the own-gift stock. Without the popup, the stored user is charged directly, e.g. 500
            // - 99 = 401.
            if (type == 0) {
                if (giftBottomPopup != null) {
                    giftBottomPopup.setReduceMoney(mIndex == 0 ? mData.getPrice() : 0);
                    giftBottomPopup.setMyGift(mIndex == 0 ? 0 : mData.getId());
                } else {
                    mUser.setBal_diamond(mUser.getBal_diamond() - mData.getPrice());
                    mUser.save();
                }
            }
            int vip = mUser.getIs_vip();
            /**
             * 播放
             */
            int type1 = mData.getType().intValue();
            // Only types 1 and 3 are broadcast to the room as a live gift and played as SVGA.
            // Other types still reach the chat message below.
            if (type1 == 1 || type1 == 3) {
                IMManager.getInstance().sendLiveGift(roomId,
                        mData.getId(),
                        mData.getPrice(),
                        mData.getName(),
                        mData.getImage(),
                        mData.getResource(),
                        mUser.getNickname(),
                        mUser.getAvatar(),
                        vip,
                        mData.getType(),
                        mData.getStreamerId());
                gift_svga.playAnimator(new SvgaUrlDataBean(0, mData.getResource()), "");

                //送给自己的类型 3 礼物 且尚无花环时 启用花环
                if (mData.getType() == 3 && mData.getStreamerId().equals(mUser.getUser_id())) {
                    if (TextUtils.isEmpty(garlandSrc)) {
                        mPresenter.setChatRoomEnableGarland(roomId, mData.getId(), mData.getResource());
                    }
                }
            }

            IMManager.getInstance().sendChatRoomNews("" + roomId,
                    3,
                    mUser.getAvatar(),
                    "" + mUser.getUser_id(),
                    mUser.getIs_vip(),
                    mUser.getLevel(),
                    mUser.getNickname(),
                    mData.getName(),
                    mData.getImage(),
                    0,
                    0,
                    0,
                    mUser.getGender(),
                    mData.getStreamerNickname(),
                    type,
                    mData.getPrice(),
                    garlandSrc);
            // Both callbacks add the same chat row. The load path passes the 50x50 bitmap, and the
            // cleared path passes null in its place. The row's name, image and streamer nickname
            // come from mHanData, which is read when the callback runs.
            Glide.with(this).asBitmap()
                    .load(mData.getImage()).into(new CustomTarget<Bitmap>(50, 50) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    listrview.setChatListData(new ChatListLayoutBean(
                            String.valueOf(mUser.getUser_id()),
                            3,
                            mUser.getAvatar(),
                            mUser.getNickname(),
                            "",
                            mHanData.getName(),
                            mUser.getIs_vip(),
                            mUser.getLevel(),
                            mHanData.getImage(),
                            0,
                            0,
                            0,
                            mUser.getGender(),
                            mHanData.getStreamerNickname(),
                            type,
                            mData.getPrice(),
                            resource, garlandSrc));
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {

                    listrview.setChatListData(new ChatListLayoutBean(
                            String.valueOf(mUser.getUser_id()),
                            3,
                            mUser.getAvatar(),
                            mUser.getNickname(),
                            "",
                            mHanData.getName(),
                            mUser.getIs_vip(),
                            mUser.getLevel(),
                            mHanData.getImage(),
                            0,
                            0,
                            0,
                            mUser.getGender(),
                            mHanData.getStreamerNickname(),
                            type,
                            mData.getPrice(),
                            null, garlandSrc));
                }
            });
        }
        //主播非自己，并且礼物不少于99钻，添加好友
        if (!mData.getStreamerId().equals(mUser.getUser_id()) && mData.getPrice() >= 99) {
            //添加好友
            mPresenter.setUserAddFriends(mData.getStreamerId());
        }
        // Runs only for gifts from a regular category (mIndex 0, not the own-gift category 10000).
        // mGflowersConfBean is read without a null check, so it must be loaded before any gift
        // succeeds.
        if (mIndex == 0 && mGflowersConfBean.getStatus() != 0) {
            // 非我的礼物送礼
            if (mData.getPrice() >= 1000) {
                //10秒后 发起抽奖
                Observable.timer(10000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // The raffle is worth half the gift price, using integer division:
                                // a 1000-diamond gift gives 500 and a 1001 gift also gives 500. It
                                // fires 10 seconds after the send.
                                showRaffleViewPopup(mData.getPrice() / 2);
                            }
                        });
            }
        }
    }

    /**
     * 主播退出房间成功
     */
    @Override
    public void showStopJoinByRoomSuccess() {
        // After leaving the room, the final likes and viewer count are synced.
        mPresenter.getDataSync(roomId, TotalLikes, mViewerCount);
    }

    /**
     * 获取充值列表
     */
    @Override
    public void showRechargeIndexSuccess(RechargeIndexBean mData) {
        mRechargeIndexBean = mData;
    }


    /**
     * 充值请求支付
     */
    @Override
    public void showToPaySuccess(VipToPayBean mData) {
        // payType tells onPaySuccess which flow finished: 1 is the diamond recharge, 2 is heat. It
        // is set before payment starts.
        payType = 1;
        if ("alipay".equals(mData.getPaymentType())) {
            PayUtils.getInstance(this);
            // Mode 2 pays with the server's Alipay params. Every other payment type goes through
            // mode 1 with the WeChat params.
            PayUtils.pay(2, mData.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "", mData.getWxPayParams());
        }
    }

    /**
     * 直播间热力值充值列表
     */
    @Override
    public void showChatRoomHotSuccess(ChatRoomHotBean data) {
        mChatRoomHotBean = data;
    }

    /**
     * 直播间热力值支付
     */
    @Override
    public void showChatRoomToHeatPaySuccess(VipToPayBean mData) {
        // Mode 2 makes onPaySuccess close the heat popup and leave the balance unchanged.
        payType = 2;
        if ("alipay".equals(mData.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, mData.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "传入服务器获取的签名字段", mData.getWxPayParams());
        }
    }

    /**
     * 支付成功回调
     */
    @Override
    public void onPaySuccess() {
        showToast("支付成功");
        // Dismissing popups and updating views must run on the main thread. The wrapper keeps that
        // true whatever thread the callback arrives on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (payType) {
                    case 1:
                        if (mRechargeview != null) {
                            mRechargeview.dismiss();
                        }
                        // The user is reloaded from LitePal so the credit applies to the stored
                        // record, e.g. 200 + 600 = 800 diamonds.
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

    /**
     * 支付失败回调
     */
    @Override
    public void onPayError() {
        showToast("支付失败");
        // Clearing the pending amounts stops a later success from crediting a failed recharge.
        PayDiamonds = 0;
        mCoins = 0;
    }

    /**
     * 支付取消回调
     */
    @Override
    public void onPayCancel() {
        // Cancel is treated like failure: the same toast, and the pending amounts are cleared.
        showToast("支付失败");
        PayDiamonds = 0;
        mCoins = 0;
    }

    /**
     * 显示热力值充值
     */
    private void showUpperHotView() {
        // Both the heat list and mBeginBean must be loaded, since the popup needs the current like
        // count.
        if (mChatRoomHotBean == null) return;
        if (mBeginBean == null) return;
        mUpper = new UpperHotDoorBottom(this, mChatRoomHotBean, mBeginBean.getLike());
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .asCustom(mUpper)
                .show();
        mUpper.setPayClickListener(new UpperHotDoorBottom.OnPayClickListener() {
            @Override
            public void onClickPay(int id, int type) {
                if (CommonUtils.isNetworkConnected()) {
                    mPresenter.setChatRoomToHeatPay(id, type, roomId);
                } else {
                    showNoNetworkToast();
                }
            }
        });
    }

    /**
     * 显示发红包界面
     */
    private void showRedEnvelopesView() {
        sendRedView = new SendRedEnvelopesPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(true)
                .asCustom(sendRedView)
                .show();
        sendRedView.setOnClickSendListener(new SendRedEnvelopesPopup.OnClickSendListener() {
            @Override
            public void onClickCSend(int amount, int hotNumber) {
                // The balance is checked before the request, but diamonds are deducted only in
                // showChatRoomCreateRedPackageSuccess.
                if (mUser.getBal_diamond() < amount) {
                    showToast("余额不足，请充值");
                    showRechargeView();
                    return;
                }
                mPresenter.setChatRoomCreateRedPackage(roomId, amount, hotNumber);
            }
        });
    }

    /**
     * 发红包成功
     */
    @Override
    public void showChatRoomCreateRedPackageSuccess(int amount) {
        if (sendRedView != null) {
            sendRedView.dismiss();
        }
        // The local balance drops only after the server confirms, e.g. 300 - 100 = 200, and is
        // then persisted.
        mUser.setBal_diamond(mUser.getBal_diamond() - amount);
        mUser.save();
        if (giftBottomPopup != null) {
            giftBottomPopup.setMoney(mUser.getBal_diamond());
        }
    }

}
