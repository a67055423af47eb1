// Stand-in for Umeng share's PlatformConfig (com.umeng.socialize), a share SDK no registry here
// serves: platform app keys. The stand-in hands shares to the installed app through the system, so
// it needs no key.
package com.umeng.socialize;

public final class PlatformConfig {

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
