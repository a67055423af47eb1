package com.brilalia.crystalmarriage.ui.live.play;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import cn.rongcloud.rtc.api.RCRTCRoom;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.play.PlayLiveAudienceContract;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.KindReminderPopup;
import com.brilalia.crystalmarriage.dialog.LiveInputBottomPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.play.PlayLiveAudiencePresenter;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayLiveAudienceActivity extends BaseActivity<PlayLiveAudiencePresenter> implements PlayLiveAudienceContract.View, PayResultListener {

    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;

    private UserProfileBean mUser;
    private EntranceInitBean mEntr;
    private RawFileReader rawFileReader;
    private SPUtils sp;

    private int roomId = 0;

    private int mBanExpireTime = 0;
    private boolean isClick;
    private List<String> lines;
    private RCRTCRoom mRcrtcRoom;
    private viewerDataBena mViewerDataBena;
    private String garlandSrc = "";
    private boolean isSadmin;
    private int mIsAudience = 0;


    private void showEntryView(RoomNoticeBean noticeBean) {
        switch (noticeBean.getNoticeType()) {
            case 1001:
            case 1003:
            case 1004: //跳转到通知所在的房间
                if (noticeBean.getRoomId().equals(roomId)) {
                    return;
                }
                if (isClick) {
                    return;
                }
                startActivity(noticeBean);
                isClick = true;
                break;
            case 1002: //打开发送者主页
                Intent intent = new Intent(PlayLiveAudienceActivity.this, NewUserHomePageActivity.class);
                intent.putExtra("userId", noticeBean.getSender());
                intent.putExtra("jump", 1);
                startActivity(intent);
                break;
            case 1005: //活动通知
                if (TextUtils.isEmpty(noticeBean.getTarget())) {
                    if (TextUtils.isEmpty(noticeBean.getClassPath())) {
                        return;
                    }
                    Intent intentActivity = new Intent();
                    intentActivity.setClassName(this, noticeBean.getClassPath());
                    startActivity(intentActivity);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "活动通知");
                bundle.putString("url", noticeBean.getTarget());
                startActivity(WebViewActivity.class, bundle);
                break;
            case 1007: //抽奖
                showLuckDrawView();
                break;
            default:
                break;
        }
    }

    private void startActivity(RoomNoticeBean noticeBean) {
        mPresenter.setJumpViewerQuit(roomId, mRcrtcRoom, noticeBean, mIsAudience);
    }

    private void showInputPopup(String target) {
        if (mEntr.getOpen_chatroom_strict_mode() == 1) {//严格模式下只有实名用户可以在公屏发言
            if (mUser.getIs_real() == 0) {//未实名

                CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
                return;
            }
        }
        if (TextUtils.isEmpty(sp.getString("warm")) && mUser.getIs_real() == 0) {//首次输入且未实名时弹出温馨提示
            KindReminderPopup setKindReminderPopup = new KindReminderPopup(this);
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(setKindReminderPopup)
                    .show();
            sp.putString("warm", "1");//已提示过，下次不再提示
            return;
        }

        if (mBanExpireTime != 0) {
            Map<String, Object> parameters = new HashMap<>();
            IUpdateHttpService httpManager = new OKHttpUpdateHttpService();
            httpManager.asyncGet("http://dev.timeserver.example/app/Robot/getTimestamp", parameters, new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String response) {
                    NetworkTimesBean networkTimesBean = new Gson().fromJson(response, NetworkTimesBean.class);
                    int mTimestamp = Integer.parseInt(networkTimesBean.getData().getT()); //获取当前时间戳
                    if (mBanExpireTime < mTimestamp) {//禁言已到期
                        mBanExpireTime = 0;
                        LiveInputBottomPopup popup = new LiveInputBottomPopup(PlayLiveAudienceActivity.this, target, new LiveInputBottomPopup.OnInputfirmListener() {
                            @Override
                            public void onInputfirm(String text, int type) {
                                boolean isBisc;
                                isBisc = rawFileReader.containsString(lines, text);
                                switch (type) {
                                    case 0://文字

                                        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), isBisc ? "1" : "0", text, 0, mUser.getLevel(), "",
                                                mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));

                                        IMManager.getInstance().sendChatRoomNews(roomId + "", 2, mUser.getAvatar(), mUser.getUser_id() + "", 0, mUser.getLevel(), mUser.getNickname(), text, "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
                                        break;
                                    case 1: //弹幕
                                        if (isBisc) {
                                            showToast("消息内容包含敏感词，请重新编辑！");
                                            return;
                                        }
                                        if (CommonUtils.isNetworkConnected()) {
                                            if (mUser.getBal_coin().intValue() < mEntr.getFee_bullet_msg().intValue() && mUser.getBal_diamond().intValue() < mEntr.getFee_bullet_msg().intValue()) {
                                                showToast("余额不足，请充值");
                                                showRechargeView();
                                                return;
                                            }
                                            mPresenter.setBullet(text);
                                        } else {
                                            showNoNetworkToast();
                                        }
                                        break;
                                }
                            }
                        });
                        //设置默认聚焦&键盘弹出
                        new XPopup.Builder(PlayLiveAudienceActivity.this)
                                .hasShadowBg(false)
                                .autoFocusEditText(true) //让弹窗内的EditText自动获取焦点
                                .autoOpenSoftInput(true) //自动打开键盘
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

                @Override
                public void onError(Throwable throwable) {
                }
            });
        } else {
            LiveInputBottomPopup popup = new LiveInputBottomPopup(PlayLiveAudienceActivity.this, target, new LiveInputBottomPopup.OnInputfirmListener() {
                @Override
                public void onInputfirm(String text, int type) {
                    boolean isBisc;
                    isBisc = rawFileReader.containsString(lines, text);
                    switch (type) {
                        case 0://文字

                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), isBisc ? "1" : "0", text, 0, mUser.getLevel(), "",
                                    mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, null, garlandSrc));

                            IMManager.getInstance().sendChatRoomNews(roomId + "", 2, mUser.getAvatar(), mUser.getUser_id() + "", 0, mUser.getLevel(), mUser.getNickname(), text, "", mViewerDataBena.getIsHoney(), mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", 0, 0, garlandSrc);
                            break;
                        case 1: //弹幕
                            if (isBisc) {
                                showToast("消息内容包含敏感词，请重新编辑！");
                                return;
                            }
                            if (CommonUtils.isNetworkConnected()) {
                                if (mUser.getBal_coin().intValue() < mEntr.getFee_bullet_msg().intValue() && mUser.getBal_diamond().intValue() < mEntr.getFee_bullet_msg().intValue()) {
                                    showToast("余额不足，请充值");
                                    showRechargeView();
                                    return;
                                }
                                mPresenter.setBullet(text);
                            } else {
                                showNoNetworkToast();
                            }
                            break;
                    }
                }
            });
            //设置默认聚焦&键盘弹出
            new XPopup.Builder(PlayLiveAudienceActivity.this)
                    .hasShadowBg(false)
                    .autoFocusEditText(true) //让弹窗内的EditText自动获取焦点
                    .autoOpenSoftInput(true) //自动打开键盘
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
}
