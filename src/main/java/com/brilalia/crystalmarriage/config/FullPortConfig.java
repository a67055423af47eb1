/*
 * Sets up the full-screen portrait one-click login page of the PhoneNumberAuthHelper SDK.
 * configAuthPage first registers a click listener that dispatches on the SDK's event codes. It
 * then removes any previously registered XML and custom views, adds a view for switching to SMS
 * login, and finally applies the page styling through AuthUIConfig. mAuthHelper, mContext and
 * mActivity are inherited from BaseUIConfig, which receives the activity and helper in the
 * constructor.
 */
package com.brilalia.crystalmarriage.config;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 授权页主要内容
 *
 */
public class FullPortConfig extends BaseUIConfig {
    private final String TAG = "全屏竖屏样式";

    public FullPortConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    @Override
    public void configAuthPage() {
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonString) {
                JSONObject jsonObj = null;
                // A malformed payload falls back to an empty object, so the opt lookups below
                // return false or an empty string instead of throwing; an empty payload leaves
                // jsonObj null.
                try {
                    if (!TextUtils.isEmpty(jsonString)) {
                        jsonObj = new JSONObject(jsonString);
                    }
                } catch (JSONException e) {
                    jsonObj = new JSONObject();
                }

                // The SDK sends event codes as strings, and any code not listed here reaches
                // default and is ignored.
                switch (code) {
                    case "700001": //点击切换按钮
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        break;
                    case "700003": //点击checkBox
                        Log.e(TAG, "checkbox状态变为" + jsonObj.optBoolean("isChecked"));
                        break;
                    case "700002"://点击登录按钮
                        // The login-button event carries the agreement checkbox state, so the
                        // custom toast appears only when the box is unchecked; the SDK's own toast
                        // is turned off below with setLogBtnToastHidden(true).
                        if (!jsonObj.optBoolean("isChecked")) {
                            Toast.makeText(mContext, R.string.custom_toast, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "700000"://点击授权页默认返回按钮
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        // The back button closes the one-click page first and then finishes the
                        // host activity, so the user leaves the screen entirely.
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;
                    case "700004"://点击协议富文本文字
                        Log.e(TAG, "点击协议，name: " + jsonObj.optString("name") + ", url: " + jsonObj.optString("url"));
                        break;
                    default:
                        break;
                }
            }
        });
        //移除授权页默认的图片和文字
        mAuthHelper.removeAuthRegisterXmlConfig();
        //移除授权页的自定义控件
        mAuthHelper.removeAuthRegisterViewConfig();

        //Android 8.0 上不固定屏幕方向
        int controlsDirection = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? 3 : 7;

        //添加切换到短信登录的控件
        mAuthHelper.addAuthRegistViewConfig("switch_msg", new AuthRegisterViewConfig.Builder()
                .setView(initSwitchView(350))
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        Toast.makeText(mContext, "切换到短信登录", Toast.LENGTH_SHORT).show();
                        // Only the one-click page is closed here; unlike the back-button case, the
                        // host activity stays open.
                        mAuthHelper.quitLoginPage();
                    }
                }).build());

        // This runs after the listener and the custom view are registered. setScreenOrientation
        // receives controlsDirection, which is 3 when SDK_INT equals Android 8.0 (API 26) and 7 on
        // every other version.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                //设置导航栏标题
                .setNavText("一键登录")
                //设置导航栏标题颜色
                .setNavTextColor(Color.parseColor("#333333"))
                //设置导航栏标题大小
                .setNavTextSizeDp(18)

                //设置隐私条款名称和url, url为条款的地址
                .setAppPrivacyOne("《520婚恋服务协议》", Constants.SERVICE_GREEMENT)
                .setAppPrivacyTwo("《个人信息保护政策及法律声明》", Constants.PRIVACY_POLICY)
                //设置协议内容的颜色
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#006DC1"))
                //是否隐藏切换到验证码登录按钮
                .setSwitchAccHidden(true)
                //隐藏点击登录按钮时的 Toast
                .setLogBtnToastHidden(true)

                /***以下为授权界面布局控件的设置****/
                .setNavColor(Color.parseColor("#FFFFFF"))
                .setStatusBarColor(Color.parseColor("#FFFFFF"))
                .setWebViewStatusBarColor(Color.parseColor("#FFFFFF"))
                //设置状态栏字体颜色模式
                .setLightColor(false)
                //设置协议页导航栏标题字号
                .setWebNavTextSizeDp(20)

                //授权页进场动画
                .setAuthPageActIn("fade_in", "fade_out")
                //授权页退场动画
                .setAuthPageActOut("fade_in", "fade_out")

                //设置隐私条款的前后符号
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")

                //设置logo
                .setLogoImgPath("icon_head")
                //设置登录按钮背景
                .setLogBtnBackgroundPath("btn_ljkts")
                .setScreenOrientation(controlsDirection)
                .create());
    }
}
