// Part of the stand-in for the app's own backend server (see BackendServer): the blind-date room,
// the "v3" three-person room (app/ThreeChatRoom/*).
//
// The room itself is RoomHandler's (created by app/ChatRoom/create type 6, closed by app/ChatRoom/close,
// joined by viewers with app/ChatRoom/viewerJoin); this area adds its three seats: 0 the host, 1 the male
// guest, 2 the female guest (member_list of the room query, user_id 0 for a free seat). A viewer applies
// for a seat (handleApplication), the host and the viewers list the applications (applicationList), the host
// invites one over IM; the invited viewer takes the seat of his gender (guestJoin; a man pays fee_lianmai_man
// diamonds unless a super VIP) and leaves it (leaving) or is taken down
// by the host (guestQuit); ten minutes on the mic make the link effective (incrEffectiveStreams: the host's
// total_streams). Guests on a seat are also the room's members (RoomHandler.Room.members). Each
// spell on a seat is kept (Spell) for the host's daily statistics and the guest's task time: once a guest's
// time on the mic in a room today reaches the config's guest_streamer_task_seconds, guestTaskReward gives a
// free draw (free_num), once per room.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.stub.ImServer;

import backend.BackendServer.Call;
import backend.BackendServer.Refusal;
import backend.BackendState.User;

class BlindDateHandler implements BackendServer.Area {

    /** 一段上麦：谁在哪个房间的麦上，从何时到何时（还在麦上时 to 为 0） */
    private static final class Spell {
        final RoomHandler.Room room;
        final User guest;
        final long from = System.currentTimeMillis();
        long to;

        Spell(RoomHandler.Room room, User guest) {
            this.room = room;
            this.guest = guest;
        }

        long seconds() {
            return ((to == 0 ? System.currentTimeMillis() : to) - from) / 1000;
        }
    }

    /** 房间 -> 三个麦位上的用户 id（0 主持，1 男嘉宾，2 女嘉宾；空位为 0） */
    private final Map<Integer, int[]> seats = new HashMap<>();
    /** 房间 -> 申请上麦的观众，按申请先后（上了麦就不再是申请者） */
    private final Map<Integer, Set<Integer>> applications = new HashMap<>();
    private final List<Spell> spells = new ArrayList<>();
    /** 领过连麦奖励的 房间:嘉宾 */
    private final Set<String> rewarded = new HashSet<>();
    private BackendState state;

    @Override
    public void register(BackendServer server) {
        seats.clear();
        applications.clear();
        spells.clear();
        rewarded.clear();
        state = server.state();
        server.route("app/ThreeChatRoom/starting", this::starting);
        server.route("app/ThreeChatRoom/query", this::query);
        server.route("app/ThreeChatRoom/heartbeat", this::heartbeat);
        server.route("app/ThreeChatRoom/memberList", this::memberList);
        server.route("app/ThreeChatRoom/guestJoin", this::guestJoin);
        server.route("app/ThreeChatRoom/guestQuit", this::guestQuit);
        server.route("app/ThreeChatRoom/leaving", this::leaving);
        server.route("app/ThreeChatRoom/incrEffectiveStreams", this::incrEffectiveStreams);
        server.route("app/ThreeChatRoom/streamerDailyStatistics", this::dailyStatistics);
        server.route("app/ThreeChatRoom/givingGifts", call -> givingGifts(call, server));
        server.route("app/ThreeChatRoom/talkerJoin", call -> RoomHandler.talkerJoin(call, room(call)));
        server.route("app/ThreeChatRoom/talkerQuit", call -> RoomHandler.talkerQuit(call, room(call)));
        server.route("app/ThreeChatRoom/specialTypeConverting", call -> RoomHandler.specialTypeConverting(call, room(call)));
        server.route("app/ThreeChatRoom/specialTypePaying", call -> RoomHandler.specialPaying(call, room(call)));
        server.route("app/ChatRoom/handleApplication", this::handleApplication);
        server.route("app/ChatRoom/applicationList", this::applicationList);
        server.route("app/ChatRoom/guestTaskStatistics", this::guestTaskStatistics);
        server.route("app/ChatRoom/guestTaskReward", this::guestTaskReward);
    }

    /** 主播正式开播（相亲房不走 app/ChatRoom/begin） */
    private JsonElement starting(Call call) {
        RoomHandler.Room room = ownRoom(call);
        if (!room.open()) {
            throw new Refusal(BackendServer.CODE_FAILED, "直播间已关闭，请重新开播");
        }
        RoomHandler.goLive(room, call.state);
        return null;
    }

