/*
 * Opens the offline events list from the my tab and checks that tapping an event starts
 * WebViewActivity with that event's title and page address as extras.
 */
package com.brilalia.crystalmarriage.ui.my.mall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.ui.my.OfflineActivitiesActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** The offline events list opens an event's page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfflineEventsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void anEventOpensItsPage() throws Exception {
        MallScreens.user("13914000026", 0);
        MallScreens.start("13914000026");
        OfflineActivitiesActivity events = MallScreens.open(MallScreens.main(), R.id.rel_offline_activities);
        AppTestSupport.screenshot(events, "offline-events");
        // The queue is cleared so nextStarted yields the intent from the row tap, not the list's
        // own start.
        Shadows.shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        // Row 1 is the second event; the expected title and address belong to that row.
        AppTestSupport.tap(MallScreens.row(events.getWindow().getDecorView(), R.id.recycler, 1));
        Intent page = AppTestSupport.nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("感受生活中的你我", page.getStringExtra("title"));
        assertEquals("https://web.app-host.example/news/xianxiahuodong_xiaji2.html", page.getStringExtra("url"));
    }
}
