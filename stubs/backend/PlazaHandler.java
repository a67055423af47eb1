// Part of the stand-in for the app's own backend server (see BackendServer): the plaza, its dynamics and short
// videos, posting and the my tab — the feed (WeiboListBean: all, followed, nearby), the
// short videos (WeiboVideoBean), a dynamic's detail with its comments (WeiboDetailBean), like and cancel, comment
// and remove a comment, post (app/Weibo/create), a user's dynamics and their counts (UserWeiboListBean,
// UserWeiboInfoBean) and removing one, the level card of the my tab
// (UserLevelInfoBean; the level rises with the diamonds spent in rooms and in paid chat) and the daily-task
// reward a post earns (HandleDailyTaskBean). The upload parameters the posting screen asks for first are
// ProfileHandler's. A post's review ends at once: the author gets a system notice and the author's followers a
// subscription message (ChatHandler).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import backend.BackendServer.Call;
import backend.BackendServer.Refusal;
import backend.BackendState.User;

class PlazaHandler implements BackendServer.Area {

    /** 动态列表里每条带出的评论数 */
    static final int PREVIEW_COMMENTS = 3;
    /** 每日任务（app/Task/handleDailyTask 的 type 1 到 5）在 User.dailyTask 里的名字，与奖励金币 */
    private static final String[] DAILY_TASKS = {"streamer", "guest", "weibo", "chat", "gift"};
    static final int DAILY_TASK_REWARD = 10;
    /** 每升一级所需的经验 */
    static final int SCORE_PER_LEVEL = 100;

    /** 一条动态：type 1 图片或文字，2 视频 */
    private static final class Weibo {
        int id;
        User author;
        int type;
        String content;
        List<String> photos = new ArrayList<>();
        String video = "";
        String videoCover = "";
        String city = "";
        double lon = Double.NaN;
        double lat = Double.NaN;
        int closeComment;
        long createTime;
        final Set<Integer> likes = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
    }

    private static final class Comment {
        int id;
        User author;
        String content;
        long createTime;
    }

    /** 动态，最新的在后 */
    private List<Weibo> weibos;
    private int nextWeiboId;
    private int nextCommentId;

    @Override
    public void register(BackendServer server) {
        weibos = new ArrayList<>();
        nextWeiboId = 1;
        nextCommentId = 1;
        server.route("app/Weibo/list", this::list);
        server.route("app/Weibo/videoList", this::videoList);
        server.route("app/Weibo/detail", this::detail);
        server.route("app/Weibo/like", this::like);
        server.route("app/Weibo/cancelLike", this::cancelLike);
        server.route("app/Weibo/comment", this::comment);
        server.route("app/Weibo/removeComment", this::removeComment);
        server.route("app/Weibo/create", this::create);
        server.route("app/User/removeWeibo", this::removeWeibo);
        server.route("app/User/weiboList", this::userWeiboList);
        server.route("app/User/weiboInfo", this::userWeiboInfo);
        server.route("app/User/userLevelInfo", this::userLevelInfo);
        server.route("app/Task/handleDailyTask", this::handleDailyTask);
        seed(server.state());
    }

    // ---------------------------------------------------------------- feed

    /** type 1 全部，2 我关注的人的，3 附近（有坐标时按距离，否则同城）；最新的在前 */
    private JsonElement list(Call call) {
        User me = call.user();
        int type = call.intParam("type", 1);
        double lon = coordinate(call.param("lon"));
        double lat = coordinate(call.param("lat"));
        boolean located = !Double.isNaN(lon) && !Double.isNaN(lat);
        List<Weibo> found = new ArrayList<>();
        for (int i = weibos.size() - 1; i >= 0; i--) {
            Weibo w = weibos.get(i);
            if (type == 2 && !me.follows(w.author.id)) {
                continue;
            }
            boolean near = located ? !Double.isNaN(w.lon) && !Double.isNaN(w.lat)
                    : !w.city.isEmpty() && w.city.equals(me.getString("city"));
            if (type == 3 && !near) {
                continue;
            }
            found.add(w);
        }
        if (type == 3 && located) {
            found.sort(Comparator.comparingDouble(w -> Math.hypot(w.lon - lon, w.lat - lat)));
        }
        JsonArray list = new JsonArray();
        for (Weibo w : UsersHandler.page(found, call.intParam("page", 1))) {
            JsonObject row = weibo(w, me);
            JsonArray comments = new JsonArray();
            for (Comment c : w.comments.subList(0, Math.min(PREVIEW_COMMENTS, w.comments.size()))) {
                JsonObject preview = new JsonObject();
                preview.addProperty("nickname", c.author.getString("nickname"));
                preview.addProperty("content", c.content);
                comments.add(preview);
            }
            row.add("comments", comments);
            list.add(row);
        }
        return UsersHandler.listBean(list);
    }

