package com.brilalia.crystalmarriage.ui.live.dear;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCOtherRoom;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLivePresenter;
import com.brilalia.crystalmarriage.ui.adapter.BlindDateAadapter;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LivePkLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveThreeLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTwoLayoutView;
import com.brilalia.crystalmarriage.view.live.LivveFourLayoutView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;

/**
 * Anchor side of the dear live room: it holds the room, PK/connection and session timer state, and
 * passes user actions to DearLivePresenter.
 */
public class DearLiveAnchorActivity extends BaseActivity<DearLivePresenter> implements DearLiveContract.View, PayResultListener {


    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;
    @BindView(R.id.recy_guest)
    RecyclerView recyGuest;
    @BindView(R.id.live_two)
    LiveTwoLayoutView liveTwo;
    @BindView(R.id.live_three)
    LiveThreeLayoutView liveThree;
    @BindView(R.id.live_four)
    LivveFourLayoutView liveFour;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.rela_exclusive)
    RelativeLayout relaExclusive;
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;
    @BindView(R.id.live_pk)
    LivePkLayoutView live_pk;
    @BindView(R.id.rel_live)
    RelativeLayout relLive;
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    @BindView(R.id.imgs_pk)
    ImageView imgsPk;
    @BindView(R.id.img_sieve)
    ImageView imgSieve;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;
    private BlindDateAadapter mAdapter;
    private int roomId = 0;
    private RCRTCOtherRoom mOtherRoom;
    private RCRTCLiveInfo mLiveInfo;
    private RCRTCRoom mRcrtcRoom;
    private boolean islianxian = false;
    private String mInviterRoomId = "";
    /**
     * Room ids used with the mute toggles. Muting removes an entry and unmuting appends
     * mInviterRoomId.
     */
    private List<String> roomIds = new ArrayList<>();
    private RCRTCAudioInputStream audioInputStream;
    private boolean isMute = false;
    private int isTimer = 0;
    /**
     * Time the session timer was paused, from elapsedRealtime(). 0 means no pause has been
     * recorded.
     */
    private long mRangeTime = 0;
    private UserProfileBean mUser;
    private EntranceInitBean mEntr;
    /**
     * 1 is the normal room state; the exclusive-room prompt checks this value.
     */
    private int mStatus = 1;
    private int mGuestUserId = 0;
    private boolean isPkStatus = false;
    private String garlandSrc = "";
    private BeginBean mBeginBean;
    private Random mRandom = null;
    private Timer timer;
    /**
     * Must be true before the paid timer can start.
     */
    private boolean isCharge = false;

    /**
     * Registers every click listener and creates mAdapter, so mAdapter stays null until this runs.
     */
    private void iniClickEvent() {


        //Pk视图
        imgsPk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A PK can start only when at most one member is on the mic; isPkStatus marks this
                // entry as the PK path.
                if (mBeginBean.getMemberList().size() > 1) {
                    showToast("房间麦位使用中不支持该操作");
                } else {
                    isPkStatus = true;
                    showPkView(2);
                }
            }
        });

        imgSieve.setOnClickListener(v -> showLuckDrawView(0));

        //点击入场公告
        liveEntryView.onClickListener(new LiveNewEntryEffectsLayoutView.OnConListener() {
            @Override
            public void onClickJump(RoomNoticeBean bean) {
                // Only notices of type 1007 respond to a tap, opening the same draw view as
                // imgSieve.
                if (bean.getNoticeType() == 1007) {
                    showLuckDrawView(0);
                }
            }
        });

        imgsPayVip.setClickListener(new RotationRelativeLayout.OnClickListener() {
            @Override
            public void onDice() {
                // nextInt(6) gives 0 to 5, so the dice shows 1 to 6.
                int pointsNum = mRandom.nextInt(6) + 1;
                // The roll is added to the local chat list and also sent to the chat room, so the
                // sender sees it without waiting for the broadcast.
                listrview.setChatListData(new ChatListLayoutBean(mUser.getUser_id() + "", 6, mUser.getAvatar(), mUser.getNickname(), "", pointsNum + "", mUser.getIs_vip(), mUser.getLevel(), "", 0, 0, 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                IMManager.getInstance().sendChatRoomNews(roomId + "", 6, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), pointsNum + "", "", 0, 0, 0, mUser.getGender(), "", 0, 0, garlandSrc);
            }

            @Override
            public void onDraw() {

            }
        });


        recyGuest.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new BlindDateAadapter(new ArrayList<>());
        recyGuest.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Entries with a user id of 0 open no popup.
                if (mAdapter.getData().get(position) != null) {
                    RoomQueryBean.ChatListDTO user = mAdapter.getData().get(position);
                    if (user.getUserId() != 0) {
                        showBliDatePopup(position, user);
                    }
                }
            }
        });

        relLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flutteringLayout.addHeart();
            }
        });


        live_pk.onClickListener(new LivePkLayoutView.OnConListener() {
            @Override
            public void onClickPkclosedWheat() {
                // The flag flips first, and the audio stream, the PK view icon and mBeginBean are
                // all set from the new value so they stay in step.
                isMute = !isMute;
                audioInputStream.mute(isMute);
                live_pk.setMute(isMute);

                // A one-entry list is emptied; otherwise only the entry at index 1 is dropped.
                // Unmuting appends the inviter room id to the end, so the two branches undo each
                // other only when that id sits at index 1.
                if (isMute) {//禁用麦克风
                    if (roomIds.size() == 1) {
                        roomIds.clear();
                    } else {
                        roomIds.remove(1);
                    }
                    // Runs after roomIds is updated and receives the new mute flag, so the mix
                    // layout follows the toggled state.
                    mPresenter.setPkMixLayout(mRcrtcRoom, mOtherRoom, mLiveInfo, isMute);
                } else {
                    roomIds.add(mInviterRoomId);
                    mPresenter.setPkMixLayout(mRcrtcRoom, mOtherRoom, mLiveInfo, isMute);
                }
                mBeginBean.setIsMute(isMute);
            }

            @Override
            public void onClickEnd() {
                new XPopup.Builder(DearLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", "是否确认结束惩罚？", "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Jumps straight to status 3 once confirmed, whatever the
                                        // current step.
                                        mPresenter.setChangePKStatus(roomId, 3);
                                    }
                                }, null, false).show();
            }

            @Override
            public void onClickPK1() {

            }

            @Override
            public void onClickPK2() {

            }

            @Override
            public void onClick() {
                new XPopup.Builder(DearLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", "是否确认关闭PK？", "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mPresenter.stopConnectRoom(mInviterRoomId);
                                    }

                                }, null, false).show();
            }

            @Override
            public void onClickFinish() {
                int pkType = mBeginBean.getPkStatus();
                // Each tap moves the PK one step, 1 to 2 and 2 to 3; any other status does
                // nothing.
                switch (pkType) {
                    case 1:
                        mPresenter.setChangePKStatus(roomId, 2);
                        break;
                    case 2:
                        mPresenter.setChangePKStatus(roomId, 3);
                        break;
                }
            }

            @Override
            public void onClicUser() {
                // The opponent popup opens only while a PK status above 0 is set.
                if (mBeginBean.getPkStatus() > 0) {
                    showUserPopupo(mBeginBean.getPkUserId(), 1);
                }
            }
        });

        relaExclusive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mStatus 1 asks to turn the room exclusive; any other value asks to turn it back
                // to normal.
                String msg = mStatus == 1 ? "是否确认转专属房间？" : "是否确认转普通房间？";
                new XPopup.Builder(DearLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", msg, "取消", "确认",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The member count is read when the user confirms, not
                                        // when the dialog opens. Only 2 or 3 members allow the
                                        // switch. mStatus is passed unchanged; this handler does
                                        // not update it.
                                        int size = mBeginBean.getMemberList().size();
                                        if (size == 2 || size == 3) {
                                            mPresenter.setChatRoomSpecialTypeConverting(roomId, mStatus);
                                        } else {
                                            showToast("房间内主播数量不符合条件");
                                        }
                                    }
                                }, null, false).show();
            }
        });

        livePlayAnchorTop.onClickListener(new LiveTopLayoutView.OnConListener() {
            @Override
            public void onClick(View v) {
                showHorizontalOperation(v);
            }

            @Override
            public void onClickGuard(int sig) {//点击守护
                // The action runs only when isFastDoubleClick() returns true. The same rule
                // applies to the other guarded buttons.
                if (CommonUtils.isFastDoubleClick()) {
                    if (mBeginBean == null) return;
                    Bundle bundle = new Bundle();
                    bundle.putInt("target_id", mBeginBean.getUserId());
                    startActivity(GuardianListActivity.class, bundle);
                }
            }

            @Override
            public void onClickAudienceList(int sig) {//点击观众列表
                showAudienceListView();
            }

            @Override
            public void onClickConsumption() {//点击消费列表
                showConsumptionListView();
            }

            @Override
            public void onClickHot(int pkId) {
                showUpperHotView();
            }

            @Override
            public void onClickAnchor(int pkId) {//点击主播
            }

            @Override
            public void onClicAudience(int pkId) {//点击观众
                showUserPopupo(pkId, 0);
            }

            @Override
            public void onClickOptimum(int pkId) {//点击最佳
                showToast("最佳排行");
            }
        });


        // 0: guest pays to start, 1: running -> pause, 2: paused -> resume
        livePlayAnchorTop.getTimerView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (isTimer) {
                    case 0:
                        if (mGuestUserId == 0) {
                            showToast("嘉宾id为空");
                            return;
                        }
                        // Starting the paid session needs a chosen guest and the guest's consent
                        // to the charge, in that order.
                        if (!isCharge) {
                            showToast("嘉宾还未同意扣费请稍候");
                            return;
                        }
                        mPresenter.setChatRoomSpecialGuestPaying(roomId, mGuestUserId);
                        break;
                    case 1:
                        // The notice goes out before the state changes, so it carries 1, the
                        // running state being left.
                        IMManager.getInstance().sendLiveNotice(roomId, 16, isTimer, "");
                        livePlayAnchorTop.getTimerView().stop();
                        // Records when the pause began; the resume branch uses it to move the
                        // chronometer base.
                        mRangeTime = SystemClock.elapsedRealtime();
                        Drawable drawable = getResources().getDrawable(R.mipmap.imgs_start);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        livePlayAnchorTop.getTimerView().setCompoundDrawables(null, null, drawable, null);
                        isTimer = 2;
                        // Stops the periodic task while paused; the resume branch calls
                        // startTimer() again.
                        timer.cancel();
                        break;
                    case 2:
                        // The notice goes out before the state changes, so it carries 2, the
                        // paused state being left.
                        IMManager.getInstance().sendLiveNotice(roomId, 16, isTimer, "");
                        if (mRangeTime != 0) {
                            // Shifts the base forward by the paused span so paused time is not
                            // counted. Example: base 1000, paused at 5000, resumed at 8000 gives
                            // base 4000, and the display resumes at 4000 ms as it was at the
                            // pause.
                            livePlayAnchorTop.getTimerView().setBase(livePlayAnchorTop.getTimerView().getBase() + (SystemClock.elapsedRealtime() - mRangeTime));
                        } else {
                            // With no pause recorded, the count restarts from zero at the moment
                            // of resuming.
                            livePlayAnchorTop.getTimerView().setBase(SystemClock.elapsedRealtime());
                        }
                        startTimer();
                        Drawable drawable2 = getResources().getDrawable(R.mipmap.suspend);
                        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                        livePlayAnchorTop.getTimerView().setCompoundDrawables(null, null, drawable2, null);
                        livePlayAnchorTop.getTimerView().start();
                        isTimer = 1;
                        break;
                }
            }
        });


        listrview.onClickListener(new LiveChatListLayoutView.OnConListener() {
            @Override
            public void onClickGuard() {
            }

            @Override
            public void onClickSayHello(int uid) {
            }

            @Override
            public void onClickApplyLianmai() {
            }

            @Override
            public void onClickUserData(int uid) {
                //头像点击
                showUserPopupo(uid, 0);
            }
        });


        liveButMenu.onClickListener(new LiveBottomMenuLayoutView.OnConListener() {
            @Override
            public void onClickCart() {//购物车
            }

            @Override
            public void onClickLm() {//连麦
                if (CommonUtils.isFastDoubleClick()) {
                    showButBubbleApply();
                }
            }

            @Override
            public void onClickCheat() {//聊天输入
                if (CommonUtils.isFastDoubleClick()) {
                    showInputPopup("");
                }
            }

            @Override
            public void onClickLw() {//礼物
                // The gift view targets the room owner taken from mBeginBean, so it does nothing
                // before that is set.
                if (mBeginBean == null) return;
                showGiftView(mBeginBean.getUserAvatar(), mBeginBean.getUserNickname(), mBeginBean.getUserId());
            }

            @Override
            public void onClickFx() {//分享
                // Sharing does nothing until both the profile and the entrance settings are
                // loaded.
                if (mUser == null) return;
                if (mEntr == null) return;
                // Both share paths put the anchor's user id in the ic query parameter. Only the
                // miniprogram path also receives the room id and gender.
                if (mEntr.getMiniprogram_share() == 1) {
                    CommonUtils.setLiveOpenShare(DearLiveAnchorActivity.this, "和我一起聊天吧", mUser.getNickname() + "正在直播中，邀请您来围观哦！", mUser.getAvatar(), mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id(), mUser.getGender(), roomId, mUser.getUser_id());
                } else {
                    CommonUtils.setOpenShare("和我一起聊天吧", mUser.getNickname() + "正在直播中，邀请您来围观哦！", mUser.getAvatar(), mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id());
                }
            }

            @Override
            public void onClickGd(View view) {//更多
                showButBubbleAttach(view);
            }
        });

        //点击连线
        liveTwo.onClickListener(new LiveTwoLayoutView.OnConListener() {
            @Override
            public void onClickConnect() {
                // Connecting is offered only in the normal room state (mStatus 1), and only when
                // at most one member is on the mic. This path clears isPkStatus.
                if (mStatus == 1) {
                    if (mBeginBean.getMemberList().size() > 1) {
                        showToast("房间麦位使用中不支持该操作");
                    } else {
                        showPkView(1);
                        isPkStatus = false;
                    }
                }
            }

            @Override
            public void onClickPkclosedWheat() {//禁用
                // Without an RTC room the activity closes before the flag is toggled, so the mute
                // state stays as it was.
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    finish();
                    return;
                }
                isMute = !isMute;
                audioInputStream.mute(isMute);
                liveTwo.setMute(isMute);

                // Same list handling as the PK mute toggle, but the layout goes to
                // setConnectMixLayout.
                if (isMute) {//禁用麦克风
                    if (roomIds.size() == 1) {
                        roomIds.clear();
                    } else {
                        roomIds.remove(1);
                    }
                    mPresenter.setConnectMixLayout(mRcrtcRoom, mOtherRoom, mLiveInfo, isMute);
                } else {
                    roomIds.add(mInviterRoomId);
                    mPresenter.setConnectMixLayout(mRcrtcRoom, mOtherRoom, mLiveInfo, isMute);
                }
                mBeginBean.setIsMute(isMute);
            }

            @Override
            public void onClickUser(int uid) {
                // Another user's avatar opens popup mode 1 only while islianxian is true; the
                // anchor's own avatar always uses mode 0.
                if (!mUser.getUser_id().equals(uid)) {
                    //头像点击
                    if (!islianxian) {
                        showUserPopupo(uid, 0);
                    } else {
                        showUserPopupo(uid, 1);
                    }
                } else {
                    showUserPopupo(uid, 0);
                }
            }

            @Override
            public void onClickFrame(int userId, String firstMessage, String status) {
                // While islianxian is true, taps on another user's frame do nothing; the anchor's
                // own frame always opens the gift view.
                if (!mUser.getUser_id().equals(userId)) {
                    if (!islianxian) {
                        showGiftView(status, firstMessage, userId);
                    }
                } else {
                    showGiftView(status, firstMessage, userId);
                }
            }

            @Override
            public void onClickClose() {//关闭

                new XPopup.Builder(DearLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", "是否确认关闭连线？", "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mPresenter.stopConnectRoom(mInviterRoomId);
                                    }

                                }, null, false).show();
            }

            @Override
            public void onClickRose(int user_id) {//玫瑰
                setGiveSmallGifts(user_id);
            }

            @Override
            public void onClickByRoom(int userId) {//排行榜
                showRankingByRoom(userId);
            }
        });

        //点击连麦
        liveThree.onClickListener(new LiveThreeLayoutView.OnConListener() {
            @Override
            public void onClickUser(int pkId) {
                if (!mUser.getUser_id().equals(pkId)) {
                    //头像点击
                    if (!islianxian) {
                        showUserPopupo(pkId, 0);
                    } else {
                        showUserPopupo(pkId, 1);
                    }
                } else {
                    showUserPopupo(pkId, 0);
                }
            }

            @Override
            public void onClickFrame(int userId, String firstMessage, String status) {
                if (!mUser.getUser_id().equals(userId)) {
                    if (!islianxian) {
                        showGiftView(status, firstMessage, userId);
                    }
                } else {
                    showGiftView(status, firstMessage, userId);
                }
            }

            @Override
            public void onClickRose(int user_id) {//玫瑰
                setGiveSmallGifts(user_id);
            }

            @Override
            public void onClickByRoom(int userId) {//排行榜
                showRankingByRoom(userId);
            }
        });


        //点击连麦
        liveFour.onClickListener(new LivveFourLayoutView.OnConListener() {
            @Override
            public void onClickUser(int pkId) {
                if (!mUser.getUser_id().equals(pkId)) {
                    //头像点击
                    if (!islianxian) {
                        showUserPopupo(pkId, 0);
                    } else {
                        showUserPopupo(pkId, 1);
                    }
                } else {
                    showUserPopupo(pkId, 0);
                }
            }

            @Override
            public void onClickFrame(int userId, String firstMessage, String status) {
                if (!mUser.getUser_id().equals(userId)) {
                    if (!islianxian) {
                        showGiftView(status, firstMessage, userId);
                    }
                } else {
                    showGiftView(status, firstMessage, userId);
                }
            }

            @Override
            public void onClickRose(int user_id) {//玫瑰
                setGiveSmallGifts(user_id);
            }

            @Override
            public void onClickByRoom(int userId) {//排行榜
                showRankingByRoom(userId);
            }
        });


        //红包
        imgsEnvelopes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isFastDoubleClick()) {
                    shouwGrabRedEnvelopePopup();
                }
            }
        });


    }

}
