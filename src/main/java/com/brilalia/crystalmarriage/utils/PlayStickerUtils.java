package com.brilalia.crystalmarriage.utils;

import android.content.Context;

/**
 * Stand-in for the sticker effects plug-in (a renderer SDK that is not available here): create()
 * prepares no engine, so the rooms run without sticker effects.
 * <p>
 * 贴纸（道具）特效插件，主播开播时创建。
 */
public class PlayStickerUtils {

    private static final PlayStickerUtils INSTANCE = new PlayStickerUtils();

    private PlayStickerUtils() {
    }

    public static PlayStickerUtils getInstance() {
        return INSTANCE;
    }

    public void create(Context context) {
    }
}
