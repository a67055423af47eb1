/*
 * Runs real-name certification: the user enters a name and an ID number, the CAMERA permission is
 * requested, and the presenter receives both values with the face SDK's meta info. Answers come
 * back through the View callbacks. showUserFaceVerifySuccess starts the SDK verification with the
 * returned certify id and passes its result to the presenter. showUserCertifySuccess updates the
 * locally stored profile and shows a success popup; dismissing it posts a user-info refresh event
 * and closes the screen. showUserCertifySuccess reads isFirst, which showUserFaceVerifySuccess
 * sets, so the verify response must arrive before the certify success.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.FillInCertificationContract;
import com.brilalia.crystalmarriage.core.bean.UserFaceVerifyBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.AuthenticationSuccessfulPopup;
import com.brilalia.crystalmarriage.dialog.PermissionsMsgPopup;
import com.brilalia.crystalmarriage.presenter.my.FillInCertificationPresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import org.litepal.LitePal;

public class FillInCertificationActivity extends BaseActivity<FillInCertificationPresenter> implements FillInCertificationContract.View {

    @BindView(R.id.common_topbar)
    Topbar   commonTopbar;
    @BindView(R.id.waller_rel)
    RelativeLayout   wallerRel;
    @BindView(R.id.ed_name)
    EditText         edName;
    @BindView(R.id.ed_id)
    EditText         edId;
    @BindView(R.id.but_confirm)
    Button           butConfirm;
    /**
     * Created in initEventAndData and used on each accepted confirm click to request CAMERA.
     */
    private RxPermissions rxPermissions;
    /**
     * Explanation popup for the first permission request; it stays null if that popup was never
     * shown, and setDismiss checks for this.
     */
    private BasePopupView xPopup;
    /**
     * Holds the "Permissions10" marker, which decides whether the explanation popup appears.
     */
    private SPUtils       sp;

    /**
     * Name and ID read on the latest confirm click, reused later for the success popup.
     */
    private String mEdname;
    private String mEdId;

    /**
     * Set from the face-verify response; the SDK call and the certify report take the id straight
     * from that response instead.
     */
    private String                certifyId = "";
    /**
     * First UserProfileBean row from LitePal, changed and saved again in showUserCertifySuccess.
     */
    private UserProfileBean       mUser;
    /**
     * Copied from the face-verify response; when false, a successful certification deducts 10
     * diamonds.
     */
    private boolean               isFirst;

    @Override
    protected View initToolbar() {
        // The base class receives this layout as the toolbar view.
        return wallerRel;
    }

    @Override
    protected void initEventAndData() {
        // The title bar gets no background, an opaque white title and a left arrow icon.
        Topbar topbar = CommonUtils.setTopbar(mActivity, commonTopbar, "实名认证");
        topbar.setLayoutBackground(0);
        topbar.setTitleTextColor(0xffffffff);
        topbar.setleftImg(R.mipmap.aw_left);
        mUser = LitePal.findFirst(UserProfileBean.class);
        // The face SDK is installed here so getMetaInfos and verify can be called later from this
        // activity.
        ZIMFacade.install(this);
        rxPermissions = new RxPermissions(this);
        sp = new SPUtils(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_fill_in_certification;
    }


    @OnClick(R.id.but_confirm)
    public void onViewClicked() {
        mEdname = edName.getText().toString();
        mEdId = edId.getText().toString();
        // The checks run only when isFastDoubleClick returns true; otherwise the click does
        // nothing. They go in order: empty name, empty ID, then ID format, and each failure stops
        // with its own toast.
        if (CommonUtils.isFastDoubleClick()) {
            if (TextUtils.isEmpty(mEdname)) {
                showToast("请输入真实姓名");
            } else {
                if (TextUtils.isEmpty(mEdId)) {
                    showToast("请输入身份证号");
                } else {
                    if (CommonUtils.isIDCard(mEdId)) {

                        // requestEachCombined emits one combined Permission for the listed
                        // permissions, here only CAMERA.
                        rxPermissions
                                .requestEachCombined(Manifest.permission.CAMERA)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        // Every result, granted or not, stores the marker, so the
                                        // explanation popup is skipped on later clicks.
                                        sp.putString("Permissions10", "10");
                                        if (permission.granted) {
                                            // Every branch closes the explanation popup once a
                                            // result is known.
                                            setDismiss();
                                            // The meta info comes from the installed SDK and goes
                                            // to the presenter together with the name and ID.
                                            String metaInfo = ZIMFacade.getMetaInfos(FillInCertificationActivity.this);
                                            mPresenter.setUserFaceVerify(mEdname, mEdId, metaInfo);
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            showToast("您好，请开启摄像头权限，否则无法完成认证！");
                                            setDismiss();
                                        } else {
                                            showToast("您好，请开启摄像头权限，否则无法完成认证！");
                                            setDismiss();
                                        }
                                    }
                                });
                        // First request: show the permission explanation popup at the top
                        if (TextUtils.isEmpty(sp.getString("Permissions10"))) {
                            // isDestroyOnDismiss discards the popup after one use, so each
                            // qualifying click builds a new one that slides down from the top
                            // without a shadow background.
                            xPopup = new XPopup
                                    .Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .hasShadowBg(false)
                                    .popupAnimation(PopupAnimation.TranslateFromTop)
                                    .asCustom(new PermissionsMsgPopup(this, 3))
                                    .show();
                        }

                    } else {
                        showToast("请输入正确的身份证号");
                    }
                }
            }
        }
    }

    @Override
    public void showUserFaceVerifySuccess(final UserFaceVerifyBean mData) {
        // Kept for showUserCertifySuccess, which decides the diamond deduction from isFirst.
        this.certifyId = mData.getCertifyId();
        this.isFirst = mData.isFirst();
        try {
            // The callback reports the certify id to the presenter whatever the code is; any code
            // other than 1000 is also logged with its reason and message.
            ZIMFacadeBuilder
                    .create(FillInCertificationActivity.this)
                    .verify(mData.getCertifyId(), true, new ZIMCallback() {
                        @Override
                        public boolean response(ZIMResponse zimResponse) {
                            if (1000 == zimResponse.code) {
                                mPresenter.getUserCertifySuccess(mData.getCertifyId(), "");
                            } else {
                                mPresenter.getUserCertifySuccess(mData.getCertifyId(), "");
                                LogHelper.e("认证失败([" + zimResponse.code + "]" + zimResponse.reason + ")" + zimResponse.msg);
                            }
                            return true;
                        }
                    });
        } catch (NullPointerException e) {
            showToast("认证异常,请退出重试");
        }
    }


    @Override
    public void showUserCertifySuccess() {
        // Example: with a balance of 25 and isFirst false, the balance becomes 15; with isFirst
        // true it stays 25. is_real becomes 1 either way, and the row is saved through LitePal.
        if (!isFirst) mUser.setBal_diamond(mUser.getBal_diamond() - 10);
        mUser.setIs_real(1);
        mUser.save();

        // The popup shows the name and ID captured at the last confirm click.
        AuthenticationSuccessfulPopup authenticationSuccessful = new AuthenticationSuccessfulPopup(FillInCertificationActivity.this,
                mEdname, mEdId);
        new XPopup
                .Builder(FillInCertificationActivity.this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_REFRESH_USER_INFO, ""));
                        finish();
                    }
                })
                .asCustom(authenticationSuccessful)
                .show();

    }

    /**
     * Does nothing when no explanation popup was created.
     */
    private void setDismiss() {
        if (xPopup != null) {
            xPopup.dismiss();
        }
    }

    @Override
    public void showUserFaceVerifyFail() {
        // A failed face-verify request opens RechargeActivity without finishing this screen.
        startActivity(RechargeActivity.class);
    }
}
