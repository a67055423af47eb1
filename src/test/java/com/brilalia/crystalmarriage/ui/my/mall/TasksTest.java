/*
 * Robolectric tests for the task centre and an anchor's daily task screen. The test seeds two days
 * of live figures into a user's profile, signs in, and checks the task list and today's votes and
 * live length. liveDay builds one day entry in the shape the profile's live_days array holds, and
 * StatisticsTest reuses it.
 */
package com.brilalia.crystalmarriage.ui.my.mall;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.my.DailyTaskActivity;
import com.brilalia.crystalmarriage.ui.my.TaskCenterActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import backend.BackendState;

/** The task centre (today's daily tasks) and the daily bonus task of an anchor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TasksTest {

    /**
     * Runs once before the tests, so the backend exists before any user is seeded.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void theTaskCentreShowsTodaysTasksAndTheDailyTaskTheLiveFigures() throws Exception {
        // The live days are added to this user's profile before signing in, so the screens load
        // them.
        BackendState.User user = MallScreens.user("13914000007", 0);
        // what the live rooms recorded: today 2.5 hours and 600 votes, yesterday 3 hours and 900 votes
        JsonArray days = new JsonArray();
        // Yesterday: 3 × 3600 = 10800 seconds with 900 votes; it must not count toward today's
        // figures.
        days.add(liveDay(LocalDate.now().minusDays(1), 3 * 3600, 900));
        // Today: 9000 seconds, i.e. 2 hours 30 minutes, with 600 votes.
        days.add(liveDay(LocalDate.now(), 9000, 600));
        user.profile.add("live_days", days);
        MallScreens.start("13914000007");
        MainActivity main = MallScreens.main();

        TaskCenterActivity tasks = MallScreens.open(main, R.id.lin_task);
        ViewGroup list = tasks.findViewById(R.id.lin_task);
        // The task centre shows five task rows; the third, index 2, is the post-a-dynamic task,
        // still marked to be done.
        assertEquals(5, list.getChildCount());
        assertEquals("发布动态", MallScreens.text(list.getChildAt(2), R.id.tv_title));
        assertEquals("去完成", MallScreens.text(list.getChildAt(2), R.id.tv_status));
        AppTestSupport.screenshot(tasks, "task-center");

        DailyTaskActivity daily = MallScreens.entry(DailyTaskActivity.class);
        View screen = daily.getWindow().getDecorView();
        // Only today's 600 votes appear; yesterday's 900 are left out.
        assertEquals("600票", MallScreens.text(screen, R.id.tv_profit));
        // 9000 seconds show as 2 hours 30 minutes.
        assertEquals("2小时30分钟", MallScreens.text(screen, R.id.tv_today));
        AppTestSupport.screenshot(daily, "daily-task");
    }

    /**
     * Builds one live-day entry. begin_date is the date as an eight-digit year-month-day integer,
     * from BASIC_ISO_DATE with no separators. The stream count of 3 and the 1200 guest seconds are
     * the same for every day, so only the date, seconds and votes vary.
     */
    static JsonObject liveDay(LocalDate date, int seconds, int incomes) {
        JsonObject day = new JsonObject();
        day.addProperty("begin_date", Integer.parseInt(date.format(DateTimeFormatter.BASIC_ISO_DATE)));
        day.addProperty("total_seconds", seconds);
        day.addProperty("total_streams", 3);
        day.addProperty("total_incomes", incomes);
        day.addProperty("guest_seconds", 1200);
        return day;
    }
}
