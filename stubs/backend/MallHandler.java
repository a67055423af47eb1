// Part of the stand-in for the app's own backend server (see BackendServer): mall, orders, addresses, backpack,
// tasks, invitations, draws, roles and statistics.
//
// Coins and diamonds are the user's bal_coin / bal_diamond (the names WalletHandler uses); an exchange spends
// coins, cancelling an order gives them back. The area's own records live in this handler, afresh at each start:
//   goods, mallCards         the coin mall: physical goods (MallListGoodsBean) and prop cards (MalLlistCardBean)
//   addresses                user -> delivery addresses (ListAddressBean), at most MAX_ADDRESSES
//   orders                   exchanges of goods (ListOrderBean / MallDetailOrderBean); 11 to ship, 12 shipped,
//                            13 received, 20 cancelled
//   userCards                user -> cards in the card bag (UserCardsbean), one row per kind with a total
//   props, gifts             user -> mounts and garlands (UserPropsListbean), gifts in the gift box
//                            (PropsListGiftbean), filled by using cards
//   flower pool, draws       the flower lottery (GameFlower/*): the pool, every draw, every exchange
//   matchmakerTasks          user -> start of the matchmaker task (Task/userStatus), streamerApplications
//   roomAdmins               room owner -> the room's administrators (ChatRoom/listRoomAdmin, roomAdmin)
// Flowers are the user's fields flowers (to spend), total_flowers (ever won), free_num (free draws),
// exch_diamonds and exch_cash (exchanged so far). Statistics and tasks read what WalletHandler keeps on the user:
// live_days {begin_date yyyyMMdd, total_seconds, total_streams, total_incomes, guest_seconds}, total_seconds,
// income_details and invite_rewards {amount, desc, create_time}; invitees are users whose inviter_id is the user.
// Each closed broadcast is on its owner too (RoomHandler.record): live_records {room_id, room_type, begin_time,
// end_time, total_seconds, votes}, the sessions of the statistics; warnings are RoomHandler's.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import backend.BackendServer.Call;
import backend.BackendServer.Refusal;
import backend.BackendState.User;

class MallHandler implements BackendServer.Area {

    static final int MAX_ADDRESSES = 3;
    /** 订单状态 */
    static final int TO_SHIP = 11;
    static final int SHIPPED = 12;
    static final int RECEIVED = 13;
    static final int CANCELLED = 20;
    /** 卡片类型：1 坐骑卡，2 礼物卡，3 会员体验卡，4 超级会员体验卡，5 钻石卡，6 次卡，7 花环卡 */
    static final int CARD_MOUNT = 1;
    static final int CARD_GIFT = 2;
    static final int CARD_VIP = 3;
    static final int CARD_SVIP = 4;
    static final int CARD_DIAMOND = 5;
    static final int CARD_TIMES = 6;
    static final int CARD_GARLAND = 7;
    /** 卡包里的卡 30 天后过期 */
    static final int CARD_VALID_DAYS = 30;
    /** 花花抽奖：每次付费抽奖的钻石，花花兑换现金与钻石的比例，单次兑换的上下限 */
    static final int DRAW_PRICE = 58;
    static final double RATIO_CASH = 0.036;
    static final double RATIO_DIAMONDS = 0.4;
    static final int MIN_EXCHANGE = 10;
    static final int MAX_EXCHANGE = 100000;
    /** 抽中的花花数及其权重 */
    private static final int[][] DRAW_PRIZES = {{10, 40}, {30, 30}, {58, 15}, {100, 10}, {520, 4}, {1314, 1}};
    /** 邀请满这么多人自动成为代理 */
    static final int AGENT_INVITES = 10;
    /** 红娘考核任务的天数 */
    static final int MATCHMAKER_TASK_DAYS = 7;
    /** 薪主播考核：开播小时、收益（元）、邀请人数 */
    static final int ASSESS_HOURS = 50;
    static final int ASSESS_INCOME = 300;
    static final int ASSESS_INVITES = 5;
    /** 周任务等级的周收益门槛（票）：Lv1、Lv2、Lv3 */
    private static final int[] WEEK_LEVELS = {500, 2000, 5000};
    /** 每日奖励：当天开播满 2 小时的奖励（元）乘等级 */
    static final int DAILY_BONUS_SECONDS = 7200;
    static final int DAILY_BONUS = 10;

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private List<JsonObject> goods;
    private List<JsonObject> mallCards;
    private Map<Integer, List<JsonObject>> addresses;
    private List<JsonObject> orders;
    private Map<Integer, List<JsonObject>> userCards;
    private Map<Integer, List<JsonObject>> props;
    private Map<Integer, List<JsonObject>> gifts;
    private int poolFlowers;
    private int rewardedFlowers;
    private List<JsonObject> draws;
    private Map<Integer, List<JsonObject>> flowerExchanges;
    private Map<Integer, long[]> matchmakerTasks;
    private Set<Integer> streamerApplications;
    /** 房主 -> 房间管理员（房间数据的 admin_list 读取） */
    Map<Integer, List<Integer>> roomAdmins;
    private Random random;
    private int nextId;

    @Override
    public void register(BackendServer server) {
        goods = new ArrayList<>();
        mallCards = new ArrayList<>();
        addresses = new HashMap<>();
        orders = new ArrayList<>();
        userCards = new HashMap<>();
        props = new HashMap<>();
        gifts = new HashMap<>();
        poolFlowers = 1_000_000;
        rewardedFlowers = 0;
        draws = new ArrayList<>();
        flowerExchanges = new HashMap<>();
        matchmakerTasks = new HashMap<>();
        streamerApplications = new HashSet<>();
        roomAdmins = new HashMap<>();
        random = new Random();
        nextId = 1;
        seedMall(server.state().baseUrl());

        server.route("app/Mall/listGoods", this::listGoods);
        server.route("app/Mall/goodsInfo", this::goodsInfo);
        server.route("app/Mall/exchangeGoods", this::exchangeGoods);
        server.route("app/Mall/listOrder", this::listOrder);
        server.route("app/Mall/detailOrder", this::detailOrder);
        server.route("app/Mall/cancelOrder", this::cancelOrder);
        server.route("app/Mall/confirmReceipt", this::confirmReceipt);
        server.route("app/Mall/listCard", this::listMallCards);
        server.route("app/Mall/exchangeCard", this::exchangeCard);
        server.route("app/User/listAddress", this::listAddress);
        server.route("app/User/addAddress", this::addAddress);
        server.route("app/User/editAddress", this::editAddress);
        server.route("app/User/defaultAddr", this::defaultAddress);
        server.route("app/User/removeAddr", this::removeAddress);
        server.route("app/UserCards/listCard", this::listUserCards);
        server.route("app/UserCards/using", this::useCard);
        server.route("app/UserCards/giving", this::giveCard);
        server.route("app/UserProps/listCar", call -> listProps(call, CARD_MOUNT));
        server.route("app/UserProps/listGarland", call -> listProps(call, CARD_GARLAND));
        server.route("app/UserProps/enableCar", call -> enableProp(call, CARD_MOUNT));
        server.route("app/UserProps/enableGarland", call -> enableProp(call, CARD_GARLAND));
        server.route("app/UserProps/listGift", this::listGifts);
        server.route("app/Task/dailyBonusTask", this::dailyBonusTask);
        server.route("app/Task/weekIncomeTask", this::weekIncomeTask);
        server.route("app/Invite/statistics", this::inviteStatistics);
        server.route("app/Invite/ranking", this::inviteRanking);
        server.route("app/ChatRoom/shareParamByMiniProgram", this::shareParamByMiniProgram);
        server.route("app/GameFlower/index", this::flowerIndex);
        server.route("app/GameFlower/account", this::flowerAccount);
        server.route("app/GameFlower/draw", this::flowerDraw);
        server.route("app/GameFlower/exchange", this::flowerExchange);
        server.route("app/GameFlower/historyDraw", this::flowerHistoryDraw);
        server.route("app/GameFlower/historyExchange", this::flowerHistoryExchange);
        server.route("app/GameFlower/listWinning", this::flowerListWinning);
        server.route("app/User/personalAgent", this::personalAgent);
        server.route("app/Task/userStatus", this::matchmakerStatus);
        server.route("app/Task/startUserStatusTask", this::startMatchmakerTask);
        server.route("app/User/streamerRecruitment", this::streamerRecruitment);
        server.route("app/User/applyForStreamer", this::applyForStreamer);
        server.route("app/Employee/statisticsByStreamer", this::statisticsByStreamer);
        server.route("app/Employee/tastByStreamer", this::tastByStreamer);
        server.route("app/Employee/listRoomHistory", this::listRoomHistory);
        server.route("app/User/lengthStatistics", this::lengthStatistics);
        server.route("app/User/detailLengthStatistics", this::detailLengthStatistics);
        server.route("app/User/incomeStatistics", call -> dayValues(call, "total_incomes"));
        server.route("app/User/inviteStatistics", this::inviteDayValues);
        server.route("app/ChatRoom/listRoomAdmin", this::listRoomAdmin);
        server.route("app/ChatRoom/roomAdmin", this::roomAdmin);
    }

