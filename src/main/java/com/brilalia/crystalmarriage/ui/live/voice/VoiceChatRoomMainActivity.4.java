package com.brilalia.crystalmarriage.ui.live.voice;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomMainContract;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.core.bean.VoiceUserdata;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.NewUserPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomMainPresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.RCAudioPlayManager;
import com.brilalia.crystalmarriage.utils.RTCNotificationService;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTaskHandler;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;

import java.util.ArrayList;
import java.util.List;

public class VoiceChatRoomMainActivity extends BaseActivity<VoiceChatRoomMainPresenter> implements VoiceChatRoomMainContract.View,PayResultListener {
    private SPUtils sp;
    private int roomId = 0;
    private Gson mGson;
    private List<RCVoiceSeatInfo> mData = new ArrayList<>();
    //存放真正的麦位信息
    private List<RCVoiceSeatInfo> mRCVoice = new ArrayList<>();
    OpenBoxSvgaView openBoxSvga;
    private NewUserPopup mNewUserPopup;
    private int mIndex = 0;
    private UserProfileBean mUser;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;
    private GiftSVGAView gift_svga;
    private GiftSVGAView mount_svga;
    private String garlandSrc = "";
    //房间数据
    private VoiceBeginBean mVoiceBeginBean;
    private GiftBottomPopup giftBottomPopup;
    private int GiftStatus = 0;
    private int giftIndex = 0;
    @BindView(R.id.tv_number_anim)
    TextView animNumberTv;
    /**
     * User ids this screen has banned from chatting; onClickForbidden toggles membership, and the
     * user card reads it to show the ban state.
     */
    private List<Integer> mEstoppel = new ArrayList<>();

