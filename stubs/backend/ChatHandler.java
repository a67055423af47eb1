// Part of the stand-in for the app's own backend server (see BackendServer): private chat, the chat
// square and fan groups.
// Private chat: whether two users are friends (the user's "friends" field, a list of ids), the fee a
// message costs a user who is neither VIP nor a friend (fee_chat_msg diamonds, app/Message/chat) and
// the check before a one-to-one video call invitation (fee_chat_video). The chat square's rooms are
// IM chat rooms and need no endpoint.
// Fan groups (app/Group/*): a user creates one (fee_create_group diamonds), others apply, the owner
// approves or rejects, bans, edits or destroys it; members may quit. Every member is also a member
// of the IM stand-in's group of the same id (ImServer.joinGroup / quitGroup), so group messages
// reach them. Answers GroupListBean, GroupDetailBean, GroupCreateBean, MemberBean, MemberExistsBean,
// Applicationbean and MessageChat by their JSON names.
// Server notices over the IM, from the app's system conversation (SYSTEM_ID), in the JSON the app's message
// classes read: subscription messages to a user's followers (going live, a new dynamic), a system notice
// when a review ends, and a level-up message when a user's level in the state has risen since the last request.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.stub.ImServer;

import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.BackendServer.Call;
import backend.BackendServer.Refusal;
import backend.BackendState.User;

class ChatHandler implements BackendServer.Area {

    /** memberExists 的状态：0 非成员，1 成员，10 已申请 */
    static final int NOT_MEMBER = 0;
    static final int MEMBER = 1;
    static final int APPLIED = 10;

    /** 一个粉丝团：成员按加入先后（团长在先），申请按申请先后 */
    private static final class Group {
        final int id;
        final int ownerId;
        String name;
        String title;
        String notice;
        String icon;
        final Set<Integer> members = new LinkedHashSet<>();
        final Set<Integer> applicants = new LinkedHashSet<>();

        Group(int id, int ownerId) {
            this.id = id;
            this.ownerId = ownerId;
        }
    }

    /** App 的系统会话（SYSTEM 会话的对方） */
    static final String SYSTEM_ID = "520hunlian";

    private Map<Integer, Group> groups;
    private int nextGroupId;
    /** 用户 -> 上次请求之后见到的等级 */
    private final Map<Integer, Integer> levels = new HashMap<>();

    @Override
    public void register(BackendServer server) {
        groups = new LinkedHashMap<>();
        nextGroupId = 1;
        levels.clear();
        server.route("app/User/isFriends", this::isFriends);
        server.route("app/Message/chat", this::messageChat);
        server.route("app/PrivateChatRoom/check", this::videoCallCheck);
        server.route("app/Group/check", this::groupCheck);
        server.route("app/Group/create", this::groupCreate);
        server.route("app/Group/detail", this::groupDetail);
        server.route("app/Group/memberList", this::memberList);
        server.route("app/Group/join", this::join);
        server.route("app/Group/groupList", this::groupList);
        server.route("app/Group/memberExists", this::memberExists);
        server.route("app/Group/applicationList", this::applicationList);
        server.route("app/Group/approve", this::approve);
        server.route("app/Group/reject", this::reject);
        server.route("app/Group/ban", this::ban);
        server.route("app/Group/quit", this::quit);
        server.route("app/Group/destroy", this::destroy);
        server.route("app/Group/save", this::save);
    }

    // ---------------------------------------------------------------- private chat

    /** IsFriendsBean：对方在我的好友里为 1 */
    private JsonElement isFriends(Call call) {
        User me = call.user();
        User target = target(call, "target_id");
        JsonObject result = new JsonObject();
        result.addProperty("is_friends", friendsOf(me).contains(target.id) ? 1 : 0);
        return result;
    }

    /** 付费私信：每条扣 fee_chat_msg 钻石，余额不足时拒绝；返回扣后的余额（MessageChat） */
    private JsonElement messageChat(Call call) {
        User me = call.user();
        User target = target(call, "target_id");
        if (target.id == me.id) {
            throw new Refusal(BackendServer.CODE_FAILED, "不能给自己发私信");
        }
        charge(call, me, fee(call, "fee_chat_msg"));
        JsonObject result = new JsonObject();
        result.addProperty("balCoins", me.getInt("bal_coin"));
        result.addProperty("balDiamonds", me.getInt("bal_diamond"));
        return result;
    }

