/*
 * Static helpers that decode an SVGA animation from bundled assets or a URL with the shared
 * parser, then set it on the given view and start it. Most of them also fill named slots in the
 * animation with images and text. Each call stands alone, and no state or queue is kept between
 * calls. Decode errors are ignored or only printed, so a failed call leaves the view as it was.
 */
package com.brilalia.crystalmarriage.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;

public class SvgaUtils {
    /**
     * Plays the bundled animation once. streamer_avatar goes in face01, user_avatar in face02, and
     * user_name followed by "&" and streamer_name in slot text. The view is cleared after
     * stopping.
     */
    public static void setSvga(SVGAImageView svgaImg, String streamer_avatar, String streamer_name, String user_avatar, String user_name) {
        // The try only catches exceptions thrown while starting the decode. Asynchronous failures
        // go to the empty onError.
        try {
            String svg = "svg/bixin.svga";
            SVGAParser.Companion.shareParser().decodeFromAssets(svg, new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {

                }

                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    dynamicEntity.setDynamicImage(streamer_avatar, "face01");
                    dynamicEntity.setDynamicImage(user_avatar, "face02");
                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(Color.WHITE);
                    textPaint.setTextSize(18);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    dynamicEntity.setDynamicText(user_name + "&" + streamer_name, textPaint, "text");
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                    svgaImg.setImageDrawable(drawable);
                    svgaImg.setLoops(1);
                    svgaImg.setClearsAfterStop(true);
                    svgaImg.startAnimation();
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the view only after decoding completes, so on failure it keeps its prior visibility.
     * setLoops is not called, so the view's current loop setting applies.
     */
    public static void setHeadPortrait(Context context, SVGAImageView svgaImg, String url) {
        try {
            // A malformed url throws MalformedURLException here, which the catch below prints.
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                    System.out.println("报错");
                }

                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaImg.setImageDrawable(drawable);
                    svgaImg.startAnimation();
                    svgaImg.setVisibility(View.VISIBLE);
                }
            }, null);
        } catch (Exception e) {
            System.out.println("报错");
            e.printStackTrace();
        }
    }

    /**
     * Plays the kingset asset with a fixed image in slot "99" and fixed text in slot "banner" at
     * 28 px. The loop count and fill mode are left as the view already has them.
     */
    public static void setnewSvga(Context context, SVGAImageView svgaImg) {
        try {
            SVGAParser.Companion.shareParser().decodeFromAssets("svg/kingset.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {

                }

                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(Color.WHITE);
                    textPaint.setTextSize(28);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    dynamicEntity.setDynamicImage("https://resources.example/svga_replace_avatar.png", "99");
                    dynamicEntity.setDynamicText("李明相亲记第二部", textPaint, "banner");
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                    svgaImg.setImageDrawable(drawable);
                    svgaImg.startAnimation();
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Plays the kuang asset once, with image in slot touxiang and text in slot zi at 20 px.
     */
    public static void setMobilizationSvga(Context context, SVGAImageView svgaImg, String text, String image) {
        try {
            String svg = "svg/kuang.svga";
            SVGAParser.Companion.shareParser().decodeFromAssets(svg, new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {

                }

                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(Color.WHITE);
                    textPaint.setTextSize(20);
                    textPaint.setTextAlign(Paint.Align.CENTER);

                    dynamicEntity.setDynamicImage(image, "touxiang");
                    dynamicEntity.setDynamicText(text, textPaint, "zi");
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                    svgaImg.setImageDrawable(drawable);
                    svgaImg.setLoops(1);
                    // FillMode.Clear empties the view after the single loop instead of holding the
                    // last frame.
                    svgaImg.setFillMode(SVGAImageView.FillMode.Clear);
                    svgaImg.startAnimation();
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
