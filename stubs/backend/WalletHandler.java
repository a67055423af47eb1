// Part of the stand-in for the app's own backend server (see BackendServer): wallet, recharge, VIP, income and
// withdrawal.
//
// Balances live on the user (BackendState.User generic fields, the names the beans use):
//   bal_coin, bal_diamond    coins and diamonds (ints; recharging would add, gifts and fees spend them)
//   balance                  cash that can be withdrawn or exchanged, in yuan (2 decimals)
//   frozen_balance           cash waiting for activation (待激活余额), in yuan
//   total_seconds            accumulated live seconds (not voice rooms); 50 hours activate the frozen balance
//   total_streams            accumulated effective mic links
//   user_status              1 for a matchmaker (红娘/月老): only they have the exclusive wallet
//   is_real, real_name, id_card_no   real-name certification (withdrawal needs it)
// and per-user lists on the user's profile (JSON arrays, newest last):
//   income_details  cash in and out {amount, desc, create_time} (app/UserWallet/incomeDetail)
//   account_details coins and diamonds in and out {id, type 10 diamonds / 20 coins, amount, desc, create_time}
//   orders          recharge and VIP orders {order_no, kind, rule_id, payment_code, order_amount, item_value,
//                   status, create_date}; the payment stand-ins never pay, so new orders stay "unpaid"
//   cash_out_log    withdrawals {account_no, account_type, amount, create_date}
//   invite_rewards  invitation rewards {amount, desc}
//   live_days       matchmaker live days {begin_date yyyyMMdd, total_seconds, total_streams, total_incomes,
//                   guest_seconds}
//   matchmaker_incomes / matchmaker_bonus   matchmaker votes and bonuses {desc, type, amount, create_time}
//   alipay_account  the bound Alipay account ("" when none)
// The seeded users get some past income, paid recharges and live days; everything else comes from requests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.BackendServer.Call;
import backend.BackendServer.Refusal;
import backend.BackendState.User;

class WalletHandler implements BackendServer.Area {

    /** 1 元兑换的钻石数，另送的金币数 */
    static final int MONEY_TO_DIAMONDS = 10;
    static final int MONEY_TO_COINS = 5;
    /** 激活待激活余额所需的开播时长（秒） */
    static final int ACTIVATE_SECONDS = 50 * 3600;
    /** 分享收入满这么多元开通分享提现通道 */
    static final int INVITE_CASH_AUTH = 200;
    /** 新人专享的提现档（元），NewMyWalletActivity 的第一档 */
    static final int NEW_USER_CASH_OUT = 30;
    /** account_details 的类型：钻石、金币 */
    static final int TYPE_DIAMONDS = 10;
    static final int TYPE_COINS = 20;

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    /** 充值套餐：id, 价格（元）, 钻石, 赠金币, 送抽奖次数 */
    private final List<int[]> rechargeRules = new ArrayList<>();
    /** 会员套餐：id, 类型（1 会员，2 超级会员）, 天数, 价格（元） */
    private final List<int[]> vipRules = new ArrayList<>();
    private int nextOrder;
    private int nextDetail;

