package com.brilalia.crystalmarriage.ui.live.dear;
import android.graphics.Color;
import android.view.View;

import butterknife.BindView;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveContract;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.AnchorApplyLianmaiBottom;
import com.brilalia.crystalmarriage.dialog.BeautyViewBottomPopup;
import com.brilalia.crystalmarriage.dialog.CustomBubbleAttachPopup;
import com.brilalia.crystalmarriage.dialog.CustomHorizontalOperationPopup;
import com.brilalia.crystalmarriage.dialog.LiveInputBottomPopup;
import com.brilalia.crystalmarriage.dialog.LiveStatisticsPopup;
import com.brilalia.crystalmarriage.dialog.ShoppingListPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLivePresenter;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Anchor side of the dear live room. It drives the bottom and side menus, the link-mic requests,
 * chat input and the mic state shared with the room.
 */
public class DearLiveAnchorActivity extends BaseActivity<DearLivePresenter> implements DearLiveContract.View, PayResultListener {

    @BindView(com.brilalia.crystalmarriage.R.id.listrview)
    LiveChatListLayoutView listrview;
    private UserProfileBean mUser;
    private EntranceInitBean mEntr;
    private BeginBean mBeginBean;
    private CustomBubbleAttachPopup mCustom;
    private AnchorApplyLianmaiBottom mApply;
    private List<String> lines;
    private RawFileReader rawFileReader;
    private FaceUnityDataFactory mFaceUnityDataFactory;
    private int roomId = 0;
    private boolean isMicro = false;
    private RCRTCRoom mRcrtcRoom;
    private boolean isPk = false;
    private int page = 1;


    private int mStatus = 1;
    private boolean isPkStatus = false;
    private String garlandSrc = "";
    /**
     * Must be assigned before onClickWheat runs, because toJson is called on it there.
     */
    private Gson mGson = null;
    /**
     * Holds an entry keyed by this anchor's user id only while isMicro is true. It is sent as JSON
     * both as the "Microphone" room attribute and in live notice 21.
     */
    private Map<Integer, String> mWheatMic = new HashMap<>();


    //显示底部操作栏
    public void showHorizontalOperation(View view) {
        CustomHorizontalOperationPopup popup = new CustomHorizontalOperationPopup(this, 0, false, new CustomHorizontalOperationPopup.OnClickMonitorListener() {
            @Override
            public void onClickCg() {
            }

            @Override
            public void onClickfeedback() {
                startActivity(FeedbackActivity.class);
            }

            @Override
            public void onClickSmallWindow() {
            }

            @Override
            public void onClickclose() {
                showCloseDialog();
            }

            @Override
            public void onClickzh() {
                // mBeginBean must be set before this menu is used. Switching is only allowed with
                // exactly 2 or 3 members in the room.
                int memberCount = mBeginBean.getMemberList().size();
                if (memberCount == 2||memberCount==3){
                    mPresenter.setChatRoomSpecialTypeConverting(roomId,mStatus);
                }else {
                    showToast("房间内主播数量不符合条件");
                }

            }
        });
        new XPopup.Builder(this).isDestroyOnDismiss(true).atView(view).
                hasShadowBg(false).offsetY(70).asCustom(popup)
                .show();
    }

