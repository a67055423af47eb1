// Part of the stand-in for the app's own backend server (see BackendServer): the dear room (issue 18).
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

    private static RoomHandler.Room room(Call call) {
        call.user();
        RoomHandler.Room room = BackendServer.area(RoomHandler.class).rooms.get(call.intParam("room_id", 0));
        if (room == null) {
            throw new BackendServer.Refusal(BackendServer.CODE_FAILED, "直播间不存在");
        }
        return room;
    }
}
