// Stand-in for XUpdate (com.xuexiang.xupdate.XUpdate), a library no registry here serves: keeps the
// global settings (network service, common parameters, failure listener) that each version check
// started with newBuild(...).update() uses.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.Map;
import java.util.TreeMap;

public class XUpdate {
    static final String TAG = "XUpdate";
    private static final XUpdate sInstance = new XUpdate();

    boolean mIsDebug;
    boolean mIsWifiOnly = true;
    boolean mIsGet;
    final Map<String, Object> mParams = new TreeMap<>();
    IUpdateHttpService mUpdateHttpService;
    OnUpdateFailureListener mOnUpdateFailureListener;

    private XUpdate() {
    }

    public static XUpdate get() {
        return sInstance;
    }

    /**
     * This stub ignores the Application argument, whereas the library's init keeps it as the
     * context that its later checks use.
     */
    public void init(Application application) {
        // 设置都已在链式调用中保存，这里无事可做
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    public XUpdate debug(boolean isDebug) {
        mIsDebug = isDebug;
        return this;
    }

    public XUpdate isWifiOnly(boolean isWifiOnly) {
        mIsWifiOnly = isWifiOnly;
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        mIsGet = isGet;
        return this;
    }

    /**
     * 替身不下载也不安装，自动模式与静默安装都用不上
     */
    public XUpdate isAutoMode(boolean isAutoMode) {
        return this;
    }

    public XUpdate supportSilentInstall(boolean supportSilentInstall) {
        return this;
    }

    public XUpdate param(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService updateHttpService) {
        mUpdateHttpService = updateHttpService;
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        mOnUpdateFailureListener = listener;
        return this;
    }

    void onUpdateError(final UpdateError error) {
        if (mIsDebug) {
            Log.d(TAG, "检查更新结束: " + error);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mOnUpdateFailureListener != null) {
                    mOnUpdateFailureListener.onFailure(error);
                } else {
                    Log.e(TAG, error.toString());
                }
            }
        });
    }
}