    @Override
    public void register(BackendServer server) {
        rechargeRules.clear();
        vipRules.clear();
        int[][] recharge = {{1, 6, 60, 0, 0}, {2, 30, 300, 30, 0}, {3, 98, 980, 100, 1}, {4, 198, 1980, 200, 2},
                {5, 518, 5180, 600, 5}, {6, 998, 9980, 1200, 10}};
        for (int[] rule : recharge) {
            rechargeRules.add(rule);
        }
        int[][] vip = {{11, 1, 30, 30}, {12, 1, 90, 78}, {13, 1, 365, 268}, {21, 2, 30, 98}, {22, 2, 90, 258},
                {23, 2, 365, 898}};
        for (int[] rule : vip) {
            vipRules.add(rule);
        }
        nextOrder = 1;
        nextDetail = 1;
        seed(server.state());

        server.route("app/UserWallet/welcome", this::welcome);
        server.route("app/UserWallet/index", this::index);
        server.route("app/UserWallet/exchange", this::exchange);
        server.route("app/UserWallet/cashOut", this::cashOut);
        server.route("app/UserWallet/cashOutLog", this::cashOutLog);
        server.route("app/UserWallet/cashAccountList", this::cashAccountList);
        server.route("app/UserWallet/bindCashAccount", this::bindCashAccount);
        server.route("app/UserWallet/incomeDetail", this::incomeDetail);
        server.route("app/UserWallet/frozenAmount", this::frozenAmount);
        server.route("app/UserWallet/frozenAmountActivate", this::frozenAmountActivate);
        server.route("app/UserWallet/ynsContract", this::ynsContract);
        server.route("app/Recharge/index", this::rechargeIndex);
        server.route("app/Recharge/toPay", this::rechargeToPay);
        server.route("app/Recharge/history", this::rechargeHistory);
        server.route("app/Recharge/accountDetails", this::accountDetails);
        server.route("app/Vip/index", this::vipIndex);
        server.route("app/Vip/toPay", this::vipToPay);
        server.route("app/Invite/index", this::inviteIndex);
        server.route("app/Invite/reward", this::inviteReward);
        server.route("app/Invite/register", this::inviteRegister);
        server.route("app/User/matchmakerWallet", this::matchmakerWallet);
        server.route("app/User/matchmakerLiveHistoryRecords", this::matchmakerLiveHistoryRecords);
        server.route("app/User/matchmakerIncomesHistory", this::matchmakerIncomesHistory);
        server.route("app/User/matchmakerBonusHistory", this::matchmakerBonusHistory);
    }

    // ---------------------------------------------------------------- wallet

    /** 新钱包首页（WalletWelcomeBean） */
    private JsonElement welcome(Call call) {
        User me = call.user();
        JsonObject result = new JsonObject();
        result.addProperty("balance", money(me, "balance"));
        result.addProperty("frozen_balance", money(me, "frozen_balance"));
        result.addProperty("total_amount", cashedOut(me, false));
        result.addProperty("month_amount", cashedOut(me, true));
        result.addProperty("is_bind_alipay", me.getString("alipay_account").isEmpty() ? 0 : 1);
        return result;
    }

    /** 旧钱包首页（UserWalletIndexBean）：金额是字符串 */
    private JsonElement index(Call call) {
        User me = call.user();
        double invite = sum(list(me, "invite_rewards"), "amount", false);
        double common = sum(list(me, "income_details"), "amount", true);
        int hours = me.getInt("total_seconds") / 3600;
        boolean inviteOpen = invite >= INVITE_CASH_AUTH;
        boolean commonOpen = me.getInt("vip_type") == 2 || (hours >= 50
                && (me.getInt("user_status") != 1 || me.getInt("total_streams") >= 150));
        JsonObject result = new JsonObject();
        result.addProperty("user_status", me.getInt("user_status"));
        result.addProperty("cash_auth", inviteOpen && commonOpen ? 1 : inviteOpen ? 10 : commonOpen ? 20 : 0);
        result.addProperty("free_balance", text(money(me, "balance")));
        result.addProperty("frozen_balance", text(money(me, "frozen_balance")));
        result.addProperty("income_common", text(common));
        result.addProperty("income_invite", text(invite));
        result.addProperty("total_hours", String.valueOf(hours));
        result.addProperty("total_streams", me.getInt("total_streams"));
        result.addProperty("money2diamonds", MONEY_TO_DIAMONDS);
        return result;
    }

