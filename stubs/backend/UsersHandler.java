// Part of the stand-in for the app's own backend server (see BackendServer): users — the new-user
// profile (LoginPerfectData), my profile read and edited (basic info, details, single fields,
// nickname), another user's home page, follow / unfollow and both follow lists.
// Answers UserProfileBean, DetailInfoBean, HomePageBean and ListBean<UserFollowListBean> by their
// JSON names, built from the user's profile in BackendState.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.BackendServer.Call;
import backend.BackendServer.Refusal;
import backend.BackendState.User;

class UsersHandler implements BackendServer.Area {

    static final int PAGE_SIZE = 20;
    /** 修改昵称的费用（钻石） */
    static final int NICKNAME_FEE = 20;

    /** DetailInfoBean 的资料字段（user_id、is_vip、is_real 之外） */
    private static final String[] DETAIL_FIELDS = {"avatar", "nickname", "gender", "age", "slogan", "photos",
            "city_code", "province", "city", "district", "height", "education", "salary", "job", "native_place",
            "buy_house", "buy_car", "marriage", "weight", "pref_age_min", "pref_age_max", "pref_height_min",
            "pref_height_max", "pref_education", "pref_salary", "pref_area"};
    /** updateProfile 可以直接改的数字字段 */
    private static final String[] NUMBER_FIELDS = {"age", "height", "weight", "marriage", "education", "salary",
            "buy_house", "buy_car", "pref_education", "pref_salary"};
    /** updateProfile 可以直接改的文字字段 */
    private static final String[] TEXT_FIELDS = {"avatar", "job", "slogan", "native_place", "pref_area"};

    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.route("app/User/profileInit", this::profileInit);
        server.route("app/User/basicInfo", this::basicInfo);
        server.route("app/User/basicInfoSync", this::basicInfoSync);
        server.route("app/User/detailInfo", this::detailInfo);
        server.route("app/User/saveDetail", this::saveDetail);
        server.route("app/User/updateProfile", this::updateProfile);
        server.route("app/User/updateNickname", this::updateNickname);
        server.route("app/User/beforeUploadProfilePic", this::beforeUploadProfilePic);
        server.route("app/User/home", this::home);
        server.route("app/User/follow", this::follow);
        server.route("app/User/followList", this::followList);
    }

    /** 新用户完善资料：昵称、性别（之后不能改）、年龄、邀请码、所在地 */
    private JsonElement profileInit(Call call) {
        User me = call.user();
        String nickname = call.require("nickname", "请输入昵称");
        int gender = call.intParam("gender", 0);
        if (gender != 1 && gender != 2) {
            throw new Refusal(BackendServer.CODE_FAILED, "请选择性别");
        }
        int age = call.intParam("age", 0);
        if (age <= 0) {
            throw new Refusal(BackendServer.CODE_FAILED, "请输入年龄");
        }
        me.set("nickname", nickname);
        me.set("gender", gender);
        me.set("age", age);
        me.set("province", call.param("province", ""));
        me.set("city", call.param("city", ""));
        me.set("district", call.param("district", ""));
        me.set("city_code", call.intParam("city_code", 0));
        int inviter = call.intParam("inviter_code", 0);
        if (inviter != 0 && inviter != me.id && call.state.user(inviter) != null) {
            me.set("inviter_id", inviter);
        }
        if (!me.hasAvatar()) {
            me.set("avatar", call.state.defaultAvatar(gender));
        }
        call.message("资料已保存");
        return basicInfo(call.state, me, true);
    }

    /** user_id 为 0 时是我自己 */
    private JsonElement basicInfo(Call call) {
        User me = call.user();
        User user = target(call, "user_id", me);
        return basicInfo(call.state, user, user == me);
    }

    private JsonElement basicInfoSync(Call call) {
        User me = call.user();
        return basicInfo(call.state, me, true);
    }

    private JsonElement detailInfo(Call call) {
        User me = call.user();
        return detailInfo(target(call, "user_id", me));
    }

    /** 整份详细资料（DetailInfoBean 的 JSON）一起保存；性别设定后不能改 */
    private JsonElement saveDetail(Call call) {
        User me = call.user();
        JsonObject detail;
        try {
            detail = JsonParser.parseString(call.require("detail", "参数错误")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Refusal(BackendServer.CODE_FAILED, "参数错误");
        }
        for (String field : DETAIL_FIELDS) {
            JsonElement value = detail.get(field);
            if (value == null || value.isJsonNull()) {
                continue;
            }
            if (field.equals("gender") && me.getInt("gender") != 0) {
                continue;
            }
            if (field.equals("nickname") && value.getAsString().trim().isEmpty()) {
                continue;
            }
            me.profile.add(field, value.deepCopy());
        }
        call.message("保存成功");
        return basicInfo(call.state, me, true);
    }

    /** 改一项资料：field_name / field_val，如 height、pref_age（"最小-最大"）、area（"省-市-区"）、photos（JSON 数组） */
    private JsonElement updateProfile(Call call) {
        User me = call.user();
        String field = call.require("field_name", "参数错误");
        String value = call.param("field_val", "").trim();
        if (contains(NUMBER_FIELDS, field)) {
            me.set(field, number(value));
        } else if (contains(TEXT_FIELDS, field)) {
            me.set(field, value);
            if (field.equals("avatar")) {
                // 头像审核当即结束：系统通知（event 3：App 重新获取资料）
                ChatHandler.systemNotice(me, 3, "您的头像已审核通过", "您上传的头像已审核通过");
            }
        } else if (field.equals("pref_age") || field.equals("pref_height")) {
            String[] range = value.split("-");
            if (range.length != 2) {
                throw new Refusal(BackendServer.CODE_FAILED, "参数错误");
            }
            int min = number(range[0]);
            int max = number(range[1]);
            me.set(field + "_min", Math.min(min, max));
            me.set(field + "_max", Math.max(min, max));
        } else if (field.equals("area")) {
            setArea(me, value);
        } else if (field.equals("photos")) {
            try {
                JsonArray photos = JsonParser.parseString(value).getAsJsonArray();
                JsonArray before = me.profile.getAsJsonArray("photos");
                boolean added = false;
                for (JsonElement photo : photos) {
                    added |= before == null || !before.contains(photo);
                }
                me.profile.add("photos", photos);
                if (added) {
                    // 新上传的照片审核当即结束（只删照片不用审核）
                    ChatHandler.systemNotice(me, 3, "您的相册已审核通过", "您上传的相册照片已审核通过");
                }
            } catch (RuntimeException e) {
                throw new Refusal(BackendServer.CODE_FAILED, "参数错误");
            }
        } else {
            throw new Refusal(BackendServer.CODE_FAILED, "该资料不能修改: " + field);
        }
        call.message("修改成功");
        return null;
    }

    /** 改昵称：每次扣 NICKNAME_FEE 钻石 */
    private JsonElement updateNickname(Call call) {
        User me = call.user();
        String nickname = call.require("nickname", "请输入昵称");
        if (me.getInt("bal_diamond") < NICKNAME_FEE) {
            throw new Refusal(BackendServer.CODE_FAILED, "余额不足，请充值");
        }
        me.set("bal_diamond", me.getInt("bal_diamond") - NICKNAME_FEE);
        me.set("nickname", nickname);
        call.message("修改成功");
        return null;
    }

    /** 上传头像前的检查：登录即可 */
    private JsonElement beforeUploadProfilePic(Call call) {
        call.user();
        return null;
    }

    /** 个人主页（HomePageBean）；is_follow 是我是否关注了 Ta；直播中时 room_info 是 Ta 的房间 */
    private JsonElement home(Call call) {
        User me = call.user();
        User user = target(call, "user_id", me);
        JsonObject home = detailInfo(user);
        home.addProperty("level", user.getInt("level"));
        home.addProperty("advantage", user.getString("advantage"));
        home.addProperty("is_follow", me.follows(user.id) ? 1 : 0);
        home.addProperty("is_self", user == me ? 1 : 0);
        home.addProperty("is_hidden", user.getInt("is_hidden"));
        home.addProperty("online_status", MainHandler.onlineStatus(user));
        if (MainHandler.onlineStatus(user) == 2) {
            // 直播中：点「直播中」或头像进的房间
            home.add("room_info", MainHandler.roomRow(BackendServer.area(RoomHandler.class).openRoomOf(user)));
        }
        // 动态的条数与最新的一条：广场区（PlazaHandler）对同一个 user_id 答的 weiboInfo 与 weiboList 第一页
        JsonObject weibo = new JsonObject();
        weibo.add("total", server.endpoint("app/User/weiboInfo").handle(call).getAsJsonObject().get("total"));
        JsonArray rows = server.endpoint("app/User/weiboList").handle(call).getAsJsonObject().getAsJsonArray("list");
        // 没有动态时 new 为空对象（App 读 new.content 判断有无）
        weibo.add("new", rows.size() == 0 ? new JsonObject() : rows.get(0));
        home.add("weibo", weibo);
        return home;
    }

    /** 关注（type 1）或取消关注（其他 type） */
    private JsonElement follow(Call call) {
        User me = call.user();
        User target = call.state.user(call.intParam("target_id", 0));
        if (target == null) {
            throw new Refusal(BackendServer.CODE_FAILED, "用户不存在");
        }
        if (target == me) {
            throw new Refusal(BackendServer.CODE_FAILED, "不能关注自己");
        }
        if (call.intParam("type", 1) == 1) {
            call.state.follow(me, target);
            call.message("关注成功");
        } else {
            call.state.unfollow(me, target);
            call.message("已取消关注");
        }
        return null;
    }

    /** type 1：我关注的；type 2：关注我的。is_mutual 为对方与我是否互相关注 */
    private JsonElement followList(Call call) {
        User me = call.user();
        int type = call.intParam("type", 1);
        List<User> users = type == 2 ? call.state.followersOf(me) : call.state.followingOf(me);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        JsonArray list = new JsonArray();
        for (User user : page(users, call.intParam("page", 1))) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", user.id);
            row.addProperty("avatar", user.getString("avatar"));
            row.addProperty("nickname", user.getString("nickname"));
            row.addProperty("age", user.getInt("age"));
            row.addProperty("height", user.getInt("height"));
            row.addProperty("weight", user.getInt("weight"));
            row.addProperty("is_vip", user.getInt("is_vip"));
            row.addProperty("is_real", user.getInt("is_real"));
            long time = type == 2 ? call.state.followTime(user, me) : call.state.followTime(me, user);
            row.addProperty("follow_time", format.format(new Date(time)));
            row.addProperty("is_mutual", me.follows(user.id) && user.follows(me.id) ? 1 : 0);
            list.add(row);
        }
        return listBean(list);
    }

    // ---------------------------------------------------------------- shapes shared with other areas

    /** UserProfileBean；IM token 与余额只给本人 */
    static JsonObject basicInfo(BackendState state, User user, boolean self) {
        JsonObject p = user.profile;
        JsonObject info = new JsonObject();
        info.addProperty("user_id", user.id);
        String[] fields = {"nickname", "avatar", "gender", "age", "city_code", "inviter_id", "level", "vip_type",
                "vip_expire_time", "is_vip", "is_real", "garland", "user_status"};
        for (String field : fields) {
            info.add(field, p.get(field).deepCopy());
        }
        info.addProperty("bal_coin", self ? user.getInt("bal_coin") : 0);
        info.addProperty("bal_diamond", self ? user.getInt("bal_diamond") : 0);
        info.addProperty("rongcloud_token", self && user.imToken() != null ? user.imToken() : "");
        info.addProperty("has_avatar", user.hasAvatar() ? 1 : 0);
        info.addProperty("has_profile", user.hasProfile() ? 1 : 0);
        return info;
    }

    /** DetailInfoBean */
    static JsonObject detailInfo(User user) {
        JsonObject detail = new JsonObject();
        detail.addProperty("user_id", user.id);
        for (String field : DETAIL_FIELDS) {
            detail.add(field, user.profile.get(field).deepCopy());
        }
        detail.addProperty("is_vip", user.getInt("is_vip"));
        detail.addProperty("is_real", user.getInt("is_real"));
        return detail;
    }

    /** ListBean：{"list": [...]} */
    static JsonObject listBean(JsonArray list) {
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /** 第 page 页（从 1 起），每页 PAGE_SIZE 条 */
    static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        if (from >= all.size()) {
            return all.subList(0, 0);
        }
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    /** 参数 name 指的用户；0 或没有时为 me */
    private static User target(Call call, String name, User me) {
        int id = call.intParam(name, 0);
        if (id == 0) {
            return me;
        }
        User user = call.state.user(id);
        if (user == null) {
            throw new Refusal(BackendServer.CODE_FAILED, "用户不存在");
        }
        return user;
    }

    /** "省-市-区"（CommonUtils.getHomeTown：相同的相邻部分只写一次，空的不写） */
    private static void setArea(User me, String area) {
        String[] parts = area.split("-");
        String province = parts[0];
        String city = "";
        String district = "";
        if (parts.length >= 3) {
            city = parts[1];
            district = parts[2];
        } else if (parts.length == 2) {
            // 直辖市的市与省同名，被省掉了
            boolean isDistrict = parts[1].matches(".*[区县旗]$");
            city = isDistrict ? parts[0] : parts[1];
            district = isDistrict ? parts[1] : "";
        }
        me.set("province", province);
        me.set("city", city);
        me.set("district", district);
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Refusal(BackendServer.CODE_FAILED, "参数错误");
        }
    }

    private static boolean contains(String[] fields, String field) {
        for (String f : fields) {
            if (f.equals(field)) {
                return true;
            }
        }
        return false;
    }
}
