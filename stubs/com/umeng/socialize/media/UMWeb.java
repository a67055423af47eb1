// Stand-in for Umeng share's UMWeb (com.umeng.socialize.media), a share SDK no registry here serves:
// a web page given by address.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
        super(url);
    }
}
