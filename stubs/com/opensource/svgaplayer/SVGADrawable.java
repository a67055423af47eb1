// Stand-in for SVGAPlayer's SVGADrawable (com.opensource.svgaplayer), a library no registry here
// serves: the drawable SVGAImageView steps through the frames of. The stand-in keeps the frame
// and the cleared state but renders no vector content.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    final SVGAVideoEntity mVideoItem;
    final SVGADynamicEntity mDynamicItem;
    int mCurrentFrame;
    boolean mCleared = true;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        mVideoItem = videoItem;
        mDynamicItem = dynamicItem;
    }

    void setCurrentFrame(int currentFrame) {
        if (mCurrentFrame != currentFrame || mCleared) {
            mCurrentFrame = currentFrame;
            mCleared = false;
            invalidateSelf();
        }
    }

    void setCleared(boolean cleared) {
        if (mCleared != cleared) {
            mCleared = cleared;
            invalidateSelf();
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) mVideoItem.videoWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) mVideoItem.videoHeight;
    }

    @Override
    public void draw(Canvas canvas) {
        // 替身不绘制动画内容
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
