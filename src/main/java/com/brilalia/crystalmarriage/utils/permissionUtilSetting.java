/*
 * Opens the system details screen for this app.
 */
package com.brilalia.crystalmarriage.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 权限被永久拒绝后，引导用户去系统设置里手动开启。
 */
public class permissionUtilSetting {

    private permissionUtilSetting() {
    }

    /**
     * 打开本应用的系统详情页（权限在此开启）。context 可以是 Application，因此以新任务启动。
     */
    public static void jumpPermissionPage(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: scheme URI selects this app's page.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // Needed when context is not an Activity; starting an Activity from another context
        // without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