    // ---------------------------------------------------------------- goods and orders

    /** category 0：全部 */
    private JsonElement listGoods(Call call) {
        call.user();
        int category = call.intParam("category", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : goods) {
            if (category == 0 || g.get("category").getAsInt() == category) {
                rows.add(goodsBean(g));
            }
        }
        return UsersHandler.listBean(array(UsersHandler.page(rows, call.intParam("page", 1))));
    }

    private JsonElement goodsInfo(Call call) {
        call.user();
        return goodsBean(find(goods, call.intParam("goods_id", 0), "商品不存在"));
    }

    /** 兑换商品：扣金币，生成待发货订单 */
    private JsonElement exchangeGoods(Call call) {
        User me = call.user();
        JsonObject g = find(goods, call.intParam("goods_id", 0), "商品不存在");
        int quantity = call.intParam("quantity", 1);
        if (quantity < 1) {
            throw new Refusal(BackendServer.CODE_FAILED, "兑换数量不能小于1");
        }
        JsonObject addr = find(addressesOf(me), call.intParam("addr_id", 0), "请选择收货地址");
        int amount = g.get("goods_price").getAsInt() * quantity;
        if (me.getInt("bal_coin") < amount) {
            throw new Refusal(BackendServer.CODE_FAILED, "金币不足兑换该商品");
        }
        me.set("bal_coin", me.getInt("bal_coin") - amount);
        JsonObject order = new JsonObject();
        int id = nextId++;
        order.addProperty("id", id);
        order.addProperty("user_id", me.id);
        order.addProperty("order_sn", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date())
                + String.format("%04d", id));
        order.addProperty("goods_id", g.get("id").getAsInt());
        order.addProperty("goods_name", g.get("goods_name").getAsString());
        order.addProperty("goods_image", g.get("goods_image").getAsString());
        order.addProperty("goods_price", g.get("goods_price").getAsInt());
        order.addProperty("quantity", quantity);
        order.addProperty("order_amount", amount);
        order.addProperty("consignee", addr.get("consignee").getAsString());
        order.addProperty("consignee_phone", addr.get("phone").getAsString());
        order.addProperty("consignee_addr", addr.get("province").getAsString() + addr.get("city").getAsString()
                + addr.get("district").getAsString() + addr.get("address").getAsString());
        order.addProperty("status", TO_SHIP);
        order.addProperty("express_name", "");
        order.addProperty("express_no", "");
        order.addProperty("shipping_time", "");
        order.addProperty("finish_time", "");
        order.addProperty("create_time", now());
        orders.add(order);
        call.message("兑换成功");
        return null;
    }

    /** status 0：全部；最近的在前 */
    private JsonElement listOrder(Call call) {
        User me = call.user();
        int status = call.intParam("status", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : orders) {
            if (o.get("user_id").getAsInt() == me.id && (status == 0 || o.get("status").getAsInt() == status)) {
                rows.add(0, copy(o, "id", "order_sn", "goods_id", "goods_name", "goods_image", "order_amount",
                        "quantity", "status"));
            }
        }
        return UsersHandler.listBean(array(UsersHandler.page(rows, call.intParam("page", 1))));
    }

    private JsonElement detailOrder(Call call) {
        JsonObject order = order(call);
        JsonObject detail = order.deepCopy();
        detail.remove("user_id");
        return detail;
    }

    /** 只有待发货的订单能取消，金币退回 */
    private JsonElement cancelOrder(Call call) {
        User me = call.user();
        JsonObject order = order(call);
        if (order.get("status").getAsInt() != TO_SHIP) {
            throw new Refusal(BackendServer.CODE_FAILED, "该订单不能取消");
        }
        order.addProperty("status", CANCELLED);
        order.addProperty("finish_time", now());
        me.set("bal_coin", me.getInt("bal_coin") + order.get("order_amount").getAsInt());
        call.message("订单已取消");
        return null;
    }

    /** 只有已发货的订单能确认收货 */
    private JsonElement confirmReceipt(Call call) {
        JsonObject order = order(call);
        if (order.get("status").getAsInt() != SHIPPED) {
            throw new Refusal(BackendServer.CODE_FAILED, "订单还未发货");
        }
        order.addProperty("status", RECEIVED);
        order.addProperty("finish_time", now());
        call.message("已确认收货");
        return null;
    }

    private JsonObject order(Call call) {
        User me = call.user();
        JsonObject order = find(orders, call.intParam("order_id", 0), "订单不存在");
        if (order.get("user_id").getAsInt() != me.id) {
            throw new Refusal(BackendServer.CODE_FAILED, "订单不存在");
        }
        return order;
    }

    // ---------------------------------------------------------------- addresses

    private JsonElement listAddress(Call call) {
        User me = call.user();
        return UsersHandler.listBean(array(addressesOf(me)));
    }

    /** 第一个地址自动设为默认 */
    private JsonElement addAddress(Call call) {
        User me = call.user();
        List<JsonObject> list = addressesOf(me);
        if (list.size() >= MAX_ADDRESSES) {
            throw new Refusal(BackendServer.CODE_FAILED, "最多只能添加" + MAX_ADDRESSES + "个收货地址");
        }
        JsonObject addr = new JsonObject();
        addr.addProperty("id", nextId++);
        fillAddress(call, addr);
        addr.addProperty("is_edit", false);
        list.add(addr);
        setDefault(list, addr, list.size() == 1 || call.intParam("is_default", 0) == 1);
        call.message("添加成功");
        return null;
    }

    private JsonElement editAddress(Call call) {
        User me = call.user();
        List<JsonObject> list = addressesOf(me);
        JsonObject addr = find(list, call.intParam("id", 0), "地址不存在");
        fillAddress(call, addr);
        setDefault(list, addr, call.intParam("is_default", 0) == 1);
        call.message("修改成功");
        return null;
    }

    private JsonElement defaultAddress(Call call) {
        User me = call.user();
        List<JsonObject> list = addressesOf(me);
        setDefault(list, find(list, call.intParam("id", 0), "地址不存在"), true);
        call.message("设置成功");
        return null;
    }

    private JsonElement removeAddress(Call call) {
        User me = call.user();
        List<JsonObject> list = addressesOf(me);
        list.remove(find(list, call.intParam("id", 0), "地址不存在"));
        call.message("删除成功");
        return null;
    }

    private static void fillAddress(Call call, JsonObject addr) {
        addr.addProperty("consignee", call.require("consignee", "请输入收货人姓名"));
        String phone = call.require("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new Refusal(BackendServer.CODE_FAILED, "请输入正确的手机号");
        }
        addr.addProperty("phone", phone);
        addr.addProperty("province", call.require("province", "请选择所在地区"));
        addr.addProperty("city", call.param("city", ""));
        addr.addProperty("district", call.param("district", ""));
        addr.addProperty("address", call.require("address", "请输入详细地址"));
    }

    /** 设为默认时其余的都不是默认；取消默认时保持其余不变 */
    private static void setDefault(List<JsonObject> list, JsonObject addr, boolean isDefault) {
        if (isDefault) {
            for (JsonObject other : list) {
                other.addProperty("is_default", 0);
            }
        }
        addr.addProperty("is_default", isDefault ? 1 : 0);
    }

    private List<JsonObject> addressesOf(User user) {
        return addresses.computeIfAbsent(user.id, k -> new ArrayList<>());
    }

    // ---------------------------------------------------------------- cards and props

    /** tag：1 礼物卡，2 坐骑卡，3 体验卡，4 花环卡 */
    private JsonElement listMallCards(Call call) {
        call.user();
        int tag = call.intParam("tag", 1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : mallCards) {
            if (card.get("tag").getAsInt() == tag) {
                rows.add(copy(card, "id", "card_type", "card_name", "price", "image", "cvalue"));
            }
        }
        return UsersHandler.listBean(array(UsersHandler.page(rows, call.intParam("page", 1))));
    }

    /** 用金币兑换卡片，存入卡包 */
    private JsonElement exchangeCard(Call call) {
        User me = call.user();
        JsonObject card = find(mallCards, call.intParam("card_id", 0), "卡片不存在");
        int number = call.intParam("number", 1);
        if (number < 1) {
            throw new Refusal(BackendServer.CODE_FAILED, "兑换数量不能小于1");
        }
        int price = card.get("price").getAsInt() * number;
        if (me.getInt("bal_coin") < price) {
            throw new Refusal(BackendServer.CODE_FAILED, "您的金币不足");
        }
        me.set("bal_coin", me.getInt("bal_coin") - price);
        addCards(me, card, number);
        call.message("兑换成功");
        return null;
    }

    /** tag 1：道具卡（坐骑、礼物、花环），2：体验卡 */
    private JsonElement listUserCards(Call call) {
        User me = call.user();
        boolean props = call.intParam("tag", 1) == 1;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : cardsOf(me)) {
            int type = card.get("card_type").getAsInt();
            boolean isProp = type == CARD_MOUNT || type == CARD_GIFT || type == CARD_GARLAND;
            if (isProp == props) {
                rows.add(copy(card, "id", "card_name", "card_type", "card_value", "image", "total", "expire_time"));
            }
        }
        return UsersHandler.listBean(array(UsersHandler.page(rows, call.intParam("page", 1))));
    }

    /** 用一张卡：坐骑、花环进道具库，礼物进礼物盒，体验卡开会员，钻石卡加钻石；次卡只能赠送 */
    private JsonElement useCard(Call call) {
        User me = call.user();
        JsonObject card = find(cardsOf(me), call.intParam("card_id", 0), "卡片不存在");
        int type = card.get("card_type").getAsInt();
        int value = card.get("card_value").getAsInt();
        long now = System.currentTimeMillis() / 1000;
        switch (type) {
            case CARD_MOUNT:
            case CARD_GARLAND:
                JsonObject prop = new JsonObject();
                prop.addProperty("id", nextId++);
                prop.addProperty("kind", type);
                prop.addProperty("prop_name", card.get("card_name").getAsString());
                prop.addProperty("image", card.get("image").getAsString());
                prop.addProperty("resource", card.get("resource").getAsString());
                prop.addProperty("expire_time", now + value * 86400L);
                prop.addProperty("is_enable", 0);
                prop.addProperty("is_delete", 0);
                listOf(props, me).add(prop);
                break;
            case CARD_GIFT:
                JsonObject gift = null;
                for (JsonObject g : listOf(gifts, me)) {
                    if (g.get("prop_name").getAsString().equals(card.get("card_name").getAsString())) {
                        gift = g;
                    }
                }
                if (gift == null) {
                    gift = new JsonObject();
                    gift.addProperty("prop_name", card.get("card_name").getAsString());
                    gift.addProperty("image", card.get("image").getAsString());
                    gift.addProperty("resource", card.get("resource").getAsString());
                    gift.addProperty("extra", value);
                    gift.addProperty("number", 0);
                    listOf(gifts, me).add(gift);
                }
                gift.addProperty("number", gift.get("number").getAsInt() + 1);
                break;
            case CARD_VIP:
            case CARD_SVIP:
                long from = Math.max(now, me.getInt("vip_expire_time"));
                me.set("vip_expire_time", from + value * 86400L);
                me.set("is_vip", Math.max(me.getInt("is_vip"), type == CARD_SVIP ? 2 : 1));
                me.set("vip_type", me.getInt("is_vip"));
                break;
            case CARD_DIAMOND:
                me.set("bal_diamond", me.getInt("bal_diamond") + value);
                break;
            default:
                throw new Refusal(BackendServer.CODE_FAILED, "该卡片只能赠送好友");
        }
        call.message("使用成功");
        return cardLeft(me, card);
    }

    /** 送一张卡给别人 */
    private JsonElement giveCard(Call call) {
        User me = call.user();
        JsonObject card = find(cardsOf(me), call.intParam("card_id", 0), "卡片不存在");
        User target = call.state.user(call.intParam("target_id", 0));
        if (target == null) {
            throw new Refusal(BackendServer.CODE_FAILED, "用户不存在");
        }
        if (target == me) {
            throw new Refusal(BackendServer.CODE_FAILED, "不能赠送给自己");
        }
        JsonObject kind = find(mallCards, card.get("card_id").getAsInt(), "卡片不存在");
        addCards(target, kind, 1);
        call.message("赠送成功");
        return cardLeft(me, card);
    }

    /** 用掉或送出一张后：还有剩余时 card_id 为这一行，没有了为 0 */
    private JsonObject cardLeft(User me, JsonObject card) {
        int total = card.get("total").getAsInt() - 1;
        card.addProperty("total", total);
        if (total <= 0) {
            cardsOf(me).remove(card);
        }
        JsonObject result = new JsonObject();
        result.addProperty("card_id", total > 0 ? card.get("id").getAsInt() : 0);
        return result;
    }

    private void addCards(User user, JsonObject kind, int number) {
        for (JsonObject card : cardsOf(user)) {
            if (card.get("card_id").getAsInt() == kind.get("id").getAsInt()) {
                card.addProperty("total", card.get("total").getAsInt() + number);
                return;
            }
        }
        JsonObject card = new JsonObject();
        card.addProperty("id", nextId++);
        card.addProperty("card_id", kind.get("id").getAsInt());
        card.addProperty("card_name", kind.get("card_name").getAsString());
        card.addProperty("card_type", kind.get("card_type").getAsInt());
        card.addProperty("card_value", kind.get("cvalue").getAsInt());
        card.addProperty("image", kind.get("image").getAsString());
        card.addProperty("resource", kind.get("resource").getAsString());
        card.addProperty("total", number);
        card.addProperty("expire_time", System.currentTimeMillis() / 1000 + CARD_VALID_DAYS * 86400L);
        cardsOf(user).add(card);
    }

    private List<JsonObject> cardsOf(User user) {
        return listOf(userCards, user);
    }

    private JsonElement listProps(Call call, int kind) {
        User me = call.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject prop : listOf(props, me)) {
            if (prop.get("kind").getAsInt() == kind) {
                rows.add(copy(prop, "id", "prop_name", "image", "resource", "expire_time", "is_enable", "is_delete"));
            }
        }
        return UsersHandler.listBean(array(UsersHandler.page(rows, call.intParam("page", 1))));
    }

    /** type 1 启用（同类的其余停用），2 停用；启用的花环是资料里的 garland */
    private JsonElement enableProp(Call call, int kind) {
        User me = call.user();
        JsonObject prop = find(listOf(props, me), call.intParam("id", 0), "道具不存在");
        boolean enable = call.intParam("type", 1) == 1;
        for (JsonObject other : listOf(props, me)) {
            if (other.get("kind").getAsInt() == kind) {
                other.addProperty("is_enable", 0);
            }
        }
        prop.addProperty("is_enable", enable ? 1 : 0);
        if (kind == CARD_GARLAND) {
            me.set("garland", enable ? prop.get("resource").getAsString() : "");
        }
        call.message(enable ? "已启用" : "已停用");
        return null;
    }

    private JsonElement listGifts(Call call) {
        User me = call.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject gift : listOf(gifts, me)) {
            if (gift.get("number").getAsInt() > 0) {
                rows.add(gift.deepCopy());
            }
        }
        return UsersHandler.listBean(array(UsersHandler.page(rows, call.intParam("page", 1))));
    }

    // ---------------------------------------------------------------- tasks

    /** 每日奖励任务：今天的开播数据、本周收益与等级、之前 7 天的记录（开播满 2 小时有奖励） */
    private JsonElement dailyBonusTask(Call call) {
        User me = call.user();
        LocalDate today = LocalDate.now();
        int weekIncome = weekIncome(me, today);
        int level = level(weekIncome);
        JsonObject result = new JsonObject();
        result.addProperty("week_income", weekIncome);
        result.addProperty("task_level", level);
        result.addProperty("tips", level >= WEEK_LEVELS.length ? "本周已达到最高等级"
                : "本周再获得" + (WEEK_LEVELS[level] - weekIncome) + "票可升至Lv" + (level + 1));
        result.add("today", dayFigures(liveDay(me, today)));
        JsonArray history = new JsonArray();
        for (int d = 1; d <= 7; d++) {
            LocalDate date = today.minusDays(d);
            JsonObject day = liveDay(me, date);
            if (day != null) {
                JsonObject row = dayFigures(day);
                row.addProperty("begin_date", Integer.parseInt(date.format(DAY)));
                row.addProperty("bonus_amount", number(day, "total_seconds") >= DAILY_BONUS_SECONDS
                        ? DAILY_BONUS * Math.max(1, level(weekIncome(me, date))) : 0);
                history.add(row);
            }
        }
        result.add("history", history);
        return result;
    }

    /** 相亲周任务：本周收益与等级，之前 4 周的记录 */
    private JsonElement weekIncomeTask(Call call) {
        User me = call.user();
        LocalDate today = LocalDate.now();
        JsonObject result = new JsonObject();
        result.addProperty("income", weekIncome(me, today));
        result.addProperty("level", level(weekIncome(me, today)));
        JsonArray history = new JsonArray();
        for (int w = 1; w <= 4; w++) {
            LocalDate monday = today.minusWeeks(w).with(DayOfWeek.MONDAY);
            int income = weekIncome(me, monday);
            JsonObject row = new JsonObject();
            row.addProperty("amount", income);
            row.addProperty("begin_date", Integer.parseInt(monday.format(DAY)));
            row.addProperty("end_date", Integer.parseInt(monday.plusDays(6).format(DAY)));
            row.addProperty("level", level(income));
            history.add(row);
        }
        result.add("history", history);
        return result;
    }

    private static JsonObject dayFigures(JsonObject day) {
        JsonObject row = new JsonObject();
        row.addProperty("income", number(day, "total_incomes"));
        row.addProperty("guest_len", number(day, "guest_seconds"));
        row.addProperty("total_streams", number(day, "total_streams"));
        row.addProperty("total_len", number(day, "total_seconds"));
        return row;
    }

    /** date 所在周（周一起）的收益 */
    private static int weekIncome(User user, LocalDate date) {
        LocalDate monday = date.with(DayOfWeek.MONDAY);
        int income = 0;
        for (int d = 0; d < 7; d++) {
            income += number(liveDay(user, monday.plusDays(d)), "total_incomes");
        }
        return income;
    }

    private static int level(int weekIncome) {
        int level = 0;
        while (level < WEEK_LEVELS.length && weekIncome >= WEEK_LEVELS[level]) {
            level++;
        }
        return level;
    }

    // ---------------------------------------------------------------- invitations

    /** 分享赚现金：邀请奖励（今天、昨天、本月、累计）与邀请的人数 */
    private JsonElement inviteStatistics(Call call) {
        User me = call.user();
        LocalDate today = LocalDate.now();
        double day = 0;
        double yesterday = 0;
        double month = 0;
        double total = 0;
        for (JsonObject reward : rows(me, "invite_rewards")) {
            double amount = reward.get("amount").getAsDouble();
            total += amount;
            LocalDate date = date(reward);
            if (date != null) {
                day += date.equals(today) ? amount : 0;
                yesterday += date.equals(today.minusDays(1)) ? amount : 0;
                month += date.withDayOfMonth(1).equals(today.withDayOfMonth(1)) ? amount : 0;
            }
        }
        JsonObject income = new JsonObject();
        income.addProperty("today", (int) day);
        income.addProperty("yesterday", (int) yesterday);
        income.addProperty("currentMonth", (int) month);
        income.addProperty("total", Math.round(total * 100) / 100.0);
        List<User> invitees = invitees(call.state, me);
        int real = 0;
        for (User user : invitees) {
            real += user.getInt("is_real") == 1 ? 1 : 0;
        }
        JsonObject users = new JsonObject();
        users.addProperty("total", invitees.size());
        users.addProperty("real", real);
        JsonObject result = new JsonObject();
        result.add("incomeAmount", income);
        result.add("inviteUsers", users);
        result.addProperty("qrcode", placeholder(0x222222));
        return result;
    }

    /** 奖励排行：邀请奖励累计最多的人在前 */
    private JsonElement inviteRanking(Call call) {
        call.user();
        List<JsonObject> rows = new ArrayList<>();
        for (User user : call.state.users()) {
            double total = 0;
            for (JsonObject reward : rows(user, "invite_rewards")) {
                total += reward.get("amount").getAsDouble();
            }
            if (total > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("user_id", user.id);
                row.addProperty("total_amount", String.format(Locale.CHINA, "%.2f", total));
                row.addProperty("nickname", user.getString("nickname"));
                row.addProperty("avatar", user.getString("avatar"));
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Double.compare(b.get("total_amount").getAsDouble(), a.get("total_amount").getAsDouble()));
        return UsersHandler.listBean(array(UsersHandler.page(rows, call.intParam("page", 1))));
    }

    /** 小程序分享的封面与标题（WxAppletBean 的 result） */
    private JsonElement shareParamByMiniProgram(Call call) {
        call.user();
        JsonObject result = new JsonObject();
        result.add("coverImages", strings(placeholder(0xF06292), placeholder(0x7986CB), placeholder(0x4DB6AC)));
        JsonObject titles = new JsonObject();
        titles.add("normal", strings("有缘千里来相会，快来直播间看看吧", "单身的你，来这里遇见对的人"));
        titles.add("male", strings("优质男嘉宾在线相亲，快来围观"));
        titles.add("female", strings("温柔女嘉宾在线相亲，快来围观"));
        result.add("titleTexts", titles);
        return result;
    }

    // ---------------------------------------------------------------- flower lottery

    private JsonElement flowerIndex(Call call) {
        User me = call.user();
        JsonObject pool = new JsonObject();
        pool.addProperty("flowers", poolFlowers);
        pool.addProperty("rewarded", rewardedFlowers);
        JsonObject player = new JsonObject();
        for (String field : new String[]{"flowers", "total_flowers", "free_num", "exch_diamonds"}) {
            player.addProperty(field, me.getInt(field));
        }
        player.addProperty("exch_cash", money(me, "exch_cash"));
        JsonObject result = new JsonObject();
        result.add("pool", pool);
        result.add("player", player);
        JsonArray openTime = new JsonArray();
        try {
            JsonObject conf = JsonParser.parseString(
                    call.state.entranceConfig().get("gflowers_conf").getAsString()).getAsJsonObject();
            openTime = conf.getAsJsonArray("activeTime");
        } catch (RuntimeException e) {
            // 没有配置时没有开放时段
        }
        result.add("openTime", openTime);
        return result;
    }

    private JsonElement flowerAccount(Call call) {
        User me = call.user();
        JsonObject result = new JsonObject();
        for (String field : new String[]{"flowers", "total_flowers", "free_num", "exch_diamonds"}) {
            result.addProperty(field, me.getInt(field));
        }
        result.addProperty("exch_cash", money(me, "exch_cash"));
        double month = 0;
        LocalDate today = LocalDate.now();
        for (JsonObject row : listOf(flowerExchanges, me)) {
            if (row.get("type").getAsInt() == 1 && date(row).withDayOfMonth(1).equals(today.withDayOfMonth(1))) {
                month += row.get("exch_amount").getAsDouble();
            }
        }
        result.addProperty("exch_cash_month", Math.round(month * 100) / 100.0);
        result.addProperty("ratio_exch_cash", RATIO_CASH);
        result.addProperty("ratio_exch_diamonds", RATIO_DIAMONDS);
        return result;
    }

    /** free 1：用一次免费次数；0：花 DRAW_PRICE 钻石。抽中的花花从奖池里出 */
    private JsonElement flowerDraw(Call call) {
        User me = call.user();
        if (call.intParam("free", 0) == 1) {
            if (me.getInt("free_num") <= 0) {
                throw new Refusal(BackendServer.CODE_FAILED, "没有免费抽奖次数了");
            }
            me.set("free_num", me.getInt("free_num") - 1);
        } else {
            if (me.getInt("bal_diamond") < DRAW_PRICE) {
                throw new Refusal(BackendServer.CODE_FAILED, "余额不足，请充值");
            }
            me.set("bal_diamond", me.getInt("bal_diamond") - DRAW_PRICE);
        }
        int weights = 0;
        for (int[] prize : DRAW_PRIZES) {
            weights += prize[1];
        }
        int pick = random.nextInt(weights);
        int amount = DRAW_PRIZES[0][0];
        for (int[] prize : DRAW_PRIZES) {
            pick -= prize[1];
            if (pick < 0) {
                amount = prize[0];
                break;
            }
        }
        amount = Math.min(amount, poolFlowers);
        poolFlowers -= amount;
        rewardedFlowers += amount;
        me.set("flowers", me.getInt("flowers") + amount);
        me.set("total_flowers", me.getInt("total_flowers") + amount);
        JsonObject draw = new JsonObject();
        draw.addProperty("user_id", me.id);
        draw.addProperty("nickname", me.getString("nickname"));
        draw.addProperty("amount", amount);
        draw.addProperty("create_time", LocalDateTime.now().format(TIME));
        draws.add(draw);
        JsonObject result = new JsonObject();
        result.addProperty("amount", amount);
        return result;
    }

    /** type 2：10 花花换 4 钻石（换不成整数的余数退回）；type 1：按 RATIO_CASH 换成钱包余额 */
    private JsonElement flowerExchange(Call call) {
        User me = call.user();
        int flowers = call.intParam("flowers", 0);
        int type = call.intParam("type", 2);
        if (flowers < MIN_EXCHANGE) {
            throw new Refusal(BackendServer.CODE_FAILED, "低于10个花花，不能兑换/提现");
        }
        if (flowers > MAX_EXCHANGE) {
            throw new Refusal(BackendServer.CODE_FAILED, "单次最多十万花花,请重新输入");
        }
        if (flowers > me.getInt("flowers")) {
            throw new Refusal(BackendServer.CODE_FAILED, "您输入的花花超过自身拥有数量,请重新输入");
        }
        JsonObject row = new JsonObject();
        if (type == 1) {
            double cash = Math.round(flowers * RATIO_CASH * 100) / 100.0;
            me.set("flowers", me.getInt("flowers") - flowers);
            me.set("balance", Math.round((money(me, "balance") + cash) * 100) / 100.0);
            me.set("exch_cash", Math.round((money(me, "exch_cash") + cash) * 100) / 100.0);
            JsonObject income = new JsonObject();
            income.addProperty("amount", cash);
            income.addProperty("desc", "花花提现");
            income.addProperty("create_time", LocalDateTime.now().format(TIME));
            append(me, "income_details", income);
            row.addProperty("amount", flowers);
            row.addProperty("exch_amount", cash);
        } else {
            int diamonds = (int) (flowers * RATIO_DIAMONDS);
            int used = (int) Math.ceil(diamonds / RATIO_DIAMONDS - 1e-9);
            me.set("flowers", me.getInt("flowers") - used);
            me.set("bal_diamond", me.getInt("bal_diamond") + diamonds);
            me.set("exch_diamonds", me.getInt("exch_diamonds") + diamonds);
            row.addProperty("amount", used);
            row.addProperty("exch_amount", diamonds);
        }
        row.addProperty("type", type == 1 ? 1 : 2);
        row.addProperty("create_time", LocalDateTime.now().format(TIME));
        listOf(flowerExchanges, me).add(row);
        call.message(type == 1 ? "提现成功" : "兑换成功");
        return null;
    }

    private JsonElement flowerHistoryDraw(Call call) {
        User me = call.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject draw : draws) {
            if (draw.get("user_id").getAsInt() == me.id) {
                rows.add(0, copy(draw, "amount", "create_time"));
            }
        }
        return UsersHandler.listBean(array(UsersHandler.page(rows, call.intParam("page", 1))));
    }

    private JsonElement flowerHistoryExchange(Call call) {
        User me = call.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : listOf(flowerExchanges, me)) {
            rows.add(0, row.deepCopy());
        }
        return UsersHandler.listBean(array(UsersHandler.page(rows, call.intParam("page", 1))));
    }

    /** 最近的 30 个中奖 */
    private JsonElement flowerListWinning(Call call) {
        call.user();
        List<JsonObject> rows = new ArrayList<>();
        for (int i = draws.size() - 1; i >= 0 && rows.size() < 30; i--) {
            rows.add(copy(draws.get(i), "user_id", "nickname", "amount"));
        }
        return UsersHandler.listBean(array(rows));
    }

    // ---------------------------------------------------------------- roles

    /** 邀请满 AGENT_INVITES 人即是代理 */
    private JsonElement personalAgent(Call call) {
        User me = call.user();
        int total = invitees(call.state, me).size();
        JsonObject result = new JsonObject();
        result.addProperty("isAgent", total >= AGENT_INVITES);
        result.addProperty("total", total);
        return result;
    }

    /** 红娘考核任务：0 未开始，1 进行中（task_seconds 为剩余秒数），2 已结束；数据从开始时算起 */
    private JsonElement matchmakerStatus(Call call) {
        User me = call.user();
        long[] task = matchmakerTasks.get(me.id);
        JsonObject result = new JsonObject();
        // 已是红娘（user_status 1）的没有考核任务
        result.addProperty("has_task", me.getInt("user_status") != 1);
        JsonObject items = new JsonObject();
        if (task == null) {
            result.addProperty("task_state", 0);
            result.addProperty("task_seconds", 0);
            items.addProperty("live_length", 0);
            items.addProperty("invite_count", 0);
            items.addProperty("eff_streamers", 0);
        } else {
            long left = task[0] + MATCHMAKER_TASK_DAYS * 86400L - System.currentTimeMillis() / 1000;
            result.addProperty("task_state", left > 0 ? 1 : 2);
            result.addProperty("task_seconds", Math.max(0, left));
            List<User> invitees = invitees(call.state, me);
            int streamers = 0;
            for (User user : invitees) {
                streamers += user.getInt("total_seconds") > 0 ? 1 : 0;
            }
            items.addProperty("live_length", me.getInt("total_seconds") - task[1]);
            items.addProperty("invite_count", invitees.size() - task[2]);
            items.addProperty("eff_streamers", streamers);
        }
        result.add("task_items", items);
        return result;
    }

    private JsonElement startMatchmakerTask(Call call) {
        User me = call.user();
        if (matchmakerTasks.containsKey(me.id)) {
            throw new Refusal(BackendServer.CODE_FAILED, "考核任务已经开始了");
        }
        matchmakerTasks.put(me.id, new long[]{System.currentTimeMillis() / 1000, me.getInt("total_seconds"),
                invitees(call.state, me).size()});
        call.message("考核任务已开始");
        return null;
    }

    /** 薪主播考核：开播时长、收益、邀请人数都达标才能申请 */
    private JsonElement streamerRecruitment(Call call) {
        User me = call.user();
        JsonObject result = new JsonObject();
        result.addProperty("assess_length", ASSESS_HOURS);
        result.addProperty("assess_income", ASSESS_INCOME);
        result.addProperty("assess_invite", ASSESS_INVITES);
        result.addProperty("user_length", me.getInt("total_seconds") / 3600);
        result.addProperty("user_income", income(me));
        result.addProperty("user_invite", invitees(call.state, me).size());
        result.addProperty("is_pass", passes(call.state, me) ? 1 : 0);
        return result;
    }

    private JsonElement applyForStreamer(Call call) {
        User me = call.user();
        call.require("name", "请输入姓名");
        call.require("mobile", "请输入联系方式");
        if (!passes(call.state, me)) {
            throw new Refusal(BackendServer.CODE_FAILED, "很遗憾，您未达到考核标准");
        }
        if (!streamerApplications.add(me.id)) {
            throw new Refusal(BackendServer.CODE_FAILED, "您已提交过申请，请耐心等待审核");
        }
        call.message("提交成功");
        return null;
    }

    private static boolean passes(BackendState state, User me) {
        return me.getInt("total_seconds") / 3600 >= ASSESS_HOURS && income(me) >= ASSESS_INCOME
                && invitees(state, me).size() >= ASSESS_INVITES;
    }

    /** 收入明细里收入的合计（元，取整） */
    private static int income(User user) {
        double total = 0;
        for (JsonObject row : rows(user, "income_details")) {
            total += Math.max(0, row.get("amount").getAsDouble());
        }
        return (int) total;
    }

    // ---------------------------------------------------------------- statistics

    /** 签约主播数据：本月收益，今天、昨天、本月的开播秒数，警告次数，邀请人数 */
    private JsonElement statisticsByStreamer(Call call) {
        User me = call.user();
        LocalDate today = LocalDate.now();
        JsonObject incomes = new JsonObject();
        JsonObject seconds = new JsonObject();
        int monthIncome = 0;
        int monthSeconds = 0;
        for (JsonObject day : rows(me, "live_days")) {
            if (sameMonth(dayOf(day), today)) {
                monthIncome += number(day, "total_incomes");
                monthSeconds += number(day, "total_seconds");
            }
        }
        incomes.addProperty("currentMonth", monthIncome);
        seconds.addProperty("today", number(liveDay(me, today), "total_seconds"));
        seconds.addProperty("yesterday", number(liveDay(me, today.minusDays(1)), "total_seconds"));
        seconds.addProperty("currentMonth", monthSeconds);
        JsonObject warning = new JsonObject();
        int[] warned = new int[3];
        for (LocalDate date : warnings(me)) {
            warned[0] += date.equals(today) ? 1 : 0;
            warned[1] += date.equals(today.minusDays(1)) ? 1 : 0;
            warned[2] += sameMonth(date, today) ? 1 : 0;
        }
        warning.addProperty("today", warned[0]);
        warning.addProperty("yesterday", warned[1]);
        warning.addProperty("currentMonth", warned[2]);
        JsonObject invitation = new JsonObject();
        int[] counts = new int[3];
        for (User user : invitees(call.state, me)) {
            LocalDate joined = joined(user);
            if (joined != null) {
                counts[0] += joined.equals(today) ? 1 : 0;
                counts[1] += sameMonth(joined, today) ? 1 : 0;
                counts[2] += sameMonth(joined, today.minusMonths(1)) ? 1 : 0;
            }
        }
        invitation.addProperty("today", counts[0]);
        invitation.addProperty("currentMonth", counts[1]);
        invitation.addProperty("lastMonth", counts[2]);
        JsonObject result = new JsonObject();
        result.add("incomes", incomes);
        result.add("seconds", seconds);
        result.add("warning", warning);
        result.add("invitation", invitation);
        return result;
    }

    /** type 1 本月，2 上月：每天的开播秒数 */
    private JsonElement tastByStreamer(Call call) {
        User me = call.user();
        LocalDate month = LocalDate.now().minusMonths(call.intParam("type", 1) == 2 ? 1 : 0);
        JsonArray list = new JsonArray();
        for (JsonObject day : rows(me, "live_days")) {
            LocalDate date = dayOf(day);
            if (sameMonth(date, month)) {
                JsonObject row = new JsonObject();
                row.addProperty("seconds", String.valueOf(number(day, "total_seconds")));
                // 没有场次记录的开播日（种子数据）算一场
                row.addProperty("rooms", Math.max(1, sessions(me, date).size()));
                row.addProperty("createDate", Integer.parseInt(date.format(DAY)));
                row.addProperty("createTime", begin(date));
                row.addProperty("count", 0);
                list.add(row);
            }
        }
        Map<String, Integer> warned = new TreeMap<>();
        for (LocalDate date : warnings(me)) {
            if (sameMonth(date, month)) {
                warned.merge(date.format(DAY), 1, Integer::sum);
            }
        }
        JsonArray warningList = new JsonArray();
        for (Map.Entry<String, Integer> day : warned.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("count", day.getValue());
            row.addProperty("createDate", Integer.parseInt(day.getKey()));
            warningList.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("listSeconds", list);
        result.add("listWarnings", warningList);
        return result;
    }

    /** type 1 今天，2 本月，3 上月的开播记录（每场一条，最近的在前） */
    private JsonElement listRoomHistory(Call call) {
        User me = call.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject day : period(me, call.intParam("type", 1))) {
            for (JsonObject session : sessions(me, dayOf(day))) {
                rows.add(0, session);
            }
        }
        return UsersHandler.listBean(array(UsersHandler.page(rows, call.intParam("page", 1))));
    }

    /** 开播时长统计：各房间类型的合计与每天的时长 */
    private JsonElement lengthStatistics(Call call) {
        User me = call.user();
        Map<Integer, Integer> totals = new TreeMap<>();
        JsonArray details = new JsonArray();
        for (JsonObject day : period(me, call.intParam("type", 1))) {
            int rest = number(day, "total_seconds");
            for (JsonObject session : sessions(me, dayOf(day))) {
                totals.merge(number(session, "room_type"), number(session, "total_seconds"), Integer::sum);
                rest -= number(session, "total_seconds");
            }
            // 没有场次记录的时长（种子数据）
            if (rest > 0) {
                totals.merge(roomType(day), rest, Integer::sum);
            }
            JsonObject row = new JsonObject();
            row.addProperty("create_date", dayOf(day).format(DAY));
            row.addProperty("value", String.valueOf(number(day, "total_seconds")));
            row.add("data", new JsonArray());
            details.add(row);
        }
        JsonArray listTotal = new JsonArray();
        for (Map.Entry<Integer, Integer> total : totals.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("room_type", total.getKey());
            row.addProperty("seconds", String.valueOf(total.getValue()));
            listTotal.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("list_total", listTotal);
        result.add("list_detail", details);
        return result;
    }

    /** 某一天（tdate yyyyMMdd）的开播记录 */
    private JsonElement detailLengthStatistics(Call call) {
        User me = call.user();
        String tdate = String.valueOf(call.intParam("tdate", 0));
        JsonArray list = new JsonArray();
        for (JsonObject day : rows(me, "live_days")) {
            if (dayOf(day).format(DAY).equals(tdate)) {
                for (JsonObject session : sessions(me, dayOf(day))) {
                    session.remove("id");
                    list.add(session);
                }
            }
        }
        return list;
    }

    /** 每天的一项数值（礼物收益） */
    private JsonElement dayValues(Call call, String field) {
        User me = call.user();
        JsonArray list = new JsonArray();
        for (JsonObject day : period(me, call.intParam("type", 1))) {
            JsonObject row = new JsonObject();
            row.addProperty("create_date", dayOf(day).format(DAY));
            row.addProperty("value", String.valueOf(number(day, field)));
            list.add(row);
        }
        return UsersHandler.listBean(list);
    }

    /** 每天邀请注册的人数 */
    private JsonElement inviteDayValues(Call call) {
        User me = call.user();
        int type = call.intParam("type", 1);
        Map<String, Integer> byDay = new TreeMap<>();
        for (User user : invitees(call.state, me)) {
            LocalDate joined = joined(user);
            if (joined != null && inPeriod(joined, type)) {
                byDay.merge(joined.format(DAY), 1, Integer::sum);
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> day : byDay.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("create_date", day.getKey());
            row.addProperty("value", String.valueOf(day.getValue()));
            list.add(row);
        }
        return UsersHandler.listBean(list);
    }

    private JsonElement listRoomAdmin(Call call) {
        User me = call.user();
        JsonArray list = new JsonArray();
        for (int id : roomAdmins.getOrDefault(me.id, new ArrayList<>())) {
            User user = call.state.user(id);
            JsonObject row = new JsonObject();
            row.addProperty("user_id", user.id);
            for (String field : new String[]{"avatar", "nickname"}) {
                row.addProperty(field, user.getString(field));
            }
            for (String field : new String[]{"gender", "age", "height", "weight", "is_vip", "is_real"}) {
                row.addProperty(field, user.getInt(field));
            }
            list.add(row);
        }
        return UsersHandler.listBean(list);
    }

    /** user 是不是 owner 房间的管理员（踢人读取） */
    boolean isRoomAdmin(User owner, User user) {
        return roomAdmins.getOrDefault(owner.id, new ArrayList<>()).contains(user.id);
    }

    /** 我房间的管理员：type 1 设置，2 移除 */
    private JsonElement roomAdmin(Call call) {
        User me = call.user();
        User target = call.state.user(call.intParam("target_id", 0));
        if (target == null || target == me) {
            throw new Refusal(BackendServer.CODE_FAILED, "用户不存在");
        }
        List<Integer> admins = roomAdmins.computeIfAbsent(me.id, k -> new ArrayList<>());
        int type = call.intParam("type", 1);
        if (type == 1) {
            if (!admins.contains(target.id)) {
                admins.add(target.id);
            }
            call.message("已设为管理员");
        } else if (type == 2) {
            admins.remove(Integer.valueOf(target.id));
            call.message("已移除管理员权限");
        } else {
            throw new Refusal(BackendServer.CODE_FAILED, "参数错误: type");
        }
        return null;
    }

    /** type 1 今天，2 本月，3 上月的开播日 */
    private static List<JsonObject> period(User user, int type) {
        List<JsonObject> days = new ArrayList<>();
        for (JsonObject day : rows(user, "live_days")) {
            if (inPeriod(dayOf(day), type)) {
                days.add(day);
            }
        }
        return days;
    }

    private static boolean inPeriod(LocalDate date, int type) {
        LocalDate today = LocalDate.now();
        return type == 1 ? date.equals(today) : sameMonth(date, type == 3 ? today.minusMonths(1) : today);
    }

    /** 那天开播的各场（live_records，按开播先后）：id（房间）、room_type、begin_time、end_time、total_seconds */
    private static List<JsonObject> sessions(User user, LocalDate date) {
        List<JsonObject> sessions = new ArrayList<>();
        for (JsonObject record : rows(user, "live_records")) {
            long begin = record.get("begin_time").getAsLong();
            if (begin >= begin(date) && begin < begin(date.plusDays(1))) {
                JsonObject row = copy(record, "room_type", "begin_time", "end_time", "total_seconds");
                row.add("id", record.get("room_id"));
                sessions.add(row);
            }
        }
        return sessions;
    }

    /** 被警告的日子（RoomHandler 记的每次警告） */
    private static List<LocalDate> warnings(User user) {
        List<LocalDate> dates = new ArrayList<>();
        for (long time : BackendServer.area(RoomHandler.class).warnings.getOrDefault(user.id, new ArrayList<>())) {
            dates.add(java.time.Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate());
        }
        return dates;
    }

    private static int roomType(JsonObject day) {
        return day.has("room_type") ? day.get("room_type").getAsInt() : 1;
    }

    private static long begin(LocalDate date) {
        return date.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    private static JsonObject liveDay(User user, LocalDate date) {
        for (JsonObject day : rows(user, "live_days")) {
            if (dayOf(day).equals(date)) {
                return day;
            }
        }
        return null;
    }

    private static LocalDate dayOf(JsonObject day) {
        return LocalDate.parse(String.valueOf(number(day, "begin_date")), DAY);
    }

    private static boolean sameMonth(LocalDate a, LocalDate b) {
        return a.getYear() == b.getYear() && a.getMonth() == b.getMonth();
    }

    /** 注册日期（create_time 的日期部分），没有时为 null */
    private static LocalDate joined(User user) {
        String time = user.getString("create_time");
        return time.length() < 10 ? null : LocalDate.parse(time.substring(0, 10));
    }

    /** 记录的 create_time 的日期，没有时为 null */
    private static LocalDate date(JsonObject row) {
        JsonElement time = row.get("create_time");
        return time == null || time.getAsString().length() < 10 ? null : LocalDate.parse(time.getAsString().substring(0, 10));
    }

    private static int number(JsonObject row, String field) {
        return row == null || !row.has(field) ? 0 : row.get(field).getAsInt();
    }

    private static double money(User user, String field) {
        JsonElement value = user.profile.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    /** 用户资料里的一列记录（JSON 数组），没有时建一个空的 */
    private static List<JsonObject> rows(User user, String field) {
        JsonElement value = user.profile.get(field);
        if (value == null || !value.isJsonArray()) {
            value = new JsonArray();
            user.profile.add(field, value);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : value.getAsJsonArray()) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    private static void append(User user, String field, JsonObject row) {
        rows(user, field);
        user.profile.getAsJsonArray(field).add(row);
    }

    private static List<User> invitees(BackendState state, User me) {
        List<User> list = new ArrayList<>();
        for (User user : state.users()) {
            if (user.getInt("inviter_id") == me.id) {
                list.add(user);
            }
        }
        return list;
    }

    private static JsonArray strings(String... values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            array.add(value);
        }
        return array;
    }

    // ---------------------------------------------------------------- helpers

    private static List<JsonObject> listOf(Map<Integer, List<JsonObject>> map, User user) {
        return map.computeIfAbsent(user.id, k -> new ArrayList<>());
    }

    private static JsonObject find(List<JsonObject> list, int id, String whenMissing) {
        for (JsonObject row : list) {
            if (row.get("id").getAsInt() == id) {
                return row;
            }
        }
        throw new Refusal(BackendServer.CODE_FAILED, whenMissing);
    }

    private static JsonObject goodsBean(JsonObject g) {
        return copy(g, "id", "goods_name", "goods_image", "thumb_image", "goods_price", "goods_desc");
    }

    private static JsonObject copy(JsonObject from, String... fields) {
        JsonObject to = new JsonObject();
        for (String field : fields) {
            to.add(field, from.get(field).deepCopy());
        }
        return to;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return array;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    // ---------------------------------------------------------------- seed data

    /** 纯色的占位图（data: 地址，16x16 PNG） */
    static String placeholder(int rgb) {
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(placeholderPng(rgb));
    }

    /** 纯色的 16x16 PNG（BackendServer 也用它答 asset/ 下的图片） */
    static byte[] placeholderPng(int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < 16; y++) {
                raw.write(0);
                for (int x = 0; x < 16; x++) {
                    raw.write(rgb >> 16);
                    raw.write(rgb >> 8);
                    raw.write(rgb);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            pngChunk(png, "IHDR", ByteBuffer.allocate(13).putInt(16).putInt(16).put((byte) 8).put((byte) 2)
                    .put((byte) 0).put((byte) 0).put((byte) 0).array());
            ByteArrayOutputStream idat = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
                z.write(raw.toByteArray());
            }
            pngChunk(png, "IDAT", idat.toByteArray());
            pngChunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void pngChunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(type.getBytes(StandardCharsets.US_ASCII));
        png.write(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private void seedMall(String baseUrl) {
        // 商品：名称、分类、价格（金币）、说明
        Object[][] items = {
                {"晶缘定制抱枕", 1, 120, "柔软舒适，印有晶缘标志的定制抱枕"},
                {"情侣保温杯", 1, 200, "一对 350ml 不锈钢保温杯"},
                {"蓝牙耳机", 2, 680, "无线蓝牙耳机，续航 20 小时"},
                {"永生花礼盒", 3, 520, "玫瑰永生花，附贺卡"},
                {"电影兑换券", 3, 80, "全国通用 2D 电影票一张"},
        };
        for (Object[] item : items) {
            JsonObject g = new JsonObject();
            int id = nextId++;
            g.addProperty("id", id);
            g.addProperty("goods_name", (String) item[0]);
            g.addProperty("category", (Integer) item[1]);
            g.addProperty("goods_price", (Integer) item[2]);
            g.addProperty("goods_desc", (String) item[3]);
            g.addProperty("goods_image", placeholder(0xF0B060 + id * 0x10));
            g.addProperty("thumb_image", placeholder(0xF0B060 + id * 0x10));
            goods.add(g);
        }
        // 卡片：tag、类型、名称、价格（金币）、值（天数/钻石/次数）、资源名、图片颜色
        Object[][] cards = {
                {1, CARD_GIFT, "玫瑰", 10, 10, "rose", 0xE04060},
                {1, CARD_GIFT, "告白气球", 52, 52, "balloon", 0xF080A0},
                {2, CARD_MOUNT, "白马", 300, 7, "horse", 0xF0F0F0},
                {2, CARD_MOUNT, "跑车", 800, 30, "car", 0xD03030},
                {3, CARD_VIP, "会员体验", 150, 3, "vip", 0xE0B040},
                {3, CARD_SVIP, "超级会员体验", 400, 3, "svip", 0x8040E0},
                {3, CARD_DIAMOND, "钻石", 100, 50, "diamond", 0x40B0F0},
                {3, CARD_TIMES, "开播", 60, 1, "begin", 0x40C080},
                {4, CARD_GARLAND, "樱花花环", 200, 7, "sakura", 0xF0A0C0},
                {4, CARD_GARLAND, "星光花环", 500, 30, "star", 0xF0E060},
        };
        for (Object[] c : cards) {
            JsonObject card = new JsonObject();
            int id = nextId++;
            card.addProperty("id", id);
            card.addProperty("tag", (Integer) c[0]);
            card.addProperty("card_type", (Integer) c[1]);
            card.addProperty("card_name", (String) c[2]);
            card.addProperty("price", (Integer) c[3]);
            card.addProperty("cvalue", (Integer) c[4]);
            card.addProperty("image", placeholder((Integer) c[6]));
            card.addProperty("resource", baseUrl + "asset/props/" + c[5] + ".svga");
            mallCards.add(card);
        }
    }
}
