package com.brilalia.crystalmarriage.ui.live.dear;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import cn.rongcloud.rtc.api.report.RCRTCLiveAudioState;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveContract;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.dialog.AudienceListBottomPopup;
import com.brilalia.crystalmarriage.dialog.ConsumptionListPopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GiftRankingBottomPopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.OpenBoxPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLivePresenter;
import com.brilalia.crystalmarriage.ui.adapter.BlindDateAadapter;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveThreeLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTwoLayoutView;
import com.brilalia.crystalmarriage.view.live.LivveFourLayoutView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

public class DearLiveAnchorActivity extends BaseActivity<DearLivePresenter> implements DearLiveContract.View, PayResultListener {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private Disposable Disposable1;
    private GiftBottomPopup giftBottomPopup;
    private EntranceInitBean mEntr;
    private UserProfileBean mUser;
    private GiftSVGAView mount_svga;
    private OpenBoxSvgaView openBoxSvga;
    private int roomId = 0;
    private boolean isMicro = false;
    private boolean isPk = false;
    private String mInviterRoomId = "";
    private int mStatus = 1;
    private int mGuestUserId = 0;
    private String garlandSrc = "";
    private boolean isDisplay = false;
    private boolean isCharge = false;
    private Map<Integer, String> mWheatMic = new HashMap<>();
    private String mPassword = "";
    private int mEntranceFee = 0;
    private String status = "normal";

    private BeginBean mBeginBean;
    @BindView(R.id.rela_exclusive)
    RelativeLayout relaExclusive;

    private Disposable disposable;
    private Timer timer;
    private ArrayList<RCRTCVideoView> list;
    private BlindDateAadapter mAdapter;
    private SPUtils sp;
    private GiftRankingBottomPopup mGiftRankingBottomPopup;
    private int openNumber = 0;
    private Disposable drawDisposable;
    private LuckDrawAPopup mLuckDrawAPopup;

