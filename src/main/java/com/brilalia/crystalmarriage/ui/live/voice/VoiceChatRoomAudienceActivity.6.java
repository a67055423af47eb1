package com.brilalia.crystalmarriage.ui.live.voice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

import butterknife.BindView;
import cn.rongcloud.voiceroom.api.RCVoiceRoomEngine;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomCallback;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomAudienceContract;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.core.bean.VoiceUserdata;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.NewUserPopup;
import com.brilalia.crystalmarriage.dialog.VioceSelfSettingBottomPopup;
import com.brilalia.crystalmarriage.dialog.VoiveMemberSettingBottomPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomAudiencePresenter;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.RTCNotificationService;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音房观众端
 */
public class VoiceChatRoomAudienceActivity extends BaseActivity<VoiceChatRoomAudiencePresenter> implements VoiceChatRoomAudienceContract.View, PayResultListener {
    @BindView(com.brilalia.crystalmarriage.R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    // 房间号
    private int roomId = 0;
    // 麦位索引
    private int mPos = 0;
    // 语音房连麦集合
    private List<RCVoiceSeatInfo> mRCVoice = new ArrayList<>();
    // 用户信息
    private UserProfileBean mUser;
    private NewUserPopup mNewUserPopup; // 用户信息弹框
    private String garlandSrc = "";
    private boolean IsLianMai = true; // false表示在麦上
    private VoiceBeginBean mVoiceBeginBean; // 语音房信息
    private boolean isMyAdmin = false; // 是否是我的管理员
    private boolean isSadmin; // 是不是超管
    private GiftSVGAView gift_svga; // 礼物svga
    private GiftSVGAView mount_svga;
    private OpenBoxSvgaView openBoxSvga;
    private int mGender = 0;
    private boolean mInitial = false;

    /**
     * 个人信息弹框
     */
    @Override
    public void showUserProfileSuccess(UserProfile userProfile, int type) {
        // Type 8 only records the gender when the profile's id matches the one in mVoiceBeginBean,
        // and never opens a popup. This branch runs before the null check below, so
        // mVoiceBeginBean must already be set when type 8 arrives.
        if (type == 8) {
            if (userProfile.getUserId().equals(mVoiceBeginBean.getUserId())) {
                mGender = userProfile.getGender();
            }
            return;
        }
        if (mVoiceBeginBean == null) {
            return;
        }

        boolean isMic = false;//用户是否在麦上
        boolean isAdmin = false;//该用户是否是管理员
        boolean isClose = false; // 是否禁麦
        boolean isRoomBan=false; // 是否被禁言
        // Position stays 11 when the user holds no seat, and that value still reaches
        // kickSeatFromSeat through finalPosition.
        int position = 11;
        // This loop does not break, so if the same user appears on several seats, position takes
        // the last match.
        for (int i = 0; i < mRCVoice.size(); i++) {
            // Seat user ids are strings and empty seats have an empty id, so the profile id is
            // converted with String.valueOf before comparing.
            if (!TextUtils.isEmpty(mRCVoice.get(i).getUserId()) && mRCVoice.get(i).getUserId().equals(String.valueOf(userProfile.getUserId()))) {
                position = i;
                isMic = true;
            }
        }

        for (int i = 0; i < mVoiceBeginBean.getAdminList().size(); i++) {
            if (mVoiceBeginBean.getAdminList().get(i).equals(userProfile.getUserId())) {
                isAdmin = true;
            }
        }

        // This loop breaks at the first match, so isClose comes from the first seat holding the
        // user while position comes from the last.
        for (int i = 0; i < mRCVoice.size(); i++) {
            if (!TextUtils.isEmpty(mRCVoice.get(i).getUserId()) && mRCVoice.get(i).getUserId().equals(String.valueOf(userProfile.getUserId()))) {
                isClose = mRCVoice.get(i).isMute();
                break;
            }
        }
        for (Integer userId : mEstoppel) {
            if (userId.equals(userProfile.getUserId())) {
                isRoomBan = true;
            }
        }
        // The anonymous listener below can only capture effectively final locals, and isClose and
        // position are reassigned, so final copies are taken here.
        boolean finalIsClose = isClose;
        int finalPosition = position;
        // The popup gets a snapshot of mic, admin, mute and ban state, and its buttons act on that
        // snapshot even if seats change while it is open.
        mNewUserPopup = new NewUserPopup(this, userProfile, false, isMyAdmin, isMic, isAdmin, finalIsClose, type, isRoomBan,1);
        mNewUserPopup.setOnClickUserPopListener(new NewUserPopup.OnClickUserPopListener() {
            @Override
            public void onClickChat(int targetUserId, String targetNickname) {
                if (IsDumbExpire) {
                    showToast("您已被禁言");
                    return;
                }
                showInputPopup("@" + targetNickname);
            }

            @Override
            public void onClickBm(int targetUserId) { // 禁麦
                for (int i = 0; i < mRCVoice.size(); i++) {
                    if (!TextUtils.isEmpty(mRCVoice.get(i).getUserId()) && mRCVoice.get(i).getUserId().equals(String.valueOf(targetUserId))) {
                        // The seat index is looked up again at click time, but the new mute state
                        // is the inverse of the snapshot taken when the popup opened.
                        mPresenter.muteSeat(i, !finalIsClose);
                        break;
                    }
                }
            }

            @Override
            public void onClickLower(int targetUserId) { // 下麦
                new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否拉对方下麦？", "取消",
                                "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // This uses the seat position captured when the popup was
                                        // built, not a fresh lookup.
                                        mPresenter.kickSeatFromSeat(String.valueOf(targetUserId), finalPosition);
                                    }
                                }, null, false)
                        .show();
            }

            @Override
            public void onClickForbidden(int targetUserId) {
                // Removal goes by index in a loop because List<Integer>.remove(int) would treat
                // the user id as an index.
                if (mEstoppel.contains(targetUserId)) {
                    for (int i = 0; i < mEstoppel.size(); i++) {
                        if (mEstoppel.get(i).equals(targetUserId)) {
                            mEstoppel.remove(i);
                            // Code 2 lifts the ban and 1 sets it. mEstoppel is updated locally
                            // before the presenter call, so the popup state flips at once.
                            mPresenter.setBeQuiet(roomId, targetUserId, 2);
                            break;
                        }
                    }
                } else {
                    mEstoppel.add(targetUserId);
                    mPresenter.setBeQuiet(roomId, targetUserId, 1);
                }
                // 禁言消息
                IMManager.getInstance().sendLiveNotice(roomId, 10, targetUserId, "");
            }

            @Override
            public void onClickBlock(int targetUserId) {
                // 房间内黑名单
                new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否把对方加入黑名单？", "取消",
                                "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mPresenter.setBlacklist(targetUserId, 1);
                                        // 封禁用户
                                        IMManager.getInstance().sendLiveNotice(roomId, 9, targetUserId, "");
                                    }
                                }, null, false)
                        .show();
            }

            @Override
            public void onClickKick(int targetUserId) {
                mPresenter.kickUserFromRoom(String.valueOf(targetUserId));
                // The user is removed through the voice room engine and also reported to the
                // server with the room id.
                mPresenter.setKickOut(roomId, targetUserId);
            }

            @Override
            public void onClickWarning(int targetUserId) {
                CommonUtils.showWarningWords(VoiceChatRoomAudienceActivity.this, roomId, targetUserId);
            }

            @Override
            public void onClickInvitation(UserProfile userProfile) {

            }

            @Override
            public void onClickIsFollow(UserProfile userProfile) {
                mPresenter.setUserFollow(userProfile.getUserId(), false);
            }

            @Override
            public void onClickIsFriends(UserProfile userProfile) {
                mPresenter.setHandleGiveGift(roomId, 10049, userProfile.getUserId(), 1, 0,0);
            }

            @Override
            public void onClickGift(String targetAvatar, String targetName, int targetUserId) {
                showGiftView(targetAvatar, targetName, targetUserId);
            }

            @Override
            public void onClickGls(int targetUserId, boolean glsState) {

            }

            @Override
            public void onClickSystemBlacklist(int targetUserId, String targetName, String targetAvatar) {
                mPresenter.setBanUser(targetUserId, targetName, targetAvatar,1);
            }

            @Override
            public void onClickBeloworSystemBlacklist(int targetUserId, String targetName, String targetAvatar) {
                mPresenter.setBanUser(targetUserId, targetName, targetAvatar,2);
            }
        });

        // The popup is not destroyed on dismiss, so mNewUserPopup stays usable until the next
        // profile replaces it.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                    }
                })
                .asCustom(mNewUserPopup)
                .show();
    }

    /**
     * 礼物面板
     */
    private GiftBottomPopup giftBottomPopup;

    /**
     * 获取礼物分类列表信息
     */
    @Override
    public void showListByCategory(List<ByCategoryListBean> byCategoryListBeans) {
        // Categories that arrive before giftBottomPopup exists are dropped.
        if (giftBottomPopup != null) {
            giftBottomPopup.addData(byCategoryListBeans);
            // The likes entry is added only when GiftStatus is 1 and giftIndex is 0.
            if (GiftStatus == 1 && giftIndex == 0) {
                System.out.println("添加点赞礼物");
                giftBottomPopup.addLikesData();
            }
        }
    }

    @Override
    public void showBulletSuccess(String bullet, BrowseDeductionBean browseDeductionBean) {
        // Local balances are overwritten from the deduction response and saved before the bullet
        // message is sent.
        mUser.setBal_coin(browseDeductionBean.getUserCoins());
        mUser.setBal_diamond(browseDeductionBean.getUserDiamonds());
        mUser.save();
        // 发送弹幕
        IMManager.getInstance().sendChatRoomNews(roomId + "", 4, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), bullet, "", 0, 0, isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
        // The sender's own bullet is added to the local view directly after sending.
        liveBulle.addDM(mUser.getNickname(), bullet, mUser.getAvatar());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On the close dialog path, stop, stopDraTimer and stopTimer already ran before finish, so
        // they run twice and must tolerate repeat calls.
        stop();
        stopDraTimer();
        mount_svga.stopSVGAView();
        mount_svga.setRelease();
        gift_svga.setRelease();
        gift_svga.stopSVGAView();
        openBoxSvga.stopSVGAView();
        stopService(new Intent(this, RTCNotificationService.class));
        // The pay singleton must drop this listener, or it keeps a reference to the destroyed
        // activity.
        PayListenerUtils.getInstance(this).removeListener(VoiceChatRoomAudienceActivity.this);
        stopTimer();
    }

    /**
     * When true, onClickChat shows a toast and no input popup opens.
     */
    private boolean IsDumbExpire = false; // 是否被禁言

    // 禁言列表
    private List<Integer> mEstoppel = new ArrayList<>();

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean returnValue;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    // Before mInitial is set, back closes the screen at once. Afterwards it goes
                    // through setIsFollow instead of the close dialog.
                    if (!mInitial) {
                        finish();
                        returnValue = true;
                    } else {
                        setIsFollow();
                        returnValue = true;
                    }
                } else {
                    returnValue = super.onKeyUp(keyCode, event);
                }
                break;
            default:
                returnValue = super.onKeyUp(keyCode, event);
                break;
        }
        return returnValue;
    }

    /**
     * 弹出框
     */
    private void showCloseDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asConfirm("提示", "是否确认退出语聊房？", "取消",
                        "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // A user on a seat must release the seat first, and the exit steps
                                // run only after leaveSeat reports success.
                                if (!IsLianMai) {
                                    // 连麦
                                    RCVoiceRoomEngine.getPlugin().leaveSeat(true, true, new RCVoiceRoomCallback() {
                                        @Override
                                        public void onSuccess() {
                                            IMManager.getInstance().quitRomm(roomId + "");
                                            mPresenter.leaveRoom();
                                            mPresenter.viewerQuit(roomId);
                                            startActivity(MainActivity.class);
                                            stop();
                                            stopDraTimer();
                                            stopTimer();
                                            finish();
                                        }

                                        @Override
                                        public void onError(int i, String s) {

                                        }
                                    });
                                } else {
                                    // 观众
                                    IMManager.getInstance().quitRomm(roomId + "");
                                    mPresenter.leaveRoom();
                                    mPresenter.viewerQuit(roomId);
                                    startActivity(MainActivity.class);
                                    stop();
                                    stopDraTimer();
                                    stopTimer();
                                    finish();
                                }
                            }
                        }, null, false)
                .show();

    }

    private int GiftStatus = 0;
    private int giftIndex = 0;


    /**
     * Muting here uses mPos, not an index read from rcVoiceSeatInfo, so mPos must hold this user's
     * seat.
     */
    private void showSelf(RCVoiceSeatInfo rcVoiceSeatInfo) {
        VioceSelfSettingBottomPopup vioceSelfSettingBottomPopup = new VioceSelfSettingBottomPopup(this, rcVoiceSeatInfo);
        vioceSelfSettingBottomPopup.setOnConfirmListener(new VioceSelfSettingBottomPopup.OnConfirmListener() {
            @Override
            public void onConOutOfSeat() {
                mPresenter.leaveSeat();
            }

            @Override
            public void sendGift() {
                // The gift panel opens with the current user as the target.
                showGiftView(mUser.getAvatar(), mUser.getNickname(), mUser.getUser_id());
            }

            @Override
            public void onConMuteSelf(boolean muted) {
                mPresenter.muteSeat(mPos, muted);
            }
        });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(vioceSelfSettingBottomPopup)
                .show();
    }

    private void showOtherPop(RCVoiceSeatInfo rcVoiceSeatInfo, final int seatIndex) {
        if (mVoiceBeginBean == null) {
            return;
        }
        // With no admin list, no popup opens.
        if (mVoiceBeginBean.getAdminList() == null) {
            return;
        }
        boolean isAdmin = false;
        for (int i = 0; i < mVoiceBeginBean.getAdminList().size(); i++) {
            // Integer.parseInt throws on an empty or non-numeric id, so this must only be called
            // for an occupied seat.
            if (mVoiceBeginBean.getAdminList().get(i).equals(Integer.parseInt(rcVoiceSeatInfo.getUserId()))) {
                isAdmin = true;
            }
        }
        VoiveMemberSettingBottomPopup voiveMemberSettingBottomPopup = new VoiveMemberSettingBottomPopup(this, isAdmin, isMyAdmin, rcVoiceSeatInfo, seatIndex, 1);

        voiveMemberSettingBottomPopup.setOnConfirmListener(new VoiveMemberSettingBottomPopup.OnConfirmListener() {
            @Override
            public void kickUserFromSeat(String userId) {
                mPresenter.kickSeatFromSeat(userId, seatIndex);
            }

            @Override
            public void setSeatMuteByUserId(int userId, boolean isMuted) {
                mPresenter.muteSeat(userId, isMuted);
            }

            @Override
            public void clickSettingAdmin(RCVoiceSeatInfo userId, boolean gls) {

            }

            @Override
            public void kickUserFromRoom(String userId) {
                mPresenter.kickUserFromRoom(userId);
            }

            @Override
            public void closeSeat(int userId, boolean gls) {

            }

            @Override
            public void sendGift(int userId, RCVoiceSeatInfo rcVoiceSeatInfo) {
                // The seat's extra must hold JSON with avatar and nickname, since the gift
                // target's details come from it rather than from a profile call.
                VoiceUserdata voiceUserdata = new Gson().fromJson(rcVoiceSeatInfo.getExtra(), VoiceUserdata.class);
                showGiftView(voiceUserdata.getUserAvatar(), voiceUserdata.getUserNickname(), Integer.parseInt(rcVoiceSeatInfo.getUserId()));
            }

            @Override
            public void homepage(String userId) {
                // Type 0 opens the full profile popup through showUserProfileSuccess.
                showUserPopupo(Integer.parseInt(userId), 0);
            }
        });

        new XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(voiveMemberSettingBottomPopup)
                .show();
    }

}
