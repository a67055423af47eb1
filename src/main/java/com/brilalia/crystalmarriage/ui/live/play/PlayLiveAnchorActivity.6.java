package com.brilalia.crystalmarriage.ui.live.play;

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
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.play.PlayLiveContract;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.PkUserBean;
import com.brilalia.crystalmarriage.core.bean.PkUserDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.AnchorApplyLianmaiBottom;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.play.PlayLivePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LivePkLayoutView;

import java.util.ArrayList;
import java.util.List;

/**
 * Anchor side of a live room. It handles mic-link applications and the cross-room PK invite,
 * answer and teardown callbacks.
 */
public class PlayLiveAnchorActivity extends BaseActivity<PlayLivePresenter> implements PlayLiveContract.View, PayResultListener {
    @BindView(R.id.frame_one)
    FrameLayout frameOne;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;
    @BindView(R.id.live_pk)
    LivePkLayoutView live_pk;

    private int roomId = 0;

    private UserProfileBean mUser;


    private RCRTCVideoView OtherVideoView;


    protected LoadingPopupView loadingPopup;
    private FrameLayout pkFrame2;
    private FrameLayout pkFrame1;
    private RCRTCVideoView mVideoView;
    private RCRTCOtherRoom mOtherRoom;
    private RCRTCRoom mRcrtcRoom;
    private RCRTCLiveInfo mLiveInfo;
    private String mStartTime ="";
    private boolean IsLianMai = true;
    private boolean isPk = false;
    private List<String> roomIds = new ArrayList<>();
    private boolean LianMai = false;
    private Gson mGson = null;

    private AnchorApplyLianmaiBottom mApply;