    /** 一对一视频邀请前的检查：对方存在且不是自己，余额够一分钟的视频费 */
    private JsonElement videoCallCheck(Call call) {
        User me = call.user();
        User target = target(call, "target_id");
        if (target.id == me.id) {
            throw new Refusal(BackendServer.CODE_FAILED, "不能和自己视频通话");
        }
        if (me.getInt("bal_diamond") < fee(call, "fee_chat_video")) {
            throw new Refusal(BackendServer.CODE_FAILED, diamonds(call) + "余额不足，请先充值");
        }
        return null;
    }

    // ---------------------------------------------------------------- fan groups

    /** 开团前的检查：每人只能开一个团；提示语说明开团费用 */
    private JsonElement groupCheck(Call call) {
        User me = call.user();
        if (ownedBy(me) != null) {
            throw new Refusal(BackendServer.CODE_FAILED, "你已经创建过粉丝团了");
        }
        int fee = fee(call, "fee_create_group");
        call.message(fee > 0 ? "创建粉丝团需要消耗" + fee + diamonds(call) + "，确定创建吗？" : "确定创建粉丝团吗？");
        return null;
    }

    private JsonElement groupCreate(Call call) {
        User me = call.user();
        String name = call.require("name", "请输入名称");
        String title = call.require("title", "请输入主题");
        if (ownedBy(me) != null) {
            throw new Refusal(BackendServer.CODE_FAILED, "你已经创建过粉丝团了");
        }
        int fee = fee(call, "fee_create_group");
        charge(call, me, fee);
        Group group = new Group(nextGroupId++, me.id);
        group.name = name;
        group.title = title;
        group.notice = call.param("notice", "");
        group.icon = call.param("icon", "");
        groups.put(group.id, group);
        addMember(group, me.id);
        call.message("粉丝团创建成功");
        JsonObject result = new JsonObject();
        result.addProperty("groupId", group.id);
        result.addProperty("isFree", fee <= 0);
        return result;
    }

    private JsonElement groupDetail(Call call) {
        call.user();
        Group group = group(call);
        JsonObject detail = new JsonObject();
        detail.addProperty("id", group.id);
        detail.addProperty("user_id", group.ownerId);
        detail.addProperty("name", group.name);
        detail.addProperty("icon", group.icon);
        detail.addProperty("title", group.title);
        detail.addProperty("notice", group.notice);
        return detail;
    }

    /** 成员（MemberBean），团长在先 */
    private JsonElement memberList(Call call) {
        call.user();
        Group group = group(call);
        JsonArray list = new JsonArray();
        for (User user : UsersHandler.page(users(call, group.members), call.intParam("page", 1))) {
            JsonObject member = new JsonObject();
            member.addProperty("userId", user.id);
            member.addProperty("nickname", user.getString("nickname"));
            member.addProperty("avatar", user.getString("avatar"));
            list.add(member);
        }
        return UsersHandler.listBean(list);
    }

    /** 申请加入，等团长同意 */
    private JsonElement join(Call call) {
        User me = call.user();
        Group group = group(call);
        if (group.members.contains(me.id)) {
            throw new Refusal(BackendServer.CODE_FAILED, "你已经是粉丝团成员了");
        }
        if (!group.applicants.add(me.id)) {
            throw new Refusal(BackendServer.CODE_FAILED, "已申请，等待同意");
        }
        call.message("申请已提交，等待团长同意");
        return null;
    }

    /** 粉丝团列表（GroupListBean），新开的在前 */
    private JsonElement groupList(Call call) {
        call.user();
        List<Group> all = new ArrayList<>(groups.values());
        Collections.reverse(all);
        JsonArray list = new JsonArray();
        for (Group group : UsersHandler.page(all, call.intParam("page", 1))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", group.id);
            item.addProperty("user_id", group.ownerId);
            item.addProperty("name", group.name);
            item.addProperty("icon", group.icon);
            item.addProperty("members", group.members.size());
            list.add(item);
        }
        return UsersHandler.listBean(list);
    }