    private void setStartTask(int type) {
        /**
         * 定时完成任务
         */
        disposable = Observable.timer(type == 2 ? 1800000 : 1500000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new io.reactivex.functions.Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // The daily task is reported on every firing. Extra audience is
                                // requested only when the room also passes the conditions below,
                                // which read mEntr, so mEntr must be set by the time this fires.
                                mPresenter.setTaskHandleDailyTask(1);
                                // 无密码、mStatus 为 1、免入场费且开启自动观众时增加观众
                                if (TextUtils.isEmpty(mPassword) && mStatus == 1 && mEntranceFee == 0 && mEntr.getOpen_auto_audience() == 1) {
                                    mPresenter.getAudienceIncreased(roomId);
                                }
                            }
                        });
    }

    protected void stopTimer() {
        // Nulling after dispose makes repeated calls no-ops.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void stop() {
        if (Disposable1 != null) {
            Disposable1.dispose();
            Disposable1 = null;
        }
    }

    private void stopDraTimer() {
        if (drawDisposable != null) {
            drawDisposable.dispose();
            drawDisposable = null;
        }
    }

    @Override
    public void showPropCategoriesSuccess(List<PropCategoriesBean> propCategoriesBeans) {
        // Only id and name are copied into the new entries. The list on mBeginBean is replaced,
        // not merged, and an empty input clears it.
        List<BeginBean.PropCategoriesDTO> mPropCategoriesDTOS = new ArrayList<>();
        for (int i=0;i<propCategoriesBeans.size();i++){
            BeginBean.PropCategoriesDTO mPropCategoriesDTO=new BeginBean.PropCategoriesDTO();
            mPropCategoriesDTO.setId(propCategoriesBeans.get(i).getId());
            mPropCategoriesDTO.setName(propCategoriesBeans.get(i).getName());
            mPropCategoriesDTOS.add(mPropCategoriesDTO);
        }
        mBeginBean.setPropCategories(mPropCategoriesDTOS);
    }

    @Override
    public void showStartPKSuccess() {
        // isPk is set before joining the inviter's room, so PK state is already on while the join
        // is in progress.
        isPk=true;
        mPresenter.joinOtherRoom(mInviterRoomId);
    }

    private AudienceListBottomPopup mAudience;
    private int mPages = 1;

    private void showAudienceListView() {
        mAudience = new AudienceListBottomPopup(this);
        new XPopup.Builder(this).hasShadowBg(true).enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // The page resets to 1 each time the popup opens, so a reopened list
                        // starts from the first page.
                        mPages = 1;
                        mPresenter.getChatRoomViewerList(roomId, mPages);
                    }
                })
                .asCustom(mAudience)
                .show();
        mAudience.setOnClickfirmListener(new AudienceListBottomPopup.OnClickfirmListener() {
            @Override
            public void onRefresh() {
                mPages = 1;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request. showChatRoomViewerListFailed steps it
                // back, so the same page is asked for again next time.
                mPages++;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

            @Override
            public void onClickItem(int mUserId) {
                showUserPopupo(mUserId, 0);
            }
        });
    }

    @Override
    public void showChatRoomViewerListSuccess(List<ViewerListBean> viewerListBeans) {
        // The page number travels with the data so the popup can tell a first page from an
        // appended one.
        mAudience.setData(mPages, viewerListBeans);
    }

    @Override
    public void showChatRoomViewerListFailed() {
        // Undoes the increment from onLoadMore. After a failed refresh the page drops to 0, and
        // the next load-more requests page 1 again.
        mPages--;
        mAudience.setfinish();
    }

    @Override
    public void showChatRoomEnableGarlandSuccess(String image) {
        // The garland is kept both in preferences and in the field. The field is what outgoing
        // chat messages attach.
        sp.putString("garlandSrc", image);
        garlandSrc = image;
    }

    private ConsumptionListPopup mConsum;
    private int mPageList = 1;

    /**
     * Same paging scheme as the audience list, but on its own counter mPageList, so both popups
     * can page independently.
     */
    private void showConsumptionListView() {
        mConsum = new ConsumptionListPopup(this);
        new XPopup.Builder(this).hasShadowBg(true).enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPageList = 1;
                        mPresenter.getChatRoomSpendRanking(roomId, mPageList);
                    }
                })
                .asCustom(mConsum)
                .show();
        mConsum.setOnClickfirmListener(new AudienceListBottomPopup.OnClickfirmListener() {
            @Override
            public void onRefresh() {
                mPageList = 1;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);
            }

            @Override
            public void onLoadMore() {
                mPageList++;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);
            }

            @Override
            public void onClickItem(int mUserId) {
                showUserPopupo(mUserId, 0);
            }
        });

    }

    @Override
    public void showChatRoomSpendRankingSuccess(List<SpendRankingBean> spendRankingBeans) {
        mConsum.setData(mPageList, spendRankingBeans);
    }

    @Override
    public void showChatRoomSpendRankingFailed() {
        // Steps back the page advanced in onLoadMore. A failed first page leaves mPageList at 0.
        mPageList--;
        mConsum.setfinish();
    }

    @Override
    public void showUserAddFriendsSuccess(AddFriendsBean addFriendsBean) {
        mount_svga.playAnimator(new SvgaUrlDataBean(1, mUser.getAvatar(), mUser.getNickname(),
                addFriendsBean.getTargetAvatar(), addFriendsBean.getTargetNickname()), "");
        // The friendship line is sent to the chat room, and the same line is appended to the local
        // chat list below.
        IMManager.getInstance().sendChatRoomNews(roomId + "", 1, mUser.getAvatar(), mUser.getUser_id() + ""
                , mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "我和" + addFriendsBean.getTargetNickname() + "成为好友",
                addFriendsBean.getTargetNickname(), 0, 0, 0, mUser.getGender(), addFriendsBean.getTargetAvatar(), 3, 0
                , garlandSrc);
        listrview.setChatListData(new ChatListLayoutBean(
                String.valueOf(mUser.getUser_id()), 1, mUser
                .getAvatar(), mUser.getNickname(), "", "我和" + addFriendsBean.getTargetNickname() + "成为好友",
                mUser.getIs_vip(), mUser.getLevel(), "", 0, 0,
                0, mUser.getGender(), addFriendsBean.getTargetAvatar(), 3, 0,null,garlandSrc));
        // A private text message also goes to the new friend by target id.
        IMManager.getInstance().sendTextMessage("我们已成为好友，可以免费私信畅聊啦\uD83C\uDF39", String.valueOf(addFriendsBean.getTargetId()));
    }

    @Override
    public void showUserIsFriendsSuccess(IsFriendsBean isFriendsBean, int mUserId) {
        // 还不是好友
        if (isFriendsBean.getIsFriends() == 0) {
            mPresenter.setHandleGiveGift(roomId, 10049, mUserId, 1, 0, 0);
        } else {
            // Any value other than 0 is treated as already friends.
            showToast("你们已经是好友喽");
        }
    }

    /**
     * The parameter status shadows the String field status. onDrawStop below reads the field
     * through DearLiveAnchorActivity.this, while onShow reads this int parameter, so renaming
     * either one changes which value each callback sees.
     */
    private void showLuckDrawView(int status) {
        mLuckDrawAPopup = new LuckDrawAPopup(this);
        mLuckDrawAPopup.setClickListener(new LuckDrawAPopup.OnClickListener() {
            @Override
            public void onDrawStop(int mState) {
                // Any non-zero mState is sent as 1, so the presenter only ever gets 0 or 1.
                mPresenter.getGameFlowerDraw(mState == 0 ? 0 : 1, DearLiveAnchorActivity.this.status);
            }

            @Override
            public void onShowExchange() {
                showExchangePopup();
            }

            @Override
            public void onShowRecharge() {
                showRechargeView();
            }
        });
        // Touching outside does not close the draw popup. beforeShow reloads the draw data and the
        // winners list on every open.
        new XPopup.Builder(this).dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getGameFlowerIndex();
                        mPresenter.getGameFlowerListWinningList();
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        stopDraTimer();
                        // Only status 1 starts the automatic lottery. It runs after stopDraTimer,
                        // so the draw timer is already cancelled when auto play begins.
                        if (status == 1) {
                            mLuckDrawAPopup.setAutomaticLottery();
                        }
                    }
                })
                .asCustom(mLuckDrawAPopup)
                .show();
    }

    private BasePopupView popupView;
    private Disposable StartDisposable;

    /**
     * Fires once, 180,000 ms (3 min) after it is started. The charging prompt appears only if
     * isCharge is still false at that moment.
     */
    private void StartCountdown() {
        StartDisposable = Observable.timer(180000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (!isCharge) {
                            popupView = new XPopup.Builder(DearLiveAnchorActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnTouchOutside(false)
                                    .asConfirm("提示", "是否开始计费，否则将离开专属模式？", "取消", "确定",
                                            new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    // When the current user is the guest, payment is
                                                    // requested directly. Otherwise a live notice of
                                                    // type 26 is sent to the guest.
                                                    if (mUser.getUser_id().equals(mGuestUserId)) {
                                                        mPresenter.setChatRoomSpecialGuestPaying(roomId, mGuestUserId);
                                                    } else {
                                                        IMManager.getInstance().sendLiveNotice(roomId, 26, mGuestUserId, "");
                                                    }

                                                }
                                            }, new OnCancelListener() {
                                        @Override
                                        public void onCancel() {
                                            // Cancel and the 10-second auto-dismiss below run the
                                            // same three steps to leave exclusive mode. Keep the
                                            // two in step when changing either.
                                            isDisplay = true;
                                            mPresenter.setChatRoomSpecialTypeConverting(roomId, mStatus);
                                            relaExclusive.setVisibility(View.GONE);
                                        }
                                    }, false);
                            // popupView is shared with the surprise-box result popup, so only the
                            // most recently shown one is held here.
                            popupView.show();
                            // Dismisses after 10 * 1000 ms = 10 s and then leaves exclusive mode,
                            // so an unanswered prompt counts as a refusal.
                            popupView.delayDismissWith(10 * 1000, new Runnable() {
                                @Override
                                public void run() {
                                    isDisplay = true;
                                    mPresenter.setChatRoomSpecialTypeConverting(roomId, mStatus);
                                    relaExclusive.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean mSurpriseBoxBean, String mDiamond, int mUserId) {
        sp.putInt("open_number", openNumber + 1);
        // Stores openNumber + 1. The openNumber field itself is not changed here.
        giftBottomPopup.dismiss();
        System.out.println("开盲盒接口：" + sp.getInt("open_number") + "次");
        // The box price is deducted from the local balance and saved. mDiamond must parse as an
        // integer, or Integer.parseInt throws before the animation starts.
        mUser.setBal_diamond(mUser.getBal_diamond() - Integer.parseInt(mDiamond));
        mUser.save();
        openBoxSvga.startSVGAView();
        openBoxSvga.OnClickListener(new OpenBoxSvgaView.OnClickListener() {
            @Override
            public void onClickFinished() {
                // The shadow colour #CC000000 is black at alpha 0xCC (204/255, about 80%).
                popupView = new XPopup.Builder(DearLiveAnchorActivity.this)
                        .shadowBgColor(Color.parseColor("#CC000000"))
                        .isDestroyOnDismiss(true)
                        .asCustom(new OpenBoxPopup(DearLiveAnchorActivity.this,
                                mSurpriseBoxBean.getProp().getImage()))
                        .show();
                // The prize popup closes after 3000 ms. Only then is the won prop given to
                // mUserId.
                popupView.delayDismissWith(3000, new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.setHandleGiveGift(roomId, mSurpriseBoxBean.getProp().getId(),
                                mUserId, 1, 1, 1);
                    }
                });
            }
        });
    }

    private void showRankingByRoom(int mType) {
        mGiftRankingBottomPopup = new GiftRankingBottomPopup(this);
        mGiftRankingBottomPopup.setOnClickItemListener(new GiftRankingBottomPopup.OnClickItemListener() {
            @Override
            public void onClickItem(int user_id) {
                showUserPopupo(user_id, 0);
            }
        });
        new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Rankings are fetched on every open, for the type given by mType.
                        mPresenter.getChatRoomAdmirersRankingRoom(roomId, mType);
                    }
                })
                .asCustom(mGiftRankingBottomPopup)
                .show();
    }

    @Override
    public void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> rankingByRoombeans) {
        mGiftRankingBottomPopup.setData(rankingByRoombeans);
    }

    @Override
    public void showLiveAudioStatesSuccess(List<RCRTCLiveAudioState> states) {
        // The update is posted to the main-looper handler, so the adapter is only touched on the
        // UI thread whatever thread delivers the states.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mAdapter != null) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        // Seats whose user id is 0 are skipped and keep their speaking flag.
                        if (mAdapter.getData().get(i).getUserId() != 0) {
                            for (int j = 0; j < states.size(); j++) {
                                // State user ids arrive as strings and are parsed to int. A
                                // non-numeric id throws here.
                                if (mAdapter.getData().get(i).getUserId().equals(Integer.parseInt(states.get(j).userId))) {
                                    if (states.get(j).audioLevel > 0) {
                                        mAdapter.getData().get(i).setSpeaking(true);
                                    } else {
                                        mAdapter.getData().get(i).setSpeaking(false);
                                    }
                                    mAdapter.notifyDataSetChanged();
                                    // Only the first matching state is used for each seat.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @BindView(R.id.live_four)
    LivveFourLayoutView liveFour;
    @BindView(R.id.live_three)
    LiveThreeLayoutView liveThree;
    @BindView(R.id.live_two)
    LiveTwoLayoutView liveTwo;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;

    private void setMic() {
        // The member count picks the layout: 1 or 2 use the two-seat view, 3 the three-seat view,
        // and 4 the four-seat view. Any other count changes nothing.
        switch (mBeginBean.getMemberList().size()) {
            case 1:
            case 2:
                liveTwo.showNewMic(0, isMicro);
                break;
            case 3:
                liveThree.showNewMic(0, isMicro);
                break;
            case 4:
                liveFour.showNewMic(0, isMicro);
                break;
            default:
        }
    }

    private void setNewMic() {
        // Uses the same size-to-layout mapping as setMic, pushing the whole mWheatMic map to the
        // chosen view.
        switch (mBeginBean.getMemberList().size()) {
            case 1:
            case 2:
                liveTwo.setNewMic(mWheatMic);
                break;
            case 3:
                liveThree.setNewMic(mWheatMic);
                break;
            case 4:
                liveFour.setNewMic(mWheatMic);
                break;
            default:
        }
    }
}
