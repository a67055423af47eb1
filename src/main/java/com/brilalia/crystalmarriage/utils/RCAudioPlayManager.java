/*
 * Singleton facade over the IM kit's AudioPlayManager. It keeps no state of its own, and every
 * method forwards to that shared player.
 */
package com.brilalia.crystalmarriage.utils;

import android.content.Context;
import android.net.Uri;

import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.manager.IAudioPlayListener;

/**
 * 公屏语音消息的播放：同一时间只播放一条，播放新的会先停掉正在播放的。
 * 和聊天页面共用 IM 组件的播放器，所以按住录音时停掉的也是这里的播放。
 */
public class RCAudioPlayManager {

    private static final RCAudioPlayManager INSTANCE = new RCAudioPlayManager();

    private RCAudioPlayManager() {
    }

    public static RCAudioPlayManager getInstance() {
        return INSTANCE;
    }

    public boolean isPlaying() {
        // Reports the shared player, so playback started elsewhere in the IM kit counts too.
        return AudioPlayManager.getInstance().isPlaying();
    }

    /**
     * 正在播放的地址，没有播放时为 null
     */
    public Uri getPlayingUri() {
        return AudioPlayManager.getInstance().getPlayingUri();
    }

    public void startPlay(Context context, Uri uri, IAudioPlayListener listener) {
        // Any playback already running is stopped by the shared player before this one starts.
        AudioPlayManager.getInstance().startPlay(context, uri, listener);
    }

    public void stopPlay() {
        AudioPlayManager.getInstance().stopPlay();
    }
}
