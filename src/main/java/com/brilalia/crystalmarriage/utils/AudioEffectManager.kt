/*
 * Preloads a fixed set of atmosphere sound effects from the app's assets into one shared SoundPool
 * and plays them by their position in the name list.
 */
package com.brilalia.crystalmarriage.utils

import android.media.SoundPool
import android.util.Log
import com.brilalia.crystalmarriage.app.MyApplication
import java.io.IOException

const val MUSIC_ATMOSPHERE_APPROACH = "approach_effect.mp3"
const val MUSIC_ATMOSPHERE_CHEER = "cheer_effect.mp3"
const val MUSIC_ATMOSPHERE_CLAP = "clap_effect.mp3"
const val MUSIC_ATMOSPHERE_LAUGHTER = "laughter_effect.mp3"

/**
 * The order here is the index playEffect expects; for example, index 2 plays the clap effect.
 */
val MUSIC_ATMOSPHERE_NAME_LIST = arrayListOf(MUSIC_ATMOSPHERE_APPROACH, MUSIC_ATMOSPHERE_CHEER, MUSIC_ATMOSPHERE_CLAP, MUSIC_ATMOSPHERE_LAUGHTER)

private const val TAG = "AudioEffectManager"

/**
 * 直播间的气氛音效（欢迎、欢呼、鼓掌、大笑）。init() 用 SoundPool 预加载 assets 下的四个音效文件，
 * playEffect(index) 按 MUSIC_ATMOSPHERE_NAME_LIST 的顺序播放其中一个；没加载到的序号不播放。
 */
object AudioEffectManager {
    private var soundPool: SoundPool? = null
    /**
     * Keys are list indexes and values are SoundPool sound IDs; a file that failed to open gets no
     * entry.
     */
    private val soundIds = HashMap<Int, Int>()

    fun init() {
        // Repeated calls return here, so each file is loaded only once.
        if (soundPool != null) return
        // One stream per effect lets all of them sound at the same time.
        val pool = SoundPool.Builder().setMaxStreams(MUSIC_ATMOSPHERE_NAME_LIST.size).build()
        val assets = MyApplication.getInstance().assets
        MUSIC_ATMOSPHERE_NAME_LIST.forEachIndexed { index, name ->
            try {
                assets.openFd(name).use { soundIds[index] = pool.load(it, 1) }
            } catch (e: IOException) {
                Log.e(TAG, "load $name failed", e)
            }
        }
        soundPool = pool
    }

    fun playEffect(index: Int) {
        // Indexes that were never loaded, or calls made before init, end here silently.
        val soundId = soundIds[index] ?: return
        // Full volume on both channels, no looping, normal playback rate.
        soundPool?.play(soundId, 1f, 1f, 1, 0, 1f)
    }
}
