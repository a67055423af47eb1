// Stand-in for the IM kit's device helpers (io.rong.imkit.utils.RongUtils).
package io.rong.imkit.utils;

import android.content.Context;
import android.media.AudioManager;

public class RongUtils {

    /** 是否正在打电话（录音前检查） */
    public static boolean phoneIsInUse(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audio != null && audio.getMode() == AudioManager.MODE_IN_CALL;
    }
}
