package cn.rongcloud.liveroom.api.model;

/**
 * 连麦结束的原因
 */
public enum RCLivevideoFinishReason {
    /** 自己下麦 */
    RCLivevideoFinishReasonLeave,
    /** 被踢下麦 */
    RCLivevideoFinishReasonKick,
    /** 合流布局变化，座位不再存在 */
    RCLivevideoFinishReasonMix
}
