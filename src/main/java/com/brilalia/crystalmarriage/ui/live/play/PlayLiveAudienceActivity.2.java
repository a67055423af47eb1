package com.brilalia.crystalmarriage.ui.live.play;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.core.RendererCommon;
import com.faceunity.nama.FURenderer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.play.PlayLiveAudienceContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.play.PlayLiveAudiencePresenter;
import com.brilalia.crystalmarriage.ui.live.blinddate.BlindDateAudienceLiveActivity;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.AudienceFloatingActivity;
import com.brilalia.crystalmarriage.ui.live.multi.MultiPersonPKAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomAudienceActivity;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LivePkLayoutView;

import java.util.ArrayList;

public class PlayLiveAudienceActivity extends BaseActivity<PlayLiveAudiencePresenter> implements PlayLiveAudienceContract.View, PayResultListener {
    @BindView(R.id.frame_one)
    FrameLayout frameOne;
    @BindView(R.id.frame_audience)
    FrameLayout frameAudience;
    @BindView(R.id.lin_tj)
    LinearLayout linTj;
    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.live_pk)
    LivePkLayoutView livePk;
    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.livr_getinto)
    LiveIdentityEffectsLayoutView livrGetinto;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    private RCRTCVideoView mVideoView;
    private FURenderer mFURenderer;
    private int roomId = 0;
    private RCRTCRoom mRcrtcRoom;
    private BeginBean mBeginBean;
    private boolean IsLianMai = true;
    private boolean isMyAdmin = false;
    private boolean IsDumbExpire = false;
    private int mBanExpireTime = 0;
    private int mEntranceFee = 0;
    private boolean mInitial = false;
    private int mIsAudience = 0;
    private SPUtils sp;
    private boolean isSadmin;
    private UserProfileBean mUser;
    private EntranceInitBean mEntr;
    private viewerDataBena mViewerDataBena;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the release of the back key is handled, and returning true consumes it. Before
        // mInitial is set, the activity just finishes; afterwards setIsFollow runs instead of the
        // default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if(!mInitial) {
                finish();
            }else{
                setIsFollow();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void showCloseDialog() {
        new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("提示", "是否确认退出直播间？", "取消", "确定",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Only confirm sends the quit request, and cancel just closes
                                    // the dialog.
                                    mPresenter.setViewerQuit(roomId,mIsAudience);
                                }
                            }, null, false)
                    .show();
    }

    /**
     * This does nothing for an empty list, or before showChatRoomQuerySuccess has set mBeginBean.
     * Only list sizes 1 and 2 are laid out; other sizes are ignored.
     */
    private void UpdateAudienceView(ArrayList<RCRTCVideoView> videoViews) {
        if(videoViews.size() == 0){
            return;
        }
        if(mBeginBean == null){
            return;
        }
        switch (videoViews.size()) {
            case 1:
                mVideoView = videoViews.get(0);
                // An Android view can have only one parent, and addView throws if it is still
                // attached elsewhere.
                CommonUtils.removeViewFormParent(mVideoView);
                mVideoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED);
                frameOne.addView(mVideoView);
                frameOne.setVisibility(View.VISIBLE);
                frameAudience.setVisibility(View.GONE);
                // The PK layout is shown when pkStatus is above zero, and it is never hidden here.
                if(mBeginBean.getPkStatus() > 0) {
                    livePk.setVisibility(View.VISIBLE);
                }
                liveAudienceTop.setVisibility(View.VISIBLE);
                liveBulle.setVisibility(View.VISIBLE);
                listrview.setVisibility(View.VISIBLE);
                // In strict mode (value 1), linTj is hidden for users whose is_real is 0.
                // Otherwise it is always shown.
                if(mEntr.getOpen_chatroom_strict_mode() == 1){
                    if(mUser.getIs_real() == 0){
                        linTj.setVisibility(View.GONE);
                    }else{
                        linTj.setVisibility(View.VISIBLE);
                    }
                }else{
                    linTj.setVisibility(View.VISIBLE);
                }
                liveButMenu.setVisibility(View.VISIBLE);
                break;
            // Two streams are rearranged only when IsLianMai is false. The second view takes the
            // main frame, and the first goes into frameAudience.
            case 2:
                if(!IsLianMai) {
                    CommonUtils.removeViewFormParent(videoViews.get(0));
                    CommonUtils.removeViewFormParent(videoViews.get(1));
                    frameOne.removeAllViews();
                    frameAudience.removeAllViews();
                    videoViews.get(1).setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED);
                    frameOne.addView(videoViews.get(1));
                    frameAudience.addView(videoViews.get(0));
                    frameAudience.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void showViewerJoinSuccess(viewerDataBena viewerDataBena) {
        mViewerDataBena = viewerDataBena;
        liveAudienceTop.setViewerJoinData(mBeginBean, viewerDataBena.getIsFollow(), 0);
        // Only a value of exactly 1 counts as dumb-expired.
        IsDumbExpire = viewerDataBena.getDumbExpireTime() == 1;
        mBanExpireTime = viewerDataBena.getBanExpireTime();
        // isMyAdmin is only ever set to true here, never reset.
        if (viewerDataBena.getIsAdmin() == 1) {
            isMyAdmin = true;
        }
        // The entrance effect takes the first rule that matches: honey, then a level above 18,
        // then vip_type 2. If none matches, no effect is set.
        if (viewerDataBena.getIsHoney() == 1) {
            livrGetinto.setData(mUser.getNickname(), 0, 0, viewerDataBena.getIsHoney());
        } else {
            if (mUser.getLevel() > 18) {
                livrGetinto.setData(mUser.getNickname(), mUser.getLevel(), 0, 0);
            } else if(mUser.getVip_type() == 2){
                livrGetinto.setData(mUser.getNickname(), 0, mUser.getVip_type(), 0);
            }
        }
        // The home page request is skipped for isSadmin.
        if (!isSadmin) {
            mPresenter.getHomePage(mBeginBean.getUserId());
        }
    }

    @Override
    public void showChatRoomQuerySuccess(BeginBean beginBean) {
        mBeginBean = beginBean;
        mEntranceFee = beginBean.getEntranceFee();
        // The fee prompt appears only when the room charges, the user is not isSadmin and is not a
        // VIP. With a fee of 10 and a balance of 25, the local balance becomes 15 and is saved
        // before joining. With a balance of 5, a toast shows and the activity finishes without
        // joining.
        if (beginBean.getEntranceFee() > 0 && !isSadmin && mUser.getIs_vip() == 0) {
            ReminderBoxPopup popup = new ReminderBoxPopup(this, "扣费提示", "直播间已开启收费模式，观众进场需扣费"+mEntranceFee+"钻/次，是否继续？", "返回", "扣费进入", 0);
            popup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
                @Override
                public void OnClickQr() {
                    if(mUser.getBal_diamond() < mEntranceFee){
                        showToast("余额不足，请充值");
                        finish();
                        return;
                    }
                    mUser.setBal_diamond(mUser.getBal_diamond() - mEntranceFee);
                    mUser.save();
                    mPresenter.joinChatRoom(roomId+"",mFURenderer);
                }

                @Override
                public void OnClickQx() {
                    finish();
                }
            });
            // Back and outside taps are disabled, so the user has to pick either return or pay.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(popup).show();
        }else{
            mPresenter.joinChatRoom(roomId+"",mFURenderer);
            // setLoadRoom is called only on this free path; the paid path calls joinChatRoom
            // alone.
            setLoadRoom();
        }
    }

    @Override
    public void showViewerQuitSuccess() {
        IMManager.getInstance().quitRomm(roomId+"");
        stop();
        stopTimer();
        stopDraTimer();
        stopInvitingDraTimer();
        mPresenter.leaveRoom(mRcrtcRoom);
        sp.putString("SignOut","");
        Constants.ROOMTYPE = 0;
        listrview.stopPlay();
        startActivity(MainActivity.class);
        finish();
    }

    /**
     * This is the same teardown as a normal quit, followed by a jump to the room named in the
     * notice.
     */
    @Override
    public void showJumpViewerQuitSuccess(RoomNoticeBean body) {
        stop();
        stopTimer();
        stopDraTimer();
        stopInvitingDraTimer();
        mPresenter.leaveRoom(mRcrtcRoom);
        sp.putString("SignOut","");
        Constants.ROOMTYPE = 0;
        IMManager.getInstance().quitRomm(roomId+"");
        listrview.stopPlay();
        Bundle mBundle=new Bundle();
        mBundle.putInt("room_id",body.getRoomId());
        mBundle.putString("url",body.getRoomImage());
        // Room types 4 and 5 share the floating activity. An unknown type opens nothing, but the
        // activity still finishes.
        switch (body.getRoomType()){
            case 1:
                startActivity(DearLiveAudienceActivity.class, mBundle);
                break;
            case 2:
                // Type 2 opens a fresh instance of this activity for the other room.
                startActivity(PlayLiveAudienceActivity.class, mBundle);
                break;
            case 3:
                startActivity(VoiceChatRoomAudienceActivity.class, mBundle);
                break;
            case 4:
            case 5:
                startActivity(AudienceFloatingActivity.class, mBundle);
                break;
            case 6:
                startActivity(BlindDateAudienceLiveActivity.class, mBundle);
                break;
            case 7:
                startActivity(MultiPersonPKAudienceActivity.class, mBundle);
                break;
            default:
                break;
        }
        finish();
    }

    private void setFinish(){
        // A null RTC room means there is nothing to leave. The IM chat room is still quit on both
        // branches.
        if(mRcrtcRoom == null){
            showToast("直播间异常，请重新加入");
            IMManager.getInstance().quitRomm(roomId+"");
            finish();
        }else{
            mPresenter.leaveRoom(mRcrtcRoom);
            IMManager.getInstance().quitRomm(roomId+"");
            finish();
        }
    }


}
