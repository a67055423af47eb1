// Stand-in for dkplayer's ExoMediaPlayer (player-exo), a video engine and renderer that can't be had
// here: a plain player that decodes and draws nothing. Given a source, prepareAsync reports prepared
// on the main thread, starts and reports the first frame rendered, as an engine does; start, pause,
// stop, reset and release move its playing state.
package xyz.doikki.videoplayer.exo;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

import xyz.doikki.videoplayer.player.AbstractPlayer;

/**
 * Keeps only source, playing and speed flags; surface, volume, looping and seek calls are ignored,
 * and position, duration, buffering and network speed stay 0, unlike the ExoPlayer-backed player.
 */
public class ExoMediaPlayer extends AbstractPlayer {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mHasSource;
    private boolean mIsPlaying;
    private float mSpeed = 1f;

    public ExoMediaPlayer(Context context) {
    }

    @Override
    public void initPlayer() {
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        mHasSource = !TextUtils.isEmpty(path);
    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {
        mHasSource = fd != null;
    }

    @Override
    public void prepareAsync() {
        mHandler.post(() -> {
            if (mPlayerEventListener == null) {
                return;
            }
            if (!mHasSource) {
                mPlayerEventListener.onError();
                return;
            }
            mPlayerEventListener.onPrepared();
            start();
            mPlayerEventListener.onInfo(MEDIA_INFO_RENDERING_START, 0);
        });
    }

    @Override
    public void start() {
        mIsPlaying = true;
    }

    @Override
    public void pause() {
        mIsPlaying = false;
    }

    @Override
    public void stop() {
        mIsPlaying = false;
    }

    @Override
    public void reset() {
        mHandler.removeCallbacksAndMessages(null);
        mIsPlaying = false;
        mHasSource = false;
    }

    @Override
    public void release() {
        reset();
        mPlayerEventListener = null;
    }

    @Override
    public boolean isPlaying() {
        return mIsPlaying;
    }

    /**
     * Ignored, so getCurrentPosition stays 0 after a seek, unlike the real player.
     */
    @Override
    public void seekTo(long time) {
    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public int getBufferedPercentage() {
        return 0;
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    @Override
    public void setVolume(float v1, float v2) {
    }

    @Override
    public void setLooping(boolean isLooping) {
    }

    @Override
    public void setOptions() {
    }

    @Override
    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    @Override
    public float getSpeed() {
        return mSpeed;
    }

    @Override
    public long getTcpSpeed() {
        return 0;
    }
}
