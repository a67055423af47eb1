// Stand-in for SVGAPlayer's SVGASoundManager (com.opensource.svgaplayer), a library no registry
// here serves: switches the player's sound on and off. The stand-in plays no sound itself; a
// caller that wants the sound gets the audio files through SVGAParser.PlayCallback.
package com.opensource.svgaplayer;

public final class SVGASoundManager {
    public static final SVGASoundManager INSTANCE = new SVGASoundManager();

    private boolean mInit;

    private SVGASoundManager() {
    }

    public void init() {
        mInit = true;
    }

    public void release() {
        mInit = false;
    }
}
