// Part of the stand-in for the app's own backend server (see BackendServer): the main screen and tabs: home,
// search, the dating list and news — the recommended cards and the paid slide
// (RecommendBean, BrowseDeductionBean), condition and precise search (ConditionalSearchBean), the online
// count, the banners (ListBannersBean), the new-year red-envelope bonus and the catch-the-rabbit game that
// CatchLoveRabbitPopup posts to directly (GrabbitRulesBean / RequestResults: the whole envelope).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer.Call;
import backend.BackendServer.Refusal;
import backend.BackendState.User;

class MainHandler implements BackendServer.Area {

    /** 首页每页推荐的资料卡数 */
    static final int RECOMMEND_PAGE_SIZE = 10;
    /** 红包雨一次最多能抢到的个数（RedPackageFullScreenPopup 落下 50 个） */
    static final int MAX_RED_PACKETS = 50;
    /** 条件搜索的收入档（ConditionSearchFragment 的下标，0 不限）：每档的下限与上限（元） */
    private static final int[][] SEARCH_SALARY = {{0, Integer.MAX_VALUE}, {0, 3000}, {3001, 5000}, {5001, 8000},
            {8001, 12000}, {12001, 15000}, {15001, 20000}, {20001, Integer.MAX_VALUE}};
    /** 资料里的收入（Constants.IncomeItme 的第几项，从 1 起）：每档的下限与上限（元） */
    private static final int[][] PROFILE_SALARY = {{0, 3000}, {3000, 5000}, {5000, 8000}, {8000, 12000},
            {12000, 20000}, {20000, Integer.MAX_VALUE}};
    /** 捉爱兔：免费模式的秒数与金币奖励 */
    private static final int FREE_SECONDS = 60;
    private static final int FREE_REWARD = 5;
    /** 捉爱兔挑战模式的三档（grade 1 到 3）：秒数、每局扣费（钻）、通关奖励（钻） */
    private static final int[][] GRADES = {{60, 10, 20}, {45, 20, 50}, {30, 50, 150}};

    /** 领过新年红包的日期：用户 -> yyyy-MM-dd */
    private Map<Integer, String> bonusDays;
    /** 正在进行的挑战局：用户 -> grade（start 扣费后记下，end 时结算并清除） */
    private Map<Integer, Integer> rabbitGames;

    @Override
    public void register(BackendServer server) {
        bonusDays = new HashMap<>();
        rabbitGames = new HashMap<>();
        server.route("app/Index/recommend", this::recommend);
        server.route("app/Index/browseDeduction", this::browseDeduction);
        server.route("app/Index/conditionalSearch", this::conditionalSearch);
        server.route("app/Index/preciseSearch", this::preciseSearch);
        server.route("app/Index/onlineUsers", this::onlineUsers);
        server.route("app/Index/roomList", this::roomList);
        server.route("app/Entrance/listBanners", this::listBanners);
        server.route("app/User/receiveNewYearBonus", this::receiveNewYearBonus);
        server.route("app/GameRabbit/index", this::rabbitIndex);
        server.route("app/GameRabbit/start", this::rabbitStart);
        server.route("app/GameRabbit/end", this::rabbitEnd);
    }

    // ---------------------------------------------------------------- home

