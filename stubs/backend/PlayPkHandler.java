// Part of the stand-in for the app's own backend server (see BackendServer): the play room and the multi-person PK room.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.stub.ImServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer.Call;
import backend.BackendServer.Refusal;
import backend.BackendState.User;

class PlayPkHandler implements BackendServer.Area {

    /** 一场 PK 的时长、惩罚时长（秒） */
    static final int PK_SECONDS = 300;
    static final int PUNISH_SECONDS = 120;

    /** 两个房间之间的一场 PK：状态 1 PK 中，2 惩罚中，3 惩罚结束；票数是 PK 开始后各房收到的礼物价值 */
    static final class Pk {
        final RoomHandler.Room[] rooms;
        final int[] base;
        int status = 1;
        long endAt = System.currentTimeMillis() + PK_SECONDS * 1000L;

        Pk(RoomHandler.Room a, RoomHandler.Room b) {
            rooms = new RoomHandler.Room[]{a, b};
            base = new int[]{a.income, b.income};
        }

        int side(RoomHandler.Room room) {
            return rooms[0] == room ? 0 : 1;
        }

        int votes(int side) {
            return rooms[side].income - base[side];
        }
    }

    /**
     * 多人 PK 房：麦上嘉宾与一轮 PK（pk_status 0 无，1 准备，2 PK 中）；票数是本轮各嘉宾在房里收到的礼物价值，
     * 从 pkStart 算起（PK 开始时；一轮结束后是下一轮预热的起点）
     */
    static final class Multi {
        final List<User> guests = new ArrayList<>();
        final List<JsonObject> history = new ArrayList<>();
        int pkStatus;
        long pkStart;
        long pkEnd;
        int totalViewers;
    }

    private static PlayPkHandler current;
    private final Map<Integer, Pk> pks = new HashMap<>();
    private final Map<Integer, Multi> multis = new HashMap<>();
    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        current = this;
        this.server = server;
        pks.clear();
        multis.clear();
        server.route("app/ChatRoom/singleChatRoomList", this::singleChatRoomList);
        server.route("app/ChatRoom/startPK", this::startPK);
        server.route("app/ChatRoom/changePKStatus", this::changePKStatus);
        server.route("app/ChatRoom/stopPk", this::stopPk);

