/*
 * Creates one SoundPool on the first getInstance call, synchronized so that concurrent first calls
 * share it; the pool plays up to four sounds at once, marked as game audio.
 */
package com.brilalia.crystalmarriage.widget.giftrain;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * 礼物雨的音效池，全应用共用一个 SoundPool。
 */
public class SoundPoolUtil {

    private static SoundPoolUtil sInstance;
    private final SoundPool mSoundPool;

    private SoundPoolUtil() {
        mSoundPool = new SoundPool.Builder()
                .setMaxStreams(4)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .build())
                .build();
    }

    public static synchronized SoundPoolUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SoundPoolUtil();
        }
        return sInstance;
    }
}
