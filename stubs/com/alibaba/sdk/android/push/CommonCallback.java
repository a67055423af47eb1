// Stand-in for Alibaba Cloud push's CommonCallback (com.alibaba.sdk.android.push), a service
// SDK no registry here serves: the result of a push call.
package com.alibaba.sdk.android.push;

public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
