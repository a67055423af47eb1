/*
 * Shows the real-name verification screen, whose button reflects the stored user's is_real flag.
 * Tapping the button requests camera permission before it opens FillInCertificationActivity. The
 * user is the first UserProfileBean row in LitePal and is reloaded on every onResume, so a status
 * changed on a later screen shows on return. Each permission answer records a flag in SPUtils,
 * dismisses the explanation popup, and then opens the form or shows a toast. The Disposable from
 * the request is kept so onDestroy can cancel a subscription that is still pending.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.RealNameAuthenticationContract;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.PermissionsMsgPopup;
import com.brilalia.crystalmarriage.presenter.my.RealNameAuthenticationPresenter;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.litepal.LitePal;

public class RealNameAuthenticationActivity extends BaseActivity<RealNameAuthenticationPresenter> implements RealNameAuthenticationContract.View {

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.butt_rz)
    Button buttRz;
    private UserProfileBean mUser;

    /**
     * requestEachCombined merges every entry into one Permission, so adding permissions here makes
     * granted true only when all of them are granted.
     */
    private String[] permsStrings = {Manifest.permission.CAMERA};
    private Disposable disposable;
    /**
     * Stays null unless the explanation popup was shown; setDismiss checks for this.
     */
    private BasePopupView xPopup;
    private SPUtils sp;

    @Override
    protected int getLayoutId() {
        return R.layout.aci_real_name_authentication;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, topbar, "实名认证");
        mUser = LitePal.findFirst(UserProfileBean.class);
        sp = new SPUtils(this);
        iniData();
    }

    private void iniData() {
        // Only the value 1 changes the label, and nothing resets it, so any other value leaves the
        // layout's default text.
        if (mUser.getIs_real() == 1) {
            buttRz.setText("已认证");
        }
    }


    @OnClick({R.id.butt_rz})
    public void onViewClicked() {
        // Continues only when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            getPerssion();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        mUser = LitePal.findFirst(UserProfileBean.class);
        iniData();
    }


    private void getPerssion() {
        disposable = new RxPermissions(this).requestEachCombined(permsStrings).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                // Written on every answer, granted or not, so the isEmpty check below finds a
                // value next time and the popup does not appear again.
                sp.putString("Permissions5", "5");
                if (permission.granted) {
                    setDismiss();
                    // Opens the form only for is_real 0; a verified user (1) with permission
                    // granted stays on this screen.
                    if (mUser.getIs_real() == 0) {
                        startActivity(FillInCertificationActivity.class);
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    setDismiss();
                    showToast("您好，请开启摄像头权限，否则无法完成认证！");
                } else {
                    setDismiss();
                    showToast("您好，请开启摄像头权限，否则无法完成认证！");
                }
            }
        });

        // Explain the permission request only until it has been answered once
        if (TextUtils.isEmpty(sp.getString("Permissions5"))) {
            // isDestroyOnDismiss(true) releases the popup when it closes, so a fresh one is built
            // on the next qualifying tap.
            xPopup = new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .popupAnimation(PopupAnimation.TranslateFromTop)
                    .asCustom(new PermissionsMsgPopup(this, 3))
                    .show();
        }
    }

    private void setDismiss() {
        if (xPopup != null) {
            xPopup.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The request can still be pending if the activity is destroyed while the system dialog is
        // open. Disposing stops accept from running against a dead activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

}
