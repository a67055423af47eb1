// Part of the stand-in for the app's own backend server (see BackendServer): going live and what every
// room offers.
//
// Rooms (Room): created by the anchor (app/ChatRoom/create), live once the anchor begins (begin), found in
// the room list (MainHandler reads openRoomOf), joined and left by viewers (viewerJoin / viewerQuit), kept in
// step by the anchor's dataSync, closed with a summary (close, CloseBean). Going live tells the owner's followers
// (a subscription message); closing records the broadcast on the owner (live_records, live_days), where
// MallHandler's statistics read it. Members on the mic are the
// room's `members` (the room areas add and remove them). The room areas build on these fields.
// Gifts: a catalogue of props in categories (seed data); a gift costs price x number diamonds (bal_diamond,
// as WalletHandler keeps it; the spending is written to the giver's account_details), or one gift from
// the giver's backpack (`private` 1, filled by blind boxes). Each gift is a record (Gift) that the
// rankings, the audience and spend lists, the gift records (admirersRankingByUser) and the guardian
// ranking add up.
// Stickers (更多 → 道具): the system's stickers (seed data) and a user's own (the user's `stickers`, their keys).
// Red envelopes: the sender pays the amount, it is split into shares that viewers grab.
// Guards: who guards whom is ProfileHandler's (field `guards`: guardian -> {guarded -> since}); buying a
// guard only makes an unpaid order (the payment stand-ins never pay).
// Moderation: the super administrators are the customer-service accounts (config service_uids); one puts a user
// on the system blacklist (banUser: the user's ban_expire_time); an anchor force-closed with a ban bans its own
// live permission (banStreamer).
// Also the literal URLs the room dialogs post to: goodsList, goodsDetail, getServiceQRCode,
// allStreamerList, Employee/simpleStatistics.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.stub.ImServer;

import java.nio.charset.StandardCharsets;

import backend.BackendServer.Call;
import backend.BackendServer.Refusal;
import backend.BackendState.User;

class RoomHandler implements BackendServer.Area {

    /** 余额不足（BaseObserver 认得这个码） */
    static final int CODE_NO_BALANCE = 10011;
    /** 还有没关的直播间：result 是那个房间的 CreateBean */
    static final int CODE_ROOM_OPEN = 11001;
    /** 背包分类（App 见到这个 id 就取背包礼物） */
    static final int CATEGORY_OWN = 10000;
    /** 盲盒礼物的 id（app/Constants.BLINDBOX） */
    static final int PROP_BLIND_BOX = 10050;
    static final int DAY = 24 * 3600 * 1000;

    /** 直播间：创建后 status 为 0，主播开播（begin）后为 1，关闭后为 2 */
    static final class Room {
        final int id;
        final int type;
        final User owner;
        final String name;
        final String cover;
        final String password;
        final String province;
        final String city;
        final int chargeMode;
        final long createdAt = System.currentTimeMillis();
        int status;
        long beganAt;
        long closedAt;
        int like;
        int viewerCount;
        /** 进过房的观众（不含主播），按进房先后 */
        final Set<Integer> visitors = new LinkedHashSet<>();
        /** 正在房里的观众 */
        final Set<Integer> viewers = new LinkedHashSet<>();
        /** 麦上的嘉宾（各房间区增减） */
        final Set<Integer> members = new LinkedHashSet<>();
        /** 交友房、相亲房的八个语音席位（talkerJoin 坐上，talkerQuit 让出）：用户 id，空位为 0 */
        final int[] talkers = new int[8];
        /** 专属模式（specialTypeConverting）：1 专属，0 普通 */
        int specialType;
        /** 本场收到的礼物价值（钻） */
        int income;
        /** 还没抢完的红包 id，没有为 0 */
        int redPackage;

        Room(int id, int type, User owner, Call call) {
            this.id = id;
            this.type = type;
            this.owner = owner;
            this.name = call.param("name", "");
            this.cover = call.param("cover_image", "");
            this.password = call.param("password", "");
            this.province = call.param("province", "");
            this.city = call.param("city", "");
            this.chargeMode = call.intParam("charge_mode", 0);
        }

        boolean open() {
            return status != 2;
        }
    }

    /** 一次送礼 */
    static final class Gift {
        final int roomId;
        final User giver;
        final User receiver;
        final JsonObject prop;
        final int number;
        final int value;
        final long time = System.currentTimeMillis();

        Gift(int roomId, User giver, User receiver, JsonObject prop, int number, int value) {
            this.roomId = roomId;
            this.giver = giver;
            this.receiver = receiver;
            this.prop = prop;
            this.number = number;
            this.value = value;
        }
    }

    /** 一个红包：金额拆成份，按顺序被抢 */
    static final class RedPackage {
        final int id;
        final int roomId;
        final User sender;
        final int amount;
        final int number;
        final List<Integer> shares = new ArrayList<>();
        /** 抢到的人 -> [金额, 时间] */
        final Map<Integer, long[]> received = new LinkedHashMap<>();

        RedPackage(int id, int roomId, User sender, int amount, int number) {
            this.id = id;
            this.roomId = roomId;
            this.sender = sender;
            this.amount = amount;
            this.number = number;
        }
    }

    final Map<Integer, Room> rooms = new LinkedHashMap<>();
    final List<Gift> gifts = new ArrayList<>();
    private final Map<Integer, RedPackage> redPackages = new HashMap<>();
    /** 用户 -> 背包里的礼物 id -> 个数 */
    private final Map<Integer, Map<Integer, Integer>> backpacks = new HashMap<>();
    /** 主播 -> 被警告的时间（毫秒），按先后 */
    final Map<Integer, List<Long>> warnings = new HashMap<>();
    JsonArray categories;
    private final Map<Integer, JsonObject> props = new LinkedHashMap<>();
    /** 系统贴纸（道具）：key -> StickerListBean */
    private final Map<String, JsonObject> stickers = new LinkedHashMap<>();
    private final List<JsonObject> goods = new ArrayList<>();
    private final Random random = new Random();
    private BackendState state;
    private String baseUrl;
    private int nextRoomId;
    private int nextRedPackageId;
    private int nextDetail;

    @Override
    public void register(BackendServer server) {
        rooms.clear();
        gifts.clear();
        redPackages.clear();
        backpacks.clear();
        warnings.clear();
        nextRoomId = 60001;
        nextRedPackageId = 1;
        nextDetail = 1;
        state = server.state();
        baseUrl = state.baseUrl();
        // 隐藏位置的用户（逗号分隔的用户 id，开播页与发动态页逐个按整数读取）：客服账号
        JsonObject config = server.state().entranceConfig();
        config.addProperty("hide_position", config.get("service_uids").getAsString());
        seedCatalogue();
        seedGoods();

        server.route("app/ChatRoom/create", this::create);
        server.route("app/ChatRoom/begin", this::begin);
        server.route("app/ChatRoom/query", this::query);
        server.route("app/ChatRoom/dataSync", this::dataSync);
        server.route("app/ChatRoom/pushMessage", this::pushMessage);
        server.route("app/ChatRoom/close", this::close);
        server.route("app/ChatRoom/viewerJoin", this::viewerJoin);
        server.route("app/ChatRoom/viewerQuit", this::viewerQuit);
        server.route("app/ChatRoom/kickOut", this::kickOut);
        server.route("app/ChatRoom/streamJoin", this::streamJoin);
        server.route("app/ChatRoom/streamerDown", this::streamerDown);
        server.route("app/ChatRoom/streamerRemove", this::streamerRemove);
        server.route("app/ChatRoom/removeStream", this::streamerRemove);
        server.route("app/ChatRoom/viewerList", this::viewerList);
        server.route("app/ChatRoom/spendRanking", this::spendRanking);
        server.route("app/ChatRoom/memberList", this::memberList);
        server.route("app/ChatRoom/allStreamerList", this::allStreamerList);
        server.route("app/ChatRoom/userProfile", this::userProfile);
        server.route("app/ChatRoom/bullet", this::bullet);
        server.route("app/ChatRoom/hot", this::hot);
        server.route("app/ChatRoom/toHeat", this::toHeat);
        server.route("app/ChatRoom/warning", this::warning);
        server.route("app/ChatRoom/banUser", this::banUser);
        server.route("app/ChatRoom/banStreamer", this::banStreamer);
        server.route("app/Employee/simpleStatistics", this::simpleStatistics);

        server.route("app/Prop/categories", this::categories);
        server.route("app/Prop/listByCategory", this::listByCategory);
        server.route("app/Prop/listOwnGift", this::listOwnGift);
        server.route("app/Prop/stickerListBySystem", this::stickerListBySystem);
        server.route("app/Prop/stickerListBySelf", this::stickerListBySelf);
        server.route("app/ChatRoom/handleGiveGift", this::handleGiveGift);
        server.route("app/ChatRoom/surpriseBox", this::surpriseBox);
        server.route("app/ChatRoom/enableGarland", this::enableGarland);
        server.route("app/ChatRoom/admirersRankingByRoom", this::admirersRankingByRoom);
        server.route("app/ChatRoom/admirersRankingByUser", this::admirersRankingByUser);

        server.route("app/ChatRoom/createRedPackage", this::createRedPackage);
        server.route("app/ChatRoom/getRedPackageInfo", this::redPackageInfo);
        server.route("app/ChatRoom/receiveRedPackage", this::receiveRedPackage);
        server.route("app/ChatRoom/getRedPackageDetail", this::redPackageDetail);
        server.route("app/ChatRoom/removeRedPackage", this::removeRedPackage);

        server.route("app/UserHoney/index", this::honeyIndex);
        server.route("app/UserHoney/toPay", this::honeyToPay);
        server.route("app/UserHoney/rankingList", this::honeyRanking);

        server.route("app/ChatRoom/goodsList", this::goodsList);
        server.route("app/ChatRoom/goodsDetail", this::goodsDetail);
        server.route("app/ChatRoom/getServiceQRCode", this::serviceQRCode);

        // warnings and rewards
        rewardedRooms.clear();
        server.route("admin/ChatRoom/warn", this::adminWarn);
        server.route("app/GameFlower/streamerReward", this::streamerReward);
    }

