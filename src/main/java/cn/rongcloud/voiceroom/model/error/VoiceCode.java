/*
 * Defines the voice-room result codes as enum constants, each with a numeric code, a short English
 * message and Chinese troubleshooting text. At class initialization a static table is built from
 * values(), keyed by the int code. valueOf(int) then turns a raw code back into its constant, and
 * getCode() gives the int back. A code that no constant holds maps to Unknown_Error. Codes run
 * from 70000 for success up to 70044, plus -1 for unknown.
 */
package cn.rongcloud.voiceroom.model.error;

import java.util.HashMap;
import java.util.Map;

public enum VoiceCode {
    /**
     * 未知错误
     */
    Unknown_Error(-1, "Unknown error", "未知错误"),

    /** 成功 */
    RCVoiceRoomSuccess(70000, "Success", ""),


    /** 麦位索引不正确 */
    RCVoiceRoomSeatIndexOutOfRange(70002, "Seat index not correct", "目标麦位不存在，" +
            "1、确保麦位索引大于0，小于最大麦位数，" +
            "2、确保当前房间已通过createAndJoinRoom创建成功，" +
            "3、确检查麦位变更回调是否正常，如麦位集合为空，请联系我们。"),

    /** 当前用户已在麦位上 */
    RCVoiceRoomUserAlreadyOnSeat(70003, "Already on seat", "当前用户或所抱上麦的用户已在麦上，" +
            "1、如：enterSeat，请确保当前当前用户未上麦，如当前户已上麦，可以使用switchSeatTo实现跳麦，" +
            "2、如：pickUserToSeat，请确保所抱的用户未上麦，已上麦的用户不能被抱上麦。"),

    /** 当前用户未在麦位上 */
    RCVoiceRoomUserNotOnSeat(70004, "User not on seat", "当前用户或所踢下麦的用户并未在麦上，" +
            "1、如是switchSeatTo，请确保当前用户已上麦，如当前用户未上麦，可以使用enterSeat实现上麦，" +
            "2、如果kickUserFromSeat，请确保所踢的用户已上麦，未上麦的用户不能被踢。"),

    /** 跳麦时，当前麦位和目标麦位为同一麦位 */
    RCVoiceRoomJumpIndexEqual(70005, "Target seat index can't equal to current index", "跳麦的目标麦位和当前在的麦位是同一个麦位，" +
            "1、请确保跳麦的目标麦位和当前麦位不是同一个麦位。"),

    /** 目标麦位已锁定或已有人 */
    RCVoiceRoomSeatNotEmpty(70006, "Target Seat is locked or using", "当前操作的目标麦位不可用，" +
            "1、确保目标麦位为非锁定状态，" +
            "2、确保目标麦位为空闲状态。"),

    /** 抱自己上麦 */
    RCVoiceRoomPickSelfToSeat(70007, "Can't pick self on seat", "当前被抱上麦的用户是当前用户自己，" +
            "1、确保所抱上麦的用户非当前用户，自己不能抱自己上麦。"),

    /**
     * Codes rise by one per constant from 70002, and the lookup table is keyed on these ints. A
     * new constant therefore needs an unused code. If two constants shared a code, valueOf would
     * return only the one declared later, because its put overwrites the earlier entry.
     */
    RCVoiceRoomPickUserFailed(70008, "Pick user failed", "上麦邀请失败，" +
            "1、请确保当前已加入房间成功，" +
            "2、请参考IError.getNativeError()的信息解决。"),


    RCVoiceRoomUserKickSelfFromSeat(70009, "Can't kick self", "当前被踢下麦的用户是当前用户自己，" +
            "1、确保被踢下麦的用户不是当前用户，自己不能踢自己下麦。"),

    /**
     * Like many failure constants here, its solution text sends the caller to
     * IError.getNativeError() for the underlying cause. The enum itself holds only the three
     * values passed to its constructor.
     */
    RCVoiceRoomJoinRoomFailed(70010, "Join room failed", "加入房间失败，" +
            "1、请确保当前用户已通过createAndJoinRoom创建成功，" +
            "2、请参考IError.getNativeError()的信息解决。"),

    RCVoiceRoomLeaveRoomFailed(70011, "Leave room failed", "离开房间失败，" +
            "1、请确保当前已加入房间成功，" +
            "2、请参考IError.getNativeError()的信息解决。"),

    /** 获取房间信息失败 */
    @Deprecated
    RCVoiceRoomGetRoomInfoFailed(70012, "Get room info failed", ""),

    RCVoiceRoomAlreadyInRequestList(70013, "Already request seat", "当前用户已经申请上麦、" +
            "1、请确保当前用户未申请上麦，如已申请，可通过cancelRequestSeat()来取消申请，" +
            "2、请参考IError.getNativeError()的信息解决。"),

