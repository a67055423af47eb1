package com.brilalia.crystalmarriage.ui.live.play;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.play.PlayLiveContract;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.LikeData;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.dialog.AudienceListBottomPopup;
import com.brilalia.crystalmarriage.dialog.ConsumptionListPopup;
import com.brilalia.crystalmarriage.dialog.DurationAwardPopup;
import com.brilalia.crystalmarriage.dialog.FlowerExchangePopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GiftRankingBottomPopup;
import com.brilalia.crystalmarriage.dialog.LotteryTipsAttachPopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.OpenBoxPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.SharingMoneyPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.play.PlayLivePresenter;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Anchor-side live room screen. It receives the PlayLivePresenter view callbacks and builds each
 * popup when it is asked for, keeping one reference per popup kind so the callbacks can reach it.
 */
public class PlayLiveAnchorActivity extends BaseActivity<PlayLivePresenter> implements PlayLiveContract.View,
        PayResultListener {

    private int roomId = 0;
    private String garlandSrc = "";

    private Disposable disposable1;
    private Disposable disposable2;
    private Disposable drawDisposable;

    private GiftBottomPopup giftBottomPopup;
    @BindView(com.brilalia.crystalmarriage.R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(com.brilalia.crystalmarriage.R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;
    @BindView(com.brilalia.crystalmarriage.R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;
    @BindView(com.brilalia.crystalmarriage.R.id.user_closed)
    ImageView userClosed;

    private AudienceListBottomPopup mAudience;

    /**
     * A new audience popup is built on every call. mPages is shared across openings, so it is
     * reset to 1 in beforeShow to make every opening start from the first page.
     */
    private void showAudienceListView() {
        mAudience = new AudienceListBottomPopup(this);

        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPages = 1;
                        mPresenter.getChatRoomViewerList(roomId, mPages);
                    }
                }).asCustom(mAudience).show();
        mAudience.setOnClickfirmListener(new AudienceListBottomPopup.OnClickfirmListener() {
            @Override
            public void onRefresh() {
                mPages = 1;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

            @Override
            public void onLoadMore() {
                // The counter is moved before the request. showChatRoomViewerListFailed steps it
                // back, so after loading page 2, a failed load-more goes 2 -> 3 -> 2 and the next
                // load-more asks for page 3 again.
                mPages++;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

            @Override
            public void onClickItem(int userId) {
                showUserPopupo(userId, 0);
            }
        });
    }

    @Override
    public void showChatRoomViewerListSuccess(List<ViewerListBean> data) {
        // The page stored in mPages when the response arrives is passed along with the data.
        mAudience.setData(mPages, data);
    }

    @Override
    public void showChatRoomViewerListFailed() {
        // This also runs after a failed refresh, which leaves mPages at 0, so the next load-more
        // asks for page 1.
        mPages--;
        mAudience.setfinish();
    }

    @Override
    public void showChatRoomEnableGarlandSuccess(String url) {
        sp.putString("garlandSrc", url);
        garlandSrc = url;
    }

    GiftSVGAView mount_svga;
    OpenBoxSvgaView openBoxSvga;
    private UserProfileBean mUser;
    private BeginBean mBeginBean;

    private ConsumptionListPopup mConsum;

    /**
     * Same paging pattern as the audience list, but it uses its own counter, mPageList, so the two
     * lists never move each other's page.
     */
    private void showConsumptionListView() {
        mConsum = new ConsumptionListPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPageList = 1;
                        mPresenter.getChatRoomSpendRanking(roomId, mPageList);
                    }
                })
                .asCustom(mConsum).show();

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
            public void onClickItem(int userId) {
                showUserPopupo(userId, 0);
            }
        });
    }

    @Override
    public void showChatRoomSpendRankingSuccess(List<SpendRankingBean> data) {
        mConsum.setData(mPageList, data);
    }

    @Override
    public void showChatRoomSpendRankingFailed() {
        // Undoes the step made in onLoadMore. A failed refresh leaves mPageList at 0.
        mPageList--;
        mConsum.setfinish();
    }

    @Override
    public void showUserAddFriendsSuccess(AddFriendsBean data) {
        // mUser must already be set by showUserData, because the animation, the room message and
        // the chat line all read it.
        SvgaUrlDataBean svgaUrlDataBean = new SvgaUrlDataBean(
                1, mUser.getAvatar(), mUser.getNickname(), data.getTargetAvatar(), data.getTargetNickname());
        mount_svga.playAnimator(svgaUrlDataBean, "");

        //用户聊天消息提醒
        IMManager.getInstance().sendChatRoomNews("" + roomId, 1,
                mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(),
                "我和" + data.getTargetNickname() + "成为好友", data.getTargetNickname(), 0, 0, 0, mUser.getGender(), data.getTargetAvatar(), 3, 0, garlandSrc);
        // 展示 成为好友
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 1, mUser.getAvatar(),
                mUser.getNickname(), "",
                "我和" + data.getTargetNickname() + "成为好友",
                mUser.getIs_vip(), mUser.getLevel(), "", 0, 0, 0,
                mUser.getGender(), data.getTargetAvatar(), 3, 0, null, garlandSrc));
        // After the room-wide notice and the local chat line, a direct text goes to the new
        // friend's id.
        IMManager.getInstance().sendTextMessage("我们已成为好友，可以免费私信畅聊啦\uD83C\uDF39", String.valueOf(data.getTargetId()));
    }

    @Override
    public void showUserIsFriendsSuccess(IsFriendsBean data, int userId) {
        // The gift request is sent only when the two users are not already friends. Otherwise the
        // user only gets a toast.
        if (data.getIsFriends() == 0) {
            //送花送礼物
            mPresenter.setHandleGiveGift(roomId, 10049, userId, 1, 0, 0);
        } else {
            showToast("你们已经是好友\u55bd");
        }
    }


    private LuckDrawAPopup mLuckDrawAPopup;

    /**
     * type 1 starts the automatic lottery once the popup is on screen, and any other value leaves
     * it manual. Each call replaces mLuckDrawAPopup.
     */
    private void showLuckDrawView(int type) {
        mLuckDrawAPopup = new LuckDrawAPopup(this);
        mLuckDrawAPopup.setClickListener(new LuckDrawAPopup.OnClickListener() {
            @Override
            public void onDrawStop(int type) {
                //开奖     更新数据信息
                mPresenter.getGameFlowerDraw(type == 0 ? 0 : 1);
            }

            @Override
            public void onShowExchange() {
                //花朵兑换钻石
                showExchangePopup();

            }

            @Override
            public void onShowRecharge() {
                //充值
                showRechargeView();
            }
        });
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Both requests go out before display, and their results arrive in
                        // showGameFlowerSuccess and showGameFlowerListWinning, which write into
                        // mLuckDrawAPopup.
                        mPresenter.getGameFlowerIndex();
                        mPresenter.getGameFlowerListWinningList();
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        // The draw timer is stopped as soon as the popup shows, before any
                        // automatic lottery starts.
                        stopDraTimer();
                        if (type == 1) {
                            mLuckDrawAPopup.setAutomaticLottery();
                        }
                    }
                }).asCustom(mLuckDrawAPopup).show();
    }

    /**
     * This can be called repeatedly. Clearing the field makes later null checks see that no timer
     * is running.
     */
    private void stopDraTimer() {
        if (drawDisposable != null) {
            drawDisposable.dispose();
            drawDisposable = null;
        }
    }

    private void stop() {
        if (disposable1 != null) {
            disposable1.dispose();
            this.disposable1 = null;
        }
        if (disposable2 != null) {
            disposable2.dispose();
            this.disposable2 = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return com.brilalia.crystalmarriage.R.layout.act_play_live_anchor;
    }


    private SPUtils sp;
    private BasePopupView popupView;
    private int mPages = 1;
    private int mPageList = 1;
    private int openNumber = 0;

    @Override
    public void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean mSurpriseBoxBean, String price, int user_id) {
        sp.putInt("open_number", openNumber + 1);
        giftBottomPopup.dismiss();
        System.out.println("开盲盒接口：" + sp.getInt("open_number") + "次");
        // The balance is deducted locally and saved so later reads see it. For example, a balance
        // of 500 and price "120" leave 380. A non-numeric price throws before anything is saved.
        mUser.setBal_diamond(mUser.getBal_diamond() - Integer.parseInt(price));
        mUser.save();
        openBoxSvga.startSVGAView();
        // When the box animation finishes, the prize popup shows. The prize is given to user_id
        // only after that popup closes 3000 ms later.
        openBoxSvga.OnClickListener(new OpenBoxSvgaView.OnClickListener() {
            @Override
            public void onClickFinished() {
                popupView = new XPopup.Builder(PlayLiveAnchorActivity.this)
                        .shadowBgColor(Color.parseColor("#CC000000"))
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，对性能有优化
                        .asCustom(new OpenBoxPopup(PlayLiveAnchorActivity.this, mSurpriseBoxBean.getProp().getImage())).show();
                popupView.delayDismissWith(3000, new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.setHandleGiveGift(roomId, mSurpriseBoxBean.getProp().getId(), user_id, 1, 1, 1);
                    }
                });

            }
        });
    }

    private GiftRankingBottomPopup mGiftRankingBottomPopup;

    private void showRankingByRoom(int user_id) {
        mGiftRankingBottomPopup = new GiftRankingBottomPopup(this);
        mGiftRankingBottomPopup.setOnClickItemListener(new GiftRankingBottomPopup.OnClickItemListener() {
            @Override
            public void onClickItem(int userId) {
                showUserPopupo(user_id, 0);
            }
        });
        new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getChatRoomAdmirersRankingRoom(roomId, user_id);
                    }
                }).asCustom(mGiftRankingBottomPopup).show();

    }


    @Override
    public void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> data) {
        mGiftRankingBottomPopup.setData(data);
    }

    // 为 1 时添加点赞礼物
    private int GiftStatus = 0;
    private int giftIndex = 0;

    private void setLikeGiftTime() {
        //点赞礼物
        if (giftBottomPopup != null && giftIndex == 0) {
            System.out.println("添加点赞礼物");
            giftBottomPopup.addLikesData();
        }
    }

    @Override
    public void showRoomAttributesSuccess(Map<String, String> data) {
        // An empty map changes nothing. Each key is handled on its own, and a missing key leaves
        // that piece of state as it was.
        if (data.size() == 0) {
            return;
        }
        if (data.get("Microphone") != null) {
            // The mic map is replaced as a whole, never merged. The TypeToken makes Gson read the
            // JSON keys as Integer so they match the user ids looked up in setNewMic. The new map
            // is then rebroadcast to the room.
            if (mWheatMic.size() != 0) {
                mWheatMic.clear();
            }
            mWheatMic.putAll(mGson.fromJson(data.get("Microphone"), new TypeToken<Map<Integer, String>>() {
            }.getType()));
            IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
        }
        if (data.get("GiftStatus") != null) {
            // A value that is not numeric throws NumberFormatException here.
            GiftStatus = Integer.parseInt(data.get("GiftStatus"));
            if (GiftStatus == 1 && giftBottomPopup != null && giftIndex == 0) {
                giftBottomPopup.addLikesData();
            }
        }
        if (data.get("likeData") != null) {
            mLikeData = new Gson().fromJson(data.get("likeData"), LikeData.class);
            // Only the first likeData seen while TotalLikes is 0 sets the counters and the top
            // bar. Later ones only replace mLikeData. A server total of 0 keeps it open for the
            // next message to set them.
            if (TotalLikes == 0) {
                TotalLikes = mLikeData.getTotal_likes();
                LogicalLikes = mLikeData.getLogical_likes();
                livePlayAnchorTop.setLikes(this, TotalLikes);
            }
        }
    }

    private List<Integer> mEstoppel = new ArrayList<>();
    private Map<Integer, String> mWheatMic = new HashMap<>();
    private int LogicalLikes = 0;
    private int TotalLikes = 0;
    private LikeData mLikeData = new LikeData();
    private Gson mGson = null;

    private void setNewMic() {
        // This reads the member at index 1, so the member list needs at least two entries. The
        // closed icon shows only when that member has an entry in the mic map.
        if (mWheatMic.get(mBeginBean.getMemberList().get(1).getUserId()) != null) {
            userClosed.setVisibility(View.VISIBLE);
        } else {
            userClosed.setVisibility(View.GONE);
        }
    }


    @Override
    public void showGameFlowerSuccess(GameFlowerBean data) {

        mLuckDrawAPopup.setData(data);
    }

    @Override
    public void showGameFlowerDrawSuccess(GameFlowerDrawBean data) {
        // The index is requested again after a draw so the popup's data reflects the result.
        mPresenter.getGameFlowerIndex();
        mLuckDrawAPopup.showGameFlowerDrawSuccess(data);
    }

    @Override
    public void showGameFlowerListWinning(List<ListWinningBean> data) {
        mLuckDrawAPopup.showGameFlowerListWinning(data);
    }

    @Override
    public void showGameFlowerAccountSuccess(GameFlowerAccountBean data) {
        mFlowerExchangePopup.showGameFlowerAccountSuccess(data);
    }

    @Override
    public void showGameFlowerExchangeSuccess() {
        // The account is fetched again so the exchange popup shows the balance after the exchange.
        mPresenter.getGameFlowerAccount();
        mFlowerExchangePopup.showGameFlowerExchangeSuccess();
    }

    private FlowerExchangePopup mFlowerExchangePopup;

    private void showExchangePopup() {
        mFlowerExchangePopup = new FlowerExchangePopup(this);
        mFlowerExchangePopup.setClickListener(new FlowerExchangePopup.OnClickListener() {
            @Override
            public void onFlowerExchange(int id, int count) {
                mPresenter.getGameFlowerExchange(id, count);
            }
        });
        new XPopup.Builder(this)
                .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点，默认是true
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getGameFlowerAccount();
                    }
                })
                .asCustom(mFlowerExchangePopup).show();
    }


    private void showLotteryTips(View view) {
        LotteryTipsAttachPopup lotteryTipsAttachPopup = new LotteryTipsAttachPopup(this);
        lotteryTipsAttachPopup.setClickListener(new LotteryTipsAttachPopup.OnClickListener() {
            @Override
            public void onFlowerLottery() {
                showLuckDrawView(0);
            }
        });
        // This is an attached view-mode popup placed at view with fixed offsets. With
        // touch-through on, the room beneath stays usable while the tip is shown.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(view)
                .offsetY(-50)
                .offsetX(-60)
                .hasShadowBg(false)
                .asCustom(lotteryTipsAttachPopup).show();
    }

    @Override
    public void showGameFlowerStreamerRewardSuccess() {
        // The index is fetched again only if a lottery popup was built earlier, since its callback
        // writes into that popup.
        if (mLuckDrawAPopup != null) {
            mPresenter.getGameFlowerIndex();
        }
        DurationAwardPopup durationAwardPopup = new DurationAwardPopup(this);
        durationAwardPopup.setOnClickPopListener(new DurationAwardPopup.OnClickPopListener() {
            @Override
            public void onClickRaffle() {
                // An existing lottery popup is shown again and reset with setBeginData rather than
                // rebuilt. Only when none exists is a new one made in automatic mode.
                if (mLuckDrawAPopup != null) {
                    new XPopup.Builder(PlayLiveAnchorActivity.this).asCustom(mLuckDrawAPopup).show();
                    mLuckDrawAPopup.setBeginData();
                } else {
                    showLuckDrawView(1);
                }
            }
        });
        new XPopup.Builder(this)
                .asCustom(durationAwardPopup)
                .show();
    }


    @Override
    public void showListDumbsSuccess(List<Integer> data) {
        // The muted-user list is replaced as a whole on every response.
        mEstoppel.clear();
        mEstoppel.addAll(data);
    }

    @Override
    public void showUserData(UserProfileBean data) {
        mUser = data;
    }

    /**
     * This tip closes itself after 20000 ms.
     */
    private void showSharingMoneyView() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(liveButMenu.getFxView())
                .offsetY(5)
                .hasShadowBg(false)
                .asCustom(new SharingMoneyPopup(this)).show()
                .delayDismiss(20000);
    }

    private void showNotification(String message, int states) {
        ReminderBoxPopup reminderBoxPopup = new ReminderBoxPopup(this, "系统通知", message, "", "", 1);
        reminderBoxPopup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
            @Override
            public void OnClickQr() {
            }

            @Override
            public void OnClickQx() {
                mPresenter.setClose(roomId);
            }
        });
        // Back press and outside touch are both disabled, so this notice ends only through the
        // cancel button or the timeout, and both of those close the room.
        NotView = new XPopup.Builder(this)
                .shadowBgColor(Color.parseColor("#CC000000"))
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，对性能有优化
                .asCustom(reminderBoxPopup).show();
        NotView.delayDismissWith(10000, new Runnable() {
            @Override
            public void run() {
                mPresenter.setClose(roomId);
            }
        });
    }

    private void startDepartureTimedTask() {
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    private BasePopupView NotView;
}