    // 显示弹幕消息内容
    private void showInputPopup(String content) {
        LiveInputBottomPopup popup = new LiveInputBottomPopup(this, content, new LiveInputBottomPopup.OnInputfirmListener() {
            @Override
            public void onInputfirm(String inputContent, int inputType) {
                // 0 键盘操作 1 弹幕操作
                boolean result = rawFileReader.containsString(lines, inputContent);
                switch (inputType) {
                    case 0:
                        // The local list is updated directly, and the IM message is sent on its
                        // own right after.
                        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(),
                                result ? "1" : "0", inputContent, mUser.getIs_vip(), mUser.getLevel(), "", 0, 0, 0, mUser.getGender(), "", 0, 0, null, garlandSrc));
                        //发送IM消息
                        IMManager.getInstance().sendChatRoomNews(roomId + "", 2, mUser.getAvatar(), mUser.getUser_id() + "", mUser.getIs_vip(), mUser.getLevel(), mUser.getNickname(), inputContent, "", 0, 0, 0, mUser.getGender(), "", 0, 0, garlandSrc);
                        break;
                    case 1:
                        if (result) {
                            showToast("消息内容包含敏感词，请重新编辑！");
                        } else {
                            if (CommonUtils.isNetworkConnected()) {
                                // Only a local balance check before asking the presenter to send.
                                // Both values are compared as int.
                                if (mUser.getBal_diamond().intValue() >= mEntr.getFee_bullet_msg().intValue()) {
                                    mPresenter.setBullet(inputContent);
                                } else {
                                    showToast("余额不足，请充值");
                                    showRechargeView();
                                }
                            } else {
                                showNoNetworkToast();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        new XPopup.Builder(this).hasShadowBg(false).autoFocusEditText(true).autoOpenSoftInput(true)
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

    //点击主播连麦
    private void showButBubbleApply() {
        mApply = new AnchorApplyLianmaiBottom(this, new AnchorApplyLianmaiBottom.OnConfirmListener() {
            @Override
            public void onRefresh() {
                // Refresh always starts again from page 1. The same page counter is also reset
                // each time the popup opens.
                page = 1;
                mPresenter.getApplicationList(roomId, page);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so every later load asks for the next
                // page.
                page++;
                mPresenter.getApplicationList(roomId, page);
            }

            @Override
            public void onItemChild(ApplicationListBean data) {
                //判断麦位有没有人
                if (mBeginBean.getMemberList().size() < 4) {
                    IMManager.getInstance().sendLiveNotice(roomId, 2, data.getUserId(), "");
                    // The loading popup is built once and then reused. Its title is set again each
                    // time it is shown.
                    if (loadingPopup == null) {
                        loadingPopup = (LoadingPopupView) new XPopup.Builder(DearLiveAnchorActivity.this).isDarkTheme(true).dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false).hasShadowBg(false).asLoading("等待连麦中...").show();
                    } else {
                        loadingPopup.setTitle("等待连麦中...");
                        loadingPopup.show();
                    }
                    // 15 * 1000 = 15000 ms. After 15 s the loading popup is dismissed and the "no
                    // response" toast runs.
                    loadingPopup.delayDismissWith(15 * 1000, new Runnable() {
                        @Override
                        public void run() {
                            showToast("对方无响应");
                        }
                    });
                } else {
                    showToast("连麦位置使用中");
                }
            }
        });
        new XPopup.Builder(this).hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Each opening of the list reloads from page 1.
                        page = 1;
                        mPresenter.getApplicationList(roomId, page);
                    }
                })
                .asCustom(mApply)
                .show();
    }

    //显示左侧按钮
    private void showButBubbleAttach(View view) {
        // Gets the current isMicro and isPk values when it is built. It is rebuilt on every call,
        // so it always reflects the latest state.
        mCustom = new CustomBubbleAttachPopup(this, true, 0, isMicro, isPk, 0, new CustomBubbleAttachPopup.OnClickBubbleListener() {
            @Override
            public void onClickBeauty() {
                mCustom.dismiss();
                // With no beauty data the click only closes the menu.
                if (mFaceUnityDataFactory != null) {
                    new XPopup.Builder(DearLiveAnchorActivity.this).hasShadowBg(false)
                            .asCustom(new BeautyViewBottomPopup(DearLiveAnchorActivity.this, mFaceUnityDataFactory)).show();
                }
            }

            @Override
            public void onClickProp() {
                mCustom.dismiss();
                showPropView();
            }

            @Override
            public void onClickCamera() {
                // Switches the camera with no result callback.
                RCRTCEngine.getInstance().getDefaultVideoStream().switchCamera(null);
            }

            @Override
            public void onClickMarriage() {
                // The marriage page only opens when isFastDoubleClick returns true.
                if (CommonUtils.isFastDoubleClick()) {
                    startActivity(MyMarriageSeekingActivity.class);
                }
            }

            @Override
            public void onClickStatistics() {
                new XPopup.Builder(DearLiveAnchorActivity.this).asCustom(new LiveStatisticsPopup(DearLiveAnchorActivity.this, roomId)).show();
            }

            @Override
            public void onClickWheat() {
                // The map entry is added or removed in step with the toggle, so the map always
                // matches isMicro.
                isMicro = !isMicro;
                if (isMicro) {
                    mWheatMic.put(mUser.getUser_id(), "1");
                } else {
                    mWheatMic.remove(mUser.getUser_id());
                }
                //本地挂断
                setMic();
                mPresenter.setRoomAttribute(mRcrtcRoom, "Microphone", mGson.toJson(mWheatMic));
                //远端通知
                IMManager.getInstance().sendLiveNotice(roomId, 21, 0, mGson.toJson(mWheatMic));
                mCustom.setTextMicro(isMicro);
            }

            @Override
            public void onClickCart() {
                new XPopup.Builder(DearLiveAnchorActivity.this).shadowBgColor(Color.parseColor("#80000000")).isDestroyOnDismiss(true).asCustom(new ShoppingListPopup(DearLiveAnchorActivity.this, mBeginBean.getUserId())).show();
            }

            @Override
            public void onClickPk() {
                // PK is only offered while the anchor is alone in the room. isPkStatus is set
                // before the PK view opens.
                if (mBeginBean.getMemberList().size() > 1) {
                    showToast("房间麦位使用中不支持该操作");
                } else {
                    isPkStatus = true;
                    showPkView(2);
                }

            }
        });
        new XPopup
                .Builder(this)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // The cart state is only applied once mBeginBean has been loaded.
                        if (mBeginBean != null) {
                            mCustom.showShoppingView(mBeginBean.getCartStatus());
                        }
                    }
                })
                .atView(view)
                .hasShadowBg(false)
                .asCustom(mCustom)
                .show();

    }
}
