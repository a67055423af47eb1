/*
 * Plays SVGA animations one at a time in a single SVGAImageView from a queue, with the animation's
 * first audio file played alongside. initAnimator must run before startAnimator, because it
 * creates the queue and parser and installs the view callback that moves the queue on. The queue
 * head is the item being decoded or played. startAnimator starts decoding only when its item is
 * the sole entry, and onFinished polls the head and decodes the next item. Type 0 items are
 * decoded from their URL. Other types play a bundled asset with the item's avatars and nicknames
 * filled into named slots. A failed decode drops the head and tries the next.
 */
package com.brilalia.crystalmarriage.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextPaint;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGASoundManager;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;

import java.io.File;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

public class SvgaListUtils {
    private Context context;
    private SVGAImageView svgaImage;
    private SVGAParser parser;
    /**
     * Pending items. The head stays queued while it decodes and plays and is polled only when it
     * finishes or fails, so a size of 1 right after an offer means nothing was in progress.
     */
    private LinkedList<SvgaUrlDataBean> stringList;
    private String avatar = "";
    /**
     * Player for the current animation's audio, created per animation by startMusic and released
     * by stopMusic.
     */
    private MediaPlayer mMediaPlayer;
    private Handler handler = new Handler();
    private OnClickListener listener;

    public SvgaListUtils(Context context, SVGAImageView svgaImage) {
        this.context = context;
        this.svgaImage = svgaImage;
    }

