// Stand-in for Aliyun face verification's ZIMFacade (com.aliyun.aliyunface.api), a sign-in service
// no registry here serves. Plain stand-in: there is no face capture or verification service here,
// so a check never passes. Without the camera permission it ends with CODE_PERMISSION (permission
// missing or timed out); otherwise with CODE_USER_EXIT (the check was not completed). The answer
// comes on the main thread.
package com.aliyun.aliyunface.api;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {
    public static final int CODE_PERMISSION = 1001;
    public static final int CODE_USER_EXIT = 1003;

    private final Context mContext;

    ZIMFacade(Context context) {
        mContext = context;
    }

    public static void install(Context context) {
        // 没有需要预先加载的模型
    }

    /**
     * 本机信息，由服务端发起认证时使用
     */
    public static String getMetaInfos(Context context) {
        try {
            return new JSONObject()
                    .put("deviceType", "android")
                    .put("deviceModel", Build.MODEL)
                    .put("osVersion", Build.VERSION.RELEASE)
                    .put("appName", context.getPackageName())
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void verify(String certifyId, boolean useMsgBox, final ZIMCallback callback) {
        final ZIMResponse response = new ZIMResponse();
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            response.code = CODE_PERMISSION;
            response.reason = "NO_CAMERA_PERMISSION";
            response.msg = "没有相机权限";
        } else {
            response.code = CODE_USER_EXIT;
            response.reason = "NOT_COMPLETED";
            response.msg = "本机无法进行刷脸认证，认证未完成";
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.response(response);
            }
        });
    }
}
