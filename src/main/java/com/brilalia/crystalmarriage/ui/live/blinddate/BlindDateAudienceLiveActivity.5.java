package com.brilalia.crystalmarriage.ui.live.blinddate;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAudienceLiveContract;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.MemberListBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.ApplyLianmaiBottomPopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAudienceLivePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.live.BlindDateThreeView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class BlindDateAudienceLiveActivity extends BaseActivity<BlindDateAudienceLivePresenter> implements BlindDateAudienceLiveContract.View, PayResultListener {
    @BindView(com.brilalia.crystalmarriage.R.id.frame_one)
    FrameLayout frameOne;
    GiftSVGAView giftSvga;
    @BindView(com.brilalia.crystalmarriage.R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(com.brilalia.crystalmarriage.R.id.live_audience_top)
    LiveAudienceTopLayoutView liveAudienceTop;
    @BindView(com.brilalia.crystalmarriage.R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;
    @BindView(com.brilalia.crystalmarriage.R.id.live_giftfloating)
    LiveGiftFloatingScreenView liveGiftfloating;
    @BindView(com.brilalia.crystalmarriage.R.id.live_three)
    BlindDateThreeView liveThree;
    @BindView(com.brilalia.crystalmarriage.R.id.rel_cc)
    RelativeLayout relCc;
    private int roomId = 0;
    private ArrayList<RCRTCVideoView> list;
    private ApplyLianmaiBottomPopup mApply;
    private boolean IsLianMai = true;
    private int type = 1;
    private int page = 1;
    private SPUtils sp;
    private ArrayList<String> mUserData;
    private Map<Integer, String> mWheatMic = new HashMap<>();
    public List<MemberListBean> memberListBean;
    private RCRTCRoom mRcrtcRoom;
    private RoomQueryBean mRoomQueryBean;
    private viewerDataBena mViewerDataBena;
    private UserProfileBean mUser;
    private int mIndex = 0;
    private boolean isSadmin;
    private BeginBean mBeginBean;
    private String garlandSrc = "";
    private boolean isFloat = false;
    private GflowersConfBean mGflowersConfBean;
    private int GiftStatus = 0;
    private int giftIndex = 0;
    private GiftBottomPopup giftBottomPopup;
    private boolean mInitial = false;
    private int mIsAudience = 0;
    @Override
    public void onSubscribeSuccess() {
        // RTC callbacks may arrive off the main thread, and creating RCRTCVideoView instances and
        // changing layouts must happen on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRcrtcRoom == null) {
                    showToast("直播间异常，请重新加入");
                    setFinish();
                }
                LogHelper.d("连麦--->订阅房间内其他主播的资源成功");
                // Both lists start empty; the presenter fills them from the room, and only then
                // are views built for them.
                ArrayList<RCRTCVideoOutputStream> stream = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> inputStream=new ArrayList<RCRTCVideoInputStream>();
                mPresenter.getVideoStream(mRcrtcRoom, stream,inputStream);
                updateVideoView(stream, inputStream);
            }
        });
    }

    @Override
    public void showApplicationListSuccess(List<ApplicationListBean> listBeans) {
        mApply.setData(page, listBeans);
    }

    @Override
    public void showHandleApplicationSuccess() {
        // type 1 means no application is pending, so a success here is a new application and the
        // state moves to 2. Only a new application sends live notice 5 to the room; a cancel only
        // toggles back to 1.
        if (type == 1) {//申请
            type = 2;
            showToast("申请成功,等待主播邀请");
            IMManager.getInstance().sendLiveNotice(roomId, 5, 0, mUser.getAvatar());
        } else {
            type = 1;
            showToast("取消成功");
        }
        mApply.updateApply(type);
    }

    @Override
    public void showApplicationListFailed() {
        // page was advanced before the request, so a failed load rolls it back and the next
        // attempt asks for the same page again.
        page--;
        mApply.setfinish();
    }

    @Override
    public void showPropCategoriesSuccess(List<PropCategoriesBean> data) {
        // Replaced on every call, so the latest categories fully overwrite the earlier ones. Only
        // id and name are copied across.
        mBeginBean = new BeginBean();
        List<BeginBean.PropCategoriesDTO> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            BeginBean.PropCategoriesDTO mData = new BeginBean.PropCategoriesDTO();
            mData.setId(data.get(i).getId());
            mData.setName(data.get(i).getName());
            list.add(mData);
        }
        mBeginBean.setPropCategories(list);
    }
    @Override
    public void showHandleGiveGiftSuccess(HandleGiveGiftBean mData,int type) {
        if (sp.getInt("gift") == 1) { //任务中心赠送礼物
            mPresenter.setTaskHandleDailyTask(5);
        }
        if (giftSvga != null){
            SendGiftBean sendGiftBean = new SendGiftBean();
            sendGiftBean.setUserName(mUser.getNickname());
            sendGiftBean.setAvatar(mUser.getAvatar());
            sendGiftBean.setGiftName(mData.getName());
            sendGiftBean.setGiftImg(mData.getImage());
            sendGiftBean.setTheGiftId(mData.getId());
            sendGiftBean.setIs_vip(mUser.getIs_vip());
            sendGiftBean.setTheGiftStay(3000L);
            liveGiftfloating.addBean(sendGiftBean);
            // type 0 is the only case that spends from the user's own stock. With the gift popup
            // open, the popup updates itself: when mIndex is 0 it lowers the balance by the price,
            // otherwise it reduces the gift by its id. Without the popup, the stored balance is
            // lowered and saved, e.g. 520 - 99 = 421.
            if (type==0){
            if (giftBottomPopup != null) {
                giftBottomPopup.setReduceMoney(mIndex == 0 ? mData.getPrice() : 0);
                giftBottomPopup.setMyGift(mIndex == 0 ? 0 : mData.getId());
            } else {
                mUser.setBal_diamond(mUser.getBal_diamond() - (mData.getPrice()));
                mUser.save();
            }
        }
            int vip = mUser.getIs_vip();
            // Only gift types 1 and 3 are broadcast and animated. A type 3 gift to oneself while
            // no garland is set enables it, through the user props call in lianmai mode and
            // through the chat room call otherwise.
            if (mData.getType() == 1 || mData.getType() == 3 ) {
                IMManager.getInstance().sendLiveGift(roomId, mData.getId(), mData.getPrice(), mData.getName(), mData.getImage(), mData.getResource(), mUser.getNickname(), mUser.getAvatar(), vip,mData.getType(),mData.getStreamerId());
                giftSvga.playAnimator(new SvgaUrlDataBean(0, mData.getResource()), "");
                if (mData.getType()==3&&mData.getStreamerId().equals(mUser.getUser_id())&&TextUtils.isEmpty(garlandSrc)){
                    if (IsLianMai){
                        mPresenter.setUserPropsEnableGarland(mData.getId(),mData.getResource());
                    }else{
                        mPresenter.setChatRoomEnableGarland(roomId,mData.getId(),mData.getResource());
                    }
                }
            }
            // For type 0 these two slots carry the room type and the user status; for any other
            // type they carry the type itself and the gift price.
            IMManager.getInstance().sendChatRoomNews(roomId + "", 3, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(),
                    mData.getName(), mData.getImage(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), mData.getStreamerNickname(), type==0?mRoomQueryBean.getType():type, type==0?mUser.getUser_status():mData.getPrice(),garlandSrc);
            // The icon is loaded at 50x50 before the chat entry is added. If the load is cleared,
            // the same entry is still added with a null bitmap.
            Glide.with(this).asBitmap().load(mData.getImage()).into(new CustomTarget<Bitmap>(50, 50) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 3, mUser.getAvatar(), mUser.getNickname(), "",
                            mData.getName(), mUser.getIs_vip(), mUser.getLevel(), mData.getImage(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(),mData.getStreamerNickname(),type==0?mRoomQueryBean.getType():type, type==0?mUser.getUser_status():mData.getPrice(),resource,garlandSrc));
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 3, mUser.getAvatar(), mUser.getNickname(), "",
                            mData.getName(), mUser.getIs_vip(), mUser.getLevel(), mData.getImage(), mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(),mData.getStreamerNickname(),type==0?mRoomQueryBean.getType():type, type==0?mUser.getUser_status():mData.getPrice(),null,garlandSrc));
                }
            });
        }
        //礼物钻石大于99 并且对方不是我自己加好友
        if(!mData.getStreamerId().equals(mUser.getUser_id())){
            // Gifts to oneself never trigger a friend request. The host is asked only when not
            // already a friend; any other receiver is asked on price alone. The threshold is >=
            // 99, so a 99-diamond gift qualifies.
            if (mData.getStreamerId().equals(mRoomQueryBean.getUserId())) { //主持人
                if (mViewerDataBena.getIsFriends() == 0 && mData.getPrice() >= 99) {
                    mPresenter.setUserAddFriends(mData.getStreamerId());
                }
            }else {
                if (mData.getPrice() >= 99) {
                    mPresenter.setUserAddFriends(mData.getStreamerId());
                }
            }
        }
        //抽奖活动开启并且礼物钻石不少于1000钻的，十秒后弹出抽奖信息
        if (mIndex == 0 && mGflowersConfBean.getStatus()!=0 && mData.getPrice()>=1000){
            // Fires once after 10 s on the main thread. The raffle amount is half the price with
            // integer division, so 1000 gives 500 and 1001 also gives 500.
            Observable.timer(10000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    showRaffleViewPopup(mData.getPrice()/2);
                }
            });
        }

    }

    @Override
    public void showListByCategory(List<ByCategoryListBean> mData) {
        if (giftBottomPopup != null) {
            giftBottomPopup.addData(mData);
            // The likes gift is appended only when GiftStatus is 1 and giftIndex is 0.
            if (GiftStatus==1&&giftIndex==0){
                System.out.println("添加点赞礼物");
                giftBottomPopup.addLikesData();
            }
        }
    }

    /**
     * Without a room there is nothing to leave on the RTC side, so only the IM chat room is quit.
     * With a room, it is left before the engine is uninitialised.
     */
    private void setFinish() {
        if (mRcrtcRoom == null) {
            showToast("直播间异常，请重新加入");
            IMManager.getInstance().quitRomm(roomId + "");
            finish();
        } else {
            if (mPresenter != null) {
                mPresenter.leaveRoom(mRcrtcRoom);
            }
            IMManager.getInstance().quitRomm(roomId + "");
            RCRTCEngine.getInstance().unInit();
            finish();
        }

    }

    /**
     * list and mUserData are rebuilt together, so the view at index j always belongs to the user
     * id at index j. Output streams come first, then input streams. The member list is requested
     * only after all views exist.
     */
    void updateVideoView(List<RCRTCVideoOutputStream> stream, List<RCRTCVideoInputStream> inputStream) {
        list = new ArrayList<>();
        mUserData = new ArrayList<>();
        if (stream != null) {
            for (RCRTCVideoOutputStream rcrtcVideoOutputStream : stream) {
                RCRTCVideoView streamRenderView = new RCRTCVideoView(this);
                rcrtcVideoOutputStream.setVideoView(streamRenderView);
                list.add(streamRenderView);
                mUserData.add(rcrtcVideoOutputStream.getUserId());
            }
        }
        if (inputStream != null) {
            for (RCRTCVideoInputStream rcRTCInputStream : inputStream ){
                RCRTCVideoView remoteVideoView =
                        new RCRTCVideoView(this);
                rcRTCInputStream.setVideoView(remoteVideoView);
                list.add(remoteVideoView);
                mUserData.add(rcRTCInputStream.getUserId());
            }
        }
        mPresenter.getChatRoomMemberList(roomId);
    }

    private void upData(RoomQueryBean mRoomQueryBean) {
        liveThree.setData(mRoomQueryBean, mWheatMic);
    }

    private int[] num;
    private int[] num1;
    private int[] num2;

    /**
     * The container gets the screen height left after the three measured views (index 1 is used as
     * the height). Example: 2340 - (900 + 200 + 300) = 940, so the container is 840 high. Its
     * width is half the screen minus 100, e.g. 1080 / 2 - 100 = 440. isFloat becomes true only
     * when more than 100 px remain.
     */
    public void getHeight(int Heihgt) {
        num = CommonUtils.measureView(liveThree);
        num1 = CommonUtils.measureView(liveAudienceTop);
        num2 = CommonUtils.measureView(liveButMenu);
        int height = CommonUtils.getScreenHeight(this) - (num[1] + num1[1] + num2[1]);
        LogHelper.d("控件高度1--->" + num2[1] + "---" + height + "--" + CommonUtils.getScreenHeight(this));
        //得到对应容器的实例
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relCc.getLayoutParams();
        int width = CommonUtils.getScreenWidth(this) / 2;
        if (height > 100) {
            layoutParams.height = height - 100;
        } else {
            layoutParams.height = height;
        }

        layoutParams.width = width - 100;
        relCc.setLayoutParams(layoutParams);
        if (height > 100) isFloat = true;
    }
    /**
     * memberListBean is stored even when no video views exist.
     */
    private void UpdateAudienceView(List<MemberListBean> data) {
        memberListBean = data;
        if (list.size() == 0) {
            return;
        }
        // Lianmai mode shows only the first view, full size in frameOne, and hides the three
        // seats.
        if (IsLianMai) {
            frameOne.removeAllViews();
            frameOne.addView(list.get(0));
            frameOne.setVisibility(View.VISIBLE);
            liveThree.getFrameThree1().setVisibility(View.GONE);
            liveThree.getFrameThree2().setVisibility(View.GONE);
            liveThree.getFrameThree3().setVisibility(View.GONE);
        } else {
            //订阅成功，并且不是连麦模式，更新界面
            for (int i = 0; i < memberListBean.size(); i++) {
                // A user id of 0 marks an empty seat and is skipped. Member positions 0 to 2 map
                // to the three seat frames; later positions have no frame. The inner break stops
                // at the first matching stream.
                if (memberListBean.get(i).getUserId() != 0) {
                    for (int j = 0; j < mUserData.size(); j++) {
                        if (String.valueOf(memberListBean.get(i).getUserId()).equals(mUserData.get(j))) {
                            switch (i) {
                                case 0:
                                    liveThree.getFrameThree1().removeAllViews();
                                    liveThree.getFrameThree1().addView(list.get(j));
                                    liveThree.getFrameThree1().setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    liveThree.getFrameThree2().removeAllViews();
                                    liveThree.getFrameThree2().addView(list.get(j));
                                    liveThree.getFrameThree2().setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    liveThree.getFrameThree3().removeAllViews();
                                    liveThree.getFrameThree3().addView(list.get(j));
                                    liveThree.getFrameThree3().setVisibility(View.VISIBLE);
                                    break;
                            }
                            break;
                        }
                    }
                }

            }
            frameOne.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is consumed in both branches. Before mInitial is set the screen just
        // closes; after that it goes through setIsFollow.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
             if (!mInitial) {
                 finish();
             }else{
                 setIsFollow();
             }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
    private void showCloseDialog(){
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", "是否确认退出直播间？",
                        "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.setViewerQuit(roomId,  mIsAudience);
                            }
                        }, null, false)
                .show();
    }

    private void showUserPopupo(int userId,int liansuo) {
        // Tapping one's own avatar never opens a profile.
        if (mUser.getUser_id().equals(userId)) {
            showToast("不支持查看个人信息");
            return;
        }
        mPresenter.getUserProfile(userId, liansuo);
    }
}
