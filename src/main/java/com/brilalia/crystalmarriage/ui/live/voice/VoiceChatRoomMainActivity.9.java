package com.brilalia.crystalmarriage.ui.live.voice;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomMainContract;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.core.bean.VoiceUserdata;
import com.brilalia.crystalmarriage.dialog.FlowerExchangePopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.GiftRankingBottomPopup;
import com.brilalia.crystalmarriage.dialog.GrabRedEnvelopePopup;
import com.brilalia.crystalmarriage.dialog.LotteryTipsAttachPopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.SendRedEnvelopesPopup;
import com.brilalia.crystalmarriage.dialog.SharingMoneyPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomMainPresenter;
import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.queue.ConsumptionTask;
import com.brilalia.crystalmarriage.utils.queue.LineUpTaskHelp;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;

import java.util.ArrayList;
import java.util.List;

/**
 * Voice room screen. It keeps the local diamond balance, seat extras and mute list in step with
 * presenter callbacks. Gift income on seats is applied one task at a time through LineUpTaskHelp.
 */
public class VoiceChatRoomMainActivity extends BaseActivity<VoiceChatRoomMainPresenter> implements VoiceChatRoomMainContract.View, PayResultListener {

    private GiftBottomPopup giftBottomPopup;
    @BindView(com.brilalia.crystalmarriage.R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;
    private Gson mGson;
    private UserProfileBean mUser;
    private VoiceBeginBean mVoiceBeginBean;
    private int roomId=0;
    private List<RCVoiceSeatInfo> mRCVoice=new ArrayList<>();

    private int rp_id=0;//红包id
    private int giftIndex=0;
    private SendRedEnvelopesPopup sendRedView;
    private GrabRedEnvelopePopup mGrabview;
    private GiftRankingBottomPopup mGiftRankingBottomPopup;

    /*幸运抽奖*/
    private LuckDrawAPopup mLuckDrawAPopup;
    private FlowerExchangePopup mFlowerExchangePopup;

    @Override
    protected int getLayoutId() {
        return com.brilalia.crystalmarriage.R.layout.activity_voice_chat_room_main;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    public void showPropCategoriesSuccess(List<PropCategoriesBean> list) {
        // Only id and name are copied into BeginBean's DTOs. This replaces the categories in
        // mVoiceBeginBean, which must already be set.
        List<BeginBean.PropCategoriesDTO> dlist=new ArrayList<>();
        BeginBean.PropCategoriesDTO mda;
        for (int i = 0; i < list.size(); i++) {
            mda=new BeginBean.PropCategoriesDTO();
            mda.setId(list.get(i).getId());
            mda.setName(list.get(i).getName());
            dlist.add(mda);
        }

        mVoiceBeginBean.setPropCategories(dlist);
    }


    /**
     * The duration is looked up from the chosen label text, not the list position. Every entry in
     * the array needs an identical case, or min stays 0.
     */
    private void showForbiddenWords(int user_id) {

        new XPopup.Builder(this).isDestroyOnDismiss(false).asBottomList("请选择禁言时间", new String[]{"15分钟", "30分钟", "1小时","2小时","3小时","永久"},
                (position, text) -> {
                    int min=0;

                    switch (text){
                        case "15分钟":
                            min=15;
                            break;
                        case "30分钟":
                            min=30;
                            break;
                        case "1小时":
                            min=60;
                            break;
                        case "2小时":
                            min=120;
                            break;
                        case "3小时":
                            min=180;
                            break;
                        case "永久":
                            min=1;
                            break;
                    }
                    // The last argument is a number of minutes, taken from the table above.
                    mPresenter.setBeQuiet(roomId, user_id, 1, min);
                }).show();
    }

    private List<Integer> mEstoppel=new ArrayList<>();
    @Override
    public void showBeQuietSuccess(int user_id,BeQuietBean beQuietBean) {
        // Added without a duplicate check. showListDumbsSuccess replaces the whole list with the
        // server's copy.
        mEstoppel.add(user_id);
        IMManager.getInstance().sendLiveNotice(roomId,
                10,user_id,new Gson().toJson(beQuietBean));
    }

    private void showRedEnvelopesView() {
        sendRedView=new SendRedEnvelopesPopup(this);
        new XPopup.Builder(this).hasShadowBg(false).moveUpToKeyboard(true)
                .asCustom(sendRedView)
                .show();
        sendRedView.setOnClickSendListener(new SendRedEnvelopesPopup.OnClickSendListener() {
            // The balance is checked locally before asking the server. The local balance is only
            // lowered once showChatRoomCreateRedPackageSuccess reports success.
            @Override
            public void onClickCSend(int price, int num) {
                    if(mUser.getBal_diamond()<price){
                        showToast("余额不足，请充值");
                        showRechargeView();
                        return;
                    }else {
                        mPresenter.setChatRoomCreateRedPackage(roomId,price,num);
                    }
            }
        });
    }

    @Override
    public void showChatRoomCreateRedPackageSuccess(int price) {
        if(sendRedView!=null){
            sendRedView.dismiss();
        }
        // Mirrors the server-side deduction in the cached profile and saves it. The gift panel
        // then shows the same balance without a refetch.
        mUser.setBal_diamond(mUser.getBal_diamond()-price);
        mUser.save();
        if(giftBottomPopup!=null){
            giftBottomPopup.setMoney(mUser.getBal_diamond());
        }
    }

    //显示抢红包页面
    private void shouwGrabRedEnvelopePopup() {
        // A red package id of 0 means the room has no package to grab.
        if(mVoiceBeginBean.getRedPackage()==0){
            return;
        }

        // Assigned before show() because beforeShow requests the package info.
        // showRedPackageInfoSuccess then writes into this popup.
        mGrabview = new GrabRedEnvelopePopup(this);
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        if(mVoiceBeginBean!=null){
                            mPresenter.getChatRoomGetRedPackageInfo(mVoiceBeginBean.getRedPackage());
                        }

                    }
                })
                .asCustom(mGrabview)
                .show();

