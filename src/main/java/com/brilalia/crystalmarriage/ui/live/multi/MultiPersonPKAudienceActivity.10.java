package com.brilalia.crystalmarriage.ui.live.multi;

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
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.multi.MultiPersonPKAudienceContract;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.ApplyFloatbean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.PkChatRoomBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.AudienceListBottomPopup;
import com.brilalia.crystalmarriage.dialog.ConsumptionListPopup;
import com.brilalia.crystalmarriage.dialog.CustomHorizontalOperationPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.multi.MultiPersonPKAudiencePresenter;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.CurrentStatusType;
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
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

public class MultiPersonPKAudienceActivity extends BaseActivity<MultiPersonPKAudiencePresenter> implements MultiPersonPKAudienceContract.View, LiveRoomListener, PayResultListener {

    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;

    private PkChatRoomBean mPkChatRoomBean;
    private UserProfileBean mUser;
    private int roomId = 0;
    private boolean isSadmin;
    private String garlandSrc = "";
    private ConsumptionListPopup mConsum;
    private Disposable disposable;
    private int mIsAudience = 0;
    private boolean isClick;

    private AudienceListBottomPopup mAudience;
    private int mPages = 1;
    private viewerDataBena mViewerDataBena;
    private int mPageList = 1;
    private SPUtils sp;

    /**
     * 处理房间通知的点击
     */
    private void showEntryView(RoomNoticeBean entity) {
        switch (entity.getNoticeType()) {
            case 1007:
                showLuckDrawView();
                break;
            case 1001:
            case 1003:
            case 1004:
                if (entity.getRoomId().equals(roomId)) {
                    return;
                }
                if (!isClick) {
                    startActivity(entity);
                    isClick = true;
                }
                break;
            case 1002:
                Intent intentUser = new Intent(this, NewUserHomePageActivity.class);
                intentUser.putExtra("userId", entity.getSender());
                intentUser.putExtra("jump", 1);
                startActivity(intentUser);
                break;
            case 1005:
                if (TextUtils.isEmpty(entity.getTarget())) {
                    Intent intent = new Intent();
                    intent.setClassName(this, entity.getClassPath());
                    startActivity(intent);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "活动通知");
                bundle.putString("url", entity.getTarget());
                startActivity(WebViewActivity.class, bundle);
                break;
        }
    }

    private void startActivity(RoomNoticeBean entity) {
        mPresenter.setJumpViewerQuit(roomId, entity, mIsAudience);
    }

