// Stand-in for the app's own backend server (the API behind core/http/api/GeeksApis and the literal
// URLs that utils/OKHttpUpdateHttpService posts to), which can't be had. A plain JDK HttpServer on
// localhost that answers from in-memory state (BackendState) that the requests change.
//
// Every answer is HTTP 200 with the JSON envelope that core/BaseResponse parses:
//   {"error_code": 200, "message": "...", "result": ...}
// error_code 200 is success; CODE_FAILED refuses a request (wrong SMS code or password, bad input),
// CODE_NOT_LOGGED_IN (10101, handled by widget/BaseObserver) answers a missing or unknown token,
// CODE_UNKNOWN_PATH answers a path no area registered (logged, and listed by unhandledPaths()).
// The current user is the one whose access token comes in the "token" header.
//
// Each area of the API is one handler class (AccountsHandler, UsersHandler, ...) that registers its
// paths through route(); a new area is one line in AREAS.
//
// Start: new BackendServer().start(0) (a free port) or start(port); baseUrl() is the address the app
// is pointed at (system property crystal.baseUrl, see app/Constants). main() runs it alone.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    public static final int CODE_OK = 200;
    public static final int CODE_FAILED = 10001;
    public static final int CODE_NOT_LOGGED_IN = 10101;
    public static final int CODE_UNKNOWN_PATH = 404;
    public static final int CODE_SERVER_ERROR = 500;

    /** 各业务区：每个区一个类，在这里登记一行 */
    private static final Area[] AREAS = {
            new AccountsHandler(),
            new UsersHandler(),
            new StartupHandler(),
            new MainHandler(),
            new PlazaHandler(),
            new ProfileHandler(),
            new WalletHandler(),
            new MallHandler(),
            new ChatHandler(),
            new RoomHandler(),
            new BlindDateHandler(),
            new DearHandler(),
            new PlayPkHandler(),
            new VoiceHandler(),
    };

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Set<String> unhandled = Collections.synchronizedSet(new LinkedHashSet<>());
    private HttpServer server;
    private ExecutorService executor;
    private BackendState state;

    /** 一个业务区：把自己的路径登记到服务器上 */
    public interface Area {
        void register(BackendServer server);
    }

    /** 一个接口：返回 result（可为 null）；拒绝时抛 Refusal */
    public interface Endpoint {
        JsonElement handle(Call call);
    }

    /** 以某个错误码拒绝请求，message 给 App 显示 */
    public static class Refusal extends RuntimeException {
        public final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** 登记路径（不带开头的 /，如 "app/Login/smsCode"），GET 与 POST 都答 */
    public void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    /** 已登记路径的处理者（区之间转交请求用） */
    /** 登记的某个业务区（各区共用数据时用；每个区在 AREAS 里只有一个） */
    static <T extends Area> T area(Class<T> type) {
        for (Area area : AREAS) {
            if (type.isInstance(area)) {
                return type.cast(area);
            }
        }
        throw new IllegalStateException("no area " + type.getSimpleName());
    }

    Endpoint endpoint(String path) {
        return routes.get(path);
    }

    public BackendServer start() throws IOException {
        return start(0);
    }

    /** 在本机 port 端口启动（0：任一空闲端口），状态重新开始 */
    public synchronized BackendServer start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started at " + baseUrl());
        }
        // This server listens only on the loopback address, so unlike the app's public API host it
        // can be reached only from this machine.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        state = new BackendState(baseUrlOf(server));
        routes.clear();
        for (Area area : AREAS) {
            area.register(this);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** 服务地址，以 / 结尾，如 http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return baseUrlOf(server);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public BackendState state() {
        return state;
    }

    /** 收到过、但没有区登记的路径（方法 + 路径），便于找出缺的接口 */
    public List<String> unhandledPaths() {
        synchronized (unhandled) {
            return new ArrayList<>(unhandled);
        }
    }

    private static String baseUrlOf(HttpServer server) {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        path = URLDecoder.decode(path, StandardCharsets.UTF_8);
        if (path.startsWith("asset/")) {
            // 素材图片（头像、轮播、礼物……）是这里画的纯色占位图，颜色随路径而变；别的素材（动画、视频）答 404
            if (!path.matches(".*\\.(png|jpg|jpeg)")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            int hash = path.hashCode();
            int rgb = (0x30 + (hash >> 16 & 0x7F)) << 16 | (0x30 + (hash >> 8 & 0x7F)) << 8 | (0x30 + (hash & 0x7F));
            byte[] png = MallHandler.placeholderPng(rgb);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
            return;
        }
        JsonElement answer;
        try {
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(readBody(exchange.getRequestBody()), params);
            }
            Endpoint endpoint = routes.get(path);
            if (endpoint == null) {
                unhandled.add(method + " /" + path);
                System.err.println("[backend] 未实现的接口: " + method + " /" + path + " " + params);
                answer = envelope(CODE_UNKNOWN_PATH, "接口不存在: /" + path, null);
            } else {
                Call call = new Call(state, path, params, exchange.getRequestHeaders().getFirst("token"));
                // 状态只有一把锁：请求一个接一个地改它
                synchronized (state) {
                    JsonElement result = endpoint.handle(call);
                    area(ChatHandler.class).announceLevels(state);
                    answer = call.raw ? result : envelope(CODE_OK, call.message, result);
                }
            }
        } catch (Refusal refusal) {
            answer = envelope(refusal.code, refusal.getMessage(), null);
        } catch (RuntimeException e) {
            System.err.println("[backend] 处理 /" + path + " 出错");
            e.printStackTrace();
            answer = envelope(CODE_SERVER_ERROR, "服务器错误: " + e, null);
        }
        // 原样返回的字符串（如 wap 页面）是 HTML，其余是 JSON
        boolean page = answer != null && answer.isJsonPrimitive() && answer.getAsJsonPrimitive().isString();
        byte[] body = (page ? answer.getAsString() : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", page ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject envelope(int code, String message, JsonElement result) {
        JsonObject root = new JsonObject();
        root.addProperty("error_code", code);
        root.addProperty("message", message);
        if (result != null) {
            root.add("result", result);
        }
        return root;
    }

    private static String readBody(InputStream in) throws IOException {
        try (InputStream body = in) {
            return new String(body.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** 一次请求：参数（表单与查询串）、当前用户、成功时的提示语 */
    public static class Call {
        public final BackendState state;
        public final String path;
        final Map<String, String> params;
        private final String token;
        private String message = "成功";
        private boolean raw;

        Call(BackendState state, String path, Map<String, String> params, String token) {
            this.state = state;
            this.path = path;
            this.params = params;
            this.token = token;
        }

        /** 参数，没有时为 null */
        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String def) {
            String value = params.get(name);
            return value == null ? def : value;
        }

        public int intParam(String name, int def) {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) {
                return def;
            }
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw new Refusal(CODE_FAILED, "参数错误: " + name);
            }
        }

        /** 必填参数 */
        public String require(String name, String whatIsMissing) {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new Refusal(CODE_FAILED, whatIsMissing);
            }
            return value.trim();
        }

        /** 请求头 token 对应的用户；没有登录或 token 无效时以 10101 拒绝 */
        public BackendState.User user() {
            BackendState.User user = userOrNull();
            if (user == null) {
                throw new Refusal(CODE_NOT_LOGGED_IN, "登录超时，请重新登录");
            }
            return user;
        }

        public BackendState.User userOrNull() {
            return state.userByAccessToken(token);
        }

        /** 成功时的提示语（App 有时显示它） */
        public void message(String message) {
            this.message = message;
        }

        /** 返回值原样作为整个应答，不套 error_code/message/result（直接请求的几个地址用） */
        public void raw() {
            raw = true;
        }
    }

    /** 单独运行：java backend.BackendServer [port]，默认 8080 */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = new BackendServer().start(port);
        System.out.println("[backend] 后端替身已启动: " + backend.baseUrl());
        System.out.println("[backend] App 指向它: -Dcrystal.baseUrl=" + backend.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        // HttpServer 的分派线程不是守护线程，进程一直运行到被结束
    }
}
