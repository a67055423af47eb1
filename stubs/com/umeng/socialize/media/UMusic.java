// Stand-in for Umeng share's UMusic (com.umeng.socialize.media), a share SDK no registry here serves:
// a piece of music given by address.
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {

    public UMusic(String url) {
        super(url);
    }
}
