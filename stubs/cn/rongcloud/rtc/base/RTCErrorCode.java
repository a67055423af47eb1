// Stand-in for the RTC SDK's error code enum (cn.rongcloud.rtc.base.RTCErrorCode); the codes are
// those of this in-process stand-in, not the cloud service's.
package cn.rongcloud.rtc.base;

public enum RTCErrorCode {
    RongRTCCodeOk(0, "success"),
    RongRTCCodeEngineNotInit(50001, "engine not initialized"),
    RongRTCCodeNotInRoom(50002, "not in room"),
    RongRTCCodeRoomNotExist(50003, "room does not exist"),
    RongRTCCodeUserNotInRoom(50004, "target user is not in the room"),
    RongRTCCodeParameterError(50005, "parameter error"),
    RongRTCCodeHttpTimeoutError(50006, "http timeout"),
    RongRTCCodeHttpError(50007, "http error"),
    RongRTCCodeResourceNotExist(50008, "stream is not published"),
    RongRTCCodeNotConnected(50009, "no user is connected"),
    RongRTCCodeRoleError(50010, "the user's role does not allow this");

    private final int value;
    private final String reason;

    RTCErrorCode(int value, String reason) {
        this.value = value;
        this.reason = reason;
    }

    public int getValue() {
        return value;
    }

    public String getReason() {
        return reason;
    }
}
