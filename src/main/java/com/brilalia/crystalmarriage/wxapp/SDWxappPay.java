/*
 * Creates on first use one IWXAPI for the app, from the application context and the app id in
 * resources, and registers that id before handing the API out. getInstance is synchronized;
 * getWXAPI returns the same object on every later call.
 */
package com.brilalia.crystalmarriage.wxapp;

import android.content.Context;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：持有注册了应用 appId 的 IWXAPI
 */
public class SDWxappPay {

    private static SDWxappPay instance;
    private IWXAPI mWXAPI;

    private SDWxappPay() {
    }

    public static synchronized SDWxappPay getInstance() {
        if (instance == null) {
            instance = new SDWxappPay();
        }
        return instance;
    }

    public IWXAPI getWXAPI() {
        if (mWXAPI == null) {
            Context context = MyApplication.getInstance();
            String appId = context.getString(R.string.wx_app_id);
            // The third argument, true, asks the SDK to check the WeChat app's signature.
            mWXAPI = WXAPIFactory.createWXAPI(context, appId, true);
            mWXAPI.registerApp(appId);
        }
        return mWXAPI;
    }
}
