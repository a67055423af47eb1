/*
 * Holds the integer codes that identify routed events, one constant per event, with values running
 * consecutively and without gaps or repeats from 1000 to 1042.
 */
package com.brilalia.crystalmarriage.app;

/**
 * Event的常量类，存放event的code，方便取值
 * 一个路由事件就是一个唯一一个常量
 */
public class EventCode {
    /**
     * The range starts at 1000 and each following constant is one higher than the one before it; a
     * new event should take the next unused value after 1042 so that no two events share a code
     * and none is read as another.
     */
    public static final int EVENT_PRIVATE_MESSAGE_RECEIVED = 1000;
    public static final int EVENT_CHAT_MESSAGE = 1001;
    public static final int EVENT_CHAT_NOTICE = 1002;
    public static final int EVENT_CHAT_DATA_SYNC = 1003;
    public static final int EVENT_CHAT_LIKE = 1004;
    public static final int EVENT_GIVE_GIFT = 1005;
    public static final int EVENT_POPUP_DISMISSED = 1006;
    public static final int EVENT_REMOVE_ROOM_FROM_LIST= 1007;
    public static final int EVENT_START_VIDEO_CALL = 1008;
    public static final int EVENT_VIDEO_CALL_ENDED = 1009;
    public static final int EVENT_VIDEO_CALL_CONNECTED = 1010;
    /**
     * The value 1011 sits in sequence between its neighbours like every other constant here; only
     * the number, never the name, is what a receiver matches on.
     */
    public static final int EVENT_L = 1011;
    public static final int EVENT_DYNAMIC_RELEASED = 1012;
    public static final int EVENT_DYNAMIC_LIKED = 1013;
    public static final int EVENT_DYNAMIC_UNLIKED = 1014;
    public static final int EVENT_REFRESH_USER_INFO = 1015;
    public static final int EVENT_COMMENT_ADDED = 1016;
    public static final int EVENT_VIP_PACKAGE_SELECTED = 1017;
    public static final int EVENT_DYNAMIC_DELETED = 1018;
    public static final int EVENT_T = 1019;
    public static final int EVENT_U = 1020;
    public static final int EVENT_GUARD_OPENED = 1021;
    public static final int EVENT_GIVE_STICKER_GIFT = 1022;
    public static final int EVENT_IM_CONNECT_TIMEOUT = 1023;
    public static final int EVENT_FAN_GROUP_CREATED = 1024;
    public static final int EVENT_GROUP_MESSAGE_RECEIVED = 1025;
    public static final int EVENT_FAN_GROUP_EXITED = 1026;
    public static final int EVENT_CITY_LOCATED = 1027;
    public static final int EVENT_SHOW_FLOAT_WINDOW = 1028;
    public static final int EVENT_DICE_ANIMATION = 1029;
    public static final int EVENT_COIN_BALANCE_CHANGED = 1030;
    public static final int EVENT_ADDRESS_SELECTED = 1031;
    public static final int EVENT_GIFT_RAIN_FINISHED = 1032;
    public static final int EVENT_COMMENT_DELETED = 1033;
    public static final int EVENT_MAIN_TAB_CHANGED = 1034;
    public static final int EVENT_RABBIT = 1035;
    public static final int EVENT_RABBIT_FAIL = 1036;
    public static final int EVENT_RABBIT_SUCCESS = 1037;
    public static final int EVENT_REFRESH_DIAMOND = 1038;
    public static final int EVENT_ERROR_LOG = 1039;
    public static final int EVENT_DELETE_ALBUM = 1040;
    public static final int EVENT_IM_RECONNECTED = 1041;

    /**
     * This continues straight on from EVENT_IM_RECONNECTED at 1041. The blank line above does not
     * start a new range.
     */
    public static final int EVENT_USER_DATA=1042;
}