    /** 余额兑换钻石：每元 10 钻，另送 5 金币 */
    private JsonElement exchange(Call call) {
        User me = call.user();
        int amount = call.intParam("amount", 0);
        if (amount < 1) {
            throw new Refusal(BackendServer.CODE_FAILED, "兑换金额不能小于1");
        }
        if (amount > money(me, "balance")) {
            throw new Refusal(BackendServer.CODE_FAILED, "兑换金额大于账户余额");
        }
        addMoney(me, "balance", -amount, "兑换钻石");
        addGoods(me, TYPE_DIAMONDS, amount * MONEY_TO_DIAMONDS, "余额兑换钻石");
        addGoods(me, TYPE_COINS, amount * MONEY_TO_COINS, "余额兑换赠送金币");
        call.message("兑换成功");
        return null;
    }

    /** 提现：要实名、绑定了支付宝，金额不超过余额；新人专享的 30 元档只能用于首次提现 */
    private JsonElement cashOut(Call call) {
        User me = call.user();
        double amount = number(call.require("amount", "请选择提现金额"));
        String type = call.param("account_type", "alipay");
        if (me.getInt("is_real") != 1) {
            throw new Refusal(BackendServer.CODE_FAILED, "请先完成实名认证");
        }
        if (!"alipay".equals(type) || me.getString("alipay_account").isEmpty()) {
            throw new Refusal(BackendServer.CODE_FAILED, "请先绑定提现账户");
        }
        if (amount <= 0) {
            throw new Refusal(BackendServer.CODE_FAILED, "请选择提现金额");
        }
        if (amount > money(me, "balance")) {
            throw new Refusal(BackendServer.CODE_FAILED, "提现金额大于账户余额");
        }
        if (amount == NEW_USER_CASH_OUT && list(me, "cash_out_log").size() > 0) {
            throw new Refusal(BackendServer.CODE_FAILED, "新人专享仅限首次提现使用哟~");
        }
        addMoney(me, "balance", -amount, "提现到支付宝");
        JsonObject log = new JsonObject();
        log.addProperty("account_no", me.getString("alipay_account"));
        log.addProperty("account_type", type);
        log.addProperty("amount", amount);
        log.addProperty("create_date", now());
        list(me, "cash_out_log").add(log);
        call.message("提现申请已提交");
        JsonObject result = log.deepCopy();
        result.remove("create_date");
        return result;
    }

    /** 提现记录，最近的在前 */
    private JsonElement cashOutLog(Call call) {
        User me = call.user();
        return page(list(me, "cash_out_log"), call);
    }

    /** 提现账户与实名信息（CashAccountListBean） */
    private JsonElement cashAccountList(Call call) {
        User me = call.user();
        JsonObject alipay = new JsonObject();
        alipay.addProperty("is_bind", !me.getString("alipay_account").isEmpty());
        alipay.addProperty("account_no", me.getString("alipay_account"));
        JsonObject accounts = new JsonObject();
        accounts.add("alipay", alipay);
        JsonObject base = new JsonObject();
        base.addProperty("real_name", me.getString("real_name"));
        base.addProperty("id_card_no", me.getString("id_card_no"));
        JsonObject result = new JsonObject();
        result.add("account_list", accounts);
        result.add("base_info", base);
        return result;
    }

    /** 绑定（或修改）支付宝账户；要先实名 */
    private JsonElement bindCashAccount(Call call) {
        User me = call.user();
        String account = call.require("account_no", "请输入支付宝账户");
        if (!"alipay".equals(call.param("account_type", "alipay"))) {
            throw new Refusal(BackendServer.CODE_FAILED, "暂不支持该提现方式");
        }
        if (me.getInt("is_real") != 1) {
            throw new Refusal(BackendServer.CODE_FAILED, "请先完成实名认证");
        }
        me.set("alipay_account", account);
        call.message("绑定成功");
        return null;
    }

    /** 收益明细：余额的每笔进出，最近的在前 */
    private JsonElement incomeDetail(Call call) {
        User me = call.user();
        return page(list(me, "income_details"), call);
    }

