// Stand-in for the IM kit's permission helper (io.rong.imkit.utils.PermissionCheckUtil): checks
// runtime permissions and asks for the missing ones, through the app's listener when one is set.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class PermissionCheckUtil {
    private static IRequestPermissionListListener listener;

    public interface IPermissionEventCallback {
        void confirmed();

        void cancelled();
    }

    public interface IRequestPermissionListListener {
        /** 代替系统对话框：app 自己去申请 permissionList，可用 callback 交回 kit 申请 */
        void onRequestPermissionList(Context context, List<String> permissionList, IPermissionEventCallback callback);
    }

    public static void setRequestPermissionListListener(IRequestPermissionListListener l) {
        listener = l;
    }

    public static boolean checkPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** @return true 表示都已授予，无须申请 */
    public static boolean requestPermissions(final Activity activity, String[] permissions, final int requestCode) {
        final List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        if (listener != null) {
            listener.onRequestPermissionList(activity, missing, new IPermissionEventCallback() {
                @Override
                public void confirmed() {
                    activity.requestPermissions(missing.toArray(new String[0]), requestCode);
                }

                @Override
                public void cancelled() {
                }
            });
        } else {
            activity.requestPermissions(missing.toArray(new String[0]), requestCode);
        }
        return false;
    }
}
