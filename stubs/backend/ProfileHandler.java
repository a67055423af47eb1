// Part of the stand-in for the app's own backend server (see BackendServer): profile, people and settings
// — upload parameters for avatars and album photos, the blacklist, friends, guardians (honey),
// the marriage-seeking message, real-name certification with the face check, and the settings (hidden
// home page, feedback).
// The file storage (OSS) the upload parameters name is this server itself: files go to base URL/bucket/key
// (an IP endpoint is addressed by path), and that is also their address. Friends are the users' "friends"
// lists that ChatHandler reads. The face check service can't be had: no check ever passes, so
// certifySuccess refuses, and so does completeFaceVerify, the face check of an unfamiliar-device login.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import backend.BackendServer.Call;
import backend.BackendServer.Refusal;
import backend.BackendState.User;

class ProfileHandler implements BackendServer.Area {

    /** 余额不足（App 收到后打开充值页） */
    static final int CODE_NO_BALANCE = 10011;
    /** 上传文件的存储桶：文件 PUT 到 服务器/桶/目录/文件，访问地址相同 */
    static final String UPLOAD_BUCKET = "crystal";
    /** 第一次之后，每次发起人脸认证的费用（钻石） */
    static final int FACE_VERIFY_FEE = 10;

    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    /** 用户 -> 他拉黑的人 -> 拉黑时间（毫秒），按先后 */
    private Map<Integer, Map<Integer, Long>> blacklists;
    /** 用户 -> 好友 -> 成为好友的时间；好友本身记在双方资料的 "friends" 列表里（ChatHandler 也读它） */
    private Map<Integer, Map<Integer, Long>> friendTimes;
    /** 守护者 -> 被守护的人 -> 守护时间 */
    Map<Integer, Map<Integer, Long>> guards;
    /** 发起过的人脸认证：certify_id -> 用户 */
    private Map<String, Integer> certifications;

    @Override
    public void register(BackendServer server) {
        blacklists = new HashMap<>();
        friendTimes = new HashMap<>();
        guards = new HashMap<>();
        certifications = new HashMap<>();
        seed(server.state());
        // 不显示 ID、不可被搜到的用户（逗号分隔的用户 id，主页与搜索逐个按整数读取）：客服账号
        JsonObject config = server.state().entranceConfig();
        config.addProperty("hide_search", config.get("service_uids").getAsString());

        server.route("app/User/blacklist", this::blacklist);
        server.route("app/User/myBlacklist", this::myBlacklist);
        server.route("app/User/addFriends", this::addFriends);
        server.route("app/User/listFriends", this::listFriends);
        server.route("app/User/removeFriends", this::removeFriends);
        server.route("app/User/honeyList", this::honeyList);
        server.route("app/UserHoney/cancel", this::cancelGuard);
        server.route("app/User/releaseMarriageMsg", this::releaseMarriageMsg);
        server.route("app/User/faceVerify", this::faceVerify);
        server.route("app/User/certifySuccess", this::certifySuccess);
        server.route("app/Login/initiateFaceVerify", this::loginFaceVerify);
        server.route("app/Login/completeFaceVerify", this::certifySuccess);
        server.route("app/Setting/homePageHiddenStatus", this::hiddenStatus);
        server.route("app/Setting/homePageHidden", this::setHidden);
        server.route("app/Setting/feedback", this::feedback);
    }

    /** 几条好友与守护关系，让列表不空（13800000005 远山：好友 林间小鹿，守护 向日葵，被 小橘子 守护） */
    private void seed(BackendState state) {
        long now = System.currentTimeMillis();
        User yuanShan = state.userByMobile("13800000005");
        befriend(yuanShan, state.userByMobile("13800000002"), now - 3600_000L);
        relate(guards, yuanShan.id, state.userByMobile("13800000004").id, now - 7200_000L);
        relate(guards, state.userByMobile("13800000006").id, yuanShan.id, now - 1800_000L);
    }

