package com.brilalia.crystalmarriage.ui.live.blinddate;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAnchorLiveContract;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.AnchorApplyLianmaiBottom;
import com.brilalia.crystalmarriage.dialog.CustomHorizontalOperationPopup;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.LiveInputBottomPopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.dialog.UpperHotDoorBottom;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAnchorLivePresenter;
import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.litepal.LitePal;

/**
 * Anchor side of a blind-date live room. It handles the operation menu, heat and recharge
 * payments, chat input, muting members and mic-link applications.
 */
public class BlindDateAnchorLiveActivity extends BaseActivity<BlindDateAnchorLivePresenter> implements BlindDateAnchorLiveContract.View, PayResultListener {

    @BindView(com.brilalia.crystalmarriage.R.id.listrview)
    LiveChatListLayoutView listrview;

    /**
     * PayDiamonds and mCoins hold the amounts of the recharge in progress until the payment result
     * arrives. payType picks which popup onPaySuccess closes.
     */
    private int roomId = 0,mStatus = 1,PayDiamonds = 0,mCoins = 0,payType = 1,rp_id = 0;
    private RoomQueryBean mRoomQueryBean;
    private RawFileReader rawFileReader;
    private UpperHotDoorBottom mUpper;
    private RechargeBottomPopup mRechargeview;
    private RechargeIndexBean mRechargeIndexBean;
    private UserProfileBean mUser;
    private List<String> lines;
    private ChatRoomHotBean mChatRoomHotBean;
    private EntranceInitBean mEntr;
    private GiftBottomPopup giftBottomPopup;
    /**
     * The countdown ticks once per second (1000 ms) from a total of 60 * 1000 * 1 = 60000 ms,
     * which is one minute.
     */
    private long timer_unit = 1000L ,distination_total = 60*1000L * 1L,timer_couting;
    private Timer timer;
    private AnchorApplyLianmaiBottom mApply;
    private int page = 1;
    private String garlandSrc = "";

    public void showHorizontalOperation(View view) {
        CustomHorizontalOperationPopup ho = new CustomHorizontalOperationPopup(this, 0, false, new CustomHorizontalOperationPopup.OnClickMonitorListener() {
            @Override
            public void onClickzh() {
                // Converting the room type is only requested with exactly 2 or 3 entries in the
                // member list. Any other count stops at the toast.
                int number = mRoomQueryBean.getMemberList().size();
                if (number != 2 && number != 3){
                    showToast("房间内主播数量不符合条件");
                    return;
                }
                mPresenter.setChatRoomSpecialTypeConverting(roomId,mStatus);
            }

            @Override
            public void onClickCg() {

            }

            @Override
            public void onClickclose() {
                showCloseDialog();
            }

            @Override
            public void onClickSmallWindow() {

            }

            @Override
            public void onClickfeedback() {
                startActivity(FeedbackActivity.class);
            }
        });
        // The menu is destroyed on dismiss, so each tap builds a fresh popup.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .atView(view)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .hasShadowBg(false)
                .offsetY(70)
                .asCustom(ho)
                .show();
    }

    /**
     * Nothing is shown until both the heat data and the room data have loaded.
     */
    private void showUpperHotView() {
        if (mChatRoomHotBean == null){
            return;
        }

        if (mRoomQueryBean == null){
            return;
        }

        mUpper = new UpperHotDoorBottom(this,mChatRoomHotBean,mRoomQueryBean.getLike());

        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false) //如果不加这个，弹窗会移动到软键盘上面
                .asCustom(mUpper)
                .show();

