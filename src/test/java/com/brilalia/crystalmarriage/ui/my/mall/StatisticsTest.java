/*
 * Robolectric tests for an anchor's statistics screens and the room-administrator list, run
 * against the shared test backend. The first test seeds two live days and two closed sessions into
 * a user's profile: one today and one three days earlier. It signs the user in, then walks the
 * week-task, month, history and length screens. Each expected total and row count is worked out
 * from whether the earlier day falls in today's week or month, so the test holds on any day it
 * runs. The second test makes one user an administrator through a direct HTTP post, then lists and
 * removes that administrator through the settings screens.
 */
package com.brilalia.crystalmarriage.ui.my.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.my.BroadcastRecordActivity;
import com.brilalia.crystalmarriage.ui.my.DataStatisticsActivity;
import com.brilalia.crystalmarriage.ui.my.ManageListActivity;
import com.brilalia.crystalmarriage.ui.my.NewDataStatisticsActivity;
import com.brilalia.crystalmarriage.ui.my.SetUpActivity;
import com.brilalia.crystalmarriage.ui.my.StartTimeStatisticsActivity;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.Map;

import backend.BackendState;

/** An anchor's statistics (week task, month figures, live records, lengths) and the room administrators. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatisticsTest {

    /**
     * Runs once before any test in the class, so the backend is in place before users are seeded
     * into it.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void theLiveRecordsShowInEachStatistic() throws Exception {
        // Each test uses its own mobile number, so its seeded profile does not mix with the users
        // of other tests.
        BackendState.User user = MallScreens.user("13914000023", 0);
        LocalDate today = LocalDate.now();
        // three days ago 2 hours and 800 votes, today 1.5 hours and 300 votes
        LocalDate earlier = today.minusDays(3);
        // 7200 seconds is 2 hours and 5400 seconds is 1.5 hours; these day totals feed the week
        // and month figures.
        JsonArray days = new JsonArray();
        days.add(TasksTest.liveDay(earlier, 7200, 800));
        days.add(TasksTest.liveDay(today, 5400, 300));
        user.profile.add("live_days", days);
        // The per-session records feed the history and length screens, which read sessions rather
        // than day totals.
        JsonArray records = new JsonArray();
        records.add(session(earlier, 7200));
        records.add(session(today, 5400));
        user.profile.add("live_records", records);
        // The profile is seeded before signing in, so the screens opened below load these figures.
        MallScreens.start("13914000023");
        MainActivity main = MallScreens.main();

        BroadcastRecordActivity week = MallScreens.open(main, R.id.rel_my_lianmai);
        View screen = week.getWindow().getDecorView();
        // Both days are moved to the Monday of their week; the days share a week only when those
        // Mondays match, e.g. today a Tuesday and the earlier day the Saturday before give
        // different Mondays.
        boolean sameWeek = earlier.with(DayOfWeek.MONDAY).equals(today.with(DayOfWeek.MONDAY));
        // Comparing the month alone is enough because the days are only three apart, so they
        // cannot share a month in different years.
        boolean sameMonth = earlier.getMonth() == today.getMonth();
        // The week's votes sum to 800 + 300 = 1100 when both days fall in this week, otherwise
        // only today's 300 count.
        assertEquals(sameWeek ? "1100" : "300", MallScreens.text(screen, R.id.tv_profit));
        // The week list is expected to hold four rows whether or not the earlier day is in this
        // week.
        assertEquals(4, ((RecyclerView) week.findViewById(R.id.recycler)).getAdapter().getItemCount());
        AppTestSupport.screenshot(week, "week-task");

        // the signed anchors' statistics (no entry in the app: the intent its code builds)
        NewDataStatisticsActivity month = MallScreens.entry(NewDataStatisticsActivity.class);
        // A prefix match is used because the votes label may carry more text after the number.
        assertTrue(MallScreens.text(month.getWindow().getDecorView(), R.id.tv_votes).startsWith(sameMonth ? "1100" : "300"));
        // One row per live day in this month: 2 when the earlier day is in it, else only today's.
        assertEquals(sameMonth ? 2 : 1, ((RecyclerView) month.findViewById(R.id.data_list)).getAdapter().getItemCount());
        AppTestSupport.screenshot(month, "new-data-statistics");
        DataStatisticsActivity history = MallScreens.open(month, R.id.tv_history);
        // Today's session is expected in the first row of the first pager page.
        View todayRow = MallScreens.row(MallScreens.page(history, R.id.blind_vp_content, 0), R.id.recycler, 0);
        // Today's 5400 seconds are shown as 1 hour 30 minutes.
        assertEquals("1时30分", MallScreens.text(todayRow, R.id.tv_count));
        // The session helper starts every session at 09:00 local time.
        assertTrue(MallScreens.text(todayRow, R.id.tv_createTime).endsWith("09:00"));
        AppTestSupport.screenshot(history, "data-statistics");

        // 12600 is the two sessions together, 7200 + 5400 seconds, passed as the screen's data
        // extra.
        StartTimeStatisticsActivity lengths = AppTestSupport.launch(new Intent(AppTestSupport.app(),
                StartTimeStatisticsActivity.class).putExtra("type", 2).putExtra("num", 1).putExtra("data", 12600));
        AppTestSupport.settle(Duration.ofSeconds(1));
        RecyclerView list = lengths.findViewById(R.id.data_recy);
        // When the earlier day is in this month its row comes first, so today's row is at index 1;
        // otherwise today is the only row, at 0.
        int todayIndex = sameMonth ? 1 : 0;
        assertEquals(todayIndex + 1, list.getAdapter().getItemCount());
        // Tapping today's row is what fills its nested session list, which is read after the
        // settle.
        AppTestSupport.tap(MallScreens.row(lengths.getWindow().getDecorView(), R.id.data_recy, todayIndex));
        AppTestSupport.settle(Duration.ofSeconds(1));
        RecyclerView sessions = MallScreens.row(lengths.getWindow().getDecorView(), R.id.data_recy, todayIndex)
                .findViewById(R.id.itme_recy);
        // Only one session was recorded today.
        assertEquals(1, sessions.getAdapter().getItemCount());
        AppTestSupport.screenshot(lengths, "start-time-statistics");
    }

    /** A dear-room broadcast that began at 9 that day, as the server records a closed one on its owner. */
    private static JsonObject session(LocalDate day, int seconds) {
        // The start is converted with the system default zone, the same zone the app uses when it
        // formats times, so the history row reads 09:00.
        long begin = day.atTime(9, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
        JsonObject session = new JsonObject();
        session.addProperty("room_id", 60000);
        session.addProperty("room_type", 1);
        session.addProperty("begin_time", begin);
        // The end time and total_seconds are kept consistent: end minus begin equals the seconds
        // given.
        session.addProperty("end_time", begin + seconds);
        session.addProperty("total_seconds", seconds);
        return session;
    }

    @Test
    public void aRoomAdministratorIsListedAndRemoved() throws Exception {
        MallScreens.user("13914000024", 0);
        BackendState.User admin = MallScreens.user("13914000025", 0);
        MallScreens.start("13914000024");
        // a live room makes someone its administrator
        Map<String, Object> params = new HashMap<>();
        params.put("target_id", admin.id);
        params.put("type", 1);
        // A one-element array lets the anonymous callback hand its result back to this method;
        // null means no answer has arrived yet.
        String[] answer = new String[1];
        new OKHttpUpdateHttpService().asyncPostPopup(Constants.baseUrl() + "app/ChatRoom/roomAdmin", params,
                new IUpdateHttpService.Callback() {
                    @Override
                    public void onSuccess(String result) {
                        answer[0] = result;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error is stored as text too, so the poll ends and the assertion below
                        // reports it.
                        answer[0] = throwable.toString();
                    }
                });
        // Polls at most 50 times at 100 ms, about 5 seconds, advancing the app's loopers so the
        // async callback can run.
        for (int i = 0; i < 50 && answer[0] == null; i++) {
            AppTestSupport.settle(Duration.ofMillis(100));
        }
        // The raw answer is the failure message, so a rejected request shows what the server
        // returned.
        assertTrue(answer[0], answer[0].contains("\"error_code\":200"));

        SetUpActivity settings = MallScreens.open(MallScreens.main(), R.id.imgs_my_set);
        MallScreens.settleSlowly();
        ManageListActivity admins = MallScreens.open(settings, R.id.rel_manage);
        View row = MallScreens.row(admins.getWindow().getDecorView(), R.id.recycler, 0);
        // The only administrator is the user made one above, so it is the first row.
        assertEquals("用户0025", MallScreens.text(row, R.id.att_name));
        AppTestSupport.screenshot(admins, "manage-list");
        // Removing the administrator asks for confirmation, which is accepted by tapping its
        // confirm text.
        AppTestSupport.tap(row.findViewById(R.id.lin_relieve));
        AppTestSupport.tap(MallScreens.text(admins, "确定"));
        AppTestSupport.settle(Duration.ofSeconds(1));
        // A fresh list screen is opened so it reloads from the backend instead of showing the old
        // rows.
        admins = MallScreens.entry(ManageListActivity.class);
        // With its only administrator removed, the list is expected to show its empty notice.
        MallScreens.text(admins, "还没有设置房间管理员");
    }
}
