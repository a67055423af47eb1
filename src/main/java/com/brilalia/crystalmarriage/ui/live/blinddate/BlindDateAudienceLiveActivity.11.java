package com.brilalia.crystalmarriage.ui.live.blinddate;
import android.graphics.Color;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import com.faceunity.nama.FURenderer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAudienceLiveContract;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.AudienceListBottomPopup;
import com.brilalia.crystalmarriage.dialog.ConsumptionListPopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GiftRankingBottomPopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.OpenBoxPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAudienceLivePresenter;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Audience-side screen of a blind-date live room. It is a presenter view and a pay listener, and
 * it removes itself from PayListenerUtils in onDestroy.
 */
public class BlindDateAudienceLiveActivity extends BaseActivity<BlindDateAudienceLivePresenter> implements BlindDateAudienceLiveContract.View , PayResultListener {

    private SPUtils sp;
    private AudienceListBottomPopup mAudience;
    private BasePopupView popupView;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    private UserProfileBean mUser;
    private ConsumptionListPopup mConsum;
    private LuckDrawAPopup mLuckDrawAPopup;
    private GiftBottomPopup giftBottomPopup;
    private RCRTCRoom mRcrtcRoom;
    private Disposable mInvitingDisposable;
    GiftSVGAView  mountSvga;
    GiftSVGAView giftSvga;
    OpenBoxSvgaView openBoxSvga;
    private Disposable Disposable1;
    private GiftRankingBottomPopup mGiftRankingBottomPopup;
    private RoomQueryBean mRoomQueryBean;
    private Disposable drawDisposable;
    private viewerDataBena mViewerDataBena;
    private boolean isSadmin;
    private ArrayList<RCRTCVideoView> list;
    private FURenderer mFURenderer;
    private int roomId = 0;
    private String garlandSrc = "";
    private int mPages = 1;
    private int mPageList = 1;
    private int openNumber = 0;
    private int GiftStatus = 0;
    private int giftIndex = 0;
    private String status = "normal";


    @Override
    protected void onDestroy() {
        // Teardown stops the timers, releases the beauty renderer and the SVGA views, and drops
        // the pay listener. mFURenderer and the SVGA views must be non-null by this point.
        super.onDestroy();
        stopTimer();
        stopRemainingTimer();

        mFURenderer.release();
        mountSvga.setRelease();
        mountSvga.stopSVGAView();
        giftSvga.stopSVGAView();
        giftSvga.setRelease();
        openBoxSvga.stopSVGAView();
        PayListenerUtils.getInstance(this).removeListener(this);
        // The room listener is unregistered only if a room object was ever assigned.
        if (mRcrtcRoom != null) {
            mRcrtcRoom.unregisterRoomListener();
        }
        stop();
        stopTimer();
        stopDraTimer();
        stopInvitingDraTimer();
    }


