// Stand-in for the carrier one-key login SDK's PhoneNumberAuthHelper (com.mobile.auth.gatewayauth),
// a sign-in service no registry here serves. Plain stand-in: no carrier gateway can be reached, so
// the environment check, the page preparation and the token request all report failure (code
// CODE_ENV_UNAVAILABLE) to the listeners, on the main thread; the app then offers its SMS login.
// The SDK key given to setAuthSDKInfo is neither checked nor used.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    public static final String CODE_ENV_UNAVAILABLE = "600025";
    private static final String MSG_ENV_UNAVAILABLE = "当前环境不支持一键登录";
    private static PhoneNumberAuthHelper sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final PnsReporter mReporter = new PnsReporter();
    private TokenResultListener mListener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper();
        }
        sInstance.mListener = listener;
        return sInstance;
    }

    public PnsReporter getReporter() {
        return mReporter;
    }

    public void setAuthSDKInfo(String secretInfo) {
        // 替身不连接运营商网关，秘钥不校验也不使用
    }

    public void setAuthListener(TokenResultListener listener) {
        mListener = listener;
    }

    public void checkEnvAvailable(int type) {
        reportFailed(mListener);
    }

    public void accelerateLoginPage(int timeout, final PreLoginResultListener listener) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTokenFailed("", failedJson());
                }
            }
        });
    }

    public void getLoginToken(Context context, int timeout) {
        reportFailed(mListener);
    }

    public void quitLoginPage() {
        // 授权页从未打开
    }

    // 以下是授权页的样式与控件；替身从不打开授权页，不需要保存

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    private void reportFailed(final TokenResultListener listener) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTokenFailed(failedJson());
                }
            }
        });
    }

    private static String failedJson() {
        return TokenRet.failed(CODE_ENV_UNAVAILABLE, MSG_ENV_UNAVAILABLE).toJsonString();
    }
}
