package com.brilalia.crystalmarriage.ui.live.blinddate;
import android.text.TextUtils;

import butterknife.BindView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.blinddate.BlindDateAudienceLiveContract;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.KindReminderPopup;
import com.brilalia.crystalmarriage.dialog.LiveInputBottomPopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.dialog.UpperHotDoorBottom;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAudienceLivePresenter;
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

import org.litepal.LitePal;

public class BlindDateAudienceLiveActivity extends BaseActivity<BlindDateAudienceLivePresenter> implements BlindDateAudienceLiveContract.View, PayResultListener {

    private SPUtils sp;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    private GiftBottomPopup giftBottomPopup;
    private UpperHotDoorBottom mUpper;
    private RechargeBottomPopup mRechargeview;
    private UserProfileBean mUser;
    private RechargeIndexBean mRechargeIndexBean;
    private int roomId = 0;//房间号
    private RoomQueryBean mRoomQueryBean;//房间信息
    private EntranceInitBean mEntr;
    private int payType = 1;// 1 充值    2 UpperHotDoorBottom 支付
    private viewerDataBena mViewerDataBena;
    private int PayDiamonds = 0;//充值成功后要加上的钻石
    private int mCoins = 0;//充值成功后要加上的金币
    private RawFileReader rawFileReader;
    private List<String> lines;

    private String garlandSrc = "";//挂件地址
    private boolean isSadmin;
    private int mBanExpireTime = 0;//禁言到期时间，0 表示未被禁言

    private void showForbiddenWords(int user_id) {
        new XPopup.Builder(BlindDateAudienceLiveActivity.this).isDestroyOnDismiss(false)  // true=销毁，还原，false=不销毁
                .asBottomList("请选择禁言时间", new String[]{"15分钟", "30分钟", "1小时", "2小时", "3小时", "永久"},
                        new OnSelectListener() {//列表选择
                            @Override
                            public void onSelect(int position, String text) {
                                int duration = 0;
                                switch (text) {
                                    case "15分钟":
                                        duration = 15;
                                        break;
                                    case "30分钟":
                                        duration = 30;
                                        break;
                                    case "1小时":
                                        duration = 60;
                                        break;
                                    case "2小时":
                                        duration = 120;
                                        break;
                                    case "3小时":
                                        duration = 180;
                                        break;
                                    case "永久":
                                        duration = 1;
                                        break;

                                }
                                mPresenter.setBeQuiet(roomId, user_id, 1, duration);
                            }
                        }).show();
    }