    /** 推荐：资料已完善、我还没关注的异性（客服除外）；city_code（前四位）同城的排在前面 */
    private JsonElement recommend(Call call) {
        User me = call.user();
        int city = call.intParam("city_code", 0);
        List<String> service = Arrays.asList(call.state.entranceConfig().get("service_uids").getAsString().split(","));
        List<User> sameCity = new ArrayList<>();
        List<User> others = new ArrayList<>();
        for (User user : call.state.users()) {
            if (user == me || me.follows(user.id) || !user.hasProfile()
                    || service.contains(String.valueOf(user.id))
                    || (me.getInt("gender") != 0 && user.getInt("gender") == me.getInt("gender"))) {
                continue;
            }
            (city != 0 && cityPrefix(user) == city ? sameCity : others).add(user);
        }
        sameCity.addAll(others);
        int page = Math.max(1, call.intParam("page", 1));
        int from = (page - 1) * RECOMMEND_PAGE_SIZE;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(sameCity.size(), from + RECOMMEND_PAGE_SIZE); i++) {
            list.add(card(sameCity.get(i)));
        }
        return UsersHandler.listBean(list);
    }

    private static int cityPrefix(User user) {
        String code = String.valueOf(user.getInt("city_code"));
        return code.length() > 4 ? Integer.parseInt(code.substring(0, 4)) : user.getInt("city_code");
    }

    private static JsonObject card(User user) {
        JsonObject c = new JsonObject();
        c.addProperty("user_id", user.id);
        String[] fields = {"avatar", "nickname", "slogan", "city", "job", "advantage"};
        for (String field : fields) {
            c.addProperty(field, user.getString(field));
        }
        String[] numbers = {"gender", "age", "height", "weight", "marriage", "is_vip", "is_real"};
        for (String field : numbers) {
            c.addProperty(field, user.getInt(field));
        }
        JsonArray photos = user.profile.getAsJsonArray("photos");
        c.addProperty("photo", photos != null && photos.size() > 0 ? photos.get(0).getAsString() : user.getString("avatar"));
        StringBuilder preference = new StringBuilder();
        if (user.getInt("pref_age_max") > 0) {
            preference.append(user.getInt("pref_age_min")).append("-").append(user.getInt("pref_age_max")).append("岁");
        }
        if (user.getInt("pref_height_max") > 0) {
            preference.append(preference.length() > 0 ? " · " : "")
                    .append(user.getInt("pref_height_min")).append("-").append(user.getInt("pref_height_max")).append("cm");
        }
        if (!user.getString("pref_area").isEmpty()) {
            preference.append(preference.length() > 0 ? " · " : "").append(user.getString("pref_area"));
        }
        c.addProperty("preference", preference.length() > 0 ? "期望对方：" + preference : "");
        c.addProperty("online_status", onlineStatus(user));
        return c;
    }

    /** 在线状态（首页卡片的圆点）：2 直播中（有开播中的房间），1 在线，0 不在线 */
    static int onlineStatus(User user) {
        RoomHandler.Room room = BackendServer.area(RoomHandler.class).openRoomOf(user);
        return room != null && room.status == 1 ? 2 : user.online ? 1 : 0;
    }

    /** 免费次数用完后的每次滑动：按 fee_index_slide 扣钻石 */
    private JsonElement browseDeduction(Call call) {
        User me = call.user();
        int fee = call.state.entranceConfig().get("fee_index_slide").getAsInt();
        if (me.getInt("bal_diamond") < fee) {
            throw new Refusal(BackendServer.CODE_FAILED, "余额不足，请充值");
        }
        me.set("bal_diamond", me.getInt("bal_diamond") - fee);
        JsonObject result = new JsonObject();
        result.addProperty("user_diamonds", me.getInt("bal_diamond"));
        result.addProperty("user_coins", me.getInt("bal_coin"));
        return result;
    }

    // ---------------------------------------------------------------- search

    /** 条件搜索：年龄（0 为不限）、收入档、地区（"省-市-区"，不是这个格式时不限）、性别 */
    private JsonElement conditionalSearch(Call call) {
        User me = call.user();
        int ageMin = call.intParam("age_min", 0);
        int ageMax = call.intParam("age_max", 0);
        int salary = call.intParam("salary", 0);
        int gender = call.intParam("gender", 0);
        String[] area = call.param("area", "").split("-");
        List<User> found = new ArrayList<>();
        for (User user : call.state.users()) {
            if (user == me || user.getString("nickname").isEmpty()
                    || (gender != 0 && user.getInt("gender") != gender)
                    || (ageMin > 0 && user.getInt("age") < ageMin)
                    || (ageMax > 0 && user.getInt("age") > ageMax)
                    || !salaryMatches(salary, user.getInt("salary"))
                    || (area.length == 3 && !areaMatches(area, user))) {
                continue;
            }
            found.add(user);
        }
        return searchList(UsersHandler.page(found, call.intParam("page", 1)));
    }

    private static boolean salaryMatches(int searched, int profile) {
        if (searched <= 0 || searched >= SEARCH_SALARY.length) {
            return true;
        }
        if (profile <= 0 || profile > PROFILE_SALARY.length) {
            return false;
        }
        int[] want = SEARCH_SALARY[searched];
        int[] has = PROFILE_SALARY[profile - 1];
        return has[0] <= want[1] && want[0] <= has[1];
    }

    /** 省、市、区中填了的每一项都要相同 */
    private static boolean areaMatches(String[] area, User user) {
        String[] fields = {"province", "city", "district"};
        for (int i = 0; i < fields.length; i++) {
            if (!area[i].trim().isEmpty() && !area[i].trim().equals(user.getString(fields[i]))) {
                return false;
            }
        }
        return true;
    }

    /** 精确搜索：用户 ID 或手机号相同，或昵称含关键字 */
    private JsonElement preciseSearch(Call call) {
        User me = call.user();
        String keyword = call.require("keyword", "请输入搜索内容");
        List<User> found = new ArrayList<>();
        for (User user : call.state.users()) {
            if (user != me && !user.getString("nickname").isEmpty() && (String.valueOf(user.id).equals(keyword)
                    || user.mobile.equals(keyword) || user.getString("nickname").contains(keyword))) {
                found.add(user);
            }
        }
        return searchList(found);
    }

    private static JsonObject searchList(List<User> users) {
        JsonArray list = new JsonArray();
        for (User user : users) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", user.id);
            row.addProperty("avatar", user.getString("avatar"));
            row.addProperty("nickname", user.getString("nickname"));
            String[] numbers = {"gender", "age", "height", "weight", "is_vip", "is_real"};
            for (String field : numbers) {
                row.addProperty(field, user.getInt(field));
            }
            list.add(row);
        }
        return UsersHandler.listBean(list);
    }

    // ---------------------------------------------------------------- dating and news

    /** 在线人数：登录着的用户 */
    private JsonElement onlineUsers(Call call) {
        call.user();
        int online = 0;
        for (User user : call.state.users()) {
            if (user.online) {
                online++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("online_users", online);
        return result;
    }

    /**
     * 直播列表：type 类的开着的房间；tag 1 我关注的人的，2 同城（city_code 前四位），3 热门（人多的在前）。
     * 房间由 RoomHandler 开关
     */
    private JsonElement roomList(Call call) {
        User me = call.user();
        int type = call.intParam("type", 1);
        int tag = call.intParam("tag", 1);
        int city = call.intParam("city_code", 0);
        RoomHandler roomHandler = BackendServer.area(RoomHandler.class);
        List<RoomHandler.Room> rooms = new ArrayList<>();
        for (User owner : call.state.users()) {
            RoomHandler.Room room = roomHandler.openRoomOf(owner);
            if (room != null && room.type == type && (tag != 1 || me.follows(room.owner.id) || room.owner == me)
                    && (tag != 2 || city == 0 || cityPrefix(room.owner) == city)) {
                rooms.add(room);
            }
        }
        if (tag == 3) {
            rooms.sort((a, b) -> Integer.compare(b.viewerCount, a.viewerCount));
        }
        JsonArray list = new JsonArray();
        for (RoomHandler.Room room : UsersHandler.page(rooms, call.intParam("page", 1))) {
            list.add(roomRow(room));
        }
        return UsersHandler.listBean(list);
    }

    /** 房间列表的一行（RoomListBean），个人主页的 room_info 也用它 */
    static JsonObject roomRow(RoomHandler.Room room) {
        JsonObject r = new JsonObject();
        r.addProperty("sort_id", room.id);
        r.addProperty("room_id", room.id);
        r.addProperty("type", room.type);
        r.addProperty("user_id", room.owner.id);
        r.addProperty("user_nickname", room.owner.getString("nickname"));
        r.addProperty("user_age", room.owner.getInt("age"));
        r.addProperty("cover_image", room.cover.isEmpty() ? room.owner.getString("avatar") : room.cover);
        r.addProperty("password", room.password);
        r.addProperty("city", room.city.isEmpty() ? room.owner.getString("city") : room.city);
        r.addProperty("name", room.name);
        r.addProperty("viewer_count", room.viewerCount);
        r.addProperty("special_type", room.specialType);
        r.addProperty("is_guest", 0);
        r.addProperty("charge_mode", room.chargeMode);
        return r;
    }

    /** 直播页与消息页的运营轮播：点开是活动网页，或（带第三项类名的）应用里的页面 */
    private JsonElement listBanners(Call call) {
        call.user();
        String base = call.state.baseUrl();
        JsonObject result = new JsonObject();
        result.add("roomPageBanners", banners(base, new String[][]{
                {"新手指引", "novice-guidance"}, {"直播管理办法", "management-measures"}}));
        result.add("chatPageBanners", banners(base, new String[][]{{"安全指南", "safety-guide"},
                {"聊天广场", "chat-square", "com.brilalia.crystalmarriage.ui.im.ChatSquareActivity"},
                {"粉丝团", "fan-group", "com.brilalia.crystalmarriage.ui.im.FanGroupActivity"}}));
        return result;
    }

    private static JsonArray banners(String base, String[][] pages) {
        JsonArray list = new JsonArray();
        for (String[] page : pages) {
            JsonObject banner = new JsonObject();
            banner.addProperty("image_url", base + "asset/banner/" + page[1] + ".png");
            banner.addProperty("title", page[0]);
            banner.addProperty("target_type", page.length > 2 ? 2 : 1);
            banner.addProperty("target", page.length > 2 ? page[2] : base + "wap/" + page[1] + ".html");
            list.add(banner);
        }
        return list;
    }

    /** 新年红包雨抢到的钻石：活动开着时每天一次，最多 MAX_RED_PACKETS 个 */
    private JsonElement receiveNewYearBonus(Call call) {
        User me = call.user();
        if (call.state.entranceConfig().get("new_year_activity").getAsInt() != 1) {
            throw new Refusal(BackendServer.CODE_FAILED, "活动未开启");
        }
        int amount = call.intParam("amount", 0);
        if (amount < 0 || amount > MAX_RED_PACKETS) {
            throw new Refusal(BackendServer.CODE_FAILED, "参数错误");
        }
        String today = LocalDate.now().toString();
        if (today.equals(bonusDays.get(me.id))) {
            throw new Refusal(BackendServer.CODE_FAILED, "今天已经领过了");
        }
        bonusDays.put(me.id, today);
        me.set("bal_diamond", me.getInt("bal_diamond") + amount);
        call.message("领取成功");
        return null;
    }

    // ---------------------------------------------------------------- catch the rabbit

    /** 游戏规则（grabbit_status 为 0 时游戏关闭） */
    private JsonElement rabbitIndex(Call call) {
        call.user();
        if (call.state.entranceConfig().get("grabbit_status").getAsInt() != 1) {
            throw new Refusal(BackendServer.CODE_FAILED, "游戏暂未开放");
        }
        JsonObject free = new JsonObject();
        free.addProperty("seconds", FREE_SECONDS);
        free.addProperty("reward", FREE_REWARD);
        JsonObject challenge = new JsonObject();
        String[] names = {"grade_low", "grade_middle", "grade_high"};
        for (int i = 0; i < names.length; i++) {
            JsonObject grade = new JsonObject();
            grade.addProperty("seconds", GRADES[i][0]);
            grade.addProperty("fee", GRADES[i][1]);
            grade.addProperty("reward", GRADES[i][2]);
            challenge.add(names[i], grade);
        }
        JsonObject result = new JsonObject();
        result.addProperty("status", 1);
        result.add("mode_free", free);
        result.add("mode_challenge", challenge);
        return result;
    }

    /** 挑战模式开局：按档扣钻 */
    private JsonElement rabbitStart(Call call) {
        User me = call.user();
        int grade = call.intParam("grade", 0);
        if (grade < 1 || grade > GRADES.length) {
            throw new Refusal(BackendServer.CODE_FAILED, "请选择挑战级别");
        }
        int fee = GRADES[grade - 1][1];
        if (me.getInt("bal_diamond") < fee) {
            throw new Refusal(BackendServer.CODE_FAILED, "余额不足，请充值");
        }
        me.set("bal_diamond", me.getInt("bal_diamond") - fee);
        rabbitGames.put(me.id, grade);
        return null;
    }

    /** 一局结束：mode 1 免费（赢了得金币），mode 2 挑战（须先开局，赢了得该档的钻石） */
    private JsonElement rabbitEnd(Call call) {
        User me = call.user();
        int mode = call.intParam("mode", 1);
        boolean success = call.intParam("success", 0) == 1;
        if (mode == 2) {
            Integer grade = rabbitGames.remove(me.id);
            if (grade == null || grade != call.intParam("grade", 0)) {
                throw new Refusal(BackendServer.CODE_FAILED, "本局游戏不存在");
            }
            if (success) {
                me.set("bal_diamond", me.getInt("bal_diamond") + GRADES[grade - 1][2]);
            }
        } else if (success) {
            me.set("bal_coin", me.getInt("bal_coin") + FREE_REWARD);
        }
        return null;
    }
}