        server.route("app/MultipkChatRoom/starting", this::starting);
        server.route("app/MultipkChatRoom/query", call -> multiInfo(room(call), multi(room(call))));
        server.route("app/MultipkChatRoom/keepAlive", this::keepAlive);
        server.route("app/MultipkChatRoom/guestJoin", this::guestJoin);
        server.route("app/MultipkChatRoom/guestQuit", this::guestQuit);
        server.route("app/MultiChatRoom/guestQuit", this::guestQuit);
        server.route("app/MultipkChatRoom/removeGuest", this::removeGuest);
        server.route("app/MultipkChatRoom/readyPk", this::readyPk);
        server.route("app/MultipkChatRoom/startPk", this::startPk);
        server.route("app/MultipkChatRoom/stopPk", this::stopMultiPk);
        server.route("app/MultipkChatRoom/reset", this::reset);
        server.route("app/MultipkChatRoom/gifts", this::gifts);
    }

    // ---------------------------------------------------------------- 多人 PK 房

    /** 主播开播（PK 房）：房间开始直播 */
    private JsonElement starting(Call call) {
        RoomHandler.goLive(ownRoom(call, "room_id"), call.state);
        return null;
    }

    /** 主播定时同步在线人数；服务器把房间数据发到聊天室（520:chatDataMsg，dataType 7） */
    private JsonElement keepAlive(Call call) {
        RoomHandler.Room room = ownRoom(call, "room_id");
        Multi multi = multi(room);
        multi.totalViewers = Math.max(0, call.intParam("total_viewers", multi.totalViewers));
        JsonObject info = multiInfo(room, multi);
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, "0", String.valueOf(room.id),
                new RoomHandler.RoomDataMessage(info.toString(), 7));
        return info;
    }

    /** 观众上麦成为嘉宾 */
    private JsonElement guestJoin(Call call) {
        User me = call.user();
        Multi multi = multi(room(call));
        if (!multi.guests.contains(me)) {
            multi.guests.add(me);
        }
        return null;
    }

    private JsonElement guestQuit(Call call) {
        multi(room(call)).guests.remove(call.user());
        return null;
    }

    /** 主播把嘉宾抱下麦 */
    private JsonElement removeGuest(Call call) {
        multi(ownRoom(call, "room_id")).guests.remove(call.state.user(call.intParam("target_id", 0)));
        return null;
    }

    /** 准备一轮 PK：至少 4 名嘉宾 */
    private JsonElement readyPk(Call call) {
        Multi multi = multi(ownRoom(call, "room_id"));
        if (multi.guests.size() < 4) {
            throw new Refusal(BackendServer.CODE_FAILED, "至少需要4名嘉宾才能开始PK");
        }
        multi.pkStatus = 1;
        return null;
    }

    /** 开始 PK，时长 minutes 分钟（StartPkbean：剩余秒数） */
    private JsonElement startPk(Call call) {
        Multi multi = multi(ownRoom(call, "room_id"));
        if (multi.pkStatus != 1) {
            throw new Refusal(BackendServer.CODE_FAILED, "请先准备PK");
        }
        int minutes = Math.max(1, call.intParam("minutes", 40));
        multi.pkStatus = 2;
        multi.pkStart = System.currentTimeMillis();
        multi.pkEnd = multi.pkStart + minutes * 60_000L;
        JsonObject r = new JsonObject();
        r.addProperty("seconds", minutes * 60);
        return r;
    }

    /** 结束本轮：按票数排名记入历史 */
    private JsonElement stopMultiPk(Call call) {
        RoomHandler.Room room = ownRoom(call, "room_id");
        Multi multi = multi(room);
        if (multi.pkStatus == 2) {
            multi.history.add(0, ranking(room, multi));
            multi.pkStart = System.currentTimeMillis();
        }
        multi.pkStatus = 0;
        return null;
    }

    /** 结算后取本轮结果（RankingListBean），房间回到未 PK */
    private JsonElement reset(Call call) {
        RoomHandler.Room room = ownRoom(call, "room_id");
        Multi multi = multi(room);
        multi.pkStatus = 0;
        return multi.history.isEmpty() ? ranking(room, multi) : multi.history.get(0);
    }

    /** 给麦上嘉宾送礼：按房间送礼处理（扣钻、记礼物），收礼的是 target_id */
    private JsonElement gifts(Call call) {
        call.params.put("streamer", call.param("target_id", "0"));
        call.params.put("number", "1");
        return server.endpoint("app/ChatRoom/handleGiveGift").handle(call);
    }

    /** 本轮各嘉宾的票数排名，由低到高（排名弹窗倒过来显示，第一名在最前） */
    private JsonObject ranking(RoomHandler.Room room, Multi multi) {
        List<User> order = new ArrayList<>(multi.guests);
        order.sort((a, b) -> votes(room, multi, a) - votes(room, multi, b));
        JsonArray list = new JsonArray();
        int total = 0;
        for (User guest : order) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", guest.id);
            row.addProperty("avatar", guest.getString("avatar"));
            row.addProperty("nickname", guest.getString("nickname"));
            row.addProperty("income", votes(room, multi, guest));
            row.addProperty("level", guest.getInt("level"));
            total += votes(room, multi, guest);
            list.add(row);
        }
        JsonObject r = new JsonObject();
        r.addProperty("is_failed", total == 0);
        r.addProperty("pk_income", total);
        r.add("ranking_list", list);
        return r;
    }

    /** 嘉宾本轮在房里收到的礼物价值：PK 前是预热收益（上一轮结束后），PK 中从开始算起 */
    private static int votes(RoomHandler.Room room, Multi multi, User guest) {
        int sum = 0;
        for (RoomHandler.Gift gift : BackendServer.area(RoomHandler.class).gifts) {
            if (gift.roomId == room.id && gift.receiver == guest && gift.time >= multi.pkStart) {
                sum += gift.value;
            }
        }
        return sum;
    }

    /** 多人 PK 房信息（PkChatRoomBean / PkkeepAliveBean）：member_list 为 [主播, 嘉宾…]，pk_income 是嘉宾票数之和 */
    private JsonObject multiInfo(RoomHandler.Room room, Multi multi) {
        JsonObject r = new JsonObject();
        r.addProperty("room_id", room.id);
        r.addProperty("type", room.type);
        r.addProperty("user_id", room.owner.id);
        r.addProperty("nickname", room.owner.getString("nickname"));
        r.addProperty("income", room.income);
        r.addProperty("status", room.status);
        r.addProperty("pk_status", multi.pkStatus);
        int pkIncome = 0;
        JsonArray members = new JsonArray();
        List<User> onMic = new ArrayList<>(multi.guests);
        onMic.add(0, room.owner);
        for (User guest : onMic) {
            JsonObject m = new JsonObject();
            m.addProperty("user_id", guest.id);
            m.addProperty("nickname", guest.getString("nickname"));
            m.addProperty("avatar", guest.getString("avatar"));
            m.addProperty("income", votes(room, multi, guest));
            m.addProperty("gender", guest.getInt("gender"));
            pkIncome += guest == room.owner ? 0 : votes(room, multi, guest);
            members.add(m);
        }
        r.addProperty("pk_income", pkIncome);
        r.addProperty("pk_left_seconds", multi.pkStatus == 2 ? Math.max(0, (multi.pkEnd - System.currentTimeMillis()) / 1000) : 0);
        r.addProperty("red_package", room.redPackage);
        r.addProperty("honey_count", RoomHandler.guardianCount(room.owner));
        r.addProperty("total_honeys", 0);
        r.addProperty("total_viewers", multi.totalViewers);
        r.addProperty("visitors", room.visitors.size());
        r.addProperty("entrance_fee", 0);
        r.add("member_list", members);
        r.add("admin_list", RoomHandler.adminList(room.owner));
        r.add("viewer_list", RoomHandler.viewerList(room));
        r.add("prop_categories", BackendServer.area(RoomHandler.class).categories.deepCopy());
        JsonArray history = new JsonArray();
        multi.history.forEach(history::add);
        r.add("history", history);
        return r;
    }

    private RoomHandler.Room room(Call call) {
        call.user();
        RoomHandler.Room room = rooms().get(call.intParam("room_id", 0));
        if (room == null) {
            throw new Refusal(BackendServer.CODE_FAILED, "直播间不存在");
        }
        return room;
    }

    private Multi multi(RoomHandler.Room room) {
        return multis.computeIfAbsent(room.id, id -> new Multi());
    }

    /** 可邀请 PK 的房间（SingleChatRoomBean）：同类型、开播中、不在 PK 的别人的房间；tag 1 我守护的，2 我关注的，3 全部 */
    private JsonElement singleChatRoomList(Call call) {
        User me = call.user();
        int type = call.intParam("type", 0);
        int tag = call.intParam("tag", 3);
        Map<?, ?> guarded = tag == 1 ? BackendServer.area(ProfileHandler.class).guards.get(me.id) : null;
        List<JsonObject> list = new ArrayList<>();
        for (RoomHandler.Room room : rooms().values()) {
            User owner = room.owner;
            if (owner == me || room.type != type || room.status != 1 || pks.containsKey(room.id)
                    || (tag == 1 && (guarded == null || !guarded.containsKey(owner.id))) || (tag == 2 && !me.follows(owner.id))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("room_id", room.id);
            row.addProperty("user_id", owner.id);
            row.addProperty("avatar", owner.getString("avatar"));
            row.addProperty("nickname", owner.getString("nickname"));
            for (String name : new String[]{"gender", "age", "height", "is_vip"}) {
                row.addProperty(name, owner.getInt(name));
            }
            row.addProperty("city", owner.getString("city"));
            list.add(row);
        }
        JsonArray page = new JsonArray();
        UsersHandler.page(list, call.intParam("page", 1)).forEach(page::add);
        return UsersHandler.listBean(page);
    }

    /** 双方同意后各自报一次开始：第一次建起这场 PK，第二次（对方）只确认 */
    private JsonElement startPK(Call call) {
        RoomHandler.Room mine = ownRoom(call, "room_id");
        RoomHandler.Room other = rooms().get(call.intParam("pk_room_id", 0));
        if (other == null || other.status != 1 || other.owner.id != call.intParam("pk_user_id", 0)) {
            throw new Refusal(BackendServer.CODE_FAILED, "对方不在直播");
        }
        Pk pk = pks.get(mine.id);
        if (pk == null || pk.rooms[1 - pk.side(mine)] != other) {
            if (pk != null || pks.containsKey(other.id)) {
                throw new Refusal(BackendServer.CODE_FAILED, "正在PK中");
            }
            pk = new Pk(mine, other);
            pks.put(mine.id, pk);
            pks.put(other.id, pk);
        }
        return null;
    }

    /** 主播推进 PK：2 提前进入惩罚，3 结束惩罚 */
    private JsonElement changePKStatus(Call call) {
        Pk pk = pks.get(ownRoom(call, "room_id").id);
        int status = call.intParam("pk_status", 0);
        if (pk == null || status < 2 || status > 3) {
            throw new Refusal(BackendServer.CODE_FAILED, "当前没有PK");
        }
        update(pk);
        pk.status = Math.max(pk.status, status);
        pk.endAt = status == 2 ? System.currentTimeMillis() : pk.endAt;
        return null;
    }

    /** 结束 PK（任一方），两个房间都回到单播 */
    private JsonElement stopPk(Call call) {
        Pk pk = pks.get(ownRoom(call, "room_id").id);
        if (pk != null) {
            for (RoomHandler.Room room : pk.rooms) {
                pks.remove(room.id);
            }
        }
        return null;
    }

    /** 到时自动进入惩罚，惩罚到时结束 */
    private static void update(Pk pk) {
        long now = System.currentTimeMillis();
        if (pk.status == 1 && now >= pk.endAt) {
            pk.status = 2;
        }
        if (pk.status == 2 && now >= pk.endAt + PUNISH_SECONDS * 1000L) {
            pk.status = 3;
        }
    }

    /**
     * 房间信息（RoomHandler 的 BeginBean）里的 PK 部分：状态、双方票数、剩余秒数；PK 中 member_list 为
     * [本房主播, 对方主播]，member_rank_list 为双方的票数
     */
    static void pkInfo(RoomHandler.Room room, JsonObject r) {
        Pk pk = current == null ? null : current.pks.get(room.id);
        if (pk == null) {
            return;
        }
        update(pk);
        int me = pk.side(room);
        RoomHandler.Room other = pk.rooms[1 - me];
        long left = (pk.status == 1 ? pk.endAt : pk.endAt + PUNISH_SECONDS * 1000L) - System.currentTimeMillis();
        r.addProperty("pk_status", pk.status);
        r.addProperty("pk_room_id", other.id);
        r.addProperty("pk_room_type", other.type);
        r.addProperty("pk_user_id", other.owner.id);
        r.addProperty("pk_amount", pk.votes(me));
        r.addProperty("pk_user_amount", pk.votes(1 - me));
        r.addProperty("pk_left_time", Math.max(0, left / 1000));
        r.addProperty("pk_end_time", (int) (pk.endAt / 1000));
        JsonArray members = new JsonArray();
        JsonArray ranks = new JsonArray();
        for (int side : new int[]{me, 1 - me}) {
            User owner = pk.rooms[side].owner;
            JsonObject m = new JsonObject();
            m.addProperty("user_id", owner.id);
            m.addProperty("nickname", owner.getString("nickname"));
            m.addProperty("avatar", owner.getString("avatar"));
            m.addProperty("income", String.valueOf(pk.votes(side)));
            m.addProperty("gender", owner.getInt("gender"));
            m.addProperty("is_vip", owner.getInt("is_vip"));
            members.add(m);
            JsonObject rank = new JsonObject();
            rank.addProperty("user_id", owner.id);
            rank.addProperty("income", String.valueOf(pk.votes(side)));
            rank.add("rank_list", new JsonArray());
            ranks.add(rank);
        }
        r.add("member_list", members);
        r.add("member_rank_list", ranks);
    }

    private RoomHandler.Room ownRoom(Call call, String name) {
        RoomHandler.Room room = rooms().get(call.intParam(name, 0));
        if (room == null || room.owner != call.user()) {
            throw new Refusal(BackendServer.CODE_FAILED, "不是你的直播间");
        }
        return room;
    }

    private static Map<Integer, RoomHandler.Room> rooms() {
        return BackendServer.area(RoomHandler.class).rooms;
    }
}
