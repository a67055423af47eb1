package com.brilalia.crystalmarriage.ui.live.dear;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCOtherRoom;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RTCErrorCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.SingleChatRoomBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.PlayInvitationPkBottomPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLivePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.view.live.LivePkLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTwoLayoutView;

import java.util.ArrayList;
import java.util.List;

/**
 * Anchor-side live room screen. Presenter callbacks drive two modes, a plain link with another
 * room and a PK match, and every handler picks its branch by isPkStatus.
 */
public class DearLiveAnchorActivity extends BaseActivity<DearLivePresenter> implements DearLiveContract.View, PayResultListener {

    private int roomId = 0;//直播间id
    private RCRTCLiveInfo mLiveInfo;
    private RCRTCRoom mRcrtcRoom;
    private UserProfileBean mUser;
    private BeginBean mBeginBean;
    private boolean isPk = false;
    private boolean islianxian = false;//是否连线
    /**
     * Item 0 is the view moved between the PK and two-person layouts, so the list must be
     * non-empty before any PK teardown runs.
     */
    private ArrayList<RCRTCVideoView> list;
    /**
     * Kept as strings but parsed with Integer.parseInt when a PK starts, so both ids must hold
     * plain digits by then; the empty default would throw NumberFormatException.
     */
    private String mInviterRoomId = "";//pk房间id
    private String mInviterUserId = "";//pk 用户id
    private boolean isMute = false;//麦克风是否关闭
    @BindView(com.brilalia.crystalmarriage.R.id.live_pk)
    LivePkLayoutView live_pk;//PK view
    @BindView(com.brilalia.crystalmarriage.R.id.live_two)
    LiveTwoLayoutView liveTwo;//两人连线view
    private int mPage = 1;
    private RCRTCOtherRoom mOtherRoom;
    private PlayInvitationPkBottomPopup mPk;//连线弹窗
    /**
     * Unlike isPk, which is also set for a plain link, this flag alone decides whether a failure
     * or leave tears down PK or link state.
     */
    private boolean isPkStatus = false;//是否是pk状态
    private String mStartTime = "";
    private RCRTCVideoView OtherVideoView;
    private FrameLayout pkFrame1;
    private FrameLayout pkFrame2;

