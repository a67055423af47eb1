package cn.rongcloud.voiceroom.model;

/**
 * PK 信息，随 onPKGoing 回调
 */
public class RCPKInfo {
}
