package com.brilalia.crystalmarriage.app;

/**
 * Event的常量类，存放event的code，方便取值
 * 一个路由事件就是一个唯一一个常量
 */
public class EventCode {
    /**
     * Codes run one apart from 1000 with no gaps. An event is told apart by its code alone, so a
     * new constant needs a value no other constant uses. The next free value is 1043.
     */
    public static final int EVENT_A = 1000;
    public static final int EVENT_B = 1001;
    public static final int EVENT_C = 1002;
    public static final int EVENT_D = 1003;
    public static final int EVENT_E = 1004;
    public static final int EVENT_F = 1005;
    public static final int EVENT_G = 1006;
    public static final int EVENT_H= 1007;
    public static final int EVENT_I = 1008;
    public static final int EVENT_J = 1009;
    public static final int EVENT_K = 1010;
    public static final int EVENT_L = 1011;
    public static final int EVENT_M = 1012;
    public static final int EVENT_N = 1013;
    public static final int EVENT_O = 1014;
    public static final int EVENT_P = 1015;
    public static final int EVENT_Q = 1016;
    public static final int EVENT_R = 1017;
    public static final int EVENT_S = 1018;
    public static final int EVENT_T = 1019;
    public static final int EVENT_U = 1020;
    public static final int EVENT_V = 1021;
    public static final int EVENT_W = 1022;
    public static final int EVENT_X = 1023;
    public static final int EVENT_Y = 1024;
    public static final int EVENT_Z = 1025;
    public static final int EVENT_AA = 1026;
    public static final int EVENT_AB = 1027;
    public static final int EVENT_AC = 1028;
    public static final int EVENT_AD = 1029;
    public static final int EVENT_AE = 1030;
    public static final int EVENT_AF = 1031;
    public static final int EVENT_AG = 1032;
    public static final int EVENT_AH = 1033;
    public static final int EVENT_AI = 1034;
    public static final int EVENT_RABBIT = 1035;
    public static final int EVENT_RABBIT_FAIL = 1036;
    public static final int EVENT_RABBIT_SUCCESS = 1037;
    public static final int EVENT_REFRESH_DIAMOND = 1038;
    public static final int EVENT_ERROR_LOG = 1039;
    public static final int EVENT_DELETE_ALBUM = 1040;
    public static final int EVENT_AJ = 1041;

    /**
     * This continues straight on from EVENT_AJ at 1041. The blank line above does not start a new
     * range.
     */
    public static final int EVENT_USER_DATA=1042;
}
