// Stand-in for the RTC SDK's video frame (cn.rongcloud.rtc.base.RCRTCVideoFrame). The stand-in has
// no camera, so frames only exist where a caller builds one.
package cn.rongcloud.rtc.base;

public class RCRTCVideoFrame {
    private final byte[] data;
    private final int width;
    private final int height;
    private final int rotation;
    private int textureId;

    public RCRTCVideoFrame(byte[] data, int width, int height, int rotation, int textureId) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.textureId = textureId;
    }

    public byte[] getData() {
        return data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }

    public int getTextureId() {
        return textureId;
    }

    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }
}
