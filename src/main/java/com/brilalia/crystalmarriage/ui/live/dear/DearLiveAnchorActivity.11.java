package com.brilalia.crystalmarriage.ui.live.dear;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveContract;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.MemberListBean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GrabRedEnvelopePopup;
import com.brilalia.crystalmarriage.dialog.PropBottomPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLivePresenter;
import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class DearLiveAnchorActivity extends  BaseActivity<DearLivePresenter> implements DearLiveContract.View, PayResultListener {

    @BindView(R.id.live_play_anchor_top)
    LiveTopLayoutView livePlayAnchorTop;

    @BindView(R.id.imgs_exclusive)
    ImageView imgsExclusive;

    private ArrayList<RCRTCVideoView> list;
    private RCRTCRoom mRcrtcRoom;
    private SPUtils sp;
    private int mViewerCount = 0;
    private Map<Integer, String> mWheatMic = new HashMap<>();
    private int TotalLikes = 0;

    //     bean    房间
    private BeginBean mBeginBean;
    private int roomId = 0;
    private long mRangeTime = 0;



    //    模式状态  1 普通模式  0 专属模式
    private int mStatus =1 ;
    private Timer timer;
    private TimerTask timerTasks;
    //   是否开始计时 
    private int isTimer = 0 ;
    private int mGuestUserId = 0 ;
    private boolean isCharge ;



    private UserProfileBean mUser;


    //   抢红包
    private GrabRedEnvelopePopup mGrabview;
    private void shouwGrabRedEnvelopePopup(){

        // A red package id of 0 means the room has none, so no popup is shown.
        if (mBeginBean.getRedPackage() == 0){
            return;
        }

        mGrabview = new GrabRedEnvelopePopup(DearLiveAnchorActivity.this);
        new XPopup.Builder(DearLiveAnchorActivity.this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).hasShadowBg(false).setPopupCallback(new SimpleCallback(){
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                if (mBeginBean != null){
                    // Package details are requested just before showing, and
                    // showRedPackageInfoSuccess fills them into mGrabview.
                    mPresenter.getChatRoomGetRedPackageInfo(mBeginBean.getRedPackage());
                    mGrabview.showTvDeleteView(true);
                }

            }
        }).asCustom(mGrabview).show();
        mGrabview.setOnClickGrabListener(new GrabRedEnvelopePopup.OnClickGrabListener() {
            @Override
            public void onClickGrab(int position) {
                // The grabbed id is stored so statReceiveRedEnvelope can open its detail page
                // after the receive result.
                rp_id = position;
                mPresenter.setChatRoomReceiveRedPackage(position);
            }

            @Override
            public void onClickDelete(int position) {
                mPresenter.setChatRoomRemoveRedPackage(roomId,position);

            }

            @Override
            public void onClickData() {
                statReceiveRedEnvelope();

            }

        });
    }

    /**
     * Stays 0 until a package is grabbed. statReceiveRedEnvelope opens nothing while it is 0.
     */
    private int rp_id = 0;
    @Override
    public void showRedPackageInfoSuccess(RedPackageInfoBean body, int position) {

        mGrabview.setData(body,position);

    }

    @Override
    public void showReceiveRedPackageSuccess(ReceiveRedPackageBean body) {


        if (body.getIsSuccessful()){

            statReceiveRedEnvelope();
            if (mGrabview != null){
                mGrabview.dismiss();
                // The received amount is added to the locally saved diamond balance. An open gift
                // popup is refreshed to match.
                mUser.setBal_diamond(mUser.getBal_diamond()+body.getAmount());
                mUser.save();
                if (giftBottomPopup != null){
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }

            }

        }else {
            mGrabview.showfailView();
        }


    }

    private void statReceiveRedEnvelope() {
        LogHelper.e("红包id--"+rp_id);
        if (rp_id > 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("rp_id", rp_id);
                startActivity(ReceiveRedEnvelopeActivity.class, bundle);
        }
    }



    private boolean Isnum= true;

    private boolean IsLianMai = true;



    @Override
    public void showEngineEventListenerSuccess(RCRTCParamsType.RCRTCKickedReason rcrtcKickedReason) {
        // Only IM_DISCONNECTED is handled. Once the dialog is confirmed, the room is closed, and
        // other kick reasons are ignored.
        switch (rcrtcKickedReason){

            case IM_DISCONNECTED:
                new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asConfirm("提示", "系统监测到设备网络异常引起连接超时，已自动关播", null, "我知道了", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.setClose(roomId);
                    }
                }, null, true).show();
                break;
        }




    }

    //    礼物

    private GiftBottomPopup giftBottomPopup;





    //     道具
    private PropBottomPopup mPropView;
    private String  StickerKey = "";

    @Override
    public void showStickerListBySystemSuccess(List<StickerListBean> dataX) {
        mPropView.setData(dataX);
    }

    @Override
    public void showStickerListBySelfSuccess(List<StickerListBean> dataX) {
        mPropView.setData(dataX);
    }





    // 切换
    @Override
    public void onSwitchRole(String userId, RCRTCLiveRole role) {
        switch (role.getType()) {
            case 1:

                LogHelper.d("主播--->"+role.getType()+"--切换身份主播");
                // The role callback is handled on the UI thread because it shows toasts, changes
                // popups and updates video views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        mPresenter.getDataSync(roomId,TotalLikes,mViewerCount);

                        // When loadingPopup is null, the IsLianMai and Isnum updates below are
                        // skipped as well.
                        if (loadingPopup == null ){
                            return;
                        }
                        loadingPopup.delayDismissWith(0, new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                        IsLianMai = false ;
                        Isnum = true ;


                    }
                });
                break;
            case 2:
                LogHelper.d("主播--->"+role.getType()+"--切换身份观众");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        mPresenter.getDataSync(roomId,TotalLikes,mViewerCount);

                        if (mRcrtcRoom == null ){
                            showToast("直播间异常，请重新加入");
                            finish();
                        }

                        if (TextUtils.isEmpty(userId)) {
                            return;
                        }



                        if (mWheatMic.get(userId) != null){
                            mWheatMic.remove(userId);
                        }



                        IsLianMai = true;

                        ArrayList<RCRTCVideoOutputStream> linkMicStreams = new ArrayList<>();
                        ArrayList<RCRTCVideoInputStream> linkMicRemoteStreams = new ArrayList<>();

                         // The presenter fills both lists from the room, and then the video layout
                         // is rebuilt from them.
                         mPresenter.getVideoStream(mRcrtcRoom,linkMicStreams,linkMicRemoteStreams);
                         updateVideoView(linkMicStreams,linkMicRemoteStreams);

                    }
                });
                break;
        }
    }
    
