// Part of the stand-in for the app's own backend server (see BackendServer): what the app fetches as
// it starts — the operating config (app/Entrance/init, EntranceInitBean), the app init
// (InitActModel), the per-user start data with the daily sign-in (app/User/dataInit,
// UserDataInitBean), the version check XUpdate posts (app/version/check) and the server clock that
// several screens ask for directly (app/Robot/getTimestamp, NetworkTimesBean).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import backend.BackendServer.Call;
import backend.BackendState.User;

class StartupHandler implements BackendServer.Area {

    /** 每日第一次进入的签到奖励（金币） */
    static final int SIGN_IN_REWARD = 10;

    @Override
    public void register(BackendServer server) {
        server.route("app/Entrance/init", this::entranceInit);
        server.route("index.php/live/login/init", this::appInit);
        server.route("app/User/dataInit", this::dataInit);
        server.route("app/version/check", this::versionCheck);
        server.route("app/Robot/getTimestamp", this::timestamp);
        server.route("app/Robot/getTimestamp2", this::timestamp);
    }

    private JsonElement entranceInit(Call call) {
        return call.state.entranceConfig().deepCopy();
    }

    private JsonElement appInit(Call call) {
        return new JsonObject();
    }

    /** 每天第一次调用时签到：加金币，is_first_login 为 true，当天任务重置；等级升了时 is_level_up 为 true */
    private JsonElement dataInit(Call call) {
        User me = call.user();
        String today = LocalDate.now().toString();
        boolean firstToday = !today.equals(me.lastSignInDay);
        if (firstToday) {
            me.lastSignInDay = today;
            me.set("bal_coin", me.getInt("bal_coin") + SIGN_IN_REWARD);
            for (String task : new String[]{"streamer", "guest", "weibo", "chat", "gift"}) {
                me.dailyTask.addProperty(task, 1);
            }
        }
        int level = me.getInt("level");
        boolean levelUp = me.announcedLevel != 0 && level > me.announcedLevel;
        me.announcedLevel = level;

        JsonObject result = new JsonObject();
        result.addProperty("is_first_login", firstToday);
        result.addProperty("sign_in_reward", firstToday ? SIGN_IN_REWARD : 0);
        result.addProperty("is_level_up", levelUp);
        result.addProperty("level", level);
        result.addProperty("account_status", me.getInt("account_status"));
        result.addProperty("is_employee", me.getInt("is_employee"));
        result.addProperty("is_sadmin", false);
        result.addProperty("car_svga", "");
        result.addProperty("garland_src", me.getString("garland"));
        result.add("daily_task", me.dailyTask.deepCopy());
        return result;
    }

    /** XUpdate 的版本检查：参数 versionCode；有更高版本时 UpdateStatus 为 1 */
    private JsonElement versionCheck(Call call) {
        int current = call.intParam("versionCode", 0);
        int latest = call.state.latestVersionCode();
        JsonObject result = new JsonObject();
        result.addProperty("UpdateStatus", latest > current ? 1 : 0);
        result.addProperty("VersionCode", Math.max(latest, current));
        result.addProperty("VersionName", latest > current ? call.state.latestVersionName() : "");
        return result;
    }

    /** 服务器时间：{"ret":"success","data":{"t":秒,"mt":毫秒}} */
    private JsonElement timestamp(Call call) {
        long now = System.currentTimeMillis();
        JsonObject data = new JsonObject();
        data.addProperty("t", String.valueOf(now / 1000));
        data.addProperty("mt", String.valueOf(now));
        JsonObject answer = new JsonObject();
        answer.addProperty("ret", "success");
        answer.add("data", data);
        call.raw();
        return answer;
    }
}
