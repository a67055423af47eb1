/*
 * Runs the password login screen, which also links to code login and one-key carrier login and
 * adds a face check for unfamiliar devices. On start the presenter is asked for an SDK secret.
 * When it arrives, the number-auth helper is set up and checks the environment; that check either
 * pre-fetches or sets sdkAvailable to false. The password button calls loginPw, and a one-key
 * token goes to setLoginByMobile. Login callbacks with type 1 route the user on. Other types ask
 * for the camera, then initiateFaceVerify, the SDK verify step, completeFaceVerify and finally
 * routing. mUserDatas, Constants.token and the SPUtils store carry state between these steps.
 */
package com.brilalia.crystalmarriage.ui.login;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.config.BaseUIConfig;
import com.brilalia.crystalmarriage.contract.login.PasswordLoginContract;
import com.brilalia.crystalmarriage.core.bean.LoginAlySecretbean;
import com.brilalia.crystalmarriage.core.bean.LoginUserBean;
import com.brilalia.crystalmarriage.core.bean.UserFaceVerifyBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.PermissionsMsgPopup;
import com.brilalia.crystalmarriage.presenter.login.PasswordLoginPresenter;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EdtUtils;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * Acts as the View of PasswordLoginContract. Its presenter calls back with login, secret and
 * face-verify results, and every navigation decision happens in those callbacks.
 */
