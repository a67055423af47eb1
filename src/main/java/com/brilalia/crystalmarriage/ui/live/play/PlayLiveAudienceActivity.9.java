package com.brilalia.crystalmarriage.ui.live.play;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.play.PlayLiveAudienceContract;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.AudienceListBottomPopup;
import com.brilalia.crystalmarriage.dialog.ConsumptionListPopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GiftRankingBottomPopup;
import com.brilalia.crystalmarriage.dialog.GrabRedEnvelopePopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.OpenBoxPopup;
import com.brilalia.crystalmarriage.dialog.PropBottomPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.play.PlayLiveAudiencePresenter;
import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PlayLiveAudienceActivity extends BaseActivity<PlayLiveAudiencePresenter> implements PlayLiveAudienceContract.View, PayResultListener {


    @BindView(com.brilalia.crystalmarriage.R.id.listrview)
    LiveChatListLayoutView listrview;

    /**
     * Handles for the ten-minute task, the draw timer and the inviting timer; each is nulled after
     * disposal.
     */
    private Disposable disposable, drawDisposable, mInvitingDisposable;
    GiftSVGAView mountSvga;
    OpenBoxSvgaView openBoxSvga;
    private SPUtils sp;
    private AudienceListBottomPopup mAudience;
    private viewerDataBena mViewerDataBena;

    private BasePopupView popupView;
    private GrabRedEnvelopePopup mGrabview;

    private PropBottomPopup mPropView;
    private BeginBean mBeginBean;
    private int roomId = 0, openNumber = 0, GiftStatus = 0, giftIndex = 0, mAiPrice = 0, mIsAudience = 0;
    private int mPages = 1, mPageList = 1, rp_id = 0;
    private GiftBottomPopup giftBottomPopup;
    private LuckDrawAPopup mLuckDrawAPopup;
    private String StickerKey = "", garlandSrc = "";
    private UserProfileBean mUser;
    private boolean isSadmin;

    private ConsumptionListPopup mConsum;
    private GiftRankingBottomPopup mGiftRankingBottomPopup;

    @Override
    public void showReceiveRedPackageSuccess(ReceiveRedPackageBean result) {
        // On success it opens the detail screen and credits the amount to the local diamond
        // balance. The credit, save and gift-panel refresh happen only while mGrabview is set.
        if (result.getIsSuccessful()) {//领取成功
            statReceiveRedEnvelope();
            if (mGrabview != null) {
                mGrabview.dismiss();
                mUser.setBal_diamond(mUser.getBal_diamond() + result.getAmount());
                mUser.save();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
            }
        } else {
            mGrabview.showfailView();
        }

    }

    private void statReceiveRedEnvelope() {
        // rp_id starts at 0, so no detail screen opens until a positive id has been assigned.
        if (rp_id > 0) {
            Bundle b = new Bundle();
            b.putInt("rp_id", rp_id);
            startActivity(ReceiveRedEnvelopeActivity.class, b);
        }
    }


    @Override
    public void showEngineEventListenerSuccess() {
        // Reports the viewer leaving, with mIsAudience, whenever the engine event arrives.
        mPresenter.setViewerQuit(roomId, mIsAudience);

    }

    @Override
    public void showStickerListBySystemSuccess(List<StickerListBean> result) {
        // System and own sticker lists share one panel; whichever result arrives last is what is
        // shown.
        mPropView.setData(result);
    }

    @Override
    public void showStickerListBySelfSuccess(List<StickerListBean> result) {
        mPropView.setData(result);
    }

    @Override
    public void showAccountInfSuccess(AccountInfoBean result) {
        // Overwrites both local balances with the server values and saves them.
        mUser.setBal_diamond(result.getBal_diamond());
        mUser.setBal_coin(result.getBal_coin());
        mUser.save();
    }

    private void showPropView() {
        // mPropView is assigned before show() because beforeShow starts a sticker fetch whose
        // result is written into mPropView.
        mPropView = new PropBottomPopup(this);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getStickerListBySystem();
                    }

                })
                .asCustom(mPropView)
                .show();
        mPropView.setOnPropClickListener(new PropBottomPopup.OnPropClickListener() {
            @Override
            public void onClickCancelProp() {
                // Price and key are cleared only if a sticker was chosen; cancelling with nothing
                // selected changes nothing.
                if (!TextUtils.isEmpty(StickerKey)) {
                    mAiPrice = 0;
                    StickerKey = "";
                }
            }

            @Override
            public void onClick(String key) {
                StickerKey = key;
            }

            @Override
            public void onClickType(int index) {
                // Index 1 loads system stickers and 2 loads the user's own; any other index is
                // ignored.
                switch (index) {
                    case 1:
                        mPresenter.getStickerListBySystem();
                        break;
                    case 2:
                        mPresenter.getStickerListBySelf();
                        break;
                }
            }
        });
    }

    /*------------------10分钟任务----------------------*/
    private void setStartTask() {
        // 10 * 60 * 1000 = 600000 ms, so a single emission after ten minutes. stopTimer cancels
        // it.
        disposable = Observable.timer(10 * 60 * 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                    }
                });

    }

    protected void stopTimer() {
        // Disposes and nulls the field so repeated calls are no-ops.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean result, int type) {
        // Type 2 resets the "lianmai" counter and every other type resets "gift". The reward is
        // then added to the local coin balance, e.g. 50 + 10 gives 60.
        if (type == 2) {//领取的连麦金币
            sp.putInt("lianmai", 0);
        } else {//送礼物得 金币
            sp.putInt("gift", 0);
        }
        stopTimer();
        mUser.setBal_coin(mUser.getBal_coin() + result.getAmount());
        mUser.save();
        showToast("+" + result.getAmount() + "金币");

    }

    @Override
    public void showPropCategoriesSuccess(List<PropCategoriesBean> result) {
        // Copies only id and name into BeginBean and replaces its whole category list; an empty
        // result leaves an empty list.
        List<BeginBean.PropCategoriesDTO> list = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            BeginBean.PropCategoriesDTO prop = new BeginBean.PropCategoriesDTO();
            prop.setId(result.get(i).getId());
            prop.setName(result.get(i).getName());
            list.add(prop);
        }
        mBeginBean.setPropCategories(list);
    }


    /*--------------观众列表   -----------------*/
    private void showAudienceListView() {
        mAudience = new AudienceListBottomPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Each opening restarts at page 1 before the first fetch.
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
                mPages += 1;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

            @Override
            public void onClickItem(int user_id) {
                showUserPopupo(user_id, 0);
            }
        });
    }

    @Override
    public void showChatRoomViewerListSuccess(List<ViewerListBean> data) {
        // The current page number is passed with the data so the popup can place it.
        mAudience.setData(mPages, data);

    }

    @Override
    public void showChatRoomViewerListFailed() {
        // Rolls the page back after a failed load, so the next load-more asks for the same page
        // again. For example, if page 3 fails, mPages returns to 2 and the next onLoadMore
        // requests 3 again.
        mPages -= 1;
        mAudience.setfinish();

    }


    @Override
    public void showChatRoomEnableGarlandSuccess(String result) {
        // Kept both in preferences and in the field. The field is sent with every outgoing chat
        // message built here.
        sp.putString("garlandSrc", result);
        garlandSrc = result;
    }


    /*--------------消费列表   -----------------*/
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
                mPageList += 1;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);

            }

            @Override
            public void onClickItem(int user_id) {
                showUserPopupo(user_id, 0);
            }
        });
    }

    @Override
    public void showChatRoomSpendRankingSuccess(List<SpendRankingBean> data) {
        mConsum.setData(mPageList, data);

    }

    @Override
    public void showChatRoomSpendRankingFailed() {
        // Same rollback as the viewer list: a failed page is undone so that load-more retries it
        // instead of skipping it.
        mPageList -= 1;
        mConsum.setfinish();

    }

    @Override
    public void showUserAddFriendsSuccess(AddFriendsBean result) {
        // Sets the friend flag only when the new friend is the user id held in mBeginBean. Any
        // other target leaves mViewerDataBena unchanged.
        if (mBeginBean.getUserId().equals(result.getTargetId())) {
            mViewerDataBena.setIsFriends(1);//改变状态
        }
        // The friendship notice goes out to the room over IM and is also added to the local chat
        // list. Then the animation plays, and a private text is sent to the new friend.
        IMManager.getInstance().sendChatRoomNews("" + roomId, 1, mUser.getAvatar(), "" + mUser.getUser_id(),
                mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "我和" + result.getTargetNickname() + "成为好友",
                result.getTargetNickname(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(),
                isSadmin ? 1 : 0, mUser.getGender(), result.getTargetAvatar(), 3, 0, garlandSrc);
        ChatListLayoutBean bean = new ChatListLayoutBean("" + mUser.getUser_id(), 1, mUser.getAvatar(), mUser.getNickname(),
                "", "我和" + result.getTargetNickname() + "成为好友", mUser.getIs_vip(), mUser.getLevel(), "",
                mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(),
                result.getTargetAvatar(), 3, 0, null, garlandSrc);
        listrview.setChatListData(bean);
        mountSvga.playAnimator(new SvgaUrlDataBean(1, mUser.getAvatar(), mUser.getNickname(),
                result.getTargetAvatar(), result.getTargetNickname()), "");
        IMManager.getInstance().sendTextMessage("我们已成为好友，可以免费私信畅聊啦🌹", String.valueOf(result.getTargetId()));

    }

    @Override
    public void showUserIsFriendsSuccess(IsFriendsBean result, int user_id) {
        // Only when the two are not yet friends does this call setHandleGiveGift with the fixed id
        // 10049 for that user. Otherwise it only shows a toast.
        if (result.getIsFriends() == 0) {
            mPresenter.setHandleGiveGift(roomId, 10049, user_id, 1, 0, 0);
        } else {
            showToast("你们已经是好友喽");

        }
    }


    /*--------------幸运花   -----------------*/

    private void showLuckDrawView() {
        mLuckDrawAPopup = new LuckDrawAPopup(this);
        mLuckDrawAPopup.setClickListener(new LuckDrawAPopup.OnClickListener() {
            @Override
            public void onDrawStop(int count) {
                // Any non-zero count is sent as 1, so only zero versus non-zero reaches the
                // presenter.
                mPresenter.getGameFlowerDraw(count == 0 ? 0 : 1);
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
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Cancels any running draw timer before the popup loads its index and
                        // winner list.
                        stopDraTimer();
                        mPresenter.getGameFlowerIndex();
                        mPresenter.getGameFlowerListWinningList();

                    }

                })
                .asCustom(mLuckDrawAPopup)
                .show();
    }

    private void stopDraTimer() {
        if (drawDisposable != null) {
            drawDisposable.dispose();
            drawDisposable = null;
        }
    }

    private void stopInvitingDraTimer() {
        if (mInvitingDisposable != null) {
            mInvitingDisposable.dispose();
            mInvitingDisposable = null;
        }
    }

    @Override
    public void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean mSurpriseBoxBean, String goldValue, int user_id) {
        // Stores openNumber + 1 as the open count. goldValue must parse as an int or parseInt
        // throws. The amount is taken off the local diamond balance without waiting for a refresh.
        sp.putInt("open_number", openNumber + 1);
        giftBottomPopup.dismiss();
        System.out.println("开盲盒接口：" + sp.getInt("open_number") + "次");
        mUser.setBal_diamond(mUser.getBal_diamond() - Integer.parseInt(goldValue));
        mUser.save();
        openBoxSvga.startSVGAView();
        openBoxSvga.OnClickListener(new OpenBoxSvgaView.OnClickListener() {
            @Override
            public void onClickFinished() {
                popupView = new XPopup.Builder(PlayLiveAudienceActivity.this)
                        .shadowBgColor(Color.parseColor("#CC000000"))//设置背景色
                        .isDestroyOnDismiss(true)
                        .asCustom(new OpenBoxPopup(PlayLiveAudienceActivity.this, mSurpriseBoxBean.getProp().getImage()))
                        .show();
                // Keeps the result popup up for 3000 ms (3 s). The prop is handed to user_id only
                // after that delay, with the same prop id the box returned.
                popupView.delayDismissWith(3000, new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.setHandleGiveGift(roomId, mSurpriseBoxBean.getProp().getId(), user_id, 1, 1, 1);
                    }
                });
            }
        });
    }


    /*--------------房间活动贡献排行   -----------------*/

    private void showRankingByRoom(int user_id) {
        mGiftRankingBottomPopup = new GiftRankingBottomPopup(this);
        mGiftRankingBottomPopup.setOnClickItemListener(new GiftRankingBottomPopup.OnClickItemListener() {
            @Override
            public void onClickItem(int position) {
                // The clicked position is not used; every row opens the profile of the user_id
                // passed in.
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

                })
                .asCustom(mGiftRankingBottomPopup)
                .show();
    }

    @Override
    public void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> data) {
        mGiftRankingBottomPopup.setData(data);
    }

    /*------------------点赞礼物 定时----------------------*/

    private void setLikeGiftTime() {
        // Likes gifts are added only while the gift panel exists and giftIndex is 0.
        if (giftBottomPopup != null && giftIndex == 0) {
            System.out.println("添加点赞礼物");
            giftBottomPopup.addLikesData();
        }
    }

    @Override
    public void showRoomAttributesSuccess(Map<String, String> result) {
        // Without a "GiftStatus" key nothing changes. When present it must be an integer string or
        // parseInt throws, and only value 1 adds likes gifts.
        if (result.get("GiftStatus") != null) {
            GiftStatus = Integer.parseInt(result.get("GiftStatus"));
            if (GiftStatus == 1) {
                if (giftBottomPopup != null && giftIndex == 0) {
                    giftBottomPopup.addLikesData();
                }
            }
        }
    }

}
