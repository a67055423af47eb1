// Part of the stand-in for the app's own backend server (see BackendServer): the dear room.
// The room itself is RoomHandler's (app/ChatRoom/create type 1, begin, close); this area keeps what the
// dear room's host and viewers read beside it: the balances the room shows (app/User/accountInfo) and
// who is muted in a room (beQuiet sets it for some seconds, listDumbs lists it).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import backend.BackendServer.Call;
import backend.BackendState.User;

class DearHandler implements BackendServer.Area {

    /** room id -> (user id -> muted until, epoch seconds) */
    private Map<Integer, Map<Integer, Long>> muted;
    /** 交友房主播之间的连线：房间 -> 连着的对方房间（两边各记一条） */
    private static Map<Integer, RoomHandler.Room> joined = new ConcurrentHashMap<>();

    @Override
    public void register(BackendServer server) {
        muted = new ConcurrentHashMap<>();
        server.route("app/User/accountInfo", this::accountInfo);
        server.route("app/ChatRoom/beQuiet", this::beQuiet);
        server.route("app/ChatRoom/listDumbs", this::listDumbs);
        // 语音席位与专属模式：房间是 RoomHandler 的
        server.route("app/ChatRoom/talkerJoin", call -> RoomHandler.talkerJoin(call, room(call)));
        server.route("app/ChatRoom/talkerQuit", call -> RoomHandler.talkerQuit(call, room(call)));
        server.route("app/ChatRoom/specialTypeConverting", call -> RoomHandler.specialTypeConverting(call, room(call)));
        server.route("app/ChatRoom/specialGuestPaying", call -> RoomHandler.specialPaying(call, room(call)));
        joined.clear();
        server.route("app/ChatRoom/startJoinByRoom", this::startJoinByRoom);
        server.route("app/ChatRoom/stopJoinByRoom", this::stopJoinByRoom);
    }

    /** AccountInfoBean: the current balances */
    private JsonElement accountInfo(Call call) {
        User me = call.user();
        JsonObject r = new JsonObject();
        r.addProperty("bal_coin", me.getInt("bal_coin"));
        r.addProperty("bal_diamond", me.getInt("bal_diamond"));
        return r;
    }

    /** 禁言（type 1，seconds 秒，缺省一天）或解除（type 0）；BeQuietBean：到期时间 */
    private JsonElement beQuiet(Call call) {
        call.user();
        int roomId = call.intParam("room_id", 0);
        int target = call.intParam("target_id", 0);
        if (call.state.user(target) == null) {
            throw new BackendServer.Refusal(BackendServer.CODE_FAILED, "用户不存在");
        }
        Map<Integer, Long> room = muted.computeIfAbsent(roomId, k -> new ConcurrentHashMap<>());
        long until = 0;
        if (call.intParam("type", 1) == 1) {
            until = System.currentTimeMillis() / 1000 + call.intParam("seconds", 24 * 3600);
            room.put(target, until);
        } else {
            room.remove(target);
        }
        JsonObject r = new JsonObject();
        r.addProperty("dumb_expire_time", until);
        return r;
    }

    /** ListBean<Integer>: the users muted in the room now */
    private JsonElement listDumbs(Call call) {
        call.user();
        long now = System.currentTimeMillis() / 1000;
        JsonArray list = new JsonArray();
        muted.getOrDefault(call.intParam("room_id", 0), Map.of()).forEach((id, until) -> {
            if (until > now) {
                list.add(id);
            }
        });
        return UsersHandler.listBean(list);
    }

    /** 邀请方主播在对方同意后开始连线：两个开播中的交友房连在一起 */
    private JsonElement startJoinByRoom(Call call) {
        RoomHandler.Room mine = room(call);
        RoomHandler.Room other = BackendServer.area(RoomHandler.class).rooms.get(call.intParam("join_room_id", 0));
        if (mine.owner != call.user()) {
            throw new BackendServer.Refusal(BackendServer.CODE_FAILED, "不是你的直播间");
        }
        if (other == null || other == mine || other.status != 1 || other.owner.id != call.intParam("join_user_id", 0)) {
            throw new BackendServer.Refusal(BackendServer.CODE_FAILED, "对方不在直播");
        }
        if (joined.containsKey(mine.id) && joined.get(mine.id) != other || joined.containsKey(other.id) && joined.get(other.id) != mine) {
            throw new BackendServer.Refusal(BackendServer.CODE_FAILED, "正在连线中");
        }
        joined.put(mine.id, other);
        joined.put(other.id, mine);
        return null;
    }

    /** 结束连线（任一方），两个房间都回到单播 */
    private JsonElement stopJoinByRoom(Call call) {
        RoomHandler.Room mine = room(call);
        if (mine.owner != call.user()) {
            throw new BackendServer.Refusal(BackendServer.CODE_FAILED, "不是你的直播间");
        }
        RoomHandler.Room other = joined.remove(mine.id);
        if (other != null) {
            joined.remove(other.id);
        }
        return null;
    }

    /** 房间信息（BeginBean）里的连线：连着时 pk_status 1，对方的房间与主播（is_join 1 表示连线，不是 PK），member_list 里主播之后是对方主播 */
    static void joinInfo(RoomHandler.Room room, JsonObject r) {
        RoomHandler.Room other = joined.get(room.id);
        if (other != null) {
            r.addProperty("pk_status", 1);
            r.addProperty("is_join", 1);
            r.addProperty("pk_room_id", other.id);
            r.addProperty("pk_room_type", other.type);
            r.addProperty("pk_user_id", other.owner.id);
            // 连线中对方主播占第二个位置（房间的连线画面与她的名字都按 member_list 的第二人显示）
            JsonObject m = RoomHandler.person(other.owner, "user_id", "nickname", "avatar");
            m.addProperty("gender", other.owner.getInt("gender"));
            m.addProperty("is_vip", other.owner.getInt("is_vip"));
            r.getAsJsonArray("member_list").add(m);
        }
    }

    private static RoomHandler.Room room(Call call) {
        call.user();
        RoomHandler.Room room = BackendServer.area(RoomHandler.class).rooms.get(call.intParam("room_id", 0));
        if (room == null) {
            throw new BackendServer.Refusal(BackendServer.CODE_FAILED, "直播间不存在");
        }
        return room;
    }
}
