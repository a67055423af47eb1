// Stand-in for Umeng share's UMVideo (com.umeng.socialize.media), a share SDK no registry here serves:
// a video given by address.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {

    public UMVideo(String url) {
        super(url);
    }
}
