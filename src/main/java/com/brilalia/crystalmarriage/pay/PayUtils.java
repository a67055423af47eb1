/*
 * Starts a payment through either the WeChat or the Alipay SDK and reports the outcome through
 * PayListenerUtils as success, error or cancel. Callers must call getInstance with an Activity
 * first, because that call stores the context and activity in static fields that pay, the Alipay
 * worker thread and the result handler all read later. WeChat requests are sent directly. Alipay
 * runs payV2 on a new thread and posts its result map to a static Handler, which maps the status
 * code to one of the three outcomes. Each later getInstance call replaces the stored context for
 * all following payments.
 */
package com.brilalia.crystalmarriage.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.wxapp.SDWxappPay;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

/**
 * 支付工具类
 */
public class PayUtils {

    private static String TAG = PayUtils.class.getSimpleName();

    private static PayUtils instance;
    private static Context mContext;// 上下文
    private static Activity mActivity;


    public static final int PAY_TYPE_WX = 1;// 微信支付
    public static final int PAY_TYPE_ALI = 2;// 支付宝支付


    private PayUtils() {

    }

    // 仿单例
    public static PayUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayUtils();
        }
        mContext = context;
        mActivity = (Activity) context;
        return instance;
    }

    /**
     * Only the argument that matches payType is read, so the other one may be null; any payType
     * other than PAY_TYPE_WX or PAY_TYPE_ALI does nothing and produces no callback.
     */
    public static void pay(int payType, String alipayParams, VipToPayBean.WxPayParamsDTO wxPayParamsDTO) {
        switch (payType) {
            case PAY_TYPE_ALI:
                toAliPay(alipayParams);
                break;
            case PAY_TYPE_WX:
                toWXPay(wxPayParamsDTO);

                break;
        }
    }

    /**
     * 微信支付
     */
    private static void toWXPay(VipToPayBean.WxPayParamsDTO data) {

        // Copies the server-supplied fields into the WeChat request; packageValue is the one field
        // set from a fixed literal instead of from data.
        PayReq request = new PayReq();

        request.appId = data.getAppId();// 微信appId

        request.partnerId = data.getPartnerid();// 微信支付分配的商户号

        request.prepayId = data.getPrepayid();// 微信返回的支付交易会话ID

        request.packageValue = "Sign=WXPay";

        request.nonceStr = data.getNonceStr();// 随机字符串，不长于32位。用于签名

        request.timeStamp = data.getTimeStamp();// 时间戳

        request.sign = data.getSign();// 签名

        // 发送 payReq；没发出去（如未安装微信）时不会有支付结果回来，按支付失败通知
        if (!SDWxappPay.getInstance().getWXAPI().sendReq(request)) {
            PayListenerUtils.getInstance(mContext).addError();
        }
    }

    /**
     * 支付宝支付
     */
    private static void toAliPay(String alipayParams) {
        final String orderInfo = alipayParams; // 支付参数字符串
        // payV2 blocks until the payment screen finishes, so it runs on its own thread; the second
        // argument true asks the SDK to show its loading indicator.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                // 同步返回支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // The result map is handed to mHandler instead of being handled here, so the
                // listener callbacks run on the Handler's thread, not on this worker thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);


                Log.i(TAG, "aliresult--->" + result);
            }

        };
        // 启动支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Tags the worker thread's message so that handleMessage can pick the payment case; any other
     * what value falls through to default and is ignored.
     */
    static final int SDK_PAY_FLAG = 1001;
    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that first loads PayUtils.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息


                    // For example, status "9000" calls addSuccess and "6001" calls addCancel; any
                    // other value, including null, calls addError, because TextUtils.equals
                    // accepts nulls.
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        PayListenerUtils.getInstance(mContext).addSuccess();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 支付 取消
                        PayListenerUtils.getInstance(mContext).addCancel();
                    } else {
                        // 支付 失败
                        PayListenerUtils.getInstance(mContext).addError();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private static void showMessage(String text) {
        CommonUtils.showMessage(mActivity, text);
    }
}
