/*
 * Layout modes for mixing streams, each with a fixed integer code. Lookups by code, as an int or
 * as a string, fall back to RCMixTypeDefault on any miss instead of throwing.
 */
package cn.rongcloud.liveroom.api;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public enum RCLiveMixType {
    RCMixTypeDefault(0),
    RCMixTypeOneToOne(1),
    RCMixTypeOneToSix(2),
    RCMixTypeGridTwo(3),
    RCMixTypeGridThree(4),
    RCMixTypeGridFour(5),
    RCMixTypeGridSeven(6),
    RCMixTypeGridNine(7);
    
    /**
     * Keyed by the decimal string of each code, so the int and String lookups share one table.
     */
    private static final Map<String, RCLiveMixType> _map = new HashMap();
    private final int value;

    static {
        for (RCLiveMixType rcMixType : values()) {
            _map.put(String.valueOf(rcMixType.value), rcMixType);
        }
    }

    RCLiveMixType(int v) {
        this.value = v;
    }

    public static RCLiveMixType valueOf(int i) {
        // For example 3 maps to RCMixTypeGridTwo, while 9 has no entry and gives RCMixTypeDefault.
        RCLiveMixType rcMixType = _map.get(String.valueOf(i));
        if (rcMixType == null) {
            return RCMixTypeDefault;
        }
        return rcMixType;
    }

    public static RCLiveMixType strValueOf(String value) {
        if (TextUtils.isEmpty(value)) {
            return RCMixTypeDefault;
        }
        // Only exact decimal text matches, so "4" gives RCMixTypeGridThree but " 4" or "04" gives
        // RCMixTypeDefault.
        RCLiveMixType rcMixType = _map.get(value);
        if (rcMixType == null) {
            return RCMixTypeDefault;
        }
        return rcMixType;
    }

    public int getValue() {
        return this.value;
    }
}