public class PasswordLoginActivity extends BaseActivity<PasswordLoginPresenter> implements PasswordLoginContract.View {

    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.rel_clear)
    RelativeLayout relClear;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.imgs_pass)
    ImageView imgs_pass;
    @BindView(R.id.real_pass)
    RelativeLayout realPass;
    @BindView(R.id.agreement)
    CheckBox agreement;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.lin_agreement)
    LinearLayout linAgreement;
    @BindView(R.id.login_butt_continue)
    Button loginButtContinue;
    @BindView(R.id.login_tv_code)
    TextView loginTvCode;
    @BindView(R.id.login_tv_onekey)
    TextView loginTvOnekey;

    /**
     * Holds the camera-permission explanation popup, so setDismiss can close it once the
     * permission result arrives.
     */
    private BasePopupView xPopup;
    /**
     * Holds the user from the most recent login callback. The face-verify callbacks read it later,
     * so it must be set before verification starts.
     */
    private UserProfileBean mUserDatas;
    /**
     * True while the next tap on the eye icon will reveal the password. Each tap flips it.
     */
    private boolean isShowPass = true;
    /**
     * Starts true, so one-key login can be tried before the environment check finishes. The
     * check's failure callback sets it to false.
     */
    private boolean sdkAvailable = true;
    /**
     * Mirrors the agreement checkbox and starts out agreed. The password login refuses to proceed
     * while it is false.
     */
    private boolean isChecked = true;
    private RxPermissions rxPermissions;
    private SPUtils sp;
    /**
     * Is 0 until the first failed face check. After that a second failure clears the token instead
     * of offering a retry, and nothing resets it.
     */
    private int number = 0;
    /**
     * Holds the last one-key login token, stored just before it is sent to the presenter.
     */
    private String token;
    /**
     * Stays null until the secret arrives. getLoginToken uses it as the sign that one-key login is
     * ready.
     */
    private BaseUIConfig mUIConfig;

    /**
     * Listener for the auth-page flow. A new one is created on each getLoginToken call.
     */
    private TokenResultListener mTokenResultListener;
    /**
     * Listener for the environment check set up in sdkInit.
     */
    private TokenResultListener mCheckListener;
    /**
     * Created only in sdkInit, so it stays null when the secret was never fetched.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_login;
    }

    @Override
    protected void initEventAndData() {
        // Applies the EdtUtils input filter to the password field before the user can type.
        EdtUtils.setEditTextInhibitInputSpeChat(loginEtPassword);
        sp = new SPUtils(this);
        rxPermissions = new RxPermissions(this);

        // Without a network the secret is never fetched. In that case mPhoneNumberAuthHelper and
        // mUIConfig stay null, and getLoginToken only shows a toast.
        if (CommonUtils.isNetworkConnected()) {
            mPresenter.getLoginAlySecret();
        } else {
            showNoNetworkToast();
        }

        // Flips isChecked on each tap, then forces the checkbox to show that value so the field
        // and the box cannot drift apart.
        agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChecked) {
                    isChecked = false;
                } else {
                    isChecked = true;
                }
                agreement.setChecked(isChecked);
            }
        });


    }

    @OnClick({2131297988, 2131298034, 2131297466, 2131297460, 2131297467})
    public void onClick(View view) {
        // Dispatches on the tapped view's id. Each case opens a page, toggles state or starts a
        // login, and ids without a case fall to default.
        switch (view.getId()) {
            case R.id.tv_service:
                // Opens the service agreement in WebViewActivity, passing the page title and the
                // URL from Constants.
                Bundle bundle = new Bundle();
                bundle.putString("title", "520婚恋服务协议");
                bundle.putString("url", Constants.SERVICE_GREEMENT);
                startActivity(WebViewActivity.class, bundle);
                break;
            case R.id.tv_privacy:
                // Opens the privacy policy page the same way, with its own title and URL.
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", "个人信息保护政策及法律声明");
                bundle3.putString("url", Constants.PRIVACY_POLICY);
                startActivity(WebViewActivity.class, bundle3);
                break;
            // Example: on the first tap isShowPass is true, so the icon changes, showOrHide(true)
            // reveals the text and the flag becomes false; the second tap masks it again.
            case R.id.real_pass:
                if (isShowPass) {
                    imgs_pass.setImageResource(R.mipmap.icon_xs);
                    showOrHide(isShowPass);
                    isShowPass = false;
                } else {
                    imgs_pass.setImageResource(R.mipmap.icon_bxs);
                    showOrHide(isShowPass);
                    isShowPass = true;
                }
                break;
            case R.id.login_butt_continue:
                // The login runs only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    // Hides the keyboard first, so the validation toasts below are not covered.
                    reset();
                    // Checks the phone number, then the password, then agreement. The first
                    // failure shows a toast and returns, so loginPw is called only when all three
                    // pass.
                    if (TextUtils.isEmpty(edName.getText().toString())) {
                        showToast("请输入手机号码~");
                        return;
                    }
                    if (TextUtils.isEmpty(loginEtPassword.getText().toString())) {
                        showToast("请输入密码~");
                        return;
                    }
                    if (!isChecked) {
                        showToast("您还没有同意服务协议和隐私政策");
                        return;
                    }
                    // Sends the raw phone and password to the presenter, which reports back
                    // through the View callbacks.
                    mPresenter.loginPw(edName.getText().toString(), loginEtPassword.getText().toString());
                }
                break;
            case R.id.rel_clear:
                // Clears only the phone field; the password is kept.
                edName.setText("");
                break;
            case R.id.login_tv_code:
                // Opens the code login screen without finishing this one, so back returns here.
                if (ClickUtils.isFastClick()) {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.login_tv_onekey:
                if (ClickUtils.isFastClick()) {
                    // Goes ahead while sdkAvailable is still true. getLoginToken then shows a
                    // toast by itself if the secret has not loaded yet.
                    if (sdkAvailable) {
                        getLoginToken(5000);
                    } else {
                        // Detaches any auth listener before telling the user that one-key login is
                        // unavailable.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                        showToast("一键登录不可用，请使用其他登录方式");
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void showLoginCodeSuccess(UserProfileBean mUserData, int type) {
        mUserDatas = mUserData;
        if (type == 1) {
            if (TextUtils.isEmpty(mUserData.getNickname())) {
                sp.putString("token", Constants.token);
                sp.putString("avatar", mUserData.getAvatar());
                sp.putString("userid", String.valueOf(mUserData.getUser_id()));
                Bundle bundle = new Bundle();
                bundle.putInt("inviterId", mUserData.getInviter_id());
                startActivity(LoginPerfectDataActivity.class, bundle);
            } else {
                sp.putBoolean("isLogin", true);
                sp.putString("avatar", mUserData.getAvatar());
                sp.putString("token", Constants.token);
                sp.putString("userid", String.valueOf(mUserData.getUser_id()));
                startActivity(MainActivity.class);
                finish();
            }
        } else {
            if (mUserData == null) {
                return;
            }
            // Sets up the face SDK before getMetaInfos or verify is used in the steps below.
            ZIMFacade.install(this);
            // Saves the token before verification. A failed or cancelled check clears it again
            // later.
            sp.putString("token", Constants.token);
            new XPopup.Builder(PasswordLoginActivity.this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("安全提示", "系统检测到当前设备为陌生设备，请尽快完成实人认证确保设备安全性，是否立即认证？", "取消", "立即认证",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // The result handler writes the Permissions18 flag on every
                                    // outcome, granted or not. After the first answer, the
                                    // explanation popup below is therefore never shown again.
                                    rxPermissions.requestEachCombined(Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
                                        @Override
                                        public void accept(Permission permission) throws Exception {
                                            sp.putString("Permissions18", "18");
                                            // Only a granted camera starts verification: the popup
                                            // closes, device meta info is read, and the presenter
                                            // is asked to start a check for this user. Both
                                            // refusal branches show the same toast.
                                            if (permission.granted) {
                                                setDismiss();
                                                String metainfo = ZIMFacade.getMetaInfos(PasswordLoginActivity.this);
                                                mPresenter.initiateFaceVerify(mUserData.getUser_id(), metainfo);
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                showToast("您好，请开启摄像头权限，否则无法完成认证！");
                                                setDismiss();
                                            } else {
                                                showToast("您好，请开启摄像头权限，否则无法完成认证！");
                                                setDismiss();
                                            }
                                        }
                                    });

                                    //判断有无摄像机权限弹窗
                                    String isIgnore = sp.getString("Permissions18");
                                    if (TextUtils.isEmpty(isIgnore)) {
                                        xPopup = new XPopup.Builder(PasswordLoginActivity.this)
                                                .isDestroyOnDismiss(true)
                                                .hasShadowBg(false)
                                                .popupAnimation(PopupAnimation.TranslateFromTop)
                                                .asCustom(new PermissionsMsgPopup(PasswordLoginActivity.this, 3)).show();
                                    }
                                }
                            }, null, false)
                    .show();
        }
    }

    /**
     * Does nothing when no explanation popup was created, as happens on every request after the
     * first.
     */
    private void setDismiss() {
        if (xPopup != null) {
            xPopup.dismiss();
        }
    }

    @Override
    public void showLoginAlySecretSuccess(LoginAlySecretbean secretbean) {
        sdkInit(secretbean.getSecret());
        mUIConfig = BaseUIConfig.init(this, mPhoneNumberAuthHelper);
    }


    @Override
    public void showLoginByMobileSuccess(UserProfileBean mUserData, int type) {
        mUserDatas = mUserData;
        if (type == 1) {
            if (TextUtils.isEmpty(mUserData.getNickname())) {
                sp.putString("token", Constants.token);
                sp.putString("avatar", mUserData.getAvatar());
                sp.putString("userid", String.valueOf(mUserData.getUser_id()));
                Bundle bundle = new Bundle();
                bundle.putInt("inviterId", mUserData.getInviter_id());
                startActivity(LoginPerfectDataActivity.class, bundle);
            } else {
                sp.putBoolean("isLogin", true);
                sp.putString("avatar", mUserData.getAvatar());
                sp.putString("token", Constants.token);
                sp.putString("userid", String.valueOf(mUserData.getUser_id()));
                startActivity(MainActivity.class);
                finish();
            }
        } else {
            // Returning here for a null user skips the quitLoginPage call at the end, so the auth
            // page is left open in that case.
            if (mUserData == null) {
                return;
            }
            ZIMFacade.install(this);
            sp.putString("token", Constants.token);
            new XPopup.Builder(PasswordLoginActivity.this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("安全提示", "系统检测到当前设备为陌生设备，请尽快完成实人认证确保设备安全性，是否立即认证？", "取消", "立即认证",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    rxPermissions.requestEachCombined(Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
                                        @Override
                                        public void accept(Permission permission) throws Exception {
                                            sp.putString("Permissions18", "18");
                                            if (permission.granted) {
                                                setDismiss();
                                                String metainfo = ZIMFacade.getMetaInfos(PasswordLoginActivity.this);
                                                mPresenter.initiateFaceVerify(mUserData.getUser_id(), metainfo);
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                showToast("您好，请开启摄像头权限，否则无法完成认证！");
                                                setDismiss();
                                            } else {
                                                showToast("您好，请开启摄像头权限，否则无法完成认证！");
                                                setDismiss();
                                            }
                                        }
                                    });

                                    //判断有无摄像机权限弹窗
                                    String isIgnore = sp.getString("Permissions18");
                                    if (TextUtils.isEmpty(isIgnore)) {
                                        xPopup = new XPopup.Builder(PasswordLoginActivity.this)
                                                .isDestroyOnDismiss(true)
                                                .hasShadowBg(false)
                                                .popupAnimation(PopupAnimation.TranslateFromTop)
                                                .asCustom(new PermissionsMsgPopup(PasswordLoginActivity.this, 3)).show();
                                    }
                                }
                            }, null, false)
                    .show();
        }
        // Closes the one-key auth page after routing, so it does not stay above the next screen.
        mPhoneNumberAuthHelper.quitLoginPage();
    }

    /**
     * Closes the auth page on a failed one-key login, which returns the user to this screen.
     */
    @Override
    public void showLoginByMobileError() {
        mPhoneNumberAuthHelper.quitLoginPage();
    }

    @Override
    public void showInitiateFaceVerifySuccess(UserFaceVerifyBean faceVerifyBean) {
        try {
            ZIMFacadeBuilder.create(this).verify(faceVerifyBean.getCertifyId(), true,
                    new ZIMCallback() {
                        @Override
                        public boolean response(ZIMResponse response) {
                            //认证通过
                            if (1000 == response.code) {
                                mPresenter.completeFaceVerify(mUserDatas.getUser_id(), faceVerifyBean.getCertifyId());
                            } else {
                                // Logs every failure with its code, reason and message before
                                // deciding whether to offer a retry.
                                LogHelper.e("认证失败([" + response.code + "]" + response.reason + ")" + response.msg);
                                if (number == 0) {
                                    number = 1;
                                    // Holds the generic message used for any code without its own
                                    // case. Example: a first failure with code 2003 shows the
                                    // device-time message in the retry dialog.
                                    String reason = "当前设备发起扫脸认证异常，请检查设备权限是否开启或网络是否连接异常";
                                    switch (response.code) {
                                        case 1001:
                                            reason = "当前设备权限未授权或刷脸超时";
                                            break;
                                        case 1003:
                                            reason = "认证过程用户授权失败或主动退出";
                                            break;
                                        case 2006:
                                            reason = "本次刷脸失败，认证未通过";
                                            break;
                                        case 2002:
                                            reason = "当前设备网络异常或上传信息失败";
                                            break;
                                        case 2003:
                                            reason = "当前设备时间错误";
                                            break;
                                    }
                                    new XPopup.Builder(PasswordLoginActivity.this)
                                            .isDestroyOnDismiss(true)
                                            .asConfirm("认证失败提示", "认证失败(" + reason + "),否再次发起?", "取消", "再次发起",
                                                    new OnConfirmListener() {
                                                        @Override
                                                        public void onConfirm() {
                                                            // Retrying reads fresh meta info and starts a new
                                                            // check for mUserDatas. The new certify id comes
                                                            // back through this same method.
                                                            String metainfo = ZIMFacade.getMetaInfos(PasswordLoginActivity.this);
                                                            mPresenter.initiateFaceVerify(mUserDatas.getUser_id(), metainfo);
                                                        }
                                                    }, new OnCancelListener() {
                                                @Override
                                                public void onCancel() {
                                                    // Cancelling clears the saved token in both the
                                                    // preferences and Constants, so the user must log in
                                                    // again.
                                                    sp.putString("token", "");
                                                    Constants.token = "";
                                                }
                                            }, false)
                                            .show();
                                } else {
                                    // Example: a retry that fails with 2006 finds number already
                                    // set to 1, so the token is cleared and the raw code is shown
                                    // in a toast.
                                    sp.putString("token", "");
                                    Constants.token = "";
                                    showToast("认证失败([" + response.code + "]" + response.reason + ")" + response.msg);
                                }
                            }
                            return true;
                        }
                    });
        } catch (NullPointerException e) {
            // A NullPointerException raised while starting verification only shows an "exit and
            // retry" toast.
            showToast("认证异常,请退出重试");
        }
    }

    @Override
    public void showCompleteFaceVerifySuccess(LoginUserBean bean) {
        showToast("认证成功");
        Constants.token = bean.getAccess_token();
        if (TextUtils.isEmpty(mUserDatas.getNickname())) {
            sp.putString("token", Constants.token);
            sp.putString("avatar", mUserDatas.getAvatar());
            sp.putString("userid", String.valueOf(mUserDatas.getUser_id()));
            Bundle bundle = new Bundle();
            bundle.putInt("inviterId", mUserDatas.getInviter_id());
            startActivity(LoginPerfectDataActivity.class, bundle);
        } else {
            sp.putBoolean("isLogin", true);
            sp.putString("avatar", mUserDatas.getAvatar());
            sp.putString("userid", String.valueOf(mUserDatas.getUser_id()));
            sp.putString("token", Constants.token);
            startActivity(MainActivity.class);
            finish();
        }
    }

    public void sdkInit(String secret) {
        // When the environment check succeeds with code 600024, the login page is pre-loaded with
        // a 5000 ms timeout. Other success codes do nothing, and parse errors are only printed.
        mCheckListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600024".equals(tokenRet.getCode())) {
                        // 当前终端环境支持认证，接下来可以调用取号或加速授权页
                        accelerateLoginPage(5000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // 终端环境检查失败，一键登录不可用
                sdkAvailable = false;
            }
        };
        // Sets up the helper with the check listener, enables SDK logging, applies the secret,
        // then starts the environment check. The secret must be set before the check.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mCheckListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(secret);
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
    }

    /**
     * When show is true the password is revealed; when false it is masked.
     */
    private void showOrHide(boolean show) {
        //获取光标
        int index = loginEtPassword.getSelectionStart();
        // Changing the transformation method resets the cursor, so the index saved before it is
        // restored afterwards.
        if (show) {
            loginEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            loginEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        //重置光标到之前的位置
        loginEtPassword.setSelection(index);
    }

    /**
     * This only shows a toast until the secret has loaded and mUIConfig exists. A new listener
     * replaces the previous one on every call, and time is the timeout in milliseconds for opening
     * the auth page.
     */
    public void getLoginToken(int time) {
        if (mUIConfig == null) {
            showToast("一键登录不可用，请使用其他登录方式");
            return;
        }
        // Applies the auth-page UI config before the listener is set and the page is opened.
        mUIConfig.configAuthPage();
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // 600001 only signals that the auth page opened, so it is just logged.
                    if ("600001".equals(tokenRet.getCode())) {
                        LogHelper.e("唤起授权页成功: " + s);
                    }

                    // 600000 carries the token. It is stored, passed to the presenter, and then
                    // the listener is removed so later events do not repeat the login.
                    if ("600000".equals(tokenRet.getCode())) {
                        LogHelper.e("获取token成功");
                        token = tokenRet.getToken();
                        getResultWithToken(token);
                        mPhoneNumberAuthHelper.setAuthListener(null); // 获取登录token成功后移除监听
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onTokenFailed(String s) {
                LogHelper.e("获取token失败: " + s);
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Any failure except a user cancel shows a fallback toast.
                    if (!"700000".equals(tokenRet.getCode())) { // 点击返回，用户取消免密登录
                        showToast("一键登录失败切换到其他登录方式");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Every failure closes the auth page and detaches the listener, whatever the code.
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        // 设置授权监听
        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
        // 拉起授权页
        mPhoneNumberAuthHelper.getLoginToken(this, time);
    }


    /**
     * Forwards the carrier token to the presenter's setLoginByMobile.
     */
    public void getResultWithToken(String token) {
        mPresenter.setLoginByMobile(token);
    }

    /**
     * Pre-fetches the number for the auth page within the given timeout, 5000 ms as called from
     * sdkInit. Both outcomes are only logged.
     */
    public void accelerateLoginPage(int time) {
        mPhoneNumberAuthHelper.accelerateLoginPage(time, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String accelerateSuccess) {
                LogHelper.e("预取号成功: " + accelerateSuccess);
            }

            @Override
            public void onTokenFailed(String vendor, String accelerateFailed) {
                LogHelper.e("预取号失败: " + accelerateFailed);
            }
        });
    }

    /**
     * Hides the soft keyboard using the decor view's window token. If the system service is
     * unavailable it does nothing.
     */
    public void reset() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.setAuthListener(null);
        }
    }

}
