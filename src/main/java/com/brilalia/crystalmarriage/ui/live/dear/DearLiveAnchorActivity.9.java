package com.brilalia.crystalmarriage.ui.live.dear;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCOtherRoom;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCStreamType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.PkUserBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.PlayInvitationPkBottomPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLivePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LivePkLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveThreeLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTwoLayoutView;
import com.brilalia.crystalmarriage.view.live.LivveFourLayoutView;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

// This file is one excerpt of the DearLiveAnchorActivity class. It holds the fields and the
// methods that handle the guest layout sizing, stream subscription, PK and popup actions.
// Members used here but declared elsewhere in the class:
//   private void setMicroWheat()
public class DearLiveAnchorActivity extends BaseActivity<DearLivePresenter> implements DearLiveContract.View, PayResultListener {

    /**
     * Our own RTC room. The two subscribe paths finish the activity when this is null, because
     * remote streams are subscribed through its local user.
     */
    private RCRTCRoom mRcrtcRoom;
    /**
     * The other anchor's room. Only JoinOthersubscribeStream reads its remote users; a null value
     * makes that method do nothing.
     */
    private RCRTCOtherRoom mOtherRoom;
    /**
     * Holds the last remote video view placed by OtherUpdateView. Each new video stream replaces
     * it.
     */
    private RCRTCVideoView OtherVideoView;
    private RCRTCLiveInfo mLiveInfo;

    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;
    @BindView(R.id.live_four)
    LivveFourLayoutView liveFour;
    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;
    @BindView(R.id.live_three)
    LiveThreeLayoutView liveThree;
    @BindView(R.id.live_two)
    LiveTwoLayoutView liveTwo;
    @BindView(R.id.live_pk)
    LivePkLayoutView live_pk;
    @BindView(R.id.recy_guest)
    RecyclerView recyGuest;

    private int roomId = 0;

    private boolean IsLianMai = true;

    private UserProfileBean mUser;

    private boolean isMicro = false;
    private boolean isJoinRoom = false;

    private FrameLayout pkFrame1;
    private FrameLayout pkFrame2;
    private boolean isPkStatus = false;

    /**
     * Passed unchanged into whichever guest layout upData fills.
     */
    private Map<Integer, String> mWheatMic = new HashMap<>();

    private int mPage = 1;

