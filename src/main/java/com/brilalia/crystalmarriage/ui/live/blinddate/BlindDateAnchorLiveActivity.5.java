package com.brilalia.crystalmarriage.ui.live.blinddate;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import butterknife.BindView;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAnchorLiveContract;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.DailyStatisticsBean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.dialog.DailyStatisticsBottomPopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GrabRedEnvelopePopup;
import com.brilalia.crystalmarriage.dialog.NewUserPopup;
import com.brilalia.crystalmarriage.dialog.PropBottomPopup;
import com.brilalia.crystalmarriage.dialog.SendRedEnvelopesPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAnchorLivePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlindDateAnchorLiveActivity extends BaseActivity<BlindDateAnchorLivePresenter> implements BlindDateAnchorLiveContract.View, PayResultListener {

    @Override
    public void showToPaySuccess(VipToPayBean bean) {
        // payType is set before payment starts so the later pay result can tell which purchase it
        // belongs to: 1 opens the room, 2 is a heat top-up.
        payType = 1;
        // Any payment type other than "alipay", including null, takes the WeChat route with that
        // bean's WeChat parameters.
        if ("alipay".equals(bean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, bean.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "", bean.getWxPayParams());
        }
    }

    @Override
    public void showChatRoomHotSuccess(ChatRoomHotBean bean) {
        mChatRoomHotBean = bean;
    }

    @Override
    public void showChatRoomToHeatPaySuccess(VipToPayBean bean) {
        // Same split as the room purchase, but marked 2 so the result is treated as a heat top-up.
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
    public void showChatRoomCreateRedPackageSuccess(int money) {
        if (sendRedView != null) {
            sendRedView.dismiss();
        }
        // The local balance is reduced by the amount sent and saved, mirroring the deduction; for
        // example 500 - 120 leaves 400 - 20 = 380. The gift panel is then refreshed with the new
        // balance.
        mUser.setBal_diamond(mUser.getBal_diamond() - money);
        mUser.save();
        if (giftBottomPopup != null) {
            giftBottomPopup.setMoney(mUser.getBal_diamond());
        }
    }

    private SendRedEnvelopesPopup sendRedView;

    @Override
    public void showRedPackageInfoSuccess(RedPackageInfoBean bean, int position) {
        mGrabview.setData(bean, position);
    }

    private GrabRedEnvelopePopup mGrabview;

    @Override
    public void showReceiveRedPackageSuccess(ReceiveRedPackageBean bean) {
        if (bean.getIsSuccessful()) {
            statReceiveRedEnvelope();
            if (mGrabview != null) {
                mGrabview.dismiss();
                // The amount is credited locally only when the grab popup still exists. A balance
                // of 380 plus 50 received becomes 430.
                mUser.setBal_diamond(mUser.getBal_diamond() + bean.getAmount());
                mUser.save();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
            }
        } else {
            mGrabview.showfailView();
        }
    }

    @Override
    public void showEngineEventListenerSuccess(RCRTCParamsType.RCRTCKickedReason reason) {
        // Only IM_DISCONNECTED is handled; every other kick reason is ignored here.
        switch (reason) {
            case IM_DISCONNECTED:
                // The dialog can't be dismissed by touching outside, so the close request is sent
                // only through the confirm button.
                new XPopup.Builder(BlindDateAnchorLiveActivity.this).
                        isDestroyOnDismiss(true).
                        dismissOnTouchOutside(false)
                        .asConfirm("提示", "系统监测到设备网络异常引起连接超时，已自动关播", null, "我知道了", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //点击了我知道了之后强制关闭直播
                                mPresenter.setClose(roomId, "normal");
                            }
                        }, null, true).show();
                break;
        }
    }

    @Override
    public void showStickerListBySystemSuccess(List<StickerListBean> mData) {
        mPropView.setData(mData);
    }

    @Override
    public void showStickerListBySelfSuccess(List<StickerListBean> mSelfData) {
        mPropView.setData(mSelfData);
    }

    @Override
    public void showSpecialGuestPayingSuccess() {
        // This notice goes out before isTimer is set to 1 below, so it carries the previous value
        // (0 on a first start). Moving the assignment above it changes what is sent.
        IMManager.getInstance().sendLiveNotice(roomId, 16, isTimer, "");
        livePlayAnchorTop.getTimerView().setBase(SystemClock.elapsedRealtime());
        livePlayAnchorTop.getTimerView().start();
        // This runs right after setBase, so the difference is about 0 ms and hour is 0, giving the
        // format "00:%s". The division yields whole minutes: 90000 ms would give 1 and "01:%s".
        int hour = (int) ((SystemClock.elapsedRealtime() - livePlayAnchorTop.getTimerView().getBase()) / 1000 / 60);
        livePlayAnchorTop.getTimerView().setFormat("0" + String.valueOf(hour) + ":%s");
        Drawable drawable = getResources().getDrawable(R.mipmap.suspend);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        livePlayAnchorTop.getTimerView().setCompoundDrawables(null, null, drawable, null);
        isTimer = 1;
        showToast("已开始计费");
        // The range counter is zeroed before startTimer so counting begins from this start of
        // billing.
        mRangeTime = 0;
        startTimer();
    }

    @Override
    public void showTaskDailyBonusTaskSuccess(DailyStatisticsBean mData) {
        new XPopup.Builder(this).
                isDestroyOnDismiss(true).
                asCustom(new DailyStatisticsBottomPopup(this, mData))
                .show();
    }

    @Override
    public void showUserProfileSuccess(UserProfile mData, int agoraId) {
        // Without room data the flags can't be computed, so no popup is shown.
        if (mRoomQueryBean == null) {
            return;
        }
        // These are fields shared by every profile popup, so they are cleared before each lookup.
        // Otherwise a previous user's state would leak into this one.
        isUserLianMai = false;
        isAdmin = false;
        IsDumbExpire = false;
        //判断是否连麦
        for (int i = 0; i < mRoomQueryBean.getMemberList().size(); i++) {
            if (mRoomQueryBean.getMemberList().get(i).getUserId().equals(mData.getUserId())) {
                isUserLianMai = true;
                break;
            }
        }
        for (int i = 0; i < mRoomQueryBean.getChatList().size(); i++) {
            if (mRoomQueryBean.getChatList().get(i).getUserId().equals(mData.getUserId())) {
                isUserLianMai = true;
                break;
            }
        }
        for (int i = 0; i < mRoomQueryBean.getAdminList().size(); i++) {
            if (mRoomQueryBean.getAdminList().get(i).equals(mData.getUserId())) {
                isAdmin = true;
                break;
            } else {
                isAdmin = false;
            }
        }
        // Only the presence of the user id as a key matters here; the stored nickname is not read.
        if (mWheatMic.get(mData.getUserId()) != null) {
            isClose = true;
        } else {
            isClose = false;
        }
        for (Integer i : mEstoppel) {
            if (i.equals(mData.getUserId())) {
                IsDumbExpire = true;
                break;
            }
        }
        mNewUserPopup = new NewUserPopup(this, mData, isAnchor, false, isUserLianMai, isAdmin, isClose, agoraId, IsDumbExpire, 0);
        mNewUserPopup.setOnClickUserPopListener(new NewUserPopup.OnClickUserPopListener() {
            @Override
            public void onClickChat(int id, String name) {
                //点击聊天
                showInputPopup("@" + name);
            }

            @Override
            public void onClickInvitation(UserProfile userData) {
                //点击连麦
                String mContent = "确认邀请" + userData.getNickname() + "上麦？";
                new XPopup.Builder(BlindDateAnchorLiveActivity.this).
                        isDestroyOnDismiss(true).
                        asConfirm("提示", mContent,
                                "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        int gender = userData.getGender();
                                        switch (gender) {
                                            case 1:
                                                // A seat whose userId is 0 is free. Gender 1 checks
                                                // seat index 1 and gender 2 checks index 2, so the
                                                // member list needs at least three entries. Any
                                                // other gender skips the seat check.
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
                                        mNewUserPopup.dismiss();
                                        //发送上麦邀请通知
                                        IMManager.getInstance().sendLiveNotice(roomId, 2, userData.getUserId(), "");
                                        //等待连麦 dialog
                                        if (loadingPopup == null) {
                                            loadingPopup = (LoadingPopupView) new XPopup.Builder(BlindDateAnchorLiveActivity.this)
                                                    .isDarkTheme(true)
                                                    .dismissOnBackPressed(false)
                                                    .dismissOnTouchOutside(false)
                                                    .hasShadowBg(false)
                                                    .asLoading("等待连麦中...").show();
                                        } else {
                                            loadingPopup.setTitle("等待连麦中...");
                                            loadingPopup.show();
                                        }
                                        // If the dialog is still open after 15000 ms (15 s), it
                                        // closes and the no-response toast is shown.
                                        loadingPopup.delayDismissWith(15000, new Runnable() {
                                            @Override
                                            public void run() {
                                                showToast("对方无响应");
                                            }
                                        });
                                    }
                                }, null, false).show();
            }

            @Override
            public void onClickBm(int id) {
                //点击闭麦
                IMManager.getInstance().sendLiveNotice(roomId, 11, id, "");
            }

            @Override
            public void onClickGls(int id, boolean isSet) {
                //点击设置/取消管理员
                int role = 1;
                // Role 1 removes the admin and 2 sets one. The same value goes to the server and,
                // as a string, into the room notice.
                if (isSet) {
                    role = 2;
                }
                mPresenter.setRoomAdmin(id, role);
                IMManager.getInstance().sendLiveNotice(roomId, 12, id, String.valueOf(role));
            }

            @Override
            public void onClickLower(int user_id) {
                //点击下麦
                new XPopup.Builder(BlindDateAnchorLiveActivity.this).
                        isDestroyOnDismiss(true).asConfirm("提示", "是否拉对方下麦？", "取消",
                        "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                IMManager.getInstance().sendLiveNotice(roomId, 7, user_id, "");
                            }
                        }, null, false).show();
            }

            @Override
            public void onClickForbidden(int userId) {
                //点击禁言或解散禁言
                if (mEstoppel.contains(userId)) {
                    // Searches by position because remove on a List<Integer> with an int argument
                    // removes by index, not by value. Only the first matching entry is removed.
                    for (int i = 0; i < mEstoppel.size(); i++) {
                        if (mEstoppel.get(i).equals(userId)) {
                            mEstoppel.remove(i);
                            //解除禁言
                            mPresenter.setBeQuiet(roomId, userId, 2);
                            break;
                        }
                    }
                } else {
                    mEstoppel.add(userId);
                    mPresenter.setBeQuiet(roomId, userId, 1);
                }
                // The same notice code is sent for both muting and unmuting. Receivers get no role
                // or state in the last argument here.
                IMManager.getInstance().sendLiveNotice(roomId, 10, userId, "");
            }

            @Override
            public void onClickBlock(int user_id) {
                //点击拉黑
                new XPopup.Builder(BlindDateAnchorLiveActivity.this).
                        isDestroyOnDismiss(true).asConfirm("提示", "是否拉黑对方？", "取消",
                        "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.setBlacklist(user_id, 1);
                                IMManager.getInstance().sendLiveNotice(roomId, 9, user_id, "");
                            }
                        }, null, false).show();
            }

            @Override
            public void onClickKick(int user_id) {
                //点击踢出房间
                new XPopup.Builder(BlindDateAnchorLiveActivity.this).
                        isDestroyOnDismiss(true).asConfirm("提示", "是否踢出房间？", "取消",
                        "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.setKickOut(roomId, user_id);
                                IMManager.getInstance().sendLiveNotice(roomId, 8, user_id, "");
                            }
                        }, null, false).show();
            }

            @Override
            public void onClickWarning(int id) {
                //警告
                CommonUtils.showWarningWords(BlindDateAnchorLiveActivity.this, roomId, id);
            }

            @Override
            public void onClickIsFollow(UserProfile mUserData) {
                //点击关注
                mPresenter.setUserFollow(mUserData.getUserId());
            }

            @Override
            public void onClickIsFriends(UserProfile mUserData) {
                //点击加好友
                mPresenter.setHandleGiveGift(roomId, 10049, mUserData.getUserId(), 0, 0);
            }

            @Override
            public void onClickBeloworSystemBlacklist(int blacklistId, String type, String content) {
            }

            @Override
            public void onClickSystemBlacklist(int blacklistId, String type, String content) {
            }

            @Override
            public void onClickGift(String nickName, String userImg, int id) {
                //点击赠送礼物
                showGiftView(nickName, userImg, id);
            }
        });
        // isDestroyOnDismiss is false so the same popup instance can still be dismissed from the
        // invite confirmation.
        new XPopup.Builder(this).isDestroyOnDismiss(false).dismissOnTouchOutside(false).asCustom(mNewUserPopup)
                .show();
    }

    @Override
    public void showBeQuietSuccess(int userId, BeQuietBean mBeQuietBean) {
        // The user id is added again after the server confirms the mute. The notice then carries
        // the returned mute details as JSON.
        mEstoppel.add(userId);
        IMManager.getInstance().sendLiveNotice(roomId, 10, userId, new Gson().toJson(mBeQuietBean));
    }

    @Override
    public void showListByCategory(List<ByCategoryListBean> mData) {
        if (giftBottomPopup != null) {
            giftBottomPopup.addData(mData);
            // Likes data is appended only when GiftStatus is 1 and the first gift tab (index 0) is
            // the one being loaded.
            if (GiftStatus == 1 && giftIndex == 0) {
                System.out.println("添加点赞礼物");
                giftBottomPopup.addLikesData();
            }
        }
    }

    private UserProfileBean mUser;
    private int roomId = 0;
    private int payType = 1;        //1是开通房间 2是冲热
    private int isTimer = 0;
    private long mRangeTime = 0;

    private ChatRoomHotBean mChatRoomHotBean;
    private RoomQueryBean mRoomQueryBean;
    private ArrayList<RCRTCVideoView> list;
    private boolean isUserLianMai = false;      //判断用户是否连麦
    private boolean isAdmin = false;      //判断用户是否是管理员
    private boolean isAnchor = true;      //是否房主
    private boolean isClose = false;      //是否被关麦
    private NewUserPopup mNewUserPopup;

    private GiftBottomPopup giftBottomPopup;                        //礼物列表框
    private PropBottomPopup mPropView;

    /**
     * Keyed by user id. A present key marks that user's mic as closed.
     */
    private Map<Integer, String> mWheatMic = new HashMap<>();       //用户被关闭麦位的昵称集合
    private int GiftStatus = 0;
    private int giftIndex = 0;
    private boolean IsDumbExpire = false;   //判断是否被禁言
    /**
     * User ids currently muted in this room, kept as a List so both contains and indexed removal
     * are used on it.
     */
    private List<Integer> mEstoppel = new ArrayList<>();

    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;
}