//     连麦方
    @Override
    public void showChatRoomMemberListSuccess(List<MemberListBean> memberListBean) {
        LogHelper.e("连麦列表---"+memberListBean.size());
        UpdateView(memberListBean);
    }





    @Override
    public void showNetworkJitter() {
        showToast("网络信号较弱，请尝试切换网络");
    }



    @Override
    public void showChatRoomStreamerRemoveSuccess(int userId) {
        mPresenter.getDataSync(roomId,TotalLikes,mViewerCount);
        IsLianMai = true;
        // The video layout is rebuilt only when pkStatus is 0.
        if (mBeginBean.getPkStatus() == 0){

                ArrayList<RCRTCVideoOutputStream> linkMicStreams = new ArrayList<>();
                ArrayList<RCRTCVideoInputStream> linkMicRemoteStreams = new ArrayList<>();
                mPresenter.getVideoStream(mRcrtcRoom,linkMicStreams,linkMicRemoteStreams);
                updateVideoView(linkMicStreams,linkMicRemoteStreams);


        }
    }

    private void showPropView() {

        mPropView= new PropBottomPopup(this);
        new XPopup.Builder(this).setPopupCallback(new SimpleCallback(){
            @Override
            public void beforeShow(BasePopupView popupView) {
                super.beforeShow(popupView);
                // The system sticker list loads first by default; type 1 and type 2 later switch
                // between the system and self lists.
                mPresenter.getStickerListBySystem();
            }

            @Override
            public void onShow(BasePopupView popupView) {
                super.onShow(popupView);


            }
        }).dismissOnTouchOutside(true).hasShadowBg(false).asCustom(mPropView).show();


        mPropView.setOnPropClickListener(new PropBottomPopup.OnPropClickListener() {
            @Override
            public void onClickCancelProp() {
                 // Cancelling a prop clears mAiPrice. StickerKey keeps its last code.
                 mAiPrice = 0;
            }

            @Override
            public void onClick(String code) {
                StickerKey =code;
            }

            @Override
            public void onClickType(int type) {
                switch (type){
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


    // 计时值
    private long timer_couting ;
    private long timer_unit = 1000;
    /**
     * 1000 * 60 * 1 = 60000 ms, the length of one billing cycle.
     */
    private long distination_total = 1000*60 * 1;

    private void initTimerStatus(){
        // Resets the countdown to one full cycle of 60000 ms.
        timer_couting = distination_total;
    }



    @Override
    public void showSpecialTypeConvertingSuccess() {
        // mStatus toggles between 1 (normal) and 0 (exclusive). Each branch pushes the new status
        // with the password and sends notice 16, with 3 for entering exclusive mode and 4 for
        // leaving it.
        if (mStatus == 1){
            mStatus = 0;
            mPresenter.setPassWord(mPassword,mStatus);

            //     计时发布通知
            IMManager.getInstance().sendLiveNotice(roomId,16,3,"");

            livePlayAnchorTop.showTimer(true);

            List<BeginBean.MemberListDTO>  mlist = new ArrayList<>();
            initTimerStatus();

            mlist.addAll(mBeginBean.getMemberList());
            // With one member or none, exclusive mode is still entered, but the mode icon and
            // guest choice are skipped.
            if (mlist.size() <= 1){
                return;
            }

            imgsExclusive.setImageResource(R.mipmap.normal_mode);

            if (mBeginBean.getMemberList().size() >= 2){

                showToast("切换专属成功请选择嘉宾");
                String[] mData = new String[mlist.size()];
                for (int i = 0 ; i < mlist.size() ; i++){
                    mData[i]  = mlist.get(i).getNickname();
                }
                new XPopup.Builder(DearLiveAnchorActivity.this).dismissOnTouchOutside(false).setPopupCallback(new SimpleCallback(){
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        // This runs only when the list closes with mGuestUserId still 0, meaning
                        // no guest was picked. It then requests the conversion again with the
                        // current status.
                        if (mGuestUserId == 0){
                            mPresenter.setChatRoomSpecialTypeConverting(roomId,mStatus);
                        }

                    }
                }).asBottomList("请选择付费嘉宾", mData, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        for (int i = 0 ; i < mlist.size() ; i++){
                            // The guest is found by nickname, so if nicknames repeat, the first
                            // matching member in the list wins.
                            if (mlist.get(i).getNickname().equals(text)){
                                mGuestUserId  = mlist.get(i).getUserId();

                                new XPopup.Builder(DearLiveAnchorActivity.this).isDestroyOnDismiss(true).asConfirm("提示", "是否立即开始计费?", "稍后开始", "确认", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {


                                        if (mGuestUserId == 0 ){
                                            showToast("嘉宾id为空");
                                            return;
                                        }
                                        // If the current user is the chosen guest, billing is
                                        // requested directly. Otherwise notice 26 is sent to that
                                        // guest.
                                        if (mUser.getUser_id().equals(mGuestUserId)){
                                            mPresenter.setChatRoomSpecialGuestPaying(roomId,mGuestUserId);
                                        }else{
                                            IMManager.getInstance().sendLiveNotice(roomId,26,mGuestUserId,"");
                                        }

                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {

                                        // "稍后开始" defers billing to a countdown instead of charging
                                        // now.
                                        StartCountdown();
                                    }
                                }, false).show();

                                break;
                            }

                        }
                    }
                }).show();

            }else{
                showToast("切换专属成功");
                mGuestUserId  = mlist.get(0).getUserId();
                new XPopup.Builder(DearLiveAnchorActivity.this).isDestroyOnDismiss(true).asConfirm("提示", "是否立即开始计费?", "稍后开始", "确认", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {



                        if (mGuestUserId == 0 ){
                            showToast("嘉宾id为空");
                            return;
                        }


                        mPresenter.setChatRoomSpecialGuestPaying(roomId,mGuestUserId);

                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                        StartCountdown();
                    }
                }, false).show();

            }







        }else{
            imgsExclusive.setImageResource(R.mipmap.exclusive_mode);
            mStatus = 1;
            mPresenter.setPassWord(mPassword,mStatus);
            // Leaving exclusive mode clears the guest and the timing state. The timer is cancelled
            // and nulled so that the next startTimer begins a clean cycle.
            isTimer =0;
            //     计时发布通知
            IMManager.getInstance().sendLiveNotice(roomId,16,4,"");

            livePlayAnchorTop.showTimer(false);
            mGuestUserId = 0 ;

            if (timer != null) {
                timer.cancel();
            }
            timer =null;
            timerTasks =null;


        }




    }

    @Override
    public void showSpecialTypeConvertingFailed() {
        //  专属切换失败
        mStatus = 1;
        livePlayAnchorTop.showTimer(false);
    }

    @Override
    public void showSpecialGuestPayingSuccess() {

        // The notice carries isTimer as it was before this call; it is set to 1 only below.
        IMManager.getInstance().sendLiveNotice(roomId,16,isTimer,"");

        livePlayAnchorTop.getTimerView().setBase(SystemClock.elapsedRealtime());
//      开始计费
        livePlayAnchorTop.getTimerView().start();
        // This is read right after setBase, so times is 0 and the format becomes "00:%s". The
        // chronometer fills %s with its own elapsed text.
        long times = (SystemClock.elapsedRealtime() - livePlayAnchorTop.getTimerView().getBase()) / 1000 / 60;
        livePlayAnchorTop.getTimerView().setFormat("0"+String.valueOf(times) + ":%s");
        Drawable back = getResources().getDrawable(R.mipmap.suspend);
        back.setBounds(0,0,back.getMinimumWidth(),back.getMinimumHeight());
        livePlayAnchorTop.getTimerView().setCompoundDrawables(null,null,back,null);
        isTimer = 1;
        showToast("已开始计费");

        mRangeTime = 0;



        // Billing flags are set before the timer starts, so the first tick already sees a charging
        // state.
        isCharge =true;
        startTimer();

    }

    private int mAiPrice = 0;
    private String mPassword="";





//    专属计费：每满 1 分钟调用一次付费接口
    private class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            // A freshly restarted cycle skips its first decrement, because scheduleAtFixedRate
            // with delay 0 runs at once. This keeps each later cycle at a full 60 ticks.
            if(ismTimer) {
                ismTimer = false;
            }else {
                timer_couting -= timer_unit;
            }

            // The exact == 0 test holds only while distination_total is a whole multiple of
            // timer_unit (60000 / 1000 = 60).
            if (timer_couting == 0) {
                // Only this task is cancelled. startTimer then puts a new Timer and task in the
                // fields, so timer and timerTasks always refer to the current minute.
                cancel(); //如果时间到了，就取消当前计时任务
                ismTimer=true;
                initTimerStatus();
                startTimer();

                // Billing for the completed minute is requested after the next cycle has been
                // scheduled.
                mPresenter.NewChatRoomSpecialGuestPaying(roomId,mGuestUserId);

            }

                mHandler.sendEmptyMessage(1);
        }
    }

    private void startTimer() {
        // A new Timer is made on every call, so callers must clear or cancel the previous one, as
        // the return to normal mode does.
        timer = new Timer();
        MyTimerTask  timerTask = new MyTimerTask();
        timerTasks = timerTask;
        // Delay 0 means the first run() happens immediately.
        timer.scheduleAtFixedRate(timerTask, 0, timer_unit);          //第三个参数 timer_unit 表示开始定时器之后的每1000ms=1s在执行一次run()函数

    }

    @Override
    public void showTodayEffectiveStreamsSuccess(int totalTimes) {
        new XPopup.Builder(this).asConfirm("连麦次数", "您今日的有效连麦次数:" + totalTimes, new OnConfirmListener() {
            @Override
            public void onConfirm() {

            }
        }).show();
    }


    @Override
    public void showAccountInfSuccess(AccountInfoBean accountInfoBean) {
        // Local balances are overwritten with the server values and then persisted.
        mUser.setBal_diamond(accountInfoBean.getBal_diamond());
        mUser.setBal_coin(accountInfoBean.getBal_coin());
        mUser.save();
    }

    @Override
    public void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean body, int position) {
        // Position 1 clears the "begin" task flag, and any other position clears "gift". Either
        // way the timer is stopped and the coin reward is added to the saved balance.
        if (position == 1){
            sp.putInt("begin",0);
        }else {
            sp.putInt("gift",0);
        }

        stopTimer();


        mUser.setBal_coin(mUser.getBal_coin()+body.getAmount());
        mUser.save();
        showToast("+"+body.getAmount()+"金币");
    }




}