    private JsonElement memberExists(Call call) {
        call.user();
        Group group = group(call);
        int memberId = call.intParam("memberId", 0);
        JsonObject result = new JsonObject();
        result.addProperty("status", group.members.contains(memberId) ? MEMBER
                : group.applicants.contains(memberId) ? APPLIED : NOT_MEMBER);
        return result;
    }

    /** 待处理的申请（Applicationbean），只有团长能看 */
    private JsonElement applicationList(Call call) {
        Group group = ownGroup(call);
        JsonArray list = new JsonArray();
        for (User user : UsersHandler.page(users(call, group.applicants), call.intParam("page", 1))) {
            JsonObject item = new JsonObject();
            item.addProperty("user_id", user.id);
            item.addProperty("nickname", user.getString("nickname"));
            item.addProperty("avatar", user.getString("avatar"));
            list.add(item);
        }
        return UsersHandler.listBean(list);
    }

    private JsonElement approve(Call call) {
        Group group = ownGroup(call);
        int memberId = applicant(call, group);
        group.applicants.remove(memberId);
        addMember(group, memberId);
        call.message("已同意加入");
        return null;
    }

    private JsonElement reject(Call call) {
        Group group = ownGroup(call);
        group.applicants.remove(applicant(call, group));
        call.message("已拒绝");
        return null;
    }

    /** 团长把成员移出粉丝团 */
    private JsonElement ban(Call call) {
        Group group = ownGroup(call);
        int memberId = call.intParam("memberId", 0);
        if (memberId == group.ownerId || !group.members.contains(memberId)) {
            throw new Refusal(BackendServer.CODE_FAILED, "该用户不是粉丝团成员");
        }
        removeMember(group, memberId);
        call.message("已移出粉丝团");
        return null;
    }

    private JsonElement quit(Call call) {
        User me = call.user();
        Group group = group(call);
        if (group.ownerId == me.id) {
            throw new Refusal(BackendServer.CODE_FAILED, "团长不能退出粉丝团");
        }
        if (!group.members.contains(me.id)) {
            throw new Refusal(BackendServer.CODE_FAILED, "你不是粉丝团成员");
        }
        removeMember(group, me.id);
        call.message("已退出粉丝团");
        return null;
    }

    private JsonElement destroy(Call call) {
        Group group = ownGroup(call);
        for (Integer member : new ArrayList<>(group.members)) {
            removeMember(group, member);
        }
        groups.remove(group.id);
        call.message("粉丝团已解散");
        return null;
    }

