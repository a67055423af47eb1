package com.brilalia.crystalmarriage.ui.live.blinddate;
import android.content.Context;
import android.media.AudioManager;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RTCErrorCode;
import com.faceunity.nama.FURenderer;
import com.google.gson.Gson;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAnchorLiveContract;
import com.brilalia.crystalmarriage.core.bean.MemberListBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAnchorLivePresenter;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Anchor side of a blind-date live room. RTC and IM callbacks may arrive off the main thread, so
 * each one posts its work through runOnUiThread. Start-up runs in order: chat room joined, then
 * RTC room joined, then publish and subscribe.
 */
public class BlindDateAnchorLiveActivity extends BaseActivity<BlindDateAnchorLivePresenter> implements BlindDateAnchorLiveContract.View, PayResultListener {

    private ArrayList<RCRTCVideoView> list;

    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;

    private FURenderer mFURenderer;
    private RCRTCLiveInfo mLiveInfo;
    private RCRTCRoom mRcrtcRoom;
    private RoomQueryBean mRoomQueryBean;
    public List<MemberListBean> memberListBean;
    /**
     * The room id is sent to joinRoom and quitRomm as a decimal string.
     */
    private int roomId = 0;
    private int type = 0;
    private boolean isJoinRoom = false;

    //返回人气值
    private int mViewerCount = 0;

    private boolean IsLianMai = false;
    private int mStatus = 1;
    private int mGuestUserId = 0;
    /**
     * Maps a user id to its microphone entry. On every change the whole map is sent as JSON, both
     * as the "Microphone" room attribute and as a live notice.
     */
    private Map<Integer, String> mWheatMic = new HashMap<>();

    private Gson mGson = null;

