// Part of the stand-in for the app's own backend server (see BackendServer): the voice chat room, floating-window rooms and video calls.
//
// A voice room is one of RoomHandler's rooms (created by app/ChatRoom/create with type 3): its begin, query
// and dataSync are the room's own; guests who take a seat are the room's `members` (guestJoin / guestLeave,
// the host's removeMember); a voice message on the public screen costs the sender 10 diamonds. The
// floating-window rooms (MultiChatRoom) are rooms the same way.
// One-to-one video calls (PrivateChatRoom): the invited user who answers creates the call's room, the caller
// joins it as guest and pays fee_chat_video diamonds a minute (charging); either side closes it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import backend.BackendServer.Call;
import backend.BackendServer.Refusal;
import backend.BackendState.User;

class VoiceHandler implements BackendServer.Area {

    /** 公屏语音消息的价格（钻），与语聊房观众端的余额检查一致 */
    static final int VOICE_MESSAGE_FEE = 10;

    /** 余额不足时计费失败的码（App 见到它就挂断） */
    static final int CODE_CALL_UNPAID = 10000;

    /** 一对一视频通话的房间 */
    static final class CallRoom {
        final String id;
        final User owner;
        User guest;
        boolean open = true;
        int minutes;

        CallRoom(String id, User owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    private Map<Integer, RoomHandler.Room> rooms;
    private final Map<String, CallRoom> calls = new java.util.HashMap<>();
    private int nextCallId;

    @Override
    public void register(BackendServer server) {
        rooms = BackendServer.area(RoomHandler.class).rooms;
        // 语聊房就是直播间的一种：开播、房间信息、数据同步与别的房间相同
        server.route("app/VoiceChatRoom/begin", server.endpoint("app/ChatRoom/begin"));
        BackendServer.Endpoint query = server.endpoint("app/ChatRoom/query");
        server.route("app/VoiceChatRoom/query", call -> voiceQuery(call, query));
        server.route("app/VoiceChatRoom/dataSync", server.endpoint("app/ChatRoom/dataSync"));
        server.route("app/VoiceChatRoom/guestJoin", this::guestJoin);
        server.route("app/VoiceChatRoom/guestLeave", this::guestLeave);
        server.route("app/VoiceChatRoom/removeMember", this::removeMember);
        server.route("app/ChatRoom/voiceMessage", this::voiceMessage);
        // 多人浮窗房（七宫格、七人浮窗、九宫格）也是直播间的一种；嘉宾上麦同语聊房（下麦由 PlayPkHandler 答）
        for (String path : new String[]{"begin", "query", "dataSync", "close"}) {
            server.route("app/MultiChatRoom/" + path, server.endpoint("app/ChatRoom/" + path));
        }
        server.route("app/MultiChatRoom/guestJoin", this::guestJoin);

        calls.clear();
        nextCallId = 90001;
        server.route("app/PrivateChatRoom/create", this::callCreate);
        server.route("app/PrivateChatRoom/guestJoin", this::callGuestJoin);
        server.route("app/PrivateChatRoom/charging", this::callCharging);
        server.route("app/PrivateChatRoom/close", this::callClose);
    }

    /** 接听方建通话房间（MsgChatRoomCreate） */
    private JsonElement callCreate(Call call) {
        CallRoom room = new CallRoom(String.valueOf(nextCallId++), call.user());
        calls.put(room.id, room);
        JsonObject result = new JsonObject();
        result.addProperty("room_id", room.id);
        return result;
    }

    private JsonElement callGuestJoin(Call call) {
        User me = call.user();
        CallRoom room = callRoom(call);
        if (!room.open) {
            throw new Refusal(BackendServer.CODE_FAILED, "通话已结束");
        }
        if (me != room.owner) {
            room.guest = me;
        }
        return null;
    }

    /** 每分钟计费：主叫扣 fee_chat_video 钻；不够一分钟的钱时挂断，剩下不够下一分钟时提醒（RoomChargingBean） */
    private JsonElement callCharging(Call call) {
        User me = call.user();
        CallRoom room = callRoom(call);
        int fee = call.state.entranceConfig().get("fee_chat_video").getAsInt();
        int diamonds = me.getInt("bal_diamond");
        if (!room.open || diamonds < fee) {
            room.open = false;
            throw new Refusal(CODE_CALL_UNPAID, "余额不足，通话已结束");
        }
        me.set("bal_diamond", diamonds - fee);
        room.minutes++;
        boolean rich = diamonds - fee >= fee;
        if (!rich) {
            call.message("余额不足一分钟，请及时充值");
        }
        JsonObject result = new JsonObject();
        result.addProperty("is_rich", rich);
        return result;
    }

    private JsonElement callClose(Call call) {
        User me = call.user();
        CallRoom room = callRoom(call);
        if (me != room.owner && me != room.guest) {
            throw new Refusal(BackendServer.CODE_FAILED, "不是你的通话");
        }
        room.open = false;
        return null;
    }

    private CallRoom callRoom(Call call) {
        call.user();
        CallRoom room = calls.get(call.param("room_id", ""));
        if (room == null) {
            throw new Refusal(BackendServer.CODE_FAILED, "通话不存在");
        }
        return room;
    }

    /** 语聊房信息（VoiceBeginBean）：直播间信息加上收费方式 */
    private JsonElement voiceQuery(Call call, BackendServer.Endpoint query) {
        JsonObject info = query.handle(call).getAsJsonObject();
        info.addProperty("charge_mode", room(call).chargeMode);
        return info;
    }

    /** 观众上麦：记为房间的麦上嘉宾，不再是申请上麦的观众 */
    private JsonElement guestJoin(Call call) {
        User me = call.user();
        RoomHandler.Room room = room(call);
        if (!room.open()) {
            throw new Refusal(BackendServer.CODE_FAILED, "直播已结束");
        }
        if (me != room.owner) {
            room.members.add(me.id);
            BackendServer.area(BlindDateHandler.class).withdraw(room, me);
        }
        return null;
    }

    private JsonElement guestLeave(Call call) {
        room(call).members.remove(call.user().id);
        return null;
    }

    /** 主播把嘉宾抱下麦或请出房间 */
    private JsonElement removeMember(Call call) {
        RoomHandler.Room room = room(call);
        if (room.owner != call.user()) {
            throw new Refusal(BackendServer.CODE_FAILED, "不是你的直播间");
        }
        room.members.remove(call.intParam("member_id", 0));
        return null;
    }

    /** 公屏语音消息：扣钱后答余额（BrowseDeductionBean） */
    private JsonElement voiceMessage(Call call) {
        User me = call.user();
        int diamonds = me.getInt("bal_diamond");
        if (diamonds < VOICE_MESSAGE_FEE) {
            throw new Refusal(RoomHandler.CODE_NO_BALANCE, "余额不足,请充值后再试");
        }
        me.set("bal_diamond", diamonds - VOICE_MESSAGE_FEE);
        JsonObject result = new JsonObject();
        result.addProperty("user_diamonds", me.getInt("bal_diamond"));
        result.addProperty("user_coins", me.getInt("bal_coin"));
        return result;
    }

    private RoomHandler.Room room(Call call) {
        call.user();
        RoomHandler.Room room = rooms.get(call.intParam("room_id", 0));
        if (room == null) {
            throw new Refusal(BackendServer.CODE_FAILED, "直播间不存在");
        }
        return room;
    }
}
