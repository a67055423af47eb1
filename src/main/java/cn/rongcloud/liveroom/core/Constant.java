/*
 * Public static constants shared across the live room code: string keys, key prefixes, command
 * names and integer sizes, grouped by the Chinese section comments into layout, request,
 * invitation, command, room info and PK groups. There is no behaviour here, so changing a value
 * changes it for every reader of that constant at once.
 */
package cn.rongcloud.liveroom.core;

public class Constant {
    public final static String SPLIT = "__RCLV__";

    /**
     * A single dash, not an empty string, so TextUtils.isEmpty treats this key as non-empty.
     */
    public final static String RCLVREmptyKey = "-";


    public static final String RCLVRRoomMixTypeKey = "LIVE_VIDEO_ROOM_MIX_TYPE";
    public static final String RCLVRRoomUserIdKey = "LIVE_VIDEO_ROOM_USER_ID";
    public static final String RCLVRRoomCDNThirdKey = "CDN_THIRD_STREAMS";
    public static final int RCLiveVideoMixLayerWidth = 720;
    public static final int RCLiveVideoMixLayerHeight = 1280;
    /**
     * Twenty less than the general mix layer height: 1280 - 20 = 1260.
     */
    public static final int RCLiveVideoOneToSixMixLayerHeight = 1260;
    public static final int RCLiveVideoMixFloatingSpaceRight = 12;
    public static final int RCLiveVideoMixFloatingSpaceBottom = 180;
    public static final int RCLiveVideoMixFloatingLength = 216;
    /**
     * Prefix values end in an underscore, so an identifier appended directly after them needs no
     * extra separator.
     */
    public static final String RCLVRSeatInfoPreKey = "LIVE_VIDEO_SEAT_INFO_PRE_";
    public static final String RCLVRUserIDPreKey = "LIVE_VIDEO_USER_ID_PRE_";

    //直播间布局信息
    public static final String RCLVRLiveVideoLayoutKey = "LIVE_VIDEO_LAYOUT";

    // 请求连麦相关
    public final static String RCLVRRequestRejectKey = "LIVE_VIDEO_REQUEST_REJECT";
    public final static String RCLVRRequestAcceptKey = "LIVE_VIDEO_REQUEST_ACCEPT";
    public final static String RCLVRRequestNormalKey = "LIVE_VIDEO_REQUEST_NORMAL";
    public final static String RCLVRRequestPreKey = "LIVE_VIDEO_REQUEST_PRE_";
    /**
     * Request and invitation share the same limit value of 10.
     */
    public final static int RCLVRRequestMaxCount = 10;

    // 邀请连麦相关
    public final static String RCLVRInvitationRejectKey = "LIVE_VIDEO_INVITATION_REJECT";
    public final static String RCLVRInvitationAcceptKey = "LIVE_VIDEO_INVITATION_ACCEPT";
    public final static String RCLVRInvitationNormalKey = "LIVE_VIDEO_INVITATION_NORMAL";
    public final static String RCLVRInvitationCancelKey = "LIVE_VIDEO_INVITATION_CANCEL";
    public final static int RCLVRInvitationMaxCount = 10;
    public final static String RCLVRInvitationPreKey = "LIVE_VIDEO_INVITATION_PRE_";

    // 信令
    public final static String RCLVRCommandRequest = "ROOM_COMMAND_REQUEST";
    public final static String RCLVRCommandInvitation = "ROOM_COMMAND_INVITATION";

    public final static String RCLVRCommandUserEnterKey = "ROOM_COMMAND_USER_ENTER";
    public final static String RCLVRCommandUserExitKey = "ROOM_COMMAND_USER_EXIT";
    public final static String RCLVRCommandUserKickOutRoomKey = "ROOM_COMMAND_USER_KICK_OUT_ROOM";

    //直播间信息
    public final static String RCLVRRoomInfoPreKey = "ROOM_INFO_PRE_";

    public static final String RCLVRRoomBroadcasEnter = "LIVE_VIDEO_ROOM_BROADCAST_ENTER";

    //跨房间pk
    public final static String RCLVPKInfoKey = "PK_INFO";
}
