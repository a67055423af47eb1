// Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer), a library no registry
// here serves: what SVGAParser read from an SVGA file: its size, frame rate, frame count and the
// audio files it carries.
package com.opensource.svgaplayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SVGAVideoEntity {
    final float videoWidth;
    final float videoHeight;
    final int fps;
    final int frames;
    final List<File> audioFiles = new ArrayList<>();

    SVGAVideoEntity(float videoWidth, float videoHeight, int fps, int frames) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.fps = fps;
        this.frames = frames;
    }
}
