package com.brilalia.crystalmarriage.ui.live.floatingwindow;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import cn.rongcloud.liveroom.api.RCLiveEngine;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.manager.SeatManager;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.floatingwindow.AudienceFloatingContract;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.ApplyFloatbean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.AudienceListBottomPopup;
import com.brilalia.crystalmarriage.dialog.ConsumptionListPopup;
import com.brilalia.crystalmarriage.dialog.CustomHorizontalOperationPopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.floatingwindow.AudienceFloatingPresenter;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LeaveRoomCallBack;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

public class AudienceFloatingActivity extends BaseActivity<AudienceFloatingPresenter> implements  AudienceFloatingContract.View, LiveRoomListener, PayResultListener {
    @BindView(com.brilalia.crystalmarriage.R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(com.brilalia.crystalmarriage.R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;
    GiftSVGAView mountSvga;

    private boolean isSadmin;
    private boolean isClick;
    private SPUtils sp;
    private int roomId = 0;
    private UserProfileBean mUser;
    private BeginBean mBeginBean;
    private viewerDataBena mViewerDataBena;
    private String garlandSrc = "";

    private Disposable disposable, drawDisposable;

    private AudienceListBottomPopup mAudience;
    private int mPages = 1;
    private int mPageList = 1;
    private ConsumptionListPopup mConsum;
    private int mIsAudience = 0;
    private LuckDrawAPopup mLuckDrawAPopup;

    private void showEntryView(RoomNoticeBean bean) {
        switch (bean.getNoticeType()) {
            case 1001:
            case 1003:
            case 1004:
                if (bean.getRoomId().equals(roomId)) {//排除自已同房间的通知
                    return;
                }
                if (!isClick) {
                    startActivity(bean);
                    isClick = true;
                }
                break;
            case 1002:
                Intent intent1 = new Intent(this, NewUserHomePageActivity.class);
                intent1.putExtra("userId", bean.getSender());
                intent1.putExtra("jump", 1);
                startActivity(intent1);
                break;
            case 1005:
                if (TextUtils.isEmpty(bean.getTarget())) {
                    if (TextUtils.isEmpty(bean.getClassPath())) {
                        return;
                    }
                    Intent intent2 = new Intent();
                    intent2.setClassName(this, bean.getClassPath());
                    startActivity(intent2);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "活动通知");
                    bundle.putString("url", bean.getTarget());
                    startActivity(WebViewActivity.class, bundle);
                }
                break;
            case 1007:
                showLuckDrawView();
                break;
            default:
                break;
        }
    }

    private void startActivity(RoomNoticeBean bean) {
        //终止本房间连接
        mPresenter.setJumpViewerQuit(roomId, bean, mIsAudience);
    }

    @Override
    public void showUserFollowSuccess(boolean status) {
        if (status) {
            if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT) {//是否在麦上
                mPresenter.setStreamerDown(roomId, 1, mIsAudience);
            } else {
                mPresenter.setViewerQuit(roomId, mIsAudience);
            }
        } else {
            mViewerDataBena.setIsFollow(1);
            liveAudienceTop.showFollow();
            IMManager.getInstance().sendChatRoomNews("" + roomId, 1, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "关注了主播", "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 1, 0, garlandSrc);
            listrview.setChatListData(new ChatListLayoutBean("", 11, mUser.getAvatar(), mUser.getNickname(), "", "关注了主播", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 1, 0, null, garlandSrc));
            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 1, mUser.getAvatar(), mUser.getNickname(), "", "关注了主播", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 1, 0, null, garlandSrc));
            Observable.timer(30 * 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    setGiveGift();
                }
            });
        }
    }

    @Override
    public void showAccountInfSuccess(AccountInfoBean data) {
        mUser.setBal_diamond(data.getBal_diamond());
        mUser.setBal_coin(data.getBal_coin());
        mUser.save();
    }

    public void showHorizontalOperation(View view) {
        boolean isCenter = mPresenter.getCurrentStatus() != CurrentStatusType.STATUS_ON_SEAT;
        int offset = 30;
        if (isCenter) {
            offset = 130;
        }
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .atView(view)
                .hasShadowBg(false)
                .offsetY(offset)
                .asCustom(new CustomHorizontalOperationPopup(this, 1, isCenter, new CustomHorizontalOperationPopup.OnClickMonitorListener() {
                    @Override
                    public void onClickfeedback() {
                        Bundle bundle = new Bundle();
                        startActivity(FeedbackActivity.class, bundle);
                    }

                    @Override
                    public void onClickzh() {

                    }

                    @Override
                    public void onClickclose() {
                        setIsFollow();
                    }

                    @Override
                    public void onClickSmallWindow() {
                        ApplyFloatViewPower();
                    }

                    @Override
                    public void onClickCg() {
                        IMManager.getInstance().sendLiveNotice(roomId, 14, mBeginBean.getUserId(), "1");
                    }
                })).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 界面可见时重新加入聊天室
        if (RongIMClient.getInstance() != null) {
            RongIMClient.getInstance().joinChatRoom(String.valueOf(roomId), -1, null);
        }
        /* 非常重要：
         * 如果观众申请上麦通过，观众应该发布输出流。
         */
        RCLiveSeatInfo currentModel = SeatManager.get().getSeatByUserId(String.valueOf(mUser.getUser_id()));
        if (currentModel != null && currentModel.isEnableVideo()) {
            RCRTCCameraOutputStream cameraOutputStream = RCRTCEngine.getInstance().getDefaultVideoStream();
            if (cameraOutputStream != null) {
                cameraOutputStream.startCamera(null);
            }
        }
        mUser = LitePal.findFirst(UserProfileBean.class);
    }

    /**
     * 申请悬浮窗权限
     */
    private void ApplyFloatViewPower() {
        if (CommonUtils.checkDrawOverlaysPermission(this, false)) {
            mPresenter.removeLiveRoomListeners();
            RCLiveEngine.getInstance().setSeatViewProvider(null);//不再对底层，设置麦位容器
            //退出当前房间
            IMManager.getInstance().quitRomm("" + roomId);
            mPresenter.setViewerQuits(roomId, mIsAudience);
            mPresenter.leaveRoom(new LeaveRoomCallBack() {
                @Override
                public void onSuccess() {
                    RCLiveEngine.getInstance().unPrepare(new RCLiveCallback() {
                        @Override
                        public void onSuccess() {
                            IMManager.getInstance().quitRomm("" + roomId);
                            finish();
                            ApplyFloatbean data = new ApplyFloatbean();
                            data.setRoom_id(roomId);
                            data.setType(mBeginBean.getType());
                            data.setUrl(mBeginBean.getUserAvatar());
                            EventBusUtils.post(new EventMessage<>(1028, data));
                        }

                        @Override
                        public void onError(int i, RCLiveError rcLiveError) {
                            System.out.println("错误信息----" + new Gson().toJson(rcLiveError));
                        }
                    });
                }

                @Override
                public void onError(int code, String msg) {

                }
            });
        } else {
            showToast("请打开悬浮窗权限，才能小窗口播放哦");
            // 申请悬浮窗权限
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * 开启10分钟定时任务
     */
    private void setStartTask() {
        disposable = Observable.timer(10 * 60 * 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                mPresenter.setTaskHandleDailyTask(2);
            }
        });
    }

    protected void stopTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean bean, int type) {
        if (type == 2) {
            sp.putInt("lianmai", 0);
        } else {
            sp.putInt("gift", 0);
        }
        stopTimer();
        mUser.setBal_coin(mUser.getBal_coin() + bean.getAmount());
        mUser.save();
        showToast("+" + bean.getAmount() + "金币");
    }

    @Override
    public void showPropCategoriesSuccess(List<PropCategoriesBean> data) {
        List<BeginBean.PropCategoriesDTO> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            BeginBean.PropCategoriesDTO propCategoriesDTO = new BeginBean.PropCategoriesDTO();
            propCategoriesDTO.setId(data.get(i).getId());
            propCategoriesDTO.setName(data.get(i).getName());
            list.add(propCategoriesDTO);
        }
        mBeginBean.setPropCategories(list);
    }

    /**
     * 观众列表
     */
    private void showAudienceListView() {
        mAudience = new AudienceListBottomPopup(this);
        new XPopup.Builder(this).hasShadowBg(true).enableDrag(false).setPopupCallback(new SimpleCallback() {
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
                mPages++;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

            @Override
            public void onClickItem(int id) {
                if (!mUser.getUser_id().equals(id)) {
                    RCLiveSeatInfo seatInfo = new RCLiveSeatInfo();
                    seatInfo.setUserId(String.valueOf(id));
                    mPresenter.getUserProfile(seatInfo);
                }
            }
        });
    }

    @Override
    public void showChatRoomViewerListSuccess(List<ViewerListBean> data) {
        mAudience.setData(mPages, data);
    }

    @Override
    public void showChatRoomViewerListFailed() {
        mPages--;
        mAudience.setfinish();
    }

    @Override
    public void showChatRoomEnableGarlandSuccess(String src) {
        sp.putString("garlandSrc", src);
        garlandSrc = src;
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
            public void onClickItem(int id) {
                if (!mUser.getUser_id().equals(id)) {
                    RCLiveSeatInfo seatInfo = new RCLiveSeatInfo();
                    seatInfo.setUserId(String.valueOf(id));
                    mPresenter.getUserProfile(seatInfo);
                }
            }
        });
    }

    @Override
    public void showChatRoomSpendRankingSuccess(List<SpendRankingBean> data) {
        mConsum.setData(mPageList, data);
    }

    @Override
    public void showChatRoomSpendRankingFailed() {
        mPageList--;
        mConsum.setfinish();
    }

    @Override
    public void showUserAddFriendsSuccess(AddFriendsBean data) {
        if (mBeginBean.getUserId().equals(data.getTargetId())) {
            mViewerDataBena.setIsFriends(1);
        }
        IMManager.getInstance().sendChatRoomNews("" + roomId, 1, mUser.getAvatar(), "" + mUser.getUser_id(), mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), "我和" + data.getTargetNickname() + "成为好友", data.getTargetNickname(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), data.getTargetAvatar(), 3, 0, garlandSrc);
        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 1, mUser.getAvatar(), mUser.getNickname(), "", "我和" + data.getTargetNickname() + "成为好友", mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), data.getTargetAvatar(), 3, 0, null, garlandSrc));
        mountSvga.playAnimator(new SvgaUrlDataBean(1, mUser.getAvatar(), mUser.getNickname(), data.getTargetAvatar(), data.getTargetNickname()), "");
        IMManager.getInstance().sendTextMessage("我们已成为好友，可以免费私信畅聊啦🌹", String.valueOf(data.getTargetId()));
    }

    @Override
    public void showUserIsFriendsSuccess(IsFriendsBean bean, int userId) {
        if (bean.getIsFriends() == 0) {
            mPresenter.setHandleGiveGift(roomId, 10049, userId, 1, 0, 0);
        } else {
            showToast("你们已经是好友喽");
        }
    }

    /**
     * 鲜花抽奖
     */
    private void showLuckDrawView() {
        mLuckDrawAPopup = new LuckDrawAPopup(this);
        mLuckDrawAPopup.setClickListener(new LuckDrawAPopup.OnClickListener() {
            @Override
            public void onDrawStop(int categoryId) {
                int i = (categoryId == 0) ? 0 : 1;
                mPresenter.getGameFlowerDraw(i);
            }

            @Override
            public void onShowRecharge() {
                showRechargeView();
            }

            @Override
            public void onShowExchange() {
                showExchangePopup();
            }
        });
        new XPopup.Builder(this).dismissOnTouchOutside(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                stopDraTimer();
                mPresenter.getGameFlowerIndex();
                mPresenter.getGameFlowerListWinningList();
            }
        }).asCustom(mLuckDrawAPopup).show();
    }

    private void stopDraTimer() {
        if (drawDisposable != null) {
            drawDisposable.dispose();
            drawDisposable = null;
        }
    }

}
