/*
 * Maps an error code to a hint string in Chinese for the developer, choosing the hint by the
 * hundreds block the code falls in.
 */
package cn.rongcloud.liveroom.api.error;

/**
 * 按错误码给出处理建议，错误码按百位分组
 */
class SolutionHelper {

    static String getSolution(int code) {
        // Integer division drops the last two digits, so every code from 80100 to 80199 gives the
        // 801 hint; a negative code or an unlisted block, such as 808, falls to the default hint.
        switch (code / 100) {
            // The 800 block deliberately returns an empty hint rather than the default text.
            case 800:
                return "";
            case 801:
                return "请确认 IM 已连接、直播间存在，并已通过 begin 或 joinRoom 进入直播间";
            case 802:
                return "请确认已进入直播间、RCRTCEngine 已初始化，并参考 nativeError 的信息";
            case 803:
                return "直播间信息读写失败，请确认已进入直播间后重试，并参考 nativeError 的信息";
            case 804:
                return "请确认连麦状态正确，上麦申请不超过 10 个，并参考 nativeError 的信息";
            case 805:
                return "请确认麦位索引在当前布局的麦位数内，且目标麦位未锁定、无人";
            case 806:
                return "请确认合流类型有效，自定义布局需先调用 setCustomerLayout，且只有房主可以设置";
            case 807:
                return "请确认 PK 双方都在各自直播间内且为主播，PK 状态正确";
            case 810:
                return "消息发送失败，请确认已进入直播间，并参考 nativeError 的信息";
            case 820:
                return "当前用户没有此操作的权限";
            case 821:
                return "请检查传入的参数";
            default:
                return "未知错误，请参考 nativeError 的信息";
        }
    }
}
