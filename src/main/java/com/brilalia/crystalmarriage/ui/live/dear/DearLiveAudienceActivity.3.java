package com.brilalia.crystalmarriage.ui.live.dear;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import butterknife.BindView;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.faceunity.nama.FURenderer;
import com.google.gson.Gson;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveAudienceContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.ApplyLianmaiBottomPopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLiveAudiencePresenter;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DearLiveAudienceActivity extends BaseActivity<DearLiveAudiencePresenter> implements DearLiveAudienceContract.View, PayResultListener {

    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    GiftSVGAView giftSvga;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;
    private FURenderer mFURenderer;
    private int roomId = 0;
    private GflowersConfBean mGflowersConfBean;
    private boolean IsLianMai = true;

    private boolean isMicro = false;
    private GiftBottomPopup giftBottomPopup;
    private Gson mGson;
    private ApplyLianmaiBottomPopup mApply;
    private int type = 1;
    private SPUtils sp;

    private BeginBean mBeginBean;
    private boolean isClosed = false;
    private boolean isSadmin;
    private RCRTCRoom mRcrtcRoom;
    private UserProfileBean mUser;
    private viewerDataBena mViewerDataBena;


    /**
     * Keyed by user id and sent as JSON in the "Microphone" room attribute, so removing an entry
     * frees that user's seat for everyone in the room.
     */
    private Map<Integer, String> mWheatMic = new HashMap<>();


    private int mIsAudience = 0;


    private Disposable mRemaining;

    /**
     * Only one reward timer runs at a time: a new start cancels the pending one, and after mTime
     * seconds guestTaskReward for this room runs once on the main thread.
     */
    public void startRemainingTimer(int mTime) {
        stopRemainingTimer();
        mRemaining = Observable
                .timer(mTime, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long mm) throws Exception {
                        mPresenter.guestTaskReward(roomId);
                    }
                });

    }


    /**
     * Empty means no garland is worn; it is attached to every chat message this viewer sends.
     */
    private String garlandSrc = "";




    @Override
    public void showStreamQuitSuccess() {
        // The frame listener is cleared before mFURenderer is released; the renderer is handed
        // back to Audienceconfig below when rejoining.
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoFrameListener(null);
        mFURenderer.release();

        stopTimer();

        stopRemainingTimer();
        Constants.ROOMTYPE = 0;
        // Without a room there is nothing to leave or rejoin, so the activity closes here before
        // any room call.
        if (mRcrtcRoom == null) {
            this.showToast("直播间异常，请重新加入");
            setFinish();
            return;
        }

        // The seat attribute is republished only when this user actually held a seat.
        if (mWheatMic.get(mUser.getUser_id()) != null) {
            mWheatMic.remove(mUser.getUser_id());
            mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
            isClosed = false;
        }

            imgsPayVip.setShow(false);

            // The listener is dropped before leaving so the old room's callbacks do not reach this
            // activity after it rejoins as audience.
            mRcrtcRoom.unregisterRoomListener();


        mPresenter.leaveRoom(mRcrtcRoom);


            // The viewer rejoins the same room as audience after leaving it.
            mPresenter.Audienceconfig(this, mFURenderer);
            mPresenter.AudiencejoinRoom("" + roomId, this);

        IsLianMai = true;
        liveEntryView.showhide(true);
        liveButMenu.showVoice(true);
        type = 1;
        mApply.updateApply(type);
        // This toggles rather than sets the flag, so its value depends on what it was before this
        // call.
        isMicro = !isMicro;


    }

    @Override
    public void showStreamEndSuccess() {
        if (mRcrtcRoom == null) {
            this.showToast("直播间异常，请重新加入");
            setFinish();
        }

        // Leaves the RTC room, clears the "SignOut" preference to an empty string and quits the IM
        // chat room before closing.
        mPresenter.leaveRoom(mRcrtcRoom);
        sp.putString("SignOut", "");

        IMManager.getInstance().quitRomm("" + roomId);
        finish();
    }

    private int mIndex = 0;

    @Override
    public void showHandleGiveGiftSuccess(HandleGiveGiftBean mData, int type) {
        // The daily gift task (id 5) is reported only while the "gift" preference equals 1.
        if (sp.getInt("gift") == 1) {
            mPresenter.setTaskHandleDailyTask(5);
        }
        if (giftSvga != null) {

            SendGiftBean aSendGiftBean = new SendGiftBean();
            aSendGiftBean.setUserName(mUser.getNickname());
            aSendGiftBean.setAvatar(mUser.getAvatar());
            aSendGiftBean.setGiftName(mData.getName());
            aSendGiftBean.setGiftImg(mData.getImage());
            aSendGiftBean.setTheGiftId(mData.getId());
            aSendGiftBean.setIs_vip(mUser.getIs_vip());
            aSendGiftBean.setTheGiftStay(3000);
            liveGiftfloating.addBean(aSendGiftBean);
            // For type 0 the cost is settled locally. With the gift popup open, its balance drops
            // by the price only when mIndex is 0; otherwise the gift id is passed to setMyGift.
            // Without the popup the stored diamond balance is reduced and saved.
            if (type == 0) {
                if (giftBottomPopup != null) {
                    giftBottomPopup.setReduceMoney(mIndex == 0 ? mData.getPrice() : 0);
                    giftBottomPopup.setMyGift(mIndex == 0 ? 0 : mData.getId());
                } else {
                    mUser.setBal_diamond(mUser.getBal_diamond() - mData.getPrice());
                    mUser.save();
                }
            }

            int mIs_vip = mUser.getIs_vip();

            Integer giftType = mData.getType();

            // Types 1 and 3 send the IM gift message and play the SVGA animation. Type 2 and
            // unknown types send and play nothing, but still post the chat-room news below.
            switch (giftType) {
                case 1:
                    IMManager.getInstance().sendLiveGift(roomId, mData.getId(), mData.getPrice(), mData.getName(), mData.getImage(),
                            mData.getResource(), mUser.getNickname(), mUser.getAvatar(), mIs_vip, mData.getType(), mData.getStreamerId());
                    giftSvga.playAnimator(new SvgaUrlDataBean(0, mData.getResource()), "");
                    break;
                case 2:
                    break;
                case 3:
                    IMManager.getInstance().sendLiveGift(roomId, mData.getId(), mData.getPrice(), mData.getName(), mData.getImage(),
                            mData.getResource(), mUser.getNickname(), mUser.getAvatar(), mIs_vip, mData.getType(), mData.getStreamerId());
                    giftSvga.playAnimator(new SvgaUrlDataBean(0, mData.getResource()), "");
                    // A garland sent to oneself is enabled when none is worn yet
                    if (mData.getType().equals(3) && mData.getStreamerId().equals(mUser.getUser_id())) {
                        if (TextUtils.isEmpty(garlandSrc)) {
                            // IsLianMai chooses the user-props call; otherwise the garland is
                            // enabled through the chat-room call for this room.
                            if (IsLianMai) {
                                mPresenter.setUserPropsEnableGarland(mData.getId(), mData.getResource());
                            } else {
                                mPresenter.setChatRoomEnableGarland(roomId, mData.getId(), mData.getResource());
                            }
                        }
                    }
                    break;
                default:

                    break;
            }


            // Message kind 3 is a gift; isSadmin is sent as 1 or 0.
            IMManager.getInstance().sendChatRoomNews("" + roomId, 3, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), mData.getName(),
                    mData.getImage(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin == true ? 1 : 0, mUser.getGender(), mData.getStreamerNickname(), type,
                    mData.getPrice(),garlandSrc);


            // The chat list entry waits for a 50x50 bitmap of the gift image. If the load is
            // cleared, the entry is still added, with a null bitmap.
            Glide.with(this)
                    .asBitmap()
                    .load(mData.getImage())
                    .into(new CustomTarget<Bitmap>(50, 50) {
                        @Override
                        public void onResourceReady(Bitmap mBitmap, Transition<? super Bitmap> transition) {

                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 3, mUser.getAvatar(), mUser.getNickname(), "", mData.getName(), mUser.getIs_vip()
                                    , mUser.getLevel(), mData.getImage(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin == true ? 1 : 0, mUser.getGender(), mData.getStreamerNickname(), type,
                                    mData.getPrice(), mBitmap,garlandSrc));
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 3, mUser.getAvatar(), mUser.getNickname(), "", mData.getName(), mUser.getIs_vip()
                                    , mUser.getLevel(), mData.getImage(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin == true ? 1 : 0, mUser.getGender(), mData.getStreamerNickname(), type,
                                    mData.getPrice(), null,garlandSrc));
                        }
                    });


        }


        // A gift of 99 or more to someone else adds them as a friend
        if (!mData.getStreamerId().equals(mUser.getUser_id())) {
            // For this room's streamer the friend request goes out only when the two are not
            // friends yet. Any other recipient is requested on every 99+ gift.
            if (mData.getStreamerId().equals(mBeginBean.getUserId())) {
                if (mViewerDataBena.getIsFriends() == 0) {
                    if (mData.getPrice() >= 99) {
                        mPresenter.setUserAddFriends(mData.getStreamerId());
                    }
                }
            } else {
                if (mData.getPrice() >= 99) {
                    mPresenter.setUserAddFriends(mData.getStreamerId());
                }
            }
        }

        // Only when mIndex is 0, the raffle config status is non-zero and the price is 1000 or
        // more: after 10 seconds the raffle popup opens with half the price, e.g. 1000 gives 500.
        if (mIndex == 0) {
            if (mGflowersConfBean.getStatus() != 0) {
                if (mData.getPrice() >= 1000) {
                    Observable.timer(10000, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    showRaffleViewPopup(mData.getPrice() / 2);
                                }
                            });
                }
            }
        }


    }


    @Override
    public void showBulletSuccess(String msg, BrowseDeductionBean mBrowseDeductionBean) {
        // The balances come from the server response and replace the local ones before the bullet
        // message goes out.
        mUser.setBal_coin(mBrowseDeductionBean.getUserCoins());
        mUser.setBal_diamond(mBrowseDeductionBean.getUserDiamonds());
        mUser.save();

        // Message kind 4 is a bullet comment; it is broadcast first, then shown locally.
        IMManager.getInstance().sendChatRoomNews("" + roomId, 4, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), msg, "",
                mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin == true ? 1 : 0, mUser.getGender(), "", 0, 0,garlandSrc);
        liveBulle.addDM(mUser.getNickname(), msg, mUser.getAvatar());

    }

    @Override
    public void showUserFollowSuccess(boolean isfollw) {
        // true leads to setViewerQuit for this room; false marks the streamer followed.
        if (isfollw) {
            mPresenter.setViewerQuit(roomId, mIsAudience);
        } else {
            mViewerDataBena.setIsFollow(1);
            liveAudienceTop.showFollow();
            IMManager.getInstance().sendChatRoomNews("" + roomId, 1, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "关注了主播", "",
                    mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin == true ? 1 : 0, mUser.getGender(), "", 1, 0,garlandSrc);
            // Two entries are added: kind 11 with an empty user id, and kind 1 carrying the
            // viewer's own id.
            listrview.setChatListData(new ChatListLayoutBean("", 11, mUser.getAvatar(), mUser.getNickname(), "", "关注了主播", mUser.getIs_vip()
                    , mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin == true ? 1 : 0, mUser.getGender(), "", 1, 0,null,garlandSrc));
            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 1, mUser.getAvatar(), mUser.getNickname(), "", "关注了主播", mUser.getIs_vip()
                    , mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin == true ? 1 : 0, mUser.getGender(), "", 1, 0,null,garlandSrc));
            // The give-gift prompt follows 30 seconds after the follow.
            Observable.timer(30000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            setGiveGift();
                        }
                    });
        }
    }

}
