// Stand-in for Umeng share's UMShareConfig (com.umeng.socialize), a share SDK no registry here
// serves: global share settings (edit page, Sina sign-in, user info). The stand-in has no edit page
// and no sign-in, so it keeps none of them.
package com.umeng.socialize;

public class UMShareConfig {

    public UMShareConfig isOpenShareEditActivity(boolean open) {
        return this;
    }

    public UMShareConfig setSinaAuthType(int authType) {
        return this;
    }

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
