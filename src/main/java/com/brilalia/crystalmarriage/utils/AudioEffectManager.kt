package com.brilalia.crystalmarriage.utils

const val MUSIC_ATMOSPHERE_APPROACH = "approach_effect.mp3"
const val MUSIC_ATMOSPHERE_CHEER = "cheer_effect.mp3"
const val MUSIC_ATMOSPHERE_CLAP = "clap_effect.mp3"
const val MUSIC_ATMOSPHERE_LAUGHTER = "laughter_effect.mp3"

/**
 * Mutable shared list holding the four effect file names in declaration order.
 */
val MUSIC_ATMOSPHERE_NAME_LIST = arrayListOf(MUSIC_ATMOSPHERE_APPROACH, MUSIC_ATMOSPHERE_CHEER, MUSIC_ATMOSPHERE_CLAP, MUSIC_ATMOSPHERE_LAUGHTER)

private const val TAG = "AudioEffectManager"