    // ---------------------------------------------------------------- uploads


    // ---------------------------------------------------------------- blacklist

    /** type 1 拉黑，2 解除 */
    private JsonElement blacklist(Call call) {
        User me = call.user();
        User target = other(call, me);
        if (call.intParam("type", 1) == 1) {
            relate(blacklists, me.id, target.id, System.currentTimeMillis());
            call.message("已加入黑名单");
        } else {
            unrelate(blacklists, me.id, target.id);
            call.message("已解除拉黑");
        }
        return null;
    }

    /** ListBean<BlacklistBean>，最近拉黑的在前 */
    private JsonElement myBlacklist(Call call) {
        User me = call.user();
        JsonArray list = new JsonArray();
        for (User user : UsersHandler.page(related(call.state, blacklists, me.id), call.intParam("page", 1))) {
            JsonObject row = person(user);
            row.addProperty("gender", user.getInt("gender"));
            list.add(row);
        }
        return UsersHandler.listBean(list);
    }

    // ---------------------------------------------------------------- friends

    /** 加好友（App 在送出够价的礼物后调用）：双方互为好友，返回 AddFriendsBean */
    private JsonElement addFriends(Call call) {
        User me = call.user();
        User target = other(call, me);
        befriend(me, target, System.currentTimeMillis());
        JsonObject result = new JsonObject();
        result.addProperty("target_id", target.id);
        result.addProperty("target_nickname", target.getString("nickname"));
        result.addProperty("target_avatar", target.getString("avatar"));
        call.message("已成为好友");
        return result;
    }

    /** ListBean<ListFriendsBean>，最近成为好友的在前 */
    private JsonElement listFriends(Call call) {
        User me = call.user();
        JsonArray list = new JsonArray();
        List<User> users = new ArrayList<>();
        for (Integer id : ChatHandler.friendsOf(me)) {
            users.add(0, call.state.user(id));
        }
        for (User user : UsersHandler.page(users, call.intParam("page", 1))) {
            JsonObject row = person(user);
            Long time = relation(friendTimes, me.id).get(user.id);
            row.addProperty("create_time", timeFormat.format(new Date(time == null ? System.currentTimeMillis() : time)));
            list.add(row);
        }
        return UsersHandler.listBean(list);
    }

    /** 移除好友：双方都不再是好友 */
    private JsonElement removeFriends(Call call) {
        User me = call.user();
        User target = other(call, me);
        if (!ChatHandler.friendsOf(me).contains(target.id)) {
            throw new Refusal(BackendServer.CODE_FAILED, "对方不是您的好友");
        }
        setFriend(me, target, false);
        setFriend(target, me, false);
        unrelate(friendTimes, me.id, target.id);
        unrelate(friendTimes, target.id, me.id);
        call.message("已移除好友");
        return null;
    }

    // ---------------------------------------------------------------- guardians

    /** ListBean<UserHoneyListBean>：type 1 我守护的，2 守护我的 */
    private JsonElement honeyList(Call call) {
        User me = call.user();
        boolean guardingMe = call.intParam("type", 1) == 2;
        List<User> users = new ArrayList<>();
        if (guardingMe) {
            for (Map.Entry<Integer, Map<Integer, Long>> guard : guards.entrySet()) {
                if (guard.getValue().containsKey(me.id)) {
                    users.add(0, call.state.user(guard.getKey()));
                }
            }
        } else {
            users = related(call.state, guards, me.id);
        }
        JsonArray list = new JsonArray();
        for (User user : UsersHandler.page(users, call.intParam("page", 1))) {
            JsonObject row = person(user);
            long time = guardingMe ? relation(guards, user.id).get(me.id) : relation(guards, me.id).get(user.id);
            row.addProperty("guard_time", timeFormat.format(new Date(time)));
            list.add(row);
        }
        return UsersHandler.listBean(list);
    }