    /** 短视频：视频动态，最新的在前 */
    private JsonElement videoList(Call call) {
        User me = call.user();
        List<Weibo> videos = new ArrayList<>();
        for (int i = weibos.size() - 1; i >= 0; i--) {
            if (weibos.get(i).type == 2) {
                videos.add(weibos.get(i));
            }
        }
        JsonArray list = new JsonArray();
        for (Weibo w : UsersHandler.page(videos, call.intParam("page", 1))) {
            JsonObject row = weibo(w, me);
            row.addProperty("height", w.author.getInt("height"));
            list.add(row);
        }
        return UsersHandler.listBean(list);
    }

    private JsonElement detail(Call call) {
        User me = call.user();
        Weibo w = find(call);
        JsonObject detail = weibo(w, me);
        detail.addProperty("is_follow", me.follows(w.author.id) ? 1 : 0);
        JsonArray comments = new JsonArray();
        for (Comment c : w.comments) {
            JsonObject row = new JsonObject();
            row.addProperty("id", c.id);
            row.addProperty("user_id", c.author.id);
            row.addProperty("content", c.content);
            row.addProperty("create_time", c.createTime);
            row.addProperty("avatar", c.author.getString("avatar"));
            row.addProperty("nickname", c.author.getString("nickname"));
            comments.add(row);
        }
        detail.add("comment_list", comments);
        return detail;
    }

    private JsonElement like(Call call) {
        User me = call.user();
        if (!find(call).likes.add(me.id)) {
            throw new Refusal(BackendServer.CODE_FAILED, "已经赞过了");
        }
        call.message("点赞成功");
        return null;
    }

    private JsonElement cancelLike(Call call) {
        User me = call.user();
        if (!find(call).likes.remove(me.id)) {
            throw new Refusal(BackendServer.CODE_FAILED, "还没有赞过");
        }
        call.message("已取消");
        return null;
    }

    private JsonElement comment(Call call) {
        User me = call.user();
        Weibo w = find(call);
        if (w.closeComment == 1) {
            throw new Refusal(BackendServer.CODE_FAILED, "该动态已关闭评论");
        }
        Comment c = new Comment();
        c.content = call.require("content", "请输入评论内容");
        c.id = nextCommentId++;
        c.author = me;
        c.createTime = now();
        w.comments.add(c);
        call.message("评论成功");
        JsonObject result = new JsonObject();
        result.addProperty("comment_id", c.id);
        return result;
    }

    /** 评论者本人或动态的作者可以删 */
    private JsonElement removeComment(Call call) {
        User me = call.user();
        Weibo w = find(call);
        int id = call.intParam("comment_id", 0);
        for (Comment c : w.comments) {
            if (c.id == id) {
                if (c.author != me && w.author != me) {
                    throw new Refusal(BackendServer.CODE_FAILED, "只能删除自己的评论");
                }
                w.comments.remove(c);
                call.message("删除成功");
                return null;
            }
        }
        throw new Refusal(BackendServer.CODE_FAILED, "评论不存在");
    }

