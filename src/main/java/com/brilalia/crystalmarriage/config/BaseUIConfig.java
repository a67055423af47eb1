/*
 * Holds the activity, its application context and the PhoneNumberAuthHelper that a concrete
 * auth-page setup needs. It also gives subclasses a ready-made text view for switching to SMS
 * login. The static init factory always returns a FullPortConfig, and configAuthPage on that
 * subclass decides the page layout. dp2px converts dp sizes using the application context's
 * display metrics.
 */
package com.brilalia.crystalmarriage.config;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 一键登录授权页配置的基类，子类在 configAuthPage 里设置授权页
 */
public abstract class BaseUIConfig {

    public Activity mActivity;
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper;

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
    }

    /**
     * 授权页使用全屏竖屏样式
     */
    public static BaseUIConfig init(Activity activity, PhoneNumberAuthHelper authHelper) {
        return new FullPortConfig(activity, authHelper);
    }

    /**
     * 切换到短信登录的文字按钮，距授权页顶部 marginTop dp
     */
    protected View initSwitchView(int marginTop) {
        // The view is built on the activity, so it takes the activity's theme, while its pixel
        // sizes come from the application context in dp2px.
        TextView switchTV = new TextView(mActivity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dp2px(50));
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // Only the top margin is set: with marginTop 100 on a density-2.0 screen, the view starts
        // 200 px down.
        params.setMargins(0, dp2px(marginTop), 0, 0);
        switchTV.setText("切换到短信登录");
        switchTV.setTextColor(Color.parseColor("#333333"));
        switchTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F);
        switchTV.setGravity(Gravity.CENTER);
        switchTV.setLayoutParams(params);
        return switchTV;
    }

    private int dp2px(float dp) {
        // applyDimension multiplies dp by the display density and the cast truncates the result,
        // so 50 dp at density 2.625 gives 131.25, returned as 131.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    public abstract void configAuthPage();
}