    /** 取消我对 target 的守护 */
    private JsonElement cancelGuard(Call call) {
        User me = call.user();
        User target = other(call, me);
        if (!relation(guards, me.id).containsKey(target.id)) {
            throw new Refusal(BackendServer.CODE_FAILED, "您没有守护对方");
        }
        unrelate(guards, me.id, target.id);
        call.message("已取消守护");
        return null;
    }

    // ---------------------------------------------------------------- marriage-seeking message

    /**
     * 发布征婚消息（"状况,优势,情感,期待"）：扣 fee_marriage_msg 钻石，钻石不够时扣金币；
     * 消息记在资料 marriage_msg，优势写进 advantage（主页显示）。返回 ReleaseMarriageBean
     */
    private JsonElement releaseMarriageMsg(Call call) {
        User me = call.user();
        String message = call.require("message", "请填写征婚信息");
        int fee = call.state.entranceConfig().get("fee_marriage_msg").getAsInt();
        if (me.getInt("bal_diamond") >= fee) {
            me.set("bal_diamond", me.getInt("bal_diamond") - fee);
        } else if (me.getInt("bal_coin") >= fee) {
            me.set("bal_coin", me.getInt("bal_coin") - fee);
        } else {
            throw new Refusal(CODE_NO_BALANCE, "余额不足，请充值");
        }
        me.set("marriage_msg", message);
        String[] parts = message.split(",");
        if (parts.length > 1) {
            me.set("advantage", parts[1]);
        }
        JsonObject result = new JsonObject();
        result.addProperty("user_diamonds", me.getInt("bal_diamond"));
        call.message("发布成功");
        return result;
    }

    // ---------------------------------------------------------------- real-name certification

    /**
     * 发起人脸认证：加密体 {cert_name, cert_no, meta_info}。第一次免费，之后每次 FACE_VERIFY_FEE 钻石。
     * 返回 UserFaceVerifyBean {certify_id, is_first}
     */
    private JsonElement faceVerify(Call call) {
        User me = call.user();
        if (me.getInt("is_real") == 1) {
            throw new Refusal(BackendServer.CODE_FAILED, "您已完成实名认证");
        }
        JsonObject body = AccountsHandler.decrypt(call.require("peace", "参数错误"));
        if (text(body, "cert_name").isEmpty() || !text(body, "cert_no").matches("\\d{17}[\\dXx]|\\d{15}")) {
            throw new Refusal(BackendServer.CODE_FAILED, "请输入正确的姓名与身份证号");
        }
        boolean first = !certifications.containsValue(me.id);
        if (!first) {
            if (me.getInt("bal_diamond") < FACE_VERIFY_FEE) {
                throw new Refusal(CODE_NO_BALANCE, "余额不足，请立即充值");
            }
            me.set("bal_diamond", me.getInt("bal_diamond") - FACE_VERIFY_FEE);
        }
        String certifyId = call.state.randomHex(16);
        certifications.put(certifyId, me.id);
        JsonObject result = new JsonObject();
        result.addProperty("certify_id", certifyId);
        result.addProperty("is_first", first);
        return result;
    }

    /** 陌生设备登录的实人认证：为登录的用户发起一次（不收费），meta_info 是本机信息；返回 UserFaceVerifyBean */
    private JsonElement loginFaceVerify(Call call) {
        User me = call.user();
        call.require("meta_info", "参数错误");
        String certifyId = call.state.randomHex(16);
        certifications.put(certifyId, me.id);
        JsonObject result = new JsonObject();
        result.addProperty("certify_id", certifyId);
        return result;
    }

    /** 认证结果（实名认证与陌生设备登录的都是）：要由人脸核验服务确认，而这里没有这项服务，核验从不通过 */
    private JsonElement certifySuccess(Call call) {
        User me = call.user();
        Integer owner = certifications.get(call.require("certify_id", "参数错误"));
        if (owner == null || owner != me.id) {
            throw new Refusal(BackendServer.CODE_FAILED, "认证记录不存在");
        }
        throw new Refusal(BackendServer.CODE_FAILED, "人脸核验未通过，请重新认证");
    }

