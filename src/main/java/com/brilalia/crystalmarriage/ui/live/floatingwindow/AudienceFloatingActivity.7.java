package com.brilalia.crystalmarriage.ui.live.floatingwindow;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.floatingwindow.AudienceFloatingContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GrabRedEnvelopePopup;
import com.brilalia.crystalmarriage.dialog.SendRedEnvelopesPopup;
import com.brilalia.crystalmarriage.dialog.UpperHotDoorBottom;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.floatingwindow.AudienceFloatingPresenter;
import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Audience screen of a live room. It opens the gift, red-package and hot popups, and handles the
 * presenter's results by updating the cached user, the chat views and the IM messages.
 */
public class AudienceFloatingActivity extends BaseActivity<AudienceFloatingPresenter> implements AudienceFloatingContract.View, LiveRoomListener, PayResultListener {

    private int roomId = 0;//房间Id
    private int rp_id = 0;//红包id
    private GiftBottomPopup giftBottomPopup;//打赏pop
    private SendRedEnvelopesPopup sendRedView;//发送红包pop
    private GrabRedEnvelopePopup mGrabview;//抢红包pop
    private UpperHotDoorBottom mUpper;//上热门pop
    private SPUtils sp;
    private UserProfileBean mUser;//个人数据
    private BeginBean mBeginBean;//主页数据
    private ChatRoomHotBean mChatRoomHotBean;//上热门
    private viewerDataBena mViewerDataBena;//查询用户属性
    private String garlandSrc = "";
    private int openNumber = 0;
    GiftSVGAView giftSvga;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;

    private int mIndex = 0;//0 礼物列表  10000 自己的礼物
    private boolean isSadmin;

    @Override
    protected void onStop() {
        super.onStop();
        LogHelper.d("界面---> Pause");
        // Pauses the bullet-chat layer whenever the screen is no longer visible.
        liveBulle.setPause();
    }

