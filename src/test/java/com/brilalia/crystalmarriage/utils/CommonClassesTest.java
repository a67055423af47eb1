/*
 * Checks the app's common utility classes against fixed inputs and expected outputs. These cover
 * time and count formatting, ID-number, repeat-tap and time-window checks, SPUtils storage across
 * contexts, and the profile screen's pickers. The first three tests call TimeUtil, StringUtil and
 * CommonUtils directly, and the preference test uses a built activity only as a Context. The
 * picker test signs a user in and opens UserDataActivity. It drives CommonPickerPopup and
 * CityPickerPopup through the private helpers pick, click, picked and shown, and reads each saved
 * value back from the backend user.
 */
package com.brilalia.crystalmarriage.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.NumberPicker;
import android.widget.TextView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.main.MainScreens;
import com.brilalia.crystalmarriage.ui.main.WelcomeActivity;
import com.brilalia.crystalmarriage.ui.my.UserDataActivity;
import com.brilalia.crystalmarriage.view.xpopupext.popup.CityPickerPopup;
import com.brilalia.crystalmarriage.view.xpopupext.popup.CommonPickerPopup;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import backend.BackendState;

/** The rules of the common classes that the screens show or rely on. */
@RunWith(RobolectricTestRunner.class)
public class CommonClassesTest {

    /**
     * Reaches the backend once, before any test, so that the picker test's user and sign-in have a
     * running backend.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /** Durations, counts and dates as the statistics, room, plaza and my screens show them. */
    @Test
    public void formatsAsTheScreensShowThem() {
        // 3725 s = 3600 + 120 + 5, which is 1 h 2 min 5 s; every format below splits it this way.
        assertEquals("01:02:05", TimeUtil.formatSecond_HMS(3725));
        assertEquals("1小时2分钟5秒", TimeUtil.formatSecond_ZH_HMS(3725));
        assertEquals("1分钟5秒", TimeUtil.formatSecond_ZH_HMS(65));
        assertEquals("5秒", TimeUtil.formatSecond_ZH_HMS(5));
        // Once hours are present, zero minutes and seconds are still written (1小时0分钟0秒), while 65
        // s drops the hour part altogether.
        assertEquals("1小时0分钟0秒", TimeUtil.formatSecond_ZH_HMS(3600));
        // The BL format drops seconds without rounding: 150 s = 2 min 30 s gives 2分钟.
        assertEquals("1小时2分钟", TimeUtil.formatSecond_BL_HMS(3725));
        assertEquals("2分钟", TimeUtil.formatSecond_BL_HMS(150));
        assertEquals("1时2分", TimeUtil.formatSecond_Data(3725));
        assertEquals("1时2分5秒", TimeUtil.formatSecond_Data_HMS(3725));
        assertEquals("1分5秒", TimeUtil.formatSecond_Data_HMS(65));
        // formateTimer takes milliseconds, not seconds: 65 000 ms gives 01:05.
        assertEquals("01:05", CommonUtils.formateTimer(65_000));

        // now is read once, so each offset below is measured from the same instant.
        long now = System.currentTimeMillis();
        long minute = 60_000L;
        assertEquals("刚刚", TimeUtil.getTimeFormatText(new Date(now - 30_000)));
        // A date five minutes in the future is also shown as 刚刚, not as a negative age.
        assertEquals("刚刚", TimeUtil.getTimeFormatText(new Date(now + 5 * minute)));
        // Units are cut down, not rounded: 5 min 1 s gives 5分钟前, 185 min gives 3小时前, 49 h gives
        // 2天前, 65 days gives 2个月前 and 400 days gives 1年前.
        assertEquals("5分钟前", TimeUtil.getTimeFormatText(new Date(now - 5 * minute - 1000)));
        assertEquals("3小时前", TimeUtil.getTimeFormatText(new Date(now - 185 * minute)));
        assertEquals("2天前", TimeUtil.getTimeFormatText(new Date(now - 49 * 60 * minute)));
        assertEquals("2个月前", TimeUtil.getTimeFormatText(new Date(now - 65L * 24 * 60 * minute)));
        assertEquals("1年前", TimeUtil.getTimeFormatText(new Date(now - 400L * 24 * 60 * minute)));

        TextView[] parts = new TextView[4];
        for (int i = 0; i < parts.length; i++) {
            parts[i] = new TextView(AppTestSupport.app());
        }
        // ((26 × 60 + 3) × 60 + 4) s is 1 day 2 h 3 min 4 s in milliseconds. The four views
        // receive days, hours, minutes and seconds, each padded to two digits.
        TimeUtil.liveDescCountTime(((26 * 60 + 3) * 60 + 4) * 1000L, parts[0], parts[1], parts[2], parts[3]);
        assertEquals("01 02 03 04", parts[0].getText() + " " + parts[1].getText() + " " + parts[2].getText() + " "
                + parts[3].getText());

        // Counts below 10000 stay as they are. Larger ones are divided by 10000 and cut to one
        // decimal without rounding (19999 gives 1.9万), and an exact 10000 drops the .0.
        assertEquals("9999", StringUtil.toWan3(9999));
        assertEquals("1万", StringUtil.toWan3(10000));
        assertEquals("1.2万", StringUtil.toWan3(12345));
        assertEquals("1.9万", StringUtil.toWan3(19999));
        assertEquals("123.4万", StringUtil.toWan3(1234567));

        // When province and city are the same, the city is written once; an empty district is left
        // out along with its dash.
        assertEquals("北京市-朝阳区", CommonUtils.getHomeTown("北京市", "北京市", "朝阳区"));
        assertEquals("广东省-深圳市-南山区", CommonUtils.getHomeTown("广东省", "深圳市", "南山区"));
        assertEquals("广东省-深圳市", CommonUtils.getHomeTown("广东省", "深圳市", ""));

        // Only the hour is changed on today's date. The expected list maps 0–4 and 18–23 to 晚上,
        // 5–7 to 早上, 8–10 to 上午, 11–12 to 中午 and 13–17 to 下午.
        Calendar day = Calendar.getInstance();
        String[] flags = new String[24];
        for (int hour = 0; hour < 24; hour++) {
            day.set(Calendar.HOUR_OF_DAY, hour);
            flags[hour] = CommonUtils.getTodayFlag(day.getTime());
        }
        assertEquals("[晚上, 晚上, 晚上, 晚上, 晚上, 早上, 早上, 早上, 上午, 上午, 上午, 中午, 中午, 下午, 下午, 下午, 下午, 下午, "
                + "晚上, 晚上, 晚上, 晚上, 晚上, 晚上]", Arrays.toString(flags));
    }