    /** 房间信息（RoomQueryBean）：member_list 是三个麦位，chat_list 是八个语音席位 */
    private JsonElement query(Call call) {
        User me = call.user();
        RoomHandler.Room room = room(call);
        JsonObject r = new JsonObject();
        r.addProperty("room_id", room.id);
        r.addProperty("type", room.type);
        r.addProperty("user_id", room.owner.id);
        r.addProperty("avatar", room.owner.getString("avatar"));
        r.addProperty("nickname", room.owner.getString("nickname"));
        r.addProperty("status", room.status);
        r.addProperty("income", String.valueOf(room.income));
        r.addProperty("red_package", room.redPackage);
        r.addProperty("total_viewers", room.viewers.size());
        r.addProperty("is_employee", room.owner.getInt("is_employee"));
        r.addProperty("total_honeys", RoomHandler.guardianCount(room.owner));
        r.addProperty("like", room.like);
        r.addProperty("visitors", room.visitors.size());
        JsonArray members = new JsonArray();
        for (int id : seats(room)) {
            User user = id == 0 ? null : state.user(id);
            JsonObject m = new JsonObject();
            m.addProperty("user_id", id);
            m.addProperty("nickname", user == null ? "" : user.getString("nickname"));
            m.addProperty("avatar", user == null ? "" : user.getString("avatar"));
            m.addProperty("gender", user == null ? 0 : user.getInt("gender"));
            m.addProperty("is_vip", user == null ? 0 : user.getInt("is_vip"));
            members.add(m);
        }
        r.add("member_list", members);
        r.add("chat_list", RoomHandler.talkerList(room));
        // 实时榜：麦上每人本场收到的礼物值，和送他最多的三个人
        JsonArray ranking = new JsonArray();
        for (int id : seats(room)) {
            if (id == 0) {
                continue;
            }
            Map<User, Integer> givers = new HashMap<>();
            int income = 0;
            for (RoomHandler.Gift gift : gifts()) {
                if (gift.roomId == room.id && gift.receiver.id == id) {
                    income += gift.value;
                    givers.merge(gift.giver, gift.value, Integer::sum);
                }
            }
            List<Map.Entry<User, Integer>> top = new ArrayList<>(givers.entrySet());
            top.sort((a, b) -> Integer.compare(b.getValue(), a.getValue()));
            JsonArray rankList = new JsonArray();
            for (Map.Entry<User, Integer> e : top.subList(0, Math.min(3, top.size()))) {
                JsonObject g = new JsonObject();
                g.addProperty("user_id", e.getKey().id);
                g.addProperty("avatar", e.getKey().getString("avatar"));
                rankList.add(g);
            }
            JsonObject m = new JsonObject();
            m.addProperty("user_id", id);
            m.addProperty("income", String.valueOf(income));
            m.add("rank_list", rankList);
            ranking.add(m);
        }
        r.add("member_ranking", ranking);
        r.add("viewer_list", RoomHandler.viewerList(room));
        r.add("admin_list", RoomHandler.adminList(room.owner));
        r.addProperty("is_join", me == room.owner || room.viewers.contains(me.id) ? 1 : 0);
        return r;
    }

