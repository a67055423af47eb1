package com.brilalia.crystalmarriage.ui.live.blinddate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAudienceLiveContract;
import com.brilalia.crystalmarriage.core.bean.ApplyFloatbean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.ApplyLianmaiBottomPopup;
import com.brilalia.crystalmarriage.dialog.CustomHorizontalOperationPopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GrabRedEnvelopePopup;
import com.brilalia.crystalmarriage.dialog.LoginPopup;
import com.brilalia.crystalmarriage.dialog.PerfectDataPopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.dialog.SendRedEnvelopesPopup;
import com.brilalia.crystalmarriage.dialog.UpperHotDoorBottom;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAudienceLivePresenter;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;

public class BlindDateAudienceLiveActivity extends BaseActivity<BlindDateAudienceLivePresenter> implements BlindDateAudienceLiveContract.View, PayResultListener {



    // ==================== 1. 字段声明区 ====================
    private BeginBean mBeginBean;
    private ChatRoomHotBean mChatRoomHotBean;
    private EntranceInitBean mEntr;
    private RoomQueryBean mRoomQueryBean;
    private UpperHotDoorBottom mUpper;
    private UserProfileBean mUser;
    private viewerDataBena mViewerDataBena;
    private SPUtils sp;

    // -------------------- 状态变量（int/boolean 基本类型）--------------------

    private int roomId = 0;
    private int rp_id = 0; // 抢的红包id
    private boolean IsLianMai = true;
    private int type = 1;
    private int page = 1; // 页码
    private int mStatus = 1;// 下麦时的状态，0时直接退出观看
    private int mIndex= 0; // 礼物分类标记，10000表示自己拥有的礼物
    private int openNumber = 0; // 盲盒已开过的次数
    private int giftIndex = 0;
    private int mIsAudience = 0;

    // ==================== 2. 方法区 ====================

    public void showHorizontalOperation(View view) {
        // The popup is pushed further down (130 instead of 70) when IsLianMai is true.
        int y = IsLianMai ? 130 : 70;
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .atView(view)
                .hasShadowBg(false)
                .offsetY(y)
                .asCustom(new CustomHorizontalOperationPopup(this, 1, IsLianMai, new CustomHorizontalOperationPopup.OnClickMonitorListener() {
                    @Override
                    public void onClickfeedback() {

                        Bundle bundle=new Bundle();
                        startActivity(FeedbackActivity.class,bundle);

                    }

                    @Override
                    public void onClickCg() {
                        IMManager.getInstance().sendLiveNotice(roomId, 14, mRoomQueryBean.getUserId(), "1");
                    }

                    @Override
                    public void onClickzh() {

                    }

                    @Override
                    public void onClickclose() {

                        setIsFollow();
                    }

                    @Override
                    public void onClickSmallWindow() {
                        ApplyFloatViewPower();
                    }

                })).show();
    }