        mGrabview.setOnClickGrabListener(new GrabRedEnvelopePopup.OnClickGrabListener() {
            @Override
            public void onClickGrab(int id) {
                // Kept so statReceiveRedEnvelope can open this package's details after a grab.
                rp_id=id;
                mPresenter.setChatRoomReceiveRedPackage(id);
            }

            @Override
            public void onClickData() {
                statReceiveRedEnvelope();
            }

            @Override
            public void onClickDelete(int id) {

            }
        });
    }


    @Override
    public void showRedPackageInfoSuccess(RedPackageInfoBean bean, int id) {
        mGrabview.setData(bean, id);
    }

    @Override
    public void showReceiveRedPackageSuccess(ReceiveRedPackageBean bean) {
        if (bean.getIsSuccessful()) {
            // The amount received is added to the cached balance and saved, matching the deduction
            // done when sending.
            mUser.setBal_diamond(mUser.getBal_diamond() + bean.getAmount());
            mUser.save();
            statReceiveRedEnvelope();
            if (mGrabview != null) {
                mGrabview.dismiss();
                if (giftBottomPopup != null) {
                    giftBottomPopup.setMoney(mUser.getBal_diamond());
                }
            }

        } else {
            mGrabview.showfailView();
        }
    }

    //跳转详细页面
    private void statReceiveRedEnvelope(){
        LogHelper.e("红包id--"+rp_id);
        // rp_id starts at 0 and is only set by a grab click. Before any grab, the detail page is
        // not opened.
        if(rp_id>0){
            Bundle bundle=new Bundle();
            bundle.putInt("rp_id",rp_id);
            startActivity(ReceiveRedEnvelopeActivity.class,bundle);
        }
    }


    //显示礼物榜
    private void showRankingByRoom(int user_id) {
        mGiftRankingBottomPopup = new GiftRankingBottomPopup(this);

        mGiftRankingBottomPopup .setOnClickItemListener(new GiftRankingBottomPopup.OnClickItemListener() {
            @Override
            public void onClickItem(int id) {
                showUserPopupo(user_id);
            }
        });

        new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getChatRoomAdmirersRankingRoom(roomId,user_id);
                    }
                })
                .asCustom(mGiftRankingBottomPopup )
                .show();
    }

    @Override
    public void showChatRoomAdmirersRankingRoomSuccess(List<RankingByRoombean> list) {
        mGiftRankingBottomPopup.setData(list);
    }

    private void setLikeGiftTime() {
        if(giftBottomPopup!=null){
            // The like gift is added only while the gift panel is on its first tab (giftIndex 0).
            if(giftIndex==0){
                System.out.println("添加点赞礼物");
                giftBottomPopup.addLikesData();
            }
        }
    }

    @Override
    public void showGameFlowerSuccess(GameFlowerBean bean) {
        mLuckDrawAPopup.setData(bean);
    }


    /*抽奖成功*/
    @Override
    public void showGameFlowerDrawSuccess(GameFlowerDrawBean bean) {
            // Reloads the lottery index after each draw, so counts shown in the popup follow the
            // draw.
            mPresenter.getGameFlowerIndex();
            mLuckDrawAPopup.showGameFlowerDrawSuccess(bean);
    }

    @Override
    public void showGameFlowerListWinning(List<ListWinningBean> data) {
            mLuckDrawAPopup.showGameFlowerListWinning(data);
    }

    @Override
    public void showGameFlowerAccountSuccess(GameFlowerAccountBean bean) {
        mFlowerExchangePopup.showGameFlowerAccountSuccess(bean);
    }

    @Override
    public void showGameFlowerExchangeSuccess() {
        // Refetches the flower account after an exchange, so the popup shows post-exchange
        // balances.
        mPresenter.getGameFlowerAccount();
        mFlowerExchangePopup.showGameFlowerExchangeSuccess();
    }


    @Override
    public void onUserLeaveSeat(int i, String userId) {
        // Clears the seat's extra when its user leaves, so income data is not shown for an empty
        // seat.
        mPresenter.updateSeatInfoExtra(i, "");
    }

    @Override
    public void onSeatLock(int i, boolean b) {
        // Locking a seat also clears its extra, for the same reason as leaving.
        mPresenter.updateSeatInfoExtra(i, "");
    }

    @Override
    public void showListDumbsSuccess(List<Integer> list) {
        mEstoppel.clear();
        mEstoppel.addAll(list);
    }

    @Override
    public void showUserData(UserProfileBean user) {
        mUser=user;
    }

    private void showExchangePopup() {
        mFlowerExchangePopup = new FlowerExchangePopup(this);

        mFlowerExchangePopup .setClickListener(new FlowerExchangePopup.OnClickListener() {
            @Override
            public void onFlowerExchange(int prop, int num) {

                mPresenter.getGameFlowerExchange(prop,num);
            }
        });
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        mPresenter.getGameFlowerAccount();
                    }
                })
                .asCustom(mFlowerExchangePopup )
                .show();
    }

    private void showLotteryTips(View ivHp) {

        LotteryTipsAttachPopup mLotteryTipsAttachPopup = new LotteryTipsAttachPopup(this);
        mLotteryTipsAttachPopup.setClickListener(new LotteryTipsAttachPopup.OnClickListener() {
            @Override
            public void onFlowerLottery() {
                showLuckDrawView();
            }
        });
        // View mode with touch-through keeps the room usable while the tip stays anchored near
        // ivHp, shifted 60 px left and 50 px up.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .isTouchThrough(true)
                .dismissOnTouchOutside(false)
                .isViewMode(true)
                .atView(ivHp)
                .offsetY(-50)
                .offsetX(-60)
                .hasShadowBg(false)
                .asCustom(mLotteryTipsAttachPopup)
                .show();
    }

    //麦上分享财富
    private void showSharingMoneyView() {
        SharingMoneyPopup mSharingMoney=new SharingMoneyPopup(this);

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isTouchThrough(true)
                .isViewMode(true)
                .atView(liveButMenu.getFxView())
                .offsetY(5)
                .hasShadowBg(false)
                .asCustom(mSharingMoney)
                .show().delayDismiss(20000);
    }

    private LineUpTaskHelp lineUpTaskHelp;


    private void initListener() {
        lineUpTaskHelp.setOnTaskListener(new LineUpTaskHelp.OnTaskListener() {
            @Override
            public void exNextTask(ConsumptionTask consumptionTask) {
                exTask(consumptionTask);
            }

            @Override
            public void noTask() {
                LogHelper.e("Post","所有任务执行完成");
            }

            //某条任务超时的回调
            @Override
            public void timeOut(ConsumptionTask consumptionTask) {
                LogHelper.e("Post","超时了,任务ID为"+consumptionTask.taskNo);
                lineUpTaskHelp.exOk(consumptionTask);
            }
        });
    }

    /**
     * Runs one queued gift task on the Looper of the thread calling exTask, since new Handler()
     * binds to the current thread.
     */
    public void exTask(final ConsumptionTask consumptionTask) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                LogHelper.e("Post","开始执行任务"+consumptionTask.taskNo+"设置的超时时间为："+consumptionTask.timeOut/1000+"s");
                // The timeout is armed before the task runs. This lets a task that never reaches
                // exOk still be released by timeOut().
                lineUpTaskHelp.setTimeOut(consumptionTask);
                // 传入需要执行的任务 执行完毕后回调exOk
                setRefreshAmount(consumptionTask);

                // setRefreshAmount has already called exOk. A task flagged as timed out logs
                // nothing further.
                if (consumptionTask.isTimeOut) {
                    return;
                }

                LogHelper.e("Post","任务执行完成--------任务ID为:"+consumptionTask.taskNo);

                //当前时间戳为奇数时，结束掉同一计划号下正在排队的任务组
                if (isOdd(System.currentTimeMillis())) {
                    LogHelper.e("Post","任务失败了，结束掉相关联正在排队的任务组");
                    lineUpTaskHelp.deletePlanNoAll(consumptionTask.planNo);
                }
            }
        });

    }

    /**
     * Tests the lowest bit, so negative odd values also return true.
     */
    public boolean isOdd(long value) {
        return (value & 1) == 1;
    }

    /**
     * Splits a gift value (level) between seat 0 and the sender's seat. Seat extras must be JSON
     * with a numeric streamIncome, and mRCVoice must hold at least seat 0, or parsing and get(0)
     * throw.
     */
    private void setRefreshAmount(ConsumptionTask consumptionTask) {
       boolean ifs=false;
       // The loop does not stop at the first match. If the same userId sat on several seats, each
       // match would credit seat 0 again.
       for(int i=0; i<mRCVoice.size(); i++){
           if(!TextUtils.isEmpty(mRCVoice.get(i).getUserId())){
               if(mRCVoice.get(i).getUserId().equals(consumptionTask.name)){
                   // A sender on seat 0 gets the whole level on that seat, with no split.
                   if(i==0){
                       VoiceUserdata nuserdata=new Gson().fromJson(mRCVoice.get(0).getExtra(),VoiceUserdata.class);
                       nuserdata.setStreamIncome(String.valueOf((Integer.parseInt(nuserdata.getStreamIncome())+consumptionTask.level)));
                       nuserdata.setIsDisplay(1);
                       RCVoiceSeatInfo info=new RCVoiceSeatInfo();
                       info.setMute(mRCVoice.get(0).isMute());
                       info.setExtra(mGson.toJson(nuserdata));
                       mPresenter.updateSeatInfoExtra(0, mGson.toJson(nuserdata));
                   }else {
                       VoiceUserdata nuserdata=new Gson().fromJson(mRCVoice.get(0).getExtra(),VoiceUserdata.class);
                       // level/2 is already integer division, so floor changes nothing. For level
                       // 7, fss is 3: seat 0 gets 7-3=4 and the sender's seat gets 3. An odd
                       // remainder always goes to seat 0.
                       int fss=(int) Math.floor(consumptionTask.level/2);
                       nuserdata.setStreamIncome(String.valueOf((Integer.parseInt(nuserdata.getStreamIncome())+(consumptionTask.level-fss))));
                       nuserdata.setIsDisplay(1);
                       RCVoiceSeatInfo info=new RCVoiceSeatInfo();
                       info.setMute(mRCVoice.get(0).isMute());
                       info.setExtra(mGson.toJson(nuserdata));
                       mPresenter.updateSeatInfoExtra(0, mGson.toJson(nuserdata));

                       VoiceUserdata nuserdata1=new Gson().fromJson(mRCVoice.get(i).getExtra(),VoiceUserdata.class);
                       nuserdata1.setStreamIncome(String.valueOf((Integer.parseInt(nuserdata1.getStreamIncome())+fss)));
                       nuserdata1.setIsDisplay(1);
                       RCVoiceSeatInfo info1=new RCVoiceSeatInfo();
                       info1.setMute(mRCVoice.get(i).isMute());
                       info1.setExtra(mGson.toJson(nuserdata1));
                       mPresenter.updateSeatInfoExtra(i, mGson.toJson(nuserdata1));
                   }
                   ifs=true;
               }
           }
       }
       //如果没循环到代表不在麦位上
       if(!ifs){
           VoiceUserdata nuserdata=new Gson().fromJson(mRCVoice.get(0).getExtra(),VoiceUserdata.class);
           int fss=(int) Math.floor(consumptionTask.level/2);
           nuserdata.setStreamIncome(String.valueOf((Integer.parseInt(nuserdata.getStreamIncome())+(consumptionTask.level-fss))));
           nuserdata.setIsDisplay(1);
           RCVoiceSeatInfo info=new RCVoiceSeatInfo();
           info.setMute(mRCVoice.get(0).isMute());
           info.setExtra(mGson.toJson(nuserdata));
           mPresenter.updateSeatInfoExtra(0, mGson.toJson(nuserdata));
       }
       // Marks the task done and frees the queue for its next task. Skipping exOk would leave the
       // queue waiting until the timeout fires.
       consumptionTask.isResult=true;
       lineUpTaskHelp.exOk(consumptionTask);
    }

    //消息通知
    private BasePopupView NotView;
    private void showNotification(String content,int type) {
        ReminderBoxPopup mReminderBoxPopup=new ReminderBoxPopup(this,"系统通知",
                content,"","",1);
            mReminderBoxPopup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
                    @Override
                    public void OnClickQx() {
                        mPresenter.setClose(roomId);
                    }
                    @Override
                    public void OnClickQr() {

                    }
                });
            // Back press and outside touches are disabled. The only exits are the cancel button or
            // the 10 s timer below, and both call setClose.
            NotView=new XPopup.Builder(this).shadowBgColor(Color.parseColor("#CC000000"))
                    .dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true).asCustom(mReminderBoxPopup).show();
            // After 10000 ms (10 s) the popup closes and the room is closed, as if cancel were
            // pressed.
            NotView.delayDismissWith(10000,new Runnable() {
                @Override
                public void run() {
                    mPresenter.setClose(roomId);
                }
            });
    }

    private void startDepartureTimedTask() {
    }
}