        // The listener's payType parameter shadows the field. The value sent to the presenter
        // comes from the popup, not from the field.
        mUpper.setPayClickListener((id, payType) -> {
            if (CommonUtils.isNetworkConnected()){
                mPresenter.setChatRoomToHeatPay(id,payType,roomId);
            }else {
                showNoNetworkToast();
            }

        });
    }

    @Override
    public void onPaySuccess() {
        showToast("支付成功");
        // Popup dismissal and balance updates run on the UI thread because the payment callback
        // may arrive on another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (payType){
                    case 1:
                        if (mRechargeview != null){
                            mRechargeview.dismiss();
                        }

                        // The stored profile is reloaded and credited with the amounts captured
                        // when the recharge was started, then saved. Balances are not fetched
                        // again from the server.
                        mUser = LitePal.findFirst(UserProfileBean.class);
                        mUser.setBal_diamond(mUser.getBal_diamond() + PayDiamonds);
                        mUser.setBal_coin(mUser.getBal_coin() + mCoins);
                        mUser.save();

                        if (giftBottomPopup != null){
                            giftBottomPopup.setMoney(mUser.getBal_diamond());
                        }

                        break;

                    case 2:
                        if (mUpper != null){
                            mUpper.dismiss();
                        }

                        break;
                }
            }
        });

    }

    @Override
    public void onPayError() {
        showToast("支付失败");
        // The pending amounts are cleared so a failed payment can never be credited by a later
        // success.
        PayDiamonds = 0;
        mCoins = 0;
    }

    @Override
    public void onPayCancel() {
        // Cancelling is handled the same as a failure.
        showToast("支付失败");
        PayDiamonds = 0;
        mCoins = 0;
    }

    private void statReceiveRedEnvelope(){
        LogHelper.e("红包id--"+rp_id);
        // Only a positive red-envelope id opens the receive screen. 0 means none is set.
        if (rp_id > 0){
            Bundle bundle = new Bundle();
            bundle.putInt("rp_id",rp_id);
            startActivity(ReceiveRedEnvelopeActivity.class,bundle);
        }
    }

    private TimerTask timerTasks;

    private void startTimer() {
        timer = new Timer();
        timerTasks = new MyTimerTask();
        // The first tick fires immediately (delay 0), then every timer_unit ms. Each call creates
        // a new Timer.
        timer.scheduleAtFixedRate(timerTasks,0,timer_unit);
    }

    private void initTimerStatus(){
        // This resets the countdown to the full 60000 ms.
        timer_couting = distination_total;
    }

    private void showUserPopupo(int user_id,int game_id) {
        // The anchor's own id is refused here, so no profile request is made for it.
        if (mUser.getUser_id().equals(user_id)){
            showToast("不支持查看个人信息");
            return;
        }

        mPresenter.getUserProfile(user_id,game_id);
    }

    private void showInputPopup(String game_id) {

        LiveInputBottomPopup input = new LiveInputBottomPopup(this, game_id, new LiveInputBottomPopup.OnInputfirmListener() {
            @Override
            public void onInputfirm(String content, int type) {
                // The containsString result only goes into the local chat entry, as "1" or "0".
                // The IM message sent below does not carry it.
                boolean result = rawFileReader.containsString(lines,content);
                switch (type){
                    case 0:
                            // A plain chat message is added to the local list first, then
                            // broadcast to the chat room through IM.
                            listrview.setChatListData(new ChatListLayoutBean(
                                    String.valueOf(mUser.getUser_id()),
                                    2,
                                    mUser.getAvatar(),
                                    mUser.getNickname(),
                                    result?"1":"0",
                                    content,
                                    mUser.getIs_vip(),
                                    mUser.getLevel(),
                                    "",
                                    0,
                                    0,
                                    0,
                                    mUser.getGender(),
                                    "",
                                    mRoomQueryBean.getType(),
                                    mUser.getUser_status(),
                                    null,garlandSrc));
                            IMManager.getInstance().sendChatRoomNews(""+roomId,
                                    2,mUser.getAvatar(),
                                    ""+ mUser.getUser_id(),
                                    mUser.getIs_vip(),
                                    mUser.getLevel(),
                                    mUser.getNickname(),
                                    content,
                                    "",
                                    0,
                                    0,
                                    0,
                                    mUser.getGender(),
                                    "",mRoomQueryBean.getType(),
                                    mUser.getUser_status(),
                                    garlandSrc);
                        break;
                    case 1:
                        if (CommonUtils.isNetworkConnected()){
                            // The recharge prompt appears only when both the coin balance and the
                            // diamond balance are below the fee. For example, with a fee of 10,
                            // coins 5 and diamonds 12, the message is still sent.
                            if (mUser.getBal_coin() < mEntr.getFee_bullet_msg() && mUser.getBal_diamond() < mEntr.getFee_bullet_msg()){
                                showToast("余额不足，请充值");
                                showRechargeView();
                                return;
                            }
                            mPresenter.setBullet(content);
                        }else {
                            showNoNetworkToast();
                        }
                        break;
                }
            }
        });

        new XPopup.Builder(this)
                .hasShadowBg(false)
                .autoFocusEditText(true)
                .autoOpenSoftInput(true)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                        super.onKeyBoardStateChanged(popupView, height);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                })
                .asCustom(input)
                .show();
    }

    private void showRechargeView() {
        if (mRechargeIndexBean == null){
            return;
        }

        mRechargeview = new RechargeBottomPopup(this,mRechargeIndexBean);

        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false) //如果不加这个，弹窗会移动到软键盘上面
                .asCustom(mRechargeview)
                .show();

        // The amounts are stored before the pay request so that onPaySuccess can credit them
        // afterwards.
        mRechargeview.setPayClickListener((id, method, diamonds, coins) -> {
            if (CommonUtils.isNetworkConnected()){
                PayDiamonds = diamonds;
                mCoins = coins;
                mPresenter.setRechargeToPay(id,method);
            }else {
                showNoNetworkToast();
            }

        });
    }

    private void showForbiddenWords(int user_id) {

        new XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .asBottomList("请选择禁言时间", new String[]{"15分钟", "30分钟", "1小时", "2小时", "3小时", "永久"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // The chosen label is first mapped to a type, then the type to
                                // minutes, e.g. "2小时" gives type 3 and 60*2 = 120. An unmatched
                                // label leaves type -1 and time 0.
                                int type = -1,time = 0;
                                switch (text){
                                    case "15分钟":
                                        type = 0;
                                        break;

                                    case "30分钟":
                                        type = 1;
                                        break;

                                    case "1小时":
                                        type = 2;
                                        break;

                                    case "2小时":
                                        type = 3;
                                        break;

                                    case "3小时":
                                        type = 4;
                                        break;
                                    case "永久":
                                        type = 5;
                                        break;
                                }

                                switch (type){
                                    case 0:
                                        time = 15;
                                        break;

                                    case 1:
                                        time = 30;
                                        break;

                                    case 2:
                                        time = 60;
                                        break;

                                    case 3:
                                        time = 60*2;
                                        break;

                                    case 4:
                                        time = 60*3;
                                        break;
                                    // "永久" sends time 1, not a minute count.
                                    case 5:
                                        time = 1;
                                        break;
                                }
                                mPresenter.setBeQuiet(roomId,user_id,1,time);
                            }
                        })
                .show();
    }

    private void showButBubbleApply() {
        mApply = new AnchorApplyLianmaiBottom(this, new AnchorApplyLianmaiBottom.OnConfirmListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.getApplicationList(roomId,page);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so the next page is the one fetched.
                page++;
                mPresenter.getApplicationList(roomId,page);
            }

            @Override
            public void onItemChild(ApplicationListBean applicationListBean) {

                // Seat index 1 is checked for gender 1 and seat index 2 for gender 2. A userId of
                // 0 means the seat is free. Any other gender skips the check. This assumes the
                // member list has at least three entries.
                if (applicationListBean.getGender() == 1){
                    if (mRoomQueryBean.getMemberList().get(1).getUserId() != 0){
                        showToast("麦位使用中...");
                        return;
                    }
                }else if (applicationListBean.getGender() == 2){
                    if (mRoomQueryBean.getMemberList().get(2).getUserId() != 0){
                        showToast("麦位使用中...");
                        return;
                    }
                }

                // The invite notice goes out before the waiting popup is shown.
                IMManager.getInstance().sendLiveNotice(roomId,2, applicationListBean.getUserId(), "");

                // A single loading popup is created once and reused. Later calls only reset its
                // title.
                if (loadingPopup == null) {
                    loadingPopup = (LoadingPopupView) new XPopup.Builder(BlindDateAnchorLiveActivity.this)
                            .isDarkTheme(true)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .hasShadowBg(false)
                            .asLoading("等待连麦中...");
                    loadingPopup.show();
                } else {
                    loadingPopup.setTitle("等待连麦中...");
                    loadingPopup.show();
                }

                // After 15000 ms (15 s) the popup closes and the no-response toast is shown.
                loadingPopup.delayDismissWith(15000, new Runnable() {
                    @Override
                    public void run() {
                        showToast("对方无响应");
                    }
                });
            }
        });

        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Every opening of the panel starts again from page 1 and reloads the
                        // list.
                        page = 1;
                        mPresenter.getApplicationList(roomId,page);
                    }
                })
                .asCustom(mApply)
                .show();
    }

}
