package com.brilalia.crystalmarriage.ui.live.blinddate;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAnchorLiveContract;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.dialog.AudienceListBottomPopup;
import com.brilalia.crystalmarriage.dialog.BlindMainDatePopup;
import com.brilalia.crystalmarriage.dialog.ConsumptionListPopup;
import com.brilalia.crystalmarriage.dialog.GrabRedEnvelopePopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAnchorLivePresenter;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

public class BlindDateAnchorLiveActivity extends BaseActivity<BlindDateAnchorLivePresenter> implements BlindDateAnchorLiveContract.View, PayResultListener {
    private ArrayList<RCRTCVideoView> list;
    /**
     * Stays 0 until a room is assigned. Chat-room joins and presenter calls all use the current
     * value.
     */
    private int roomId = 0;
    private boolean isJoinRoom = false;
    private GrabRedEnvelopePopup mGrabview; //抢红包 dialog
    private GiftSVGAView mount_svga;//svga
    /**
     * 1 is the open state that setStartTask checks before auto-admitting audience.
     */
    private int mStatus = 1;
    private int rp_id = 0; //红包ID
    private RoomQueryBean mRoomQueryBean;
    private LuckDrawAPopup mLuckDrawAPopup;
    private Disposable Disposable1, Disposable2, Disposable3; //定时器
    private Disposable drawDisposable;
    private Timer timer;
    private AudienceListBottomPopup mAudience;
    private ConsumptionListPopup mConsum; //消费列表
    private SPUtils sp;
    private boolean isMicro = false; //是否静音
    /**
     * Keyed by user id. Any non-null entry marks that user as currently on the mic.
     */
    private Map<Integer, String> mWheatMic = new HashMap<>();      //麦上人员信息
    private UserProfileBean mUser;
    private String garlandSrc = ""; //vip  花环

    @BindView(com.brilalia.crystalmarriage.R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(com.brilalia.crystalmarriage.R.id.live_bulle)
    LiveBulletChatLayoutView liveBulle;
    private int mPages = 1;
    private int mPageList = 1;
    private String mPassword = "";  //房间密码
    private int mEntranceFee = 0;   //入场费
    private EntranceInitBean mEntr;
    private String status = "normal"; //口令类型


    @Override
    protected void onStop() {
        super.onStop();
        // The camera and microphone are touched only after the room is joined. A
        // NullPointerException from the RTC call chain is logged and swallowed so onStop always
        // reaches the bullet-chat pause.
        if (isJoinRoom) {
            try {
                RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(true);
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }

        liveBulle.setPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogHelper.d("界面--->" + " Resume");
        if (RongIMClient.getInstance() != null) {
            // Rejoins the chat room on every resume, using whatever roomId holds at that moment.
            RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
        }
        // Re-read on every resume so profile changes made in other screens reach outgoing chat
        // messages.
        mUser = LitePal.findFirst(UserProfileBean.class);

        if (isJoinRoom) {
            try {
                RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
                // Restores the microphone to the anchor's own mute choice, not always on, so a
                // self-muted anchor stays muted after returning.
                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(isMicro);
            }catch (NullPointerException e){
                e.printStackTrace();
            }
         }
    }

    //红包弹窗
    private void shouwGrabRedEnvelopePopup() {
        // mRoomQueryBean must be non-null here, because it is read before the null check inside
        // beforeShow. A red package id of 0 means there is nothing to show.
        if (mRoomQueryBean.getRedPackage() == 0) {
            return;
        }
        mGrabview = new GrabRedEnvelopePopup(this);
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).hasShadowBg(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                //弹窗显示前 获取红包信息
                if (mRoomQueryBean != null) {
                    mPresenter.getChatRoomGetRedPackageInfo(mRoomQueryBean.getRedPackage());
                    mGrabview.showTvDeleteView(true);
                }
            }
        }).asCustom(mGrabview).show();

