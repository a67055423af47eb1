/*
 * Gives the player a texture render view that chooses its own scaling: portrait video is
 * center-cropped to fill it, other shapes use the default scale type, and scale types set from
 * outside are ignored.
 */
package com.brilalia.crystalmarriage.ui.dkplayer.util;

import android.content.Context;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * 短视频画面：竖屏视频裁剪铺满整页，横屏视频按原比例完整显示
 */
public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        return new TikTokRenderView(context);
    }

    private static class TikTokRenderView extends TextureRenderView {

        TikTokRenderView(Context context) {
            super(context);
        }

        @Override
        public void setVideoSize(int videoWidth, int videoHeight) {
            super.setVideoSize(videoWidth, videoHeight);
            // E.g. 720x1280 gets CENTER_CROP and 1920x1080 the default; a zero side keeps the
            // previous type, and super is called because this class's setScaleType does nothing.
            if (videoWidth > 0 && videoHeight > 0) {
                super.setScaleType(videoHeight > videoWidth
                        ? VideoView.SCREEN_SCALE_CENTER_CROP : VideoView.SCREEN_SCALE_DEFAULT);
            }
        }

        /**
         * 缩放方式只由视频宽高决定，忽略播放器传入的设置
         */
        @Override
        public void setScaleType(int scaleType) {
        }
    }
}
