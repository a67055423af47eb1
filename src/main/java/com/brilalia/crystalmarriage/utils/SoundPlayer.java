/*
 * Keeps at most one MediaPlayer. play releases the previous player before creating the next one.
 * stop releases the player when it is called, and one-shot sounds also release it when they
 * complete.
 */
package com.brilalia.crystalmarriage.utils;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * 播放 res/raw 下的提示音。同一时间只播放一个声音，新的播放会先停止上一个。
 */
public class SoundPlayer {

    private final Context context;
    private MediaPlayer player;

    public SoundPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * @param rawId 声音资源
     * @param loop  true 时循环播放，直到 stop
     */
    public void play(int rawId, boolean loop) {
        stop();
        // create returns a player that is already prepared, or null if the resource cannot be
        // played.
        player = MediaPlayer.create(context, rawId);
        if (player == null) {
            LogHelper.e("无法播放声音资源：" + rawId);
            return;
        }
        player.setLooping(loop);
        if (!loop) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Releases only if this player is still the current one.
                    if (mp == player) {
                        stop();
                    }
                }
            });
        }
        player.start();
    }

    public void stop() {
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
    }
}