    /**
     * Builds the user card for a tapped user. It works out whether they hold a seat, whether they
     * are a room admin, whether their seat is muted and whether they are banned from chatting,
     * then wires each card action to the presenter and an IM notice.
     */
    @Override
    public void showUserProfileSuccess(UserProfile mDatas) {
        // k stays 11 when the user holds no seat, and that value is what onClickLower passes as
        // the seat index. The loop does not break, so if the id is found more than once the last
        // seat wins.
        int k = 11;
        boolean m = false;
        boolean n = false;
        for (int i = 0; i < mRCVoice.size(); i++) {
            if (!TextUtils.isEmpty(mRCVoice.get(i).getUserId()) && mRCVoice.get(i).getUserId().equals(String.valueOf(mDatas.getUserId()))) {
                k = i;
                m = true;
            }
        }
        for (int i = 0; i < mVoiceBeginBean.getAdminList().size(); i++) {
            boolean b = mVoiceBeginBean.getAdminList().get(i).equals(mDatas.getUserId());
            if (b) {
                n = true;
                break;
            }
        }
        // Seat mute state, taken from the first seat that holds this user. It stays false when
        // they are not seated.
        boolean isClose = false;
        for (int i = 0; i < mRCVoice.size(); i++) {
            if (!TextUtils.isEmpty(mRCVoice.get(i).getUserId()) && mRCVoice.get(i).getUserId().equals(String.valueOf(mDatas.getUserId()))) {
                if (mRCVoice.get(i).isMute()) {
                    isClose = true;
                } else {
                    isClose = false;
                }
                break;
            }
        }
        int finalK = k;
        // Chat ban state comes from mEstoppel, which is separate from the seat mute above.
        boolean finalIsClose = false;
        for (int i : (List<Integer>) mEstoppel) {
            if (i == mDatas.getUserId()) {
                finalIsClose = true;
                break;
            }
        }
        // Captured once here, so the mute toggle below flips the state as it was when the card
        // opened, not the seat's live state.
        boolean finalIsClose1 = isClose;
        mNewUserPopup = new NewUserPopup(this, mDatas, true, false, m, n, isClose, 0, finalIsClose, 0);
        mNewUserPopup.setOnClickUserPopListener(new NewUserPopup.OnClickUserPopListener() {
            @Override
            public void onClickChat(int mChatUserId, String mChatUserName) {
                showInputPopup("@" + mChatUserName);
            }

            @Override
            public void onClickInvitation(UserProfile mData) {
                String picker_seat_title = "确认邀请" + mData.getNickname() + "上麦？";
                //弹LoadingPopupView
                new XPopup.Builder(VoiceChatRoomMainActivity.this).isDestroyOnDismiss(true).asConfirm("提示", picker_seat_title, "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mNewUserPopup.dismiss();
                        mPresenter.pickUserToSeat(String.valueOf(mData.getUserId()));
                        // The loading popup is built once and reused, so a second invite only
                        // resets its title.
                        if (loadingPopup == null) {
                            loadingPopup = (LoadingPopupView) new XPopup.Builder(VoiceChatRoomMainActivity.this)
                                    .isDarkTheme(true)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .hasShadowBg(false)
                                    .asLoading("等待连麦中...")
                                    .show();
                        } else {
                            loadingPopup.setTitle("等待连麦中...");
                            loadingPopup.show();
                        }
                        // After 15000 ms the popup closes and the toast reports that the other
                        // side did not respond. This runs whether or not the pick succeeded.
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
            public void onClickBm(int mUserId) {
                for (int i = 0; i < mRCVoice.size(); i++) {
                    if (!TextUtils.isEmpty(mRCVoice.get(i).getUserId()) && mRCVoice.get(i).getUserId().equals(String.valueOf(mUserId))) {
                        // The seat is looked up by user id at click time, because the seat index
                        // can change after the card opens.
                        mPresenter.muteSeat(i, !finalIsClose1);
                        break;
                    }
                }
            }

            @Override
            public void onClickGls(int userId, boolean mIsManager) {
                // A user who is already an admin gets role 1, anyone else gets role 2. The same
                // role is sent to the room as notice 12.
                int roleId = mIsManager ? 2 : 1;
                mPresenter.setRoomAdmin(userId, roleId);
                IMManager.getInstance().sendLiveNotice(roomId, 12, userId, String.valueOf(roleId));
            }

            @Override
            public void onClickLower(int mUserId) {
                // The current user is never taken off a seat from their own card.
                if (!String.valueOf(mUserId).equals(mUser.getUser_id())) {
                    mPresenter.kickSeatFromSeat(String.valueOf(mUserId), finalK);
                }
            }

            @Override
            public void onClickForbidden(int mUserId) {
                // Toggle: an id already in the list is removed and unbanned (2), otherwise it is
                // added and banned (1).
                if (mEstoppel.contains(mUserId)) {
                    for (int i = 0; i < mEstoppel.size(); i++) {
                        if (mEstoppel.get(i).equals(mUserId)) {
                            mEstoppel.remove(i);
                            mPresenter.setBeQuiet(roomId, mUserId, 2);//解禁
                            break;
                        }
                    }
                } else {
                    mEstoppel.add(mUserId);
                    mPresenter.setBeQuiet(roomId, mUserId, 1);//禁言
                }
                // Notice 10 is sent on both ban and unban.
                IMManager.getInstance().sendLiveNotice(roomId, 10, mUserId, "");
            }

            @Override
            public void onClickBlock(int user_id) {
                String message = "是否拉黑对方？";

                new XPopup.Builder(VoiceChatRoomMainActivity.this).isDestroyOnDismiss(true).asConfirm("提示", message, "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.setBlacklist(user_id, 1);
                        IMManager.getInstance().sendLiveNotice(roomId, 9, user_id, "");
                    }
                }, null, false).show();
            }

            @Override
            public void onClickKick(int id) {
                // Records the kick on the server and also removes the user from the voice room.
                mPresenter.setKickOut(roomId, id);
                mPresenter.kickUserFromRoom(String.valueOf(id));
            }

            @Override
            public void onClickWarning(int id) {
                CommonUtils.showWarningWords(VoiceChatRoomMainActivity.this, roomId, id);
            }

            @Override
            public void onClickIsFollow(UserProfile mData) {
                mPresenter.setUserFollow(mData.getUserId());
            }

            @Override
            public void onClickIsFriends(UserProfile mData) {
                mPresenter.setHandleGiveGift(roomId, 10049, mData.getUserId(), 1, 0, 0);
            }

            @Override
            public void onClickGift(String nickName, String avatar, int user_id) {
                showGiftView(nickName, avatar, user_id);
            }

            @Override
            public void onClickBeloworSystemBlacklist(int id, String nickName, String avatar) {

            }

            @Override
            public void onClickSystemBlacklist(int id, String nickName, String avatar) {

            }
        });
        // The card is shown with setShowWheat applied just before display, and it cannot be closed
        // by tapping outside.
        new XPopup.Builder(this).isDestroyOnDismiss(false).dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mNewUserPopup.setShowWheat();
                    }
                }).asCustom(mNewUserPopup).show();
    }

    @Override
    public void showListByCategory(List<ByCategoryListBean> mData) {//列表
        if (giftBottomPopup != null) {
            giftBottomPopup.addData(mData);
            // The likes gift is added only for status 1 on the first tab.
            if (GiftStatus == 1 && giftIndex == 0) {
                System.out.println("添加点赞礼物");
                giftBottomPopup.addLikesData();
            }
        }
    }

    /**
     * Runs after a gift is sent. It shows the floating banner and animation, broadcasts the gift,
     * posts a chat line and credits stream income into the seat extra JSON.
     */
    @Override
    public void showHandleGiveGiftSuccess(HandleGiveGiftBean mDatas, int typees) {
        // The daily gift task (5) is reported only while the "gift" preference is 1.
        if (sp.getInt("gift") == 1) {
            mPresenter.setTaskHandleDailyTask(5);
        }
        if (gift_svga != null) {
            SendGiftBean gift = new SendGiftBean();
            gift.setUserName(mUser.getNickname());
            gift.setAvatar(mUser.getAvatar());
            gift.setGiftName(mDatas.getName());
            gift.setGiftImg(mDatas.getImage());
            gift.setTheGiftId(mDatas.getId());
            gift.setIs_vip(mUser.getIs_vip());
            gift.setTheGiftStay(3000);
            liveGiftfloating.addBean(gift);
            if (gift_svga != null) {
                if (giftBottomPopup != null) {
                    // mIndex 0 means the gift was paid in diamonds, so the price is deducted. Any
                    // other tab spends one of the user's own gifts, so that gift id is passed
                    // instead.
                    giftBottomPopup.setReduceMoney(mIndex == 0 ? mDatas.getPrice() : 0);
                    giftBottomPopup.setMyGift(mIndex != 0 ? mDatas.getId() : 0);
                } else {
                    // With no gift popup, the balance is reduced locally and saved.
                    mUser.setBal_diamond(mUser.getBal_diamond() - mDatas.getPrice());
                    mUser.save();
                }
            }
            gift_svga.playAnimator(new SvgaUrlDataBean(0, mDatas.getResource()), "");
            int Is_vip = mUser.getIs_vip();
            IMManager.getInstance().sendLiveGift(roomId, mDatas.getId(), mDatas.getPrice(), mDatas.getName(),
                    mDatas.getImage(), mDatas.getResource(), mUser.getNickname(), mUser.getAvatar(), Is_vip,
                    mDatas.getType(), mDatas.getStreamerId());
            // A type 3 gift sent to oneself enables the room garland, but only while no garland is
            // set.
            if (mDatas.getType() == 3 && mDatas.getStreamerId().equals(mUser.getUser_id())) {
                if (TextUtils.isEmpty(garlandSrc)) {
                    mPresenter.setChatRoomEnableGarland(roomId, mDatas.getId(), mDatas.getResource());
                }
            }
            IMManager.getInstance().sendChatRoomNews(roomId + "", 3, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(),
                    mUser.getLevel(), mUser.getNickname(), mDatas.getName(), mDatas.getImage(), 0, 0, 0, mUser.getGender(), mDatas.getStreamerNickname(),
                    typees, mDatas.getPrice(), garlandSrc);

            // The chat line is added from the Glide callback so it carries the gift icon as a
            // 50x50 bitmap.
            Glide.with(this).asBitmap().load(mDatas.getImage()).into(new CustomTarget<Bitmap>(50, 50) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 3, mUser.getAvatar(), mUser.getNickname(), "",
                            mDatas.getName(), mUser.getIs_vip(), mUser.getLevel(), mDatas.getImage(), 0, 0, 0,
                            mUser.getGender(), mDatas.getStreamerNickname(), typees, mDatas.getPrice(), resource, garlandSrc));

                }

                // If the load is cleared, the same line is added without a bitmap.
                @Override
                public void onLoadCleared(Drawable placeholder) {
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 3, mUser.getAvatar(), mUser.getNickname(), "",
                            mDatas.getName(), mUser.getIs_vip(), mUser.getLevel(), mDatas.getImage(), 0, 0, 0,
                            mUser.getGender(), mDatas.getStreamerNickname(), typees, mDatas.getPrice(), null, garlandSrc));
                }

            });
            //列表赚钱
            boolean All_Anchors = false;
            // streamIncome is kept as a numeric string inside each seat's extra JSON. parseInt
            // throws if it is missing or not a number. Seat 0 is the host and must exist.
            for (int i = 0; i < mRCVoice.size(); i++) {
                if (!TextUtils.isEmpty(mRCVoice.get(i).getUserId()) && mRCVoice.get(i).getUserId().equals(String.valueOf(mDatas.getStreamerId()))) {
                    // A gift to the host credits the host with the full price.
                    if (i == 0) {//主人自己赚自己
                        VoiceUserdata voiceUserdata = new Gson().fromJson(mRCVoice.get(0).getExtra(), VoiceUserdata.class);
                        voiceUserdata.setStreamIncome(String.valueOf(Integer.parseInt(voiceUserdata.getStreamIncome()) + mDatas.getPrice()));
                        voiceUserdata.setIsDisplay(1);
                        RCVoiceSeatInfo info = new RCVoiceSeatInfo();
                        info.setMute(mRCVoice.get(0).isMute());
                        info.setExtra(mGson.toJson(voiceUserdata));
                        mPresenter.updateSeatInfoExtra(0, mGson.toJson(voiceUserdata));
                    } else {//主人与其他主播均分
                        //主人
                        VoiceUserdata voiceUserdata = new Gson().fromJson(mRCVoice.get(0).getExtra(), VoiceUserdata.class);
                        // Otherwise the price is split. The other anchor gets floor(price/2) and
                        // the host gets the rest. For price 99, co is 49: the host gets 50 and the
                        // anchor gets 49.
                        int co = (int) Math.floor(mDatas.getPrice() / 2);
                        voiceUserdata.setStreamIncome(String.valueOf(Integer.parseInt(voiceUserdata.getStreamIncome()) + (mDatas.getPrice() - co)));
                        voiceUserdata.setIsDisplay(1);
                        RCVoiceSeatInfo info = new RCVoiceSeatInfo();
                        info.setMute(mRCVoice.get(0).isMute());
                        info.setExtra(mGson.toJson(voiceUserdata));
                        mPresenter.updateSeatInfoExtra(0, mGson.toJson(voiceUserdata));
                        //主播
                        VoiceUserdata voiceUserdata1 = new Gson().fromJson(mRCVoice.get(i).getExtra(), VoiceUserdata.class);
                        voiceUserdata1.setStreamIncome(String.valueOf(Integer.parseInt(voiceUserdata1.getStreamIncome()) + co));
                        voiceUserdata1.setIsDisplay(1);
                        RCVoiceSeatInfo infos = new RCVoiceSeatInfo();
                        infos.setMute(mRCVoice.get(i).isMute());
                        infos.setExtra(mGson.toJson(voiceUserdata1));
                        mPresenter.updateSeatInfoExtra(i, mGson.toJson(voiceUserdata1));
                    }
                    All_Anchors = true;
                }
            }

            // When no seat holds the recipient, only the host's larger half is credited. The other
            // half is not added to any seat.
            if (!All_Anchors) {
                VoiceUserdata voiceUserdata = new Gson().fromJson(mRCVoice.get(0).getExtra(), VoiceUserdata.class);
                int co = (int) Math.floor(mDatas.getPrice() / 2);
                voiceUserdata.setStreamIncome(String.valueOf(Integer.parseInt(voiceUserdata.getStreamIncome()) + (mDatas.getPrice() - co)));
                voiceUserdata.setIsDisplay(1);
                RCVoiceSeatInfo info = new RCVoiceSeatInfo();
                info.setMute(mRCVoice.get(0).isMute());
                info.setExtra(mGson.toJson(voiceUserdata));
                mPresenter.updateSeatInfoExtra(0, mGson.toJson(voiceUserdata));
            }
        }
        // A gift of 99 or more to someone else also sends a friend request to the recipient.
        if (!mDatas.getStreamerId().equals(mUser.getUser_id())) {
            if (mDatas.getPrice() >= 99) {
                mPresenter.setUserAddFriends(mDatas.getStreamerId());
            }
        }

    }

    /**
     * Stops the timers, audio and SVGA players, and the notification service. Removing the pay
     * listener here means pay results are not delivered to this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopDraTimer();
        stopTimer();
        RCAudioPlayManager.getInstance().stopPlay();
        mount_svga.stopSVGAView();
        mount_svga.setRelease();
        gift_svga.stopSVGAView();
        gift_svga.setRelease();
        openBoxSvga.stopSVGAView();
        SimpleTimerTaskHandler.getInstance().Cancel();
        if (animNumberTv != null) animNumberTv.clearAnimation();
        stopService(new Intent(this, RTCNotificationService.class));
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is consumed so leaving always goes through the close dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            showCloseDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