    @Override
    public void showResponseJoinOtherRoomSuccess(final boolean agree) {
        // The callback may arrive off the main thread, and views may only be changed on the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (agree) {
                    if (isPkStatus) {
                        // With no PK, an accepted response goes straight to the link flow instead.
                        mPresenter.setStartPK(roomId, Integer.parseInt(mInviterRoomId), Integer.parseInt(mInviterUserId), mStartTime);
                    } else {
                        showStartJoinByRoomSuccess();
                    }
                }
            }
        });
    }

    @Override
    public void showResponseJoinOtherRoomFailed(final RTCErrorCode rtcErrorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isPkStatus){//pk状态
                    showToast("PK应答失败："+rtcErrorCode.getReason());
                    // A View can have only one parent, so it is detached here before being added
                    // to liveTwo's frame; addView would throw otherwise.
                    CommonUtils.removeViewFormParent(list.get(0));
                    live_pk.setVisibility(View.GONE);
                    live_pk.setMute(false);
                    isMute = false;
                    liveTwo.setVisibility(View.VISIBLE);
                    // Both PK frames are cleared so no stale remote video stays behind once the PK
                    // view is hidden.
                    pkFrame1.removeAllViews();
                    pkFrame2.removeAllViews();
                    liveTwo.getFrame1().addView(list.get(0));
                    OtherVideoView = null;
                    isPkStatus = false;
                    mPresenter.setStopPk(roomId);
                    live_pk.SetcountDown();
                    // With null for the other view, the mix keeps only this room's own video and
                    // its chat list.
                    mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo, mBeginBean,null,mBeginBean.getChatList());
                }else {//正常连线状态
                    showToast("连线应答失败："+rtcErrorCode.getReason());
                    liveTwo.showConnect(true);
                    liveTwo.showVideoConnection(false, 0);
                    isPk = false;
                    islianxian = false;
                    OtherVideoView = null;
                    mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo, mBeginBean,null,mBeginBean.getChatList());
                    mPresenter.stopJoinByRoom(roomId);
                    liveTwo.getFrame2().removeAllViews();
                }

            }
        });
    }

    @Override
    public void showJoinOtherRoomSuccess(final RCRTCOtherRoom rcrtcOtherRoom) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mOtherRoom = rcrtcOtherRoom;
                JoinOthersubscribeStream();
            }
        });
    }

    @Override
    public void showJoinOtherRoomFailed(final RTCErrorCode rtcErrorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isPkStatus){//pk状态
                    showToast("加入PK房间失败 ："+rtcErrorCode.getReason());
                    CommonUtils.removeViewFormParent(list.get(0));
                    pkFrame1.removeAllViews();
                    pkFrame2.removeAllViews();
                    live_pk.setMute(false);
                    isMute = false;
                    live_pk.setVisibility(View.GONE);
                    liveTwo.setVisibility(View.VISIBLE);
                    liveTwo.getFrame1().addView(list.get(0));
                    OtherVideoView = null;
                    isPkStatus = false;
                    mPresenter.setStopPk(roomId);
                    live_pk.SetcountDown();
                    mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo, mBeginBean,null,mBeginBean.getChatList());
                }else{//正常连线状态
                    showToast("加入连线房间失败 ："+rtcErrorCode.getReason());
                    liveTwo.showConnect(true);
                    liveTwo.showVideoConnection(false, 0);
                    isPk = false;
                    islianxian = false;
                    OtherVideoView = null;
                    mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo, mBeginBean,null,mBeginBean.getChatList());
                    mPresenter.stopJoinByRoom(roomId);
                    liveTwo.getFrame2().removeAllViews();
                }

            }
        });
    }

    @Override
    public void showStartJoinByRoomSuccess() {
        // Both flags are set before the join starts; the join failure handler resets them.
        isPk = true;
        islianxian = true;
        mPresenter.joinOtherRoom(mInviterRoomId);
    }

    @Override
    public void showRemoteUserPublishResourceSuccess(final List<RCRTCInputStream> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                subscribeStream(list);
            }
        });
    }
    @Override
    public void showOnUserLeft(final RCRTCRemoteUser rcrtcRemoteUser) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRcrtcRoom==null){
                    showToast("直播间异常，请重新加入");
                    finish();
                }
                System.out.println("副房间退出："+rcrtcRemoteUser.getUserId()+":"+mInviterUserId+":"+mBeginBean.getPkUserId());
                // Only the inviter leaving triggers teardown; other remote users leaving change
                // nothing here.
                if (mInviterUserId.equals(rcrtcRemoteUser.getUserId())) {
                    if (isPkStatus){
                       isPk = false;
                       isPkStatus = false;
                        // Same PK rollback as a failed response: detach view 0, clear the PK
                        // frames, unmute, and return to the two-person layout.
                        CommonUtils.removeViewFormParent(list.get(0));
                        pkFrame1.removeAllViews();
                        pkFrame2.removeAllViews();
                        live_pk.setVisibility(View.GONE);
                        live_pk.setMute(false);
                        isMute = false;
                        liveTwo.setVisibility(View.VISIBLE);
                        liveTwo.getFrame1().addView(list.get(0));
                        OtherVideoView = null;
                        mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo, mBeginBean,null,mBeginBean.getChatList());
                        mPresenter.setStopPk(roomId);
                        mPresenter.stopConnectRoom(String.valueOf(mInviterRoomId));
                        live_pk.SetcountDown();
                   }else {
                       mPresenter.stopJoinByRoom(roomId);
                       liveTwo.showConnect(true);
                       liveTwo.showVideoConnection(false, 0);
                       isPk = false;
                       islianxian = false;
                       mPresenter.stopConnectRoom(mInviterRoomId);
                       mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo, mBeginBean,null,mBeginBean.getChatList());
                       liveTwo.getFrame2().removeAllViews();
                       IMManager.getInstance().sendLiveNotice(roomId, 6, mUser.getUser_id(), "");
                   }
               }
            }
        });
    }
    @Override
    public void showstopConnectRoomsuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRcrtcRoom==null){
                    showToast("直播间异常，请重新加入");
                    finish();
                }
                if (isPkStatus){
                    isPk = false;
                    isPkStatus = false;
                    live_pk.setVisibility(View.GONE);
                    live_pk.setMute(false);
                    isMute = false;
                    liveTwo.setVisibility(View.VISIBLE);
                    CommonUtils.removeViewFormParent(list.get(0));
                    pkFrame1.removeAllViews();
                    pkFrame2.removeAllViews();
                    liveTwo.getFrame1().addView(list.get(0));
                    mPresenter.setStopPk(roomId);
                    mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo, mBeginBean,null,mBeginBean.getChatList());
                    // Only the PK branch clears the inviter room id; the link branch leaves it
                    // set.
                    mInviterRoomId = "";
                    OtherVideoView =  null;
                    live_pk.SetcountDown();
                    IMManager.getInstance().sendLiveNotice(roomId, 6, mUser.getUser_id(), "");
                }else {
                    liveTwo.showConnect(true);
                    liveTwo.showVideoConnection(false, 0);
                    isPk = false;
                    islianxian = false;
                    mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo, mBeginBean,null,mBeginBean.getChatList());
                    liveTwo.getFrame2().removeAllViews();
                    showStopJoinByRoomSuccess();
                    // Both branches send the same notice to the room after the layout has been
                    // reset.
                    IMManager.getInstance().sendLiveNotice(roomId, 6, mUser.getUser_id(), "");
                }

            }
        });
    }

    @Override
    public void showSingleChatRoomSuccess(List<SingleChatRoomBean> pages) {
        // mPage goes along so the popup knows which page these rooms belong to.
        mPk.setData(mPage, pages);
    }
    @Override
    public void showSingleChatRoomFailed() {
        // Steps mPage back one, so a failed load does not count as a loaded page.
        mPage--;
        mPk.setfinish();
    }
}