    /**
     * Must be called before either startAnimator overload, since stringList is null until this
     * line runs and offer would then throw NullPointerException.
     */
    public void initAnimator() {
        SVGASoundManager.INSTANCE.init();
        parser = SVGAParser.Companion.shareParser();
        stringList = new LinkedList<>();
        svgaImage.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            // With loops set to 1, this runs after a single play-through. The listener is told
            // first, then the finished head is polled and the next item, if any, is decoded.
            @Override
            public void onFinished() {
                System.out.println("播放礼物---结束");
                stopMusic();
                if (listener != null) {
                    listener.onClickFinished();
                }
                // Example: queue [A, B] and A finishes, so poll leaves [B] and parseSVGA plays B.
                // When B finishes, poll leaves [] and the view is stopped.
                if (stringList != null && stringList.size() > 0) {
                    stringList.poll();
                    if (stringList != null && stringList.size() > 0) {
                        try {
                            parseSVGA();
                        } catch (Exception e) {
                            System.out.println("播放礼物---结束加载失败" + e.getMessage());
                        }
                    } else {
                        stopSVGA();
                        stopMusic();
                    }
                } else {
                    stopSVGA();
                    stopMusic();
                }
            }

            // A repeat is handled as an end, but stopSVGA only stops the view when the queue is
            // already empty.
            @Override
            public void onRepeat() {
                stopSVGA();
                stopMusic();
            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
    }

    /**
     * Registers the callback that runs on each onFinished, before the queue advances.
     */
    public void OnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Example: two quick calls. The first offer gives size 1 and starts decoding. The second gives
     * size 2 and waits until onFinished of the first item decodes it.
     */
    public void startAnimator(SvgaUrlDataBean svgaUrlDataBean) {
        stringList.offer(svgaUrlDataBean);
        if (stringList.size() == 1) {
            parseSVGA();
        }
    }

    /**
     * Queues the same way as the one-argument overload. The avatar argument is only kept in the
     * avatar field, and the decode paths read avatars from the queued item.
     */
    public void startAnimator(SvgaUrlDataBean svgaUrlDataBean, String svgaAvatar) {
        stringList.offer(svgaUrlDataBean);
        avatar = svgaAvatar;
        if (stringList.size() == 1) {
            parseSVGA();
        }
    }

    /**
     * Stops only while the view is animating and the queue is empty, so an item still queued is
     * not cut off.
     */
    public void stopSVGA() {
        if (svgaImage != null && svgaImage.isAnimating() && stringList.size() == 0) {
            svgaImage.stopAnimation();
        }
    }

    /**
     * Releases the sound manager that initAnimator initialised.
     */
    public void setRelease() {
        SVGASoundManager.INSTANCE.release();
    }

    /**
     * Peeks rather than polls, because the asynchronous callbacks read the head again and the
     * queue only advances in onFinished or on failure.
     */
    private void parseSVGA() {
        if (stringList.size() > 0) {
            try {
                if (stringList.peek().getType() == 0) {
                    // Asynchronous decode. onComplete plays one loop with FillMode.Clear so the
                    // view is emptied afterwards. PlayCallback receives the audio files taken from
                    // the animation.
                    parser.decodeFromURL(new URL(stringList.peek().getUrl()), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                            svgaImage.setImageDrawable(drawable);
                            svgaImage.setLoops(1);
                            svgaImage.setFillMode(SVGAImageView.FillMode.Clear);
                            svgaImage.startAnimation();
                        }
                        @Override
                        public void onError() {
                            // On decode failure the head is dropped and parseSVGA recurses, until
                            // one item decodes or the queue is empty.
                            if (stringList.size() > 0) {
                                stringList.poll();
                                parseSVGA();
                            } else {
                                stopSVGA();
                                stopMusic();
                            }
                        }
                    }, new SVGAParser.PlayCallback() {
                        @Override
                        public void onPlay(List<? extends File> list) {
                            // Only the first audio file is played, and an empty list means a
                            // silent animation.
                            if (list.size() != 0) {
                                startMusic(list.get(0).getPath());
                            }
                        }
                    });
                } else {
                    // Every non-zero type uses this one bundled asset, personalised from the queue
                    // head.
                    String svg = "svg/bixin.svga";
                    parser.decodeFromAssets(svg, new SVGAParser.ParseCompletion() {

                        @Override
                        public void onError() {
                            if (stringList.size() > 0) {
                                stringList.poll();
                                parseSVGA();
                            } else {
                                stopSVGA();
                                stopMusic();
                            }
                        }

                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            // Fills image slots face01 and face02 with the head's avatar and
                            // target avatar. Slot text gets targetNickname, then "&", then
                            // nickname, e.g. "x" and "y" give "x&y".
                            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                            dynamicEntity.setDynamicImage(stringList.peek().getAvatar(), "face01");
                            dynamicEntity.setDynamicImage(stringList.peek().getTargetAvatar(), "face02");
                            TextPaint textPaint = new TextPaint();
                            textPaint.setColor(Color.WHITE);
                            // TextPaint sizes are in pixels, so the text does not scale with
                            // screen density.
                            textPaint.setTextSize(18);
                            textPaint.setTextAlign(Paint.Align.CENTER);
                            dynamicEntity.setDynamicText(stringList.peek().getTargetNickname() + "&" + stringList.peek().getNickname(), textPaint, "text");
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                            svgaImage.setImageDrawable(drawable);
                            svgaImage.setLoops(1);
                            svgaImage.setClearsAfterStop(true);
                            svgaImage.startAnimation();
                        }
                    }, null);
                }
            } catch (Exception e) {
                System.out.println("播放礼物---加载失败" + e.getMessage());
                if (stringList.size() > 0) {
                    stringList.poll();
                    parseSVGA();
                } else {
                    stopSVGA();
                    stopMusic();
                }
            }
        } else {
            stopSVGA();
            stopMusic();
        }
    }

    /**
     * 播放音频
     */
    private void startMusic(String videoPath) {
        // A new player is built for each call and prepared synchronously, so prepare() blocks
        // until the file is ready. A missing file only logs.
        try {
            Timber.d("文件地址MP3：" + videoPath);
            File file = new File(videoPath);
            if (file.exists()) {
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.reset();//重置为初始状态
                mMediaPlayer.setDataSource(videoPath);//设置数据源
                mMediaPlayer.prepare();//准备播放
                mMediaPlayer.start();
            } else {
                Timber.i("没有音频子资源");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Releases a player that failed during setup, so stopMusic finds null afterwards.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }
    }

    /**
     * 停止播放音频
     */
    public void stopMusic() {
        try {
            // A playing player is stopped, and any player is released. Clearing the field keeps a second
            // call from touching the released instance.
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnClickListener {
        void onClickFinished();
    }
}