    /**
     * 主播心跳（每几秒一次）：记下聊天室的在线人数，把最新的房间数据（与 query 同）发到房间的聊天室
     * （520:chatDataMsg，dataType 6），主持人与房里的人据此刷新人数、映票和麦位
     */
    private JsonElement heartbeat(Call call) {
        RoomHandler.Room room = ownRoom(call);
        if (!room.open()) {
            throw new Refusal(BackendServer.CODE_FAILED, "直播已结束");
        }
        room.viewerCount = Math.max(0, call.intParam("total_viewers", room.viewerCount));
        JsonElement info = query(call);
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, "0", String.valueOf(room.id),
                new RoomHandler.RoomDataMessage(info.toString(), 6));
        return info;
    }

    /** 三个麦位上的人（MemberListBean）：主持人、男嘉宾、女嘉宾，空位 user_id 为 0；房间按麦位摆画面 */
    private JsonElement memberList(Call call) {
        RoomHandler.Room room = room(call);
        JsonArray list = new JsonArray();
        for (int id : seats(room)) {
            JsonObject free = new JsonObject();
            free.addProperty("user_id", 0);
            list.add(id == 0 ? free : person(state.user(id)));
        }
        return UsersHandler.listBean(list);
    }

    /** 观众申请上麦（type 1）或取消申请（type 2） */
    private JsonElement handleApplication(Call call) {
        User me = call.user();
        RoomHandler.Room room = room(call);
        if (!room.open()) {
            throw new Refusal(BackendServer.CODE_FAILED, "直播已结束");
        }
        Set<Integer> applied = applications.computeIfAbsent(room.id, k -> new LinkedHashSet<>());
        if (call.intParam("type", 1) == 2) {
            applied.remove(me.id);
        } else {
            if (seatOf(room, me) > 0) {
                throw new Refusal(BackendServer.CODE_FAILED, "您已在麦上");
            }
            applied.add(me.id);
        }
        return null;
    }

    /** 申请上麦的观众（ApplicationListBean）：主播和房里的观众都看得到 */
    private JsonElement applicationList(Call call) {
        RoomHandler.Room room = room(call);
        JsonArray list = new JsonArray();
        List<Integer> ids = new ArrayList<>(applications.getOrDefault(room.id, new LinkedHashSet<>()));
        for (int id : UsersHandler.page(ids, call.intParam("page", 1))) {
            list.add(person(state.user(id)));
        }
        return UsersHandler.listBean(list);
    }

    /** 受邀的观众上麦：男坐 1 号位，女坐 2 号位（StreamJoinBean：剩余的任务秒数） */
    private JsonElement guestJoin(Call call) {
        User me = call.user();
        RoomHandler.Room room = room(call);
        if (!room.open()) {
            throw new Refusal(BackendServer.CODE_FAILED, "直播已结束");
        }
        int position = me.getInt("gender") == 2 ? 2 : 1;
        int[] seat = seats(room);
        if (seat[position] != 0 && seat[position] != me.id) {
            throw new Refusal(BackendServer.CODE_FAILED, "麦位使用中...");
        }
        if (seat[position] == 0) {
            // 男嘉宾（超级会员除外）上麦付 fee_lianmai_man 钻，与 App 的余额检查一致
            int fee = call.state.entranceConfig().get("fee_lianmai_" + (position == 1 ? "man" : "woman")).getAsInt();
            if (fee > 0 && me.getInt("is_vip") != 2) {
                if (me.getInt("bal_diamond") < fee) {
                    throw new Refusal(RoomHandler.CODE_NO_BALANCE, "余额不足，请充值");
                }
                me.set("bal_diamond", me.getInt("bal_diamond") - fee);
            }
            seat[position] = me.id;
            room.members.add(me.id);
            spells.add(new Spell(room, me));
        }
        withdraw(room, me);
        JsonObject r = new JsonObject();
        r.addProperty("remaining", taskRemaining(room, me));
        return r;
    }

    /** 她不再是这个房间申请上麦的观众（上了麦或离开） */
    void withdraw(RoomHandler.Room room, User user) {
        applications.getOrDefault(room.id, new LinkedHashSet<>()).remove(user.id);
    }

    /** 主播让嘉宾下麦 */
    private JsonElement guestQuit(Call call) {
        RoomHandler.Room room = ownRoom(call);
        User guest = state.user(call.intParam("member_id", 0));
        if (guest == null || seatOf(room, guest) <= 0) {
            throw new Refusal(BackendServer.CODE_FAILED, "该用户不在麦上");
        }
        leaveSeat(room, guest);
        return null;
    }

    /** 嘉宾下麦或观众退出房间（is_audience 1：观众离开房间） */
    private JsonElement leaving(Call call) {
        User me = call.user();
        RoomHandler.Room room = room(call);
        leaveSeat(room, me);
        withdraw(room, me);
        if (call.intParam("is_audience", 0) == 1 && room.viewers.remove(me.id)) {
            room.viewerCount = Math.max(0, room.viewerCount - 1);
        }
        return null;
    }

    /** 嘉宾在麦上满十分钟：这次连麦有效，记入主持人累计的有效连麦数（total_streams） */
    private JsonElement incrEffectiveStreams(Call call) {
        RoomHandler.Room room = room(call);
        if (seatOf(room, call.user()) == 0) {
            throw new Refusal(BackendServer.CODE_FAILED, "您不在麦上");
        }
        room.owner.set("total_streams", room.owner.getInt("total_streams") + 1);
        return null;
    }

    /** 主播今天的统计（DailyStatisticsBean）：开播时长、收益、连麦次数、女嘉宾在麦时长 */
    private JsonElement dailyStatistics(Call call) {
        RoomHandler.Room room = ownRoom(call);
        long today = startOfToday();
        long seconds = 0;
        int incomes = 0;
        for (RoomHandler.Room r : rooms()) {
            if (r.owner == room.owner && r.beganAt >= today) {
                seconds += ((r.open() ? System.currentTimeMillis() : r.closedAt) - r.beganAt) / 1000;
                incomes += r.income;
            }
        }
        int streams = 0;
        long guestSeconds = 0;
        for (Spell spell : spells) {
            if (spell.room.owner == room.owner && spell.from >= today) {
                streams++;
                guestSeconds += spell.guest.getInt("gender") == 2 ? spell.seconds() : 0;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("totalSeconds", seconds);
        r.addProperty("totalIncomes", incomes);
        r.addProperty("totalStreams", streams);
        r.addProperty("guestSeconds", guestSeconds);
        return r;
    }

    /** 嘉宾今天在这个房间麦上的秒数和离连麦任务完成还差的秒数（TaskStatistics） */
    private JsonElement guestTaskStatistics(Call call) {
        User me = call.user();
        RoomHandler.Room room = room(call);
        JsonObject r = new JsonObject();
        r.addProperty("task_seconds", taskSeconds(room, me));
        r.addProperty("room_remaining_time", taskRemaining(room, me));
        return r;
    }

    /** 连麦任务到时领奖（StreamJoinBean）：还没到时答剩余秒数；到时送一次免费抽奖，每个房间只领一次 */
    private JsonElement guestTaskReward(Call call) {
        User me = call.user();
        RoomHandler.Room room = room(call);
        int remaining = taskRemaining(room, me);
        if (remaining == 0) {
            if (!rewarded.add(room.id + ":" + me.id)) {
                throw new Refusal(BackendServer.CODE_FAILED, "本场已领取过连麦奖励");
            }
            me.set("free_num", me.getInt("free_num") + 1);
        }
        JsonObject r = new JsonObject();
        r.addProperty("remaining", remaining);
        return r;
    }

    /** 观众给麦上的人送礼（HandleGiveGiftBean）：与直播间送礼相同，收礼人是 target_id */
    private JsonElement givingGifts(Call call, BackendServer server) {
        call.params.put("streamer", call.param("target_id", "0"));
        return server.endpoint("app/ChatRoom/handleGiveGift").handle(call);
    }

    // ---------------------------------------------------------------- helpers

    /** 嘉宾今天在这个房间麦上的秒数 */
    private long taskSeconds(RoomHandler.Room room, User guest) {
        long seconds = 0;
        for (Spell spell : spells) {
            if (spell.room == room && spell.guest == guest && spell.from >= startOfToday()) {
                seconds += spell.seconds();
            }
        }
        return seconds;
    }

    /** 连麦任务（运营配置 guest_streamer_task_seconds 秒）还差的秒数 */
    int taskRemaining(RoomHandler.Room room, User guest) {
        long length = state.entranceConfig().get("guest_streamer_task_seconds").getAsLong();
        return (int) Math.max(0, length - taskSeconds(room, guest));
    }

    private void leaveSeat(RoomHandler.Room room, User user) {
        int[] seat = seats(room);
        for (int i = 1; i < seat.length; i++) {
            if (seat[i] == user.id) {
                seat[i] = 0;
            }
        }
        room.members.remove(user.id);
        spellEnds(room, user);
    }

    /** 别的房间（交友、娱乐）的嘉宾上麦：记下这一段上麦 */
    void spellBegins(RoomHandler.Room room, User guest) {
        spells.add(new Spell(room, guest));
    }

    /** 嘉宾下麦：还没结束的那段上麦到此为止 */
    void spellEnds(RoomHandler.Room room, User guest) {
        for (Spell spell : spells) {
            if (spell.room == room && spell.guest == guest && spell.to == 0) {
                spell.to = System.currentTimeMillis();
            }
        }
    }

    /** 三个麦位；关了的房间麦位都空 */
    private int[] seats(RoomHandler.Room room) {
        int[] seat = seats.computeIfAbsent(room.id, k -> new int[]{room.owner.id, 0, 0});
        if (!room.open()) {
            seat[1] = 0;
            seat[2] = 0;
        }
        return seat;
    }

    private int seatOf(RoomHandler.Room room, User user) {
        int[] seat = seats(room);
        for (int i = 1; i < seat.length; i++) {
            if (seat[i] == user.id) {
                return i;
            }
        }
        return 0;
    }

    private static JsonObject person(User user) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", user.id);
        row.addProperty("nickname", user.getString("nickname"));
        row.addProperty("avatar", user.getString("avatar"));
        row.addProperty("gender", user.getInt("gender"));
        row.addProperty("is_vip", user.getInt("is_vip"));
        return row;
    }

    private RoomHandler.Room room(Call call) {
        call.user();
        for (RoomHandler.Room room : rooms()) {
            if (room.id == call.intParam("room_id", 0)) {
                return room;
            }
        }
        throw new Refusal(BackendServer.CODE_FAILED, "直播间不存在");
    }

    private RoomHandler.Room ownRoom(Call call) {
        RoomHandler.Room room = room(call);
        if (room.owner != call.user()) {
            throw new Refusal(BackendServer.CODE_FAILED, "不是你的直播间");
        }
        return room;
    }

    /** RoomHandler 管着的全部房间 */
    private static List<RoomHandler.Room> rooms() {
        return new ArrayList<>(BackendServer.area(RoomHandler.class).rooms.values());
    }

    /** RoomHandler 记下的全部送礼 */
    private static List<RoomHandler.Gift> gifts() {
        return BackendServer.area(RoomHandler.class).gifts;
    }

    private static long startOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
