package com.brilalia.crystalmarriage.ui.live.voice;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCEngine;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomAudienceContract;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.CustomBubbleAttachPopup;
import com.brilalia.crystalmarriage.dialog.CustomHorizontalOperationPopup;
import com.brilalia.crystalmarriage.dialog.KindReminderPopup;
import com.brilalia.crystalmarriage.dialog.LiveInputBottomPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomAudiencePresenter;
import com.brilalia.crystalmarriage.ui.adapter.live.VoiceChatRoomMainAdapter;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import java.util.HashMap;
import java.util.List;

/**
 * Audience-side screen of a voice chat room; it also receives payment results through
 * PayResultListener.
 */
public class VoiceChatRoomAudienceActivity extends BaseActivity<VoiceChatRoomAudiencePresenter> implements VoiceChatRoomAudienceContract.View, PayResultListener {

    @BindView(R.id.live_audience_top)
    public LiveAudienceTopLayoutView mLiveAudienceTop;
    @BindView(R.id.live_but_menu)
    LiveBottomMenuLayoutView liveButMenu;

    @BindView(R.id.real_tou)
    RelativeLayout realTou;
    @BindView(R.id.rv_seat_list)
    RecyclerView rvSeatList;
    @BindView(R.id.rel_cc)
    RelativeLayout relCc;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    private RelativeLayout.LayoutParams para1;
    /**
     * Only getHeight sets this, and only to true, once the chat area has more than 100 px of spare
     * height.
     */
    private boolean isFloat = false;   //浮动定位标识

    private UserProfileBean mUser;
    private EntranceInitBean mEntr;

    private viewerDataBena mViewerDataBena;
    private String garlandSrc = "";

    private boolean isSadmin;

    //敏感词相关
    private List<String> lines;
    private RawFileReader rawFileReader;

    private VoiceChatRoomMainAdapter mAdapter;
    private int roomId = 0;

    private VoiceBeginBean mVoiceBeginBean;

    private SPUtils sp;
    /**
     * Zero means no ban is known. Any other value is compared against the server timestamp `t`
     * before the input popup may open, so both must use the same unit.
     */
    private int mBanExpireTime = 0;//禁言

    //操作框
    public void showHorizontalOperation(View scrollView) {
        // Attached to the tapped view and destroyed on dismiss, so each call builds a fresh popup;
        // offsetY shifts it 70 px vertically.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .atView(scrollView) //依附于所点击的View，内部会自动判断在上方或者下方显示
                .hasShadowBg(false)
                .offsetY(70)
                .asCustom(new CustomHorizontalOperationPopup(this, 1, false, new CustomHorizontalOperationPopup.OnClickMonitorListener() {
                    @Override
                    public void onClickzh() {
                    }

                    @Override
                    public void onClickfeedback() {
                        startActivity(FeedbackActivity.class);
                    }

                    @Override
                    public void onClickclose() {
                        setIsFollow();
                    }

                    @Override
                    public void onClickCg() {
                        IMManager.getInstance().sendLiveNotice(roomId, 14, mVoiceBeginBean.getUserId(), "1");
                    }

                    @Override
                    public void onClickSmallWindow() {

                    }
                }))
                .show();
    }

