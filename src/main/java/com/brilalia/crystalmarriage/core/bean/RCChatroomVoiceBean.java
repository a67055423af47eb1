/*
 * Local holder whose duration is a string, not a number.
 */
package com.brilalia.crystalmarriage.core.bean;

import lombok.Data;

/**
 * 直播间语音消息：播放地址与时长（秒）
 */
@Data
public class RCChatroomVoiceBean {
    private String path;
    private String duration;
}
