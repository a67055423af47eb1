/*
 * Lists the audio quality modes; MUSIC is the only constant defined.
 */
package cn.rongcloud.voiceroom.model;

/**
 * 音频质量
 */
public enum AudioQuality {
    MUSIC
}
