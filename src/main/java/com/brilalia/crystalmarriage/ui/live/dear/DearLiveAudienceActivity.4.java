package com.brilalia.crystalmarriage.ui.live.dear;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveAudienceContract;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.MemberListBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.dialog.NewUserPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLiveAudiencePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LivePkLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveThreeLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTwoLayoutView;
import com.brilalia.crystalmarriage.view.live.LivveFourLayoutView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Audience side of a live room: places remote video streams into one- to four-view layouts and
 * acts on the profile popup's buttons.
 */
public class DearLiveAudienceActivity extends BaseActivity<DearLiveAudiencePresenter>
        implements DearLiveAudienceContract.View, PayResultListener {


    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;

    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;

    @BindView(R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;

    @BindView(R.id.live_pk)
    LivePkLayoutView livePk;

    @BindView(R.id.live_two)
    LiveTwoLayoutView liveTwo;

    @BindView(R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;

    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;

    @BindView(R.id.frame_one)
    FrameLayout frameOne;

    @BindView(R.id.live_three)
    LiveThreeLayoutView liveThree;


    @BindView(R.id.live_four)
    LivveFourLayoutView liveFour;

    private RCRTCRoom mRcrtcRoom;

    /**
     * list and mUserData are parallel: the view at index i renders the stream whose user id is
     * mUserData.get(i). Both are replaced together in updateVideoView.
     */
    private ArrayList<RCRTCVideoView> list;

    private ArrayList<String> mUserData;

    private BeginBean mBeginBean;

    private Gson mGson;

    private NewUserPopup mNewUserPopup;

    private int roomId = 0;

    private boolean isSadmin;
    private boolean isUserLianMai = false;
    private boolean isAdmin = false;
    private boolean isAnchor = false;
    private boolean IsDumbExpire = false;
    private boolean isMyAdmin = false;
    private boolean isAtmosphere = false;
    /**
     * Only the presence of a user id key is checked here: it makes isClose true in that user's
     * popup.
     */
    private Map<Integer, String> mWheatMic = new HashMap<>();
    private boolean isClose = false;
    /**
     * User ids passed to the popup as forbidden, toggled by onClickForbidden and
     * showBeQuietSuccess.
     */
    private List<Integer> mEstoppel = new ArrayList<>();

    private int mIsAudience = 0;

       /**
        * Builds and shows the profile popup for a user, and does nothing until mBeginBean is set.
        */
       @Override
    public void showUserProfileSuccess(UserProfile user_data, int messageWhat) {
        if (this.mBeginBean == null) {
            return;
        }
        // Reset on every call so flags from the previously shown user do not carry over.
        this.isUserLianMai = false;
        this.isAdmin = false;
        int i = 0;
        boolean isForbidden = false;
        // Scans the whole list without breaking; a match anywhere sets the flag.
        while (i < this.mBeginBean.getMemberList().size()) {
            if (this.mBeginBean.getMemberList().get(i).getUserId().equals(user_data.getUserId())) {
                this.isUserLianMai = true;
            }
            i++;
        }
        for (int i2 = 0; i2 < this.mBeginBean.getAdminList().size(); i2++) {
            if (this.mBeginBean.getAdminList().get(i2).equals(user_data.getUserId())) {
                this.isAdmin = true;
            }
        }
        if (this.mWheatMic.get(user_data.getUserId()) != null) {
            this.isClose = true;
        } else {
            this.isClose = false;
        }
        // Stops at the first match, so duplicates in mEstoppel do not change the result.
        Iterator<Integer> it = this.mEstoppel.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (it.next().equals(user_data.getUserId())) {
                isForbidden = true;
                break;
            }
        }
        this.mNewUserPopup = new NewUserPopup(this, user_data, this.isAnchor, this.isMyAdmin, this.isUserLianMai, this.isAdmin, this.isClose, messageWhat, isForbidden, 1);
        this.mNewUserPopup.setOnClickUserPopListener(new NewUserPopup.OnClickUserPopListener() {

            @Override
            public void onClickChat(int user_id, String user_name) {
                // A muted viewer gets a toast instead of the input popup. Otherwise the input is
                // prefilled with "@" and the name.
                if (!DearLiveAudienceActivity.this.IsDumbExpire) {
                    DearLiveAudienceActivity.this.showInputPopup("@" + user_name);
                    return;
                }
                DearLiveAudienceActivity.this.showToast("您已被禁言");
            }

            @Override
            public void onClickBm(int livingId) {
                IMManager.getInstance().sendLiveNotice(DearLiveAudienceActivity.this.roomId, 11, livingId, "");
            }

            @Override
            public void onClickLower(int user_id) {
                new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true).asConfirm("提示", "是否拉对方下麦？", "取消", "确定", new OnConfirmListener() {

                    @Override
                    public void onConfirm() {
                        // Notice 7 carries "1" only when isSadmin is set, otherwise an empty
                        // string.
                        IMManager.getInstance().sendLiveNotice(DearLiveAudienceActivity.this.roomId, 7, user_id, DearLiveAudienceActivity.this.isSadmin ? "1" : "");
                    }
                }, null, false).show();
            }

            @Override
            public void onClickForbidden(int user_id) {
                int i = 0;
                // Toggle: an id already in mEstoppel is removed and setBeQuiet is sent with 2,
                // while a new id is added and sent with 1. The notice below is sent in both cases.
                if (DearLiveAudienceActivity.this.mEstoppel.contains(Integer.valueOf(user_id))) {
                    while (true) {
                        if (i >= DearLiveAudienceActivity.this.mEstoppel.size()) {
                            break;
                        } else if (DearLiveAudienceActivity.this.mEstoppel.get(i).equals(Integer.valueOf(user_id))) {
                            // remove(i) with an int removes by position, which is why the loop
                            // finds the index instead of calling remove(Integer). Only the first
                            // occurrence is removed.
                            DearLiveAudienceActivity.this.mEstoppel.remove(i);
                            ((DearLiveAudiencePresenter) DearLiveAudienceActivity.this.mPresenter).setBeQuiet(DearLiveAudienceActivity.this.roomId, user_id, 2);
                            break;
                        } else {
                            i++;
                        }
                    }
                } else {
                    DearLiveAudienceActivity.this.mEstoppel.add(Integer.valueOf(user_id));
                    ((DearLiveAudiencePresenter) DearLiveAudienceActivity.this.mPresenter).setBeQuiet(DearLiveAudienceActivity.this.roomId, user_id, 1);
                }
                IMManager.getInstance().sendLiveNotice(DearLiveAudienceActivity.this.roomId, 10, user_id, "");
            }

            @Override
            public void onClickKick(int user_id) {
                new XPopup.Builder(DearLiveAudienceActivity.this).isDestroyOnDismiss(true).asConfirm("提示", "是否踢出房间？", "取消", "确定", new OnConfirmListener() {

                    @Override
                    public void onConfirm() {
                        ((DearLiveAudiencePresenter) DearLiveAudienceActivity.this.mPresenter).setKickOut(DearLiveAudienceActivity.this.roomId, user_id);
                        IMManager.getInstance().sendLiveNotice(DearLiveAudienceActivity.this.roomId, 8, user_id, "");
                    }
                }, null, false).show();
            }

            @Override
            public void onClickWarning(int user_id) {
                CommonUtils.showWarningWords(DearLiveAudienceActivity.this, DearLiveAudienceActivity.this.roomId, user_id);
            }

            @Override
            public void onClickIsFollow(UserProfile user_data) {
                ((DearLiveAudiencePresenter) DearLiveAudienceActivity.this.mPresenter).setUserFollow(user_data.getUserId(), 1, DearLiveAudienceActivity.this.mBeginBean.getUserId(), false);
            }

            @Override
            public void onClickIsFriends(UserProfile user_data) {
                ((DearLiveAudiencePresenter) DearLiveAudienceActivity.this.mPresenter).setHandleGiveGift(DearLiveAudienceActivity.this.roomId, 10049, user_data.getUserId(), 1, 0, 0);
            }

            @Override
            public void onClickGift(String gift_id, String name, int user_id) {
                DearLiveAudienceActivity.this.showGiftView(gift_id, name, user_id);
            }

            @Override
            public void onClickSystemBlacklist(int user_id, String token, String yunmId) {
                ((DearLiveAudiencePresenter) DearLiveAudienceActivity.this.mPresenter).setBanUser(user_id, token, yunmId, 1);
            }

            @Override
            public void onClickBeloworSystemBlacklist(int user_id, String token, String yunmId) {
                ((DearLiveAudiencePresenter) DearLiveAudienceActivity.this.mPresenter).setBanUser(user_id, token, yunmId, 2);
            }

            @Override
            public void onClickGls(int livingId, boolean isleader) {
            }

            @Override
            public void onClickBlock(int user_id) {
            }

            @Override
            public void onClickInvitation(UserProfile user_data) {
            }
        });
        // The popup is kept after dismiss and cannot be closed by an outside tap. beforeShow reads
        // the PK user id from mBeginBean on every show, so it reflects the value at show time.
        new XPopup.Builder(this).isDestroyOnDismiss(false).dismissOnTouchOutside(false).setPopupCallback(new SimpleCallback() {

            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                DearLiveAudienceActivity.this.mNewUserPopup.setPkUserId(DearLiveAudienceActivity.this.mBeginBean.getPkUserId());
            }
        }).asCustom(this.mNewUserPopup).show();
    }

    /**
     * Same add-or-remove toggle on mEstoppel as onClickForbidden, without a presenter call. It
     * then broadcasts notice 10 with tiles serialized as JSON.
     */
    @Override
    public void showBeQuietSuccess(int user_id, BeQuietBean tiles) {
        if (this.mEstoppel.contains(Integer.valueOf(user_id))) {
            int i = 0;
            while (true) {
                if (i >= this.mEstoppel.size()) {
                    break;
                } else if (this.mEstoppel.get(i).equals(Integer.valueOf(user_id))) {
                    this.mEstoppel.remove(i);
                    break;
                } else {
                    i++;
                }
            }
        } else {
            this.mEstoppel.add(Integer.valueOf(user_id));
        }
        IMManager.getInstance().sendLiveNotice(this.roomId, 10, user_id, new Gson().toJson(tiles));
    }



      private boolean mInitial = false;


    /**
     * Without a room only the IM room is quit before finishing, and the RTC engine is not
     * uninitialised.
     */
    private void setFinish() {
        if (mRcrtcRoom == null) {
            showToast("直播间异常，请重新加入");
            IMManager.getInstance().quitRomm(this.roomId + "");
            finish();
        } else {
            // Order with a room: leave the room, quit the IM room, uninitialise the engine, then
            // finish.
            if (this.mPresenter != null) {
                ((DearLiveAudiencePresenter) this.mPresenter).leaveRoom(this.mRcrtcRoom);
            }
            IMManager.getInstance().quitRomm(this.roomId + "");
            RCRTCEngine.getInstance().unInit();
            finish();
        }
    }

    /**
     * Builds one view per remote stream. Output streams come first, then input streams, so indexes
     * follow that order. A null list is skipped. With both null the list ends up empty, and
     * UpdateAudienceView then returns early.
     */
    void updateVideoView(List<RCRTCVideoOutputStream> remoteOutputStreams, List<RCRTCVideoInputStream> remoteInputStreams) {
        this.list = new ArrayList<>();
        this.mUserData = new ArrayList<>();
        if (remoteOutputStreams != null) {
            for (RCRTCVideoOutputStream stream : remoteOutputStreams) {
                RCRTCVideoView mRongRtcInternalRenderView = new RCRTCVideoView(this);
                stream.setVideoView(mRongRtcInternalRenderView);
                this.list.add(mRongRtcInternalRenderView);
                this.mUserData.add(stream.getUserId());
            }
        }
        if (remoteInputStreams != null) {
            for (RCRTCVideoInputStream stream2 : remoteInputStreams) {
                RCRTCVideoView mRongRtcInternalRenderView2 = new RCRTCVideoView(this);
                stream2.setVideoView(mRongRtcInternalRenderView2);
                this.list.add(mRongRtcInternalRenderView2);
                this.mUserData.add(stream2.getUserId());
            }
        }
        // Any NullPointerException from this call, including a missing presenter, is swallowed, so
        // the member list request is silently skipped.
        try {
            ((DearLiveAudiencePresenter)this.mPresenter).getChatRoomMemberList(this.roomId);
        } catch (NullPointerException e) {
        }
    }

    public List<MemberListBean> memberListBean;


    /**
     * Picks the layout by the number of video views and matches each member's user id, as a
     * string, against mUserData. More than four views falls to default and changes nothing.
     */
    private void UpdateAudienceView(List<MemberListBean> memberList) {
        this.memberListBean = memberList;
        System.out.println("连麦数据--" + this.mGson.toJson(memberList)+"--"+mGson.toJson(this.mUserData));
        // Hidden even when there are no views to lay out.
        this.imgsPrizes.setVisibility(View.GONE);
        if (this.list.size() == 0) {
            return;
        }
        System.out.println("连麦数据列表："+this.list.size());
        switch (this.list.size()) {
            case 1:
                if (this.isAtmosphere) {
                    // In atmosphere mode the single view goes to the PK layout only when pkStatus
                    // is positive and isJoin is 0. Otherwise it takes liveTwo's first frame.
                    if (this.mBeginBean.getPkStatus().intValue() <= 0 || this.mBeginBean.getIsJoin().intValue() != 0) {
                        this.frameOne.removeAllViews();
                        this.liveTwo.getFrame1().removeAllViews();
                        this.liveTwo.getFrame1().addView(this.list.get(0));
                        this.liveTwo.getFrame1().setVisibility(View.VISIBLE);
                        this.liveTwo.setVisibility(View.VISIBLE);
                        this.frameOne.setVisibility(View.GONE);
                        return;
                    }
                    // A View can have only one parent, and addView throws IllegalStateException if
                    // it already has one, so it is detached first.
                    CommonUtils.removeViewFormParent(this.list.get(0));
                    this.livePk.getPkview1().removeAllViews();
                    this.livePk.getPkview1().addView(this.list.get(0));
                    return;
                }
                this.frameOne.removeAllViews();
                this.frameOne.addView(this.list.get(0));
                this.frameOne.setVisibility(View.VISIBLE);
                this.liveTwo.setVisibility(View.VISIBLE);
                this.liveTwo.getFrame2().removeAllViews();
                this.liveTwo.getFrame1().removeAllViews();
                this.liveTwo.getFrame1().setVisibility(View.GONE);
                this.liveTwo.getFrame2().setVisibility(View.GONE);
                this.liveAudienceTop.setVisibility(View.VISIBLE);
                this.liveBulle.setVisibility(View.VISIBLE);
                this.listrview.setVisibility(View.VISIBLE);
                this.liveButMenu.setVisibility(View.VISIBLE);
                this.liveThree.setVisibility(View.GONE);
                this.liveThree.iniHeadData();
                this.liveFour.setVisibility(View.GONE);
                this.liveFour.iniHeadData();
                return;
            case 2:
                System.out.println("连麦数据列表4：" + this.list.size());
                int i = 0;
                // Slot i counts matches, not member positions. Members without a stream are
                // skipped without using a slot, and a third match is ignored. For members [A, B,
                // C] with streams for A and C, A goes to frame 1 and C to frame 2.
                for (int i2 = 0; i2 < memberList.size(); i2++) {
                    int i3 = 0;
                    while (true) {
                        if (i3 >= this.mUserData.size()) {
                            break;
                        } else if (String.valueOf(memberList.get(i2).getUserId()).equals(this.mUserData.get(i3))) {
                            switch (i) {
                                case 0:
                                    this.liveTwo.getFrame1().removeAllViews();
                                    this.liveTwo.getFrame1().addView(this.list.get(i3));
                                    i++;
                                    break;
                                case 1:
                                    this.liveTwo.getFrame2().removeAllViews();
                                    this.liveTwo.getFrame2().addView(this.list.get(i3));
                                    i++;
                                    break;
                            }
                            break;
                        } else {
                            i3++;
                        }
                    }
                }
                this.liveTwo.getFrame1().setVisibility(View.VISIBLE);
                this.liveTwo.getFrame2().setVisibility(View.VISIBLE);
                this.frameOne.setVisibility(View.GONE);
                this.liveTwo.showConnect(false);
                this.liveThree.setVisibility(View.GONE);
                this.liveThree.iniHeadData();
                this.liveFour.setVisibility(View.GONE);
                this.liveFour.iniHeadData();
                this.liveTwo.setVisibility(View.VISIBLE);
                return;
            case 3:
                // Here the slot is the member's position in memberList, not a count of matches.
                // With members [A, B, C, D] and streams for B, C and D, B lands in frame 2, C in
                // frame 3 and D is dropped. Frame 1 keeps its old content.
                for (int i4 = 0; i4 < memberList.size(); i4++) {
                    int i5 = 0;
                    while (true) {
                        if (i5 >= this.mUserData.size()) {
                            break;
                        } else if (String.valueOf(memberList.get(i4).getUserId()).equals(this.mUserData.get(i5))) {
                            switch (i4) {
                                case 0:
                                    this.liveThree.getFrameThree1().removeAllViews();
                                    this.liveThree.getFrameThree1().addView(this.list.get(i5));
                                    break;
                                case 1:
                                    this.liveThree.getFrameThree2().removeAllViews();
                                    this.liveThree.getFrameThree2().addView(this.list.get(i5));
                                    break;
                                case 2:
                                    this.liveThree.getFrameThree3().removeAllViews();
                                    this.liveThree.getFrameThree3().addView(this.list.get(i5));
                                    break;
                            }
                            break;
                        } else {
                            i5++;
                        }
                    }
                }
                this.liveTwo.setVisibility(View.GONE);
                this.frameOne.setVisibility(View.GONE);
                this.liveFour.setVisibility(View.GONE);
                this.liveFour.iniHeadData();
                this.liveThree.setVisibility(View.VISIBLE);
                return;
            case 4:
                // Same position rule as the three-view case: a member with no stream leaves its
                // frame untouched, and members past index 3 are dropped.
                for (int i6 = 0; i6 < memberList.size(); i6++) {
                    int i7 = 0;
                    while (true) {
                        if (i7 >= this.mUserData.size()) {
                            break;
                        } else if (String.valueOf(memberList.get(i6).getUserId()).equals(this.mUserData.get(i7))) {
                            switch (i6) {
                                case 0:
                                    this.liveFour.getFrameFour1().removeAllViews();
                                    this.liveFour.getFrameFour1().addView(this.list.get(i7));
                                    break;
                                case 1:
                                    this.liveFour.getFrameFour2().removeAllViews();
                                    this.liveFour.getFrameFour2().addView(this.list.get(i7));
                                    break;
                                case 2:
                                    this.liveFour.getFrameFour3().removeAllViews();
                                    this.liveFour.getFrameFour3().addView(this.list.get(i7));
                                    break;
                                case 3:
                                    this.liveFour.getFrameFour4().removeAllViews();
                                    this.liveFour.getFrameFour4().addView(this.list.get(i7));
                                    break;
                            }
                            break;
                        } else {
                            i7++;
                        }
                    }
                }
                this.liveTwo.setVisibility(View.GONE);
                this.frameOne.setVisibility(View.GONE);
                this.liveThree.setVisibility(View.GONE);
                this.liveThree.iniHeadData();
                this.liveFour.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }




    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK. Back is always consumed here: before mInitial is set it just
        // finishes, afterwards it goes through setIsFollow.
        if (keyCode == 4 && event.getAction() == KeyEvent.ACTION_UP) {
            if (!mInitial) {
                finish();
            } else {
                setIsFollow();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Confirming only asks the presenter to quit with roomId and mIsAudience; nothing is torn down
     * here.
     */
    private void showCloseDialog() {
        new XPopup.Builder(this).isDestroyOnDismiss(true).asConfirm("提示", "是否确认退出直播间？", "取消", "确定", new OnConfirmListener() {

            @Override
            public void onConfirm() {
                ((DearLiveAudiencePresenter) DearLiveAudienceActivity.this.mPresenter).setViewerQuit(DearLiveAudienceActivity.this.roomId, DearLiveAudienceActivity.this.mIsAudience);
            }
        }, null, false).show();
    }
}
