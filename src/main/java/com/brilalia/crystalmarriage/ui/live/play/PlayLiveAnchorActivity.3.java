package com.brilalia.crystalmarriage.ui.live.play;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCOtherRoom;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.play.PlayLiveContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.play.PlayLivePresenter;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LivePkLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Host-side live room screen. Handles PK, co-host, dice, share and close actions, and forwards
 * server calls to PlayLivePresenter.
 */
public class PlayLiveAnchorActivity extends BaseActivity<PlayLivePresenter> implements PlayLiveContract.View, PayResultListener {

    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;

    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;

    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;

    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;

    @BindView(R.id.imgs_hang)
    ImageView imgsHang;

    @BindView(R.id.live_pk)
    LivePkLayoutView live_pk;


    @BindView(R.id.imgs_pk)
    ImageView imgsPk;

    @BindView(R.id.frame_audience)
    FrameLayout frameAudience;

    @BindView(R.id.imgs_prizes)
    ImageView imgsPrizes;

    @BindView(R.id.rel_live)
    RelativeLayout relLive;

    // 进场特效
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;

    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;

    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;



    private BeginBean mBeginBean;

    private RCRTCAudioInputStream audioInputStream;
    private UserProfileBean mUser = null;
    private RCRTCRoom mRcrtcRoom;
    private RCRTCOtherRoom mOtherRoom;
    private RCRTCLiveInfo mLiveInfo;
    private boolean isMute = false;
    private EntranceInitBean mEntr = null;
    /**
     * Sent as the room id for IM messages, notices and presenter calls, so it has to hold the real
     * room before any of those handlers run.
     */
    private int roomId = 0;
    private String mInviterRoomId = "";
    /**
     * When unmuted, index 1 holds mInviterRoomId. The PK mute toggle removes that position and
     * re-appends the id.
     */
    private List<String> roomIds = new ArrayList<>();
    private String garlandSrc = "";
    /**
     * The dice handler calls nextInt on this, so it must be assigned before that handler can fire.
     */
    private Random mRandom = null;

