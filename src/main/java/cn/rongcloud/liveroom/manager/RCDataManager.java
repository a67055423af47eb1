/*
 * Defines the read-only view of live-room state that the managers query, such as the current mix
 * type, the room user id and the CDN stream settings. The static get() hands back the
 * RCDataManagerImpl singleton, so callers can use this abstract type. The int mix type returned
 * here is the key that LayoutManager and SeatManager use to pick a layout.
 */
package cn.rongcloud.liveroom.manager;

import cn.rongcloud.liveroom.api.model.RCLiveInfo;
import cn.rongcloud.liveroom.api.model.RCLiveVideoPK;
import cn.rongcloud.liveroom.core.RCDataManagerImpl;
import cn.rongcloud.rtc.api.RCRTCOtherRoom;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.base.RCRTCParamsType;

import java.util.List;

public abstract class RCDataManager {

    public static RCDataManager get() {
        // Every access through this accessor reaches the same RCDataManagerImpl.get() instance.
        return RCDataManagerImpl.get();
    }

    public abstract boolean isRoomOwner();

    /** 获取当前房间类型 */
    public abstract int getMixType();

    public abstract int getLastMixType();

    /** 获取直播信息 */
    public abstract RCLiveInfo getLiveInfo();

    /** 获取当前登录用户的 id */
    public abstract String getRoomUserId();

    /** 获取房间对象 */
    public abstract RCRTCOtherRoom getRcrtcOtherRoom();

    /** 获取混流转推的 cdn 地址 */
    public abstract String getThirdCDNPublishPath();

    public abstract RCLiveVideoPK getRcLiveVideoPK();

    /** 获取视频流配置 */
    public abstract RCRTCVideoStreamConfig getVideoStreamConfig();

    public abstract RCRTCParamsType.RCRTCVideoFps getCDNFps();

    public abstract RCRTCParamsType.RCRTCVideoResolution getCDNResolution();

    /**
     * 获取内置 cdn 是否打开
     *
     * @return true/false
     */
    public abstract boolean isInnerCdnEnable();

    public abstract int getDevX();

    public abstract int getDevY();

    /** 获取需要发起邀请id列表 */
    public abstract List<String> getInvitateIds();

    /** 获取邀请id列表 */
    public abstract List<String> getRequestIds();
}
