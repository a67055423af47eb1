// Stand-in for SVGAPlayer's SVGACallback (com.opensource.svgaplayer), a library no registry here
// serves: what SVGAImageView reports while it plays.
package com.opensource.svgaplayer;

public interface SVGACallback {

    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