    /**
     * 申请悬浮窗权限
     */
    private void ApplyFloatViewPower() {
        // With overlay permission, the viewer leaves the room first, then event 1028 carries the
        // room id, type and avatar for the small window.
        if (CommonUtils.checkDrawOverlaysPermission(this, false)) {
            mPresenter.setViewerQuit(roomId,mIsAudience);
            ApplyFloatbean applyFloatbean = new ApplyFloatbean();
            applyFloatbean.setRoom_id(roomId);
            applyFloatbean.setType(mRoomQueryBean.getType());
            applyFloatbean.setUrl(mRoomQueryBean.getAvatar());
            EventBusUtils.post(new EventMessage<>(1028, applyFloatbean));
        } else {
            showToast("请打开悬浮窗权限，才能小窗口播放哦");
            // This only opens the system overlay settings for this package; nothing is posted, so
            // the user must tap the small-window option again after granting.
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * 热门弹窗
     */
    private void showUpperHotView() {
        // Both beans are required because the popup is built from the hot data and the room's like
        // value.
        if (mChatRoomHotBean == null) {
            return;
        }
        if (mRoomQueryBean==null){
            return;
        }
        mUpper = new UpperHotDoorBottom(this, mChatRoomHotBean, mRoomQueryBean.getLike());
        new XPopup.Builder(this).hasShadowBg(false).moveUpToKeyboard(false)
                .asCustom(mUpper).show();
        mUpper.setPayClickListener(new UpperHotDoorBottom.OnPayClickListener() {
            @Override
            public void onClickPay(int popularityId, int amount) {
                // Payment is only requested with a network; otherwise a toast is shown and nothing
                // is sent.
                if (CommonUtils.isNetworkConnected()) {
                    mPresenter.setChatRoomToHeatPay(popularityId, amount, roomId);

                } else {
                    showNoNetworkToast();
                }
            }
        });
    }

    private ApplyLianmaiBottomPopup mApply;

    /**
     * 连麦申请弹窗
     */
    private void showButBubbleAttach(View view) {

        if (mRoomQueryBean == null) {
            return;
        }
        // Only mRoomQueryBean is checked above; mViewerDataBena and mUser must already be set or
        // this popup throws.
        mApply = new ApplyLianmaiBottomPopup(this, mViewerDataBena.getIsHoney(), type, 1, new ApplyLianmaiBottomPopup.OnConfirmListener() {

            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.getApplicationList(roomId, page);

            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request, so the first load-more asks for page 2.
                page++;
                mPresenter.getApplicationList(roomId, page);

            }

            @Override
            public void onRelaApply() {
                // The checks run in order (avatar, profile, real name), and only the first missing
                // one shows its popup, so the user fixes one at a time.
                if (mUser.getHas_avatar() == 0) {
                    new XPopup.Builder(BlindDateAudienceLiveActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new LoginPopup(BlindDateAudienceLiveActivity.this)).show();
                } else if (mUser.getHas_profile() == 0) {
                    new XPopup.Builder(BlindDateAudienceLiveActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new PerfectDataPopup(BlindDateAudienceLiveActivity.this)).show();
                } else if (mUser.getIs_real() == 0) {

                    new XPopup.Builder(BlindDateAudienceLiveActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new RealNameAuthenticationPopup(BlindDateAudienceLiveActivity.this)).show();
                } else {
                    if (mEntr == null) {
                        return;
                    }

                    int gender = mUser.getGender();
                    switch (gender) {
                        case 1:
                            // Gender 1 checks seat index 1 and gender 2 checks seat index 2; a
                            // non-zero userId means the seat is taken. Any other gender skips the
                            // check and still applies. The member list needs at least three
                            // entries or get() throws.
                            if (mRoomQueryBean.getMemberList().get(1).getUserId() != 0) {
                                showToast("麦位使用中...");

                                return;
                            }
                            break;
                        case 2:
                            if (mRoomQueryBean.getMemberList().get(2).getUserId() != 0) {
                                showToast("麦位使用中...");

                                return;
                            }

                            break;
                    }
                    // The application is sent before the popup is dismissed, so the dismiss
                    // happens even if the request later fails.
                    mPresenter.setHandleApplication(roomId, type);
                    mApply.dismiss();
                }
            }


            @Override
            public void onRealGuard(int pos) {

                // This path requires only a profile and an avatar, not real-name verification, and
                // it uses the same seat index per gender as onRelaApply.
                if (mUser.getHas_profile() == 1 && mUser.getHas_avatar() == 1) {

                    int gender = mUser.getGender();
                    switch (gender) {
                        case 1:
                            if (mRoomQueryBean.getMemberList().get(1).getUserId() != 0) {
                                showToast("麦位使用中...");

                                return;
                            }

                            mApply.dismiss();

                            break;
                        case 2:

                            if (mRoomQueryBean.getMemberList().get(2).getUserId() != 0) {
                                showToast("麦位使用中...");

                                return;
                            }
                            break;
                    }
                } else {
                    new XPopup.Builder(BlindDateAudienceLiveActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new PerfectDataPopup(BlindDateAudienceLiveActivity.this)).show();
                }


            }

            @Override
            public void onLowerWheat() {

                // A status of 0 leaves the room as a viewer outright; any other status runs the
                // normal step-down path instead.
                if (mStatus==0){
                    mPresenter.setViewerQuit(roomId,mIsAudience);
                }else {
                    showStreamQuitSuccess();
                }

            }

        });


        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // The page is reset before every show, so the list always starts at page 1
                        // even after earlier load-more calls.
                        page = 1;
                        mPresenter.getApplicationList(roomId, page);
                    }
                })
                .asCustom(mApply).show();

    }

    private GiftBottomPopup giftBottomPopup;

    /**
     * 礼物列表弹窗
     */
    private void showGiftView(String title, String subheading, int user_id) {
        mIndex = 0;

        giftBottomPopup = new GiftBottomPopup(this, mBeginBean, title, subheading, user_id, null);
        giftBottomPopup.setOnAnnounceClickListener(new GiftBottomPopup.OnAnnounceClickListener() {

            @Override
            public void onClickData(int user_id2) {
                // The second argument is 1 when the clicked user is the room owner and 0
                // otherwise.
                if ( mRoomQueryBean.getUserId().equals(user_id2)) { //点击的是否是房主
                    showUserPopupo(user_id, 1);
                } else {
                    showUserPopupo(user_id, 0);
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
            public void onClickByCategory(int position) {

                // The category id 10000 marks the user's own gifts, which come from a separate
                // list; giftIndex is left at the last normal category in that case.
                if (mBeginBean.getPropCategories().get(position).getId() == 10000) {
                    mIndex = 10000;
                    mPresenter.getListOwnGift();
                } else {
                    mIndex = 0;
                    giftIndex = position;
                    mPresenter.getListByCategory(mBeginBean.getPropCategories().get(position).getId());
                }

            }

            @Override
            public void onConfirmGift(int type, int optional, int gift_id, String grade_rate, String url, String price, String total_price) {
                if (type == 1) {
                    // The price must be an integer string, otherwise parseInt throws
                    // NumberFormatException.
                    mPresenter.getAllStreamerList(gift_id, Integer.parseInt(price), roomId);
                } else {
                    if (gift_id == Constants.BLINDBOX) {
                        // The balance is checked on the client against the box price, for example
                        // a balance of 50 against a price of 60 opens the recharge view.
                        if (mUser.getBal_diamond() < Integer.parseInt(price)) {
                            showToast("余额不足，请充值");
                            showRechargeView();
                        } else {
                            // The stored open count is sent with each request; it is read from
                            // SPUtils, not from openNumber's previous value.
                            openNumber = sp.getInt("open_number");
                            System.out.println("开盲盒：" + openNumber + "次--" + price);
                            mPresenter.setChatRoomSurpriseBox(openNumber, price, optional);
                        }
                    } else {

                        // mIndex only ever holds 0 or 10000 here, so the flag sent is 0 for a
                        // category gift and 1 when the owned-gifts tab is selected.
                        mPresenter.setHandleGiveGift(roomId, gift_id, optional, mIndex == 0 ? mIndex : 1, 0);
                    }

                }
            }

            @Override
            public void onClickRedEnvelopes() {
                showRedEnvelopesView();
            }

        });
        new XPopup.Builder(this)
                .hasShadowBg(false).moveUpToKeyboard(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // The first category is loaded on show, so getPropCategories() must hold
                        // at least one entry.
                        mPresenter.getListByCategory(mBeginBean.getPropCategories().get(0).getId());
                        giftBottomPopup.showAddFriends(true);
                        giftBottomPopup.setRoomType(roomId,0);

                    }
                })
                .asCustom(giftBottomPopup).show();
    }

    private SendRedEnvelopesPopup sendRedView;

    /**
     * 打开送红包的弹窗
     */
    private void showRedEnvelopesView() {
        sendRedView = new SendRedEnvelopesPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(false).moveUpToKeyboard(true)
                .asCustom(sendRedView).show();

        sendRedView.setOnClickSendListener(new SendRedEnvelopesPopup.OnClickSendListener() {
            @Override
            public void onClickCSend(int total_amount, int count) {
                // The local balance is checked first; a total larger than the balance goes to
                // recharge without a request.
                if (mUser.getBal_diamond() < total_amount) {
                    showToast("余额不足，请充值");
                    showRechargeView();
                    return;
                }
                mPresenter.setChatRoomCreateRedPackage(roomId, total_amount, count);
            }
        });

    }

    @Override
    public void showChatRoomCreateRedPackageSuccess(int total_amount) {
        if (sendRedView != null) {
            sendRedView.dismiss();
        }
        // The local balance is reduced only after the server confirms, for example 200 minus a 50
        // packet leaves 150, and it is saved before the gift popup is refreshed.
        mUser.setBal_diamond(mUser.getBal_diamond() - total_amount);
        mUser.save();
        if (giftBottomPopup != null) {
            giftBottomPopup.setMoney(mUser.getBal_diamond());
        }
    }

    private GrabRedEnvelopePopup mGrabview;

    private void shouwGrabRedEnvelopePopup() {
        // A red package id of 0 means the room has none, so no popup is built.
        if (mRoomQueryBean.getRedPackage() == 0) {
            return;
        }
        mGrabview = new GrabRedEnvelopePopup(this);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        if (mRoomQueryBean != null) {
                            mPresenter.getChatRoomGetRedPackageInfo(mRoomQueryBean.getRedPackage());
                        }

                    }
                })
                .asCustom(mGrabview).show();

        mGrabview.setOnClickGrabListener(new GrabRedEnvelopePopup.OnClickGrabListener() {
            @Override
            public void onClickGrab(int id) {
                // rp_id keeps the id of the package being grabbed.
                rp_id = id;
                mPresenter.setChatRoomReceiveRedPackage(id);
            }

            @Override
            public void onClickDelete(int id) {

            }


            @Override
            public void onClickData() {
                statReceiveRedEnvelope();
            }
        });
    }

    @Override
    public void showRedPackageInfoSuccess(RedPackageInfoBean redPackageInfoBean, int whethergrab) {
        // This assumes the grab popup was created by shouwGrabRedEnvelopePopup before the info
        // arrived.
        mGrabview.setData(redPackageInfoBean, whethergrab);
    }

    @Override
    public void showReceiveRedPackageSuccess(ReceiveRedPackageBean redPackageBean) {
        if (redPackageBean.getIsSuccessful()) {
            // A successful grab adds the amount to the local balance and saves it, for example 100
            // plus 20 gives 120.
            mUser.setBal_diamond(mUser.getBal_diamond() + redPackageBean.getAmount());
            mUser.save();
            statReceiveRedEnvelope();
            if (mGrabview != null) {
                mGrabview.dismiss();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
            }
        } else {
            // On a failed grab the popup stays open and switches to its failure view.
            mGrabview.showfailView();
        }
    }


}
