// Stand-in for XUpdate's IUpdateHttpService (com.xuexiang.xupdate.proxy), a library no registry
// here serves: the network the app hands XUpdate (the app's OKHttpUpdateHttpService), which XUpdate
// asks for the version check.
package com.xuexiang.xupdate.proxy;

import java.util.Map;

public interface IUpdateHttpService {

    void asyncGet(String url, Map<String, ?> params, Callback callBack);

    void asyncPost(String url, Map<String, ?> params, Callback callBack);

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable error);
    }
}