    /** 改名称、主题、公告、头像（四项一起传） */
    private JsonElement save(Call call) {
        Group group = ownGroup(call);
        group.name = call.require("name", "请输入名称");
        group.title = call.param("title", group.title);
        group.notice = call.param("notice", group.notice);
        group.icon = call.param("icon", group.icon);
        call.message("修改成功");
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private Group ownedBy(User user) {
        for (Group group : groups.values()) {
            if (group.ownerId == user.id) {
                return group;
            }
        }
        return null;
    }

    private Group group(Call call) {
        Group group = groups.get(call.intParam("id", 0));
        if (group == null) {
            throw new Refusal(BackendServer.CODE_FAILED, "粉丝团不存在");
        }
        return group;
    }

    /** 参数 id 的粉丝团，须是当前用户开的 */
    private Group ownGroup(Call call) {
        User me = call.user();
        Group group = group(call);
        if (group.ownerId != me.id) {
            throw new Refusal(BackendServer.CODE_FAILED, "只有团长可以操作");
        }
        return group;
    }

    private static int applicant(Call call, Group group) {
        int memberId = call.intParam("memberId", 0);
        if (!group.applicants.contains(memberId)) {
            throw new Refusal(BackendServer.CODE_FAILED, "该申请不存在");
        }
        return memberId;
    }

    private static void addMember(Group group, int userId) {
        group.members.add(userId);
        ImServer.get().joinGroup(String.valueOf(group.id), String.valueOf(userId));
    }

    private static void removeMember(Group group, int userId) {
        group.members.remove(userId);
        ImServer.get().quitGroup(String.valueOf(group.id), String.valueOf(userId));
    }

    private static List<User> users(Call call, Set<Integer> ids) {
        List<User> list = new ArrayList<>();
        for (Integer id : ids) {
            list.add(call.state.user(id));
        }
        return list;
    }

    private static User target(Call call, String name) {
        User target = call.state.user(call.intParam(name, 0));
        if (target == null) {
            throw new Refusal(BackendServer.CODE_FAILED, "用户不存在");
        }
        return target;
    }

    /** 用户的好友 id（资料里的 "friends" 列表） */
    static Set<Integer> friendsOf(User user) {
        Set<Integer> ids = new LinkedHashSet<>();
        JsonElement friends = user.profile.get("friends");
        if (friends != null && friends.isJsonArray()) {
            for (JsonElement id : friends.getAsJsonArray()) {
                ids.add(id.getAsInt());
            }
        }
        return ids;
    }

    private static int fee(Call call, String name) {
        JsonElement fee = call.state.entranceConfig().get(name);
        return fee == null || fee.isJsonNull() ? 0 : fee.getAsInt();
    }

    private static String diamonds(Call call) {
        JsonElement alias = call.state.entranceConfig().get("alias_diamonds");
        return alias == null || alias.isJsonNull() ? "钻石" : alias.getAsString();
    }

    /** 扣钻石；不够时拒绝 */
    private static void charge(Call call, User user, int fee) {
        if (fee <= 0) {
            return;
        }
        int balance = user.getInt("bal_diamond");
        if (balance < fee) {
            throw new Refusal(BackendServer.CODE_FAILED, diamonds(call) + "余额不足，请先充值");
        }
        user.set("bal_diamond", balance - fee);
        PlazaHandler.addScore(user, fee);
    }

    // ---------------------------------------------------------------- server notices over the IM

    /** 订阅消息：user 开播（type 2）或发了动态（type 3）时发给 Ta 的粉丝；subs 是 SubscriptionMessagePopup 读的内容 */
    static void subscription(BackendState state, User user, int type, JsonObject subs) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("subsContent", subs.toString());
        for (User fan : state.followersOf(user)) {
            notice(fan, new SubscriptionMessage(json));
        }
    }

    /** 弹出的系统通知：event 1 系统通知，3 还要 App 重新获取资料；title 弹窗里显示，content 系统会话里显示 */
    static void systemNotice(User user, int event, String title, String content) {
        JsonObject json = new JsonObject();
        json.addProperty("event", event);
        json.addProperty("popup", 1);
        json.addProperty("title", title);
        json.addProperty("content", content);
        json.addProperty("extend", "");
        notice(user, new SystemMessage(json));
    }

    /** 每次请求之后（BackendServer 调）：等级比上次见到的高的用户收到升级消息 */
    void announceLevels(BackendState state) {
        for (User user : state.users()) {
            Integer seen = levels.put(user.id, user.getInt("level"));
            if (seen != null && user.getInt("level") > seen) {
                JsonObject json = new JsonObject();
                json.addProperty("level", user.getInt("level"));
                notice(user, new UpgradeLevelMessage(json));
            }
        }
    }

    private static void notice(User user, MessageContent content) {
        ImServer.get().sendFromServer(Conversation.ConversationType.SYSTEM, SYSTEM_ID, String.valueOf(user.id), content);
    }

    /** 服务器的通知：内容是 JSON，与 App 的同名消息类读写的一样 */
    private abstract static class Notice extends MessageContent {
        private final JsonObject json;

        Notice(JsonObject json) {
            this.json = json;
        }

        @Override
        public byte[] encode() {
            return json.toString().getBytes(StandardCharsets.UTF_8);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(json.toString());
        }
    }

    /** 订阅消息（type、subsContent） */
    @MessageTag(value = "520:SubscriptionMsg", flag = 16)
    static final class SubscriptionMessage extends Notice {
        SubscriptionMessage(JsonObject json) {
            super(json);
        }
    }

    /** 系统通知（event、popup、title、content、extend），存进系统会话 */
    @MessageTag(value = "520:SystemMsg", flag = 3)
    static final class SystemMessage extends Notice {
        SystemMessage(JsonObject json) {
            super(json);
        }
    }

    /** 升级（level） */
    @MessageTag(value = "520:UpgradeLevel", flag = 16)
    static final class UpgradeLevelMessage extends Notice {
        UpgradeLevelMessage(JsonObject json) {
            super(json);
        }
    }
}
