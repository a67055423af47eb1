/*
 * Runs the phone-number login screen and routes each login result to the next screen. On first
 * launch a non-dismissable agreement popup must be accepted; after that, or on later launches, the
 * presenter fetches an SDK secret. That secret starts the one-key auth helper, whose environment
 * check decides whether one-key login stays offered beside SMS-code and password login. Each login
 * reply arrives through a LoginContract.View callback. A type of 1 stores the session and opens
 * profile completion or the main screen. Any other type asks for camera access and a face
 * verification, then routes the same way once the face check is complete.
 */
package com.brilalia.crystalmarriage.ui.login;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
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
import com.amap.api.location.AMapLocation;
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
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.config.BaseUIConfig;
import com.brilalia.crystalmarriage.contract.login.LoginContract;
import com.brilalia.crystalmarriage.core.bean.LoginAlySecretbean;
import com.brilalia.crystalmarriage.core.bean.LoginUserBean;
import com.brilalia.crystalmarriage.core.bean.UserFaceVerifyBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.PermissionsMsgPopup;
import com.brilalia.crystalmarriage.dialog.ProtocolPopUp;
import com.brilalia.crystalmarriage.presenter.login.LoginPresenter;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.LocationUtils;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.permissionUtilSetting;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import timber.log.Timber;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.rel_clear)
    RelativeLayout relClear;
    @BindView(R.id.imgs_invitation)
    ImageView imgsInvitation;
    @BindView(R.id.login_et_code)
    EditText loginEtCode;
    @BindView(R.id.login_tv_code)
    TextView loginTvCode;
    @BindView(R.id.login_butt_continue)
    Button loginButtContinue;
    @BindView(R.id.login_tv_password)
    TextView loginTvPassword;
    @BindView(R.id.login_tv_onekey)
    TextView loginTvOnekey;
    @BindView(R.id.agreement)
    CheckBox agreement;
    @BindView(R.id.lin_agreement)
    LinearLayout linAgreement;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    /**
     * Exists only while a 60-second SMS countdown runs; onFinish and onDestroy set it back to null
     * so that startTime can create a fresh one.
     */
    private CountDownTimer countDownTimer;
    /**
     * True from the moment a countdown starts until it finishes, so taps on the send-code label
     * are ignored while the timer runs.
     */
    private boolean isGetSms = false;
    private BaseUIConfig mUIConfig;
    private String token;
    private TokenResultListener mTokenResultListener;
    /**
     * Cleared by the environment-check listener in sdkInit when the check fails; while false, the
     * one-key button shows a toast instead of opening the auth page.
     */
    private boolean sdkAvailable = true;
    private TokenResultListener mCheckListener;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    /**
     * Mirrors the agreement checkbox for the continue button; it starts true and is flipped by the
     * checkbox's own click listener.
     */
    private boolean isChecked = true;
    /**
     * Holds the last login reply so that the face-verification callbacks can still reach its user
     * id, nickname, avatar and inviter id after the login callback has returned.
     */
    private UserProfileBean mUserDatas;
    private SPUtils sp;
    private RxPermissions rxPermissions;
    private Disposable disposable;
    private String[] permsStrings = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * The camera-permission hint popup; setDismiss closes it once the permission result arrives.
     */
    private BasePopupView xPopup;
    /**
     * Counts face-verification failures for this activity instance. The first failure offers a
     * retry dialog; any later failure clears the token instead, and nothing here resets the count.
     */
    private int number = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    /**
     * Sets up preferences and permissions, then picks a branch on the stored "isPopup" flag.
     * Without the flag it shows the agreement popup and waits for acceptance before fetching the
     * SDK secret; with the flag it fetches the secret at once.
     */
    @Override
    protected void initEventAndData() {
        sp = new SPUtils(this);
        rxPermissions = new RxPermissions(this);
        // Handles the checkbox tap by hand: it flips isChecked and writes that value back to the
        // box, so the field and the box cannot drift apart through taps.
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
        // A false "isPopup" means the agreement was never accepted on this device, because only
        // case 3 below stores it as true.
        if (!sp.getBoolean("isPopup")) {
            ProtocolPopUp protocolPopup = new ProtocolPopUp(this);
            protocolPopup.setOnClickPopListener(new ProtocolPopUp.OnClickPopListener() {
                @Override
                public void onClick(int type) {
                    // The popup reports which element was tapped. Type 0 opens the privacy page
                    // and type 1 opens the service agreement, both in WebViewActivity. Type 2
                    // exits the app, and type 3 means the user accepted.
                    switch (type){
                        case 0:
                            Bundle bundle0 = new Bundle();
                            bundle0.putString("title", "个人信息保护政策及法律声明");
                            bundle0.putString("url", Constants.PRIVACY_POLICY);
                            startActivity(WebViewActivity.class, bundle0);
                            break;
                        case 1:
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "520婚恋服务协议");
                            bundle.putString("url", Constants.SERVICE_GREEMENT);
                            startActivity(WebViewActivity.class, bundle);
                            break;
                        case 2:
                            AppManager.getAppManager().AppExit(LoginActivity.this);
                            break;
                        // Acceptance stores the flag so the popup is not shown again and ticks the
                        // box. It then does the startup work the other branch does: the secret
                        // fetch, or a no-network toast when offline. It also starts location and
                        // stores the device id.
                        case 3:
                            sp.putBoolean("isPopup", true);
                            agreement.setChecked(true);
                            protocolPopup.dismiss();
                            if (CommonUtils.isNetworkConnected()) {
                                mPresenter.getLoginAlySecret();
                            } else {
                                showNoNetworkToast();
                            }
                            //location
                            MyApplication.getInstance().iniLocation();
                            sp.putString("device-no", CommonUtils.getUniqueID(LoginActivity.this));
                            break;
                    }
                }
            });
            // The popup cannot be closed by touching outside it or by pressing back, so the user
            // has to pick one of its buttons; it is not destroyed on dismiss.
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.isDestroyOnDismiss(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(protocolPopup)
                    .show();
        } else {//设备ID
            // On later launches the device id is written again before the secret is requested, and
            // the box reflects the stored flag, which is true on this branch.
            sp.putString("device-no", CommonUtils.getUniqueID(LoginActivity.this));
            agreement.setChecked(sp.getBoolean("isPopup"));
            if (CommonUtils.isNetworkConnected()) {
                mPresenter.getLoginAlySecret();
            } else {
                showNoNetworkToast();
            }
        }
    }

    /**
     * Click dispatch for the bound views. The one-key, password and continue actions run only when
     * ClickUtils.isFastClick() returns true.
     */
    @OnClick({R.id.rel_clear, R.id.login_tv_code, R.id.login_butt_continue, R.id.login_tv_onekey, R.id.login_tv_password,R.id.tv_service, R.id.tv_privacy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_clear:
                edName.setText("");
                break;
            case R.id.login_tv_code:
                // While a countdown runs, taps on this label do nothing; a new SMS can only be
                // requested after onFinish clears the flag.
                if (!isGetSms) {
                    getSmsCode();
                }
                break;
            case R.id.tv_service:
                Bundle bundle = new Bundle();
                bundle.putString("title", "520婚恋服务协议");
                bundle.putString("url", Constants.SERVICE_GREEMENT);
                startActivity(WebViewActivity.class, bundle);
                break;
            case R.id.tv_privacy:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "个人信息保护政策及法律声明");
                bundle1.putString("url", Constants.PRIVACY_POLICY);
                startActivity(WebViewActivity.class, bundle1);
                break;
            case R.id.login_tv_onekey:
                if (ClickUtils.isFastClick()) {
                    // getLoginToken waits up to 5000 ms for the auth result. If the environment
                    // check failed, the listener is detached so stray callbacks no longer reach
                    // this screen.
                    if (sdkAvailable) {
                        getLoginToken(5000);
                    } else {
                        mPhoneNumberAuthHelper.setAuthListener(null);
                        showToast("一键登录不可用，请使用其他登录方式");
                    }
                }
                break;
            case R.id.login_tv_password:
                if (ClickUtils.isFastClick()) {
                    startActivity(PasswordLoginActivity.class);
                }
                break;
            // Hides the keyboard first, then checks the phone number, the code and the agreement
            // in that order. The first failure shows a toast and stops; only when all three pass
            // is loginCode sent to the presenter.
            case R.id.login_butt_continue:
                if (ClickUtils.isFastClick()) {
                    reset();
                    String name = edName.getText().toString();
                    String code = loginEtCode.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        showToast("请填写手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(code)) {
                        showToast("请填写验证码");
                        return;
                    }
                    if (!isChecked) {
                        showToast("您还没有同意服务协议和隐私政策");
                        return;
                    }
                    //跳转
                    mPresenter.loginCode(name, code);
                }
                break;
        }

    }

    /**
     * Requests an SMS code for the typed number after making sure it is not empty. The countdown
     * is not started here; it starts in showSmsCodeSuccess once the presenter reports success.
     */
    private void getSmsCode() {
        String name = edName.getText().toString();
        String code = loginEtCode.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请填写手机号");
            return;
        }
        mPresenter.sendSmsCode(name);
    }

    /**
     * Sets isGetSms and starts a 60,000 ms timer that ticks every 1,000 ms. If a timer already
     * exists, no second one is created.
     */
    private void startTime() {
        isGetSms = true;
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60 * 1000, 1000) { //设置总时间
                @Override
                public void onTick(long millisUntilFinished) { //计时过程显示
                    // Shows the whole seconds left, using integer division; for example, 42,300 ms
                    // remaining gives 42.
                    loginTvCode.setText(millisUntilFinished / 1000 + "秒后重试");
                }

                @Override
                public void onFinish() { //计时完毕时触发
                    isGetSms = false;
                    loginTvCode.setText("发送验证码");
                    // Nulling the timer lets the next startTime call build a new one.
                    countDownTimer = null;
                }
            };
            countDownTimer.start();
        }
    }


    /**
     * Handles the SMS-code login reply. Type 1 stores the session and routes on whether a nickname
     * exists. Any other type stores the token and asks the user to confirm a face verification
     * before login completes.
     */
    @Override
    public void showLoginCodeSuccess(UserProfileBean mUserData, int type) {
        mUserDatas = mUserData;
        if (type == 1) {
            // An empty nickname means the profile is unfinished. The token, avatar and user id are
            // stored but "isLogin" is not, and this screen stays on the back stack beneath
            // LoginPerfectDataActivity, which receives the inviter id.
            if (TextUtils.isEmpty(mUserData.getNickname())) {
                sp.putString("token", Constants.token);
                sp.putString("avatar", mUserData.getAvatar());
                sp.putString("userid", String.valueOf(mUserData.getUser_id()));
                Bundle bundle = new Bundle();
                bundle.putInt("inviterId", mUserData.getInviter_id());
                startActivity(LoginPerfectDataActivity.class, bundle);
            } else {
                // A complete profile sets "isLogin", stores the session, opens MainActivity and
                // closes this screen.
                sp.putBoolean("isLogin", true);
                sp.putString("avatar", mUserData.getAvatar());
                sp.putString("userid", String.valueOf(mUserData.getUser_id()));
                sp.putString("token", Constants.token);
                startActivity(MainActivity.class);
                finish();
            }
        } else {
            if (mUserData == null)
                return;
            ZIMFacade.install(this);
            // The token is stored before verification; the retry-cancel and repeated-failure paths
            // in showInitiateFaceVerifySuccess clear it again.
            sp.putString("token", Constants.token);
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("安全提示", "系统检测到当前设备为陌生设备，请尽快完成实人认证确保设备安全性，是否立即认证？",
                            "取消", "立即认证",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Only a granted camera permission starts verification, by
                                    // sending the user id and the ZIM meta info to the presenter.
                                    // Both denial branches show the same toast and close the hint
                                    // popup.
                                    rxPermissions.requestEachCombined(Manifest.permission.CAMERA)
                                            .subscribe(new Consumer<Permission>() {
                                                @Override
                                                public void accept(Permission permission) throws Exception {
                                                    // Written the first time any camera result arrives,
                                                    // whatever that result is. Nothing here clears it,
                                                    // so afterwards the hint popup below is skipped.
                                                    sp.putString("Permissions18", "18");
                                                    if (permission.granted) {
                                                        setDismiss();
                                                        String metaInfos = ZIMFacade.getMetaInfos(LoginActivity.this);
                                                        mPresenter.initiateFaceVerify(mUserData.getUser_id(), metaInfos);
                                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                                        // Denied permission without ask never again
                                                        showToast("您好，请开启摄像头权限，否则无法完成认证！");
                                                        setDismiss();
                                                    } else {
                                                        showToast("您好，请开启摄像头权限，否则无法完成认证！");
                                                        setDismiss();
                                                    }
                                                }
                                            });
                                    // This check runs right after subscribing. The top hint popup
                                    // appears only if no camera result has yet written
                                    // "Permissions18".
                                    if (TextUtils.isEmpty(sp.getString("Permissions18"))) {
                                        xPopup = new XPopup.Builder(LoginActivity.this)
                                                .isDestroyOnDismiss(true)
                                                .hasShadowBg(false)
                                                .popupAnimation(PopupAnimation.TranslateFromTop)
                                                .asCustom(new PermissionsMsgPopup(LoginActivity.this, 3))
                                                .show();
                                    }
                                }
                            }, null, false).show();
        }
    }

    /**
     * Null-checked because the hint popup is created only when "Permissions18" was still empty.
     */
    private void setDismiss() {
        if (xPopup != null) {
            xPopup.dismiss();
        }
    }

    /**
     * Called once the presenter confirms the SMS was sent; the countdown starts only at this
     * point.
     */
    @Override
    public void showSmsCodeSuccess() {
        startTime();
    }

    /**
     * The order matters: sdkInit creates mPhoneNumberAuthHelper, and BaseUIConfig.init receives
     * that helper. mUIConfig stays null until this runs, which getLoginToken relies on catching.
     */
    @Override
    public void showLoginAlySecretSuccess(LoginAlySecretbean secretbean) {
        sdkInit(secretbean.getSecret());
        mUIConfig = BaseUIConfig.init(this, mPhoneNumberAuthHelper);
    }

    /**
     * Handles the one-key login reply with the same routing as showLoginCodeSuccess. When the
     * routing finishes, the method also closes the auth page.
     */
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
            if (mUserData == null)
                return;
            ZIMFacade.install(this);
            sp.putString("token", Constants.token);
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("安全提示", "系统检测到当前设备为陌生设备，请尽快完成实人认证确保设备安全性，是否立即认证？",
                            "取消", "立即认证",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    rxPermissions.requestEachCombined(Manifest.permission.CAMERA)
                                            .subscribe(new Consumer<Permission>() {
                                                @Override
                                                public void accept(Permission permission) throws Exception {
                                                    sp.putString("Permissions18", "18");
                                                    if (permission.granted) {
                                                        setDismiss();
                                                        String metaInfos = ZIMFacade.getMetaInfos(LoginActivity.this);
                                                        mPresenter.initiateFaceVerify(mUserData.getUser_id(), metaInfos);
                                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                                        showToast("您好，请开启摄像头权限，否则无法完成认证！");
                                                        setDismiss();
                                                    } else {
                                                        showToast("您好，请开启摄像头权限，否则无法完成认证！");
                                                        setDismiss();
                                                    }

                                                }
                                            });
                                    if (TextUtils.isEmpty(sp.getString("Permissions18"))) {
                                        xPopup = new XPopup.Builder(LoginActivity.this)
                                                .isDestroyOnDismiss(true)
                                                .hasShadowBg(false)
                                                .popupAnimation(PopupAnimation.TranslateFromTop)
                                                .asCustom(new PermissionsMsgPopup(LoginActivity.this, 3))
                                                .show();
                                    }
                                }
                            }, null, false).show();
        }
        // The SDK's auth page is closed here, after routing and after the face-verify prompt is
        // shown.
        mPhoneNumberAuthHelper.quitLoginPage();
    }

    /**
     * On a failed one-key login only the auth page is closed, leaving the user on this screen.
     */
    @Override
    public void showLoginByMobileError() {
        mPhoneNumberAuthHelper.quitLoginPage();
    }

    /**
     * Starts the face check with the certify id from the presenter. A response code of 1000 sends
     * the stored user id and the certify id to completeFaceVerify; any other code takes the
     * failure path.
     */
    @Override
    public void showInitiateFaceVerifySuccess(UserFaceVerifyBean faceVerifyBean) {
        try {
            ZIMFacadeBuilder.create(this).verify(faceVerifyBean.getCertifyId(),
                    true, new ZIMCallback() {
                        @Override
                        public boolean response(ZIMResponse response) {
                            if (1000 == response.code) {
                                mPresenter.completeFaceVerify(
                                        mUserDatas.getUser_id(), faceVerifyBean.getCertifyId());
                            } else {
                                LogHelper.e("认证失败([" + response.code + "]" + response.reason + ")" + response.msg);
                                // Only the first failure offers a retry dialog. number is set
                                // before the dialog is shown, so a failure during the retried
                                // check falls into the else branch.
                                if (number == 0) {
                                    number = 1;
                                    String s = "当前设备发起扫脸认证异常，请检查设备权限是否开启或网络是否连接异常";
                                    // A generic message is the default, and the listed codes
                                    // replace it; for example, 2003 selects the device-time
                                    // message, while an unlisted code such as 1002 keeps the
                                    // generic text.
                                    switch (response.code) {
                                        case 1001:
                                            s = "当前设备权限未授权或刷脸超时";
                                            break;
                                        case 1003:
                                            s = "认证过程用户授权失败或主动退出";
                                            break;
                                        case 2002:
                                            s = "当前设备网络异常或上传信息失败";
                                            break;
                                        case 2003:
                                            s = "当前设备时间错误";
                                            break;
                                        case 2006:
                                            s = "本次刷脸失败，认证未通过";
                                            break;
                                    }
                                    new XPopup.Builder(LoginActivity.this)
                                            .isDestroyOnDismiss(true)
                                            .asConfirm("认证失败提示", "认证失败(" + s + "),否再次发起?",
                                                    "取消", "再次发起",
                                                    new OnConfirmListener() {
                                                        @Override
                                                        public void onConfirm() {
                                                            String metaInfos = ZIMFacade.getMetaInfos(LoginActivity.this);
                                                            mPresenter.initiateFaceVerify(mUserDatas.getUser_id(), metaInfos);
                                                        }
                                                    }, new OnCancelListener() {
                                                @Override
                                                public void onCancel() {
                                                    // Cancelling the retry clears both the stored token
                                                    // and Constants.token, so the half-finished session
                                                    // cannot be used.
                                                    sp.putString("token", "");
                                                    Constants.token = "";
                                                }
                                            }, false).show();
                                } else {
                                    // A repeated failure ends the session the same way and shows
                                    // the raw code, reason and message.
                                    sp.putString("token", "");
                                    Constants.token = "";
                                    showToast("认证失败([" + response.code + "]" + response.reason + ")" + response.msg);
                                }
                            }
                            return true;
                        }
                    });
        } catch (NullPointerException e) {
            // A NullPointerException thrown while building or starting verification becomes a
            // toast instead of a crash.
            showToast("认证异常,请退出重试");
        }
    }

    /**
     * Called after the server confirms the face check. The access token from the reply replaces
     * Constants.token, and routing then follows the nickname rule of the login callbacks, using
     * the stored mUserDatas.
     */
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

    /**
     * Creates the auth helper with mCheckListener, passes in the secret, and starts the
     * environment check, which reports back through that listener. On code "600024" the listener
     * calls accelerateLoginPage; a parse error is only printed.
     */
    public void sdkInit(String secret) {
        mCheckListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600024".equals(tokenRet.getCode())) {
                        // 检测成功调用加速接口
                        accelerateLoginPage(5000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // Any failed check turns one-key login off for the rest of this screen's life.
                sdkAvailable = false;
            }
        };
        // The application context is passed so that the helper is not tied to this activity.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mCheckListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        // 设置SDK秘钥
        mPhoneNumberAuthHelper.setAuthSDKInfo(secret);
        // 检测终端是否具备号码认证功能，结果回调给mCheckListener
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
    }

    /**
     * The two results only log; neither changes state, so getLoginToken works the same whether the
     * pre-fetch succeeded or not.
     */
    public void accelerateLoginPage(int timeOut) {
        mPhoneNumberAuthHelper.accelerateLoginPage(timeOut, new PreLoginResultListener() {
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
     * Styles the auth page, installs a one-off token listener and opens the page with the given
     * timeout. The code is read after parsing each success string: "600001" is only logged, while
     * "600000" hands the token to the presenter. Every failure closes the page and detaches the
     * listener.
     */
    public void getLoginToken(int timeOut) {
        try {
            // mUIConfig is null until the SDK secret arrives, for example when the device was
            // offline at startup; the resulting NullPointerException is caught below.
            mUIConfig.configAuthPage();
            mTokenResultListener = new TokenResultListener() {
                @Override
                public void onTokenSuccess(String s) {
                    try {
                        TokenRet tokenRet = TokenRet.fromJson(s);
                        if ("600001".equals(tokenRet.getCode())) {
                            LogHelper.e("唤起授权页成功: " + s);
                        }
                        if ("600000".equals(tokenRet.getCode())) {
                            LogHelper.e("获取token成功");
                            token = tokenRet.getToken();
                            getResultWithToken(token);
                            // The listener is detached once the token is taken, so that later SDK
                            // callbacks do not trigger a second server login.
                            mPhoneNumberAuthHelper.setAuthListener(null);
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
                        // Code "700000" closes the page quietly, without the fallback toast that
                        // every other failure code shows.
                        if ("700000".equals(tokenRet.getCode())) {
                            // 点击切换按钮
                        } else {
                            showToast("一键登录失败切换到其他登录方式");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mPhoneNumberAuthHelper.quitLoginPage();
                    mPhoneNumberAuthHelper.setAuthListener(null);
                }
            };
            mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
            mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
        } catch (NullPointerException e) {
            e.printStackTrace();
            // This toast is the same one shown when the environment check fails, so the user sees
            // one message for both cases.
            showToast("一键登录不可用，请使用其他登录方式");
        }
    }

    /**
     * Passes the one-key token to the presenter; the outcome returns through
     * showLoginByMobileSuccess or showLoginByMobileError.
     */
    public void getResultWithToken(String token) {
        mPresenter.setLoginByMobile(token);
    }


    /**
     * Stops the countdown so that its ticks no longer write to the label after destroy, and
     * detaches the auth listener, which was registered with the application-wide helper.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.setAuthListener(null);
        }
    }

    /**
     * 强制收起键盘
     */
    public void reset() {
        // Uses the decor view's window token, so the keyboard is hidden whichever field holds
        // focus. A null service is simply ignored.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(LoginActivity.this.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    private void getPerssion() {
        disposable = new RxPermissions(LoginActivity.this).requestEachCombined(permsStrings)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            LocationUtils.getLocation(new LocationUtils.MyLocationListener() {
                                @Override
                                public void result(AMapLocation location) {
                                    if (location.getErrorCode() == 0) {
                                        //可在其中解析amapLocation获取相应内容。
                                        Timber.i("location--" + location.getLatitude() + "---" + location.getLongitude() + "---" + location.getAccuracy() + "---"
                                                + (float) location.getLocationType() + "---" + location.getAddress());
                                        sp.putString("province", location.getProvince());
                                        sp.putString("city", location.getCity());
                                        sp.putString("city_code", location.getAdCode());
                                    } else {
                                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                                        Timber.e("location Error, ErrCode:"
                                                + location.getErrorCode() + ", errInfo:"
                                                + location.getErrorInfo());
                                    }
                                }
                            });
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                            showToast("主人,不开启此权限app将无法使用哟");
                        } else {
                            // permission denied, and the ask never again is checked
                            showToast("主人，我被禁止啦，去设置权限设置那把我打开哟");
                            permissionUtilSetting.jumpPermissionPage(getApplicationContext());
                        }

                    }
                });
    }

}
