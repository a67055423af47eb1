package com.brilalia.crystalmarriage.ui.live.blinddate;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import com.faceunity.nama.FURenderer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAudienceLiveContract;
import com.brilalia.crystalmarriage.core.bean.MemberListBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.NewUserPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAudienceLivePresenter;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.AudienceFloatingActivity;
import com.brilalia.crystalmarriage.ui.live.multi.MultiPersonPKAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomAudienceActivity;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Audience screen for a blind-date live room. The viewer joins the IM chat room, then the RTC
 * room, then subscribes to the merged stream. Any failed step shows a toast and closes the screen.
 */
public class BlindDateAudienceLiveActivity extends BaseActivity<BlindDateAudienceLivePresenter> implements BlindDateAudienceLiveContract.View, PayResultListener {
    @BindView(com.brilalia.crystalmarriage.R.id.imgs_prizes)
    ImageView imgsPrizes;

    private RoomQueryBean mRoomQueryBean;

    private SPUtils sp;
    private RCRTCRoom mRcrtcRoom;

    private int roomId = 0;

    private boolean isMyAdmin = false;
    private int mDumbExpireTime = 0;
    private boolean IsLianMai = true;

    private NewUserPopup mNewUserPopup;
    private boolean isUserLianMai = false;
    //判断是否是主播
    private boolean isAnchor = false;
    //判断用户是否是房管
    private boolean isAdmin = false;
    private boolean isSadmin;
    /**
     * Keyed by user id. Any entry means that user's mic is shown as closed.
     */
    private Map<Integer, String> mWheatMic = new HashMap<>();
    private boolean isClose = false;
    private viewerDataBena mViewerDataBena;
    private boolean IsDumbExpire = false;
    /**
     * User ids this viewer has muted in the room. It is mirrored to the server through setBeQuiet.
     */
    private List<Integer> mEstoppel = new ArrayList<>();

    private int mBanExpireTime = 0;

    private FURenderer mFURenderer;

    private ArrayList<RCRTCVideoView> list;

    private boolean mInitial = false;