    /** The checks that decide what a screen accepts: ID numbers, repeated taps, activity hours, typed text, data. */
    @Test
    public void checksTheScreensRelyOn() throws Exception {
        assertTrue(CommonUtils.isIDCard("11010519491231002X"));
        // Surrounding spaces are trimmed and a lowercase x check digit is accepted.
        assertTrue(CommonUtils.isIDCard(" 11010519491231002x "));
        // The next cases each break one rule: the wrong check digit, the region prefix 99, a date
        // of February 30, and only 17 digits.
        assertFalse(CommonUtils.isIDCard("110105194912310021"));
        assertFalse(CommonUtils.isIDCard("99010519491231002X"));
        assertFalse(CommonUtils.isIDCard("110105194902300028"));
        assertFalse(CommonUtils.isIDCard("11010519491231002"));
        // The 15-digit form with a two-digit year is accepted when its date is valid; month 13 is
        // rejected.
        assertTrue(CommonUtils.isIDCard("110105491231002"));
        assertFalse(CommonUtils.isIDCard("110105491331002"));

        // The static last-tap time is reset to 0, so the first call sees a long gap. The asserts
        // need real sleeps because the check reads the wall clock.
        Field last = CommonUtils.class.getDeclaredField("lastDoubleClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        // The expected results fit only a gap measured from the last call that returned true: 600
        // ms after it gives false, and 1100 ms after it gives true.
        assertTrue(CommonUtils.isFastDoubleClick());
        Thread.sleep(600);
        assertFalse(CommonUtils.isFastDoubleClick());
        Thread.sleep(500);
        assertTrue(CommonUtils.isFastDoubleClick());

        // getDateTime accepts both HH:mm and HH:mm:ss. isEffectiveDate includes both ends, rejects
        // one second past the end, and returns false for unparsable text instead of throwing.
        Date start = TimeUtil.getDateTime("10:00");
        Date end = TimeUtil.getDateTime("12:00:00");
        assertTrue(TimeUtil.isEffectiveDate(TimeUtil.getDateTime("10:00:00"), start, end));
        assertTrue(TimeUtil.isEffectiveDate(TimeUtil.getDateTime("12:00"), start, end));
        assertFalse(TimeUtil.isEffectiveDate(TimeUtil.getDateTime("12:00:01"), start, end));
        assertFalse(TimeUtil.isEffectiveDate(TimeUtil.getDateTime("下午"), start, end));
        assertTrue(TimeUtil.isEffectiveDate(TimeUtil.getCurrentTime(), TimeUtil.getDateTime("00:00"),
                TimeUtil.getDateTime("23:59:59")));
        // getJudgmentRange includes the lower bound and excludes the upper: 10 is within 10..12,
        // but 12 is not.
        assertTrue(CommonUtils.getJudgmentRange(10, 10, 12));
        assertFalse(CommonUtils.getJudgmentRange(12, 10, 12));
        // belongCalendar does not count the start time itself, unlike isEffectiveDate.
        assertFalse(CommonUtils.belongCalendar(start, start, end));

        // Spaces, tabs and newlines are removed anywhere in the text, not only at its ends.
        assertEquals("小雨点", CommonUtils.replaceBlank(" 小 雨\t点\n"));
        // parseData reads a JSON object into a string map; a JSON array or an empty string yields
        // an empty map rather than an error.
        Map<String, String> frames = CommonUtils.parseData("{\"12\":\"http://h/a.svga\"}");
        assertEquals("http://h/a.svga", frames.get("12"));
        assertTrue(CommonUtils.parseData("[1]").isEmpty());
        assertTrue(CommonUtils.parseData("").isEmpty());
    }

    /** What one screen stores, every other context reads back; logging out clears it all. */
    @Test
    public void preferencesAreSharedAndClearedOnLogOut() throws Exception {
        // The activity is only built, not created, and serves only as a Context. Values written
        // through it must be readable through the application context, which shows that both read
        // the same store.
        WelcomeActivity screen = Robolectric.buildActivity(WelcomeActivity.class).get();
        SPUtils written = new SPUtils(screen);
        written.putString("token", "t-1");
        written.putInt("user_id", 42);
        written.putLong("time", 7L);
        written.putBoolean("isLogin", true);
        SPUtils read = new SPUtils(AppTestSupport.app());
        assertEquals("t-1", read.getString("token"));
        assertEquals(42, read.getInt("user_id"));
        assertEquals(7L, read.getLong("time"));
        assertTrue(read.getBoolean("isLogin"));
        // Missing keys give an empty string for strings and 0 for ints, while an explicit default
        // is returned as given.
        assertEquals("", read.getString("nickname"));
        assertEquals(0, read.getInt("level"));
        assertEquals(3, read.getInt("level", 3));
        assertTrue(read.getBoolean("first_open", true));
        // Clearing through one SPUtils empties what the other instance reads, as logging out
        // needs.
        read.clear();
        assertEquals("", written.getString("token"));
        assertFalse(written.getBoolean("isLogin"));
    }

    /** The age, height and region pickers of the profile screen open at the profile and save what is picked. */
    @Test
    public void thePickersOpenAtTheProfileAndSaveThePick() throws Exception {
        BackendState.User me = MainScreens.user("13916400001", "选择", 2, 27);
        // The preference and region fields are set before sign-in, so the profile screen loads
        // them when it opens.
        me.set("pref_age_min", 25);
        me.set("pref_age_max", 30);
        me.set("pref_height_min", 160);
        me.set("pref_height_max", 175);
        me.set("province", "广东省");
        me.set("city", "深圳市");
        me.set("district", "南山区");
        me.set("native_place", "浙江省-杭州市");
        AppTestSupport.launch(WelcomeActivity.class);
        // Consumes the screen the welcome activity starts, so the sign-in's own intent is checked
        // on its own.
        AppTestSupport.nextStarted();
        assertEquals(MainActivity.class.getName(), AppTestSupport.signIn("13916400001").getComponent().getClassName());
        UserDataActivity screen = AppTestSupport.launch(UserDataActivity.class);

        AppTestSupport.tap(screen, R.id.rel_selection_age);
        CommonPickerPopup ages = MainScreens.popup(screen, CommonPickerPopup.class);
        // picked gives the title, the left wheel's first and last values, and the current
        // left-right pick: an age range of 18..80, opened at the profile's 25-30.
        assertEquals("您期望的年龄 18..80 25-30", picked(ages));
        pick(ages.findViewById(R.id.picker_right), "40");
        click(ages.findViewById(R.id.tv_ok));
        // OK saves the new maximum to the backend, and the row shows min-max with 岁.
        assertEquals(40, me.getInt("pref_age_max"));
        assertEquals("25-40岁", ((TextView) screen.findViewById(R.id.tv_selection_age)).getText().toString());
        AppTestSupport.tap(screen, R.id.rel_selection_height);
        assertEquals("您期望的身高 140..220 160-175", picked(MainScreens.popup(screen, CommonPickerPopup.class)));
        // Cancel closes the height picker without saving, so the next tap opens a fresh popup.
        click(MainScreens.popup(screen, CommonPickerPopup.class).findViewById(R.id.tv_cancel));

        // 所在地区：省、市、区三列，换省后市与区跟着换
        AppTestSupport.tap(screen, R.id.rel_region);
        CityPickerPopup region = MainScreens.popup(screen, CityPickerPopup.class);
        assertEquals("广东省 深圳市 南山区", picked(region));
        pick(region.findViewById(R.id.picker_province), "北京市");
        // Changing the province resets the city and district wheels to the first entries of the
        // new province.
        assertEquals("北京市 北京市 东城区", picked(region));
        pick(region.findViewById(R.id.picker_district), "海淀区");
        click(region.findViewById(R.id.tv_ok));
        // The row collapses the repeated municipality (北京市-海淀区), while the backend stores all
        // three parts.
        assertEquals("北京市-海淀区", ((TextView) screen.findViewById(R.id.tv_region)).getText().toString());
        assertEquals("北京市 北京市 海淀区", me.getString("province") + " " + me.getString("city") + " "
                + me.getString("district"));

        // 家乡：从显示的 "省-市" 预选；择偶地区的市可选「不限」，只存省
        AppTestSupport.tap(screen, R.id.rel_hometown);
        CityPickerPopup hometown = MainScreens.popup(screen, CityPickerPopup.class);
        assertEquals("浙江省 杭州市", picked(hometown));
        click(hometown.findViewById(R.id.tv_cancel));
        AppTestSupport.tap(screen, R.id.rel_selection_region);
        CityPickerPopup wanted = MainScreens.popup(screen, CityPickerPopup.class);
        pick(wanted.findViewById(R.id.picker_province), "广东省");
        // After a province is picked, the city wheel shows 不限; OK then stores only the province in
        // pref_area.
        assertEquals("不限", shown(wanted.findViewById(R.id.picker_city)));
        click(wanted.findViewById(R.id.tv_ok));
        assertEquals("广东省", me.getString("pref_area"));
        assertEquals("广东省", ((TextView) screen.findViewById(R.id.tv_selection_region)).getText().toString());
    }

    /** "title first..last left-right" of a range picker, or "province city [district]" of a region picker. */
    private static String picked(android.view.View popup) {
        // A range picker's bounds come from the left wheel's displayed values alone.
        if (popup instanceof CommonPickerPopup) {
            NumberPicker left = popup.findViewById(R.id.picker_left);
            String[] values = left.getDisplayedValues();
            return ((TextView) popup.findViewById(R.id.tv_title)).getText() + " " + values[0] + ".."
                    + values[values.length - 1] + " " + shown(left) + "-" + shown(popup.findViewById(R.id.picker_right));
        }
        // The district appears only when its wheel is shown, so a two-level picker such as
        // hometown gives "province city".
        NumberPicker district = popup.findViewById(R.id.picker_district);
        return shown(popup.findViewById(R.id.picker_province)) + " " + shown(popup.findViewById(R.id.picker_city))
                + (district.isShown() ? " " + shown(district) : "");
    }

    private static String shown(NumberPicker picker) {
        // The wheel's value is used as an index into its displayed values, which holds only when
        // the wheel's minimum is 0.
        return picker.getDisplayedValues()[picker.getValue()];
    }

    /** A popup's own button (no repeat-tap guard on it). */
    private static void click(android.view.View button) throws Exception {
        // The settle lets the popup's save request and dismissal finish before the screen or the
        // backend is read.
        button.performClick();
        AppTestSupport.settle(Duration.ofMillis(500));
    }

    /** Turns the wheel to the value as the user's fling does (the picker tells its listener). */
    private static void pick(NumberPicker picker, String value) throws Exception {
        // Looks the value up among the wheel's displayed strings. The assert message names the
        // value, so a missing entry fails with it.
        int index = Arrays.asList(picker.getDisplayedValues()).indexOf(value);
        assertTrue(value, index >= 0);
        // setValueInternal is private to NumberPicker. Calling it with notify true fires the
        // value-change listener the way a fling does; the public setValue does not notify.
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        turn.invoke(picker, index, true);
        AppTestSupport.settle(Duration.ofMillis(200));
    }
}