    private JsonElement frozenAmount(Call call) {
        User me = call.user();
        JsonObject result = new JsonObject();
        result.addProperty("frozen_balance", money(me, "frozen_balance"));
        result.addProperty("total_seconds", me.getInt("total_seconds"));
        return result;
    }

    /** 开播满 50 小时后，待激活余额转入可提现余额 */
    private JsonElement frozenAmountActivate(Call call) {
        User me = call.user();
        double frozen = money(me, "frozen_balance");
        if (frozen <= 0) {
            throw new Refusal(BackendServer.CODE_FAILED, "没有待激活的余额");
        }
        if (me.getInt("total_seconds") < ACTIVATE_SECONDS) {
            throw new Refusal(BackendServer.CODE_FAILED, "累计开播时长不满足条件");
        }
        me.set("frozen_balance", 0);
        addMoney(me, "balance", frozen, "待激活余额激活");
        call.message("激活成功");
        return null;
    }

    /** 易纳税签约页地址 */
    private JsonElement ynsContract(Call call) {
        User me = call.user();
        JsonObject result = new JsonObject();
        result.addProperty("sign_h5", call.state.baseUrl() + "wap/yns/sign.html?user_id=" + me.id);
        return result;
    }

    // ---------------------------------------------------------------- recharge and VIP

    private JsonElement rechargeIndex(Call call) {
        User me = call.user();
        JsonArray rules = new JsonArray();
        for (int[] r : rechargeRules) {
            JsonObject rule = new JsonObject();
            rule.addProperty("id", r[0]);
            rule.addProperty("price", r[1]);
            rule.addProperty("diamonds", r[2]);
            rule.addProperty("coins", r[3]);
            rule.addProperty("draw", r[4]);
            rules.add(rule);
        }
        JsonObject result = new JsonObject();
        result.add("rule_list", rules);
        result.add("payment_list", payments());
        result.addProperty("user_diamonds", me.getInt("bal_diamond"));
        result.addProperty("user_coins", me.getInt("bal_coin"));
        return result;
    }

    /** 下充值单：订单记在用户名下，等支付结果；支付替身从不付款，所以余额不变 */
    private JsonElement rechargeToPay(Call call) {
        User me = call.user();
        int[] rule = find(rechargeRules, call.intParam("rule_id", 0), "请选择充值套餐");
        return toPay(call, me, "recharge", rule[0], rule[1], rule[2]);
    }

    /** 充值记录：已支付的充值单，最近的在前 */
    private JsonElement rechargeHistory(Call call) {
        User me = call.user();
        JsonArray paid = new JsonArray();
        for (JsonElement e : list(me, "orders")) {
            JsonObject order = e.getAsJsonObject();
            if ("recharge".equals(order.get("kind").getAsString()) && "paid".equals(order.get("status").getAsString())) {
                JsonObject row = new JsonObject();
                row.addProperty("order_amount", order.get("order_amount").getAsString());
                row.addProperty("payment_code", order.get("payment_code").getAsString());
                row.addProperty("item_value", order.get("item_value").getAsInt());
                row.addProperty("create_date", order.get("create_date").getAsString());
                paid.add(row);
            }
        }
        return page(paid, call);
    }

    /** 消费明细：金币与钻石的每笔进出，最近的在前 */
    private JsonElement accountDetails(Call call) {
        User me = call.user();
        return page(list(me, "account_details"), call);
    }