    /**
     * The limit of 20 pending seat requests is written only into the message and solution strings.
     * No field holds it, so changing the limit means editing both texts.
     */
    RCVoiceRoomRequestListFull(70014, "Request seat list is full, the max is 20", "当前未被处理的申请上麦请求，已达到最大限制20，" +
            "1、通过acceptRequestSeat()或rejectRequestSeat()去处理上麦请求，减少未处理的上麦请求。"),

    RCVoiceRoomSendRequestSeatFailed(70015, "Request seat failed", "申请上麦失败，" +
            "1、请参考IError.getNativeError()的信息解决。"),

    RCVoiceRoomCancelRequestSeatFailed(70016, "Cancel request seat failed", "上麦申请取消失败，" +
            "1、请参考IError.getNativeError()的信息解决。"),

    RCVoiceRoomAcceptRequestSeatFailed(70017, "Accept request seat failed", "接受上麦申请失败，" +
            "1、请参考IError.getNativeError()的信息解决。"),

    RCVoiceRoomRejectRequestSeatFailed(70018, "Reject request seat failed", "拒绝上麦申请失败，" +
            "1、请参考IError.getNativeError()的信息解决。"),

    RCVoiceRoomSyncSeatInfoFailed(70019, "Update seat info failed", "麦位信息更新失败，" +
            "1、请参考IError.getNativeError()的信息解决。"),
    RCVoiceRoomSyncRoomInfoFailed(70020, "Update room Info failed", "房间信息更新失败，" +
            "1、请参考IError.getNativeError()的信息解决。"),

    RCVoiceRoomGetSeatListFailed(70021, "Get seat list failed", "麦位信息列表获取失败，" +
            "1、请确保已在房间内，" +
            "2、请参考IError.getNativeError()的信息解决。"),
    RCVoiceRoomGetRequestListFailed(70022, "Get request seat list failed", "申请麦位列表集合获取失败，" +
            "1、请确保已在房间内，" +
            "2、请参考IError.getNativeError()的信息解决。"),
    RCVoiceRoomSendMessageFailed(70023, "Send message failed", "房间消息发送失败，" +
            "1、请确保已在房间内，" +
            "2、请参考IError.getNativeError()的信息解决。"),
    RCVoiceRoomSendInvitationSeatFailed(70024, "Invitation failed", "自定义邀请失败，" +
            "1、请确保已在房间内，" +
            "2、请参考IError.getNativeError()的信息解决。"),
    RCVoiceRoomCancelInvitationFailed(70025, "Cancel invitation failed", "取消自定义邀请失败，" +
            "1、请确保已在房间内，" +
            "2、请参考IError.getNativeError()的信息解决。"),
    RCVoiceRoomAcceptInvitationFailed(70026, "Accept invitation failed", "同意自定义邀请失败，" +
            "1、请确保已在房间内，" +
            "2、请参考IError.getNativeError()的信息解决。"),
    RCVoiceRoomRejectInvitationFailed(70027, "Reject invitation failed", "拒绝自定义邀请失败，" +
            "1、请确保已在房间内，" +
            "2、请参考IError.getNativeError()的信息解决。"),
    RCVoiceRoomCreateRoomFailed(70028, "Create room failed", "房间创建失败，" +
            "1、请参考IError.getNativeError()的信息解决。"),
    RCVoiceRoomUserIdIsEmpty(70029, "User id is empty", "当前用户登录或连接异常，" +
            "1、请检查IM是否初始化和连接融云服务成功;" +
            "2、检查joinRoom或createAndJoinroom是否因异步或其他原因导致在连接成功前触发。"),
    RCVoiceRoomGetLastestSeatInfoFailed(70030, "Get latest seat info failed", "获取最新麦位列表失败，" +
            "1、请确保已在房间内，" +
            "2、请参考IError.getNativeError()的信息解决。"),
    RCVoiceRoomBeginPKFailed(70031, "Pk begin failed", "开始Pk失败，" +
            "1、请确保pk双方是否都正在各自的房间内，且是主播角色，" +
            "2、请参考IError.getNativeError()的信息解决。"),
    /**
     * The solution text warns that calling quitPK() on both sides makes the later caller quit
     * twice and fail. Only one side should call it.
     */
    RCVoiceRoomQuitPKFailed(70032, "Pk quit failed", "结束PK失败," +
            "1、请确保当前已开始PK，" +
            "2、请确保当前是开始pk后首次quitPK()，重复退出pk会异常，" +
            "3、请确保因为PK双方只有一方执行了quitPK(),退出成功回触发PK的另一方执行quitPK,如双发都执行会导致后执行quitPK()的一方实际执行两次退出而报错，" +
            "4、请参考IError.getNativeError()的信息解决。"),
    RCVoiceRoomSendPKInviteFaild(70033, "Pk invitation failed", "发起PK失败，" +
            "1、请确保当前已加入房间，且是主播角色，" +
            "2、请参考IError.getNativeError()的信息解决。"),
    RCVoiceRoomCancelPKFailed(70034, "Cancel pk invitation failed", "取消PK邀请失败，" +
            "1、请确保当前已加入房间，且是主播角色，" +
            "2、请参考IError.getNativeError()的信息解决。"),
    RCVoiceRoomMutePKUserFailed(70035, "Mute pk user failed", "pk中关闭对方的音频失败，" +
            "1、请确保当前已开始PK，" +
            "2、请参考IError.getNativeError()的信息解决。"),
    RCVoiceRoomInfoNotCorrect(70036, "Room name or seat count not empty", "房间信息不完善，" +
            "1、请确保房间ID不为空，" +
            "2、请确保房间名称不为空，" +
            "3、请确保房间名称不为空，且麦位数seatCount大于0。"),
    /**
     * The solution string is empty here, as it is for RCVoiceRoomSuccess and the deprecated
     * RCVoiceRoomGetRoomInfoFailed. Code that shows the solution must allow for empty text.
     */
    RCVoiceRoomPKIsGoing(70037, "Already in pk", ""),
    RCVoiceRoomSwitchRoleFailed(70038, "Switch role failed", "切换角色错误，" +
            "1、当前用户的上麦、下麦都会触发用户角色变更，" +
            "2、请参考IError.getNativeError()的信息解决。"),
    RCVoiceRoomMuteOtherFailed(70039, "Mute others failed", "静音/取消静音 其他所有麦位失败，" +
            "1、麦位信息未全部跟新成功，稍后重试，" +
            "2、请参考IError.getNativeError()的信息解决。"),
    RCVoiceRoomLockOtherFailed(70040, "Lock others failed", "锁定/解锁 其他所有麦位失败，" +
            "1、麦位信息未全部跟新成功，稍后重试，" +
            "2、请参考IError.getNativeError()的信息解决。"),
    RCVoiceRoomPKInfoCheckFailed(70041, "Pk info check failed", "pk信息检查异常，" +
            "1、请确保pk中发起邀请用户userId和所在房间的roomId非空，" +
            "2、请确保pk中被邀请的用户的userId和所在房间的roomId非空。"),
    RCVoiceRoomGetRtcRoleFailed(70042, "Get role failed", "加入房间是获取当前角色失败，" +
            "1、确保当前房间的roomId非空，" +
            "2、确保当前房间已通过createAndJoinRoom创建成功，" +
            "3、请参考IError.getNativeError()的信息解决。"),
    RCVoiceRoomResponsePKInviteFaild(70043, "Pk invitation response failed", "响应PK邀请失败，" +
            "1、请确保当前已加入房间，且是主播角色，" +
            "2、请参考IError.getNativeError()的信息解决。"),
    RCVoiceRoomRepublishStream(70044, "Republish stream failed", "重新发布资源失败，" +
            "1、请确保当前已加入房间，且是主播角色，" +
            "2、请参考IError.getNativeError()的信息解决。");