        //设置PopupItem点击事件
        mGrabview.setOnClickGrabListener(new GrabRedEnvelopePopup.OnClickGrabListener() {
            //点击 执行领取方法
            @Override
            public void onClickGrab(int id) {
                // The id is kept so the receive result can be matched to the package that was
                // grabbed.
                rp_id = id;
                mPresenter.setChatRoomReceiveRedPackage(id);
            }

            //执行删除方法
            @Override
            public void onClickDelete(int id) {
                mPresenter.setChatRoomRemoveRedPackage(roomId, id);
            }

            //执行 领取记录
            @Override
            public void onClickData() {
                statReceiveRedEnvelope();
            }

        });
    }

    //房间点击弹窗
    public void showBliDatePopup(int mic, RoomQueryBean.ChatListDTO mData) {
        // Counts the user as connected only if mWheatMic holds a non-null entry for their id. An
        // absent key and a null value both give false.
        boolean isConnect = mWheatMic.get(mData.getUserId()) == null ? false : true;
        BlindMainDatePopup mPopup = new BlindMainDatePopup(
                this,
                mic,
                isConnect,
                mData,
                new BlindMainDatePopup.OnCreatorSettingClickListener() {
                    @Override
                    public void clickMuteSelf(int uid, boolean isMute) {
                        //改变单个麦克 状态
                        IMManager.getInstance().sendLiveNotice(roomId, 11, mData.getUserId(), "");
                    }

                    @Override
                    public void disConnect(int i) {  //踢麦
                        new XPopup.Builder(BlindDateAnchorLiveActivity.this).isDestroyOnDismiss(true)
                                .asConfirm("提示", "是否拉对方下麦？", "取消"
                                        , "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        IMManager.getInstance().sendLiveNotice(roomId, 7, mData.getUserId(), "");
                                    }
                                }, null, false).show();
                    }

                    @Override
                    public void givingGifts(RoomQueryBean.ChatListDTO mData) {
                        //直播间礼物弹窗
                        showGiftView(mData.getAvatar(), mData.getNickname(), mData.getUserId());
                    }
                });
        new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(mPopup).show();
    }

    //定时器领取
    private void setStartTask(int rid, int recordId) {
        // Fires once after 30 minutes (1000 * 30 * 60 = 1,800,000 ms) when recordId is 1,
        // otherwise after 25 minutes (1,500,000 ms). The handle goes into the single disposable
        // field, which is what stopTimer cancels.
        disposable = Observable.timer(recordId == 1 ? (1000 * 30 * 60) : (1000 * 25 * 60), TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        //处理每日任务
                        mPresenter.setTaskHandleDailyTask(rid);

                        // Auto-admitting audience applies only to an open room: no password,
                        // mStatus 1 and no entrance fee. mEntr must already be set when the timer
                        // fires, and getOpen_auto_audience() must be non-null for the unboxing to
                        // work.
                        if (TextUtils.isEmpty(mPassword) && mStatus == 1 && mEntranceFee == 0) { //开放状态
                            if (mEntr.getOpen_auto_audience().intValue() == 1) {//是否开启自动放人
                                mPresenter.getAudienceIncreased(roomId);
                            }
                        }
                    }
                });
    }

    private Disposable disposable;

    /**
     * Setting the field to null lets a later setStartTask start a new timer without leaving this
     * one tracked.
     */
    protected void stopTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Each timer is disposed and set to null, so calling this more than once is harmless.
     */
    public void stop() {
        if (Disposable1 != null) {
            Disposable1.dispose();    //定时器
            Disposable1 = null;
        }
        if (Disposable2 != null) {
            Disposable2.dispose();    //定时器
            Disposable2 = null;
        }
        if (Disposable3 != null) {
            Disposable3.dispose();    //定时器
            Disposable3 = null;
        }
    }

    //观众列表
    private void showAudienceListView() {
        mAudience = new AudienceListBottomPopup(this);
        new XPopup.Builder(this).hasShadowBg(true).enableDrag(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                // Every opening of the popup starts again from the first page.
                mPages = 1;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }
        }).asCustom(mAudience).show();
        //------------------------- 设置PopupItem点击事件------------
        mAudience.setOnClickfirmListener(new AudienceListBottomPopup.OnClickfirmListener() {
            //------------------------- 刷新事件------------
            @Override
            public void onRefresh() {
                mPages = 1;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

            //------------------------ 加载更多-----------------
            @Override
            public void onLoadMore() {
                // Advanced before the request, so the request and its success callback see the
                // same page number.
                mPages++;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

            //点击Item----------------------------查看信息
            @Override
            public void onClickItem(int uid) {
                showUserPopupo(uid, 0);
            }
        });
    }

    //观众列表
    @Override
    public void showChatRoomViewerListSuccess(List<ViewerListBean> data) {
        mAudience.setData(mPages, data);
    }

    //观众列表
    @Override
    public void showChatRoomViewerListFailed() {
        // Undoes the increment made by onLoadMore so the next load-more asks for the same page
        // again. A failed refresh leaves mPages at 0, so the next load-more requests page 1.
        mPages--;
        mAudience.setfinish();
    }

    //启用花环
    @Override
    public void showChatRoomEnableGarlandSuccess(String garlandSrc) {
        sp.putString("garlandSrc", garlandSrc);
        // Kept both in preferences and in the field. The field is attached to every chat message
        // this activity sends.
        this.garlandSrc = garlandSrc;
    }

    //消费列表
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
        //------------------------- 设置PopupItem点击事件------------
        mConsum.setOnClickfirmListener(new AudienceListBottomPopup.OnClickfirmListener() {
            //------------------------- 刷新事件------------
            @Override
            public void onRefresh() {
                mPageList = 1;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);
            }

            //------------------------ 加载更多-----------------
            @Override
            public void onLoadMore() {
                mPageList++;
                mPresenter.getChatRoomSpendRanking(roomId, mPageList);
            }

            //点击Item----------------------------查看信息
            @Override
            public void onClickItem(int uid) {
                showUserPopupo(uid, 0);
            }
        });
    }

    //消费列表
    @Override
    public void showChatRoomSpendRankingSuccess(List<SpendRankingBean> data) {
        mConsum.setData(mPageList, data);
    }

    @Override
    public void showChatRoomSpendRankingFailed() {
        // Same rollback as the audience list. After a failed request, mPageList points back at the
        // last page that loaded.
        mPageList--;
        mConsum.setfinish();
    }

    //加好友成功
    @Override
    public void showUserAddFriendsSuccess(AddFriendsBean bean) {
        // mUser is reloaded in onResume from LitePal and is used here without a null check. The
        // local profile row must exist by the time a friend request succeeds.
        mount_svga.playAnimator(new SvgaUrlDataBean(1, mUser.getAvatar(), mUser.getNickname(), bean.getTargetAvatar(), bean.getTargetNickname()), "");
        IMManager.getInstance().sendChatRoomNews(roomId + "", 1, mUser.getAvatar(), mUser.getUser_id() + "",
                mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "我和" + bean.getTargetNickname() + "成为好友", bean.getTargetNickname(), 0, 0, 0, mUser.getGender(), bean.getTargetAvatar(), 3, 0, garlandSrc);
        listrview.setChatListData(new ChatListLayoutBean(mUser.getUser_id() + "", 1, mUser.getAvatar(), mUser.getNickname(), "", "我和" + bean.getTargetNickname() + "成为好友", mUser.getIs_vip(), mUser.getLevel(), "", 0, 0, 0, mUser.getGender(), bean.getTargetAvatar(), 3, 0, null, garlandSrc));
        // Sent as a private text to the new friend's id, separate from the chat-room notice above.
        IMManager.getInstance().sendTextMessage("我们已成为好友，可以免费私信畅聊啦\uD83C\uDF39", String.valueOf(bean.getTargetId())); //对方
    }

    //检查好友
    @Override
    public void showUserIsFriendsSuccess(IsFriendsBean bean, int user_id) {
        // When the users are not friends yet, the request goes through setHandleGiveGift with the
        // fixed gift id 10049. Otherwise only a toast is shown.
        if (bean.getIsFriends().intValue() == 0) { //未加好友去加好友 再去送礼
            mPresenter.setHandleGiveGift(roomId, 10049, user_id, 0, 0);
        } else {
            showToast("你们已经是好友喽");
        }
    }

    /**
     * 飞花游戏/幸运转盘游戏
     */
    private void showLuckDrawView(int type) {
        mLuckDrawAPopup = new LuckDrawAPopup(this);
        mLuckDrawAPopup.setClickListener(new LuckDrawAPopup.OnClickListener() {
            @Override
            public void onDrawStop(int index) {
                // Wheel index 0 is sent as 0 and every other index as 1, together with the current
                // password type.
                mPresenter.getGameFlowerDraw(index == 0 ? 0 : 1, status);
            }

            //去充值----------------------------------------------
            @Override
            public void onShowRecharge() {
                showRechargeView();
            }

            //兑换----------------------------------------------
            @Override
            public void onShowExchange() {
                showExchangePopup();
            }

        });
        new XPopup.Builder(this).dismissOnTouchOutside(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);

                mPresenter.getGameFlowerIndex();
                mPresenter.getGameFlowerListWinningList(); //获取获奖名单
            }

            @Override
            public void onShow(BasePopupView popupView) {
                super.onShow(popupView);
                // Any pending draw timer is cancelled once the popup is on screen. Type 1 then
                // starts the lottery automatically.
                stopDraTimer();
                if (type == 1) {
                    mLuckDrawAPopup.setAutomaticLottery();
                }
            }
        }).asCustom(mLuckDrawAPopup).show();
    }

    //取消定时
    private void stopDraTimer() {
        if (drawDisposable != null) {
            drawDisposable.dispose();
            drawDisposable = null;
        }
    }
}
