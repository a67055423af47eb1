// Stand-in for Alibaba Cloud push's CloudPushService (com.alibaba.sdk.android.push), a service SDK
// no registry here serves: registers this device for push and binds an account to it.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {

    void setLogLevel(int logLevel);

    void register(Context context, CommonCallback callback);

    void bindAccount(String account, CommonCallback callback);
}
