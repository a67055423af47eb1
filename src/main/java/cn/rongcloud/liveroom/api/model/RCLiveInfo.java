/*
 * Describes how a room goes live: MCU mixing, inner CDN or third-party CDN, plus the settings each
 * CDN mode reads. The settings are built through Builder, which fills one RCLiveInfo instance and
 * hands that same instance back from build.
 */
package cn.rongcloud.liveroom.api.model;

import cn.rongcloud.liveroom.weight.interfaces.ICDNPlayer;
import cn.rongcloud.rtc.base.RCRTCParamsType;

/**
 * 房间直播信息
 */
public class RCLiveInfo {
    /**
     * 直播方式
     * MCU 代表融云内部合流
     * INNER_CDN 代表融云内部CDN
     * THIRD_CDN 代表第三方外部CDN
     */
    public enum RCLiveType {
        MCU, INNER_CDN, THIRD_CDN
    }

    /**
     * The CDN resolution, frame rate and player stay null unless set through Builder. Nothing here
     * checks that they fit liveType.
     */
    private RCLiveType liveType;
    private RCRTCParamsType.RCRTCVideoResolution innerCDNResolution;
    private RCRTCParamsType.RCRTCVideoFps innerCDNFPS;
    private ICDNPlayer thirdCDNPlayer;

    /**
     * MCU is the default when no type is given, but the Builder constructor overwrites it right
     * away with its own argument.
     */
    public RCLiveInfo() {
        liveType = RCLiveType.MCU;
    }

    public RCLiveType getLiveType() {
        return liveType;
    }

    public RCRTCParamsType.RCRTCVideoResolution getInnerCDNResolution() {
        return innerCDNResolution;
    }

    public RCRTCParamsType.RCRTCVideoFps getInnerCDNFPS() {
        return innerCDNFPS;
    }

    public ICDNPlayer getThirdCDNPlayer() {
        return thirdCDNPlayer;
    }

    /**
     * RCLiveInfo使用Builder方式进行构造
     */
    public static class Builder {

        private final RCLiveInfo liveInfo;

        /**
         * The type is assigned as passed, so a null type leaves liveType null instead of MCU.
         */
        public Builder(RCLiveType liveType) {
            liveInfo = new RCLiveInfo();
            liveInfo.liveType = liveType;
        }

        /**
         * 构造入口
         *
         * @param type 直播方式
         * @return Builder
         */
        public static Builder create(RCLiveType type) {
            return new Builder(type);
        }

        public Builder setInnerCDNResolution(RCRTCParamsType.RCRTCVideoResolution videoResolution) {
            liveInfo.innerCDNResolution = videoResolution;
            return this;
        }

        public Builder setInnerCDNFPS(RCRTCParamsType.RCRTCVideoFps fps) {
            liveInfo.innerCDNFPS = fps;
            return this;
        }

        public Builder setThirdCDNPlayer(ICDNPlayer thirdCDNPlayer) {
            liveInfo.thirdCDNPlayer = thirdCDNPlayer;
            return this;
        }

        /**
         * No copy is made. Setter calls on the Builder after build still change the object that
         * build already returned.
         */
        public RCLiveInfo build() {
            return liveInfo;
        }

    }
}
