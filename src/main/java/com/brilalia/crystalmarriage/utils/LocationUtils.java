/*
 * One-shot AMap location lookup. init records privacy consent, keeps the application context and
 * builds a shared client whose listener runs on the main looper. getLocation stores the caller's
 * listener as the single pending one and restarts the client. The first result then hands that
 * listener the location and clears it. The class lock guards client and pendingListener.
 */
package com.brilalia.crystalmarriage.utils;

import android.content.Context;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位：init 在用户同意隐私协议后初始化定位客户端，getLocation 做一次带地址的定位，
 * 结果（成功时 errorCode 为 0）在主线程回调。
 */
public class LocationUtils {

    private static Context appContext;
    private static AMapLocationClient client;
    /**
     * Only one request is answered at a time: a new getLocation replaces a listener still waiting,
     * so the earlier caller gets no result.
     */
    private static MyLocationListener pendingListener;

    private LocationUtils() {
    }

    /**
     * 登记隐私合规状态（已展示并同意）并创建定位客户端
     */
    public static synchronized void init(Context context) throws Exception {
        // The application context is kept so the static field does not hold an Activity.
        appContext = context.getApplicationContext();
        AMapLocationClient.updatePrivacyShow(appContext, true, true);
        AMapLocationClient.updatePrivacyAgree(appContext, true);
        if (client == null) {
            client = createClient();
        }
    }

    /**
     * 单次定位。客户端无法创建（未 init 或 SDK 初始化失败）时回调一个 errorCode 为 ERROR_CODE_FAILURE_INIT 的结果。
     */
    public static synchronized void getLocation(MyLocationListener listener) {
        // Retries client creation when init ran but creation failed there; if init never ran,
        // appContext is null and nothing is tried.
        if (client == null && appContext != null) {
            try {
                client = createClient();
            } catch (Exception e) {
                LogHelper.e("定位初始化失败：" + e);
            }
        }
        if (client == null) {
            AMapLocation failed = new AMapLocation("");
            failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_INIT);
            failed.setErrorInfo("定位未初始化");
            // This failure is delivered at once on the caller's thread, not through the main
            // looper.
            listener.result(failed);
            return;
        }
        pendingListener = listener;
        // Stopping first restarts a lookup that may still be running, so every call starts a fresh
        // one-shot request.
        client.stopLocation();
        client.startLocation();
    }

    private static AMapLocationClient createClient() throws Exception {
        // Passing the main looper makes onLocationChanged run on the main thread.
        AMapLocationClient locationClient = new AMapLocationClient(Looper.getMainLooper(), appContext);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        // HTTP timeout in milliseconds, 20000 = 20 seconds.
        option.setHttpTimeOut(20000);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                MyLocationListener listener;
                // Reading and clearing under the class lock ensures each listener is called at
                // most once; later results with no pending listener are dropped.
                synchronized (LocationUtils.class) {
                    listener = pendingListener;
                    pendingListener = null;
                }
                // A null location is dropped, and the pending listener has already been cleared,
                // so that caller gets no callback.
                if (listener != null && location != null) {
                    listener.result(location);
                }
            }
        });
        return locationClient;
    }

    public interface MyLocationListener {
        void result(AMapLocation location);
    }
}