    /** 发布：type 1 图片（photos 为地址的 JSON 数组）或文字，type 2 视频（video 与封面 video_cover） */
    private JsonElement create(Call call) {
        User me = call.user();
        Weibo w = new Weibo();
        w.type = call.intParam("type", 1);
        w.content = call.param("content", "").trim();
        String photos = call.param("photos", "").trim();
        if (!photos.isEmpty()) {
            try {
                for (JsonElement photo : JsonParser.parseString(photos).getAsJsonArray()) {
                    w.photos.add(photo.getAsString());
                }
            } catch (RuntimeException e) {
                throw new Refusal(BackendServer.CODE_FAILED, "参数错误");
            }
        }
        if (w.type == 2) {
            w.video = call.require("video", "请上传视频");
            w.videoCover = call.param("video_cover", "");
            w.photos.clear();
        } else if (w.type == 1) {
            if (w.content.isEmpty() && w.photos.isEmpty()) {
                throw new Refusal(BackendServer.CODE_FAILED, "请输入内容");
            }
        } else {
            throw new Refusal(BackendServer.CODE_FAILED, "参数错误");
        }
        w.city = call.param("city", "");
        w.lon = coordinate(call.param("lon"));
        w.lat = coordinate(call.param("lat"));
        w.closeComment = call.intParam("close_comment", 0) == 1 ? 1 : 0;
        add(w, me);
        // 审核当即结束：告诉作者（系统通知），再告诉粉丝（订阅消息 type 3）
        ChatHandler.systemNotice(me, 1, "您发布的动态已审核通过", "您发布的动态已审核通过，快去广场看看吧");
        JsonObject subs = new JsonObject();
        subs.addProperty("msgTitle", "你关注的" + me.getString("nickname") + "发布了新动态");
        subs.addProperty("msgContent", w.content.isEmpty() ? "去看看吧" : w.content);
        subs.addProperty("fromUserId", String.valueOf(me.id));
        subs.addProperty("fromUserNickname", me.getString("nickname"));
        subs.addProperty("weiboId", w.id);
        ChatHandler.subscription(call.state, me, 3, subs);
        call.message("发布成功");
        return null;
    }

    /** 只能删自己的动态 */
    private JsonElement removeWeibo(Call call) {
        User me = call.user();
        Weibo w = find(call);
        if (w.author != me) {
            throw new Refusal(BackendServer.CODE_FAILED, "只能删除自己的动态");
        }
        weibos.remove(w);
        call.message("删除成功");
        return null;
    }

    /** 某人的动态（UserWeiboListBean），最新的在前；user_id 为 0 时是我自己 */
    private JsonElement userWeiboList(Call call) {
        User me = call.user();
        User user = author(call, me);
        JsonArray list = new JsonArray();
        for (Weibo w : UsersHandler.page(weibosOf(user), call.intParam("page", 1))) {
            JsonObject row = weibo(w, me);
            row.addProperty("create_time", String.valueOf(w.createTime));
            row.add("user_avatar", row.remove("avatar"));
            row.add("user_nickname", row.remove("nickname"));
            list.add(row);
        }
        return UsersHandler.listBean(list);
    }

    /** 某人动态的条数（UserWeiboInfoBean）：图片、视频与总数 */
    private JsonElement userWeiboInfo(Call call) {
        User user = author(call, call.user());
        int videos = 0;
        List<Weibo> all = weibosOf(user);
        for (Weibo w : all) {
            videos += w.type == 2 ? 1 : 0;
        }
        JsonObject result = new JsonObject();
        result.addProperty("user_avatar", user.getString("avatar"));
        result.addProperty("user_nickname", user.getString("nickname"));
        result.addProperty("image", all.size() - videos);
        result.addProperty("video", videos);
        result.addProperty("total", all.size());
        return result;
    }

    // ---------------------------------------------------------------- my tab, tasks

    /** 花的钻石记作经验（累计的 score）：每满 SCORE_PER_LEVEL 升一级，之后 ChatHandler 发升级消息 */
    static void addScore(User user, int diamonds) {
        user.set("score", user.getInt("score") + diamonds);
        while (user.getInt("score") >= user.getInt("level") * SCORE_PER_LEVEL) {
            user.set("level", user.getInt("level") + 1);
        }
    }

    /** 等级卡：经验 score（资料字段）与升到下一级所需的 total_score */
    private JsonElement userLevelInfo(Call call) {
        User me = call.user();
        JsonObject result = new JsonObject();
        result.addProperty("level", me.getInt("level"));
        result.addProperty("score", me.getInt("score"));
        result.addProperty("total_score", me.getInt("level") * SCORE_PER_LEVEL);
        return result;
    }

