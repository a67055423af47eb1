package com.brilalia.crystalmarriage.ui.live.floatingwindow;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.rongcloud.liveroom.api.RCHolder;
import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.RCParamter;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.weight.RCLiveView;
import com.faceunity.nama.FURenderer;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.floatingwindow.AudienceFloatingContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.SignOutBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.floatingwindow.AudienceFloatingPresenter;
import com.brilalia.crystalmarriage.ui.live.blinddate.BlindDateAudienceLiveActivity;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.multi.MultiPersonPKAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomAudienceActivity;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.utils.ClickCallback;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LeaveRoomCallBack;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import io.rong.imlib.RongIMClient;
import java.util.HashMap;
import java.util.Map;

public class AudienceFloatingActivity extends BaseActivity<AudienceFloatingPresenter>
        implements AudienceFloatingContract.View, LiveRoomListener, PayResultListener {

    @BindView(R.id.fl_live_view)
    FrameLayout flLiveView;
    @BindView(R.id.img_sieve)
    RotationRelativeLayout imgSieve;
    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;
    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;
    @BindView(R.id.rel_cc)
    RelativeLayout relCc;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.play_imgs)
    ImageView playImgs;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.lin_tj)
    LinearLayout linTj;
    private int roomId = 0;
    private boolean isSadmin;
    private boolean isMyAdmin = false;
    private SPUtils sp;
    private int mDumbExpireTime = 0;
    private boolean isFloat = false;
    private boolean mInitial = false;
    private int mIsAudience = 0;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // Before mInitial is set, back just closes the screen; afterwards it goes through
            // setIsFollow. Either way the key is consumed.
            if (!mInitial) {
                finish();
            } else {
                setIsFollow();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void showCloseDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", "是否确认退出直播间？", "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.leaveSeat(new ClickCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean success, String msg) {
                                if (success) {
                                    // Leaving runs the seat step first. A user on a seat is taken
                                    // down as streamer; anyone else quits as a viewer.
                                    if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT) {
                                        mPresenter.setStreamerDown(roomId, 1, mIsAudience);
                                    } else {
                                        mPresenter.setViewerQuit(roomId, mIsAudience);
                                    }
                                } else {
                                    showToast(msg);
                                }
                            }
                        });
                    }
                }, null, false).show();
    }

    @Override
    public void onChatRoomSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->加入聊天室成功");
                // After the room's own chat room joins, a second fixed chat room is joined with no
                // callback. Then the viewer is registered with the server.
                RongIMClient.getInstance().joinExistChatRoom("10010", -1, null);
                mPresenter.setViewerJoin(roomId);
            }
        });
    }

    @Override
    public void onChatRoomFailed(RongIMClient.ErrorCode errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->加入聊天室失败");
                showToast("网络不稳定，请稍后再试");
                finish();
            }
        });
    }

    private viewerDataBena mViewerDataBena;
    private UserProfileBean mUser;
    private GflowersConfBean mGflowersConfBean;
    private BeginBean mBeginBean;
    private EntranceInitBean mEntr;
    private FURenderer mFURenderer;
    private Gson mGson;

    @Override
    public void showViewerJoinSuccess(viewerDataBena bena) {
        mViewerDataBena = bena;
        // IsDumbExpire is true only for the exact value 1, while mDumbExpireTime keeps the raw
        // value.
        IsDumbExpire = bena.getDumbExpireTime() == 1;
        if (bena.getIsAdmin() == 1) {
            isMyAdmin = true;
        }
        IMManager.getInstance().getChatRoomInfo(roomId + "");
        liveAudienceTop.setViewerJoinData(mBeginBean, bena.getIsFollow(), 0);
        liveAudienceTop.showRanKing(1);
        SignOutBean bean = new SignOutBean();
        bean.setRoomId(roomId);
        bean.setType(1);
        // The SignOut record (room id, type 1) stays stored while in the room. Every exit path
        // below clears it to an empty string.
        sp.putString("SignOut", mGson.toJson(bean));
        livrGetinto.setVisibility(View.VISIBLE);
        if (!isSadmin) {
            // The host's home page is not requested for isSadmin users.
            mPresenter.getHomePage(mBeginBean.getUserId());
        }
        mDumbExpireTime = bena.getDumbExpireTime();
        mBanExpireTime = bena.getBanExpireTime();
        // Entry effect priority is honey, then level above 18, then vip_type 2. If none match, no
        // entry data is set.
        if (bena.getIsHoney() == 1) {
            livrGetinto.setData(mUser.getNickname(), 0, 0, bena.getIsHoney());
        } else if (mUser.getLevel() > 18) {
            livrGetinto.setData(mUser.getNickname(), mUser.getLevel(), 0, 0);
        } else if (mUser.getVip_type() == 2) {
            livrGetinto.setData(mUser.getNickname(), 0, mUser.getVip_type(), 0);
        }
    }

    private Map<Integer, Integer> mKickOut = new HashMap<>();
    private boolean IsDumbExpire = false;
    private int mBanExpireTime = 0;
    private int mEntranceFee = 0;

    @Override
    public void showChatRoomQuerySuccess(BeginBean bean) {
        mBeginBean = bean;
        mEntranceFee = bean.getEntranceFee();
        // The fee prompt appears only when the fee is above 0, the user is not isSadmin and is not
        // a VIP.
        if (bean.getEntranceFee() > 0 && !isSadmin && mUser.getIs_vip() == 0) {
            ReminderBoxPopup popup = new ReminderBoxPopup(this, "扣费提示", "直播间已开启收费模式，观众进场需扣费" + mEntranceFee + "钻/次，是否继续？", "返回", "扣费进入", 0);
            popup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
                @Override
                public void OnClickQr() {
                    // Too little balance closes the room instead of joining.
                    if (mUser.getBal_diamond() < mEntranceFee) {
                        showToast("余额不足，请充值");
                        finish();
                        return;
                    }
                    // The balance is reduced and saved locally before joining. For example, 50
                    // minus a 30 fee leaves 20.
                    mUser.setBal_diamond(mUser.getBal_diamond() - mEntranceFee);
                    mUser.save();
                    mPresenter.joinChatRoom(roomId + "", mFURenderer);
                    setLoadRoom();
                }

                @Override
                public void OnClickQx() {
                    finish();
                }
            });
            // The popup cannot be dismissed by back or outside touch, so the user must pick one of
            // its buttons.
            new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show();
        } else {
            mPresenter.joinChatRoom(roomId + "", mFURenderer);
            setLoadRoom();
        }
    }

    @Override
    public void showViewerJoinFailed() {
        showToast("加入房间失败");
        IMManager.getInstance().quitRomm(roomId + "");
        finish();
    }

    @Override
    public void showViewerQuitSuccess() {
        try {
            // Cleanup and the jump to the main screen happen only on leave success. onError leaves
            // this screen open.
            mPresenter.leaveRoom(new LeaveRoomCallBack() {
                @Override
                public void onSuccess() {
                    stopTimer();
                    stopInvitingDraTimer();
                    stop();
                    sp.putString("SignOut", "");
                    Constants.ROOMTYPE = 0;
                    IMManager.getInstance().quitRomm(roomId + "");
                    mPresenter.removeLiveRoomListeners();
                    startActivity(MainActivity.class);
                    finish();
                }

                @Override
                public void onError(int code, String msg) {
                }
            });
        } catch (NullPointerException e) {
            stopTimer();
            stopInvitingDraTimer();
            stop();
            sp.putString("SignOut", "");
            Constants.ROOMTYPE = 0;
            mPresenter.leaveRoom(null);
            IMManager.getInstance().quitRomm(roomId + "");
            startActivity(MainActivity.class);
            finish();
        }
    }

    @Override
    public void showJumpViewerQuitSuccess(RoomNoticeBean noticeBean) {
        stopTimer();
        stopInvitingDraTimer();
        stop();
        // The chat list playback is stopped only on this jump path.
        listrview.stopPlay();
        sp.putString("SignOut", "");
        Constants.ROOMTYPE = 0;
        IMManager.getInstance().quitRomm(roomId + "");
        mPresenter.removeLiveRoomListeners();
        Bundle bundle = new Bundle();
        bundle.putInt("room_id", noticeBean.getRoomId());
        bundle.putString("url", noticeBean.getRoomImage());
        // Types 4 and 5 reopen this same activity for the new room. An unknown type starts nothing
        // but still finishes this one.
        switch (noticeBean.getRoomType()) {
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
            default:
                break;
        }
        finish();
    }

    public void showRCLiveVideoView(RCLiveView rcLiveView) {
        try {
            playImgs.setVisibility(View.GONE);
            flLiveView.removeAllViews();
            rcLiveView.setDevTop(20);

            // The container stays hidden while the video view attaches, then is shown 400 ms later
            // together with the overlays.
            flLiveView.setVisibility(View.INVISIBLE);
            rcLiveView.attachParent(flLiveView, null);
            // Anything thrown inside this posted block runs after the try has returned, so the
            // catch below does not cover it.
            flLiveView.postDelayed(() -> {
                flLiveView.setVisibility(View.VISIBLE);
                liveAudienceTop.setVisibility(View.VISIBLE);
                liveButMenu.setVisibility(View.VISIBLE);

                // In strict mode (1), the chat input row is hidden for users whose is_real is 0.
                if (mEntr.getOpen_chatroom_strict_mode() == 1) {
                    if (mUser.getIs_real() == 0)
                        linTj.setVisibility(View.GONE);
                    else linTj.setVisibility(View.VISIBLE);
                } else {
                    linTj.setVisibility(View.VISIBLE);
                }
                liveBulle.setVisibility(View.VISIBLE);
                listrview.setVisibility(View.VISIBLE);
                // A gift-flower status of 0 hides the prizes icon.
                imgsPrizes.setVisibility(mGflowersConfBean.getStatus() == 0 ? View.GONE : View.VISIBLE);
                imgSieve.setVisibility(View.VISIBLE);
                // The message area is sized only after the delay, once the video view has been
                // attached.
                changeMessageContainerHeight(rcLiveView);
            }, 400);
        } catch (NullPointerException e) {
            showToast("异常，请重新进入");
            finish();
        }
    }

    private int[] num, num1, num2;

    public void changeMessageContainerHeight(RCLiveView masterView) {
        int height = masterView.getRealHeight();
        int width = masterView.getRealWidth();
        setHeight(width, height);
        liveButMenu.setSpacing(height);
        // Only videos shorter than 1300 px resize the chat list; taller ones keep the layout's own
        // height.
        if (height < 1300) {
            num = new int[]{width, height};
            num1 = CommonUtils.measureView(liveAudienceTop);
            num2 = CommonUtils.measureView(liveButMenu);
            // Blank height is the screen height minus the video, top bar and bottom menu heights.
            // For example, 2340 - (1200 + 150 + 200) = 790.
            int blankHeight = CommonUtils.getScreenHeight(this) - (num[1] + num1[1] + num2[1]);
            // A 790 px gap gives a chat list of 610 (790 - 180). A 400 px gap gives 320 (400 + 100
            // - 180).
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) listrview.getLayoutParams();
            if (blankHeight < 500) {
                blankHeight = blankHeight + 100;
                layoutParams.height = blankHeight - 180;
                listrview.setLayoutParams(layoutParams);
            } else {
                blankHeight = blankHeight - 180;
                layoutParams.height = blankHeight;
                listrview.setLayoutParams(layoutParams);
            }
        }
    }

    public void setHeight(int width, int height) {
        num = new int[]{width, height};
        num1 = CommonUtils.measureView(liveAudienceTop);
        num2 = CommonUtils.measureView(liveButMenu);
        // Same gap as in changeMessageContainerHeight. For example, 2340 - (1200 + 150 + 200) =
        // 790 gives relCc a height of 690.
        int blankHeight = CommonUtils.getScreenHeight(this) - (num[1] + num1[1] + num2[1]);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relCc.getLayoutParams();
        // relCc is half the screen width minus 100. On a 1080 px screen that is 540 - 100 = 440.
        int xx = CommonUtils.getScreenWidth(this) / 2;
        if (blankHeight > 100) {
            layoutParams.height = blankHeight - 100;
        } else {
            layoutParams.height = blankHeight;
        }
        layoutParams.width = xx - 100;
        relCc.setLayoutParams(layoutParams);
        // isFloat only ever becomes true here and is never reset.
        if (blankHeight > 100) isFloat = true;
    }

    @Override
    public View inflaterSeatView(RCLiveSeatInfo rcLiveSeatInfo, RCParamter paramter) {
        // A seat counts as occupied only when its user id is non-empty.
        if (!TextUtils.isEmpty(rcLiveSeatInfo.getUserId())) {
            return createMicLayout(paramter);
        }
        return createEmptyMicLayout(paramter);
    }

    @Override
    public void onBindView(RCHolder rcHolder, RCLiveSeatInfo rcLiveSeatInfo, RCParamter paramter) {
        if (rcHolder != null) {
            View contantView = rcHolder.rootView();
            if (TextUtils.isEmpty(rcLiveSeatInfo.getUserId()) && contantView != null) {
                TextView tvMemberName = contantView.findViewById(R.id.tv_member_name);
                // An empty seat is labelled by its index, and the label is hidden when the seat is
                // locked.
                tvMemberName.setText(rcLiveSeatInfo.getIndex() + "号麦位");
                ImageView ivMicStatus = contantView.findViewById(R.id.iv_is_mute);
                if (rcLiveSeatInfo.isMute()) {
                    ivMicStatus.setVisibility(View.VISIBLE);
                } else {
                    ivMicStatus.setVisibility(View.GONE);
                }
                ImageView ivSeatStatus = contantView.findViewById(R.id.iv_seat_status);
                if (rcLiveSeatInfo.isLock()) {
                    tvMemberName.setVisibility(View.GONE);
                    ivSeatStatus.setImageResource(R.mipmap.ic_seat_status_locked);
                } else {
                    tvMemberName.setVisibility(View.VISIBLE);
                    ivSeatStatus.setImageResource(R.mipmap.ic_seat_status_enter);
                }
            } else if (!TextUtils.isEmpty(rcLiveSeatInfo.getUserId()) && contantView != null) {
                TextView tvMemberName = contantView.findViewById(R.id.tv_member_name);
                // Seats in one-to-one mix type get no background.
                contantView.setBackground(paramter.getMixType() == RCLiveMixType.RCMixTypeOneToOne.getValue() ? null : getDrawable(R.drawable.shape_live_seat_online_bg));
                RelativeLayout ivVoiceLevelLayout = contantView.findViewById(R.id.rl_mic_audio_value);
                ImageView portrait = (ImageView) contantView.findViewById(R.id.iv_room_creator_portrait);
                ImageView mCornorMarker = (ImageView) contantView.findViewById(R.id.iv_background);
                TextView tvGiftCount = contantView.findViewById(R.id.tv_gift_count);
                tvGiftCount.setVisibility(View.VISIBLE);
                tvMemberName.setVisibility(View.VISIBLE);
                tvGiftCount.setText("0");
                tvMemberName.setText("");
                ImageView ivMicStatus = contantView.findViewById(R.id.iv_is_mute);
                if (rcLiveSeatInfo.isMute()) {
                    ivMicStatus.setVisibility(View.VISIBLE);
                } else {
                    ivMicStatus.setVisibility(View.GONE);
                }
                tvGiftCount.setOnClickListener(v -> {
                    // The seat's user id is parsed as an int, so a non-numeric id throws
                    // NumberFormatException on click.
                    showRankingByRoom(Integer.parseInt(rcLiveSeatInfo.getUserId()));
                });
                showUpDataView(rcLiveSeatInfo, tvMemberName, portrait, ivVoiceLevelLayout, mCornorMarker);
            }
            // The seat click listener is attached to both empty and occupied seats.
            if (contantView != null)
                setClickSeatListener(contantView, rcLiveSeatInfo);
        }
    }

    @Override
    public void onUserKickOut(String userId, String reason) {
        LogHelper.e("踢出房间---" + userId);
        // Kick-outs are ignored until the user profile is loaded, and ignored entirely for
        // isSadmin.
        if (mUser == null) return;
        if (isSadmin) return;
        if (userId.equals(Integer.toString(mUser.getUser_id()))) {
            // The room is marked as kicked (room id → 1), and the whole map is saved as JSON under
            // "KickOut".
            mKickOut.put(roomId, 1);
            sp.putString("KickOut", mGson.toJson(mKickOut));
            showToast("您被踢出房间");
            // The user leaves the same way as a manual exit, depending on whether they are on a
            // seat.
            if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT) {
                mPresenter.setStreamerDown(roomId, 1, mIsAudience);
            } else {
                mPresenter.setViewerQuit(roomId, mIsAudience);
            }
        }
    }

    @Override
    public void onLiveVideoStarted() {
        liveEntryView.showhide(false);
        // The bottom menu switches to type 1 once video has started.
        liveButMenu.setType(1);
        mPresenter.setVideoFrameListener();

    }
}
