// Part of the stand-in for the app's own backend server (see BackendServer): what the app fetches as
// it starts — the operating config (app/Entrance/init, EntranceInitBean), the app init
// (InitActModel), the per-user start data with the daily sign-in (app/User/dataInit,
// UserDataInitBean), the version check XUpdate posts (app/version/check) and the server clock that
// several screens ask for directly (app/Robot/getTimestamp, NetworkTimesBean), the H5 pages that
// app/Constants names (wap/*.html: agreements, rules), and the upload parameters
// (app/index/getUploadParam, App_aliyun_stsActModel) for ObjectStore, the stand-in for Aliyun OSS
// that utils/AliyunOssManage uploads to.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import backend.BackendServer.Call;
import backend.BackendState.User;

/**
 * Routes the start-up calls, the H5 pages and the upload-parameter call on BackendServer, and runs
 * an object store on a loopback port that accepts only the security tokens uploadParam has handed
 * out; each register call stops the previous store and starts a new one.
 */
class StartupHandler implements BackendServer.Area {

    /** 每日第一次进入的签到奖励（金币） */
    static final int SIGN_IN_REWARD = 10;

    /** app/Constants 里的 H5 页面：文件名 -> 标题 */
    private static final String[][] PAGES = {
            {"service-agreement", "服务协议"}, {"privacy-policy", "隐私政策"},
            {"personal-information", "个人信息收集清单"}, {"sdk-sharing-checklist", "第三方SDK共享清单"},
            {"safety-guide", "安全指南"}, {"live-service-agreement", "直播服务协议"},
            {"management-measures", "直播管理办法"}, {"novice-guidance", "新手指引"}, {"pk-rule", "PK规则"},
            {"vip-rule", "会员规则"}, {"video-agreement", "视频发布协议"}, {"recharge-protocol", "充值协议"},
            {"love-fund", "爱心基金"}, {"honeymoon-envelope", "蜜月红包"}, {"lottery-rule", "抽奖规则"},
            {"register", "邀请注册"},
    };
    /** getUploadParam 的 type -> 存放目录：1 头像，2 相册，3 动态图片，4 动态视频，5 直播封面，6 群头像 */
    private static final String[] UPLOAD_DIRS = {"misc", "avatar", "album", "dynamic", "video", "cover", "group"};

    private ObjectStore store;

    @Override
    public void register(BackendServer server) {
        if (store != null) {
            store.stop();
        }
        try {
            store = new ObjectStore();
        } catch (IOException e) {
            throw new IllegalStateException("对象存储替身启动失败", e);
        }
        for (String[] page : PAGES) {
            server.route("wap/" + page[0] + ".html", call -> page(call, page[1]));
        }
        server.route("app/index/getUploadParam", this::uploadParam);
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
        result.addProperty("is_sadmin", RoomHandler.superAdmin(call.state, me));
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

    /** H5 页面：一页标题与说明的简单网页 */
    private JsonElement page(Call call, String title) {
        call.raw();
        return new JsonPrimitive("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head>"
                + "<body><h3>" + title + "</h3><p>" + title + "的正文由运营后台发布，此处为本机服务器提供的页面。</p></body></html>");
    }

    /** 上传参数：给登录用户发一组 STS 临时凭证（对象存储凭 security_token 收文件）、存放目录与访问前缀 */
    private JsonElement uploadParam(Call call) {
        User me = call.user();
        int type = call.intParam("type", 0);
        String dir = UPLOAD_DIRS[type > 0 && type < UPLOAD_DIRS.length ? type : 0] + "/" + me.id;
        String token = call.state.randomHex(32);
        store.tokens.add(token);
        JsonObject result = new JsonObject();
        result.addProperty("access_key_id", "STS." + call.state.randomHex(8));
        result.addProperty("access_key_secret", call.state.randomHex(16));
        result.addProperty("security_token", token);
        result.addProperty("endpoint", store.endpoint());
        result.addProperty("bucket", ObjectStore.BUCKET);
        result.addProperty("dir", dir);
        result.addProperty("host", store.endpoint() + "/" + ObjectStore.BUCKET);
        return result;
    }

    /**
     * Stand-in for Aliyun OSS (the object storage the app uploads to through the OSS SDK): a JDK
     * HttpServer on another localhost port, path-style like OSS at an IP endpoint. PUT /bucket/key
     * stores the body when the x-oss-security-token header is one getUploadParam issued (else 403);
     * GET /bucket/key serves it back, so the address the app saves loads.
     */
    static final class ObjectStore {
        static final String BUCKET = "crystal";

        final Set<String> tokens = ConcurrentHashMap.newKeySet();
        private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
        private final Map<String, String> types = new ConcurrentHashMap<>();
        private final HttpServer server;

        ObjectStore() throws IOException {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", this::serve);
            server.start();
        }

        String endpoint() {
            InetSocketAddress address = server.getAddress();
            return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
        }

        void stop() {
            server.stop(0);
        }

        private void serve(HttpExchange exchange) throws IOException {
            String key = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            int status;
            byte[] answer = new byte[0];
            String type = "application/xml";
            if (!key.startsWith("/" + BUCKET + "/")) {
                status = 404;
            } else if ("PUT".equals(exchange.getRequestMethod())) {
                // Only the security token is checked here, and the request signature and access
                // key id are never verified, unlike OSS, which rejects a request whose signature
                // does not match.
                if (!tokens.contains(String.valueOf(exchange.getRequestHeaders().getFirst("x-oss-security-token")))) {
                    status = 403;
                    answer = "<Error><Code>InvalidAccessKeyId</Code><Message>STS token invalid</Message></Error>"
                            .getBytes(StandardCharsets.UTF_8);
                } else {
                    objects.put(key, body);
                    String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                    types.put(key, contentType == null ? "application/octet-stream" : contentType);
                    // The ETag here is the hex of Java's array hash of the body, unlike OSS, which
                    // returns the content MD5 for a simple upload.
                    exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(body)) + "\"");
                    status = 200;
                }
            } else if (objects.containsKey(key)) {
                status = 200;
                answer = objects.get(key);
                type = types.get(key);
            } else {
                // A missing key gives 404 with an empty body here, while OSS sends an XML error
                // with the code NoSuchKey.
                status = 404;
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
            exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        }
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