    @Override
    protected void onStop() {
        super.onStop();
        // The engine and video stream are checked first. The audio stream has no check, so a null
        // there is only caught as a NullPointerException.
        if (isJoinRoom) {
            if (RCRTCEngine.getInstance() == null)
                return;

            if (RCRTCEngine.getInstance().getDefaultVideoStream() == null)
                return;
            try {
                LogHelper.d("界面---> onStop");
                RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(true);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        // Runs whether or not the room was joined.
        liveBulle.setPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume. onItemChild and showUserPopupo read mUser without a null
        // check.
        mUser = LitePal.findFirst(UserProfileBean.class);

        //加入融云直播间
        if (RongIMClient.getInstance() != null) {
            // No callback is passed, so the join result is never observed here.
            RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
        }

        if (isJoinRoom) {
            try {
                RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
                // isMicro is passed as the disable flag, so true keeps the microphone off after
                // resume. This mirrors onStop, which forces it off.
                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(isMicro);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    private int[] num;
    private int[] num1;
    private int[] num2;
    private int[] num3;

    @BindView(R.id.rel_cc)
    RelativeLayout relCc;
    private boolean isFloat = false;

    // Sizes the floating area from the screen height left over by the live layout, top bar, menu and guest list
    public void getHeight(int count) {
        switch (count) {
            case 2:
                num = CommonUtils.measureView(liveTwo);
                break;
            case 3:
                num = CommonUtils.measureView(liveThree);
                break;
            case 4:
                num = CommonUtils.measureView(liveFour);
                break;
        }
        num1 = CommonUtils.measureView(livePlayAnchorTop);
        num2 = CommonUtils.measureView(liveButMenu);
        num3 = CommonUtils.measureView(recyGuest);
        int h = CommonUtils.getScreenHeight(this) - (num[1] + num1[1] + num2[1] + num3[1]);
        LogHelper.d("控件高度1--->" + num2[1] + "---" + h + "--" + CommonUtils.getScreenHeight(this));

        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) relCc.getLayoutParams();
        int w = CommonUtils.getScreenWidth(this) / 2;

        // 100 px is taken off only when more than 100 px remain. Otherwise h is used as it is and
        // isFloat keeps its previous value.
        if (h > 100) {
            linearParams.height = h-100;
        } else {
            linearParams.height = h;
        }
        linearParams.width = w-100;
        relCc.setLayoutParams(linearParams);

        if (h > 100) {
            isFloat = true;
        }
    }


    private ArrayList<RCRTCVideoView> list;

    private void upData(BeginBean beanLive) {
        // Sizes 1 and 2 share the two-seat view. A size outside 1 to 4 skips all layout work but
        // still reaches setMicroWheat.
        int size = beanLive.getMemberList().size();
        switch (size) {
            case 1:
                liveTwo.setData(beanLive, mWheatMic);
                getHeight(2);

                // Both branches pass 25, so IsLianMai does not change the two-seat layout.
                if (IsLianMai) {
                    liveTwo.setLayout(25);
                } else {
                    liveTwo.setLayout(25);
                }

                break;
            case 2:
                liveTwo.setData(beanLive, mWheatMic);
                getHeight(2);

                if (IsLianMai) {
                    liveTwo.setLayout(25);
                } else {
                    liveTwo.setLayout(25);
                }

                break;

            case 3:

                liveThree.setData(beanLive, mWheatMic);
                getHeight(3);

                if (IsLianMai) {
                    liveThree.setLayout(0);
                } else {
                    liveThree.setLayout(20);
                }
                break;
            case 4:
                liveFour.setData(beanLive, mWheatMic);
                getHeight(4);

                if (IsLianMai) {
                    liveFour.setLayout(0);
                } else {
                    liveFour.setLayout(20);
                }
                break;
        }

        setMicroWheat();
    }

    private void JoinOthersubscribeStream() {
        if (mOtherRoom == null)
            return;

        List<RCRTCInputStream> otherStreamList = new ArrayList<>();

        // Every stream of every remote user in the other room goes into one subscribe call. Each
        // video stream replaces the view placed by the one before it. The last audio stream seen
        // is kept in audioInputStream.
        for (int i = 0; i < mOtherRoom.getRemoteUsers().size(); i++) {
            for (RCRTCInputStream stream : mOtherRoom.getRemoteUsers().get(i).getStreams()) {
                if (stream.getMediaType() == RCRTCMediaType.VIDEO) {
                    RCRTCVideoInputStream videoInputStream = (RCRTCVideoInputStream) stream;
                    videoInputStream.setStreamType(RCRTCStreamType.NORMAL);
                    RCRTCVideoView videoStreamView = new RCRTCVideoView(this);
                    videoInputStream.setVideoView(videoStreamView);
                    OtherUpdateView(videoStreamView);
                } else {
                    if (stream.getMediaType() == RCRTCMediaType.AUDIO)
                        audioInputStream = (RCRTCAudioInputStream) stream;
                }
                otherStreamList.add(stream);
            }
        }

        // Views are already attached at this point. The room check only guards the subscribe call.
        if (mRcrtcRoom == null) {
            showToast("直播间异常，请重新加入");
            finish();
            return;
        }

        mRcrtcRoom.getLocalUser().subscribeStreams(otherStreamList, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                //合流推流
                if (isPkStatus) {
                    mPresenter.setPkMixLayout(mRcrtcRoom, mOtherRoom, mLiveInfo, isMute);
                } else {
                    mPresenter.setConnectMixLayout(mRcrtcRoom, mOtherRoom, mLiveInfo, isMute);
                    System.out.println("合流----1");
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {

            }
        });
    }

    private RCRTCAudioInputStream audioInputStream;

    private void OtherUpdateView(RCRTCVideoView videoView) {
        OtherVideoView = videoView;

        if (isPkStatus) {
            // A view that still has a parent cannot be added to another ViewGroup. Our own view is
            // detached before it moves into the PK frame.
            CommonUtils.removeViewFormParent(list.get(0));
            // Both frames are emptied so each holds exactly one video view.
            pkFrame1.removeAllViews();
            pkFrame2.removeAllViews();

            pkFrame1.addView(list.get(0));
            pkFrame2.addView(OtherVideoView);

            liveTwo.getFrame1().removeAllViews();
            liveTwo.setVisibility(View.GONE);
            live_pk.setVisibility(View.VISIBLE);

            // The same notice type, 36, is sent in both modes. The third argument is 0 for PK and
            // 1 for a plain connection.
            IMManager.getInstance().sendLiveNotice(roomId, 36, 0, "");
        } else {
            IMManager.getInstance().sendLiveNotice(roomId, 36, 1, "");
            // Clearing frame2 first means a repeated call swaps the guest video rather than
            // stacking it.
            liveTwo.getFrame2().removeAllViews();

            liveTwo.getFrame2().addView(OtherVideoView);
            liveTwo.showConnect(false);
            liveTwo.showVideoConnection(true, 0);
        }
    }

    private void subscribeStream(List<RCRTCInputStream> streamList) {
        if (streamList == null)
            return;

        List<RCRTCInputStream> finalList = new ArrayList<>();

        for (RCRTCInputStream stream : streamList) {
            if (stream.getMediaType() == RCRTCMediaType.VIDEO) {
                RCRTCVideoInputStream videoInputStream = (RCRTCVideoInputStream) stream;
                videoInputStream.setStreamType(RCRTCStreamType.NORMAL);
            } else {
                if (stream.getMediaType() == RCRTCMediaType.AUDIO)
                    audioInputStream = (RCRTCAudioInputStream) stream;
            }
        }

        // finalList is a copy of the caller's list, so the caller's list is not changed here.
        finalList.addAll(streamList);

        // An empty list returns before the room check, so an empty update never finishes the
        // activity.
        if (finalList.size() == 0)
            return;

        for (RCRTCInputStream inputStream : finalList) {
            if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                RCRTCVideoView videoView = new RCRTCVideoView(this);
                ((RCRTCVideoInputStream) inputStream).setVideoView(videoView);
                // With several video streams, each call replaces the previous one, so only the
                // last is left in frame2.
                OtherUpdateView(videoView);
            }
        }

        if (mRcrtcRoom == null) {
            showToast("直播间异常，请重新加入");
            finish();
            return;
        }

        mRcrtcRoom.getLocalUser().subscribeStreams(finalList, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                //合流推流
                if (isPkStatus) {
                    mPresenter.setPkMixLayout(mRcrtcRoom, mOtherRoom, mLiveInfo, isMute);
                } else {
                    mPresenter.setConnectMixLayout(mRcrtcRoom, mOtherRoom, mLiveInfo, isMute);
                    System.out.println("合流----2");
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {

            }
        });
    }

    /**
     * List filter for the PK popup: 1 guard, 2 follow, 3 whole. Each filter switch resets the page
     * to 1.
     */
    private int mTag = 1;
    private boolean isMute = false;


    private PlayInvitationPkBottomPopup mPk;

    private void showPkView(final int type) {
        mPk = new PlayInvitationPkBottomPopup(DearLiveAnchorActivity.this, type, new PlayInvitationPkBottomPopup.OnConfirmListener() {

            @Override
            public void onRefresh() {
                mPage = 1;
                mPresenter.getSingleChatRoomList(roomId, type, mTag, mPage);
            }

            @Override
            public void onLoadMore() {
                // The page only grows here. Refresh, filter changes and reopening the popup reset
                // it to 1.
                mPage += 1;
                mPresenter.getSingleChatRoomList(roomId, type, mTag, mPage);
            }

            @Override
            public void onItemChild(int user_id, int otherRoomId) {
                // Invites are sent only after our own room exists. The JSON payload carries the
                // current PK flag and the anchor's nickname.
                if (mRcrtcRoom != null) {
                    String username = mUser.getNickname();
                    PkUserBean data = new PkUserBean();
                    data.setPkType(isPkStatus);
                    data.setUserName(username);
                    mPresenter.invite(mRcrtcRoom, String.valueOf(user_id), String.valueOf(otherRoomId), new Gson().toJson(data));
                }
            }

            @Override
            public void onPkGuard() {
                mPage = 1;
                mTag = 1;
                mPresenter.getSingleChatRoomList(roomId, type, mTag, mPage);
            }

            @Override
            public void onPkFollow() {
                mPage = 1;
                mTag = 2;
                mPresenter.getSingleChatRoomList(roomId, type, mTag, mPage);
            }

            @Override
            public void onPkWhole() {
                mPage = 1;
                mTag = 3;
                mPresenter.getSingleChatRoomList(roomId, type, mTag, mPage);
            }
        });

        new XPopup.Builder(DearLiveAnchorActivity.this).hasShadowBg(true)//背景阴影否
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Every opening starts on the guard list, page 1, whatever filter was
                        // chosen last time.
                        mPage = 1;
                        mTag = 1;
                        mPresenter.getSingleChatRoomList(roomId, type, mTag, mPage);
                    }
                })//监听弹窗打开和关闭的回调
                .asCustom(mPk)
                .show();
    }