    // ---------------------------------------------------------------- rooms

    /**
     * 开播：每人同时只有一个开着的房间（还开着时以 11001 答出那个房间）。娱乐房（2）非会员、非员工扣 50 钻，
     * PK 房（7）非超级会员扣 500 钻，与开播页的提示一致
     */
    private JsonElement create(Call call) {
        User me = call.user();
        int type = call.intParam("type", 0);
        if (type < 1 || type > 7) {
            throw new Refusal(BackendServer.CODE_FAILED, "直播类型错误");
        }
        Room open = openRoomOf(me);
        if (open != null) {
            call.raw();
            JsonObject existing = new JsonObject();
            existing.addProperty("room_id", open.id);
            JsonObject answer = new JsonObject();
            answer.addProperty("error_code", CODE_ROOM_OPEN);
            answer.addProperty("message", "您还有未关闭的直播间");
            answer.add("result", existing);
            return answer;
        }
        int fee = 0;
        if (type == 2 && me.getInt("is_vip") == 0 && me.getInt("is_employee") == 0) {
            fee = 50;
        } else if (type == 7 && me.getInt("is_vip") != 2) {
            fee = 500;
        }
        if (fee > 0) {
            spendDiamonds(me, fee, "开播扣费");
        }
        Room room = new Room(nextRoomId++, type, me, call);
        rooms.put(room.id, room);
        JsonObject result = new JsonObject();
        result.addProperty("room_id", room.id);
        return result;
    }

    /** 主播开播检查：只有房主能开自己的房间 */
    private JsonElement begin(Call call) {
        Room room = ownRoom(call);
        if (!room.open()) {
            throw new Refusal(BackendServer.CODE_FAILED, "直播间已关闭，请重新开播");
        }
        goLive(room, call.state);
        return null;
    }

    /** 房间开始直播（status 0 到 1）：记下开播时间，给主播的粉丝发开播的订阅消息（type 2） */
    static void goLive(Room room, BackendState state) {
        if (room.status == 0) {
            room.status = 1;
            room.beganAt = System.currentTimeMillis();
            JsonObject subs = new JsonObject();
            subs.addProperty("msgTitle", "你关注的" + room.owner.getString("nickname") + "开播了");
            subs.addProperty("msgContent", room.name.isEmpty() ? "快去直播间看看吧" : room.name);
            subs.addProperty("fromUserId", String.valueOf(room.owner.id));
            subs.addProperty("fromUserNickname", room.owner.getString("nickname"));
            subs.addProperty("roomId", room.id);
            subs.addProperty("roomType", room.type);
            subs.addProperty("roomCover", room.cover);
            ChatHandler.subscription(state, room.owner, 2, subs);
        }
    }

    /** 进房信息（BeginBean） */
    private JsonElement query(Call call) {
        return roomInfo(room(call), call.user());
    }

