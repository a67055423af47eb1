package com.brilalia.crystalmarriage.ui.live.play;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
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
import com.lxj.xpopup.impl.LoadingPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.play.PlayLiveContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.play.PlayLivePresenter;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.RCAudioPlayManager;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTaskHandler;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LivePkLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Anchor-side live room screen. It reacts to RTC room callbacks and presenter results, keeps the
 * local and co-host video frames in step with the room's streams, and tears the room down when the
 * broadcast closes.
 */
public class PlayLiveAnchorActivity extends BaseActivity<PlayLivePresenter> implements PlayLiveContract.View, PayResultListener {

    private RCRTCVideoView mVideoView;
    private RCRTCLiveInfo mLiveInfo;
    private BeginBean mBeginBean;
    protected LoadingPopupView loadingPopup;

    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;
    @BindView(R.id.frame_one)
    FrameLayout frameOne;
    @BindView(R.id.frame_audience)
    FrameLayout frameAudience;
    @BindView(R.id.imgs_hang)
    ImageView imgsHang;
    @BindView(R.id.live_pk)
    LivePkLayoutView live_pk;
    @BindView(R.id.imgs_pk)
    ImageView imgsPk;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;
    private int roomId=0;
    private RCRTCRoom mRcrtcRoom;
    private int mViewerCount =0;
    private boolean IsLianMai=true;
    private boolean Isnum=true;
    private boolean isMute=false;
    private List<Integer> mClosedWheat=new ArrayList<>();
    private boolean LianMai=false;
    private Map<Integer, String> mWheatMic = new HashMap<>();
    private Gson mGson = null;
    @Override
    public void onRemoteUserPublishResource() {
        // Views and the state fields are touched here, so the work is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->房间内用户发布资源监听回调有用户发布资源需要订阅");
                mPresenter.subscribeAVStream(mRcrtcRoom);
                mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo);
            }
        });
    }

    @Override
    public void onRemoteUserUnpublishResource(RCRTCRemoteUser user, List<RCRTCInputStream> streams) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->远端用户取消发布资源");
                // Both lists start empty and are only read after getVideoStream, so they act as
                // out-parameters for the room's current streams.
                List<RCRTCVideoOutputStream> outputStreams = new ArrayList<>();
                List<RCRTCVideoInputStream> inputStreams = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, outputStreams, inputStreams);
                updateVideoView(outputStreams, inputStreams);
                mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo);
            }
        });
    }

    @Override
    public void onUserJoined(RCRTCRemoteUser user) {
        LogHelper.d("主播--->" + user.getUserId() + "--加入房间");

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A zero delay with an empty callback dismisses the loading popup at once.
                loadingPopup.delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                // A remote user joining marks a link-mic session as active.
                IsLianMai = false;
                Isnum = true;
                LianMai = true;
            }
        });
    }

    @Override
    public void onUserLeft(RCRTCRemoteUser rcrtcRemoteUser) {
        LogHelper.d("主播--->" + rcrtcRemoteUser.getUserId() + "--离开房间");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // User ids are parsed as ints, so a non-numeric id throws NumberFormatException.
                // After a removal, the whole remaining mic map is written back to the "Microphone"
                // attribute and broadcast with notice type 21, so others see the full current
                // state rather than a diff.
                if (mWheatMic.get(Integer.parseInt(rcrtcRemoteUser.getUserId())) != null) {
                    mWheatMic.remove(Integer.parseInt(rcrtcRemoteUser.getUserId()));
                    mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
                    IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
                }
                mPresenter.setChatRoomStreamerRemove(roomId, rcrtcRemoteUser.getUserId());
                for (int i = 0; i < mClosedWheat.size(); i++) {
                    // Only the first matching entry is removed. The loop breaks right after, so
                    // the index shift caused by the removal is never seen.
                    if (mClosedWheat.get(i).equals(Integer.parseInt(rcrtcRemoteUser.getUserId()))) {
                        mClosedWheat.remove(i);
                        showClosedWheat(Integer.parseInt(rcrtcRemoteUser.getUserId()));
                        break;
                    }

                }
                // The audience frame holds the second video view, so it is cleared before the
                // views are rebuilt from the room's remaining streams.
                frameAudience.removeAllViews();
                IsLianMai = true;
                imgsHang.setVisibility(View.GONE);
                List<RCRTCVideoOutputStream> outputStreams = new ArrayList<>();
                List<RCRTCVideoInputStream> inputStreams = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, outputStreams, inputStreams);
                updateVideoView(outputStreams, inputStreams);
                mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo);
                for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
                    if (mBeginBean.getMemberList().get(i).getUserId().equals(Integer.parseInt(rcrtcRemoteUser.getUserId()))) {
                        mBeginBean.getMemberList().remove(i);
                        break;
                    }
                }
                // A member list of size one is taken to mean no co-host remains, so the link-mic
                // flag is cleared.
                if(mBeginBean.getMemberList().size()==1){
                    LianMai=false;
                }
            }
        });
    }

    /**
     * Same clean-up as onUserLeft, plus removing the user's stream record. Closed-wheat entries
     * are left untouched here.
     */
    @Override
    public void onUserOffline(RCRTCRemoteUser rcrtcRemoteUser) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPresenter.setChatRoomStreamerRemove(roomId, rcrtcRemoteUser.getUserId());
                mPresenter.setChatRoomRemoveStream(roomId, rcrtcRemoteUser.getUserId());
                frameAudience.removeAllViews();
                IsLianMai = true;
                imgsHang.setVisibility(View.GONE);
                List<RCRTCVideoOutputStream> outputStreams = new ArrayList<>();
                List<RCRTCVideoInputStream> inputStreams = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom, outputStreams, inputStreams);
                updateVideoView(outputStreams, inputStreams);
                mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo);
                for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
                    if (mBeginBean.getMemberList().get(i).getUserId().equals(Integer.parseInt(rcrtcRemoteUser.getUserId()))) {
                        mBeginBean.getMemberList().remove(i);
                        break;
                    }
                }
                if(mBeginBean.getMemberList().size()==1){
                    LianMai=false;
                }
                if (mWheatMic.get(Integer.parseInt(rcrtcRemoteUser.getUserId())) != null) {
                    mWheatMic.remove(Integer.parseInt(rcrtcRemoteUser.getUserId()));
                    mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
                    IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
                }
            }
        });
    }

    @Override
    public void onSetMixLayoutSuccess() {
        LogHelper.d("主播--->合流成功");
    }

    @Override
    public void onSetMixLayoutFailed(RTCErrorCode errorCode) {
        LogHelper.d("主播--->合流失败" + errorCode);
    }
    @Override
    public void showBeginSuccess() {
        mPresenter.getChatRoomQuery(roomId);
        // Parses to 10010, the same notice target used with a literal in showCloseSuccess.
        IMManager.getInstance().sendLiveNotice(Integer.parseInt("10010"), 35, 0, "");
    }

    @Override
    public void showCloseSuccess(CloseBean bean) {
        // Notices go out before the RTC room is left and the chat room is quit. The close screen
        // receives the bean, and finish comes last.
        LogHelper.d("主播--->退出房间");
        Constants.ROOMTYPE=0;
        IMManager.getInstance().sendLiveNotice(roomId, 1, 0, new Gson().toJson(bean));
        IMManager.getInstance().sendLiveNotice(10010, 15, 0, new Gson().toJson(bean));
        stop();
        stopDraTimer();
        stopTimer();
        mPresenter.stop();
        mPresenter.leaveRoom(mRcrtcRoom);
        SimpleTimerTaskHandler.getInstance().Cancel();
        live_pk.SetcountDown();
        Bundle bundle=new Bundle();
        bundle.putSerializable("json",bean);
        bundle.putInt("type",0);
        startActivity(CloseBroadcastActivity.class,bundle);
        RCAudioPlayManager.getInstance().stopPlay();
        IMManager.getInstance().quitRomm(String.valueOf(roomId));
        finish();
    }

    @Override
    public void showDataSyncSuccess(BeginBean mBeginBean) {
        this.mBeginBean=mBeginBean;

        livePlayAnchorTop.setBeginData(mBeginBean,0);
        // One less than the chat room's reported count, so 5 members gives 4 viewers.
        mViewerCount = IMManager.getInstance().getChatRoomInfo(roomId + "") - 1;
        // The current mute state is carried into each freshly synced bean.
        mBeginBean.setIsMute(isMute);
        if(mBeginBean.getPkStatus()>0){
            live_pk.setData(mBeginBean);
        }
        // Exactly one of the red-envelope and PK icons is visible: a positive red-package value
        // shows the envelope, anything else shows PK.
        if(mBeginBean.getRedPackage()>0){
            imgsEnvelopes.setVisibility(View.VISIBLE);
            imgsPk.setVisibility(View.GONE);
        }else{
            imgsEnvelopes.setVisibility(View.GONE);
            imgsPk.setVisibility(View.VISIBLE);
        }
    }


    private void updateVideoView(List<RCRTCVideoOutputStream> outputStreams, List<RCRTCVideoInputStream> inputStreams) {
        ArrayList<RCRTCVideoView> mRTCVideoViews = new ArrayList<>();
        if (outputStreams != null) {
            for (RCRTCVideoOutputStream stream : outputStreams) {
                // Local output views are added before remote input views, so when a local stream
                // exists it is the one shown in frameOne.
                RCRTCVideoView videoView = new RCRTCVideoView(this);
                stream.setVideoView(videoView);
                mRTCVideoViews.add(videoView);
            }
        }

        if (inputStreams != null) {
            for (RCRTCVideoInputStream stream : inputStreams) {
                RCRTCVideoView renderView = new RCRTCVideoView(this);
                stream.setVideoView(renderView);
                mRTCVideoViews.add(renderView);
            }
        }
        UpdateView(mRTCVideoViews);
    }
    /**
     * Only one or two views are laid out. An empty list returns early, and three or more change
     * nothing. Index 0 always goes to frameOne and index 1 to the audience frame.
     */
    private void UpdateView(ArrayList<RCRTCVideoView> list) {
        if (list.size() == 0)
            return;
        mVideoView = list.get(0);
        switch (list.size()) {
            case 1:
                frameOne.addView(mVideoView);
                imgsHang.setVisibility(View.GONE);
                livePlayAnchorTop.setVisibility(View.VISIBLE);
                liveBulle.setVisibility(View.VISIBLE);
                listrview.setVisibility(View.VISIBLE);
                liveButMenu.setVisibility(View.VISIBLE);
                break;
            case 2:
                frameOne.addView(mVideoView);
                frameAudience.addView(list.get(1));
                imgsHang.setVisibility(View.VISIBLE);
                break;
        }
    }
}