    @Override
    public void onChatRoomSuccess() {
        // Presenter and RTC callbacks are hopped onto the main thread because they touch views and
        // show toasts.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->加入聊天室成功");
                RongIMClient.getInstance().joinExistChatRoom("10010", -1, null);
                mPresenter.Audienceconfig(BlindDateAudienceLiveActivity.this, mFURenderer);

                //在rtc 与直播连接之前执行
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                // The steps run in this order: renderer config, audio mode, RTC join, then viewer
                // join. The audio mode must be set before AudiencejoinRoom connects.
                audioManager.setMode(AudioManager.MODE_NORMAL);

                mPresenter.AudiencejoinRoom(roomId + "", BlindDateAudienceLiveActivity.this);

                mPresenter.setViewerJoin(roomId);
            }
        });
    }

    @Override
    public void onChatRoomFailed(RongIMClient.ErrorCode errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("网络不稳定，请稍后再试");
                // The renderer is still configured on failure before the activity closes.
                mPresenter.Audienceconfig(BlindDateAudienceLiveActivity.this, mFURenderer);
                setFinish();
            }
        });
    }

    @Override
    public void onAudienceJoinRoomSuccess(RCRTCRoom room) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->加入房间成功");
                // The room is stored before the null check, so a null room also leaves mRcrtcRoom
                // null.
                mRcrtcRoom = room;
                if (room == null || mPresenter == null || mRcrtcRoom.getRemoteUsers() == null) {
                    showToast("直播间异常，请重新加入");
                    setFinish();
                } else {

                    mPresenter.subscribeAVStream(room);

                    // setLoadRoom runs only while mInitial is false. A repeat join success then
                    // only resubscribes.
                    if (!mInitial) {
                        setLoadRoom();
                    }
                }
            }
        });
    }

    @Override
    public void onAudienceJoinRoomFailed(RTCErrorCode code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->加入房间失败");
                showToast("网络不稳定，请稍后再试");
                setFinish();
            }
        });
    }

    @Override
    public void onUserJoined(RCRTCRemoteUser remoteUser) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void onUserLeft(RCRTCRemoteUser remoteUser) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void onUserOffline(RCRTCRemoteUser remoteUser) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->" + remoteUser.getUserId() + "--离线");
                // IsLianMai starts true, so the views are rebuilt only once it has been cleared.
                // getVideoStream fills the two empty lists in place before they are handed to
                // updateVideoView.
                if (!IsLianMai) {
                    ArrayList<RCRTCVideoOutputStream> mRCRTCVideoOutputStream = new ArrayList<>();
                    ArrayList<RCRTCVideoInputStream> mRCRTCVideoInputStream = new ArrayList<>();
                    mPresenter.getVideoStream(mRcrtcRoom, mRCRTCVideoOutputStream, mRCRTCVideoInputStream);
                    updateVideoView(mRCRTCVideoOutputStream, mRCRTCVideoInputStream);
                }
            }
        });
    }

    @Override
    public void onPublishLiveStreams(List<RCRTCInputStream> streams) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->获取合流成功");
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    setFinish();
                }
                mPresenter.subscribeAVStream(mRcrtcRoom);
            }
        });
    }

    @Override
    public void onSubscribeSuccess(List<RCRTCInputStream> streams) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->获取合流成功");
                imgsPrizes.setVisibility(View.GONE);
                List<RCRTCVideoInputStream> mRCRTCVideoInputStream = new ArrayList<>();
                for (RCRTCInputStream inputStream : streams) {
                    if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                        mRCRTCVideoInputStream.add((RCRTCVideoInputStream) inputStream);
                        // Only the first VIDEO stream is kept. If no stream is video, an empty
                        // list is passed on.
                        break;
                    }
                }
                // No output list is passed because this viewer publishes no video of its own.
                updateVideoView(null, mRCRTCVideoInputStream);
            }
        });

    }

    @Override
    public void onSubscribeFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->获取合流失败");
                showToast("主播网络异常，请稍后重试");
                setFinish();
            }
        });
    }

    @Override
    public void showViewerJoinSuccess(RoomQueryBean mRoomQueryBean) {
        // The query result must be stored before any profile popup opens, because
        // showUserProfileSuccess returns early while it is null.
        this.mRoomQueryBean = mRoomQueryBean;
        mPresenter.joinChatRoom(roomId + "");
    }

    @Override
    public void showViewerDataSuccess(viewerDataBena mViewerDataBena) {
        this.mViewerDataBena = mViewerDataBena;
        // The mute flag is true only when getDumbExpireTime() is exactly 1. Any other value,
        // including 0, leaves chat allowed.
        IsDumbExpire = mViewerDataBena.getDumbExpireTime() == 1;
        mBanExpireTime = mViewerDataBena.getBanExpireTime();
        // isMyAdmin is only ever raised here, never cleared, so an earlier true survives a later
        // 0.
        if (mViewerDataBena.getIsAdmin() == 1) {
            isMyAdmin = true;
        }
        mDumbExpireTime = mViewerDataBena.getDumbExpireTime();
    }

    @Override
    public void showViewerQuitSuccess() {
        IMManager.getInstance().quitRomm(roomId + "");
        if (mRcrtcRoom == null) {
            showToast("直播间异常，请重新加入");
            setFinish();
        }
        // ROOMTYPE and "SignOut" are reset before leaving, so the main screen does not treat the
        // user as still in a room.
        Constants.ROOMTYPE = 0;
        mPresenter.leaveRoom(mRcrtcRoom);
        sp.putString("SignOut", "");
        // Every timer is stopped before finish so none fires against a closed activity.
        stop();
        stopTimer();
        stopDraTimer();
        stopInvitingDraTimer();
        stopRemainingTimer();
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void showJumpViewerQuitSuccess(RoomNoticeBean mRoom) {
        Constants.ROOMTYPE = 0;
        sp.putString("SignOut", "");
        IMManager.getInstance().quitRomm(String.valueOf(roomId));
        stop();
        stopTimer();
        stopDraTimer();
        stopInvitingDraTimer();
        Bundle bundle = new Bundle();
        // The target screens read the keys "room_id" and "url".
        bundle.putInt("room_id", mRoom.getRoomId());
        bundle.putString("url", mRoom.getRoomImage());
        // The room type selects the audience screen. 4 and 5 share the floating screen, and 6
        // reopens this same activity for the new room. An unknown type starts nothing, but this
        // screen still finishes.
        switch (mRoom.getRoomType()) {
            case 1:
                startActivity(DearLiveAudienceActivity.class, bundle);
                break;
            case 2:
                startActivity(PlayLiveAudienceActivity.class, bundle);
                break;
            case 3:
                startActivity(VoiceChatRoomAudienceActivity.class, bundle);
                break;
            case 6:
                startActivity(BlindDateAudienceLiveActivity.class, bundle);
                break;
            case 7:
                startActivity(MultiPersonPKAudienceActivity.class, bundle);
                break;
            case 4:
            case 5:
                startActivity(AudienceFloatingActivity.class, bundle);
                break;
            default:
                break;
        }
        finish();
    }


    @Override
    public void showViewerJoinFailed() {
        IMManager.getInstance().quitRomm(roomId + "");
        finish();
    }

    @Override
    public void showViewerDataFailed() {
        IMManager.getInstance().quitRomm(roomId + "");
        finish();
    }

    @Override
    public void showChatRoomMemberListSuccess(List<MemberListBean> memberListBeans) {
        LogHelper.e("连麦列表---" + memberListBeans.size());
        UpdateAudienceView(memberListBeans);
    }

    /**
     * description 用户信息
     */
    @Override
    public void showUserProfileSuccess(UserProfile userProfile, int isMe) {
        // With no room data yet, the tap is ignored and no popup is shown.
        if (mRoomQueryBean == null) {
            return;
        }
        // The per-target flags are reset on every call so one user's state never carries over to
        // the next popup.
        isUserLianMai = false;
        isAdmin = false;
        for (int i = 0; i < mRoomQueryBean.getMemberList().size(); i++) {
            if (mRoomQueryBean.getMemberList().get(i).getUserId().equals(userProfile.getUserId())) {
                isUserLianMai = true;
                break;
            }
        }
        for (int i = 0; i < mRoomQueryBean.getAdminList().size(); i++) {
            if (mRoomQueryBean.getAdminList().get(i).equals(userProfile.getUserId())) {
                isAdmin = true;
                break;
            }
        }
        // Any entry in mWheatMic for this user marks the mic as closed, whatever the stored string
        // is.
        if (mWheatMic.get(userProfile.getUserId()) != null) {
            isClose = true;
        } else {
            isClose = false;
        }

        boolean isForbidden = false;
        // The forbidden state comes from the local mEstoppel list, which onClickForbidden keeps in
        // step with setBeQuiet.
        for (Integer forbiddenId : mEstoppel) {
            if (forbiddenId.equals(userProfile.getUserId())) {
                isForbidden = true;
                break;
            }
        }
        mNewUserPopup = new NewUserPopup(this, userProfile, isAnchor, isMyAdmin, isUserLianMai, isAdmin, isClose, isMe, isForbidden, 1);
        mNewUserPopup.setOnClickUserPopListener(new NewUserPopup.OnClickUserPopListener() {
            @Override
            public void onClickBm(int user_id) {
                IMManager.getInstance().sendLiveNotice(roomId, 11, user_id, "");
            }

            @Override
            public void onClickLower(int user_id) {
                new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否拉对方下麦？", "取消",
                                "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Notice 7 carries "1" when isSadmin is set and an empty
                                        // string otherwise.
                                        IMManager.getInstance().sendLiveNotice(roomId, 7, user_id, isSadmin ? "1" : "");
                                    }
                                }, null, false)
                        .show();
            }

            @Override
            public void onClickForbidden(int user_id) {

                // This toggles a mute on the member: unmute (setBeQuiet 2) if the id is listed,
                // otherwise mute (1). Notice 10 goes out in both cases, so receivers must read the
                // state themselves.
                if (mEstoppel.contains(user_id)) {
                    for (int index = 0; index < mEstoppel.size(); index++) {
                        if (mEstoppel.get(index).equals(user_id)) {
                            // This must remain remove(int), which removes by position.
                            // remove(user_id) with an Integer would remove by value instead, so
                            // the loop finds the index first and only the first matching entry
                            // goes.
                            mEstoppel.remove(index);
                            mPresenter.setBeQuiet(roomId, user_id, 2);
                            break;
                        }
                    }
                } else {
                    mEstoppel.add(user_id);
                    mPresenter.setBeQuiet(roomId, user_id, 1);
                }
                IMManager.getInstance().sendLiveNotice(roomId, 10, user_id, "");
            }

            @Override
            public void onClickBlock(int user_id) {
                new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否把对方加入黑名单？", "取消",
                                "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The blacklist request is sent before notice 9, and only
                                        // after the dialog is confirmed.
                                        mPresenter.setBlacklist(user_id, 1);
                                        IMManager.getInstance().sendLiveNotice(roomId, 9, user_id, "");
                                    }
                                }, null, false)
                        .show();
            }

            @Override
            public void onClickKick(int user_id) {
                new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否踢出房间？", "取消",
                                "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The kick request is sent before notice 8, and only after
                                        // the dialog is confirmed.
                                        mPresenter.setKickOut(roomId, user_id);
                                        IMManager.getInstance().sendLiveNotice(roomId, 8, user_id, "");
                                    }
                                }, null, false)
                        .show();
            }

            @Override
            public void onClickWarning(int user_id) {
                CommonUtils.showWarningWords(BlindDateAudienceLiveActivity.this, roomId, user_id);
            }

            @Override
            public void onClickInvitation(UserProfile userProfile) {

            }
            @Override
            public void onClickIsFollow(UserProfile userProfile) {
                mPresenter.setUserFollow(userProfile.getUserId(),1,false);
            }

            @Override
            public void onClickIsFriends(UserProfile userProfile) {
                mPresenter.setHandleGiveGift(roomId,10049,userProfile.getUserId(),0,0);
            }

            @Override
            public void onClickChat(int user_id, String nickName) {
                // The local mute flag from viewer data decides this. No server check is made here.
                if (IsDumbExpire) {
                    showToast("您已被禁言");
                } else {
                    showInputPopup("@" + nickName);
                }
            }

            @Override
            public void onClickGift(String nickName, String userHeadPic, int userId) {
                showGiftView(nickName, userHeadPic, userId);
            }

            @Override
            public void onClickGls(int userId, boolean isdiss) {

            }

            @Override
            public void onClickSystemBlacklist(int userId, String nickName, String userHead) {
                // setBanUser takes 1 to ban and 2 to lift the ban, as used by the two handlers.
                mPresenter.setBanUser(userId, nickName, userHead, 1);
            }

            @Override
            public void onClickBeloworSystemBlacklist(int userId, String nickName, String userHead) {
                mPresenter.setBanUser(userId, nickName, userHead, 2);
            }
        });
        // Each call builds a new popup and replaces mNewUserPopup. It is kept after dismiss and
        // does not close on outside taps.
        XPopup.Builder builder = new XPopup.Builder(this).isDestroyOnDismiss(false).dismissOnTouchOutside(false);
        builder.asCustom(mNewUserPopup).show();
    }


}