    private JsonElement vipIndex(Call call) {
        User me = call.user();
        JsonObject info = new JsonObject();
        info.addProperty("avatar", me.getString("avatar"));
        info.addProperty("nickname", me.getString("nickname"));
        info.addProperty("vip_type", me.getInt("vip_type"));
        long expire = me.getInt("vip_expire_time");
        info.addProperty("vip_expire_time", expire <= 0 ? ""
                : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(expire * 1000)));
        JsonObject result = new JsonObject();
        result.add("user_vip_info", info);
        result.add("vip_rule_list", vipRules(1, "会员"));
        result.add("svip_rule_list", vipRules(2, "超级会员"));
        result.add("payment_list", payments());
        return result;
    }

    /** 开通会员：下单，同样不会付款，会员状态不变 */
    private JsonElement vipToPay(Call call) {
        User me = call.user();
        int[] rule = find(vipRules, call.intParam("rule_id", 0), "请选择会员套餐");
        return toPay(call, me, "vip", rule[0], rule[3], rule[2]);
    }

    /** 记下未支付的订单，按支付方式给出支付宝订单串或微信支付参数（无商户密钥，不签名） */
    private JsonElement toPay(Call call, User me, String kind, int ruleId, int price, int itemValue) {
        String code = paymentCode(call.intParam("payment_id", 0));
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date())
                + String.format("%06d", nextOrder++);
        JsonObject order = new JsonObject();
        order.addProperty("order_no", orderNo);
        order.addProperty("kind", kind);
        order.addProperty("rule_id", ruleId);
        order.addProperty("payment_code", code);
        order.addProperty("order_amount", price + ".00");
        order.addProperty("item_value", itemValue);
        order.addProperty("status", "unpaid");
        order.addProperty("create_date", now());
        list(me, "orders").add(order);

        JsonObject result = new JsonObject();
        if ("alipay_app".equals(code)) {
            String biz = "{\"out_trade_no\":\"" + orderNo + "\",\"total_amount\":\"" + price + ".00\",\"subject\":\""
                    + ("vip".equals(kind) ? itemValue + "天会员" : itemValue + "钻石") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            result.addProperty("paymentType", "alipay");
            result.addProperty("payParams", "app_id=" + encode("stand-in-app") + "&biz_content=" + encode(biz)
                    + "&charset=utf-8&method=alipay.trade.app.pay&notify_url="
                    + encode(call.state.baseUrl() + "app/Pay/notify") + "&sign_type=RSA2&timestamp="
                    + encode(now()) + "&version=1.0");
        } else {
            JsonObject wx = new JsonObject();
            wx.addProperty("appId", "wx-app-id");
            wx.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("nonceStr", call.state.randomHex(16));
            wx.addProperty("prepayid", "wx" + orderNo);
            wx.addProperty("sign", "");
            wx.addProperty("partnerid", "stand-in-merchant");
            result.addProperty("paymentType", "wxpay");
            result.add("wxPayParams", wx);
        }
        return result;
    }

    // ---------------------------------------------------------------- invitations and matchmakers

    private JsonElement inviteIndex(Call call) {
        User me = call.user();
        JsonObject result = new JsonObject();
        result.addProperty("total_amount", sum(list(me, "invite_rewards"), "amount", false));
        result.addProperty("total_register", invitees(call.state, me).size());
        result.addProperty("qrcode", call.state.entranceConfig().get("web_share_register").getAsString()
                + "?invite_code=" + me.id);
        return result;
    }

    private JsonElement inviteReward(Call call) {
        User me = call.user();
        return page(list(me, "invite_rewards"), call);
    }

    /** 我邀请注册的人（填了我的邀请码的用户），最近的在前 */
    private JsonElement inviteRegister(Call call) {
        User me = call.user();
        JsonArray rows = new JsonArray();
        for (User user : invitees(call.state, me)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", user.id);
            row.addProperty("is_real", user.getInt("is_real"));
            row.addProperty("create_time", user.getString("create_time"));
            row.addProperty("nickname", user.getString("nickname"));
            row.addProperty("avatar", user.getString("avatar"));
            rows.add(row);
        }
        return page(rows, call);
    }

    /** 红娘/月老专属钱包（MatchmakerWalletBean） */
    private JsonElement matchmakerWallet(Call call) {
        User me = matchmaker(call);
        JsonObject result = new JsonObject();
        result.addProperty("balance", (int) sum(list(me, "matchmaker_incomes"), "amount", false));
        result.add("todayLive", liveDay(me, LocalDate.now()));
        result.add("yesterdayLive", liveDay(me, LocalDate.now().minusDays(1)));
        String yesterday = LocalDate.now().minusDays(1).toString();
        String month = LocalDate.now().toString().substring(0, 7);
        int y = 0;
        int m = 0;
        int total = 0;
        for (JsonElement e : list(me, "matchmaker_bonus")) {
            JsonObject bonus = e.getAsJsonObject();
            int amount = bonus.get("amount").getAsInt();
            String time = bonus.get("create_time").getAsString();
            total += amount;
            m += time.startsWith(month) ? amount : 0;
            y += time.startsWith(yesterday) ? amount : 0;
        }
        JsonObject bonus = new JsonObject();
        bonus.addProperty("yesterday", y);
        bonus.addProperty("currentMonth", m);
        bonus.addProperty("total", total);
        result.add("bonus", bonus);
        return result;
    }

    /** 直播历史：type 1 本月，2 上月，每天一条，最近的在前 */
    private JsonElement matchmakerLiveHistoryRecords(Call call) {
        User me = matchmaker(call);
        LocalDate month = LocalDate.now().withDayOfMonth(1).minusMonths(call.intParam("type", 1) == 2 ? 1 : 0);
        String prefix = month.format(DAY).substring(0, 6);
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : list(me, "live_days")) {
            JsonObject day = e.getAsJsonObject();
            if (day.get("begin_date").getAsString().startsWith(prefix)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", day.get("begin_date").getAsInt());
                row.addProperty("begin_date", day.get("begin_date").getAsInt());
                for (String field : new String[]{"total_seconds", "total_streams", "total_incomes", "guest_seconds"}) {
                    row.addProperty(field, day.get(field).getAsString());
                }
                rows.add(0, row);
            }
        }
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return UsersHandler.listBean(list);
    }

    private JsonElement matchmakerIncomesHistory(Call call) {
        return page(list(matchmaker(call), "matchmaker_incomes"), call);
    }

    private JsonElement matchmakerBonusHistory(Call call) {
        return page(list(matchmaker(call), "matchmaker_bonus"), call);
    }

    // ---------------------------------------------------------------- helpers

    private static User matchmaker(Call call) {
        User me = call.user();
        if (me.getInt("user_status") != 1) {
            throw new Refusal(BackendServer.CODE_FAILED, "您还不是红娘/月老");
        }
        return me;
    }

    private static JsonObject liveDay(User me, LocalDate date) {
        JsonObject live = new JsonObject();
        for (String field : new String[]{"totalSeconds", "totalStreams", "guestSeconds", "totalIncomes"}) {
            live.addProperty(field, 0);
        }
        int key = Integer.parseInt(date.format(DAY));
        for (JsonElement e : list(me, "live_days")) {
            JsonObject day = e.getAsJsonObject();
            if (day.get("begin_date").getAsInt() == key) {
                live.addProperty("totalSeconds", day.get("total_seconds").getAsInt());
                live.addProperty("totalStreams", day.get("total_streams").getAsInt());
                live.addProperty("guestSeconds", day.get("guest_seconds").getAsInt());
                live.addProperty("totalIncomes", day.get("total_incomes").getAsInt());
            }
        }
        return live;
    }

    /** 我邀请的人，按注册先后（page() 把最近的放在前） */
    private static List<User> invitees(BackendState state, User me) {
        List<User> list = new ArrayList<>();
        for (User user : state.users()) {
            if (user.getInt("inviter_id") == me.id) {
                list.add(user);
            }
        }
        return list;
    }

    private JsonObject vipRules(int type, String name) {
        JsonArray rules = new JsonArray();
        for (int[] r : vipRules) {
            if (r[1] == type) {
                JsonObject rule = new JsonObject();
                rule.addProperty("id", r[0]);
                rule.addProperty("type", r[1]);
                rule.addProperty("title", r[2] + "天");
                rule.addProperty("days", r[2]);
                rule.addProperty("price", r[3]);
                rules.add(rule);
            }
        }
        JsonObject list = new JsonObject();
        list.addProperty("id", type);
        list.addProperty("name", name);
        list.add("rule_list", rules);
        return list;
    }

    private static JsonArray payments() {
        JsonArray payments = new JsonArray();
        String[][] all = {{"1", "alipay_app", "支付宝"}, {"2", "wxpay_app", "微信支付"}};
        for (String[] p : all) {
            JsonObject payment = new JsonObject();
            payment.addProperty("id", Integer.parseInt(p[0]));
            payment.addProperty("payment_code", p[1]);
            payment.addProperty("payment_name", p[2]);
            payments.add(payment);
        }
        return payments;
    }

    private static String paymentCode(int paymentId) {
        for (JsonElement e : payments()) {
            if (e.getAsJsonObject().get("id").getAsInt() == paymentId) {
                return e.getAsJsonObject().get("payment_code").getAsString();
            }
        }
        throw new Refusal(BackendServer.CODE_FAILED, "请选择支付方式");
    }

    private static int[] find(List<int[]> rules, int id, String whenMissing) {
        for (int[] rule : rules) {
            if (rule[0] == id) {
                return rule;
            }
        }
        throw new Refusal(BackendServer.CODE_FAILED, whenMissing);
    }

    /** 用户名下的一个列表，没有时建一个空的 */
    static JsonArray list(User user, String field) {
        JsonElement value = user.profile.get(field);
        if (value == null || !value.isJsonArray()) {
            user.profile.add(field, new JsonArray());
        }
        return user.profile.getAsJsonArray(field);
    }

    /** 金额字段（元，两位小数），没有时为 0 */
    static double money(User user, String field) {
        JsonElement value = user.profile.get(field);
        return value == null || value.isJsonNull() ? 0 : round(value.getAsDouble());
    }

    /** 余额变动，记一笔收益明细 */
    private static void addMoney(User user, String field, double amount, String desc) {
        user.set(field, round(money(user, field) + amount));
        JsonObject row = new JsonObject();
        row.addProperty("amount", round(amount));
        row.addProperty("desc", desc);
        row.addProperty("create_time", now());
        list(user, "income_details").add(row);
    }

    /** 金币或钻石变动，记一笔消费明细 */
    private void addGoods(User user, int type, int amount, String desc) {
        String field = type == TYPE_DIAMONDS ? "bal_diamond" : "bal_coin";
        user.set(field, user.getInt(field) + amount);
        JsonObject row = new JsonObject();
        row.addProperty("id", nextDetail++);
        row.addProperty("type", type);
        row.addProperty("amount", amount);
        row.addProperty("desc", desc);
        row.addProperty("create_time", now());
        list(user, "account_details").add(row);
    }

    /** 提现总额，或本月的提现额 */
    private static double cashedOut(User user, boolean thisMonth) {
        String month = now().substring(0, 7);
        double total = 0;
        for (JsonElement e : list(user, "cash_out_log")) {
            JsonObject log = e.getAsJsonObject();
            if (!thisMonth || log.get("create_date").getAsString().startsWith(month)) {
                total += log.get("amount").getAsDouble();
            }
        }
        return round(total);
    }

    private static double sum(JsonArray rows, String field, boolean positiveOnly) {
        double total = 0;
        for (JsonElement e : rows) {
            double amount = e.getAsJsonObject().get(field).getAsDouble();
            total += positiveOnly && amount < 0 ? 0 : amount;
        }
        return round(total);
    }

    /** 一页，最近的（列表末尾的）在前：ListBean */
    private static JsonObject page(JsonArray rows, Call call) {
        List<JsonElement> newestFirst = new ArrayList<>();
        for (JsonElement e : rows) {
            newestFirst.add(0, e.deepCopy());
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : UsersHandler.page(newestFirst, call.intParam("page", 1))) {
            list.add(e);
        }
        return UsersHandler.listBean(list);
    }

    private static double number(String value) {
        try {
            return round(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            throw new Refusal(BackendServer.CODE_FAILED, "请输入正确的金额");
        }
    }

    private static double round(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** 金额的文字：两位小数 */
    private static String text(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- seed data

    /** 现成用户的过往收入、已支付的充值、直播天数 */
    private void seed(BackendState state) {
        LocalDate today = LocalDate.now();
        int n = 0;
        for (User user : state.users()) {
            n++;
            String before = today.minusDays(3) + " 20:15:00";
            JsonObject paid = new JsonObject();
            int[] rule = rechargeRules.get(n % 3);
            paid.addProperty("order_no", "seed" + user.id);
            paid.addProperty("kind", "recharge");
            paid.addProperty("rule_id", rule[0]);
            paid.addProperty("payment_code", n % 2 == 0 ? "alipay_app" : "wxpay_app");
            paid.addProperty("order_amount", rule[1] + ".00");
            paid.addProperty("item_value", rule[2]);
            paid.addProperty("status", "paid");
            paid.addProperty("create_date", before);
            list(user, "orders").add(paid);

            seedMoney(user, 60 + n * 12.5, "礼物收益", today.minusDays(2) + " 21:40:00");
            seedMoney(user, 50, "连麦收益", today.minusDays(1) + " 22:05:00");
            seedGoods(user, TYPE_DIAMONDS, rule[2], "充值钻石", before);
            seedGoods(user, TYPE_COINS, -20, "送礼物：玫瑰", today.minusDays(1) + " 21:00:00");
            if (n % 2 == 0) {
                user.set("frozen_balance", 20.0 + n * 11.11);
            }
            user.set("total_seconds", n * 12 * 3600);
            user.set("total_streams", n * 30);
            user.set("alipay_account", "");

            JsonObject reward = new JsonObject();
            reward.addProperty("amount", "8.80");
            reward.addProperty("desc", "好友首次充值奖励");
            list(user, "invite_rewards").add(reward);

            for (int d = 40; d >= 0; d -= 3) {
                JsonObject day = new JsonObject();
                day.addProperty("begin_date", Integer.parseInt(today.minusDays(d).format(DAY)));
                day.addProperty("total_seconds", 3600 + d * 300);
                day.addProperty("total_streams", d % 5);
                day.addProperty("total_incomes", d * 10);
                day.addProperty("guest_seconds", d * 120);
                list(user, "live_days").add(day);
            }
            seedMatchmaker(user, "matchmaker_incomes", 1, 520, "直播收益", today.minusDays(1) + " 23:00:00");
            seedMatchmaker(user, "matchmaker_incomes", 2, -20, "违规扣除", today + " 09:30:00");
            seedMatchmaker(user, "matchmaker_bonus", 1, 30, "开播时长奖励", today.minusDays(1) + " 23:59:00");
        }
    }

    private static void seedMoney(User user, double amount, String desc, String time) {
        user.set("balance", round(money(user, "balance") + amount));
        JsonObject row = new JsonObject();
        row.addProperty("amount", round(amount));
        row.addProperty("desc", desc);
        row.addProperty("create_time", time);
        list(user, "income_details").add(row);
    }

    private void seedGoods(User user, int type, int amount, String desc, String time) {
        JsonObject row = new JsonObject();
        row.addProperty("id", nextDetail++);
        row.addProperty("type", type);
        row.addProperty("amount", amount);
        row.addProperty("desc", desc);
        row.addProperty("create_time", time);
        list(user, "account_details").add(row);
    }

    private static void seedMatchmaker(User user, String field, int type, int amount, String desc, String time) {
        JsonObject row = new JsonObject();
        row.addProperty("desc", desc);
        row.addProperty("type", type);
        row.addProperty("amount", amount);
        row.addProperty("create_time", time);
        list(user, field).add(row);
    }
}
