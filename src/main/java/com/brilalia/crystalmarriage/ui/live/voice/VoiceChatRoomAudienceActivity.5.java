package com.brilalia.crystalmarriage.ui.live.voice;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import cn.rongcloud.voiceroom.api.RCVoiceRoomEngine;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomAudienceContract;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.core.bean.VoiceRefreshAmount;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomAudiencePresenter;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.live.blinddate.BlindDateAudienceLiveActivity;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.AudienceFloatingActivity;
import com.brilalia.crystalmarriage.ui.live.multi.MultiPersonPKAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.RCAudioPlayManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.span.URLImageParser;
import com.brilalia.crystalmarriage.widget.glide.GitfHandlerListener;

/**
 * Audience screen of a voice chat room. Room events arrive through showOnRoomNotificationReceived
 * and gift results through showHandleGiveGiftSuccess.
 */
public class VoiceChatRoomAudienceActivity extends BaseActivity<VoiceChatRoomAudiencePresenter> implements VoiceChatRoomAudienceContract.View, PayResultListener {
    @BindView(R.id.live_audience_top)
    public LiveAudienceTopLayoutView mLiveAudienceTop;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    private SPUtils sp;
    private Gson mGson;
    /**
     * 房间ID
     */
    private int roomId = 0;
    private UserProfileBean mUser;
    private viewerDataBena mViewerDataBena;
    /**
     * 邀请ID
     */
    private String mInvitationId = "";
    private int mIndex = 0;

    private VoiceBeginBean mVoiceBeginBean;

    private VoiceRefreshAmount mVoiceRefreshAmount;

