// Stand-in for Alibaba Cloud push's Huawei channel (com.alibaba.sdk.android.push.huawei), a
// service SDK no registry here serves. Plain stand-in: no vendor channel exists here, so it
// registers nothing and says so.
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;
import android.util.Log;

public final class HuaWeiRegister {

    private HuaWeiRegister() {
    }

    public static boolean register(Application application) {
        Log.i("CloudPush", "华为通道不可用");
        return false;
    }
}
