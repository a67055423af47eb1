package com.brilalia.crystalmarriage.ui.live.dear;
import android.graphics.Color;

import butterknife.BindView;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import com.faceunity.nama.FURenderer;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveAudienceContract;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.AudienceListBottomPopup;
import com.brilalia.crystalmarriage.dialog.BlindDatePopup;
import com.brilalia.crystalmarriage.dialog.ConsumptionListPopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GiftRankingBottomPopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.OpenBoxPopup;
import com.brilalia.crystalmarriage.dialog.PropBottomPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLiveAudiencePresenter;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.OpenBoxSvgaView;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Audience activity for the dear live room: popups for props, viewers, spending rankings,
 * lucky draws, gift boxes and microphone control.
 */
public class DearLiveAudienceActivity extends BaseActivity<DearLiveAudiencePresenter> implements DearLiveAudienceContract.View, PayResultListener {
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(R.id.imgs_payvip)
    RotationRelativeLayout imgsPayVip;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    private RCRTCRoom mRcrtcRoom;
    private PropBottomPopup mPropView;
    private LuckDrawAPopup mLuckDrawAPopup;
    private UserProfileBean mUser;
    private BeginBean mBeginBean;
    private AudienceListBottomPopup mAudience;
    private viewerDataBena mViewerDataBena;
    private ConsumptionListPopup mConsum;
    private GiftRankingBottomPopup mGiftRankingBottomPopup;
    private GiftBottomPopup giftBottomPopup;

    private FURenderer mFURenderer;
    private int roomId = 0;
    private Gson mGson;
    private boolean isSadmin;
    private boolean IsLianMai = true, isMicro = false, isClosed = false;
    private Disposable disposable, disposable1, mRemaining, mInvitingDisposable, drawDisposable;
    private String StickerKey = "", garlandSrc = "";
    private int mPages = 1;
    private int mPageList = 1;
    private ArrayList<RCRTCVideoView> list;
    private int openNumber = 0;
    private int mPosition = 0;
    private boolean isAtmosphere = false;
    private SPUtils sp;
    GiftSVGAView mountSvga;
    OpenBoxSvgaView openBoxSvga;
    private BasePopupView popupView;
    private Map<Integer, String> mWheatMic = new HashMap<>();
    private int mAiPrice = 0, MicNum = 0;
    private String status = "normal";
    