    /**
     * 送礼的布局
     */
    private void showGiftView(String MyCoins, String MyDiamonds, int isVip) {
        // Reset to the list mode because the popup always opens on category 0 (see beforeShow).
        mIndex = 0;
        giftBottomPopup = new GiftBottomPopup(this, mBeginBean, MyCoins, MyDiamonds, isVip, null);
        giftBottomPopup.setOnAnnounceClickListener(new GiftBottomPopup.OnAnnounceClickListener() {
            @Override
            public void onClickData(int i) {
                showUserCard(i);
            }

            @Override
            public void onClickAdd(int userId) {
                mPresenter.getUserIsFriends(userId);
            }

            @Override
            public void onClickRecharge() {
                showRechargeView();
            }

            //点击切换礼物苞包
            @Override
            public void onClickByCategory(int mCategoryId) {
                // Category id 10000 marks the user's own gift bag. mIndex records this so that
                // sending and the success handler know no diamonds are spent.
                if (mBeginBean.getPropCategories().get(mCategoryId).getId() == 10000) {
                    mIndex = 10000;
                    mPresenter.getListOwnGift();
                } else {
                    mIndex = 0;
                    mPresenter.getListByCategory(mBeginBean.getPropCategories().get(mCategoryId).getId());
                }
            }

            @Override
            public void onConfirmGift(int mChoiceUserOptenId, int mChoiceUserId, int mgiftIds, String mGiftName, String mGiftImage, String mGift, String mGiftType) {
                if (mChoiceUserOptenId == 1) { //一键送麦
                    // This sends one gift to every mic member, one second apart: member 0 at once,
                    // member 3 after 3 s. The tasks run on this pool's thread, not the main
                    // thread.
                    ScheduledExecutorService pool = Executors.newSingleThreadScheduledExecutor();
                    if (mBeginBean.getMemberList().size() == 0) {
                        showToast("连麦列表为空");
                        return;
                    }
                    // The check covers the whole batch: 4 members and a gift price of "52" need
                    // 208 diamonds. A non-numeric price makes Integer.parseInt throw
                    // NumberFormatException.
                    if (mUser.getBal_diamond() < (mBeginBean.getMemberList().size() * Integer.parseInt(mGift))) {
                        showToast("余额不足，请充值");
                        showRechargeView();
                        return;
                    }
                    for (int j = 0; j < mBeginBean.getMemberList().size(); j++) {
                        // The anonymous Runnable needs an effectively final copy of the loop
                        // index.
                        int finalJ = j;
                        pool.schedule(new Runnable() {
                            @Override
                            public void run() {
                                // Blind boxes go through the surprise-box request, with the open
                                // count read from preferences.
                                if (mgiftIds == Constants.BLINDBOX) { //盲盒
                                    openNumber = sp.getInt("open_number");
                                    System.out.println("开盲盒：" + openNumber + "次--" + mGift);
                                    mPresenter.setChatRoomSurpriseBox(openNumber, mGift, mBeginBean.getMemberList().get(finalJ).getUserId());
                                } else {
                                    // The second-to-last flag is 0 for gifts from a category list
                                    // and 1 for gifts from the user's own bag (mIndex 10000).
                                    mPresenter.setHandleGiveGift(roomId, mgiftIds, mBeginBean.getMemberList().get(finalJ).getUserId(), 1, mIndex == 0 ? 0 : 1, 0);
                                }
                            }
                        }, j, TimeUnit.SECONDS);

                    }
                    // shutdown() stops new tasks, but the delayed sends already scheduled still
                    // run by default.
                    pool.shutdown();
                } else {
                    if (mgiftIds == Constants.BLINDBOX) { //盲盒
                        if (mUser.getBal_diamond() < Integer.parseInt(mGift)) {
                            showToast("余额不足，请充值");
                            showRechargeView();
                            return;
                        }
                        openNumber = sp.getInt("open_number");
                        System.out.println("开盲盒：" + openNumber + "次--" + mGift);
                        mPresenter.setChatRoomSurpriseBox(openNumber, mGift, mChoiceUserId);
                    } else {
                        mPresenter.setHandleGiveGift(roomId, mgiftIds, mChoiceUserId, 1, mIndex == 0 ? 0 : 1, 0);
                    }
                }
            }

            @Override
            public void onClickRedEnvelopes() { //发送红包
                showRedEnvelopesView();
            }
        });
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {   //弹窗的生命周期
                        super.beforeShow(popupView);
                        mPresenter.getListByCategory(mBeginBean.getPropCategories().get(0).getId());
                        giftBottomPopup.showAddFriends(true);
                        giftBottomPopup.setRoomType(roomId, 2);
                        giftBottomPopup.setMicList(mBeginBean.getMemberList());

                    }
                })
                .asCustom(giftBottomPopup)
                .show();
    }

    //发送红包弹窗
    private void showRedEnvelopesView() {
        sendRedView = new SendRedEnvelopesPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(true)
                .asCustom(sendRedView)
                .show();
        sendRedView.setOnClickSendListener(new SendRedEnvelopesPopup.OnClickSendListener() {
            @Override
            public void onClickCSend(int mOffer, int mPrecedence) {
                if (mUser.getBal_diamond() < mOffer) {
                    showToast("余额不足，请充值");
                    showRechargeView();
                    return;
                }
                mPresenter.setChatRoomCreateRedPackage(roomId, mOffer, mPrecedence);
            }
        });
    }

    @Override
    public void showChatRoomCreateRedPackageSuccess(int mDiamonds) {
        if (sendRedView != null) {
            sendRedView.dismiss();
        }
        // Deduct locally and persist, so the cached user and an open gift popup show the new
        // balance without a reload.
        mUser.setBal_diamond(mUser.getBal_diamond() - mDiamonds);
        mUser.save();
        if (giftBottomPopup != null) {
            giftBottomPopup.setMoney(mUser.getBal_diamond());
        }
    }

    //抢红包弹窗
    private void shouwGrabRedEnvelopePopup() {
        // A red package id of 0 means the room has none, so no popup is shown.
        if (mBeginBean.getRedPackage() == 0) {
            return;
        }
        mGrabview = new GrabRedEnvelopePopup(this);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {   //弹窗的生命周期
                        super.beforeShow(popupView);
                        if (mBeginBean != null) {
                            mPresenter.getChatRoomGetRedPackageInfo(mBeginBean.getRedPackage());
                        }
                    }
                })
                .asCustom(mGrabview)
                .show();
        mGrabview.setOnClickGrabListener(new GrabRedEnvelopePopup.OnClickGrabListener() {
            @Override
            public void onClickGrab(int mID) {
                // Keep the id before the request so statReceiveRedEnvelope can open the detail
                // page afterwards.
                rp_id = mID;
                mPresenter.setChatRoomReceiveRedPackage(mID);
            }

            @Override
            public void onClickData() {
                statReceiveRedEnvelope();
            }

            @Override
            public void onClickDelete(int Send) {

            }
        });
    }

    @Override
    public void showRedPackageInfoSuccess(RedPackageInfoBean mRedPackageInfoBean, int type) {
        mGrabview.setData(mRedPackageInfoBean, type);
    }

    @Override
    public void showReceiveRedPackageSuccess(ReceiveRedPackageBean mData) {
        if (mData.getIsSuccessful()) {
            // Only a successful grab credits the amount. A failed grab keeps the balance and shows
            // the fail view.
            mUser.setBal_diamond(mUser.getBal_diamond() + mData.getAmount());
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

    //跳转到红包领取页面
    private void statReceiveRedEnvelope() {
        LogHelper.e("红包id--" + rp_id);
        // With rp_id still 0, meaning nothing was grabbed yet, no page is opened.
        if (rp_id > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("rp_id", rp_id);
            startActivity(ReceiveRedEnvelopeActivity.class, bundle);
        }
    }

    @Override
    public void showListByCategory(List<ByCategoryListBean> mByCategoryList) {
        if (giftBottomPopup != null) {
            giftBottomPopup.addData(mByCategoryList);
        }
    }

    @Override
    public void showHandleGiveGiftSuccess(HandleGiveGiftBean mData, int type) {

        // Preference "gift" equal to 1 reports daily task 5 after each successful gift.
        if (sp.getInt("gift") == 1) {
            mPresenter.setTaskHandleDailyTask(5);
        }
        // Display and IM messages only happen when the SVGA view exists. The friend logic and the
        // timer below run either way.
        if (giftSvga != null) {
            SendGiftBean join = new SendGiftBean();
            join.setUserName(mUser.getNickname());
            join.setAvatar(mUser.getAvatar());
            join.setGiftName(mData.getName());
            join.setGiftImg(mData.getImage());
            join.setTheGiftId(mData.getId());
            join.setIs_vip(mUser.getIs_vip());
            // Time in milliseconds the entry stays on the floating gift screen.
            join.setTheGiftStay(3000L);
            liveGiftfloating.addBean(join);
            // Only a single send (type 0) changes the balance here. With the popup open it updates
            // its own balance, and own-bag gifts reduce it by 0. Without the popup, the cached
            // user is charged and saved.
            if (type == 0) {//单独送礼
                if (giftBottomPopup != null) {
                    giftBottomPopup.setReduceMoney(mIndex == 0 ? mData.getPrice() : 0);
                    giftBottomPopup.setMyGift(mIndex == 0 ? 0 : mData.getId());
                } else {
                    mUser.setBal_diamond(mUser.getBal_diamond() - mData.getPrice());
                    mUser.save();
                }
            }
            int vip = mUser.getIs_vip();
            int what = mData.getType();
            // Only gift types 1 and 3 are broadcast as a live gift and play their SVGA resource.
            if (what == 1 || what == 3) {
                IMManager.getInstance().sendLiveGift(roomId, mData.getId(), mData.getPrice(), mData.getName(),
                        mData.getImage(), mData.getResource(), mUser.getNickname(),
                        mUser.getAvatar(), vip, mData.getType(), mData.getStreamerId());
                giftSvga.playAnimator(new SvgaUrlDataBean(0, mData.getResource()), "");
            }
            // Chat-room message type 3 is a gift; the bullet handler below uses 4.
            IMManager.getInstance().sendChatRoomNews("" + roomId, 3, mUser.getAvatar(),
                    "" + mUser.getUser_id(), mUser.getIs_vip(),
                    mUser.getLevel(), mUser.getNickname(), mData.getName(),
                    mData.getImage(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(),
                    (isSadmin ? 1 : 0), mUser.getGender(), mData.getStreamerNickname(),
                    type, mData.getPrice(), garlandSrc);
            // The chat row is added once the gift icon has loaded as a 50x50 bitmap. If the target
            // is cleared, the row is added without the bitmap.
            Glide.with(this)
                    .asBitmap()
                    .load(mData.getImage())
                    .into(new CustomTarget<Bitmap>(50, 50) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            listrview.setChatListData(new ChatListLayoutBean("" + mUser.getUser_id(),
                                    3, mUser.getAvatar(), mUser.getNickname(), "",
                                    mData.getName(), mUser.getIs_vip(), mUser.getLevel(),
                                    mData.getImage(), mViewerDataBena.getIsHoney(),
                                    mViewerDataBena.getIsAdmin(), (isSadmin ? 1 : 0),
                                    mUser.getGender(), mData.getStreamerNickname(), type, mData.getPrice(), resource, garlandSrc));
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            listrview.setChatListData(new ChatListLayoutBean("" + mUser.getUser_id(),
                                    3, mUser.getAvatar(), mUser.getNickname(), "",
                                    mData.getName(), mUser.getIs_vip(), mUser.getLevel(),
                                    mData.getImage(), mViewerDataBena.getIsHoney(),
                                    mViewerDataBena.getIsAdmin(), (isSadmin ? 1 : 0),
                                    mUser.getGender(), mData.getStreamerNickname(), type, mData.getPrice(), null, garlandSrc));
                        }
                    });

        }
        //打赏主播加好友
        if (!mData.getStreamerId().equals(mUser.getUser_id())) { //不能自己接受
            if (mData.getStreamerId().equals(mBeginBean.getUserId())) { //给房主送
                if (mViewerDataBena.getIsFriends() == 0) {//不是好友
                    if (mData.getPrice() >= 99) {
                        mPresenter.setUserAddFriends(mData.getStreamerId());//添加好友
                    }
                }
            } else {
                if (mData.getPrice() >= 99) {
                    mPresenter.setUserAddFriends(mData.getStreamerId());//添加好友
                }
            }
        }
        // After 3 s, on the main thread, the popup's mic list is refreshed from mBeginBean.
        Observable.timer(3000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (giftBottomPopup != null) {
                            giftBottomPopup.setMicList(mBeginBean.getMemberList());//刷新连麦列表
                        }
                    }
                });
    }

    /**
     * 弹幕发送成功
     */
    @Override
    public void showBulletSuccess(String mContent, BrowseDeductionBean mBean) {
        // The server's balances replace the cached ones here, rather than being deducted locally.
        mUser.setBal_coin(mBean.getUserCoins());
        mUser.setBal_diamond(mBean.getUserDiamonds());
        mUser.save();
        IMManager.getInstance().sendChatRoomNews("" + roomId, 4,
                mUser.getAvatar(), "" + mUser.getUser_id(),
                mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), mContent,
                "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(),
                (isSadmin ? 1 : 0), mUser.getGender(), "", 0, 0, garlandSrc);
        liveBulle.addDM(mUser.getNickname(), mContent, mUser.getAvatar());
    }

    /**
     * 上热门
     */
    private void showUpperHotView() {
        // The hot popup needs both the hot data and the room data. Until both are loaded, the call
        // does nothing.
        if (mChatRoomHotBean == null) {
            return;
        }
        if (mBeginBean == null) {
            return;
        }
        mUpper = new UpperHotDoorBottom(this, mChatRoomHotBean, mBeginBean.getLike());
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .asCustom(mUpper)
                .show();
        mUpper.setPayClickListener(new UpperHotDoorBottom.OnPayClickListener() {
            @Override
            public void onClickPay(int type, int desired) {
                // Without a network connection, only a toast is shown and no pay request is made.
                if (CommonUtils.isNetworkConnected()) {
                    mPresenter.setChatRoomToHeatPay(type, desired, roomId);
                } else {
                    showNoNetworkToast();
                }
            }
        });
    }

}