    /**
     * Wires every click callback in one place. Handlers read mutable fields at click time, not at
     * wiring time.
     */
    private void iniClickEvent() {
        // pk
        imgsPk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PK is offered only when the member list has at most one entry, so it can't start
                // while a co-host is on mic.
                if (mBeginBean.getMemberList().size() > 1) {
                    showToast("当前状态不支持PK");
                } else {
                    showPkView();
                }
            }
        });

        // 掷骰子
        imgsPayVip.setClickListener(new RotationRelativeLayout.OnClickListener() {
            @Override
            public void onDice() {
                // nextInt(6) gives 0..5, so the roll is 1..6.
                int number = mRandom.nextInt(6) + 1;
                // Message type 6 shows the roll locally first. The same type and number then go to
                // the chat room below, so others see the same value.
                listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 6,
                        mUser.getAvatar(), mUser.getNickname(), "", String.valueOf(number),
                        mUser.getIs_vip(), mUser.getLevel(),
                        "", 0, 0, 0, mUser.getGender(),
                        "", 0, 0, null,
                        garlandSrc));

                // Adding "" turns the int room id into the String the IM call expects, e.g. 1024
                // becomes "1024".
                IMManager.getInstance().sendChatRoomNews(roomId + "", 6, mUser.getAvatar(),
                        mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(),
                        mUser.getNickname(), number + "", "",
                        0, 0, 0, mUser.getGender(),
                        "", 0, 0, garlandSrc);
            }

            @Override
            public void onDraw() {

            }
        });

        // 进场特效点击回调
        liveEntryView.onClickListener(new LiveNewEntryEffectsLayoutView.OnConListener() {
            @Override
            public void onClickJump(RoomNoticeBean bean) {

                // Only notice type 1007 opens the lucky draw. Other entry notices ignore the tap.
                if (bean.getNoticeType() == 1007) {
                    showLuckDrawView(0);
                }

            }
        });

        // 抽奖
        imgsPrizes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLuckDrawView(0);
            }
        });


        // 点亮
        relLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flutteringLayout.addHeart();
            }
        });


        livePlayAnchorTop.onClickListener(new LiveTopLayoutView.OnConListener() {
            @Override
            public void onClickAnchor(int userId) {
                showToast("主播信息");
            }

            @Override
            public void onClick(View view) {
                showHorizontalOperation(view);
            }

            @Override
            public void onClickGuard(int id) {
                // Proceeds only when isFastClick() returns true, matching the other throttled
                // handlers that act inside if (isFastClick()).
                if (!ClickUtils.isFastClick()) {
                    return;
                }


                if (mBeginBean == null) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putInt("target_id", mBeginBean.getUserId());
                startActivity(GuardianListActivity.class, bundle);
            }

            @Override
            public void onClickAudienceList(int id) {
                showAudienceListView();
            }

            @Override
            public void onClickHot(int id) {
                showUpperHotView();
            }

            @Override
            public void onClickOptimum(int id) {
                showRankingByRoom(id);
            }

            @Override
            public void onClicAudience(int id) {
                showUserPopupo(id, 0);
            }

            @Override
            public void onClickConsumption() {
                showConsumptionListView();
            }
        });


        listrview.onClickListener(new LiveChatListLayoutView.OnConListener() {
            @Override
            public void onClickGuard() {

            }

            @Override
            public void onClickSayHello(int userId) {

            }

            @Override
            public void onClickApplyLianmai() {

            }

            @Override
            public void onClickUserData(int userId) {
                showUserPopupo(userId, 0);
            }
        });


        liveButMenu.onClickListener(new LiveBottomMenuLayoutView.OnConListener() {
            @Override
            public void onClickFx() {
                // Sharing needs both the user profile and the entrance config, because the title,
                // avatar and link come from them.
                if (mUser == null) {
                    return;
                }

                if (mEntr == null) {
                    return;
                }

                // A value of 1 picks the variant that also passes gender, room id and user id. Any
                // other value uses the plain share.
                if (mEntr.getMiniprogram_share() == 1) {
                    // The link appends the user id as "ic". For example, user 42 gives
                    // web_share_register + "?ic=42".
                    CommonUtils.setLiveOpenShare(PlayLiveAnchorActivity.this, "和我一起聊天吧", mUser.getNickname() + "正在直播中，邀请您来围观哦！", mUser.getAvatar()
                            , mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id(), mUser.getGender(), roomId, mUser.getUser_id());
                } else {
                    CommonUtils.setOpenShare("和我一起聊天吧", mUser.getNickname() + "正在直播中，邀请您来围观哦！", mUser.getAvatar()
                            , mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id());
                }

            }

            @Override
            public void onClickCheat() {
                if (ClickUtils.isFastClick()) {
                    showInputPopup("");
                }
            }

            @Override
            public void onClickGd(View view) {
                showButBubbleAttach(view);
            }

            @Override
            public void onClickLm() {
                if (ClickUtils.isFastClick()) {
                    showButBubbleApply();
                }
            }

            @Override
            public void onClickLw() {
                if (mBeginBean == null) {
                    return;
                }
                showGiftView(mBeginBean.getUserAvatar(), mBeginBean.getUserNickname(), mBeginBean.getUserId());
            }

            @Override
            public void onClickCart() {

            }
        });


        imgsHang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(PlayLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", "确认结束连麦？", "取消",
                                "确定", new OnConfirmListener() {
                                    public void onConfirm() {
                                        // Notice type 4 is sent only after the confirm dialog, so
                                        // the co-host session isn't ended by a stray tap.
                                        IMManager.getInstance().sendLiveNotice(roomId, 4, 0, "");
                                    }
                                }, null, false)
                        .show();
            }
        });

        live_pk.onClickListener(new LivePkLayoutView.OnConListener() {
            @Override
            public void onClicPK1() {

            }

            @Override
            public void onClicPK2() {

            }


            @Override
            public void onClickEnd() {

                new XPopup.Builder(PlayLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", "是否确认结束惩罚？", "取消",
                                "确定", new OnConfirmListener() {
                                    public void onConfirm() {
                                        mPresenter.setChangePKStatus(roomId, 3);
                                    }
                                }, null, false)
                        .show();

            }

            @Override
            public void onClickFinish() {

                // Status 1 advances to 2, and status 2 advances to 3, which ends the penalty. Any
                // other status leaves PK unchanged.
                int status = mBeginBean.getPkStatus();


                if (status == 1) {
                    mPresenter.setChangePKStatus(roomId, 2);
                } else if (status == 2) {
                    // 结束惩罚
                    mPresenter.setChangePKStatus(roomId, 3);
                }

            }

            @Override
            public void onClickPkclosedWheat() {
                // Steps run in order: mute the local audio stream, update the PK view, rebuild the
                // mixed layout, then record the state on mBeginBean.
                isMute = !isMute;
                audioInputStream.mute(isMute);

                live_pk.setMute(isMute);

                if (isMute) {
                    // remove(int) on List<String> removes by position, not by value. It drops
                    // whatever sits at index 1, which should be the inviter's room id.
                    roomIds.remove(1);
                    mPresenter.setPkMixLayout(mRcrtcRoom, mOtherRoom, mLiveInfo, isMute);
                } else {
                    // Appends at the end. This puts the inviter back at index 1 only if the list
                    // holds exactly the own room id before it.
                    roomIds.add(mInviterRoomId);
                    mPresenter.setPkMixLayout(mRcrtcRoom, mOtherRoom, mLiveInfo, isMute);
                }

                mBeginBean.setIsMute(isMute);


            }

            @Override
            public void onClick() {
                new XPopup.Builder(PlayLiveAnchorActivity.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", "是否确认关闭PK？", "取消",
                                "确定", new OnConfirmListener() {
                                    public void onConfirm() {
                                        // Ends PK against the inviter's room, so mInviterRoomId
                                        // must still hold it when the dialog is confirmed.
                                        mPresenter.endPK(mInviterRoomId);
                                    }
                                }, null, false)
                        .show();
            }

            @Override
            public void onClicUser() {
                // The opponent's profile exists only while a PK is active. Status 0 means no PK.
                if (mBeginBean.getPkStatus() > 0) {
                    // 对战查询信息资料
                    showUserPopupo(mBeginBean.getPkUserId(), 1);
                }
            }
        });

        // 连麦view点击 打开礼物列表
        frameAudience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A gift target needs a second member at index 1, and gifting from this view is
                // blocked while any PK status is set.
                if (mBeginBean == null || mBeginBean.getMemberList().size() <= 1 || mBeginBean.getPkStatus() != 0) {
                    return;
                }
                showGiftView(mBeginBean.getMemberList().get(1).getAvatar(), mBeginBean.getMemberList().get(1).getNickname(),
                        mBeginBean.getMemberList().get(1).getUserId());
            }
        });

        imgsEnvelopes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    shouwGrabRedEnvelopePopup();
                }
            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is consumed here, so the activity never finishes directly. Closing goes through the
        // confirm dialog and setClose.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            showCloseDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Asks for confirmation, then tells the presenter to close roomId. Outside taps don't dismiss
     * the dialog, so it can't be closed by accident.
     */
    private void showCloseDialog() {
        new XPopup.Builder(PlayLiveAnchorActivity.this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asConfirm("提示", "是否确认关闭直播间？", "取消",
                        "确定", new OnConfirmListener() {
                            public void onConfirm() {
                                mPresenter.setClose(roomId);
                            }
                        }, null, false)
                .show();
    }
}