    // ---------------------------------------------------------------- settings

    /** HiddenStatusBean */
    private JsonElement hiddenStatus(Call call) {
        User me = call.user();
        JsonObject result = new JsonObject();
        result.addProperty("is_hidden", me.getInt("is_hidden"));
        return result;
    }

    /** type 1 隐藏个人主页，0 公开 */
    private JsonElement setHidden(Call call) {
        User me = call.user();
        int hidden = call.intParam("type", 0) == 1 ? 1 : 0;
        me.set("is_hidden", hidden);
        call.message(hidden == 1 ? "已隐藏个人主页" : "已公开个人主页");
        return null;
    }

    /** 反馈记在用户资料 feedbacks（JSON 数组）里 */
    private JsonElement feedback(Call call) {
        User me = call.user();
        String content = call.require("content", "请输入反馈内容");
        if (!me.profile.has("feedbacks")) {
            me.profile.add("feedbacks", new JsonArray());
        }
        me.profile.getAsJsonArray("feedbacks").add(content);
        call.message("感谢您的反馈");
        return null;
    }

    // ---------------------------------------------------------------- helpers

    /** 列表行共有的字段（ListFriendsBean、BlacklistBean、UserHoneyListBean） */
    private static JsonObject person(User user) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", user.id);
        row.addProperty("avatar", user.getString("avatar"));
        row.addProperty("nickname", user.getString("nickname"));
        row.addProperty("age", user.getInt("age"));
        row.addProperty("height", user.getInt("height"));
        row.addProperty("weight", user.getInt("weight"));
        row.addProperty("is_vip", user.getInt("is_vip"));
        row.addProperty("is_real", user.getInt("is_real"));
        return row;
    }

    /** 参数 target_id 指的另一个用户 */
    private static User other(Call call, User me) {
        User target = call.state.user(call.intParam("target_id", 0));
        if (target == null) {
            throw new Refusal(BackendServer.CODE_FAILED, "用户不存在");
        }
        if (target == me) {
            throw new Refusal(BackendServer.CODE_FAILED, "不能对自己操作");
        }
        return target;
    }

    private void befriend(User a, User b, long time) {
        if (!ChatHandler.friendsOf(a).contains(b.id)) {
            relate(friendTimes, a.id, b.id, time);
            relate(friendTimes, b.id, a.id, time);
        }
        setFriend(a, b, true);
        setFriend(b, a, true);
    }

    /** 在 user 资料的 "friends" 列表里加上或去掉 friend */
    private static void setFriend(User user, User friend, boolean on) {
        Set<Integer> ids = ChatHandler.friendsOf(user);
        if (on) {
            ids.add(friend.id);
        } else {
            ids.remove(friend.id);
        }
        JsonArray list = new JsonArray();
        for (Integer id : ids) {
            list.add(id);
        }
        user.profile.add("friends", list);
    }

    private static Map<Integer, Long> relation(Map<Integer, Map<Integer, Long>> relations, int userId) {
        return relations.computeIfAbsent(userId, id -> new LinkedHashMap<>());
    }

    private static void relate(Map<Integer, Map<Integer, Long>> relations, int from, int to, long time) {
        relation(relations, from).putIfAbsent(to, time);
    }

    private static void unrelate(Map<Integer, Map<Integer, Long>> relations, int from, int to) {
        relation(relations, from).remove(to);
    }

    /** from 的关系对象，最近的在前 */
    private static List<User> related(BackendState state, Map<Integer, Map<Integer, Long>> relations, int from) {
        List<User> users = new ArrayList<>();
        for (Integer id : relation(relations, from).keySet()) {
            users.add(0, state.user(id));
        }
        return users;
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
