package com.brilalia.crystalmarriage.ui.live.dear;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RTCErrorCode;
import com.google.gson.Gson;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.MemberListBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLivePresenter;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.RCAudioPlayManager;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTaskHandler;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.live.LivePkLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * Anchor-side screen of a dear live room. It handles RTC room callbacks and presenter results.
 * Most callbacks post their work with runOnUiThread, so views and mBeginBean change only on the UI
 * thread.
 */
public class DearLiveAnchorActivity extends BaseActivity<DearLivePresenter> implements DearLiveContract.View,
        PayResultListener {

    private GiftSVGAView gift_svga;
    private GiftSVGAView mount_svga;
    private ArrayList<RCRTCVideoView> list;
    private Timer timer;
    private int roomId = 0;
    private RCRTCRoom mRcrtcRoom;
    public List<MemberListBean> memberListBean;
    private RCRTCLiveInfo mLiveInfo;
    @BindView(R.id.live_pk)
    LivePkLayoutView live_pk;
    private int type = 0;
    private int mViewerCount = 0;
    private BeginBean mBeginBean;
    private boolean Isnum = true;
    private boolean isJoinRoom = false;
    private boolean IsLianMai = true;
    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;
    private boolean isMute = false;
    private int mStatus = 1;
    private boolean LianMai = false;
    private Gson mGson = null;
    private Map<Integer, String> mWheatMic = new HashMap<>();
    @BindView(R.id.imgs_pk)
    ImageView imgsPk;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;
    private int TotalLikes = 0;

    @Override
    public void onPublishSuccess(final RCRTCLiveInfo rcrtcLiveInfo) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->发布资源成功");
                mLiveInfo = rcrtcLiveInfo;
                if(mRcrtcRoom==null){
                    showToast("直播间异常，请重新加入");
                    finish();
                }

                // When type is 0, setBegin is called first and showBeginSuccess then runs the
                // chat-room query. For any other type, the room's stored attributes are read and
                // the query is run here directly.
                if (type == 0) {
                    mPresenter.setBegin(roomId);
                } else {
                    mPresenter.getRoomAttributes(mRcrtcRoom);
                    mPresenter.getChatRoomQuery(roomId);
                }
            }
        });

    }

    @Override
    public void onPublishFailed() {
        LogHelper.d("主播--->发布资源失败");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("系统繁忙，请稍后再试");
                finish();
            }
        });
    }

    @Override
    public void onSubscribeSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->订阅房间内其他主播的资源成功");
                if(mRcrtcRoom==null){
                    showToast("直播间异常，请重新加入");
                    finish();
                }
                // Video views are rebuilt only while pkStatus is 0, and mBeginBean must already be
                // set by showDataSyncSuccess. During a PK the current layout is left alone.
                if (mBeginBean.getPkStatus()==0) {

                    // These start empty. getVideoStream fills them, and updateVideoView lays out
                    // whatever ends up in them.
                    ArrayList<RCRTCVideoOutputStream> OutStream = new ArrayList<>();
                    ArrayList<RCRTCVideoInputStream> InStream = new ArrayList<>();
                    mPresenter.getVideoStream(mRcrtcRoom, OutStream, InStream);
                    updateVideoView(OutStream, InStream);
                }
            }
        });

    }

    @Override
    public void onSubscribeFailed() {
        LogHelper.d("主播--->订阅房间内其他主播的资源失败");
    }

    @Override
    public void onRemoteUserPublishResource() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->房间内用户发布资源监听回调有用户发布资源需要订阅");
                if(mRcrtcRoom==null){
                    showToast("直播间异常，请重新加入");
                    finish();
                }
                mPresenter.subscribeAVStream(mRcrtcRoom);
            }
        });

    }

    @Override
    public void onRemoteUserUnpublishResource(RCRTCRemoteUser rcrtcRemoteUser, final List<RCRTCInputStream> list) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mRcrtcRoom==null){
                    showToast("直播间异常，请重新加入");
                    finish();
                }
                // Counts are re-synced whenever a remote stream goes away. The views are then
                // rebuilt from the streams still present in the room.
                mPresenter.getDataSync(roomId,TotalLikes,mViewerCount);
                LogHelper.d("主播--->远端用户取消发布资源");
                ArrayList<RCRTCVideoOutputStream> OutStream = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> InStream = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, OutStream, InStream);
                updateVideoView(OutStream, InStream);

            }
        });

    }

    @Override
    public void onUserJoined(RCRTCRemoteUser rcrtcRemoteUser) {
        LogHelper.d("主播--->" + rcrtcRemoteUser.getUserId() + "--加入房间");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPresenter.getDataSync(roomId,TotalLikes,mViewerCount);

                // With no loading popup, the run returns early and the three flags below keep
                // their old values.
                if (loadingPopup == null) {
                    return;
                }
                loadingPopup.delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {

                    }
                });
                // A remote user joining marks co-hosting as active.
                IsLianMai = false;
                LianMai = true;
                Isnum = true;
            }
        });

    }

    @Override
    public void onUserLeft(final RCRTCRemoteUser rcrtcRemoteUser) {
        LogHelper.d("主播--->" + rcrtcRemoteUser.getUserId() + "--离开房间");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mStatus == 0) {
                    mPresenter.setChatRoomSpecialTypeConverting(roomId, mStatus);
                }
                // Remote user ids are strings, while the member and chat lists hold Integer ids,
                // so the id is parsed. A non-numeric id throws NumberFormatException. The break
                // straight after remove(i) keeps the loop index valid.
                for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
                    if (mBeginBean.getMemberList().get(i).getUserId().equals(Integer.parseInt(rcrtcRemoteUser.getUserId()))) {
                        mBeginBean.getMemberList().remove(i);
                        mPresenter.setChatRoomStreamerRemove(roomId,rcrtcRemoteUser.getUserId());
                        break;
                    }
                }
                // Free the chat seat the departed user was sitting on
                for (int i = 0; i < mBeginBean.getChatList().size(); i++) {
                    if (mBeginBean.getChatList().get(i).getUserId().equals(Integer.parseInt(rcrtcRemoteUser.getUserId()))) {
                        // The seat is emptied rather than removed, so seat index i stays the same
                        // for setChatRoomTalkerQuit and the mix layout.
                        mBeginBean.getChatList().get(i).setNickname("");
                        mBeginBean.getChatList().get(i).setSpeaking(false);
                        mBeginBean.getChatList().get(i).setAvatar("");
                        mBeginBean.getChatList().get(i).setClosedWheat(false);
                        mBeginBean.getChatList().get(i).setUserId(0);
                        mPresenter.setChatRoomTalkerQuit(roomId,i);
                        break;
                    }
                }
                // mWheatMic is keyed by user id. Only a user who held a mic entry triggers an
                // update. The reduced map is then stored as the "Microphone" room attribute and
                // sent as notice 21 with the same JSON. mGson must be non-null by this point.
                if(mWheatMic.get(Integer.parseInt(rcrtcRemoteUser.getUserId()))!=null){
                    mWheatMic.remove(Integer.parseInt(rcrtcRemoteUser.getUserId()));
                    mPresenter.setRoomAttribute(mRcrtcRoom,"Microphone",mGson.toJson(mWheatMic));
                    IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));

                }

                // Co-hosting ends once only the anchor is left and every seat is empty
                if (mBeginBean.getMemberList().size() == 1) {
                    // Any seat with a nickname keeps co-hosting on. The return leaves the whole
                    // run.
                    for (int i = 0; i < mBeginBean.getChatList().size(); i++) {
                        if (!TextUtils.isEmpty(mBeginBean.getChatList().get(i).getNickname())) {
                            return;
                        }
                    }
                    LianMai = false;
                }
            }
        });

    }

    /**
     * This matches onUserLeft, except that the member is removed with setChatRoomRemoveStream.
     */
    @Override
    public void onUserOffline(final RCRTCRemoteUser rcrtcRemoteUser) {
        LogHelper.d("主播--->" + rcrtcRemoteUser.getUserId() + "--离线");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mStatus == 0) {
                    mPresenter.setChatRoomSpecialTypeConverting(roomId, mStatus);
                }
                for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
                    if (mBeginBean.getMemberList().get(i).getUserId().equals(Integer.parseInt(rcrtcRemoteUser.getUserId()))) {
                        mBeginBean.getMemberList().remove(i);
                        mPresenter.setChatRoomRemoveStream(roomId,rcrtcRemoteUser.getUserId());
                        break;
                    }
                }
                for (int i = 0; i < mBeginBean.getChatList().size(); i++) {
                    if (mBeginBean.getChatList().get(i).getUserId().equals(Integer.parseInt(rcrtcRemoteUser.getUserId()))) {
                        mBeginBean.getChatList().get(i).setNickname("");
                        mBeginBean.getChatList().get(i).setSpeaking(false);
                        mBeginBean.getChatList().get(i).setAvatar("");
                        mBeginBean.getChatList().get(i).setClosedWheat(false);
                        mBeginBean.getChatList().get(i).setUserId(0);

                        mPresenter.setChatRoomTalkerQuit(roomId,i);
                        break;
                    }
                }
                if(mWheatMic.get(Integer.parseInt(rcrtcRemoteUser.getUserId()))!=null){
                    mWheatMic.remove(Integer.parseInt(rcrtcRemoteUser.getUserId()));
                    mPresenter.setRoomAttribute(mRcrtcRoom,"Microphone",mGson.toJson(mWheatMic));
                    IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));

                }
                if (mBeginBean.getMemberList().size() == 1) {
                    for (int i = 0; i < mBeginBean.getChatList().size(); i++) {
                        if (!TextUtils.isEmpty(mBeginBean.getChatList().get(i).getNickname())) {
                            return;
                        }
                    }
                    LianMai = false;
                }
            }
        });

    }

    @Override
    public void onSetMixLayoutSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->合流成功");
            }
        });

    }

    @Override
    public void onSetMixLayoutFailed(RTCErrorCode rtcErrorCode) {
        LogHelper.d("主播--->合流失败" + rtcErrorCode);
        // Each failure asks for the mix layout again with the current member and seat lists. This
        // call is not posted to the UI thread.
        mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo, mBeginBean, memberListBean,mBeginBean.getChatList());
    }


    @Override
    public void showBeginSuccess() {
        // Starting the broadcast succeeded, which leads to the same chat-room query as the type !=
        // 0 path.
        mPresenter.getChatRoomQuery(roomId);
    }

    @Override
    public void showCloseSuccess(CloseBean closeBean) {
        if(mRcrtcRoom==null){
            showToast("直播间异常，请重新加入");
            finish();
        }
        // Teardown order: stop the presenter and timers, leave the RTC room, stop audio, then quit
        // the IM room. finish() does not end this method, so the SVGA release, close notices and
        // close screen below still run.
        mPresenter.stop();
        stopTimer();
        stopDraTimer();
        isJoinRoom = false;
        // ROOMTYPE is global, so later screens see 0 after this.
        Constants.ROOMTYPE = 0;

        LogHelper.d("主播--->退出房间");
        SimpleTimerTaskHandler.getInstance().Cancel();
        mPresenter.leaveRoom(mRcrtcRoom);
        RCAudioPlayManager.getInstance().stopPlay();
        IMManager.getInstance().quitRomm(roomId + "");
        finish();
        mount_svga.setRelease();
        mount_svga.stopSVGAView();
        gift_svga.setRelease();
        gift_svga.stopSVGAView();
        // The same CloseBean JSON goes out twice: as notice 1 to this room and as notice 15 to
        // room 10010.
        IMManager.getInstance().sendLiveNotice(roomId, 1, 0, new Gson().toJson(closeBean));
        IMManager.getInstance().sendLiveNotice(10010, 15, 0, new Gson().toJson(closeBean));
        Bundle bundle = new Bundle();
        bundle.putSerializable("json", closeBean);
        bundle.putInt("type", 0);
        startActivity(CloseBroadcastActivity.class, bundle);
        if (timer != null) {
            timer.cancel();
        }
        live_pk.SetcountDown();
        mount_svga = null;
        gift_svga = null;

    }


    @Override
    public void showDataSyncSuccess(BeginBean beginBean) {
        // The synced bean replaces the old one entirely. The user-left and user-offline handlers
        // edit this same object.
        mBeginBean = beginBean;
        LogHelper.e("连麦集合大小---" + beginBean.getMemberList().size());
        livePlayAnchorTop.setBeginData(mBeginBean, 0);
        // The anchor is not counted as a viewer
        mViewerCount = IMManager.getInstance().getChatRoomInfo(roomId + "") - 1;
        // Mute is kept only locally, so it is copied onto every freshly synced bean.
        beginBean.setIsMute(isMute);
        upData(beginBean);
        // The PK panel is updated only while a PK is running.
        if (beginBean.getPkStatus() > 0) {
            live_pk.setData(beginBean);

        }
        livePlayAnchorTop.showRanKing();
        // In this method the envelope and PK icons are never shown together. A red package takes
        // the PK icon's place.
        if (beginBean.getRedPackage() > 0) {
            imgsEnvelopes.setVisibility(View.VISIBLE);
            imgsPk.setVisibility(View.GONE);
        } else {
            imgsEnvelopes.setVisibility(View.GONE);
            imgsPk.setVisibility(View.VISIBLE);
        }


    }


}