    private void showButBubbleApply() {
        mApply = new AnchorApplyLianmaiBottom(PlayLiveAnchorActivity.this, new AnchorApplyLianmaiBottom.OnConfirmListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts paging from the first page of applicants.
                page = 1;
                mPresenter.getApplicationList(roomId, page);
            }

            @Override
            public void onLoadMore() {
                page++;
                mPresenter.getApplicationList(roomId, page);
            }

            @Override
            public void onItemChild(ApplicationListBean bean) {

                // IsLianMai gates new invitations; when it is false the seat is reported as taken
                // and nothing is sent.
                if (IsLianMai) {
                    // Notice type 2 goes to the chosen applicant's user id.
                    IMManager.getInstance().sendLiveNotice(roomId, 2, bean.getUserId(), "");
                    // The loading popup is built once and reused; later invitations only reset its
                    // title and show it again.
                    if (loadingPopup == null) {
                        loadingPopup = (LoadingPopupView) new XPopup.Builder(PlayLiveAnchorActivity.this)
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


                    // 15000 ms is 15 seconds; after that the popup closes and the anchor is told
                    // the other side did not answer.
                    loadingPopup.delayDismissWith(15000, new Runnable() {
                        @Override
                        public void run() {

                            showToast("对方无响应");
                        }
                    });
                } else {

                    showToast("连麦位置使用中");
                }
            }


        });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // The list is reset and reloaded every time the sheet opens, not only the
                        // first time.
                        page = 1;
                        mPresenter.getApplicationList(roomId, page);
                    }
                }).asCustom(mApply).show();
    }

    private int page = 1;

    @Override
    public void showApplicationListSuccess(List<ApplicationListBean> list) {
        liveButMenu.showRedDot(false, "");
        // The page number is passed along so the sheet can tell a first page from one to append.
        mApply.setData(page, list);
    }

    @Override
    public void showApplicationListFailed() {
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again.
        page = page - 1;
        mApply.setfinish();
    }



    @Override
    public void showInviteSuccess() {
        showToast("邀请PK成功");
    }

    @Override
    public void showInviteFailed(RTCErrorCode code) {
        showToast("邀请PK失败："+code.getReason());
    }

    @Override
    public void showRequestJoinOtherRoomSuccess(String inviterRoomId, String inviterUserId, String extra) {
        // SDK callbacks may arrive off the main thread, and every handler here touches views or
        // popups, so the work is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //解析对方数据
                Gson The = new Gson();
                // Here extra is the inviter's PkUserBean JSON, used only for the name in the
                // prompt.
                PkUserBean users = The.fromJson(extra, PkUserBean.class);
                String str = users.getUserName()+"邀请你进行视频PK，是否接受？";

                new XPopup.Builder(PlayLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("PK", str, "拒绝", "接受", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // While a mic link is active the invitation is answered with a
                                // refusal and the PK state is left untouched.
                                if (LianMai) {
                                    showToast("当前连麦状态不支持PK");
                                    String mNickName = mUser.getNickname();
                                    mPresenter.answer(mRcrtcRoom,inviterRoomId, inviterUserId, false,mNickName);
                                    return;
                                }

                                // Kept because the short showResponseJoinOtherRoomSuccess callback
                                // starts the PK from these fields, and parses both as integers.
                                mInviterRoomId = inviterRoomId;
                                roomIds.add(mInviterRoomId);
                                mInviterUserId = inviterUserId;

                                PkUserDataBean temp = new PkUserDataBean();
                                temp.setNickname(mUser.getNickname());
                                // The invitee sets the PK start time and sends it in the answer,
                                // so both rooms start from the same value.
                                temp.setmStartTime(CommonUtils.getTimes());

                                mStartTime = temp.getmStartTime();
                                mPresenter.answer(mRcrtcRoom,inviterRoomId, inviterUserId, true, mGson.toJson(temp));
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                PkUserDataBean temp = new PkUserDataBean();
                                temp.setNickname(mUser.getNickname());

                                mPresenter.answer(mRcrtcRoom,inviterRoomId, inviterUserId, false,mGson.toJson(temp));
                            }
                        }, false)
                        .show();
            }
        });
    }

    private String mInviterRoomId = "";
    private String mInviterUserId = "";

    @Override
    public void showResponseJoinOtherRoomSuccess(String s, String s1, String inviteeRoomId, String inviteeUserId, boolean agree, String extra) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Gson The = new Gson();
                PkUserDataBean temp = The.fromJson(extra, PkUserDataBean.class);
                showToast(temp.getNickname() + (agree ? " 同意" : " 拒绝") + "了你的邀请！");

                if (agree) {
                    // The inviter takes the start time from the invitee's answer rather than
                    // making its own.
                    mStartTime = temp.getmStartTime();
                    mInviterRoomId = inviteeRoomId;
                    roomIds.add(mInviterRoomId);
                    // Room and user ids arrive as strings; Integer.parseInt throws
                    // NumberFormatException if either is not numeric.
                    mPresenter.setStartPK(roomId, Integer.parseInt(inviteeRoomId), Integer.parseInt(inviteeUserId), mStartTime);
                }


            }
        });
    }

    /**
     * 结束双向PK回调
     */
    @Override
    public void showFinishOtherRoomSuccess(String s, String s1) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A view can have only one parent, so the local preview is detached from the PK
                // frame before it goes back into frameOne; adding it while still attached would
                // throw IllegalStateException. The same restore sequence is repeated in each
                // teardown callback below.
                CommonUtils.removeViewFormParent(mVideoView);
                pkFrame1.removeAllViews();
                pkFrame2.removeAllViews();
                frameOne.addView(mVideoView);
                //移除订阅对方流
                OtherVideoView = null;
                live_pk.setVisibility(View.GONE);
                mPresenter.setStopPk(roomId);
                mPresenter.endPK(String.valueOf(roomId));
                live_pk.SetcountDown();
                // The chat list goes back to its height of 800 once the PK panel is hidden.
                listrview.setHeight(800);
                // The mix layout is reset so the published stream again carries only this room's
                // video.
                mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo);
            }
        });

    }

    @Override
    public void showResponseJoinOtherRoomSuccess(boolean agree) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (agree) {
                    // Uses the ids saved when this side accepted; if they are still empty,
                    // parseInt throws.
                    mPresenter.setStartPK(roomId, Integer.parseInt(mInviterRoomId), Integer.parseInt(mInviterUserId), mStartTime);
                }
            }
        });
    }

    @Override
    public void showResponseJoinOtherRoomFailed(RTCErrorCode rtcErrorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("PK应答失败："+rtcErrorCode.getReason());
                CommonUtils.removeViewFormParent(mVideoView);
                pkFrame1.removeAllViews();
                pkFrame2.removeAllViews();
                frameOne.addView(mVideoView);
                //移除订阅对方流
                OtherVideoView = null;
                live_pk.setVisibility(View.GONE);
                mPresenter.setStopPk(roomId);
                mPresenter.endPK(String.valueOf(roomId));
                live_pk.SetcountDown();
                listrview.setHeight(800);
                mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo);
            }
        });
    }



    @Override
    public void showJoinOtherRoomSuccess(RCRTCOtherRoom rcrtcOtherRoom) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Kept so showOnUserLeft can unregister its events listener later.
                mOtherRoom = rcrtcOtherRoom;
                JoinOthersubscribeStream();
            }
        });
    }



    @Override
    public void showJoinOtherRoomFailed(RTCErrorCode rtcErrorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("加入PK房间失败 ："+rtcErrorCode.getReason());
                CommonUtils.removeViewFormParent(mVideoView);
                pkFrame1.removeAllViews();
                pkFrame2.removeAllViews();
                frameOne.addView(mVideoView);
                //移除订阅对方流
                OtherVideoView = null;
                live_pk.setVisibility(View.GONE);
                mPresenter.setStopPk(roomId);
                mPresenter.endPK(String.valueOf(roomId));
                live_pk.SetcountDown();
                listrview.setHeight(800);
                mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo);
            }
        });
    }

    @Override
    public void showRemoteUserPublishResourceSuccess(List<RCRTCInputStream> streams) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //订阅流
                subscribeStream(streams);
            }
        });

    }

    @Override
    public void showOnUserLeft(RCRTCRemoteUser user) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the PK peer leaves, the PK is closed locally: room events stop, views go
                // back to solo layout and the server is told the PK ended.
                isPk = false;
                if (mOtherRoom != null) {
                    // Unregistering stops further events from the other room reaching this screen.
                    mOtherRoom.unregisterOtherRoomEventsListener();
                }

                //移除远端视图
                CommonUtils.removeViewFormParent(mVideoView);
                pkFrame1.removeAllViews();
                pkFrame2.removeAllViews();
                frameOne.addView(mVideoView);
                mInviterRoomId = "";
                //移除订阅对方流
                OtherVideoView = null;
                live_pk.setVisibility(View.GONE);
                mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo);

                //结束当前PK
                mPresenter.setStopPk(roomId);
                mPresenter.endPK(String.valueOf(roomId));
                live_pk.SetcountDown();
                listrview.setHeight(800);

            }
        });

    }

    @Override
    public void showEndPKsuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isPk = false;
                CommonUtils.removeViewFormParent(mVideoView);
                pkFrame1.removeAllViews();
                pkFrame2.removeAllViews();
                frameOne.addView(mVideoView);
                mPresenter.setMixLayout(mRcrtcRoom, mLiveInfo);
                // Cleared so the next invitation starts without a stale peer room.
                mInviterRoomId = "";
                //移除订阅对方流
                OtherVideoView = null;
                live_pk.setVisibility(View.GONE);
                mPresenter.setStopPk(roomId);
                live_pk.SetcountDown();
                listrview.setHeight(800);
                // Notice type 6 is sent with this anchor's user id once the PK end has been
                // confirmed.
                IMManager.getInstance().sendLiveNotice(roomId, 6, mUser.getUser_id(), "");
            }
        });
    }
}
