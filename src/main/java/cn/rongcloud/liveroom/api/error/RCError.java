package cn.rongcloud.liveroom.api.error;

import java.util.HashMap;
import java.util.Map;

/**
 * RongLiveVideo 错误码包含如下：
 *
 * <table>
 *     <tr><td> 错误码   </td> <td>   错误信息       </td></tr>
 *     <tr><td>80000  </td> <td>   LiveVideo Success     </td></tr>
 *     <tr><td>80101  </td> <td>   Join ChatRoom Failed </td></tr>
 *     <tr><td>80102  </td> <td>   Leave Room Error        </td></tr>
 *     <tr><td>80103  </td> <td>   Not Join Room           </td></tr>
 *     <tr><td>80104  </td> <td>   Room Not Exsit          </td></tr>
 *     <tr><td>80201  </td> <td>   Publish Stream Failed </td></tr>
 *     <tr><td>80202  </td> <td>   Subscribe Stream Failed </td></tr>
 *     <tr><td>80203  </td> <td>   Subscribe CDN Stream Failed </td></tr>
 *     <tr><td>80204  </td> <td>   CDN Stream Config Failed </td></tr>
 *     <tr><td>80301  </td> <td>   RoomInfo Get Failed </td></tr>
 *     <tr><td>80302  </td> <td>   RoomInfo Set Failed </td></tr>
 *     <tr><td>80303  </td> <td>   Room KV Update Failed </td></tr>
 *     <tr><td>80304  </td> <td>   Room KV Get Failed </td></tr>
 *     <tr><td>80401  </td> <td>   Join Link Mic Failed </td></tr>
 *     <tr><td>80402  </td> <td>   Leave Link Mic Failed </td></tr>
 *     <tr><td>80403  </td> <td>   Link Mic State Error </td></tr>
 *     <tr><td>80411  </td> <td>   Reqeust Link Mic Failed </td></tr>
 *     <tr><td>80412  </td> <td>   Link Mic Reqeust Is Full, The Max Is 10 </td></tr>
 *     <tr><td>80413  </td> <td>   Link Mic Is Connecting </td></tr>
 *     <tr><td>80414  </td> <td>   Accept Link Mic Reqeust Failed </td></tr>
 *     <tr><td>80415  </td> <td>   Reject Link Mic Reqeust Failed </td></tr>
 *     <tr><td>80501  </td> <td>   Seat Invalid </td></tr>
 *     <tr><td>80502  </td> <td>   Seat Is Full </td></tr>
 *     <tr><td>80503  </td> <td>   Seat Is Locked </td></tr>
 *     <tr><td>80504  </td> <td>   Seat User Exist </td></tr>
 *     <tr><td>80505  </td> <td>   Seat State Error </td></tr>
 *     <tr><td>80601  </td> <td>   Set MixType Fail </td></tr>
 *     <tr><td>80602  </td> <td>   MixType Invalid </td></tr>
 *     <tr><td>80603  </td> <td>   Set mixType Fail</td></tr>
 *     <tr><td>80700  </td> <td>   PK Going </td></tr>
 *     <tr><td>80701  </td> <td>   PK State Error </td></tr>
 *     <tr><td>80702  </td> <td>   Send PK Invitation Failed</td></tr>
 *     <tr><td>80703  </td> <td>   Cancel PK Invitation Failed</td></tr>
 *     <tr><td>80704  </td> <td>   Response PK Invitation Failed </td></tr>
 *     <tr><td>80705  </td> <td>   PK Begin Failed </td></tr>
 *     <tr><td>80706  </td> <td>   PK Quit Failed </td></tr>
 *     <tr><td>80707  </td> <td>   Mute PK User Failed </td></tr>
 *     <tr><td>81001  </td> <td>   Message Send Fail </td></tr>
 *     <tr><td>82001  </td> <td>   Permission Error </td></tr>
 *     <tr><td>82101  </td> <td>   Paramter Check Error </td></tr>
 *     <tr><td>-1  </td> <td>   Unknown error </td></tr>
 * </table>
 *
 */
public enum RCError {
    /**
     * Fallback returned by valueOf(int) for any code that has no constant below.
     */
    Unknown_Error(-1,"Unknown error"),
    /**
     * The success code sits in the same table as the errors. Errors are grouped by hundreds: 801xx
     * room, 802xx stream, 803xx room info, 804xx link mic, 805xx seat, 806xx mix type, 807xx PK.
     */
    RCLiveVideoSuccess(80000, "LiveVideo Success"),
    
    /*1.加入房间错误*/
    RCLiveVideoJoinRoomError(80101,"Join ChatRoom Failed"),
    /*1.离开房间错误*/
    RCLiveVideoLeaveRoomError(80102,"Leave Room Error"),
    /*1.未进入房间的错误*/
    RCLiveVideoNotJoinRoom(80103,"Not Join Room"),
    /*1.房间不存在*/
    RCLiveVideoRoomNotExsit(80104,"Room Not Exsit"),

