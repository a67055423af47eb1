/*
 * Holds the live canvas settings, frame size in pixels, fps and bitrate in Kbps, with defaults of
 * 720x1280, 15 fps and 2200 Kbps. RCAudienceVideoView takes only frameWidth and frameHeight from
 * the canvas it is given.
 */
package cn.rongcloud.liveroom.weight;

import cn.rongcloud.rtc.base.RCRTCParamsType;

/**
 * 直播画布设置：视频分辨率、帧率和码率
 */
public class RCLiveCanvas implements Cloneable{

    /**
     * 视频帧宽，单位：px
     */
    public int frameWidth = 720;
    /**
     * 视频帧高，单位：px
     */
    public int frameHeight = 1280;
    /**
     * 视频帧率，单位：帧/秒
     * 默认值为 15 帧/秒
     */
    public int fps = RCRTCParamsType.RCRTCVideoFps.Fps_15.getFps();
    /**
     * 比特率（码率），单位：Kbps
     * 默认值为 2200 Kbps
     */
    public int bitRate = 2200;


    public RCLiveCanvas() {
    }

    public RCLiveCanvas(int frameWidth, int frameHeight) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    public RCLiveCanvas(int frameWidth, int frameHeight, int fps, int bitRate) {
        this.frameWidth = frameWidth;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.fps = fps;
        this.bitRate = bitRate;
    }

    @Override
    public RCLiveCanvas clone() {
        RCLiveCanvas o = null;
        try {
            o = (RCLiveCanvas) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    @Override
    public String toString() {
        return "RCLiveCanvas{" +
                "frameWidth=" + frameWidth +
                ", frameHeight=" + frameHeight +
                ", fps=" + fps +
                ", bitRate=" + bitRate +
                '}';
    }
}