    private void showUserPopupo(int user_id, int type) {
        if (mUser.getUser_id().equals(user_id)) {
            showToast("不支持查看个人信息");
            return;
        }
        mPresenter.getUserProfile(user_id, type);
    }

    private void showForbiddenWords(int user_id) {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .asBottomList("请选择禁言时间", new String[]{"15分钟", "30分钟", "1小时", "2小时", "3小时", "永久"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // The label is mapped to an index, then to a value in minutes: 15,
                                // 30, 60, 120, 180. The last option sends 1. A label that matches
                                // nothing leaves type at -1, and 0 is sent.
                                int type = -1;
                                switch (text) {
                                    case "15分钟":
                                        type = 0;
                                        break;
                                    case "30分钟":
                                        type = 1;
                                        break;
                                    case "1小时":
                                        type = 2;
                                        break;
                                    case "2小时":
                                        type = 3;
                                        break;
                                    case "3小时":
                                        type = 4;
                                        break;
                                    case "永久":
                                        type = 5;
                                        break;
                                }
                                int mooon = 0;
                                switch (type) {
                                    case 0:
                                        mooon = 15;
                                        break;
                                    case 1:
                                        mooon = 30;
                                        break;
                                    case 2:
                                        mooon = 60;
                                        break;
                                    case 3:
                                        mooon = 120;
                                        break;
                                    case 4:
                                        mooon = 180;
                                        break;
                                    case 5:
                                        mooon = 1;
                                        break;
                                }
                                mPresenter.setBeQuiet(roomId, user_id, 1, mooon);
                            }
                        })
                .show();
    }
}