    private String garlandSrc = "";
    private GiftBottomPopup giftBottomPopup;
    private GiftSVGAView gift_svga;
    @BindView(R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;  //飘屏礼物
    @BindView(com.brilalia.crystalmarriage.R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;
    private boolean isSadmin;   //shi 管理
    /**
     * When false, closing the room must first leave the seat, and garland requests go to the
     * chat-room call instead of the user-props call.
     */
    private boolean IsLianMai = true;
    private boolean isFloat = false;
    /**
     * Last red package value from DataSynchronization; 0 or less hides the envelope icon.
     */
    private int rp_id = 0;
    /**
     * 0 until the first DataSynchronization has been handled, then 1, so getHomePage runs at most
     * once per screen.
     */
    private int isWalk = 0;

    @Override
    public void showJumpViewerQuitSuccess(RoomNoticeBean bean) {
        // Playback, IM membership and timers of this room are stopped before the next room opens,
        // so none of them keep running under the new screen.
        sp.putString("SignOut", "");
        RCAudioPlayManager.getInstance().stopPlay();
        IMManager.getInstance().quitRomm(String.valueOf(roomId));
        stop();
        stopDraTimer();
        stopTimer();
        Bundle bundle = new Bundle();
        bundle.putInt("room_id", bean.getRoomId());
        bundle.putString("url", bean.getRoomImage());
        // Type 3 opens a fresh instance of this same screen, and types 4 and 5 share one screen.
        // Any other type opens nothing, yet this screen still finishes.
        switch (bean.getRoomType()) {
            case 1:
                startActivity(DearLiveAudienceActivity.class, bundle);
                break;
            case 2:
                startActivity(PlayLiveAudienceActivity.class, bundle);
                break;
            case 3:
                startActivity(VoiceChatRoomAudienceActivity.class, bundle);
                break;
            case 4:
            case 5:
                startActivity(AudienceFloatingActivity.class, bundle);
                break;
            case 6:
                startActivity(BlindDateAudienceLiveActivity.class, bundle);
                break;
            case 7:
                startActivity(MultiPersonPKAudienceActivity.class, bundle);
                break;
        }
        finish();
    }

    @Override
    public void showSendInvitation(String mInvitationId) {
        this.mInvitationId = mInvitationId;
    }

    @Override
    public void showOnRoomNotificationReceived(String name, String content) {
        // The handlers touch views, so the work is posted to the UI thread. Names other than the
        // three below are ignored.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (name) {
                    case "PublicScreenMessage"://直播间消息
                        ChatListLayoutBean mDatas = mGson.fromJson(content, ChatListLayoutBean.class);
                        // Item type 4 goes only to the bullet layer. Type 3 waits for its gift
                        // image before the row is added. All other types are added at once.
                        if (mDatas.getItemType() == 4) {
                            liveBulle.addDM(mDatas.getNickname(), mDatas.getContent(), mDatas.getUser_avatar());
                        } else {
                            if (mDatas.getItemType() == 3) {
                                try {
                                    URLImageParser.getInstance().getGitfImagview(mDatas.getShow_image(), new GitfHandlerListener() {
                                        @Override
                                        public void showGitfBitmap(Bitmap bitmap) {
                                            listrview.setChatListData(mDatas);
                                        }
                                    });

                                } catch (NullPointerException e) {
                                    mDatas.setmResource(null);
                                    listrview.setChatListData(mDatas);
                                }

                            } else {
                                listrview.setChatListData(mDatas);
                            }

                        }

                        break;

                    case "VoiceRoomClosed"://房间关闭

                        CloseBean mCloseBean = mGson.fromJson(content, CloseBean.class);

                        // On this path the IM exit, presenter calls and close screen run only from
                        // onSuccess; onError does nothing.
                        if (!IsLianMai) {
                            RCVoiceRoomEngine.getPlugin().leaveSeat(true, true, new RCVoiceRoomCallback() {
                                @Override
                                public void onError(int i, String s) {
                                }

                                @Override
                                public void onSuccess() {
                                    IMManager.getInstance().quitRomm(roomId + "");
                                    mPresenter.leaveRoom();
                                    mPresenter.viewerQuit(roomId);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("json", mCloseBean);
                                    bundle.putInt("type", 1);
                                    startActivity(CloseBroadcastActivity.class, bundle);
                                    finish();
                                }
                            });

                        } else {
                            IMManager.getInstance().quitRomm(roomId + "");
                            mPresenter.leaveRoom();
                            mPresenter.viewerQuit(roomId);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("json", mCloseBean);
                            bundle.putInt("type", 1);
                            startActivity(CloseBroadcastActivity.class, bundle);
                            finish();
                        }

                        break;

                    case "DataSynchronization":  //数据同步
                        mVoiceBeginBean = mGson.fromJson(content, VoiceBeginBean.class);
                        // The home page is fetched only on the first sync, and not at all when the
                        // stored isSadmin flag is set.
                        if (isWalk == 0) {

                            if (!sp.getBoolean("isSadmin")) {
                                mPresenter.getHomePage(mVoiceBeginBean.getUserId());
                            }
                            isWalk = 1;
                        }

                        System.out.println("同步数据" + content);
                        mLiveAudienceTop.setVoiceData(mVoiceBeginBean);
                        rp_id = mVoiceBeginBean.getRedPackage();
                        if (mVoiceBeginBean.getRedPackage() > 0) {
                            imgsEnvelopes.setVisibility(View.VISIBLE);
                        } else {
                            imgsEnvelopes.setVisibility(View.GONE);
                        }
                        // Each sync adds five hearts while isFloat is set.
                        if (isFloat) {
                            for (int i = 0; i < 5; i++) {
                                flutteringLayout.addHeart();

                            }
                        }

                        break;

                }

            }
        });


    }

    @Override
    public void showViewerJoinError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Leaves the IM room before finishing, so a failed join does not stay a member.
                IMManager.getInstance().quitRomm(roomId + "");
                finish();
            }
        });

    }


    @Override
    public void showHandleGiveGiftSuccess(HandleGiveGiftBean mDatas, final int type) {
        // Daily task 5 is reported whenever the stored "gift" value is 1, even when the SVGA view
        // below is null.
        if(sp.getInt("gift")==1){
            mPresenter.setTaskHandleDailyTask(5);
        }
        // With no SVGA view nothing is shown or broadcast, but the friend request at the end still
        // runs.
        if (gift_svga != null) {
            final SendGiftBean bean = new SendGiftBean();
            bean.setUserName(mUser.getNickname());
            bean.setAvatar(mUser.getAvatar());
            bean.setGiftName(mDatas.getName());
            bean.setGiftImg(mDatas.getImage());
            bean.setTheGiftId(mDatas.getId());
            bean.setIs_vip(mUser.getIs_vip());
            bean.setTheGiftStay(3000L);
            liveGiftfloating.addBean(bean);
            // Only type 0 changes the balance. With the popup present, the popup does the
            // accounting: when mIndex is 0 the price is deducted, otherwise nothing is deducted
            // and the gift id is passed instead. Without the popup the stored balance is reduced
            // here, e.g. 500 less a price of 99 saves 401.
            if (type == 0) {
                if (giftBottomPopup != null) {
                    giftBottomPopup.setReduceMoney(mIndex == 0 ? mDatas.getPrice() : 0);
                    giftBottomPopup.setMyGift(mIndex == 0 ? 0 : mDatas.getId());
                } else {
                    mUser.setBal_diamond(mUser.getBal_diamond() - mDatas.getPrice());
                    mUser.save();
                }
            }
            gift_svga.playAnimator(new SvgaUrlDataBean(0, mDatas.getResource()), "");
            int isvip = mUser.getIs_vip();
            IMManager.getInstance().sendLiveGift(roomId, mDatas.getId(), mDatas.getPrice(), mDatas.getName(), mDatas.getImage(), mDatas.getResource(), mUser.getNickname(), mUser.getAvatar(), isvip, mDatas.getType(), mDatas.getStreamerId());
            // A garland is requested only for type 3 gifts whose streamer is the sender, and only
            // while garlandSrc is empty.
            if (mDatas.getType() == 3 && mDatas.getStreamerId().equals(mUser.getUser_id()) && TextUtils.isEmpty(garlandSrc)) {
                if (IsLianMai) {
                    mPresenter.setUserPropsEnableGarland(mDatas.getId(), mDatas.getResource());
                } else {
                    mPresenter.setChatRoomEnableGarland(roomId, mDatas.getId(), mDatas.getResource());
                }
            }
            IMManager.getInstance().sendChatRoomNews(roomId + "",
                    3,
                    mUser.getAvatar(),
                    mUser.getUser_id() + "",
                    mUser.getIs_vip(),
                    mUser.getLevel(),
                    mUser.getNickname(),
                    mDatas.getName(),
                    mDatas.getImage(),
                    0,
                    0, isSadmin ? 1 : 0, mUser.getGender(), mDatas.getStreamerNickname(), type, mDatas.getPrice(), garlandSrc);

            // The chat row waits for a 50 by 50 image. onLoadCleared adds the same row with no
            // bitmap, so the entry still appears.
            Glide.with(this).asBitmap().load(mDatas.getImage()).into(new CustomTarget<Bitmap>(50, 50) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    listrview.setChatListData(new ChatListLayoutBean(mUser.getUser_id() + "",
                            3, mUser.getAvatar(),
                            mUser.getNickname(), "", mDatas.getName(),
                            mUser.getIs_vip(), mUser.getLevel(), mDatas.getImage(), 0,
                            0, isSadmin ? 1 : 0, mUser.getGender(), mDatas.getStreamerNickname(), type, mDatas.getPrice(), resource, garlandSrc));
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                    listrview.setChatListData(new ChatListLayoutBean(mUser.getUser_id() + "",
                            3, mUser.getAvatar(),
                            mUser.getNickname(), "", mDatas.getName(),
                            mUser.getIs_vip(), mUser.getLevel(), mDatas.getImage(), 0,
                            0, isSadmin ? 1 : 0, mUser.getGender(), mDatas.getStreamerNickname(), type, mDatas.getPrice(), null, garlandSrc));
                }
            });
            mVoiceRefreshAmount = new VoiceRefreshAmount();
            mVoiceRefreshAmount.setUserId(String.valueOf(mDatas.getStreamerId()));
            mVoiceRefreshAmount.setPrice(mDatas.getPrice());
            // Notice 46 sends the streamer id and the price to the room as JSON.
            IMManager.getInstance().sendLiveNotice(roomId, 46, 0, mGson.toJson(mVoiceRefreshAmount));
        }
        // 加好友
        if (!mDatas.getStreamerId().equals(mUser.getUser_id())) {
            if (mDatas.getStreamerId().equals(mVoiceBeginBean.getUserId())) {
                if (mViewerDataBena.getIsFriends() == 0 && mDatas.getPrice() >= 99)
                    mPresenter.setUserAddFriends(mDatas.getStreamerId());
            } else {
                if (mDatas.getPrice() >= 99)
                    mPresenter.setUserAddFriends(mDatas.getStreamerId());
            }
        }
    }


}