    /**
     * 消息框
     */
    private void showInputPopup(String name) {

        //公屏严格模式下，仅实名用户可以在公屏发送消息
        if (mEntr.getOpen_chatroom_strict_mode() == 1 && mUser.getIs_real() == 0) {
            CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
            return;
        }

        // An unverified user sees the reminder once per stored preference. The first tap only
        // shows the reminder and returns; a later tap opens the input.
        if (TextUtils.isEmpty(sp.getString("warm")) && mUser.getIs_real() == 0) {
            KindReminderPopup popup = new KindReminderPopup(this);
            new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show();

            // The flag is written before returning, so the reminder is never shown twice, even if
            // the user dismisses it without reading.
            sp.putString("warm", "1");
            return;
        }


        if (mBanExpireTime != 0) {
            /**
             * 获取服务器时间
             */
            HashMap<String, String> params = new HashMap<>();
            new OKHttpUpdateHttpService().asyncGet("http://dev.app-server.example/app/Robot/getTimestamp", params, new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String response) {
                    Gson gson = new Gson();
                    NetworkTimesBean bean = gson.fromJson(response, NetworkTimesBean.class);
                    // The ban ends only once the server time is past the expiry time; the device
                    // clock is never consulted. Resetting to 0 lets later calls skip this request
                    // and open the input directly.
                    if (mBanExpireTime < Integer.parseInt(bean.getData().getT())) {
                        mBanExpireTime = 0;
                        LiveInputBottomPopup popup = new LiveInputBottomPopup(VoiceChatRoomAudienceActivity.this, name, new LiveInputBottomPopup.OnInputfirmListener() {
                            @Override
                            public void onInputfirm(String content, int type) {
                                // The sensitive-word check runs once for both message types. Chat
                                // messages still echo locally, but only clean ones are broadcast.
                                // Bullets are rejected outright.
                                boolean containsString = rawFileReader.containsString(lines, content);
                            /*type 0公屏消息，1弹幕*/
                                if (type == 0) {
                                    // The local echo carries the sensitive flag ("1"/"0") and 0 in
                                    // the seventh argument. The broadcast copy below carries ""
                                    // and the user's is_vip value instead.
                                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), containsString ? "1" : "0", content, 0, mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                                    if (!containsString) {
                                        ChatListLayoutBean bean = new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), "", content, mUser.getIs_vip(), mUser.getLevel(), "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc);
                                        Gson gson1 = new Gson();
                                        mPresenter.notifyVoiceRoom("PublicScreenMessage", gson1.toJson(bean));
                                    }
                                } else if (type == 1) {
                                    if (containsString) {
                                        showToast("消息内容包含敏感词，请重新编辑！");
                                        return;
                                    }

                                    // Without a network the bullet is dropped with a toast rather
                                    // than queued.
                                    if (CommonUtils.isNetworkConnected()) {
                                        //当金币和钻石余额都小于50时弹框
                                        if (mUser.getBal_coin() >= 50 || mUser.getBal_diamond() >= 50) {
                                            mPresenter.setBullet(content);
                                        } else {
                                            /*发弹幕余额不足*/
                                            showToast("余额不足，请充值");
                                            showRechargeView();
                                        }
                                    } else {
                                        showNoNetworkToast();
                                    }
                                }
                            }
                        });
                        new XPopup.Builder(VoiceChatRoomAudienceActivity.this)
                                .hasShadowBg(false)
                                .autoFocusEditText(true) //是否让弹窗内的EditText自动获取焦点，默认是true
                                .autoOpenSoftInput(true) //是否弹窗显示的时候就主动弹出输入法，默认false
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                                        super.onKeyBoardStateChanged(popupView, height);
                                    }

                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                })
                                .asCustom(popup)
                                .show();
                    } else {
                        showToast("此房间内您已被禁言");
                    }
                }

                // On a failed request nothing is shown, so a banned user's tap does nothing at
                // all.
                @Override
                public void onError(Throwable e) {

                }
            });
        } else {
            LiveInputBottomPopup popup = new LiveInputBottomPopup(this, name, new LiveInputBottomPopup.OnInputfirmListener() {
                @Override
                public void onInputfirm(String content, int type) {
                    boolean containsString = rawFileReader.containsString(lines, content);
                    /*type 0公屏消息，1弹幕*/
                    if (type == 0) {
                        // In this branch a super admin's honey and admin flags are sent as 0,
                        // leaving only the super-admin flag set. The banned-then-expired branch
                        // above passes them unchanged.
                        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), containsString ? "1" : "0", content, 0, mUser.getLevel(), "", isSadmin ? 0 : mViewerDataBena.getIsHoney(), isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                        if (!containsString) {
                            ChatListLayoutBean bean = new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), "", content, mUser.getIs_vip(), mUser.getLevel(), "", isSadmin ? 0 : mViewerDataBena.getIsHoney(), isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc);
                            Gson gson1 = new Gson();
                            mPresenter.notifyVoiceRoom("PublicScreenMessage", gson1.toJson(bean));
                        }
                    } else if (type == 1) {
                        if (containsString) {
                            showToast("消息内容包含敏感词，请重新编辑！");
                            return;
                        }

                        if (CommonUtils.isNetworkConnected()) {
                            //当金币和钻石余额都小于50时弹框
                            if (mUser.getBal_coin() >= 50 || mUser.getBal_diamond() >= 50) {
                                mPresenter.setBullet(content);
                            } else {
                                /*发弹幕余额不足*/
                                showToast("余额不足，请充值");
                                showRechargeView();
                            }
                        } else {
                            showNoNetworkToast();
                        }
                    }
                }
            });
            new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .autoFocusEditText(true) //是否让弹窗内的EditText自动获取焦点，默认是true
                    .autoOpenSoftInput(true) //是否弹窗显示的时候就主动弹出输入法，默认false
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                            super.onKeyBoardStateChanged(popupView, height);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                        }
                    })
                    .asCustom(popup)
                    .show();
        }
    }

    private void showButBubbleAttach(View attachPopupView) {
        // Bubble menu for the bottom bar. Cart, statistics, wheat and PK taps currently do
        // nothing.
        CustomBubbleAttachPopup bubbleAttachPopup = new CustomBubbleAttachPopup(this, false, 0, true, true, 1, new CustomBubbleAttachPopup.OnClickBubbleListener() {

            @Override
            public void onClickCamera() {
                // Switches the camera on the engine's default video stream; null means no
                // completion callback.
                RCRTCEngine.getInstance().getDefaultVideoStream().switchCamera(null);
            }

            @Override
            public void onClickBeauty() {
                showToast("美颜");
            }

            @Override
            public void onClickMarriage() {
                // Fast-click filtering keeps repeated taps from stacking several activities.
                if (ClickUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    startActivity(MyMarriageSeekingActivity.class);
                }
            }

            @Override
            public void onClickCart() {

            }

            @Override
            public void onClickStatistics() {

            }

            @Override
            public void onClickProp() {
                showToast("道具");
            }

            @Override
            public void onClickWheat() {

            }

            @Override
            public void onClickPk() {

            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .atView(attachPopupView) //依附于所点击的View，内部会自动判断在上方或者下方显示
                .hasShadowBg(false)
                .asCustom(bubbleAttachPopup)
                .show();
    }

    /**
     * Sizes the floating area relCc to the space the header, top bar, bottom menu and seat list
     * leave free. This must run after those views hold their content, because each one is measured
     * here.
     */
    public void getHeight() {
        int[] sizeView0 = CommonUtils.measureView(realTou);
        int[] sizeView1 = CommonUtils.measureView(mLiveAudienceTop);
        int[] sizeView3 = CommonUtils.measureView(liveButMenu);
        int[] sizeView2 = CommonUtils.measureView(rvSeatList);
        System.out.println("数据--" + mAdapter.getData().size());
        // Example: screen height 2000 with the four views summing to 1400 gives 600. The height
        // becomes 500 and isFloat turns true.
        int heights = CommonUtils.getScreenHeight(this) - (sizeView0[1] + sizeView1[1] + sizeView3[1] + sizeView2[1]);
        para1 = (RelativeLayout.LayoutParams) relCc.getLayoutParams();
        //设置宽度
        int widthLayout = CommonUtils.getScreenWidth(this) / 2;
        //设置高度
        if (heights > 100) {
            para1.height = heights - 100;
        } else {
            para1.height = heights;
        }
        // Half the screen width minus 100, e.g. 1080 / 2 - 100 = 440.
        para1.width = widthLayout - 100;
        relCc.setLayoutParams(para1);

        if (heights > 100) {
            isFloat = true;
        }
    }

}
