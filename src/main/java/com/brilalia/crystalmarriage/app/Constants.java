/*
 * Gathers app-wide values: the server base URL, H5 page URLs built from it, profile picker
 * options, gift ids, and mutable session state such as the token, room role and video-call flag. A
 * system property or an environment variable can redirect the base URL.
 */
package com.brilalia.crystalmarriage.app;

import android.os.Environment;
import android.text.TextUtils;

/**
 * 全局常量：接口地址、H5 页面地址、资料选项、礼物id 以及运行时的登录 token、房间类型
 */
public class Constants {

    /**
     * 后台接口的原地址（与 GeeksApis.URL 相同）
     */
    public static final String DEFAULT_BASE_URL = "https://api.service.example/";

    /**
     * 指向本机替身服务器的设置：系统属性 crystal.baseUrl，其次环境变量 CRYSTAL_BASE_URL；
     * 设置了就返回它（以 / 结尾），否则返回原地址
     */
    public static String baseUrl() {
        // The system property wins; the environment variable is read only when the property is
        // null or empty, and the default is used only when both are.
        String url = System.getProperty("crystal.baseUrl");
        if (TextUtils.isEmpty(url)) {
            url = System.getenv("CRYSTAL_BASE_URL");
        }
        if (TextUtils.isEmpty(url)) {
            return DEFAULT_BASE_URL;
        }
        // A trailing slash is added when absent, so the relative page paths below join with
        // exactly one slash; a setting ending in :8080 becomes :8080/.
        return url.endsWith("/") ? url : url + "/";
    }

    //H5 页面
    public static final String SERVICE_GREEMENT = baseUrl() + "wap/service-agreement.html";//服务协议
    /**
     * These static finals are evaluated once when the class initializes, so the override must be
     * set before Constants is first used; later changes do not affect them.
     */
    public static final String PRIVACY_POLICY = baseUrl() + "wap/privacy-policy.html";//隐私政策
    public static final String PERSONAL_INFORMATION = baseUrl() + "wap/personal-information.html";//个人信息收集清单
    public static final String SDK_SHARING_CHECKLIST = baseUrl() + "wap/sdk-sharing-checklist.html";//第三方SDK共享清单
    public static final String SAFETY_GUIDE = baseUrl() + "wap/safety-guide.html";//安全指南
    public static final String LIVE_SERVICE_GREEMENT = baseUrl() + "wap/live-service-agreement.html";//直播服务协议
    public static final String MANAGEMENT_MEASURES = baseUrl() + "wap/management-measures.html";//直播管理办法
    public static final String NOVICE_GUIDANCE = baseUrl() + "wap/novice-guidance.html";//新手指引
    public static final String PK_RULE = baseUrl() + "wap/pk-rule.html";//PK规则
    public static final String VIP_RUL = baseUrl() + "wap/vip-rule.html";//会员规则
    public static final String VIDEO_AGREEMENT = baseUrl() + "wap/video-agreement.html";//视频发布协议
    public static final String RECHARGE_PROTOCOL = baseUrl() + "wap/recharge-protocol.html";//充值协议
    public static final String LOVE_FUND = baseUrl() + "wap/love-fund.html";//爱心基金
    public static final String HONEYMOON_ENVELOPE = baseUrl() + "wap/honeymoon-envelope.html";//蜜月红包
    public static final String LOTTERY_RULE = baseUrl() + "wap/lottery-rule.html";//抽奖规则

    /**
     * 启动图下载目录
     */
    public static final String IMAGEURL = Environment.getExternalStorageDirectory().getPath() + "/CrystalMarriage";

    /**
     * 登录 token，登录后赋值，退出或超时清空
     */
    public static String token = "";

    /**
     * 当前所在直播间的身份：1 主播，0 观众
     */
    public static int ROOMTYPE = 0;

    /**
     * 视频通话：1 正在发起或接听，0 空闲
     */
    public static int VideoType = 0;

    //礼物id
    public static final int SMALLGIFTS = 10035;//小心心
    public static final int BLINDBOX = 10050;//盲盒

    //资料选项：年龄、身高按字符串顺序排好（二分查找），体重逐个比较
    public static final String[] AgeItme = range(18, 80);
    public static final String[] HeightItme = range(140, 220);
    /**
     * Ages 18 to 80 and heights 140 to 220 each have one digit count, so string order matches
     * numeric order; weights span 35 to 150, where "99" sorts after "100", so weights are compared
     * one by one.
     */
    public static final String[] WeightItme = range(35, 150);
    public static final String[] EmotionItme = {"未婚", "离异", "丧偶"};
    public static final String[] EducationItme = {"高中及以下", "大专", "本科", "硕士", "博士及以上"};
    public static final String[] IncomeItme = {"3000以下", "3000-5000", "5000-8000", "8000-12000", "12000-20000", "20000以上"};
    public static final String[] HouseItme = {"已购房", "未购房", "需要时购置"};
    public static final String[] VehicleItme = {"已购车", "未购车", "需要时购置"};

    private static String[] range(int from, int to) {
        // Both ends are inclusive, so range(18, 80) yields 63 entries, "18" through "80".
        String[] items = new String[to - from + 1];
        for (int i = from; i <= to; i++) {
            items[i - from] = String.valueOf(i);
        }
        return items;
    }
}
