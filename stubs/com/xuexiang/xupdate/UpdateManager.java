// Stand-in for XUpdate's UpdateManager (com.xuexiang.xupdate), a library no registry here serves:
// one version check. It asks the IUpdateHttpService set in XUpdate at the given URL with the common
// and its own parameters, and reads the answer. The stand-in downloads and installs nothing: no
// newer version ends in CHECK_NO_NEW_VERSION, a newer one in PROMPT_UNKNOWN naming it, and a
// failed request or an unreadable answer in their own errors, all through the failure listener.
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.utils.UpdateUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.TreeMap;

/**
 * When the answer names a newer version, the library goes on to its update prompt, but this stub
 * stops at the PROMPT_UNKNOWN error sent to the failure listener, so no dialog appears.
 */
public class UpdateManager {
    private final Context mContext;
    private final String mUpdateUrl;
    private final boolean mIsGet;
    private final Map<String, Object> mParams;

    private UpdateManager(Builder builder) {
        mContext = builder.mContext;
        mUpdateUrl = builder.mUpdateUrl;
        mIsGet = builder.mIsGet;
        mParams = builder.mParams;
    }

    public static class Builder {
        private final Context mContext;
        private String mUpdateUrl;
        private boolean mIsGet;
        private final Map<String, Object> mParams = new TreeMap<>();

        Builder(Context context) {
            mContext = context;
            XUpdate xUpdate = XUpdate.get();
            mIsGet = xUpdate.mIsGet;
            mParams.putAll(xUpdate.mParams);
        }

        public Builder updateUrl(String updateUrl) {
            mUpdateUrl = updateUrl;
            return this;
        }

        public Builder isGet(boolean isGet) {
            mIsGet = isGet;
            return this;
        }

        public Builder param(String key, Object value) {
            mParams.put(key, value);
            return this;
        }

        public void update() {
            new UpdateManager(this).checkVersion();
        }
    }

    private void checkVersion() {
        final XUpdate xUpdate = XUpdate.get();
        IUpdateHttpService httpService = xUpdate.mUpdateHttpService;
        if (httpService == null || TextUtils.isEmpty(mUpdateUrl)) {
            xUpdate.onUpdateError(new UpdateError(UpdateError.CHECK_NET_REQUEST, "未设置检查更新的网络服务或地址"));
            return;
        }
        if (xUpdate.mIsWifiOnly && !isWifi()) {
            xUpdate.onUpdateError(new UpdateError(UpdateError.CHECK_NO_WIFI, "当前不是WiFi网络，不检查更新"));
            return;
        }
        if (xUpdate.mIsDebug) {
            Log.d(XUpdate.TAG, "检查更新 " + (mIsGet ? "GET " : "POST ") + mUpdateUrl + " " + mParams);
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                xUpdate.onUpdateError(readResult(result));
            }

            @Override
            public void onError(Throwable error) {
                xUpdate.onUpdateError(new UpdateError(UpdateError.CHECK_NET_REQUEST,
                        "检查更新请求失败：" + (error == null ? "" : error.getMessage())));
            }
        };
        if (mIsGet) {
            httpService.asyncGet(mUpdateUrl, mParams, callback);
        } else {
            httpService.asyncPost(mUpdateUrl, mParams, callback);
        }
    }

    private boolean isWifi() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 读版本信息：可以在最外层，也可以在 data 或 result 里；UpdateStatus 为 0 或版本号不大于本机时没有新版本
     */
    private UpdateError readResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return new UpdateError(UpdateError.CHECK_JSON_EMPTY, "检查更新返回为空");
        }
        try {
            JSONObject root = new JSONObject(result);
            JSONObject info = root.optJSONObject("data");
            if (info == null) {
                info = root.optJSONObject("result");
            }
            if (info == null) {
                info = root;
            }
            String status = first(info, "UpdateStatus", "updateStatus", "update_status");
            String versionCode = first(info, "VersionCode", "versionCode", "version_code");
            if ("0".equals(status) || TextUtils.isEmpty(versionCode)
                    || Long.parseLong(versionCode.trim()) <= UpdateUtils.getVersionCode(mContext)) {
                return new UpdateError(UpdateError.CHECK_NO_NEW_VERSION, "已是最新版本");
            }
            String versionName = first(info, "VersionName", "versionName", "version_name");
            return new UpdateError(UpdateError.PROMPT_UNKNOWN, "发现新版本 "
                    + (TextUtils.isEmpty(versionName) ? versionCode : versionName) + "，当前版本不支持应用内更新");
        } catch (JSONException | NumberFormatException e) {
            return new UpdateError(UpdateError.CHECK_PARSE, "检查更新返回无法解析：" + e.getMessage());
        }
    }

    private static String first(JSONObject object, String... keys) {
        for (String key : keys) {
            if (object.has(key) && !object.isNull(key)) {
                return object.optString(key);
            }
        }
        return null;
    }
}
