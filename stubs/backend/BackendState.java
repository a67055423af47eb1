// Part of the stand-in for the app's own backend server (see BackendServer): the in-memory state
// every area reads and changes — users and their profiles, login sessions, SMS codes, follows, the
// operating config (app/Entrance/init) and the latest app version. A few users are seeded so lists
// aren't empty; everything else comes from the requests. BackendServer serialises the requests, so
// nothing here locks.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.rong.imlib.stub.TokenRegistry;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BackendState {

    /** 登录 token 的有效期（秒），随登录结果返回 */
    public static final int ACCESS_TOKEN_VALID_SECONDS = 30 * 24 * 3600;
    /** 运营配置里的点赞活动（LikesActivityBean）：两个时段合起来是全天，每轮集满 valid_value 赞开启加倍礼物，观众每个房间最多点 max_clicks 次 */
    public static final String LIKES_ACTIVITY = "{\"activity_time\":[{\"begin\":\"00:00\",\"end\":\"11:59:59\"},"
            + "{\"begin\":\"12:00\",\"end\":\"23:59:59\"}],\"valid_value\":100,\"max_clicks\":10}";

    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> usersByMobile = new HashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    /** 手机号 -> 待校验的验证码（用过即作废） */
    private final Map<String, String> pendingSmsCodes = new HashMap<>();
    /** 手机号 -> 最近发出的验证码（测试读取） */
    private final Map<String, String> sentSmsCodes = new HashMap<>();
    private final JsonObject entranceConfig = new JsonObject();
    private final String oneKeySecret;
    private int nextUserId = 10001;
    private int latestVersionCode;
    private String latestVersionName = "";

    public BackendState(String baseUrl) {
        this.baseUrl = baseUrl;
        this.oneKeySecret = randomHex(16);
        seedConfig();
        seedUsers();
    }

    /** 一个用户：账号、资料（字段名与 App bean 的 JSON 名相同）、关注 */
    public static final class User {
        public final int id;
        public final String mobile;
        String password;
        /** 资料：nickname、avatar、gender、age、height ... */
        public final JsonObject profile = new JsonObject();
        /** 我关注的人 -> 关注时间（毫秒），按关注先后 */
        final Map<Integer, Long> following = new LinkedHashMap<>();
        String imToken;
        boolean online;
        /** 最近一次签到（dataInit）的日期 yyyy-MM-dd */
        String lastSignInDay;
        /** 已提示过的等级 */
        int announcedLevel;
        /** 运营标记：登录的是陌生设备（登录答 is_safe 0，App 要求实人认证） */
        public boolean unfamiliarDevice;
        /** 当天的任务（1 为未完成）：streamer、guest、weibo、chat、gift */
        final JsonObject dailyTask = new JsonObject();

        User(int id, String mobile) {
            this.id = id;
            this.mobile = mobile;
        }

        public int getInt(String field) {
            JsonElement value = profile.get(field);
            return value == null || value.isJsonNull() ? 0 : value.getAsInt();
        }

        public String getString(String field) {
            JsonElement value = profile.get(field);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }

        public void set(String field, Number value) {
            profile.addProperty(field, value);
        }

        public void set(String field, String value) {
            profile.addProperty(field, value == null ? "" : value);
        }

        public boolean follows(int userId) {
            return following.containsKey(userId);
        }

        /** 头像不是默认头像 */
        public boolean hasAvatar() {
            return !getString("avatar").isEmpty() && !getString("avatar").contains("deft_avatar");
        }

        /** 基本资料（身高、情感状况、学历、收入）都填了 */
        public boolean hasProfile() {
            return getInt("height") > 0 && getInt("marriage") > 0 && getInt("education") > 0 && getInt("salary") > 0;
        }

        public String imToken() {
            return imToken;
        }
    }

    // ---------------------------------------------------------------- users

    public User user(int id) {
        return users.get(id);
    }

    public User userByMobile(String mobile) {
        return usersByMobile.get(mobile);
    }

    public Collection<User> users() {
        return users.values();
    }

    /** 新用户：资料为空（昵称为空时 App 进入完善资料页），默认头像，注册时间 create_time */
    public User createUser(String mobile, String password) {
        if (usersByMobile.containsKey(mobile)) {
            throw new IllegalArgumentException("mobile already registered: " + mobile);
        }
        User user = new User(nextUserId++, mobile);
        user.password = password;
        JsonObject p = user.profile;
        p.addProperty("user_id", user.id);
        String[] strings = {"nickname", "slogan", "province", "city", "district", "job", "native_place",
                "pref_area", "advantage", "garland"};
        for (String field : strings) {
            p.addProperty(field, "");
        }
        String[] numbers = {"gender", "age", "city_code", "height", "weight", "education", "salary", "marriage",
                "buy_house", "buy_car", "pref_age_min", "pref_age_max", "pref_height_min", "pref_height_max",
                "pref_education", "pref_salary", "bal_coin", "bal_diamond", "inviter_id", "vip_type",
                "vip_expire_time", "is_vip", "is_real", "user_status", "is_hidden", "is_employee"};
        for (String field : numbers) {
            p.addProperty(field, 0);
        }
        p.addProperty("level", 1);
        p.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        // 1 正常，10 冻结，20 已注销
        p.addProperty("account_status", 1);
        p.addProperty("avatar", defaultAvatar(0));
        p.add("photos", new JsonArray());
        users.put(user.id, user);
        usersByMobile.put(mobile, user);
        return user;
    }

    /** 某性别的默认头像（1 男，其余女） */
    public String defaultAvatar(int gender) {
        return baseUrl + "asset/default/" + (gender == 1 ? "deft_avatar_man.png" : "deft_avatar_woman.png");
    }

    public void setPassword(User user, String password) {
        user.password = password;
    }

    public boolean passwordMatches(User user, String password) {
        return user.password != null && !user.password.isEmpty() && user.password.equals(password);
    }

    // ---------------------------------------------------------------- sessions

    /** 登录：签发新的 access token；第一次登录时签发 IM token 并登记到 IM 替身 */
    public String login(User user) {
        String token = randomHex(24);
        sessions.put(token, user);
        user.online = true;
        if (user.imToken == null) {
            user.imToken = "im" + randomHex(20);
            TokenRegistry.accept(user.imToken, String.valueOf(user.id));
        }
        return token;
    }

    public User userByAccessToken(String token) {
        return token == null || token.isEmpty() ? null : sessions.get(token);
    }

    /** 一键登录 SDK 的密钥（每个服务器实例不同） */
    public String oneKeySecret() {
        return oneKeySecret;
    }

    // ---------------------------------------------------------------- SMS codes

    /** 发验证码：随机 6 位，记下待校验 */
    public String sendSmsCode(String mobile) {
        // The six digits are random, and this console line is the only place they go. No message
        // is delivered to the phone, so tests read the code back through lastSmsCode.
        String code = String.format("%06d", random.nextInt(1_000_000));
        pendingSmsCodes.put(mobile, code);
        sentSmsCodes.put(mobile, code);
        System.out.println("[backend] 短信验证码 " + mobile + ": " + code);
        return code;
    }

    /** 最近发给这个手机号的验证码（测试用），没有发过时为 null */
    public String lastSmsCode(String mobile) {
        return sentSmsCodes.get(mobile);
    }

    /** 校验验证码：对了就作废它并返回 true */
    public boolean consumeSmsCode(String mobile, String code) {
        String expected = pendingSmsCodes.get(mobile);
        if (expected == null || !expected.equals(code)) {
            return false;
        }
        pendingSmsCodes.remove(mobile);
        return true;
    }

    public boolean hasPendingSmsCode(String mobile) {
        return pendingSmsCodes.containsKey(mobile);
    }

    // ---------------------------------------------------------------- follows

    public void follow(User user, User target) {
        user.following.putIfAbsent(target.id, System.currentTimeMillis());
    }

    public void unfollow(User user, User target) {
        user.following.remove(target.id);
    }

    /** 我关注的人，最近关注的在前 */
    public List<User> followingOf(User user) {
        List<User> list = new ArrayList<>();
        for (Integer id : user.following.keySet()) {
            list.add(0, users.get(id));
        }
        return list;
    }

    /** 关注我的人，最近关注的在前 */
    public List<User> followersOf(User user) {
        List<User> list = new ArrayList<>();
        for (User other : users.values()) {
            if (other.follows(user.id)) {
                list.add(other);
            }
        }
        list.sort((a, b) -> Long.compare(b.following.get(user.id), a.following.get(user.id)));
        return list;
    }

    /** a 关注 b 的时间（毫秒），没有关注时为 0 */
    public long followTime(User a, User b) {
        Long time = a.following.get(b.id);
        return time == null ? 0 : time;
    }

    // ---------------------------------------------------------------- config and version

    /** 运营配置（app/Entrance/init 的 result），各区可以改它 */
    public JsonObject entranceConfig() {
        return entranceConfig;
    }

    public int latestVersionCode() {
        return latestVersionCode;
    }

    public String latestVersionName() {
        return latestVersionName;
    }

    /** 发布新版本：之后版本号更低的 App 检查更新时会得知 */
    public void publishVersion(int versionCode, String versionName) {
        latestVersionCode = versionCode;
        latestVersionName = versionName;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public String randomHex(int bytes) {
        byte[] buf = new byte[bytes];
        random.nextBytes(buf);
        StringBuilder sb = new StringBuilder();
        for (byte b : buf) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- seed data

    private void seedConfig() {
        JsonObject c = entranceConfig;
        c.addProperty("start_page", "{\"src\":\"\",\"type\":\"image\"}");
        c.addProperty("new_year_activity", 0);
        c.addProperty("pop_up_weibo", "");
        c.addProperty("likes_activity", LIKES_ACTIVITY);
        c.addProperty("pop_up_ad", "");
        c.addProperty("fee_add_friends", 10);
        c.addProperty("customer_service", 1);
        c.addProperty("web_share_register", baseUrl + "wap/register.html");
        c.addProperty("fee_create_group", 100);
        c.addProperty("alias_diamonds", "钻石");
        c.addProperty("alias_coin", "金币");
        c.addProperty("fee_index_slide", 10);
        c.addProperty("fee_create_room", 0);
        c.addProperty("fee_bullet_msg", 1);
        c.addProperty("fee_lianmai_man", 10);
        c.addProperty("fee_lianmai_woman", 0);
        c.addProperty("fee_chat_msg", 1);
        c.addProperty("fee_chat_video", 60);
        c.addProperty("fee_marriage_msg", 10);
        c.addProperty("baby_mode", 0);
        c.addProperty("gflowers_conf", "{\"status\":1,\"activeTime\":[\"20-22\"]}");
        c.addProperty("grabbit_status", 1);
        c.addProperty("hide_position", "");
        c.addProperty("hide_search", "");
        c.addProperty("miniprogram_share", 0);
        c.addProperty("charge_mode_status", 1);
        c.addProperty("open_auto_audience", 0);
        c.addProperty("open_chatroom_strict_mode", 0);
        c.addProperty("open_chat_strict_mode", 0);
        c.addProperty("open_service_strict_mode", 0);
        c.addProperty("open_guest_streamer_task", 0);
        // 嘉宾连麦任务的时长（秒），到时可领连麦奖励
        c.addProperty("guest_streamer_task_seconds", 300);
        // service_uids 在 seedUsers 里填客服账号
    }

    /** 几个现成的用户（密码 123456），第一个是客服 */
    private void seedUsers() {
        Object[][] seeds = {
                // mobile, nickname, gender, age, height, weight, province, city, district, city_code, job, slogan
                {"13800000001", "晶缘客服", 2, 26, 165, 50, "广东省", "深圳市", "南山区", 440305, "客服", "有问题随时找我"},
                {"13800000002", "林间小鹿", 2, 25, 163, 48, "广东省", "广州市", "天河区", 440106, "教师", "愿得一心人"},
                {"13800000003", "晚风", 1, 29, 178, 70, "广东省", "深圳市", "福田区", 440304, "工程师", "踏实过日子"},
                {"13800000004", "向日葵", 2, 27, 160, 47, "湖南省", "长沙市", "岳麓区", 430104, "护士", "简单就好"},
                {"13800000005", "远山", 1, 31, 175, 68, "浙江省", "杭州市", "西湖区", 330106, "设计师", "一起看山看海"},
                {"13800000006", "小橘子", 2, 24, 158, 45, "四川省", "成都市", "武侯区", 510107, "会计", "喜欢美食和旅行"},
        };
        for (Object[] s : seeds) {
            User u = createUser((String) s[0], "123456");
            u.set("nickname", (String) s[1]);
            u.set("gender", (Integer) s[2]);
            u.set("age", (Integer) s[3]);
            u.set("height", (Integer) s[4]);
            u.set("weight", (Integer) s[5]);
            u.set("province", (String) s[6]);
            u.set("city", (String) s[7]);
            u.set("district", (String) s[8]);
            u.set("city_code", (Integer) s[9]);
            u.set("job", (String) s[10]);
            u.set("slogan", (String) s[11]);
            u.set("avatar", baseUrl + "asset/avatar/" + u.id + ".png");
            u.set("marriage", 1);
            u.set("education", 3);
            u.set("salary", 3);
            u.set("native_place", (String) s[6] + "-" + s[7]);
            u.set("bal_coin", 100);
            u.set("bal_diamond", 100);
        }
        entranceConfig.addProperty("service_uids", String.valueOf(users.keySet().iterator().next()));
        // 几条关注，让关注/粉丝列表不空
        int[][] follows = {{10002, 10003}, {10003, 10002}, {10004, 10003}, {10005, 10002}, {10006, 10005}};
        long now = System.currentTimeMillis();
        for (int i = 0; i < follows.length; i++) {
            users.get(follows[i][0]).following.put(follows[i][1], now - (follows.length - i) * 3600_000L);
        }
    }
}