    /*2.发布流错误*/
    RCLiveVideoPublishStreamError(80201, "Publish Stream Failed"),
    /*2.订阅流错误*/
    RCLiveVideoSubscribeStreamError(80202, "Subscribe Stream Failed"),
    /*2.订阅CDN流错误*/
    RCLiveVideoSubscribeCDNStreamError(80203, "Subscribe CDN Stream Failed"),
    /*2.CDN流配置错误*/
    RCLiveVideoCDNStreamConfigError(80204, "CDN Stream Config Failed"),


    /*3.获取RoomInfo错误*/
    RCLiveVideoRoomInfoGetError(80301,"RoomInfo Get Failed"),
    /*3.设置RoomInfo错误*/
    RCLiveVideoRoomInfoSetError(80302, "RoomInfo Set Failed"),
    /*3.更新RoomInfo错误*/
    RCLiveVideoKVUpdateError(80303, "Room KV Update Failed"),
    /*3.获取RoomInfoKV错误*/
    RCLiveVideoKVGetError(80304, "Room KV Get Failed"),


    /*4.加入连麦错误*/
    RCLiveVideoLinkMicJoinError(80401, "Join Link Mic Failed"),
    /*4.离开连麦错误*/
    RCLiveVideoLinkMicLeaveError(80402, "Leave Link Mic Failed"),
    /*4.连麦状态错误*/
    RCLiveVideoLinkMicStateError(80403, "Link Mic State Error"),
    /*4.连麦请求失败*/
    RCLiveVideoLinkMicReqeustFailed(80411, "Reqeust Link Mic Failed"),
    /*4.连麦请求满*/
    RCLiveVideoLinkMicReqeustFull(80412, "Link Mic Reqeust Is Full, The Max Is 10"),
    /*4.连麦请求正在连麦中*/
    RCLiveVideoLinkMicReqeustConnecting(80413, "Link Mic Is Connecting"),
    /*4.同意用户连麦请求失败*/
    RCLiveVideoLinkMicReqeustAcceptError(80414, "Accept Link Mic Reqeust Failed"),
    /*4.拒绝用户连麦请求失败*/
    RCLiveVideoLinkMicReqeustRejectError(80415, "Reject Link Mic Reqeust Failed"),


    /*5.座位信息无效*/
    RCLiveVideoSeatInvalid(80501, "Seat Invalid"),
    /*5.当前房间座位已满*/
    RCLiveVideoSeatIsFull(80502, "Seat Is Full"),
    /*5.座位信息已经被锁定*/
    RCLiveVideoSeatIsLocked(80503, "Seat Is Locked"),
    /*5.座位上已有用户*/
    RCLiveVideoSeatUserExist(80504, "Seat User Exist"),
    /*5.座位状态错误*/
    RCLiveVideoSeatStateError(80505, "Seat State Error"),

    /*6.本地设置合流类型错误*/
    RCLiveVideoMixTypeSetError(80601, "Set MixType Fail"),
    /*6.合流类型无效*/
    RCLiveVideoMixTypeInvalid(80602, "MixType Invalid"),
    /*6.设置房间合流类型失败*/
    RCLiveVideoMixTypeFail(80603, "Set mixType Fail"),

    /*7.PK正在进行中*/
    RCLiveVideoPKing(80700, "PK Going"),
    /*7.PK状态改变错误*/
    RCLiveVideoPKStateError(80701, "PK State Error"),
    /*7.PK邀请发送失败*/
    RCLiveVideoPKSendError(80702, "Send PK Invitation Failed"),
    /*7.PK邀请取消失败*/
    RCLiveVideoPKCancelError(80703, "Cancel PK Invitation Failed"),
    /*7.PK邀请响应失败*/
    RCLiveVideoPKResponseError(80704, "Response PK Invitation Failed"),
    /*7.PK开始失败*/
    RCLiveVideoPKBeginError(80705, "PK Begin Failed"),
    /*7.PK结束失败*/
    RCLiveVideoPKQuitError(80706, "PK Quit Failed"),
    /*7.设置静音PK对方失败*/
    RCLiveVideoPKMuteOtherRoomError(80707, "Mute PK User Failed"),

    /*8.消息发送失败*/
    RCLiveVideoMessageSendError(81001, "Message Send Fail"),

    /*9.权限错误*/
    RCLiveVideoPermissionError(82001,"Permission Error"),

    /*10.参数检测失败*/
    RCLiveVideoParamterCheckError(82101,"Paramter Check Error");

    /**
     * Code-to-constant index, filled once by the static block below. There are 41 constants;
     * capacity 64 at the default 0.75 load factor allows 48 entries, so filling it never triggers
     * a resize.
     */
    final static public Map<Integer, RCError> _valuses = new HashMap<>(64);

    static {
        // Enum constants are constructed before this static block runs, so values() is complete
        // here. Codes must stay unique. A repeated code would make put keep only the later
        // constant, and valueOf could never return the earlier one.
        for (RCError e : RCError.values()) {
            _valuses.put(e.code, e);
        }
    }

    /**
     * Set only by the constructor. getCode and getMessage return them unchanged.
     */
    final int code;
    final String message;

    RCError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Overloads the built-in valueOf(String) with a lookup by numeric code. It never returns null:
     * an unlisted code such as 12345 yields Unknown_Error.
     */
    static public RCError valueOf(int code) {
        RCError e = _valuses.get(code);
        return e == null ? Unknown_Error : e;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
