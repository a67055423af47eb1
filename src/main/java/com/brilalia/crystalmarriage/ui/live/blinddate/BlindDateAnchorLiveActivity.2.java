package com.brilalia.crystalmarriage.ui.live.blinddate;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAnchorLiveContract;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.TaskIntroductionPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAnchorLivePresenter;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.BlindDateThreeView;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;
import java.util.Random;
import java.util.Timer;

import pl.droidsonroids.gif.GifImageView;

/**
 * Host-side screen of a blind date live room. It wires the room's views to presenter calls and
 * chat room messages, and receives pay results.
 */
public class BlindDateAnchorLiveActivity extends BaseActivity<BlindDateAnchorLivePresenter> implements BlindDateAnchorLiveContract.View, PayResultListener {

    @BindView(R.id.rel_live)
    RelativeLayout relLive;
    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;
    @BindView(R.id.img_sieve)
    GifImageView imgSieve;
    @BindView(R.id.live_three)
    BlindDateThreeView liveThree;
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;
    @BindView(R.id.iv_mission)
    public ImageView mIvMission;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    @BindView(R.id.imgs_envelopes)
    ImageView imgsEnvelopes;

    @BindView(R.id.rela_exclusive)
    RelativeLayout relaExclusive;

    private Timer timer;
    private RoomQueryBean mRoomQueryBean;
    private UserProfileBean mUser;
    private int[] num;
    private int roomId = 0;
    private int mStatus = 1;//1普通模式
    private EntranceInitBean mEntr;
    private int mGuestUserId = 0;//房间内嘉宾ID
    /**
     * Timer state: 0 never started, 1 running, 2 paused.
     */
    private int isTimer = 0;
    /**
     * Elapsed realtime at the last pause; 0 means no pause recorded.
     */
    private long mRangeTime = 0;
    private String garlandSrc = "";//获取到的头像框地址赋值


    /**
     * Stays null until assigned; the dice roll handler depends on it.
     */
    private Random mRandom = null;

    /**
     * Registers every click handler in the room. Several handlers read mUser or mRoomQueryBean
     * without a null check, so those must be loaded before the first click.
     */
    private void iniClickEvent() {

        //点击抽奖
        imgSieve.setOnClickListener(view -> showLuckDrawView(0));
        //任务详情
        mIvMission.setOnClickListener(view -> new XPopup.Builder(this).asCustom(new TaskIntroductionPopup(this)).show());

        liveEntryView.onClickListener(new LiveNewEntryEffectsLayoutView.OnConListener() {
            @Override
            public void onClickJump(RoomNoticeBean bean) {
                // Only notice type 1007 opens the lucky draw; other notice types do nothing on
                // click.
                if (bean.getNoticeType() == 1007) {
                    showLuckDrawView(0);
                }
            }
        });

        imgsPayVip.setClickListener(new RotationRelativeLayout.OnClickListener() {
            @Override
            public void onDice() {
                // nextInt(6) gives 0..5, so i is a die face from 1 to 6. mRandom must be assigned
                // before the first roll.
                int i = mRandom.nextInt(6) + 1;
                // The same i feeds both the local chat line and the broadcast, so both show the
                // same roll.
                listrview.setChatListData(new ChatListLayoutBean(mUser.getUser_id() + "", 6,
                        mUser.getAvatar(), mUser.getNickname(), "", i + "", mUser.getIs_vip(),
                        mUser.getLevel(), "", 0, 0, 0, mUser.getGender(), "", mRoomQueryBean.getType(), mUser.getUser_status(), null, garlandSrc));
                IMManager.getInstance().sendChatRoomNews("" + roomId, 6, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), String.valueOf(i), "", 0, 0, 0, mUser.getGender(), "", mRoomQueryBean.getType(), mUser.getUser_status(), garlandSrc);
            }

            @Override
            public void onDraw() {

            }
        });

        relLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flutteringLayout.addHeart();
            }
        });

        //房间转换 专属模式
        relaExclusive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // num is the size of the member list, so slots whose userId is 0 are counted too.
                // It is read before the dialog opens.
                int num = mRoomQueryBean.getMemberList().size();
                if (mStatus == 1) {
                    new XPopup.Builder(BlindDateAnchorLiveActivity.this).isDestroyOnDismiss(true).asConfirm("提示", "是否确认转专属房间？", "取消", "确认",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // When seat 1 is occupied, that guest is asked through notice
                                    // type 22 instead of converting at once. Only an empty seat
                                    // converts directly, and that needs at least two list entries.
                                    if (mRoomQueryBean.getMemberList().get(1).getUserId() != 0) {
                                        IMManager.getInstance().sendLiveNotice(roomId, 22, mRoomQueryBean.getMemberList().get(1).getUserId(), "专属模式男嘉宾计费20钻/分钟，是否同意主播转入？");
                                    } else {
                                        if (num >= 2) {
                                            mPresenter.setChatRoomSpecialTypeConverting(roomId, mStatus);
                                        } else {
                                            showToast("房间内主播数量不符合条件");
                                        }
                                    }
                                }
                            }, null, false).show();
                } else {
                    // Outside normal mode (mStatus != 1) the switch goes straight to the presenter
                    // with no confirmation dialog.
                    if (num >= 2) {
                        mPresenter.setChatRoomSpecialTypeConverting(roomId, mStatus);
                    } else {
                        showToast("房间内主播数量不符合条件");
                    }
                }

            }
        });


        //事件监听
        livePlayAnchorTop.onClickListener(new LiveTopLayoutView.OnConListener() {

            @Override
            public void onClickGuard(int guard) {
                //守护
                if (CommonUtils.isFastDoubleClick()) {
                    if (mRoomQueryBean == null) return;
                    Bundle bundle = new Bundle();
                    bundle.putInt("target_id", mRoomQueryBean.getUserId());
                    startActivity(GuardianListActivity.class, bundle);
                }

            }

            @Override
            public void onClickAudienceList(int audienceList) {
                //观众列表
                showAudienceListView();
            }

            @Override
            public void onClickHot(int hot) {
                //热度
                showUpperHotView();
            }

            @Override
            public void onClickOptimum(int optimum) {
                //最佳排行
                showToast("最佳排行");
            }


            @Override
            public void onClick(View view) {
                showHorizontalOperation(view);
            }

            @Override
            public void onClicAudience(int audience) {
                //点击周围的观众
                showUserPopupo(audience, 0);
            }

            @Override
            public void onClickConsumption() {
                showConsumptionListView();
            }

            @Override
            public void onClickAnchor(int anchor) {

            }
        });
        listrview.onClickListener(new LiveChatListLayoutView.OnConListener() {
            @Override
            public void onClickUserData(int userID) {
                //点击列表上的用户数据
                showUserPopupo(userID, 0);
            }

            @Override
            public void onClickApplyLianmai() {


            }

            @Override
            public void onClickGuard() {
                //守护

            }

            @Override
            public void onClickSayHello(int Type) {
                //打招呼
            }
        });
        liveButMenu.onClickListener(new LiveBottomMenuLayoutView.OnConListener() {
            @Override
            public void onClickCheat() {
                //点击后弹出输入框

                if (CommonUtils.isFastDoubleClick()) {
                    showInputPopup("");
                }
            }

            @Override
            public void onClickLm() {
                if (CommonUtils.isFastDoubleClick()) {
                    showButBubbleApply();
                }
            }

            @Override
            public void onClickLw() {
                //打开礼物
                if (mRoomQueryBean == null) return;
                showGiftView(mRoomQueryBean.getAvatar(), mRoomQueryBean.getNickname(), mRoomQueryBean.getUserId());
            }

            @Override
            public void onClickFx() {
                //分享
                if (mUser == null) return;
                if (mEntr == null) return;
                // A miniprogram_share of 1 selects the live share, which also takes the room id.
                // Any other value uses the plain share.
                if (mEntr.getMiniprogram_share() == 1) {
                    // The invite link appends the user id, e.g. user 42 gives "...?ic=42".
                    CommonUtils.setLiveOpenShare(BlindDateAnchorLiveActivity.this, "和我一起聊天吧", mUser.getNickname() + "正在直播中，邀请您来围观哦！", mUser.getAvatar(), mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id(), mUser.getGender(), roomId, mUser.getUser_id());
                } else {
                    CommonUtils.setOpenShare("和我一起聊天吧", mUser.getNickname() + "正在直播中，邀请您来围观哦！", mUser.getAvatar(), mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id());
                }


            }

            @Override
            public void onClickGd(View view) {
                showButBubbleAttach(view);
            }

            @Override
            public void onClickCart() {
                //购物车

            }
        });


        //计时
        livePlayAnchorTop.getTimerView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // isTimer drives the timer button: 0 means never started, 1 means running, 2 means
                // paused. Case 0 does not change it here, and only cases 1 and 2 switch between
                // running and paused.
                switch (isTimer) {
                    case 0:
                        // Starting the timer needs a guest id; 0 means no guest is in the room.
                        if (mGuestUserId == 0) {
                            showToast("嘉宾id为空");
                            return;
                        }
                        // Index 1 must exist in the member list. A nonzero user there goes through
                        // the paying request first; an empty seat skips it.
                        if (mRoomQueryBean.getMemberList().get(1).getUserId() != 0) {
                            mPresenter.setChatRoomSpecialGuestPaying(roomId, mGuestUserId);
                        } else {
                            showSpecialGuestPayingSuccess();
                        }
                        break;
                    case 1:
                        // This is sent before isTimer changes, so the notice carries 1 when
                        // pausing.
                        IMManager.getInstance().sendLiveNotice(roomId, 16, isTimer, "");
                        livePlayAnchorTop.getTimerView().stop();
                        mRangeTime = SystemClock.elapsedRealtime();
                        Drawable drawable = getResources().getDrawable(R.mipmap.imgs_start);
                        // setCompoundDrawables does not size the drawable itself, so the bounds
                        // must be set first or the icon is not drawn.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        livePlayAnchorTop.getTimerView().setCompoundDrawables(null, null, drawable, null);
                        isTimer = 2;
                        timer.cancel();
                        break;
                    case 2:
                        // This is sent before isTimer changes, so the notice carries 2 when
                        // resuming.
                        IMManager.getInstance().sendLiveNotice(roomId, 16, isTimer, "");
                        if (mRangeTime != 0) {
                            // Shifting the base forward by the paused span keeps paused time out
                            // of the count. For example, base 1000 and paused at 5000 gives 4000
                            // ms; resuming at 8000 moves the base to 4000, so the display
                            // continues from 4000 ms.
                            livePlayAnchorTop.getTimerView().setBase(livePlayAnchorTop.getTimerView().getBase() + (SystemClock.elapsedRealtime() - mRangeTime));
                        } else {
                            // mRangeTime is still 0 when no pause was recorded, so counting starts
                            // from now.
                            livePlayAnchorTop.getTimerView().setBase(SystemClock.elapsedRealtime());
                        }
                        startTimer();
                        Drawable drawable1 = getResources().getDrawable(R.mipmap.suspend);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        livePlayAnchorTop.getTimerView().setCompoundDrawables(null, null, drawable1, null);
                        livePlayAnchorTop.getTimerView().start();
                        isTimer = 1;
                        break;
                }
            }
        });

        liveThree.onClickListener(new BlindDateThreeView.OnConListener() {
            @Override
            public void onClickUser(int useid) {
                //点击用户头像

                if (!mUser.getUser_id().equals(useid)) {
                    showUserPopupo(useid, 0);
                } else {
                    showUserPopupo(useid, 0);
                }


            }

            @Override
            public void onClickFrame(int user_id, String nickname, String avatar) {
                //点击礼物框
                if (!mUser.getUser_id().equals(user_id)) {
                    showGiftView(avatar, nickname, user_id);
                } else {


                    showGiftView(avatar, nickname, user_id);
                }


            }

            @Override
            public void onClickItme(RoomQueryBean.ChatListDTO user, int Position) {
                //点击列表项
                if (user.getUserId() != 0) {
                    showBliDatePopup(Position, user);
                }

            }

            @Override
            public void onClickByRoom(int userId) {
                //打开用户房间排行
                showRankingByRoom(userId);
            }

            @Override
            public void onClickRose(int userId) {
                //赠送小玫瑰

                setGiveSmallGifts(userId);
            }
        });
        //抢红包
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
