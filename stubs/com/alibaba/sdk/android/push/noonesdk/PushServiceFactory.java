// Stand-in for Alibaba Cloud push's PushServiceFactory (com.alibaba.sdk.android.push.noonesdk), a
// service SDK no registry here serves. Plain stand-in: there is no push server. Registering gives
// the device an id of its own (kept in the app's preferences) and reports success with it; binding
// an account needs that registration first. Results come on the main thread.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public final class PushServiceFactory {
    private static final String TAG = "CloudPush";
    private static final String PREFS = "cloud_push_stand_in";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final StandInPushService sService = new StandInPushService();

    private PushServiceFactory() {
    }

    public static void init(Context context) {
        sService.mContext = context.getApplicationContext();
    }

    public static CloudPushService getCloudPushService() {
        return sService;
    }

    private static final class StandInPushService implements CloudPushService {
        private final Handler mMainHandler = new Handler(Looper.getMainLooper());
        private Context mContext;
        private String mDeviceId;
        private int mLogLevel;

        @Override
        public void setLogLevel(int logLevel) {
            mLogLevel = logLevel;
        }

        /**
         * The real service gets the device id from Alibaba Cloud's push server and can fail; this
         * stub makes a random id, keeps it in preferences and always succeeds.
         */
        @Override
        public void register(Context context, final CommonCallback callback) {
            if (mContext == null) {
                mContext = context.getApplicationContext();
            }
            SharedPreferences sp = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String deviceId = sp.getString(KEY_DEVICE_ID, null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString(KEY_DEVICE_ID, deviceId).apply();
            }
            mDeviceId = deviceId;
            log("register, deviceId=" + deviceId);
            final String id = deviceId;
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(id);
                }
            });
        }

        /**
         * The stub binds nothing on a server; it only checks that register ran in this process and
         * that the account is non-empty.
         */
        @Override
        public void bindAccount(final String account, final CommonCallback callback) {
            final String deviceId = mDeviceId;
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (deviceId == null) {
                        callback.onFailed("NOT_REGISTERED", "设备尚未注册推送");
                    } else if (TextUtils.isEmpty(account)) {
                        callback.onFailed("INVALID_ACCOUNT", "账号为空");
                    } else {
                        log("bindAccount " + account + " -> " + deviceId);
                        callback.onSuccess(account);
                    }
                }
            });
        }

        private void log(String message) {
            if (mLogLevel > 0) {
                Log.i(TAG, message);
            }
        }
    }
}
