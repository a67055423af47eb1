// Stand-in for Umeng share's UMMin (com.umeng.socialize.media), a share SDK no registry here
// serves: a WeChat mini program card; its address is the web page used where mini programs are
// not available.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    public UMMin(String webpageUrl) {
        super(webpageUrl);
    }

    // 小程序卡片只能经微信 SDK 发出；替身按网页分享，路径和小程序 id 用不上

    public void setPath(String path) {
    }

    public void setUserName(String userName) {
    }
}
