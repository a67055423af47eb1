/*
 * Lists the audio scenarios; MUSIC_CHATROOM is the only constant defined.
 */
package cn.rongcloud.voiceroom.model;

/**
 * 音频场景
 */
public enum AudioScenario {
    MUSIC_CHATROOM
}