    private void showInputPopup(String name) {
        if (mEntr.getOpen_chatroom_strict_mode() == 1 && mUser.getIs_real() == 0) {
            CommonUtils.showMessage(MyApplication.getInstance(), "公屏互动消息暂时仅支持实名用户发送");
            return;
        } else if (TextUtils.isEmpty(sp.getString("warm")) && mUser.getIs_real() == 0) {

            BasePopupView builder = new XPopup.Builder(BlindDateAudienceLiveActivity.this)
                    .isDestroyOnDismiss(true)
                    .asCustom(new KindReminderPopup(this));
            builder.show();
            sp.putString("warm", "1");
            return;
        }
        if (mBanExpireTime!=0){
            // 用服务器时间判断禁言是否已到期
            Map<String, String> params = new HashMap<>();
            new OKHttpUpdateHttpService().asyncGet("http://api.example/app/Robot/getTimestamp", params, new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String response) {
                    NetworkTimesBean networkTimesBean = new Gson().fromJson(response,NetworkTimesBean.class);
                    if (mBanExpireTime < Integer.parseInt(networkTimesBean.getData().getT())){
                        mBanExpireTime = 0;
                        LiveInputBottomPopup liveInputBottomPopup = new LiveInputBottomPopup(BlindDateAudienceLiveActivity.this, name, new LiveInputBottomPopup.OnInputfirmListener() {
                            @Override
                            public void onInputfirm(String str, int isDiamond) {
                                boolean state = rawFileReader.containsString(lines, str);
                                if (isDiamond == 0) {
                                    listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), state?"1":"0", str, mUser.getIs_vip(), mUser.getLevel(), "", isSadmin ? 0 : mViewerDataBena.getIsHoney(), isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", mRoomQueryBean.getType(), mUser.getUser_status(),null,garlandSrc));
                                    IMManager.getInstance().sendChatRoomNews(roomId + "", 2, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), str, "", isSadmin ? 0 : mViewerDataBena.getIsHoney(), isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", mRoomQueryBean.getType(), mUser.getUser_status(),garlandSrc);
                                } else if (isDiamond == 1) {
                                    if (state) {
                                        showToast("消息内容包含敏感词，请重新编辑！");
                                        return;
                                    }
                                    if (CommonUtils.isNetworkConnected()) {
                                        if (mEntr == null) {
                                            mEntr = LitePal.findFirst(EntranceInitBean.class);
                                            return;
                                        }
                                        if (mEntr.getFee_bullet_msg() == null) {
                                            return;
                                        }
                                        if (mUser.getBal_coin() >= mEntr.getFee_bullet_msg() || mUser.getBal_diamond() >= mEntr.getFee_bullet_msg()) {
                                            mPresenter.setBullet(str);
                                        } else if (mUser.getBal_coin() < mEntr.getFee_bullet_msg() && mUser.getBal_diamond() < mEntr.getFee_bullet_msg()) {
                                            showToast("余额不足，请充值");
                                            showRechargeView();
                                        }
                                    } else {
                                        showNoNetworkToast();
                                    }

                                }
                            }
                        });
                        new XPopup.Builder(BlindDateAudienceLiveActivity.this).hasShadowBg(false)
                                .autoFocusEditText(true).autoOpenSoftInput(true).setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                                super.onKeyBoardStateChanged(popupView, height);
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        }).asCustom(liveInputBottomPopup)
                                .show();
                        return;
                    }
                    showToast("此房间内您已被禁言");
                }
                @Override
                public void onError(Throwable e) {

                }
            });
        }else {
            LiveInputBottomPopup liveInputBottomPopup = new LiveInputBottomPopup(BlindDateAudienceLiveActivity.this, name, new LiveInputBottomPopup.OnInputfirmListener() {
                @Override
                public void onInputfirm(String str, int isDiamond) {
                    boolean state = rawFileReader.containsString(lines, str);
                    if (isDiamond == 0) {
                        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(), "", str, mUser.getIs_vip(), mUser.getLevel(), state?"1":"0", isSadmin ? 0 : mViewerDataBena.getIsHoney(), isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", mRoomQueryBean.getType(), mUser.getUser_status(),null,garlandSrc));
                        IMManager.getInstance().sendChatRoomNews(roomId + "", 2, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), str, "", isSadmin ? 0 : mViewerDataBena.getIsHoney(), isSadmin ? 0 : mViewerDataBena.getIsAdmin(), isSadmin ? 1 : 0, mUser.getGender(), "", mRoomQueryBean.getType(), mUser.getUser_status(),garlandSrc);
                    } else if (isDiamond == 1) {
                        if (state) {
                            showToast("消息内容包含敏感词，请重新编辑！");
                            return;
                        }
                        if (CommonUtils.isNetworkConnected()) {
                            if (mEntr == null) {
                                mEntr = LitePal.findFirst(EntranceInitBean.class);
                                return;
                            }
                            if (mEntr.getFee_bullet_msg() == null) {
                                return;
                            }
                            if (mUser.getBal_coin() >= mEntr.getFee_bullet_msg() || mUser.getBal_diamond() >= mEntr.getFee_bullet_msg()) {
                                mPresenter.setBullet(str);
                            } else if (mUser.getBal_coin() < mEntr.getFee_bullet_msg() && mUser.getBal_diamond() < mEntr.getFee_bullet_msg()) {
                                showToast("余额不足，请充值");
                                showRechargeView();
                            }
                        } else {
                            showNoNetworkToast();
                        }

                    }
                }
            });
            new XPopup.Builder(BlindDateAudienceLiveActivity.this).hasShadowBg(false)
                    .autoFocusEditText(true).autoOpenSoftInput(true).setPopupCallback(new SimpleCallback() {
                @Override
                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                    super.onKeyBoardStateChanged(popupView, height);
                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    super.onDismiss(popupView);
                }
            }).asCustom(liveInputBottomPopup)
                    .show();
        }

    }

    private void showRechargeView() {
        if (mRechargeIndexBean == null) {
            return;
        }
        mRechargeview = new RechargeBottomPopup(this, mRechargeIndexBean);
        new XPopup.Builder(this).hasShadowBg(false).moveUpToKeyboard(false) // 弹窗不随软键盘上移
                .asCustom(mRechargeview).show();

        mRechargeview.setPayClickListener(new RechargeBottomPopup.OnPayClickListener() {
            @Override
            public void onClickPay(int rechargeid, int recharge_id, int diamonds, int coins) {
                if (CommonUtils.isNetworkConnected()) {
                    PayDiamonds = diamonds;
                    mCoins = coins;
                    mPresenter.setRechargeToPay(rechargeid, recharge_id);
                } else {
                    showNoNetworkToast();
                }

            }
        });
    }

    @Override
    public void onPaySuccess() {
        showToast("支付成功");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (payType) {
                    case 1:
                        if (mRechargeview != null) {
                            mRechargeview.dismiss();
                        }
                        mUser = LitePal.findFirst(UserProfileBean.class);
                        mUser.setBal_diamond(mUser.getBal_diamond() + PayDiamonds);
                        mUser.setBal_coin(mUser.getBal_coin() + mCoins);
                        mUser.save();
                        if (giftBottomPopup != null) {
                            giftBottomPopup.setMoney(mUser.getBal_diamond());
                        }
                        break;
                    case 2:
                        if (mUpper != null) {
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
        PayDiamonds = 0;
        mCoins = 0;
    }

    @Override
    public void onPayCancel() {
        showToast("支付失败");
        PayDiamonds = 0;
        mCoins = 0;
    }

}
