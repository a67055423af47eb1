/*
 * Static helpers used across the app, grouped under banner comments. Most are independent and keep
 * no state. The shared state is small: lastDoubleClickTime for the tap throttle, RANDOM for
 * getAccost and the dice faces, SHARE_LISTENER for both share entry points, and DICE_ROLLS, which
 * lets a new dice roll on an ImageView cancel an older roll's pending frames. Several helpers read
 * MyApplication.getInstance() instead of taking a Context. The three that start system or recharge
 * screens add FLAG_ACTIVITY_NEW_TASK when given a non-Activity context.
 */
package com.brilalia.crystalmarriage.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.pm.PackageInfoCompat;

import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.ui.my.RechargeActivity;
import com.brilalia.crystalmarriage.umeng.UmengSocialManager;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.widget.view.Topbar;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;

/**
 * 通用工具：时间格式、校验、屏幕与视图、提示与弹窗、分享、骰子动画等。
 */
public class CommonUtils {

    private CommonUtils() {
    }

    // ---------------------------------------------------------------- 点击与网络

    private static final long DOUBLE_CLICK_TIME = 1000;
    /**
     * Shared by every caller and separate from the ClickUtils timers; starting at 0 means the
     * first tap is accepted.
     */
    private static long lastDoubleClickTime;