    /**
     * 关注成功
     */
    @Override
    public void showUserFollowSuccess(boolean isStar) {
        if (isStar) {
            if (mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT) {
                mPresenter.setStreamerDown(roomId, 1, mIsAudience);
            } else {
                mPresenter.setViewerQuit(roomId, mIsAudience);
            }
        } else {
            mViewerDataBena.setIsFollow(1);
            //发送关注主播
            IMManager.getInstance().sendChatRoomNews(roomId + "", 1, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(),
                    mUser.getNickname(), "关注了主播", "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 1, 0, garlandSrc);

            listrview.setChatListData(new ChatListLayoutBean("", 11, mUser.getAvatar(), mUser.getNickname(), "", "关注了主播", mUser.getIs_vip(), mUser.getLevel(), "",
                    mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 1, 0, null, garlandSrc));
            listrview.setChatListData(new ChatListLayoutBean(mUser.getUser_id() + "", 1, mUser.getAvatar(), mUser.getNickname(), "", "关注了主播", mUser.getIs_vip(), mUser.getLevel(), "",
                    mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 1, 0, null, garlandSrc));
            Observable.timer(30000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    setGiveGift();
                }
            });
        }
    }

    /**
     * 账户金额
     */
    @Override
    public void showAccountInfSuccess(AccountInfoBean data) {
        mUser.setBal_diamond(data.getBal_diamond());
        mUser.setBal_coin(data.getBal_coin());
        mUser.save();
    }

    /**
     * 底部按钮弹出
     *
     * @param view
     */
    public void showHorizontalOperation(View view) {
        boolean isViewer = mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT ? false : true;
        int offsetY = isViewer ? 130 : 30;
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .atView(view) //对话框吸附到指定的目标上
                .hasShadowBg(false) //对话框背景蒙层
                .offsetY(offsetY)
                .asCustom(new CustomHorizontalOperationPopup(this, 1, isViewer, new CustomHorizontalOperationPopup.OnClickMonitorListener() {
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
                        IMManager.getInstance().sendLiveNotice(roomId, 14, mPkChatRoomBean.getUserId(), "1");
                    }
                }))
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 上麦中，切换切换回来，需要预览
        RCLiveSeatInfo mine = SeatManager.get().getSeatByUserId(String.valueOf(mUser.getUser_id()));
        if (mine != null && mine.isEnableVideo()) {
            RCRTCCameraOutputStream stream = RCRTCEngine.getInstance().getDefaultVideoStream();
            if (stream != null) {
                stream.startCamera(null);
            }
        }
        //刷新用户
        mUser = LitePal.findFirst(UserProfileBean.class);
    }

    /**
     * 申请开启悬浮窗权限
     */
    private void ApplyFloatViewPower() {
        if (CommonUtils.checkDrawOverlaysPermission(this, false)) {
            /**
             * 清理相关资源,释放语音房间
             */
            mPresenter.removeLiveRoomListeners();
            RCLiveEngine.getInstance().setSeatViewProvider(null);
            IMManager.getInstance().quitRomm(roomId + "");
            mPresenter.setViewerQuits(roomId,mIsAudience);
            mPresenter.leaveRoom(new LeaveRoomCallBack() {
               @Override
               public void onSuccess() {
                   /**
                    * 释放语音房间
                    */
                   RCLiveEngine.getInstance().unPrepare(new RCLiveCallback() {
                       @Override
                       public void onSuccess() {
                           IMManager.getInstance().quitRomm(roomId + "");
                           finish();
                           ApplyFloatbean applyFloatbean = new ApplyFloatbean();
                           applyFloatbean.setRoom_id(roomId);
                           applyFloatbean.setType(mPkChatRoomBean.getType());
                           applyFloatbean.setUrl(mUser.getAvatar());
                           EventBusUtils.post(new EventMessage<ApplyFloatbean>(1028, applyFloatbean));
                       }
                       @Override
                       public void onError(int code, RCLiveError rcLiveError) {
                           System.out.println("错误信息----" + new Gson().toJson(rcLiveError));
                       }
                   });
               }
               @Override
               public void onError(int errorCode, String errorMsg) {
               }
           });

        } else {
            showToast("请打开悬浮窗权限，才能小窗口播放哦");
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * 获取金币
     */
    private void setStartTask() {
        disposable = Observable.timer(600000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                //调用 获取奖励的方法
                mPresenter.setTaskHandleDailyTask(2);
            }
        });
    }

    /**
     * 关闭获取金币的循环
     */
    protected void stopTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * 完成任务
     */
    @Override
    public void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean data, int type) {
        if (type == 2) {
            sp.putInt("lianmai", 0);
        } else {
            sp.putInt("gift", 0);
        }
        stopTimer();
        mUser.setBal_coin(mUser.getBal_coin() + data.getAmount());
        mUser.save();
        showToast("+" + data.getAmount() + "金币");
    }

    /**
     * 礼物分类
     *
     * @param list
     */
    @Override
    public void showPropCategoriesSuccess(List<PropCategoriesBean> list) {
        List<BeginBean.PropCategoriesDTO> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BeginBean.PropCategoriesDTO dto = new BeginBean.PropCategoriesDTO();
            dto.setId(list.get(i).getId());
            dto.setName(list.get(i).getName());
            items.add(dto);
        }
        mPkChatRoomBean.setPropCategories(items);
    }

    /**
     * 观众列表
     */
    private void showAudienceListView() {
        mAudience = new AudienceListBottomPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(true) //对话框背景蒙层
                .enableDrag(false)// 禁用拖拽效果
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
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
                mPages++;
                mPresenter.getChatRoomViewerList(roomId, mPages);
            }

            @Override
            public void onClickItem(int userId) {
                if (!mUser.getUser_id().equals(userId)) {
                    RCLiveSeatInfo info = new RCLiveSeatInfo();
                    info.setUserId(String.valueOf(userId));
                    mPresenter.getUserProfile(info, 0);
                }
            }
        });
    }

    @Override
    public void showChatRoomViewerListSuccess(List<ViewerListBean> list) {
        mAudience.setData(mPages, list);
    }

    @Override
    public void showChatRoomViewerListFailed() {
        mPages--;
        mAudience.setfinish();
    }

    /**
     * 开通守护成功
     */
    @Override
    public void showChatRoomEnableGarlandSuccess(String url) {
        sp.putString("garlandSrc", url);
        garlandSrc = url;
    }

    /**
     * 本房间消费明细
     */
    private void showConsumptionListView() {
        mConsum = new ConsumptionListPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(true) //对话框背景蒙层
                .enableDrag(false)// 禁用拖拽效果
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
            public void onClickItem(int userId) {
                if (!mUser.getUser_id().equals(userId)) {
                    RCLiveSeatInfo info = new RCLiveSeatInfo();
                    info.setUserId(String.valueOf(userId));
                    mPresenter.getUserProfile(info, 0);
                }
            }
        });
    }

    @Override
    public void showChatRoomSpendRankingSuccess(List<SpendRankingBean> list) {
        mConsum.setData(mPageList, list);
    }

    @Override
    public void showChatRoomSpendRankingFailed() {
        mPageList--;
        mConsum.setfinish();
    }

    /**
     * 查看用户详情
     *
     * @param userId
     */
    private void showUserCard(int userId) {
        mPresenter.getUserProfileCard(userId);
    }

}
