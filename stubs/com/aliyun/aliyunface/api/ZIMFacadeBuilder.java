// Stand-in for Aliyun face verification's ZIMFacadeBuilder (com.aliyun.aliyunface.api), a sign-in
// service no registry here serves: makes the facade for one face check.
package com.aliyun.aliyunface.api;

import android.content.Context;

public final class ZIMFacadeBuilder {

    private ZIMFacadeBuilder() {
    }

    public static ZIMFacade create(Context context) {
        return new ZIMFacade(context);
    }
}
