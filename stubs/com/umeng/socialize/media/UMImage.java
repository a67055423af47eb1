// Stand-in for Umeng share's UMImage (com.umeng.socialize.media), a share SDK no registry here
// serves: an image given by address or path.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage extends BaseMediaObject {

    public enum CompressStyle {
        SCALE,
        QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    public UMImage(Context context, String url) {
        super(url);
    }
}
