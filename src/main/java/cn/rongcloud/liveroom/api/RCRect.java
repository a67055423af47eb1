/*
 * Holds one seat's rectangle on the mix canvas as four final floats fixed at construction, and
 * serializes itself to JSON through JsonUtils.
 */
package cn.rongcloud.liveroom.api;

import cn.rongcloud.liveroom.utils.JsonUtils;

/**
 * 座位在混流画布上的位置，x、y、宽、高均为画布宽高的比例（0~1）
 */
public class RCRect {
    private final float x;
    private final float y;
    private final float width;
    private final float height;

    /**
     * No range check is made here, so values outside 0 to 1 are stored as given.
     */
    public RCRect(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public String toJson() {
        return JsonUtils.toJson(this);
    }
}