    /**
     * Filled once by the static block below. After class initialization it is only read, by
     * valueOf.
     */
    private static final Map<Integer, VoiceCode>
            map = new HashMap<>();

    static {
        // Enum static initializers run after every constant has been constructed. So values() here
        // returns all constants in declaration order, including Unknown_Error, which puts -1 in
        // the table too. A constructor cannot fill this map, because Java forbids an enum
        // constructor from reading its non-constant static fields.
        VoiceCode[] values = VoiceCode.values();
        for (VoiceCode code : values) {
            map.put(code.code, code);
        }
    }

    /**
     * Set once by the constructor and never reassigned. The protected modifier gives access within
     * this package.
     */
    protected final int code;
    /**
     * Short English description, such as "Seat index not correct" for 70002. The solution field
     * holds the Chinese numbered steps.
     */
    protected final String message;
    protected final String solution;

    /**
     * Enum constructors are implicitly private, so these values come only from the constant list
     * above.
     */
    VoiceCode(int code, String message, String solution) {
        this.code = code;
        this.message = message;
        this.solution = solution;
    }

    /**
     * For example, valueOf(70006) returns RCVoiceRoomSeatNotEmpty. valueOf(70001) matches no
     * constant and returns Unknown_Error rather than null. valueOf(-1) also returns Unknown_Error,
     * since -1 is its own code, so callers cannot tell an unlisted code from -1. This overloads
     * the generated valueOf(String); it does not replace it.
     */
    public static VoiceCode valueOf(int value) {
        VoiceCode voiceCode = map.get(value);
        return voiceCode == null ? VoiceCode.Unknown_Error : voiceCode;
    }

    /**
     * Reverses valueOf for every listed code: RCVoiceRoomSuccess.getCode() is 70000, and
     * valueOf(70000) gives that constant back. Only the code has a getter here. message and
     * solution are reachable only through their protected fields.
     */
    public int getCode() {
        return code;
    }
}
