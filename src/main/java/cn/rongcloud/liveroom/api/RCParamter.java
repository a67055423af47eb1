/*
 * Sizes and layout code handed to seat view providers. mixType is an RCLiveMixType code, and the
 * mix-type-only constructor sets width and height to 0.
 */
package cn.rongcloud.liveroom.api;

public class RCParamter {
    private int height;
    private int mixType;
    private int width;

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public RCParamter(int width, int height, int mixType) {
        this.width = width;
        this.height = height;
        this.mixType = mixType;
    }

    public RCParamter(int mixType) {
        this.mixType = mixType;
        this.width = 0;
        this.height = 0;
    }

    public int getMixType() {
        return this.mixType;
    }
}
