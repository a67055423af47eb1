// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), a library no registry here serves:
// answers with the activity's real permission state, read through ContextCompat.checkSelfPermission.
// The stand-in shows no system request dialog: what is not granted is answered as denied, on the main thread's
// next turn, as the library answers after the system dialog closes.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxPermissions {
    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * 所有权限合并成一个结果：全部授予才算授予；有未授予且应说明理由的，才算应说明理由
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        Observable<Permission> answer = Observable.fromCallable(() -> {
            List<String> names = new ArrayList<>();
            boolean granted = true;
            boolean showRationale = false;
            for (String permission : permissions) {
                names.add(permission);
                if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission);
                }
            }
            return new Permission(TextUtils.join(", ", names), granted, showRationale);
        });
        // 已授予的当场答复；未授予的，真库等系统授权框关掉才答，这里在主线程的下一轮答复
        return answer.concatMap(p -> p.granted ? Observable.just(p)
                : Observable.just(p).observeOn(AndroidSchedulers.mainThread()));
    }
}