    //观众列表
    private void showAudienceListView() {

        mAudience = new AudienceListBottomPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Each time the popup opens it starts again from page 1, whatever page the
                        // last opening reached.
                        mPages = 1;
                        mPresenter.getChatRoomViewerList(roomId, mPages);
                    }
                })
                .asCustom(mAudience).show();
        mAudience.setOnClickfirmListener(new AudienceListBottomPopup.OnClickfirmListener() {
            @Override
            public void onRefresh() {
                mPages = 1;
                mPresenter.getChatRoomViewerList(roomId, mPages);

            }

            @Override
            public void onLoadMore() {
                // The page number advances before the request is sent, and
                // showChatRoomViewerListFailed undoes it.
                mPages += 1;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

            @Override
            public void onClickItem(int user_id) {
                showUserPopupo(user_id,0);
            }
        });
    }

    @Override
    public void showChatRoomViewerListSuccess(List<ViewerListBean> viewerListBeans) {
        // The page number goes along with the rows, so the popup knows which page they belong to.
        mAudience.setData(mPages, viewerListBeans);
    }

    @Override
    public void showChatRoomViewerListFailed() {
        // A failed page rolls the counter back, so the next load-more asks for the same page
        // again. For example, if page 3 fails, mPages returns to 2 and the next load-more requests
        // 3.
        mPages -= 1;
        mAudience.setfinish();
    }

    @Override
    public void showChatRoomEnableGarlandSuccess(String src) {

        // The garland source is kept both in SPUtils and in the field, and the field is attached
        // to every chat message this screen sends.
        sp.putString("garlandSrc",src);
        garlandSrc = src;

    }

    //消费列表
    private void  showConsumptionListView(){
        mConsum = new ConsumptionListPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback(){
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
                mPageList += 1;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);
            }

            @Override
            public void onClickItem(int user_id) {
                showUserPopupo(user_id,0);
            }
        });

    }

    @Override
    public void showChatRoomSpendRankingSuccess(List<SpendRankingBean> spendRankingBeans) {
        mConsum.setData(mPageList, spendRankingBeans);
    }

    @Override
    public void showChatRoomSpendRankingFailed() {
        // Same rollback as the viewer list: a failed page leaves mPageList on the last page that
        // loaded.
        mPageList -= 1;
        mConsum.setfinish();
    }


    // 添加好友成功
    @Override
    public void showUserAddFriendsSuccess(AddFriendsBean bean) {
        // The cached isFriends flag changes only when the new friend is the room owner. The
        // comparison calls equals on getUserId, so that value must not be null.
        if(mRoomQueryBean.getUserId().equals(bean.getTargetId())){
            mViewerDataBena.setIsFriends(1);
        }
        // The same friend notice is sent to the chat room and also appended directly to the local
        // chat list.
        IMManager.getInstance().sendChatRoomNews(roomId + "", 1, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "我和" + bean.getTargetNickname() + "成为好友", bean.getTargetNickname(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), bean.getTargetAvatar(), 3, 0, garlandSrc);
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 1, mUser.getAvatar(), mUser.getNickname(), "", "我和" + bean.getTargetNickname() + "成为好友", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), bean.getTargetAvatar(),3,0,null,garlandSrc));
        mountSvga.playAnimator(new SvgaUrlDataBean(1, mUser.getAvatar(), mUser.getNickname(), bean.getTargetAvatar(), bean.getTargetNickname()), "");
        // A private text goes to the new friend's id as well as the room notice.
        IMManager.getInstance().sendTextMessage("我们已成为好友，可以免费私信畅聊啦🌹", String.valueOf(bean.getTargetId()));
    }

    @Override
    public void showUserIsFriendsSuccess(IsFriendsBean bean, int user_id) {
        // The friend request gift is sent only when the server reports the pair are not already
        // friends.
        if (bean.getIsFriends() == 0) {
            mPresenter.setHandleGiveGift(roomId, 10049, user_id,0,0);
        } else {
            showToast("你们已经是好友喽");
        }

    }

    //幸运抽奖
    private void showLuckDrawView(int type) {

        mLuckDrawAPopup = new LuckDrawAPopup(this);
        mLuckDrawAPopup.setClickListener(new LuckDrawAPopup.OnClickListener() {
            @Override
            public void onDrawStop(int number) {

                // Any nonzero draw number collapses to 1, so the presenter only ever receives 0 or
                // 1.
                mPresenter.getGameFlowerDraw(number == 0 ? 0 : 1, status);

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
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getGameFlowerIndex();
                        mPresenter.getGameFlowerListWinningList();
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        // drawDisposable is disposed as soon as the draw popup is on screen,
                        // before any automatic lottery starts.
                        stopDraTimer();
                        // type 为 1 时自动抽奖
                        if(type == 1) {
                            mLuckDrawAPopup.setAutomaticLottery();
                        }

                    }
                })
                .asCustom(mLuckDrawAPopup).show();
    }

    private void stopDraTimer() {
        // The field is set to null after dispose, so repeated calls, including the ones from
        // onDestroy, do nothing.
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

    private void stop(){
        if(Disposable1!=null){
            Disposable1.dispose();
            Disposable1 = null;
        }
    }

    @Override
    public void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean mSurpriseBoxBean, String selectCount, int user_id) {
        // The stored count is openNumber plus one, and openNumber itself is not changed here.
        sp.putInt("open_number",(openNumber+1));
        // The gift popup is closed before the box animation starts.
        giftBottomPopup.dismiss();
        System.out.println("开盲盒接口："+sp.getInt("open_number")+"次");
        // The local balance is reduced by the chosen count, and selectCount must parse as an int.
        // For example, a balance of 100 with "10" leaves 90. The bean is then saved.
        mUser.setBal_diamond(mUser.getBal_diamond()-(Integer.parseInt(selectCount)));
        mUser.save();
        openBoxSvga.startSVGAView();
        openBoxSvga.OnClickListener(new OpenBoxSvgaView.OnClickListener() {
            @Override
            public void onClickFinished() {
                popupView = new XPopup.Builder(BlindDateAudienceLiveActivity.this).shadowBgColor(Color.parseColor("#CC000000")).
                        isDestroyOnDismiss(true).
                        asCustom(new OpenBoxPopup(BlindDateAudienceLiveActivity.this,mSurpriseBoxBean.getProp().getImage())).show();
                // The result popup closes after 3 * 1000 = 3000 ms, and the prize is given only
                // once that dismissal has run.
                popupView.delayDismissWith(3*1000, new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.setHandleGiveGift(roomId, mSurpriseBoxBean.getProp().getId(), user_id,1,1);

                    }
                });

            }
        });

    }


    //查看直播间排行榜
    private void showRankingByRoom(int user_id) {
        mGiftRankingBottomPopup = new GiftRankingBottomPopup(this);
        mGiftRankingBottomPopup.setOnClickItemListener(new GiftRankingBottomPopup.OnClickItemListener() {
            @Override
            public void onClickItem(int id) {
                showUserPopupo(user_id,0);
            }
        });

        new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getChatRoomAdmirersRankingRoom(roomId, user_id);
                    }
                })
                .asCustom(mGiftRankingBottomPopup).show();
    }

    @Override
    public void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> userBeans) {
        mGiftRankingBottomPopup.setData(userBeans);
    }


    // 小礼物
    private void setGiveSmallGifts(int user_id) {
        // 小礼物需要2钻
        if (mUser.getBal_diamond() >= 2) {
            mPresenter.setHandleGiveGift(roomId, Constants.SMALLGIFTS, user_id,0,0);
        } else {
            showToast("余额不足，请充值");
            showRechargeView();
        }
    }

    private void setLikeGiftTime() {
        if (giftBottomPopup != null && giftIndex == 0) {
            System.out.println("添加点赞礼物");

            giftBottomPopup.addLikesData();
        }

    }

    @Override
    public void showRoomAttributesSuccess(Map<String, String> map) {

        // The attribute may be missing from the map, and parseInt throws if it is present but not
        // numeric.
        if (map.get("GiftStatus") != null) {
            GiftStatus = Integer.parseInt(map.get("GiftStatus"));
            // 当GiftStatus 为 1 时，显示点赞礼物
            if (GiftStatus == 1) {
                // Like-gifts are added only while the gift popup exists and giftIndex is 0, which
                // is the same guard as setLikeGiftTime.
                if (giftBottomPopup != null && giftIndex == 0) {

                    giftBottomPopup.addLikesData();
                }
            }
        }

    }



}