    private void showPropView() {
        mPropView = new PropBottomPopup(this);
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(true).hasShadowBg(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                // Loads the system list on open to match the default tab. Type 1 is system and 2
                // is the backpack.
                mPresenter.getStickerListBySystem();//默认系统
            }
        }).asCustom(mPropView).show();
        mPropView.setOnPropClickListener(new PropBottomPopup.OnPropClickListener() {
            @Override
            public void onClickCancelProp() {
                // Cancelling a prop clears the stored price.
                mAiPrice = 0;
            }

            @Override
            public void onClick(String value) {
                StickerKey = value;
            }

            @Override
            public void onClickType(int value) {
                if (value == 1) {
                    //系统
                    mPresenter.getStickerListBySystem();
                } else if (value == 2) {
                    //背包
                    mPresenter.getStickerListBySelf();
                }
            }
        });
    }  

    private void setStartTask() {
        // One-shot timer of 10 * 60 * 1000 = 600000 ms (ten minutes), after which daily task 2 is
        // claimed. It waits on a new thread and delivers on the main thread. stopTimer cancels it.
        disposable = Observable.timer(10 * 60 * 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mPresenter.setTaskHandleDailyTask(2);
                    }
                });
    }

    //停止计时器
    protected void stopTimer() {
        if (disposable != null) {
            disposable.dispose();//主动停止倒计时
            disposable = null;
        }
    }

    //停止剩余计时器
    protected void stopRemainingTimer() {
        if (mRemaining != null) {
            mRemaining.dispose();//主动停止倒计时
            mRemaining = null;
        }
    }

    @Override
    public void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean mTaskBean, int dailyId) {
        // Claiming a task resets its stored counter: task 2 clears "lianmai", and any other id
        // clears "gift".
        if (dailyId == 2) {
            //领取连麦
            sp.putInt("lianmai", 0);
        } else {
            //礼物
            sp.putInt("gift", 0);
        }
        stopTimer();
        // The reward is added locally and saved, both read as int, e.g. 100 coins plus an amount
        // of 20 gives 120.
        mUser.setBal_coin(mUser.getBal_coin().intValue() + mTaskBean.getAmount().intValue());
        mUser.save();
        showToast("+" + mTaskBean.getAmount() + "金币");
    }

    @Override
    public void showPropCategoriesSuccess(List<PropCategoriesBean> mPropCategoriesBean) {
        List<BeginBean.PropCategoriesDTO> list = new ArrayList<>();
        // Only id and name are copied, and the categories in mBeginBean are replaced, so an empty
        // response leaves an empty list.
        for (int i = 0; i < mPropCategoriesBean.size(); i++) {
            BeginBean.PropCategoriesDTO dto = new BeginBean.PropCategoriesDTO();
            dto.setId(mPropCategoriesBean.get(i).getId());
            dto.setName(mPropCategoriesBean.get(i).getName());
            list.add(dto);
        }
        mBeginBean.setPropCategories(list);
    }

    private void showAudienceListView() {
        mAudience = new AudienceListBottomPopup(this);
        new XPopup.Builder(this).hasShadowBg(true).enableDrag(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                // Each open restarts from page 1. The viewer list and the spending ranking keep
                // separate page counters, so neither popup moves the other.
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
                mPages++;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

            @Override
            public void onClickItem(int position) {
                showUserPopupo(position, 0);
            }
        });

    }

    @Override
    public void showChatRoomViewerListSuccess(List<ViewerListBean> mViewerListBean) {
        mAudience.setData(mPages, mViewerListBean);
    }

    @Override
    public void showChatRoomViewerListFailed() {
        // A failed load rolls the page back so the next load-more asks for the same page again.
        mPages--;
        mAudience.setfinish();
    }

    @Override
    public void showChatRoomEnableGarlandSuccess(String data) {
        // Kept both in preferences and in the field. The field is passed with the chat messages
        // built in this class.
        sp.putString("garlandSrc", data);
        garlandSrc = data;
    }

    private void showConsumptionListView() {
        mConsum = new ConsumptionListPopup(this);
        new XPopup.Builder(this).hasShadowBg(true).enableDrag(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                mPageList = 1;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);
            }
        }).asCustom(mConsum).show();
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
            public void onClickItem(int position) {
                showUserPopupo(position, 0);
            }
        });
    }

    @Override
    public void showChatRoomSpendRankingSuccess(List<SpendRankingBean> mSpendRankingBean) {
        mConsum.setData(mPageList, mSpendRankingBean);
    }

    @Override
    public void showChatRoomSpendRankingFailed() {
        // Same rollback as the viewer list, applied to the ranking's own counter.
        mPageList--;
        mConsum.setfinish();
    }

    @Override
    public void showUserAddFriendsSuccess(AddFriendsBean mAddFriendsBean) {
        // Friend state on the viewer data is set only when the new friend is the room's user.
        if (mBeginBean.getUserId().equals(mAddFriendsBean.getTargetId())) {
            mViewerDataBena.setIsFriends(1);
        }
        // The news goes to the chat room, is added to the local chat list and played as an
        // animation, and a private text goes to the new friend.
        IMManager.getInstance().sendChatRoomNews("" + roomId, 1, mUser.getAvatar(), ""+mUser.getUser_id(),
                mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "我和" + mAddFriendsBean.getTargetNickname() + "成为好友", mAddFriendsBean.getTargetNickname(), 
                mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), mAddFriendsBean.getTargetAvatar(), 3, 0, garlandSrc);
        listrview.setChatListData(new ChatListLayoutBean(mUser.getUser_id() + "", 1, mUser.getAvatar(),
                mUser.getNickname(), "", "我和" + mAddFriendsBean.getTargetNickname() + "成为好友",
                mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0,
                mUser.getGender(), mAddFriendsBean.getTargetAvatar(), 3, 0, null, garlandSrc));
        mountSvga.playAnimator(new SvgaUrlDataBean(1, mUser.getAvatar(), mUser.getNickname(), mAddFriendsBean.getTargetAvatar(), mAddFriendsBean.getTargetNickname()), "");
        IMManager.getInstance().sendTextMessage("我们已成为好友，可以免费私信畅聊啦🌹", mAddFriendsBean.getTargetId() + "");
    }

    @Override
    public void showUserIsFriendsSuccess(IsFriendsBean mIsFriendsBean, int user_id) {
        // The gift request is sent only when the two are not yet friends. Otherwise only a toast
        // is shown.
        if (mIsFriendsBean.getIsFriends() == 0) {
            mPresenter.setHandleGiveGift(roomId, 10049, user_id, 1, mViewerDataBena.getIsHoney(), 0);
        } else {
            showToast("你们已经是好友噻");
        }
    }

    private void showLuckDrawView(int value) {
        mLuckDrawAPopup = new LuckDrawAPopup(this);
        mLuckDrawAPopup.setClickListener(new LuckDrawAPopup.OnClickListener() {
            @Override
            public void onDrawStop(int i) {
                // Any non-zero index from the draw is sent as 1.
                mPresenter.getGameFlowerDraw(i == 0 ? 0 : 1, status);
            }

            @Override
            public void onShowExchange() {
                //兑换
                showExchangePopup();
            }

            @Override
            public void onShowRecharge() {
                showRechargeView();
            }
        });
        new XPopup.Builder(this).dismissOnTouchOutside(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                mPresenter.getGameFlowerIndex();
                mPresenter.getGameFlowerListWinningList();
            }

            @Override
            public void onShow(BasePopupView popupView) {
                super.onShow(popupView);
                // The draw timer is cancelled once the popup is showing. Value 1 then starts the
                // automatic draw.
                stopDraTimer();
                if (value == 1) {
                    mLuckDrawAPopup.setAutomaticLottery();
                }
            }
        }).asCustom(mLuckDrawAPopup).show();


    }

    private void stopDraTimer() {
        if (drawDisposable != null) {
            drawDisposable.dispose();//主动停止倒计时
            drawDisposable = null;
        }
    }

    private void stopInvitingDraTimer() {
        if (mInvitingDisposable != null) {
            mInvitingDisposable.dispose();//主动停止倒计时
            mInvitingDisposable = null;
        }
    }

    private void stop() {
        if (disposable1 != null) {
            disposable1.dispose();//主动停止倒计时
            disposable1 = null;
        }
    }

    @Override
    public void showChatRoomSurpriseBoxSuccess(SurpriseBoxBean mSurpriseBoxBean, String price, int user_id) {
        sp.putInt("open_number", openNumber + 1);
        // The gift sheet is closed before the box animation starts.
        giftBottomPopup.dismiss();
        System.out.println("开盒接口：" + sp.getInt("open_number") + "次");
        // price must be a plain integer string, because Integer.parseInt throws otherwise. The
        // local diamond balance is reduced without a refresh, e.g. 100 diamonds and price "30"
        // leave 70.
        mUser.setBal_diamond(mUser.getBal_diamond() - Integer.parseInt(price));
        mUser.save();
        openBoxSvga.startSVGAView();
        // The result popup appears only once the box animation finishes. It closes after 3000 ms,
        // and only then is the won prop given to user_id.
        openBoxSvga.OnClickListener(new OpenBoxSvgaView.OnClickListener() {
            @Override
            public void onClickFinished() {
                popupView = new XPopup.Builder(DearLiveAudienceActivity.this)
                        .shadowBgColor(Color.parseColor("#CC000000"))
                        .isDestroyOnDismiss(true).asCustom(new OpenBoxPopup(DearLiveAudienceActivity.this, mSurpriseBoxBean.getProp().getImage())).show();
                popupView.delayDismissWith(3000, new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.setHandleGiveGift(roomId, mSurpriseBoxBean.getProp().getId(), user_id, 1, 1, 1);
                    }
                });
            }
        });

    }

    private void showRankingByRoom(int user_id) {
        mGiftRankingBottomPopup = new GiftRankingBottomPopup(this);
        mGiftRankingBottomPopup.setOnClickItemListener(new GiftRankingBottomPopup.OnClickItemListener() {
            @Override
            public void onClickItem(int positon) {
                showUserPopupo(positon, 0);
            }
        });
        new XPopup.Builder(this).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                mPresenter.getChatRoomAdmirersRankingRoom(roomId, user_id);
            }
        }).asCustom(mGiftRankingBottomPopup).show();
    }

    @Override
    public void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> mRankingByRoombean) {
        mGiftRankingBottomPopup.setData(mRankingByRoombean);
    }

    private void showPopup(int item) {
        BlindDatePopup mBlind = new BlindDatePopup(this, item, isClosed, new BlindDatePopup.OnCreatorSettingClickListener() {
            @Override
            public void clickMuteSelf(int position, boolean MuteSelf) {
                //自己静音
                isClosed = MuteSelf;
                // The local mic is switched first. The map holds muted users as user id to "1",
                // and the whole map is published as JSON, both as the Microphone room attribute
                // and as a live notice. For example, it is {"42":"1"} while user 42 is muted and
                // {} after unmuting.
                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(isClosed);
                if (isClosed) {
                    mWheatMic.put(mUser.getUser_id(), "1");
                } else {
                    mWheatMic.remove(mUser.getUser_id());
                }
                mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
                IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
            }

            @Override
            public void disConnect(int index) {
                //断麦
                showTalkerQuitSuccess();
            }
        });
        new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(mBlind).show();
    }

    /**
     * Switches this user from the mic back to a plain viewer. The room is left and rejoined as
     * audience, and local mic state is reset.
     */
    public void showTalkerQuitSuccess() {
        // Timers stop before the room check, so they are cancelled even when the activity finishes
        // below.
        stopTimer();
        stopRemainingTimer();
        // Without a room there is nothing to leave or rejoin, so the user is sent out of the
        // activity instead.
        if (mRcrtcRoom == null) {
            showToast("直播间异常，请重新加入");
            setFinish();
            return;
        }
        // The entry is removed and the shared Microphone attribute rewritten only when this user
        // had marked themselves muted. Otherwise others would keep seeing a mute for someone no
        // longer on the mic.
        if (mWheatMic.get(mUser.getUser_id()) != null) {
            mWheatMic.remove(mUser.getUser_id());
            isClosed = false;
            mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
        }
        Constants.ROOMTYPE = 0;
        MicNum = 0;//断麦 MicNum = 0 否则不为0
        imgsPayVip.setShow(false);
        liveEntryView.showhide(true);
        // The listener is removed before leaving, then the audience config is applied and the same
        // room rejoined. Keep this order so events from the old session do not reach this screen.
        mRcrtcRoom.unregisterRoomListener();
        mPresenter.leaveRoom(mRcrtcRoom);
        mPresenter.Audienceconfig(this, mFURenderer);
        mPresenter.AudiencejoinRoom("" + roomId,this);
        // Mic fields go back to their starting values: ready to connect again, no atmosphere,
        // position 0.
        IsLianMai = true;
        isAtmosphere = false;
        mPosition = 0;
        liveButMenu.showLm(true);
        liveButMenu.showVoice(true);
        isMicro = !isMicro;
    }
    
}