    /** 完成当天的一项任务（type 1 开播，2 连麦，3 发动态，4 私聊，5 送礼）：第一次完成时奖励金币 */
    private JsonElement handleDailyTask(Call call) {
        User me = call.user();
        int type = call.intParam("type", 0);
        if (type < 1 || type > DAILY_TASKS.length) {
            throw new Refusal(BackendServer.CODE_FAILED, "任务不存在");
        }
        String task = DAILY_TASKS[type - 1];
        JsonElement pending = me.dailyTask.get(task);
        if (pending == null || pending.getAsInt() != 1) {
            throw new Refusal(BackendServer.CODE_FAILED, "今日任务已完成");
        }
        me.dailyTask.addProperty(task, 0);
        me.set("bal_coin", me.getInt("bal_coin") + DAILY_TASK_REWARD);
        JsonObject result = new JsonObject();
        result.addProperty("amount", DAILY_TASK_REWARD);
        return result;
    }

    // ---------------------------------------------------------------- shapes and helpers

    /** WeiboListBean / WeiboDetailBean / WeiboVideoBean 共有的字段，作者资料取当前的 */
    private static JsonObject weibo(Weibo w, User me) {
        JsonObject row = new JsonObject();
        row.addProperty("id", w.id);
        row.addProperty("user_id", w.author.id);
        row.addProperty("type", w.type);
        row.addProperty("content", w.content);
        row.addProperty("avatar", w.author.getString("avatar"));
        row.addProperty("nickname", w.author.getString("nickname"));
        row.addProperty("gender", w.author.getInt("gender"));
        row.addProperty("age", w.author.getInt("age"));
        JsonArray photos = new JsonArray();
        for (String src : w.photos) {
            JsonObject photo = new JsonObject();
            photo.addProperty("src", src);
            photo.addProperty("thumb", src);
            photos.add(photo);
        }
        row.add("photos", photos);
        row.addProperty("video", w.video);
        row.addProperty("video_cover", w.videoCover);
        row.addProperty("city", w.city);
        row.addProperty("like", w.likes.size());
        row.addProperty("comment", w.comments.size());
        row.addProperty("is_close_comment", w.closeComment);
        row.addProperty("create_time", w.createTime);
        row.addProperty("is_like", w.likes.contains(me.id) ? 1 : 0);
        return row;
    }

    private Weibo find(Call call) {
        int id = call.intParam("weibo_id", 0);
        for (Weibo w : weibos) {
            if (w.id == id) {
                return w;
            }
        }
        throw new Refusal(BackendServer.CODE_FAILED, "动态不存在或已删除");
    }

    private List<Weibo> weibosOf(User user) {
        List<Weibo> list = new ArrayList<>();
        for (int i = weibos.size() - 1; i >= 0; i--) {
            if (weibos.get(i).author == user) {
                list.add(weibos.get(i));
            }
        }
        return list;
    }

    private static User author(Call call, User me) {
        int id = call.intParam("user_id", 0);
        User user = id == 0 ? me : call.state.user(id);
        if (user == null) {
            throw new Refusal(BackendServer.CODE_FAILED, "用户不存在");
        }
        return user;
    }

    private void add(Weibo w, User author) {
        w.id = nextWeiboId++;
        w.author = author;
        w.createTime = now();
        weibos.add(w);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static double coordinate(String value) {
        try {
            return value == null || value.trim().isEmpty() ? Double.NaN : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    // ---------------------------------------------------------------- seed data

    /** 几条现成的动态：一条文字、一条图片、两条短视频 */
    private void seed(BackendState state) {
        String asset = state.baseUrl() + "asset/plaza/";
        Object[][] seeds = {
                // author, type, content, picture or cover, video, city
                {10002, 1, "周末去爬山，山顶的风好舒服", null, null, "广州市"},
                {10004, 1, "今天做的蛋糕，有人想尝尝吗", "cake.png", null, "长沙市"},
                {10005, 2, "西湖边的傍晚", "westlake.png", "westlake.mp4", "杭州市"},
                {10006, 2, "成都的火锅，绝了", "hotpot.png", "hotpot.mp4", "成都市"},
        };
        for (Object[] s : seeds) {
            Weibo w = new Weibo();
            w.type = (Integer) s[1];
            w.content = (String) s[2];
            w.city = (String) s[5];
            if (w.type == 2) {
                w.video = asset + s[4];
                w.videoCover = asset + s[3];
            } else if (s[3] != null) {
                w.photos.add(asset + s[3]);
            }
            add(w, state.user((Integer) s[0]));
        }
    }
}