    @Override
    public void onChatRoomSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->加入聊天室成功");
                RongIMClient.getInstance().joinExistChatRoom("10010", -1, null);
                //创建并设置参数
                mPresenter.config(BlindDateAnchorLiveActivity.this, mFURenderer);
                // The audio mode is set to normal before the RTC room is joined.
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                audioManager.setMode(AudioManager.MODE_NORMAL);
                //开始加入房间
                mPresenter.joinRoom(roomId + "", BlindDateAnchorLiveActivity.this);
            }
        });
    }

    @Override
    public void onChatRoomFailed(final RongIMClient.ErrorCode errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->加入聊天室失败");
                showToast("网络不稳定，请稍后再试");
                BlindDateAnchorLiveActivity.this.finish();
            }
        });
    }

    @Override
    public void onJoinRoomSuccess(final RCRTCRoom rcrtcRoom) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                LogHelper.d("主播--->创建/加入房间成功");
                mRcrtcRoom = rcrtcRoom;
                //主播发布资源
                mPresenter.publishDefaultAVStream(rcrtcRoom);
                //主播订阅其它主播的音视频
                mPresenter.subscribeAVStream(rcrtcRoom);

                // This is set once both requests are issued, not when they succeed.
                isJoinRoom = true;

                liveButMenu.init();
            }
        });
    }

    @Override
    public void onJoinRoomFailed(final RTCErrorCode rtcErrorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->创建/加入房间失败"+String.valueOf(rtcErrorCode));
                showToast("网络不稳定，请稍后再试");
                // Leaves the IM chat room joined earlier, so that a failed RTC join does not keep
                // the anchor in it.
                IMManager.getInstance().quitRomm(String.valueOf(roomId));
                BlindDateAnchorLiveActivity.this.finish();
            }
        });
    }

    @Override
    public void onPublishSuccess(final RCRTCLiveInfo liveInfo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->发布资源成功");
                mLiveInfo = liveInfo;
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    BlindDateAnchorLiveActivity.this.finish();
                }
                // With type 0 the three-person chat room is started. Any other type queries the
                // existing room instead.
                if (type==0){
                    mPresenter.setThreeChatRoomStarting(roomId);
                }else {
                    mPresenter.getChatRoomQuery(roomId);
                }

            }
        });
    }

    @Override
    public void onPublishFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("系统繁忙，请稍后再试");
                IMManager.getInstance().quitRomm(String.valueOf(roomId));
                BlindDateAnchorLiveActivity.this.finish();
            }
        });
    }

    @Override
    public void onSubscribeSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->订阅房间内其他主播的资源成功");
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    IMManager.getInstance().quitRomm(String.valueOf(roomId));
                    BlindDateAnchorLiveActivity.this.finish();
                }
                //更新视图
                ArrayList<RCRTCVideoOutputStream> outputStreams = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> inputStreams = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, outputStreams, inputStreams);
                updateVideoView(outputStreams, inputStreams);


            }
        });
    }

    @Override
    public void onRemoteUserPublishResource() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->房间内用户发布资源监听回调有用户发布资源需要订阅");
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");

                    IMManager.getInstance().quitRomm(String.valueOf(roomId));
                    BlindDateAnchorLiveActivity.this.finish();
                }
                mPresenter.subscribeAVStream(mRcrtcRoom);
            }
        });
    }

    @Override
    public void onRemoteUserUnpublishResource(final RCRTCRemoteUser remoteUser, final List<RCRTCInputStream> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");

                    IMManager.getInstance().quitRomm(String.valueOf(roomId));
                    BlindDateAnchorLiveActivity.this.finish();
                }
                // A remote user stopping publishing also syncs room data, including the current
                // viewer count.
                mPresenter.getDataSync(roomId, mViewerCount);


                LogHelper.d("主播--->远端用户取消发布资源");
                //更新视图
                ArrayList<RCRTCVideoOutputStream> outputStreams = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> inputStreams = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, outputStreams, inputStreams);
                updateVideoView(outputStreams, inputStreams);


            }
        });
    }

    @Override
    public void onUserJoined(RCRTCRemoteUser user) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPresenter.getDataSync(roomId, mViewerCount);
                // getDataSync runs for every join. IsLianMai is set only when a loading popup
                // exists.
                if (loadingPopup == null)
                    return;
                // A delay of 0 dismisses the popup at once. No follow-up action is needed.
                loadingPopup.delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                    }
                });

                IsLianMai=true;
            }
        });

    }

    @Override
    public void onUserLeft(final RCRTCRemoteUser rcrtcRemoteUser) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {


                if (mRoomQueryBean != null) {

                    for (int i = 0; i < mRoomQueryBean.getMemberList().size(); i++) {
                        // Remote user ids are compared as integers, so they must be decimal
                        // strings; a non-numeric id makes Integer.parseInt throw
                        // NumberFormatException.
                        if (mRoomQueryBean.getMemberList().get(i).getUserId().equals(Integer.parseInt(rcrtcRemoteUser.getUserId()))) {

                            mPresenter.setChatRoomStreamerRemove(roomId, rcrtcRemoteUser.getUserId());
                            // Only when mStatus is 0 and the departing user is the current guest
                            // does the room type get converted.
                            if (mStatus == 0 && String.valueOf(mGuestUserId).equals(rcrtcRemoteUser.getUserId())) {
                                mPresenter.setChatRoomSpecialTypeConverting(roomId, mStatus);
                            }
                            // Only the first matching member is handled.
                            break;
                        }
                    }
                    for (int i = 0; i < mRoomQueryBean.getChatList().size(); i++) {
                        if (mRoomQueryBean.getChatList().get(i).getUserId().equals(Integer.parseInt(rcrtcRemoteUser.getUserId()))) {
                            // The talker is identified by its position in the chat list, not by
                            // user id, so the list order must match the server's.
                            mPresenter.setThreeChatRoomTalkerQuit(roomId, i);
                            break;
                        }
                    }
                    // Only users holding a mic entry trigger an update. The room attribute and the
                    // notice carry the same JSON so that both stay in step.
                    if (mWheatMic.get(Integer.parseInt(rcrtcRemoteUser.getUserId())) != null) {
                        mWheatMic.remove(Integer.parseInt(rcrtcRemoteUser.getUserId()));
                        mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
                        IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
                    }
                } else {
                    showToast("直播异常，请重新开播");
                    return;
                }
            }
        });

    }

    @Override
    public void onUserOffline(final RCRTCRemoteUser rcrtcRemoteUser) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRoomQueryBean != null) {
                    for (int i = 0; i < mRoomQueryBean.getMemberList().size(); i++) {
                        if (mRoomQueryBean.getMemberList().get(i).getUserId().equals(Integer.parseInt(rcrtcRemoteUser.getUserId()))) {
                            // Going offline calls setChatRoomRemoveStream, while leaving calls
                            // setChatRoomStreamerRemove. The seat, talker and mic cleanup is
                            // otherwise the same.
                            mPresenter.setChatRoomRemoveStream(roomId, rcrtcRemoteUser.getUserId());
                            if (mStatus == 0 && String.valueOf(mGuestUserId).equals(rcrtcRemoteUser.getUserId())) {
                                mPresenter.setChatRoomSpecialTypeConverting(roomId, mStatus);
                            }
                            break;
                        }
                    }

                    for (int i = 0; i < mRoomQueryBean.getChatList().size(); i++) {
                        if (mRoomQueryBean.getChatList().get(i).getUserId().equals(Integer.parseInt(rcrtcRemoteUser.getUserId()))) {
                            mPresenter.setThreeChatRoomTalkerQuit(roomId, i);
                            break;
                        }
                    }

                    if (mWheatMic.get(Integer.parseInt(rcrtcRemoteUser.getUserId())) != null) {
                        mWheatMic.remove(Integer.parseInt(rcrtcRemoteUser.getUserId()));
                        mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
                        IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
                    }
                } else {
                    showToast("直播异常，请重新开播");
                    return;
                }
            }
        });

    }

    @Override
    public void onSetMixLayoutSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onSetMixLayoutFailed(RTCErrorCode rtcErrorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Retries straight away with the stored live info, member list and chat list.
                // mRoomQueryBean has to be set by then.
                mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo, null,memberListBean,mRoomQueryBean.getChatList());
            }
        });
    }

}