    /**
     * 返回 true 表示距上次被接受的点击已超过 1 秒，本次点击有效；返回 false 的点击不会重新开始计时
     */
    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        // Example: a tap at 10 000 ms is accepted, one at 10 400 ms is rejected without updating
        // the time, and one at 11 000 ms is accepted because 1 000 is not below DOUBLE_CLICK_TIME.
        if (now - lastDoubleClickTime < DOUBLE_CLICK_TIME) {
            return false;
        }
        lastDoubleClickTime = now;
        return true;
    }

    /**
     * 当前是否有可用网络
     */
    public static boolean isNetworkConnected() {
        // Uses the application context, so it works without any Activity; a missing service reads
        // as offline.
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the info is null and the result is false; a network that exists
        // but is still connecting also gives false.
        return info != null && info.isConnected();
    }

    // ---------------------------------------------------------------- 提示与弹窗

    /**
     * 短提示，可在任意线程调用；context 为空时用 Application
     */
    public static void showMessage(Context context, String message) {
        // Using the application context keeps the toast from holding on to an Activity.
        final Context ctx = context != null ? context.getApplicationContext() : MyApplication.getInstance();
        // Toasts need a looper thread. Off the main thread the call is posted to the main looper,
        // so the toast appears slightly later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * 余额不足：确认后打开充值页
     */
    public static void showRecharge(Context context) {
        // isDestroyOnDismiss(true) discards the popup when it closes, so each call builds a fresh
        // one.
        new XPopup.Builder(context).isDestroyOnDismiss(true)
                .asConfirm("余额不足", "您的余额不足，是否前往充值？", "取消", "去充值",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(context, RechargeActivity.class);
                                // Starting an activity from a non-Activity context needs
                                // FLAG_ACTIVITY_NEW_TASK, otherwise the platform rejects the call.
                                if (!(context instanceof Activity)) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }
                                context.startActivity(intent);
                            }
                        }, null, false)
                .show();
    }

    /**
     * 房间违规警告的类型，下标 + 1 即警告类型（8 为主播与账号信息不符）
     */
    private static final String[] WARNING_TITLES = {
            "违反文明和谐直播内容规定",
            "违反绿色健康直播内容规定",
            "违反恶意言论禁止规定",
            "违反政治敏感言论禁止规定",
            "违反严禁实名认证账号赠予/转借他人使用相关规定",
            "直播间严禁挂麦",
            "直播画面不清晰或长时间无人出镜",
            "主播与账号信息不符"
    };

    /**
     * Index-aligned with WARNING_TITLES. Both must keep the same order and length, because
     * showWarningWords sends position + 1 and getWarningContent maps it back with type - 1.
     * Example: picking the third title sends "3", which becomes WARNING_CONTENTS[2].
     */
    private static final String[] WARNING_CONTENTS = {
            "系统检测到您在直播中存在不文明、不和谐的内容，请立即整改，多次违规将被关播处理。",
            "系统检测到您在直播中存在低俗、不健康的内容，请立即整改，多次违规将被关播处理。",
            "系统检测到您在直播中存在辱骂、攻击他人等恶意言论，请立即整改，多次违规将被关播处理。",
            "系统检测到您在直播中涉及政治敏感言论，请立即停止，多次违规将被关播并封禁账号。",
            "实名认证账号严禁赠予或转借他人使用，请本人使用账号，否则将被关播处理。",
            "直播间严禁挂麦，请保持在麦上正常互动，否则将被抱下麦处理。",
            "请保持直播画面清晰并本人出镜，长时间无人出镜将被关播处理。",
            "系统检测到当前出镜人员与账号实名信息不符，请账号本人出镜直播，否则将被关播处理。"
    };

    /**
     * 警告类型对应的提示内容；未知类型给出通用警告
     */
    public static String getWarningContent(int type) {
        // Type 0, negative types and anything above the array length all get the generic text
        // below.
        if (type >= 1 && type <= WARNING_CONTENTS.length) {
            return WARNING_CONTENTS[type - 1];
        }
        return "系统检测到您在直播中存在违规行为，请立即整改，多次违规将被关播处理。";
    }

    /**
     * 管理员选择违规类型后，以房间通知（类型 18，内容为警告类型）发给被警告的用户
     */
    public static void showWarningWords(Context context, int roomId, int userId) {
        new XPopup.Builder(context).isDestroyOnDismiss(true)
                .asBottomList("请选择警告内容", WARNING_TITLES, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The warning type is sent as a decimal string, so a receiver has to turn
                        // it back into an int before calling getWarningContent.
                        IMManager.getInstance().sendLiveNotice(roomId, 18, userId, String.valueOf(position + 1));
                        showMessage(context, "已发送警告");
                    }
                })
                .show();
    }

    /**
     * 是否已有悬浮窗权限；没有权限且 openSettings 为 true 时打开系统的授权页
     */
    public static boolean checkDrawOverlaysPermission(Context context, boolean openSettings) {
        // Below API 23 the overlay permission is granted at install time, so true is returned
        // without checking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)) {
            return true;
        }
        if (openSettings) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        // Still false after opening settings, because the user has not decided yet; callers must
        // check again once the user comes back.
        return false;
    }

    /**
     * 打开本应用的通知设置页
     */
    public static void requestNotificationPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ---------------------------------------------------------------- 标题栏与分享

    /**
     * 设置标题，左侧返回关闭当前页面；返回该标题栏以便继续设置
     */
    public static Topbar setTopbar(Activity activity, Topbar topbar, String title) {
        topbar.setTitle(title);
        // Finishes the Activity passed in, not whichever screen happens to hold the topbar.
        topbar.setOnTopbarLeftClickListener(activity::finish);
        return topbar;
    }

    /**
     * A single static listener serves every share. It only uses the application context, so it
     * keeps no screen alive once the share ends; onStart shows nothing.
     */
    private static final UMShareListener SHARE_LISTENER = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            showMessage(MyApplication.getInstance(), "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            showMessage(MyApplication.getInstance(), "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            showMessage(MyApplication.getInstance(), "分享已取消");
        }
    };

    /**
     * 打开分享面板（网页卡片），在当前显示的页面上
     */
    public static void setOpenShare(String title, String content, String imgUrl, String targetUrl) {
        // The panel opens on AppManager's current Activity, not a passed one, so the call must be
        // made while the intended screen is in front.
        UmengSocialManager.openShare(title, content, imgUrl, targetUrl,
                AppManager.getAppManager().currentActivity(), SHARE_LISTENER);
    }

    /**
     * 直播间分享：微信好友为小程序卡片（带房间与分享人），朋友圈为网页卡片
     */
    public static void setLiveOpenShare(Activity activity, String title, String content, String imgUrl, String targetUrl,
                                        int gender, int roomId, int userId) {
        UmengSocialManager.openLiveShare(title, content, imgUrl, targetUrl, activity, gender, roomId, userId, SHARE_LISTENER);
    }

    // ---------------------------------------------------------------- 时间

    private static String format(String pattern, Date date) {
        // A new SimpleDateFormat is created per call because that class is not thread-safe. Every
        // pattern is applied with Locale.CHINA and the device time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 毫秒时间戳按格式输出，format 为空时为 "yyyy-MM-dd HH:mm:ss"
     */
    public static String timeStamp2Date(long millis, String format) {
        // Both null and "" select the default pattern.
        return format(TextUtils.isEmpty(format) ? "yyyy-MM-dd HH:mm:ss" : format, new Date(millis));
    }

    /**
     * 日期 "yyyyMMdd"（统计接口的 create_date，界面也把它当整数用）转毫秒时间戳字符串
     */
    public static String dateToStamp(String date) throws ParseException {
        // Gives midnight of that day in the device time zone; text that does not begin with a
        // parsable yyyyMMdd throws ParseException.
        return String.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(date).getTime());
    }

    /**
     * 当前毫秒时间戳的字符串（网页地址的防缓存参数、PK 开始时间）
     */
    public static String getTimes() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 秒级时间戳
     */
    public static int getSecondTimestampTwo(Date date) {
        // Integer division drops the milliseconds; the int cast holds only while the seconds stay
        // below Integer.MAX_VALUE.
        return (int) (date.getTime() / 1000);
    }

    /**
     * 日期，"yyyy-MM-dd"
     */
    public static String getDataTimes(Date date) {
        return format("yyyy-MM-dd", date);
    }

    /**
     * 日期时间到分钟，"yyyy-MM-dd HH:mm"
     */
    public static String getHistoryDataTimes(Date date) {
        return format("yyyy-MM-dd HH:mm", date);
    }

    /**
     * 日期，"yyyy.MM.dd"（有效期、到期日）
     */
    public static String getYMDTimes(Date date) {
        return format("yyyy.MM.dd", date);
    }

    /**
     * 当天，"yyyy年MM月dd日"
     */
    public static String getYMDTime(Date date) {
        return format("yyyy年MM月dd日", date);
    }

    /**
     * 本月 1 日到当天，"yyyy年MM月01日-yyyy年MM月dd日"
     */
    public static String getYMDTime2(Date date) {
        // Only ASCII letters are pattern letters, so 年, 月, 日 and the digits 01 are copied as
        // written, which fixes the first half at day one.
        return format("yyyy年MM月01日", date) + "-" + format("yyyy年MM月dd日", date);
    }

    /**
     * 上个月整月，"yyyy年MM月01日-yyyy年MM月最后一日"
     */
    public static String getLastMonth() {
        Calendar calendar = Calendar.getInstance();
        // Moving to day 1 before stepping back a month stops add from clamping a late day, so
        // first is always the first day of the previous month. In January the add also rolls the
        // year back.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -1);
        Date first = calendar.getTime();
        // getActualMaximum returns 28, 29, 30 or 31 for that month, leap years included.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format("yyyy年MM月dd日", first) + "-" + format("yyyy年MM月dd日", calendar.getTime());
    }

    /**
     * 问候语的时段：5–8 点早上，8–11 点上午，11–13 点中午，13–18 点下午，其余晚上
     */
    public static String getTodayFlag(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Each range includes its lower hour and excludes the upper one: hour 8 is 上午, 13 is 下午,
        // and hours 18 through 4 fall through to 晚上.
        if (hour >= 5 && hour < 8) {
            return "早上";
        } else if (hour >= 8 && hour < 11) {
            return "上午";
        } else if (hour >= 11 && hour < 13) {
            return "中午";
        } else if (hour >= 13 && hour < 18) {
            return "下午";
        }
        return "晚上";
    }

    /**
     * 倒计时剩余毫秒显示为 "mm:ss"
     */
    public static String formateTimer(long millis) {
        // Example: 125 500 ms is 125 s, which prints as "02:05" because the half second is
        // dropped. 6 000 000 ms prints as "100:00", since %02d only sets a minimum width.
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * now 是否严格位于 begin 与 end 之间（两端都不算在内）
     */
    public static boolean belongCalendar(Date now, Date begin, Date end) {
        // A now equal to begin or to end gives false.
        return now.after(begin) && now.before(end);
    }

    /**
     * value 是否在 [min, max) 内，如小时 10 在 "10-12" 时段内，12 不在
     */
    public static boolean getJudgmentRange(int value, int min, int max) {
        return value >= min && value < max;
    }

    // ---------------------------------------------------------------- 文字与数据

    private static final Pattern BLANK = Pattern.compile("\\s*|\t|\r|\n");

    /**
     * 去掉所有空白字符（空格、制表、换行）
     */
    public static String replaceBlank(String str) {
        if (str == null) {
            return "";
        }
        // null yields "" instead of throwing.
        return BLANK.matcher(str).replaceAll("");
    }

    /**
     * 省市区拼成 "省-市-区"：跳过空项，相邻相同的项（如直辖市的省与市）只保留一个
     */
    public static String getHomeTown(String province, String city, String district) {
        StringBuilder sb = new StringBuilder();
        String last = null;
        for (String part : new String[]{province, city, district}) {
            // last changes only when a part is appended, so duplicates separated by an empty part
            // also collapse: ("A", "", "A") gives "A", while ("A", "B", "A") gives "A-B-A".
            if (TextUtils.isEmpty(part) || part.equals(last)) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append("-");
            }
            sb.append(part);
            last = part;
        }
        return sb.toString();
    }

    /**
     * Shared by getAccost and the dice frames.
     */
    private static final Random RANDOM = new Random();

    /**
     * 从搭讪语列表里随机取一句；列表为空时返回 ""
     */
    public static String getAccost(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        // nextInt(size) picks each index with equal chance.
        return list.get(RANDOM.nextInt(list.size()));
    }

    /**
     * 解析用户 id → 头像框地址的 json 对象；为空或不是 json 对象时返回空表
     */
    public static Map<String, String> parseData(String json) {
        if (TextUtils.isEmpty(json)) {
            return new HashMap<>();
        }
        try {
            // The anonymous TypeToken subclass keeps the Map<String, String> type available at
            // runtime for Gson.
            Map<String, String> map = new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
            }.getType());
            // Gson can return null, for instance for the literal null; that also becomes an empty
            // map. Each call returns a new mutable map.
            return map != null ? map : new HashMap<>();
        } catch (JsonParseException | IllegalStateException e) {
            // Malformed text and a top-level array or plain value end up here as an empty map.
            return new HashMap<>();
        }
    }

    /**
     * userId 是否已在某个麦位上
     */
    public static boolean useLoop(List<RCVoiceSeatInfo> seats, String userId) {
        for (RCVoiceSeatInfo seat : seats) {
            // null seats are skipped. TextUtils.equals treats two nulls as equal, so a null userId
            // matches a seat whose user id is null.
            if (seat != null && TextUtils.equals(seat.getUserId(), userId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 读取 assets 下的文本文件（如 accost.json、age.json）；读取失败返回 ""
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        // try-with-resources closes the reader and the stream even when reading fails.
        try (InputStream in = context.getAssets().open(fileName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Every line gets a '\n', the last one included, so a non-empty result always ends
                // with a newline.
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            // The result is whatever was read before the error, or "" if the file could not be
            // opened.
            LogHelper.e("读取 assets 文件失败：" + fileName + " " + e);
        }
        return sb.toString();
    }

    /**
     * One weight for each of the first 17 digits; the 18th character is only compared, never
     * weighted. ID_CHECK_CODES maps sum % 11 to the expected last character.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final String ID_PROVINCES =
            ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,50,51,52,53,54,61,62,63,64,65,71,81,82,91,";

    /**
     * 居民身份证号校验：18 位（前 17 位数字，省份代码有效，出生日期真实且不晚于今天，末位校验码正确，x 不分大小写），
     * 或 15 位数字的旧号（省份代码与 19yy 年出生日期有效）
     */
    public static boolean isIDCard(String id) {
        if (id == null) {
            return false;
        }
        // Trimming and upper-casing let surrounding spaces and a lowercase x pass.
        String card = id.trim().toUpperCase(Locale.ROOT);
        if (card.matches("\\d{17}[\\dX]")) {
            // The first two digits must appear in ID_PROVINCES as ",NN,", and digits 7 to 14 must
            // form a valid yyyyMMdd birth date.
            if (!ID_PROVINCES.contains("," + card.substring(0, 2) + ",") || !isValidBirthday(card.substring(6, 14))) {
                return false;
            }
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                // charAt(i) - '0' turns each digit character into its value; the regex guarantees
                // the first 17 are digits.
                sum += (card.charAt(i) - '0') * ID_WEIGHTS[i];
            }
            // Example: a weighted sum of 100 gives 100 % 11 = 1, so the last character must be
            // ID_CHECK_CODES[1], which is '0'.
            return ID_CHECK_CODES[sum % 11] == card.charAt(17);
        }
        if (card.matches("\\d{15}")) {
            // Old numbers have no check character; digits 7 to 12 are yyMMdd and get "19" as the
            // century.
            return ID_PROVINCES.contains("," + card.substring(0, 2) + ",")
                    && isValidBirthday("19" + card.substring(6, 12));
        }
        return false;
    }

    private static boolean isValidBirthday(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects month 13 or day 32 instead of rolling them into the next
        // month or year.
        format.setLenient(false);
        try {
            Date birthday = format.parse(yyyyMMdd);
            // The year floor of 1900 is checked on the text itself, since the parse alone would
            // accept earlier years.
            return birthday != null && !birthday.after(new Date())
                    && Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 文件能否被解码为图片
     */
    public static boolean isImageFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is decoded, so no pixel memory is allocated even for a large file.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A missing or non-image file leaves the dimensions non-positive, which gives false.
        return options.outWidth > 0 && options.outHeight > 0;
    }

    // ---------------------------------------------------------------- 设备与应用

    /**
     * 设备标识（ANDROID_ID）
     */
    public static String getIMEI() {
        String id = Settings.Secure.getString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be null; "" spares callers a null check.
        return id == null ? "" : id;
    }

    /**
     * 由 ANDROID_ID 与机型生成的稳定设备号（UUID 格式），同一设备每次相同
     */
    public static String getUniqueID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = (androidId == null ? "" : androidId) + Build.MANUFACTURER + Build.MODEL + Build.BRAND;
        // nameUUIDFromBytes hashes the seed into a name-based UUID, so the same inputs always give
        // the same string, and any change to ANDROID_ID or the build fields gives a different one.
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        // getLongVersionCode packs versionCodeMajor into the high 32 bits; the int cast keeps the
        // low 32 bits, the plain versionCode. The result is 0 when the lookup fails.
        return info == null ? 0 : (int) PackageInfoCompat.getLongVersionCode(info);
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        Context context = MyApplication.getInstance();
        try {
            // Flag 0 asks only for basic package info; an unknown package name gives null instead
            // of an exception.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 进程号对应的进程名
     */
    public static String getProcessNames(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            // Only a process whose pid matches returns here; the list the system reports may leave
            // out other apps' processes.
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // On API 28 and above this falls back to the current process's name; older versions get
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }

    // ---------------------------------------------------------------- 文件

    /**
     * Uri 对应的本地文件路径：file 地址直接取路径；content 地址先查媒体库的文件路径，
     * 查不到或无法直接读取时把内容复制到缓存目录，返回副本路径
     */
    public static String getRealFilePath(Context context, Uri uri) {
        String scheme = uri.getScheme();
        // A Uri without a scheme is treated as a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Other schemes, such as http, come back as the full Uri string rather than a file
            // path.
            return uri.toString();
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        // The cursor is closed by try-with-resources. A null cursor or an empty result goes
        // straight to the copy step.
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (dataIndex >= 0) {
                    String path = cursor.getString(dataIndex);
                    // The DATA path is used only if the file can be read directly, which storage
                    // restrictions can prevent even when the column is filled.
                    if (path != null && new File(path).canRead()) {
                        return path;
                    }
                }
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex >= 0) {
                    name = cursor.getString(nameIndex);
                }
            }
        } catch (RuntimeException e) {
            // A RuntimeException from the provider, such as a SecurityException, is logged, and
            // the copy is still tried.
            LogHelper.e("查询文件失败：" + uri + " " + e);
        }
        if (TextUtils.isEmpty(name)) {
            // Without a display name the copy is named after the last path segment, or "file".
            name = uri.getLastPathSegment() == null ? "file" : uri.getLastPathSegment();
        }
        File dir = new File(context.getCacheDir(), "picked");
        dir.mkdirs();
        // The millisecond prefix keeps copies of same-named files apart. new File(name).getName()
        // strips any directory part from the name, so the copy stays inside "picked".
        File copy = new File(dir, System.currentTimeMillis() + "_" + new File(name).getName());
        try (InputStream in = resolver.openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                // A provider that returns no stream yields the Uri string instead of a path.
                return uri.toString();
            }
            // Copies in 8 KB chunks, so a large file is never held in memory at once.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException e) {
            LogHelper.e("复制文件失败：" + uri + " " + e);
            // On failure callers get the Uri string, never null.
            return uri.toString();
        }
    }

    /**
     * 把图片以 JPEG 存到应用缓存目录，返回文件路径；失败返回 ""
     */
    public static String saveImage(Context context, Bitmap bitmap) {
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        // Named after the current milliseconds, inside the cache's "images" folder.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 of 100; any transparency in the bitmap is not kept.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogHelper.e("保存图片失败：" + e);
            return "";
        }
    }

    // ---------------------------------------------------------------- 屏幕与视图

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float dp2px(float dp) {
        // Example: 10 dp on a density-3 screen gives 30.0 px. The result is a float, so callers
        // round it themselves.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                MyApplication.getInstance().getResources().getDisplayMetrics());
    }

    /**
     * 按内容测量视图，返回 {宽, 高}
     */
    public static int[] measureView(View view) {
        // UNSPECIFIED lets the view report the size it wants with no limit. The measured size
        // replaces the earlier one until the next layout pass.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // Without existing params a plain ViewGroup.LayoutParams is created. Existing params
            // are edited in place, which keeps their subclass and margins.
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /**
     * 把视图从原来的父布局移除，以便加到新的父布局
     */
    public static void removeViewFormParent(View view) {
        // Adding a view that still has a parent throws IllegalStateException; a view whose parent
        // is not a ViewGroup is left alone.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * 在图片资源（如等级牌）正中画上文字，返回新位图
     */
    public static Bitmap drawTextToCenter(Context context, int resId, String text) {
        Bitmap source = BitmapFactory.decodeResource(context.getResources(), resId);
        // Decoded resource bitmaps can be immutable and Canvas needs a mutable one, so the pixels
        // are copied to ARGB_8888. The source is recycled only when the copy is a new object.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        if (bitmap != source) {
            source.recycle();
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setFakeBoldText(true);
        // The text height is set to 55% of the image height.
        paint.setTextSize(bitmap.getHeight() * 0.55f);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // x centres the measured text width horizontally.
        float x = (bitmap.getWidth() - paint.measureText(text)) / 2f;
        // Example: with height 100 and text bounds from top -40 to bottom 10 (height 50), y = (100
        // + 50) / 2 - 10 = 65. The glyphs then span 25 to 75, centred on 50.
        float y = (bitmap.getHeight() + bounds.height()) / 2f - bounds.bottom;
        canvas.drawText(text, x, y, paint);
        return bitmap;
    }

    // ---------------------------------------------------------------- 骰子

    private static final int DICE_FRAMES = 12;
    private static final long DICE_FRAME_TIME = 80;
    private static final long DICE_SHOW_TIME = 3000;
    /**
     * 每个骰子视图当前动画的序号，新的动画开始后旧动画的后续帧不再生效
     */
    private static final Map<ImageView, Integer> DICE_ROLLS = new WeakHashMap<>();

    /**
     * 自己掷骰子：在麦位上播放滚动动画，停在 num 点后把结果作为一条骰子消息加到本地公屏并发到房间
     */
    public static void SieveAnimation(Activity activity, ImageView imageView, int num, int roomId,
                                      LiveChatListLayoutView listView, UserProfileBean user, String garlandSrc) {
        // done adds the chat entry and sends it only once the final face shows, so both reflect
        // the finished roll. A newer roll on the same view skips this callback.
        rollDice(activity, imageView, num, true, () -> {
            listView.setChatListData(new ChatListLayoutBean(String.valueOf(user.getUser_id()), 5, user.getAvatar(),
                    user.getNickname(), "", String.valueOf(num), user.getIs_vip(), user.getLevel(), "", 0, 0, 0,
                    user.getGender(), "", 0, 0, null, garlandSrc));
            IMManager.getInstance().sendChatRoomNews(String.valueOf(roomId), user.getUser_id(), user.getAvatar(),
                    user.getNickname(), user.getIs_vip(), user.getLevel(), "", "", String.valueOf(num), 0, 0, 0,
                    user.getGender(), "", 5, 0, garlandSrc);
        });
    }

    /**
     * 房间里其他人掷骰子：在其麦位上播放滚动动画并停在 num 点，稍后隐藏
     */
    public static void passiveSieveAnimation(Context context, ImageView imageView, int num) {
        rollDice(context, imageView, num, true, null);
    }

    /**
     * 公屏骰子消息：在消息里播放滚动动画并停在 num 点
     */
    public static void newPassiveSieveAnimation(Context context, ImageView imageView, int num) {
        // hideAfter false keeps the final face visible in the chat row.
        rollDice(context, imageView, num, false, null);
    }

    /**
     * 依次显示随机点数的骰子图（mipmap dice1–dice6）模拟滚动，最后停在 num 点；
     * hideAfter 为 true 时停住 3 秒后隐藏，done 在停住时执行
     */
    private static void rollDice(Context context, ImageView imageView, int num, boolean hideAfter, Runnable done) {
        // Each roll bumps the view's counter (1, 2, ...) under the lock, because WeakHashMap is
        // not thread-safe. Weak keys let views that are no longer referenced drop out of the map.
        // Example: a second roll on the same view stores 2, so the pending frames and the hide of
        // roll 1 find a mismatch and do nothing.
        final int roll;
        synchronized (DICE_ROLLS) {
            Integer last = DICE_ROLLS.get(imageView);
            roll = last == null ? 1 : last + 1;
            DICE_ROLLS.put(imageView, roll);
        }
        // Shown at once, so the first frame is visible.
        imageView.setVisibility(View.VISIBLE);
        // DICE_FRAMES 12 gives 13 posts (0 to 12), 80 ms apart. The final face shows at 960 ms,
        // and a hiding roll disappears 3 000 ms after that.
        for (int i = 0; i <= DICE_FRAMES; i++) {
            final boolean last = i == DICE_FRAMES;
            // Faces are drawn when the posts are scheduled; only the last one is forced to num.
            final int face = last ? num : RANDOM.nextInt(6) + 1;
            // View.postDelayed runs each frame on the UI thread, so done runs there too.
            imageView.postDelayed(() -> {
                if (!isCurrentRoll(imageView, roll)) {
                    return;
                }
                // Looks up "dice1" to "dice6" by name. A result of 0, meaning no resource has that
                // name, leaves the previous face showing.
                int res = context.getResources().getIdentifier("dice" + face, "mipmap", context.getPackageName());
                if (res != 0) {
                    imageView.setImageResource(res);
                }
                if (last) {
                    if (done != null) {
                        done.run();
                    }
                    if (hideAfter) {
                        // The hide is tied to this roll, so a newer roll started within the 3
                        // seconds keeps the view visible.
                        imageView.postDelayed(() -> {
                            if (isCurrentRoll(imageView, roll)) {
                                imageView.setVisibility(View.GONE);
                            }
                        }, DICE_SHOW_TIME);
                    }
                }
            }, i * DICE_FRAME_TIME);
        }
    }

    private static boolean isCurrentRoll(ImageView imageView, int roll) {
        synchronized (DICE_ROLLS) {
            Integer current = DICE_ROLLS.get(imageView);
            // A missing entry, for example after the key was collected, also counts as a stale
            // roll.
            return current != null && current == roll;
        }
    }
}