    /**
     * 主播每几秒同步一次点赞数与在线人数；服务器把最新的房间数据发到房间的聊天室（520:chatDataMsg），
     * 房里的人（主播在内）据此刷新
     */
    private JsonElement dataSync(Call call) {
        Room room = ownRoom(call);
        room.like = Math.max(room.like, call.intParam("like", room.like));
        room.viewerCount = Math.max(0, call.intParam("viewer_count", room.viewerCount));
        JsonObject info = roomInfo(room, room.owner);
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, "0", String.valueOf(room.id),
                new RoomDataMessage(info.toString(), 0));
        return info;
    }

    /** 主播开播约五分钟（第 100 次数据同步）后推送一次房间：记在主播的 pushed_rooms 上（房间 id），每场一次 */
    private JsonElement pushMessage(Call call) {
        Room room = ownRoom(call);
        JsonArray pushed = WalletHandler.list(room.owner, "pushed_rooms");
        if (!pushed.contains(new JsonPrimitive(room.id))) {
            pushed.add(room.id);
        }
        return null;
    }

    /** 服务器发到聊天室的房间数据（IM 消息 520:chatDataMsg：roomData 为房间信息的 JSON 文本；dataType 0 直播间，6 相亲房，7 多人 PK 房） */
    @MessageTag(value = "520:chatDataMsg", flag = 16)
    static final class RoomDataMessage extends MessageContent {
        private final String roomData;
        private final int dataType;

        RoomDataMessage(String roomData, int dataType) {
            this.roomData = roomData;
            this.dataType = dataType;
        }

        @Override
        public byte[] encode() {
            JsonObject json = new JsonObject();
            json.addProperty("roomData", roomData);
            json.addProperty("dataType", dataType);
            return json.toString().getBytes(StandardCharsets.UTF_8);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(roomData);
        }
    }

    private JsonObject roomInfo(Room room, User me) {
        JsonObject r = new JsonObject();
        r.addProperty("room_id", room.id);
        r.addProperty("amount", room.income);
        r.addProperty("status", room.status);
        r.addProperty("type", room.type);
        r.addProperty("special_type", room.specialType);
        r.addProperty("user_id", room.owner.id);
        r.addProperty("is_employee", room.owner.getInt("is_employee"));
        r.addProperty("user_avatar", room.owner.getString("avatar"));
        r.addProperty("user_nickname", room.owner.getString("nickname"));
        r.addProperty("user_garland", room.owner.getString("garland"));
        r.addProperty("pk_status", 0);
        r.addProperty("pk_user_id", 0);
        r.addProperty("is_join", me == room.owner || room.viewers.contains(me.id) ? 1 : 0);
        r.addProperty("viewer_count", room.viewerCount);
        r.addProperty("honey_count", guardianCount(room.owner));
        r.addProperty("like", room.like);
        r.addProperty("red_package", room.redPackage);
        r.addProperty("cart_status", goods.isEmpty() ? "hide" : "show");
        r.addProperty("entrance_fee", 0);
        r.addProperty("visitors", room.visitors.size());
        JsonArray members = new JsonArray();
        // 交友房、娱乐房、多人浮窗房的麦序以主播为首
        List<Integer> onMic = new ArrayList<>(room.members);
        if (room.type == 1 || room.type == 2 || room.type == 4 || room.type == 5) {
            onMic.add(0, room.owner.id);
        }
        // 麦上每人本场收到的礼物值，和送他最多的三个人
        JsonArray ranks = new JsonArray();
        for (int id : onMic) {
            User member = user(id);
            JsonObject m = person(member, "user_id", "nickname", "avatar");
            m.addProperty("income", String.valueOf(received(room.id, member)));
            m.addProperty("gender", member.getInt("gender"));
            m.addProperty("is_vip", member.getInt("is_vip"));
            members.add(m);
            JsonArray top = new JsonArray();
            for (Map.Entry<User, Integer> e : spenders(room.id, member, 0)) {
                if (top.size() < 3) {
                    top.add(person(e.getKey(), "user_id", null, "avatar"));
                }
            }
            JsonObject rank = new JsonObject();
            rank.addProperty("user_id", id);
            rank.addProperty("income", String.valueOf(received(room.id, member)));
            rank.add("rank_list", top);
            ranks.add(rank);
        }
        r.add("member_list", members);
        r.add("member_rank_list", ranks);
        // 本场送礼榜（rank_list）：在房观众里送礼多的前三人
        JsonArray givers = new JsonArray();
        viewers(room).stream().filter(v -> v.get("amount").getAsInt() > 0).limit(3).forEach(givers::add);
        r.add("viewer_list", viewerList(room));
        r.add("rank_list", givers);
        r.add("admin_list", adminList(room.owner));
        r.add("prop_categories", categories.deepCopy());
        r.add("chat_list", talkerList(room));
        PlayPkHandler.pkInfo(room, r);
        DearHandler.joinInfo(room, r);
        return r;
    }

    /** 关播：开播过的房间记在主播身上（record），返回本场小结（CloseBean） */
    private JsonElement close(Call call) {
        Room room = ownRoom(call);
        if (room.open()) {
            room.status = 2;
            room.closedAt = System.currentTimeMillis();
            room.viewers.clear();
            room.members.clear();
            if (room.beganAt > 0) {
                record(room);
            }
        }
        long since = room.beganAt > 0 ? room.beganAt : room.createdAt;
        int newFans = 0;
        for (User fan : call.state.followersOf(room.owner)) {
            if (call.state.followTime(fan, room.owner) >= since) {
                newFans++;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("user_avatar", room.owner.getString("avatar"));
        r.addProperty("user_nickname", room.owner.getString("nickname"));
        r.addProperty("viewers", room.visitors.size());
        r.addProperty("long", (int) ((room.closedAt - since) / 1000));
        r.addProperty("like", room.like);
        r.addProperty("follow", newFans);
        r.addProperty("income", room.income);
        return r;
    }

    /**
     * 一场直播记在主播身上：live_records 里一条 {room_id, room_type, begin_time, end_time, total_seconds, votes}
     * （秒），开播那天的 live_days 加上时长与票数（本场收到的礼物），语聊房之外的时长也加进 total_seconds
     */
    private static void record(Room room) {
        int seconds = (int) ((room.closedAt - room.beganAt) / 1000);
        JsonObject row = new JsonObject();
        row.addProperty("room_id", room.id);
        row.addProperty("room_type", room.type);
        row.addProperty("begin_time", room.beganAt / 1000);
        row.addProperty("end_time", room.closedAt / 1000);
        row.addProperty("total_seconds", seconds);
        row.addProperty("votes", room.income);
        WalletHandler.list(room.owner, "live_records").add(row);
        int date = Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(room.beganAt)));
        JsonObject day = null;
        for (JsonElement e : WalletHandler.list(room.owner, "live_days")) {
            day = e.getAsJsonObject().get("begin_date").getAsInt() == date ? e.getAsJsonObject() : day;
        }
        if (day == null) {
            day = new JsonObject();
            day.addProperty("begin_date", date);
            for (String field : new String[]{"total_seconds", "total_streams", "total_incomes", "guest_seconds"}) {
                day.addProperty(field, 0);
            }
            WalletHandler.list(room.owner, "live_days").add(day);
        }
        day.addProperty("total_seconds", day.get("total_seconds").getAsInt() + seconds);
        day.addProperty("total_incomes", day.get("total_incomes").getAsInt() + room.income);
        if (room.type != 3) {
            room.owner.set("total_seconds", room.owner.getInt("total_seconds") + seconds);
        }
    }

    /** 观众进房：viewerDataBena */
    private JsonElement viewerJoin(Call call) {
        User me = call.user();
        Room room = room(call);
        if (!room.open()) {
            throw new Refusal(BackendServer.CODE_FAILED, "直播已结束");
        }
        if (me != room.owner) {
            room.visitors.add(me.id);
            if (room.viewers.add(me.id)) {
                room.viewerCount++;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("is_follow", me.follows(room.owner.id) ? 1 : 0);
        r.addProperty("is_honey", guards(me.id).containsKey(room.owner.id) ? 1 : 0);
        r.addProperty("is_admin", 0);
        r.addProperty("is_friends", me.follows(room.owner.id) && room.owner.follows(me.id) ? 1 : 0);
        r.addProperty("dumb_expire_time", 0);
        r.addProperty("ban_expire_time", 0);
        return r;
    }

    private JsonElement viewerQuit(Call call) {
        User me = call.user();
        Room room = room(call);
        if (room.viewers.remove(me.id)) {
            room.viewerCount = Math.max(0, room.viewerCount - 1);
        }
        room.members.remove(me.id);
        return null;
    }

    /** 主播、房管或客服把观众（语聊房里也可是麦上的人）踢出房间：她不再在房里、麦上 */
    private JsonElement kickOut(Call call) {
        User me = call.user();
        Room room = room(call);
        if (me != room.owner && !BackendServer.area(MallHandler.class).isRoomAdmin(room.owner, me)
                && !superAdmin(call.state, me)) {
            throw new Refusal(BackendServer.CODE_FAILED, "没有权限");
        }
        User target = target(call, "target_id");
        if (room.viewers.remove(target.id)) {
            room.viewerCount = Math.max(0, room.viewerCount - 1);
        }
        if (room.members.remove(target.id)) {
            BackendServer.area(BlindDateHandler.class).spellEnds(room, target);
        }
        return null;
    }

    /** 受邀的观众上麦（交友房、娱乐房）：成为麦上嘉宾（StreamJoinBean：连麦任务还差的秒数） */
    private JsonElement streamJoin(Call call) {
        User me = call.user();
        Room room = room(call);
        if (!room.open()) {
            throw new Refusal(BackendServer.CODE_FAILED, "直播已结束");
        }
        if (me == room.owner) {
            throw new Refusal(BackendServer.CODE_FAILED, "主播不能上麦");
        }
        BlindDateHandler spells = BackendServer.area(BlindDateHandler.class);
        if (room.members.add(me.id)) {
            spells.spellBegins(room, me);
        }
        JsonObject r = new JsonObject();
        r.addProperty("remaining", spells.taskRemaining(room, me));
        return r;
    }

    /** 嘉宾自己下麦，仍留在房里 */
    private JsonElement streamerDown(Call call) {
        User me = call.user();
        Room room = room(call);
        if (room.members.remove(me.id)) {
            BackendServer.area(BlindDateHandler.class).spellEnds(room, me);
        }
        return null;
    }

    /** 嘉宾断开连麦后主播把他移下麦（member_id） */
    private JsonElement streamerRemove(Call call) {
        Room room = ownRoom(call);
        User guest = target(call, "member_id");
        if (room.members.remove(guest.id)) {
            BackendServer.area(BlindDateHandler.class).spellEnds(room, guest);
        }
        return null;
    }

    /** 语音席位（chat_list，RoomQueryBean.ChatListDTO）：八个席位按序，空位 user_id 为 0 */
    static JsonArray talkerList(Room room) {
        JsonArray list = new JsonArray();
        for (int id : room.talkers) {
            User user = id == 0 ? null : BackendServer.area(RoomHandler.class).user(id);
            JsonObject seat = new JsonObject();
            seat.addProperty("user_id", id);
            seat.addProperty("nickname", user == null ? "" : user.getString("nickname"));
            seat.addProperty("avatar", user == null ? "" : user.getString("avatar"));
            list.add(seat);
        }
        return list;
    }

    /** 语音席位上麦扣费（钻/次，男用户付，与 App 的提示和扣减一致） */
    static final int TALKER_FEE = 20;

    /** 主播同意后观众坐上语音席位 position（交友房、相亲房同） */
    static JsonElement talkerJoin(Call call, Room room) {
        User me = call.user();
        int position = call.intParam("position", -1);
        if (!room.open()) {
            throw new Refusal(BackendServer.CODE_FAILED, "直播已结束");
        }
        if (position < 0 || position >= room.talkers.length || room.talkers[position] != 0 && room.talkers[position] != me.id) {
            throw new Refusal(BackendServer.CODE_FAILED, "麦位使用中...");
        }
        if (room.talkers[position] == 0) {
            if (me.getInt("gender") == 1) {
                BackendServer.area(RoomHandler.class).spendDiamonds(me, TALKER_FEE, "语音席位上麦");
            }
            room.talkers[position] = me.id;
        }
        return null;
    }

    /** 主播让出（清空）语音席位 position */
    static JsonElement talkerQuit(Call call, Room room) {
        User me = call.user();
        int position = call.intParam("position", -1);
        if (position < 0 || position >= room.talkers.length) {
            throw new Refusal(BackendServer.CODE_FAILED, "麦位不存在");
        }
        if (me != room.owner && room.talkers[position] != me.id) {
            throw new Refusal(BackendServer.CODE_FAILED, "不是你的直播间");
        }
        room.talkers[position] = 0;
        return null;
    }

    /** 主播转专属（status 1）或转回普通（0） */
    static JsonElement specialTypeConverting(Call call, Room room) {
        if (room.owner != call.user()) {
            throw new Refusal(BackendServer.CODE_FAILED, "不是你的直播间");
        }
        if (!room.open()) {
            throw new Refusal(BackendServer.CODE_FAILED, "直播已结束");
        }
        room.specialType = call.intParam("status", 0) == 1 ? 1 : 0;
        return null;
    }

    /** 专属模式的计费（钻/分钟），与主播端的「计费20钻/分钟」一致 */
    static final int SPECIAL_FEE = 20;

    /**
     * 专属模式的付费嘉宾（guest_id，麦上的人）付一分钟：钱够扣 SPECIAL_FEE 钻，不够不扣；结果以房间通知 17
     * （GuestDeductionBean）发进聊天室，嘉宾的手机据此扣减或提示充值
     */
    static JsonElement specialPaying(Call call, Room room) {
        User me = call.user();
        User guest = target(call, "guest_id");
        if (me != room.owner && me != guest) {
            throw new Refusal(BackendServer.CODE_FAILED, "不是你的直播间");
        }
        if (room.specialType != 1) {
            throw new Refusal(BackendServer.CODE_FAILED, "房间不是专属模式");
        }
        if (guest != room.owner && !room.members.contains(guest.id)) {
            throw new Refusal(BackendServer.CODE_FAILED, "该用户不在麦上");
        }
        int balance = guest.getInt("bal_diamond");
        boolean paid = balance >= SPECIAL_FEE;
        if (paid) {
            BackendServer.area(RoomHandler.class).addDiamonds(guest, -SPECIAL_FEE, "专属模式计费");
        }
        JsonObject deduction = new JsonObject();
        deduction.addProperty("is_paid", paid ? 1 : 0);
        deduction.addProperty("fee", SPECIAL_FEE);
        deduction.addProperty("is_rich", paid && balance - SPECIAL_FEE >= SPECIAL_FEE ? 1 : 0);
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, "0", String.valueOf(room.id),
                new ChatNoticeMessage(17, guest.id, deduction.toString()));
        return null;
    }

    /** 服务器发到聊天室的房间通知（IM 消息 520:chatNoticeMsg：type、user_id、json，与 App 发的同形） */
    @MessageTag(value = "520:chatNoticeMsg", flag = 16)
    static final class ChatNoticeMessage extends MessageContent {
        private final int type;
        private final int userId;
        private final String json;

        ChatNoticeMessage(int type, int userId, String json) {
            this.type = type;
            this.userId = userId;
            this.json = json;
        }

        @Override
        public byte[] encode() {
            JsonObject message = new JsonObject();
            message.addProperty("type", type);
            message.addProperty("user_id", userId);
            message.addProperty("json", json);
            return message.toString().getBytes(StandardCharsets.UTF_8);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(json);
        }
    }

    /** 在线观众，本场送礼多的在前（ViewerListBean） */
    private JsonElement viewerList(Call call) {
        JsonArray list = new JsonArray();
        UsersHandler.page(viewers(room(call)), call.intParam("page", 1)).forEach(list::add);
        return UsersHandler.listBean(list);
    }

    /** 房里的观众，本场送礼多的在前（一样多的按进房先后） */
    private List<JsonObject> viewers(Room room) {
        Map<Integer, Integer> spent = new HashMap<>();
        for (Map.Entry<User, Integer> e : spenders(room.id, null, 0)) {
            spent.put(e.getKey().id, e.getValue());
        }
        List<Integer> ids = new ArrayList<>(room.viewers);
        ids.sort((a, b) -> Integer.compare(spent.getOrDefault(b, 0), spent.getOrDefault(a, 0)));
        List<JsonObject> list = new ArrayList<>();
        for (int id : ids) {
            JsonObject v = person(user(id), "user_id", "nickname", "avatar");
            v.addProperty("is_vip", user(id).getInt("is_vip"));
            v.addProperty("amount", spent.getOrDefault(id, 0));
            list.add(v);
        }
        return list;
    }

    /** 房间数据（直播间、语聊房、相亲房、多人 PK 房）的 viewer_list：在线观众（viewerList）的前三人 */
    static JsonArray viewerList(Room room) {
        JsonArray list = new JsonArray();
        BackendServer.area(RoomHandler.class).viewers(room).stream().limit(3).forEach(list::add);
        return list;
    }

    /** 本场消费榜（SpendRankingBean） */
    private JsonElement spendRanking(Call call) {
        Room room = room(call);
        JsonArray list = new JsonArray();
        for (Map.Entry<User, Integer> e : UsersHandler.page(spenders(room.id, null, 0), call.intParam("page", 1))) {
            JsonObject v = person(e.getKey(), "user_id", "nickname", "avatar");
            v.addProperty("gender", e.getKey().getInt("gender"));
            v.addProperty("is_vip", e.getKey().getInt("is_vip"));
            v.addProperty("amount", e.getValue());
            list.add(v);
        }
        return UsersHandler.listBean(list);
    }

    /** 麦上的人（MemberListBean）：主播在前，其后是麦上嘉宾，房间按这个次序摆画面 */
    private JsonElement memberList(Call call) {
        Room room = room(call);
        List<Integer> onMic = new ArrayList<>(room.members);
        onMic.add(0, room.owner.id);
        JsonArray list = new JsonArray();
        for (int id : onMic) {
            JsonObject m = person(user(id), "user_id", "nickname", "avatar");
            m.addProperty("gender", user(id).getInt("gender"));
            list.add(m);
        }
        return UsersHandler.listBean(list);
    }

    /** 全麦送礼的收礼人：主播与麦上嘉宾，各带本场收入 */
    private JsonElement allStreamerList(Call call) {
        Room room = room(call);
        List<Integer> ids = new ArrayList<>();
        ids.add(room.owner.id);
        ids.addAll(room.members);
        JsonArray list = new JsonArray();
        for (int id : ids) {
            JsonObject m = person(user(id), "user_id", "nickname", "avatar");
            m.addProperty("income", String.valueOf(received(room.id, user(id))));
            list.add(m);
        }
        return UsersHandler.listBean(list);
    }

    /** 房间里的用户卡片（UserProfile）：热度是收到的礼物总值 */
    private JsonElement userProfile(Call call) {
        User me = call.user();
        User target = target(call, "target_id");
        JsonObject r = person(target, "user_id", "nickname", "avatar");
        for (String field : new String[]{"garland", "city", "slogan"}) {
            r.addProperty(field, target.getString(field));
        }
        for (String field : new String[]{"gender", "age", "level", "is_vip", "is_real"}) {
            r.addProperty(field, target.getInt(field));
        }
        int heat = 0;
        for (Gift gift : gifts) {
            heat += gift.receiver == target ? gift.value : 0;
        }
        r.addProperty("user_heat", heat);
        r.addProperty("fans_count", call.state.followersOf(target).size());
        r.addProperty("is_follow", me.follows(target.id) ? 1 : 0);
        r.addProperty("is_friend", me.follows(target.id) && target.follows(me.id) ? 1 : 0);
        r.addProperty("is_sadmin", superAdmin(call.state, target) ? 1 : 0);
        return r;
    }

    /** 发弹幕：每条扣 fee_bullet_msg 钻（BrowseDeductionBean） */
    private JsonElement bullet(Call call) {
        User me = call.user();
        spendDiamonds(me, call.state.entranceConfig().get("fee_bullet_msg").getAsInt(), "发送弹幕");
        return balances(me);
    }

    private static final int[][] HEAT_RULES = {{1, 30, 60, 30}, {2, 60, 108, 60}, {3, 120, 198, 120}};

    /** 上热门的套餐（ChatRoomHotBean）：id、分钟、价格（元） */
    private JsonElement hot(Call call) {
        call.user();
        JsonArray rules = new JsonArray();
        for (int[] rule : HEAT_RULES) {
            JsonObject r = new JsonObject();
            r.addProperty("id", rule[0]);
            r.addProperty("title", "热门" + rule[1] + "分钟");
            r.addProperty("amount", rule[3]);
            r.addProperty("price", rule[2]);
            rules.add(r);
        }
        JsonObject result = new JsonObject();
        result.add("rule_list", rules);
        result.add("payment_list", payments());
        return result;
    }

    /** 买上热门（主播或房里的观众给房间买）：下一张未支付的单（支付替身从不付款） */
    private JsonElement toHeat(Call call) {
        User me = call.user();
        room(call);
        int[] rule = null;
        for (int[] r : HEAT_RULES) {
            rule = r[0] == call.intParam("rule_id", 0) ? r : rule;
        }
        if (rule == null) {
            throw new Refusal(BackendServer.CODE_FAILED, "请选择热门套餐");
        }
        return toPay(call, me, "heat", rule[0], rule[2]);
    }

    /** 超管警告主播 */
    private JsonElement warning(Call call) {
        call.user();
        User target = target(call, "target_id");
        warnings.computeIfAbsent(target.id, k -> new ArrayList<>()).add(System.currentTimeMillis());
        return null;
    }

    /** 超管把用户加入系统黑名单：length 为限制时长（10m、2h、24h、3d、7d、15d、30d），content 为违规内容（BanUserbean） */
    private JsonElement banUser(Call call) {
        User admin = call.user();
        if (!superAdmin(call.state, admin)) {
            throw new Refusal(BackendServer.CODE_FAILED, "没有权限");
        }
        User target = target(call, "target_id");
        String length = call.param("length", "");
        long seconds;
        try {
            seconds = Long.parseLong(length.substring(0, length.length() - 1))
                    * Map.of('m', 60L, 'h', 3600L, 'd', 86400L).get(length.charAt(length.length() - 1));
        } catch (RuntimeException e) {
            throw new Refusal(BackendServer.CODE_FAILED, "请选择限制时长");
        }
        int expire = (int) (System.currentTimeMillis() / 1000 + seconds);
        target.set("ban_expire_time", expire);
        target.set("ban_content", call.param("content", ""));
        JsonObject r = new JsonObject();
        r.addProperty("content", target.getString("ban_content"));
        r.addProperty("status", 1);
        r.addProperty("expire_time", expire);
        return r;
    }

    /** 被超管强制关播的主播封禁自己的直播权限：记下封禁时间 */
    private JsonElement banStreamer(Call call) {
        User me = call.user();
        me.set("ban_streamer_time", (int) (System.currentTimeMillis() / 1000));
        return null;
    }

    /** 超级管理员：运营配置 service_uids 里的客服账号 */
    static boolean superAdmin(BackendState state, User user) {
        return ("," + state.entranceConfig().get("service_uids").getAsString() + ",").contains("," + user.id + ",");
    }

    /** 签约主播今天的开播时长与被警告次数（SimpleStatisticsBean 的 result） */
    private JsonElement simpleStatistics(Call call) {
        Room room = ownRoom(call);
        long today = startOfToday();
        long seconds = 0;
        for (Room r : rooms.values()) {
            if (r.owner == room.owner && r.beganAt > 0) {
                long end = r.open() ? System.currentTimeMillis() : r.closedAt;
                seconds += Math.max(0, end - Math.max(r.beganAt, today)) / 1000;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalSeconds", seconds);
        int warned = 0;
        for (long time : warnings.getOrDefault(room.owner.id, Collections.emptyList())) {
            warned += time >= today ? 1 : 0;
        }
        result.addProperty("totalWarnings", warned);
        return result;
    }

    // ---------------------------------------------------------------- gifts

    private JsonElement categories(Call call) {
        call.user();
        return UsersHandler.listBean(categories.deepCopy());
    }

    private JsonElement listByCategory(Call call) {
        call.user();
        int category = call.intParam("category", 0);
        JsonArray list = new JsonArray();
        for (JsonObject prop : props.values()) {
            if (prop.get("category").getAsInt() == category) {
                list.add(catalogueEntry(prop));
            }
        }
        return UsersHandler.listBean(list);
    }

    /** 背包里的礼物，带个数 */
    private JsonElement listOwnGift(Call call) {
        User me = call.user();
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Integer> own : backpack(me).entrySet()) {
            if (own.getValue() > 0) {
                JsonObject row = catalogueEntry(props.get(own.getKey()));
                row.addProperty("number", own.getValue());
                list.add(row);
            }
        }
        return UsersHandler.listBean(list);
    }

    /** 道具弹窗的系统贴纸（StickerListBean） */
    private JsonElement stickerListBySystem(Call call) {
        call.user();
        JsonArray list = new JsonArray();
        stickers.values().forEach(sticker -> list.add(sticker.deepCopy()));
        return UsersHandler.listBean(list);
    }

    /** 道具弹窗的“我的”：用户自己的贴纸（用户的 stickers，贴纸 key 的列表） */
    private JsonElement stickerListBySelf(Call call) {
        User me = call.user();
        JsonArray list = new JsonArray();
        for (JsonElement key : WalletHandler.list(me, "stickers")) {
            JsonObject sticker = stickers.get(key.getAsString());
            if (sticker != null) {
                list.add(sticker.deepCopy());
            }
        }
        return UsersHandler.listBean(list);
    }

    /**
     * 送礼（HandleGiveGiftBean）：streamer 收礼；private 1 时从背包里送，否则扣价格 x 个数的钻石，
     * 不够时以 10011 拒绝
     */
    private JsonElement handleGiveGift(Call call) {
        User me = call.user();
        Room room = room(call);
        if (!room.open()) {
            throw new Refusal(BackendServer.CODE_FAILED, "直播已结束");
        }
        JsonObject prop = props.get(call.intParam("prop_id", 0));
        if (prop == null) {
            throw new Refusal(BackendServer.CODE_FAILED, "礼物不存在");
        }
        User receiver = target(call, "streamer");
        if (receiver == me) {
            throw new Refusal(BackendServer.CODE_FAILED, "不能给自己送礼物");
        }
        int number = call.intParam("number", 1);
        if (number < 1) {
            throw new Refusal(BackendServer.CODE_FAILED, "礼物数量错误");
        }
        int value = prop.get("price").getAsInt() * number;
        if (call.intParam("private", 0) == 1) {
            Map<Integer, Integer> own = backpack(me);
            int have = own.getOrDefault(prop.get("id").getAsInt(), 0);
            if (have < number) {
                throw new Refusal(BackendServer.CODE_FAILED, "背包里的礼物不够了");
            }
            own.put(prop.get("id").getAsInt(), have - number);
        } else {
            spendDiamonds(me, value, "赠送礼物 " + prop.get("name").getAsString() + "x" + number);
        }
        gifts.add(new Gift(room.id, me, receiver, prop, number, value));
        room.income += receiver == room.owner ? value : 0;
        JsonObject r = catalogueEntry(prop);
        r.remove("number");
        r.addProperty("streamer_id", receiver.id);
        r.addProperty("streamer_nickname", receiver.getString("nickname"));
        r.addProperty("gift_giver", me.getString("nickname"));
        r.addProperty("gift_giver_head", me.getString("avatar"));
        r.addProperty("is_vip", me.getInt("is_vip"));
        call.message("赠送成功");
        return r;
    }

    /** 收到花环礼物（type 3）的人（主播或麦上嘉宾）戴上它：她的 garland 为礼物的动画 */
    private JsonElement enableGarland(Call call) {
        room(call);
        JsonObject prop = props.get(call.intParam("prop_id", 0));
        if (prop == null || prop.get("type").getAsInt() != 3) {
            throw new Refusal(BackendServer.CODE_FAILED, "花环不存在");
        }
        call.user().set("garland", prop.get("resource").getAsString());
        return null;
    }

    /** 开盲盒：每次扣盲盒价格，随机一件礼物放进背包（SurpriseBoxBean） */
    private JsonElement surpriseBox(Call call) {
        User me = call.user();
        JsonObject box = props.get(PROP_BLIND_BOX);
        spendDiamonds(me, box.get("price").getAsInt(), "开盲盒");
        List<JsonObject> inside = new ArrayList<>();
        for (JsonObject prop : props.values()) {
            if (prop.get("category").getAsInt() == 1 && prop != box) {
                inside.add(prop);
            }
        }
        JsonObject won = inside.get(random.nextInt(inside.size()));
        backpack(me).merge(won.get("id").getAsInt(), 1, Integer::sum);
        JsonObject p = new JsonObject();
        for (String field : new String[]{"id", "name", "image", "price"}) {
            p.add(field, won.get(field));
        }
        JsonObject result = new JsonObject();
        result.add("prop", p);
        return result;
    }

    /** 本场给 target 送礼的人（RankingByRoombean） */
    private JsonElement admirersRankingByRoom(Call call) {
        Room room = room(call);
        User target = call.intParam("target_id", 0) == 0 ? room.owner : target(call, "target_id");
        return admirers(spenders(room.id, target, 0));
    }

    /** 礼物榜：type 1 近 7 天，2 近 30 天给 target 送礼的人（AdmirersRankingByUserBean） */
    private JsonElement admirersRankingByUser(Call call) {
        call.user();
        User target = target(call, "target_id");
        long days = call.intParam("type", 1) == 2 ? 30 : 7;
        return admirers(spenders(0, target, System.currentTimeMillis() - days * DAY));
    }

    private JsonObject admirers(List<Map.Entry<User, Integer>> ranking) {
        JsonArray list = new JsonArray();
        for (Map.Entry<User, Integer> e : ranking) {
            JsonObject row = person(e.getKey(), "user_id", "nickname", "avatar");
            row.addProperty("amount", e.getValue());
            row.addProperty("level", e.getKey().getInt("level"));
            row.addProperty("gender", e.getKey().getInt("gender"));
            row.addProperty("vip", e.getKey().getInt("is_vip"));
            list.add(row);
        }
        return UsersHandler.listBean(list);
    }

    /** 送礼的人与送出的总值，多的在前；roomId 0 为所有房间，receiver null 为所有收礼人 */
    private List<Map.Entry<User, Integer>> spenders(int roomId, User receiver, long since) {
        Map<User, Integer> sums = new LinkedHashMap<>();
        for (Gift gift : gifts) {
            if ((roomId == 0 || gift.roomId == roomId) && (receiver == null || gift.receiver == receiver)
                    && gift.time >= since) {
                sums.merge(gift.giver, gift.value, Integer::sum);
            }
        }
        List<Map.Entry<User, Integer>> list = new ArrayList<>(sums.entrySet());
        list.sort((a, b) -> Integer.compare(b.getValue(), a.getValue()));
        return list;
    }

    private int received(int roomId, User receiver) {
        int sum = 0;
        for (Gift gift : gifts) {
            sum += gift.roomId == roomId && gift.receiver == receiver ? gift.value : 0;
        }
        return sum;
    }

    // ---------------------------------------------------------------- red envelopes

    /** 发红包：档位 50 到 2000 钻，50 与 100 钻分 2 到 9 份，其余 2 到 50 份；钻石当场扣 */
    private JsonElement createRedPackage(Call call) {
        User me = call.user();
        Room room = room(call);
        if (!room.open()) {
            throw new Refusal(BackendServer.CODE_FAILED, "直播已结束");
        }
        int amount = call.intParam("rp_amount", 0);
        int number = call.intParam("rp_number", 0);
        if (!List.of(50, 100, 200, 300, 500, 1000, 2000).contains(amount)) {
            throw new Refusal(BackendServer.CODE_FAILED, "红包金额错误");
        }
        int max = amount <= 100 ? 9 : 50;
        if (number < 2 || number > max) {
            throw new Refusal(BackendServer.CODE_FAILED, "请输入范围在2-" + max + "之间的整数");
        }
        if (room.redPackage != 0) {
            throw new Refusal(BackendServer.CODE_FAILED, "房间里的红包还没抢完");
        }
        spendDiamonds(me, amount, "发红包");
        RedPackage rp = new RedPackage(nextRedPackageId++, room.id, me, amount, number);
        // 每份至少 1 钻，其余随机分
        int left = amount - number;
        for (int i = 0; i < number; i++) {
            int extra = i == number - 1 ? left : random.nextInt(left / (number - i) * 2 + 1);
            extra = Math.min(extra, left);
            left -= extra;
            rp.shares.add(1 + extra);
        }
        Collections.shuffle(rp.shares, random);
        redPackages.put(rp.id, rp);
        room.redPackage = rp.id;
        call.message("红包已发出");
        return null;
    }

    private JsonElement redPackageInfo(Call call) {
        User me = call.user();
        RedPackage rp = redPackage(call);
        JsonObject r = redPackageHead(rp);
        r.addProperty("is_received", rp.received.containsKey(me.id));
        r.addProperty("is_successful", rp.received.containsKey(me.id) || rp.received.size() < rp.number);
        return r;
    }

    /** 抢红包：每人一份；抢完了或抢过了 is_successful 为 false */
    private JsonElement receiveRedPackage(Call call) {
        User me = call.user();
        RedPackage rp = redPackage(call);
        JsonObject r = new JsonObject();
        if (rp.received.containsKey(me.id) || rp.received.size() >= rp.number) {
            r.addProperty("is_successful", false);
            r.addProperty("amount", 0);
            return r;
        }
        int amount = rp.shares.get(rp.received.size());
        rp.received.put(me.id, new long[]{amount, System.currentTimeMillis()});
        addDiamonds(me, amount, "抢红包");
        if (rp.received.size() >= rp.number) {
            Room room = rooms.get(rp.roomId);
            if (room.redPackage == rp.id) {
                room.redPackage = 0;
            }
        }
        r.addProperty("is_successful", true);
        r.addProperty("amount", amount);
        return r;
    }

    /** 红包详情：谁抢到多少（RedPackageDetailBean） */
    private JsonElement redPackageDetail(Call call) {
        User me = call.user();
        RedPackage rp = redPackage(call);
        JsonObject r = redPackageHead(rp);
        long[] mine = rp.received.get(me.id);
        r.addProperty("is_successful", mine != null);
        r.addProperty("received_amount", mine == null ? 0 : (int) mine[0]);
        JsonArray list = new JsonArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        for (Map.Entry<Integer, long[]> e : rp.received.entrySet()) {
            JsonObject row = person(user(e.getKey()), "user_id", "user_nickname", "user_avatar");
            row.addProperty("amount", (int) e.getValue()[0]);
            row.addProperty("create_date", format.format(new Date(e.getValue()[1])));
            list.add(row);
        }
        r.add("received_list", list);
        return r;
    }

    /** 房间里的红包收起（抢完或倒计时结束） */
    private JsonElement removeRedPackage(Call call) {
        call.user();
        Room room = room(call);
        if (room.redPackage == call.intParam("rp_id", 0)) {
            room.redPackage = 0;
        }
        return null;
    }

    private RedPackage redPackage(Call call) {
        RedPackage rp = redPackages.get(call.intParam("rp_id", 0));
        if (rp == null) {
            throw new Refusal(BackendServer.CODE_FAILED, "红包不存在");
        }
        return rp;
    }

    private JsonObject redPackageHead(RedPackage rp) {
        JsonObject r = person(rp.sender, "user_id", "user_nickname", "user_avatar");
        r.addProperty("id", rp.id);
        r.addProperty("total_amount", rp.amount);
        r.addProperty("total_number", rp.number);
        return r;
    }

    // ---------------------------------------------------------------- guards

    private static final int[][] GUARD_RULES = {{1, 30, 30}, {2, 90, 88}, {3, 365, 298}};

    /** 守护页（UserHoneyIndexBean）：target 的资料、我是否在守护它、套餐与支付方式 */
    private JsonElement honeyIndex(Call call) {
        User me = call.user();
        User target = target(call, "target_id");
        JsonObject r = new JsonObject();
        r.addProperty("user_nickname", target.getString("nickname"));
        r.addProperty("user_avatar", target.getString("avatar"));
        Long since = guards(me.id).get(target.id);
        r.addProperty("is_honey", since != null);
        r.addProperty("honey_expier_date", since == null ? ""
                : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(since + 30L * DAY)));
        JsonArray rules = new JsonArray();
        for (int[] rule : GUARD_RULES) {
            JsonObject row = new JsonObject();
            row.addProperty("id", rule[0]);
            row.addProperty("title", "守护" + rule[1] + "天");
            row.addProperty("price", rule[2]);
            rules.add(row);
        }
        r.add("rule_list", rules);
        r.add("payment_list", payments());
        return r;
    }

    /** 买守护：下一张未支付的单 */
    private JsonElement honeyToPay(Call call) {
        User me = call.user();
        User target = target(call, "target_id");
        if (target == me) {
            throw new Refusal(BackendServer.CODE_FAILED, "不能守护自己");
        }
        int[] rule = null;
        for (int[] r : GUARD_RULES) {
            rule = r[0] == call.intParam("rule_id", 0) ? r : rule;
        }
        if (rule == null) {
            throw new Refusal(BackendServer.CODE_FAILED, "请选择守护套餐");
        }
        return toPay(call, me, "guard:" + target.id, rule[0], rule[2]);
    }

    /** 守护榜月榜（UserHoneyRankingListBean）：target 的守护者，按本月给 target 送礼的总值排 */
    private JsonElement honeyRanking(Call call) {
        User me = call.user();
        User target = target(call, "target_id");
        long month = startOfMonth();
        List<User> guardians = new ArrayList<>();
        for (User user : call.state.users()) {
            if (guards(user.id).containsKey(target.id)) {
                guardians.add(user);
            }
        }
        Map<User, Integer> amounts = new HashMap<>();
        for (Map.Entry<User, Integer> e : spenders(0, target, month)) {
            amounts.put(e.getKey(), e.getValue());
        }
        guardians.sort((a, b) -> Integer.compare(amounts.getOrDefault(b, 0), amounts.getOrDefault(a, 0)));
        JsonArray list = new JsonArray();
        for (User user : UsersHandler.page(guardians, call.intParam("page", 1))) {
            JsonObject row = person(user, "user_id", "user_nickname", "user_avatar");
            row.addProperty("amount", amounts.getOrDefault(user, 0));
            row.addProperty("user_gender", user.getInt("gender"));
            row.addProperty("user_is_vip", user.getInt("is_vip"));
            row.addProperty("user_is_on", openRoomOf(user) != null);
            list.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("ranking_list", list);
        result.addProperty("user_is_honey", guards(me.id).containsKey(target.id));
        return result;
    }

    /** 我守护的人 -> 开始时间（ProfileHandler 的 guards） */
    /** 守护 owner 的人数 */
    static int guardianCount(User owner) {
        int count = 0;
        for (Map<Integer, Long> guarded : BackendServer.area(ProfileHandler.class).guards.values()) {
            count += guarded.containsKey(owner.id) ? 1 : 0;
        }
        return count;
    }

    /** 房主设的房间管理员的 id（MallHandler 的 roomAdmins） */
    static JsonArray adminList(User owner) {
        JsonArray list = new JsonArray();
        for (int id : BackendServer.area(MallHandler.class).roomAdmins.getOrDefault(owner.id, Collections.emptyList())) {
            list.add(id);
        }
        return list;
    }

    private static Map<Integer, Long> guards(int guardian) {
        Map<Integer, Map<Integer, Long>> all = BackendServer.area(ProfileHandler.class).guards;
        Map<Integer, Long> mine = all == null ? null : all.get(guardian);
        return mine == null ? Collections.emptyMap() : mine;
    }

    // ---------------------------------------------------------------- shop

    /** 直播间小店的商品（GoodsListBean 的 result） */
    private JsonElement goodsList(Call call) {
        call.user();
        JsonArray list = new JsonArray();
        for (JsonObject g : goods) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"id", "goods_name", "goods_slogan", "goods_price", "goods_image"}) {
                row.add(field, g.get(field));
            }
            list.add(row);
        }
        return UsersHandler.listBean(list);
    }

    private JsonElement goodsDetail(Call call) {
        call.user();
        int id = call.intParam("id", 0);
        for (JsonObject g : goods) {
            if (g.get("id").getAsInt() == id) {
                JsonObject r = new JsonObject();
                for (String field : new String[]{"goods_name", "min_price", "max_price", "goods_photos", "goods_detail",
                        "spec_list"}) {
                    r.add(field, g.get(field).deepCopy());
                }
                return r;
            }
        }
        throw new Refusal(BackendServer.CODE_FAILED, "商品不存在");
    }

    /** 主播的客服微信二维码 */
    private JsonElement serviceQRCode(Call call) {
        call.user();
        User member = target(call, "member_id");
        JsonObject r = new JsonObject();
        r.addProperty("qrcode", baseUrl + "asset/qrcode/" + member.id + ".png");
        return r;
    }

    // ---------------------------------------------------------------- warnings and rewards

    /** 已领过开播时长奖励的房间 */
    private final Set<Integer> rewardedRooms = new LinkedHashSet<>();

    /**
     * 后台（客服账号）警告直播间里的人：user_id 为 0 时警告主播（记入其被警告次数），否则警告房里的那位观众。
     * 警告以全服房间通知（520:room-notice，noticeType 1006，receiver 为被警告者，主播为 0）发进房间的聊天室
     */
    private JsonElement adminWarn(Call call) {
        User admin = call.user();
        if (!superAdmin(call.state, admin)) {
            throw new Refusal(BackendServer.CODE_FAILED, "没有权限");
        }
        Room room = room(call);
        int receiver = call.intParam("user_id", 0);
        String message = call.param("message", "").trim();
        if (!room.open() || message.isEmpty() || receiver != 0 && !room.viewers.contains(receiver)) {
            throw new Refusal(BackendServer.CODE_FAILED, !room.open() ? "直播间已关闭" : message.isEmpty() ? "请输入警告内容" : "该用户不在直播间");
        }
        if (receiver == 0) {
            warnings.computeIfAbsent(room.owner.id, k -> new ArrayList<>()).add(System.currentTimeMillis());
        }
        JsonObject notice = new JsonObject();
        notice.addProperty("noticeType", 1006);
        notice.addProperty("roomId", room.id);
        notice.addProperty("sender", admin.id);
        notice.addProperty("senderName", admin.getString("nickname"));
        notice.addProperty("receiver", receiver);
        notice.addProperty("receiverName", (receiver == 0 ? room.owner : user(receiver)).getString("nickname"));
        notice.addProperty("message", message);
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, "0", String.valueOf(room.id),
                new RoomNoticeMessage(notice.toString()));
        return null;
    }

    /** 开播时长奖励（App 开播两小时后来领）：每场一次，送主播一次免费抽奖（free_num，花花抽奖读取） */
    private JsonElement streamerReward(Call call) {
        Room room = ownRoom(call);
        if (!room.open() || !rewardedRooms.add(room.id)) {
            throw new Refusal(BackendServer.CODE_FAILED, room.open() ? "本场已领取过时长奖励" : "直播间已关闭");
        }
        room.owner.set("free_num", room.owner.getInt("free_num") + 1);
        return null;
    }

    /** 全服房间通知（IM 消息 520:room-notice：notice 为 RoomNoticeBean 的 JSON 文本） */
    @MessageTag(value = "520:room-notice", flag = 16)
    static final class RoomNoticeMessage extends MessageContent {
        private final String notice;

        RoomNoticeMessage(String notice) {
            this.notice = notice;
        }

        @Override
        public byte[] encode() {
            JsonObject json = new JsonObject();
            json.addProperty("notice", notice);
            return json.toString().getBytes(StandardCharsets.UTF_8);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(notice);
        }
    }

    // ---------------------------------------------------------------- helpers

    private Room room(Call call) {
        call.user();
        Room room = rooms.get(call.intParam("room_id", 0));
        if (room == null) {
            throw new Refusal(BackendServer.CODE_FAILED, "直播间不存在");
        }
        return room;
    }

    private Room ownRoom(Call call) {
        Room room = room(call);
        if (room.owner != call.user()) {
            throw new Refusal(BackendServer.CODE_FAILED, "不是你的直播间");
        }
        return room;
    }

    /** 某人开着的房间（房间列表读取） */
    Room openRoomOf(User user) {
        for (Room room : rooms.values()) {
            if (room.owner == user && room.open()) {
                return room;
            }
        }
        return null;
    }

    private User user(int id) {
        return state.user(id);
    }

    private static User target(Call call, String name) {
        User target = call.state.user(call.intParam(name, 0));
        if (target == null) {
            throw new Refusal(BackendServer.CODE_FAILED, "用户不存在");
        }
        return target;
    }

    /** 用户的几项资料，JSON 名按 bean 给（null 不要） */
    static JsonObject person(User user, String idName, String nicknameName, String avatarName) {
        JsonObject row = new JsonObject();
        row.addProperty(idName, user.id);
        if (nicknameName != null) {
            row.addProperty(nicknameName, user.getString("nickname"));
        }
        row.addProperty(avatarName, user.getString("avatar"));
        return row;
    }

    private Map<Integer, Integer> backpack(User user) {
        return backpacks.computeIfAbsent(user.id, k -> new LinkedHashMap<>());
    }

    private static JsonObject catalogueEntry(JsonObject prop) {
        JsonObject row = prop.deepCopy();
        row.remove("category");
        row.addProperty("number", 1);
        return row;
    }

    /** 扣钻石，记一笔消费明细（WalletHandler 的 account_details）；不够时以 10011 拒绝 */
    private void spendDiamonds(User user, int amount, String desc) {
        if (user.getInt("bal_diamond") < amount) {
            throw new Refusal(CODE_NO_BALANCE, "余额不足，请充值");
        }
        addDiamonds(user, -amount, desc);
        PlazaHandler.addScore(user, amount);
    }

    private void addDiamonds(User user, int amount, String desc) {
        user.set("bal_diamond", user.getInt("bal_diamond") + amount);
        JsonObject row = new JsonObject();
        row.addProperty("id", 900000 + nextDetail++);
        row.addProperty("type", WalletHandler.TYPE_DIAMONDS);
        row.addProperty("amount", amount);
        row.addProperty("desc", desc);
        row.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        WalletHandler.list(user, "account_details").add(row);
    }

    private static JsonObject balances(User user) {
        JsonObject r = new JsonObject();
        r.addProperty("user_diamonds", user.getInt("bal_diamond"));
        r.addProperty("user_coins", user.getInt("bal_coin"));
        return r;
    }

    private static JsonArray payments() {
        JsonArray payments = new JsonArray();
        String[][] all = {{"1", "alipay_app", "支付宝"}, {"2", "wxpay_app", "微信支付"}};
        for (String[] p : all) {
            JsonObject payment = new JsonObject();
            payment.addProperty("id", Integer.parseInt(p[0]));
            payment.addProperty("payment_code", p[1]);
            payment.addProperty("payment_name", p[2]);
            payments.add(payment);
        }
        return payments;
    }

    /** 记下未支付的订单（用户的 orders，与 WalletHandler 同），给出支付宝订单串或微信支付参数（不签名） */
    private JsonElement toPay(Call call, User me, String kind, int ruleId, int price) {
        int paymentId = call.intParam("payment_id", 0);
        if (paymentId != 1 && paymentId != 2) {
            throw new Refusal(BackendServer.CODE_FAILED, "请选择支付方式");
        }
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date())
                + String.format("%06d", 500000 + nextDetail++);
        JsonObject order = new JsonObject();
        order.addProperty("order_no", orderNo);
        order.addProperty("kind", kind);
        order.addProperty("rule_id", ruleId);
        order.addProperty("payment_code", paymentId == 1 ? "alipay_app" : "wxpay_app");
        order.addProperty("order_amount", price + ".00");
        order.addProperty("item_value", 0);
        order.addProperty("status", "unpaid");
        order.addProperty("create_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        WalletHandler.list(me, "orders").add(order);
        JsonObject result = new JsonObject();
        if (paymentId == 1) {
            result.addProperty("paymentType", "alipay");
            result.addProperty("payParams", "app_id=stand-in-app&out_trade_no=" + orderNo + "&total_amount=" + price
                    + ".00&method=alipay.trade.app.pay");
        } else {
            JsonObject wx = new JsonObject();
            wx.addProperty("appId", "wx-app-id");
            wx.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("nonceStr", call.state.randomHex(16));
            wx.addProperty("prepayid", "wx" + orderNo);
            // The signature field is left empty here, while the WeChat Pay app payment parameters
            // normally carry a signature computed over the other fields.
            wx.addProperty("sign", "");
            wx.addProperty("partnerid", "stand-in-merchant");
            result.addProperty("paymentType", "wxpay");
            result.add("wxPayParams", wx);
        }
        return result;
    }

    private static long startOfToday() {
        return java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static long startOfMonth() {
        return java.time.LocalDate.now().withDayOfMonth(1).atStartOfDay(java.time.ZoneId.systemDefault())
                .toInstant().toEpochMilli();
    }

    // ---------------------------------------------------------------- seed data

    /** 礼物目录：分类与礼物（价格为钻石），和道具弹窗的系统贴纸 */
    private void seedCatalogue() {
        categories = new JsonArray();
        props.clear();
        Object[][] cats = {{1, "礼物"}, {2, "豪华"}, {CATEGORY_OWN, "背包"}};
        for (Object[] c : cats) {
            JsonObject row = new JsonObject();
            row.addProperty("id", (Integer) c[0]);
            row.addProperty("name", (String) c[1]);
            categories.add(row);
        }
        Object[][] seeds = {
                // id, category, name, price, type (1 带动画，3 花环), asset
                {10035, 1, "小心心", 1, 2, "heart"},
                {10001, 1, "玫瑰", 2, 2, "rose"},
                {10002, 1, "棒棒糖", 5, 2, "lollipop"},
                {10049, 1, "蓝色妖姬", 10, 2, "blue_rose"},
                {10003, 1, "告白气球", 52, 1, "balloon"},
                {PROP_BLIND_BOX, 1, "盲盒", 20, 2, "blind_box"},
                {10010, 2, "跑车", 520, 1, "sports_car"},
                {10011, 2, "城堡", 1314, 1, "castle"},
                {10012, 2, "花环", 188, 3, "garland"},
        };
        for (Object[] s : seeds) {
            JsonObject prop = new JsonObject();
            prop.addProperty("id", (Integer) s[0]);
            prop.addProperty("category", (Integer) s[1]);
            prop.addProperty("name", (String) s[2]);
            prop.addProperty("price", (Integer) s[3]);
            prop.addProperty("type", (Integer) s[4]);
            prop.addProperty("image", baseUrl + "asset/gift/" + s[5] + ".png");
            prop.addProperty("resource", (Integer) s[4] != 2 ? baseUrl + "asset/gift/" + s[5] + ".svga" : "");
            props.put((Integer) s[0], prop);
        }
        stickers.clear();
        String[][] stickerSeeds = {{"cat_ears", "猫耳朵"}, {"bunny_ears", "兔耳朵"}, {"sunglasses", "墨镜"}, {"crown", "皇冠"}};
        for (String[] s : stickerSeeds) {
            JsonObject sticker = new JsonObject();
            sticker.addProperty("key", s[0]);
            sticker.addProperty("name", s[1]);
            sticker.addProperty("thumb", baseUrl + "asset/sticker/" + s[0] + ".png");
            sticker.addProperty("resource", baseUrl + "asset/sticker/" + s[0] + ".bundle");
            stickers.put(s[0], sticker);
        }
    }

    /** 直播间小店 */
    private void seedGoods() {
        goods.clear();
        Object[][] seeds = {
                // id, name, slogan, prices of the specs
                {1, "情侣手链", "一生一世一双人", new String[]{"99.00", "129.00"}, new String[]{"银色", "玫瑰金"}},
                {2, "鲜花礼盒", "同城两小时送达", new String[]{"168.00", "268.00", "520.00"}, new String[]{"11朵", "19朵", "52朵"}},
        };
        for (Object[] s : seeds) {
            int id = (Integer) s[0];
            String[] prices = (String[]) s[3];
            String[] specs = (String[]) s[4];
            JsonObject g = new JsonObject();
            g.addProperty("id", id);
            g.addProperty("goods_name", (String) s[1]);
            g.addProperty("goods_slogan", (String) s[2]);
            g.addProperty("goods_price", prices[0]);
            g.addProperty("goods_image", baseUrl + "asset/goods/" + id + ".png");
            g.addProperty("min_price", prices[0]);
            g.addProperty("max_price", prices[prices.length - 1]);
            JsonArray photos = new JsonArray();
            JsonArray detail = new JsonArray();
            for (int i = 1; i <= 2; i++) {
                photos.add(baseUrl + "asset/goods/" + id + "-" + i + ".png");
                detail.add(baseUrl + "asset/goods/" + id + "-detail-" + i + ".png");
            }
            g.add("goods_photos", photos);
            g.add("goods_detail", detail);
            JsonArray specList = new JsonArray();
            for (int i = 0; i < specs.length; i++) {
                JsonObject spec = new JsonObject();
                spec.addProperty("id", id * 10 + i);
                spec.addProperty("spec_name", specs[i]);
                spec.addProperty("spec_price", prices[i]);
                spec.addProperty("spec_image", baseUrl + "asset/goods/" + id + "-spec-" + i + ".png");
                spec.addProperty("is_selected", i == 0);
                specList.add(spec);
            }
            g.add("spec_list", specList);
            goods.add(g);
        }
    }
}
