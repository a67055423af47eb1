/*
 * Robolectric tests of the plaza tab: its dynamics feed, the followed list, the short-video pager
 * and the video player. Expected values come from the backend's own answers through Plaza.api and
 * feedRow. Counts such as likes and comments are read before an action and checked afterwards as
 * increments, so the tests hold for any seeded count. The last test diverts RxJava's io scheduler
 * into a list, holding the plaza's requests until the video page is shown, then replays them to
 * check that playback starts late and resumes after leaving the tab.
 */
package com.brilalia.crystalmarriage.ui.fragment.plaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.plaza.Plaza;
import com.brilalia.crystalmarriage.ui.plaza.VideoPlaybackActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendState;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.litepal.LitePal;

/** The plaza tab, its dynamics feed and short videos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlazaTest {

    /** The newest seeded dynamics of the backend stand-in: a video and a text one */
    private static final String VIDEO = "成都的火锅，绝了";
    private static final String TEXT = "周末去爬山，山顶的风好舒服";

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /**
     * Fetches app/Weibo/list of the given type as this user and returns the first row whose
     * content matches exactly, or null if none matches. Each call is a new request, so it reflects
     * the backend after the latest tap.
     */
    private static JsonObject feedRow(BackendState.User user, int type, String content) throws Exception {
        for (com.google.gson.JsonElement row : Plaza.api(user, "app/Weibo/list", "type", String.valueOf(type))
                .getAsJsonArray("list")) {
            if (content.equals(row.getAsJsonObject().get("content").getAsString())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void theFeedShowsTheDynamicsAndTakesLikes() throws Exception {
        BackendState.User me = Plaza.user("13911100001", "广场甲", 1);
        MainActivity main = Plaza.open("13911100001", Plaza.PLAZA_TAB);
        View plaza = Plaza.fragment(main, PlazaFragment.class).getView();
        RecyclerView feed = plaza.findViewById(R.id.recycler);
        View row = Plaza.row(feed, TEXT);
        assertNotNull(row);
        assertEquals("林间小鹿", ((TextView) row.findViewById(R.id.plaza_nickname)).getText().toString());
        // The like count is read from the backend before tapping, so the check works whatever the
        // seeded count is.
        int likes = feedRow(me, 1, TEXT).get("like").getAsInt();

        // The first tap likes the dynamic: is_like becomes 1, and the count rises by one both on
        // the server and in the button's text, for example 4 → 5.
        AppTestSupport.tap(row.findViewById(R.id.plaza_fabulous));
        assertEquals(1, feedRow(me, 1, TEXT).get("is_like").getAsInt());
        assertEquals(likes + 1, feedRow(me, 1, TEXT).get("like").getAsInt());
        assertEquals(String.valueOf(likes + 1),
                ((TextView) Plaza.row(feed, TEXT).findViewById(R.id.plaza_fabulous)).getText().toString());
        AppTestSupport.screenshot(main, "plaza-feed");

        // A second tap on the row, looked up afresh, undoes the like: is_like returns to 0 and the
        // text returns to the count read before.
        AppTestSupport.tap(Plaza.row(feed, TEXT).findViewById(R.id.plaza_fabulous));
        assertEquals(0, feedRow(me, 1, TEXT).get("is_like").getAsInt());
        assertEquals(String.valueOf(likes),
                ((TextView) Plaza.row(feed, TEXT).findViewById(R.id.plaza_fabulous)).getText().toString());
    }

    @Test
    public void theFollowedTabListsOnlyFollowedAuthors() throws Exception {
        BackendState.User me = Plaza.user("13911100002", "广场乙", 2);
        // The follow is made directly on the backend before the plaza opens, so the followed list
        // loads with only that author's dynamics. The video one is expected there and the text one
        // is not.
        AppTestSupport.backend().state().follow(me, AppTestSupport.backend().state().userByMobile("13800000006"));
        MainActivity main = Plaza.open("13911100002", Plaza.PLAZA_TAB);
        View plaza = Plaza.fragment(main, PlazaFragment.class).getView();
        // Tapping the followed tab moves the pager; list(1) then asserts that the pager is on page
        // 1.
        Plaza.tap(Plaza.text(plaza, "关注"));
        ViewPagerPages pages = new ViewPagerPages(plaza);
        RecyclerView followed = pages.list(1);
        assertNotNull(Plaza.row(followed, VIDEO));
        assertNull(Plaza.row(followed, TEXT));
        AppTestSupport.screenshot(main, "plaza-followed");
    }

    /** The lists of the plaza's pages (PlazaListFragment per page, in pager order). */
    private static final class ViewPagerPages {
        /**
         * The feed pages use the older ViewPager, while the short videos use ViewPager2.
         */
        private final androidx.viewpager.widget.ViewPager pager;

        ViewPagerPages(View plaza) {
            pager = plaza.findViewById(R.id.blind_vp_content);
        }

        RecyclerView list(int page) {
            androidx.fragment.app.FragmentPagerAdapter adapter = (androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter();
            // Fails unless the pager already shows this page, then reads the recycler of the
            // adapter's fragment at that index.
            assertEquals(page, pager.getCurrentItem());
            return adapter.getItem(page).getView().findViewById(R.id.recycler);
        }
    }

    @Test
    public void theShortVideosTakeCommentsAndACoverOpensThePlayer() throws Exception {
        BackendState.User me = Plaza.user("13911100003", "广场丙", 1);
        MainActivity main = Plaza.open("13911100003", Plaza.PLAZA_TAB);
        View plaza = Plaza.fragment(main, PlazaFragment.class).getView();

        // Tapping the video dynamic's cover starts the player with video_url equal to the
        // backend's video field for that row.
        AppTestSupport.tap(Plaza.row((RecyclerView) plaza.findViewById(R.id.recycler), VIDEO).findViewById(R.id.img_video));
        Intent playback = AppTestSupport.nextStarted();
        assertEquals(VideoPlaybackActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals(feedRow(me, 1, VIDEO).get("video").getAsString(), playback.getStringExtra("video_url"));
        VideoPlaybackActivity player = AppTestSupport.launch(playback);
        // The hidden thumbnail means the video is showing; tapping the frame makes the play button
        // visible.
        assertEquals(View.GONE, player.findViewById(R.id.iv_thumb).getVisibility());
        AppTestSupport.tap(player, R.id.fralme_video);
        assertEquals(View.VISIBLE, player.findViewById(R.id.play_btn).getVisibility());
        AppTestSupport.screenshot(player, "plaza-playback");

        Plaza.tap(Plaza.text(plaza, "视频"));
        AppTestSupport.settle(Duration.ofSeconds(1));
        ViewPager2 videos = plaza.findViewById(R.id.vp2);
        // The pager's item count must match the backend's videoList as this user, and its first
        // page shows "@" plus the first entry's nickname.
        JsonArray shown = Plaza.api(me, "app/Weibo/videoList").getAsJsonArray("list");
        assertEquals(shown.size(), videos.getAdapter().getItemCount());
        // The ViewPager2's only child is its internal RecyclerView, whose first child is the first
        // page.
        View page = ((RecyclerView) videos.getChildAt(0)).getChildAt(0);
        JsonObject first = shown.get(0).getAsJsonObject();
        assertEquals("@" + first.get("nickname").getAsString(), ((TextView) page.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.iv_thumb).getVisibility());
        AppTestSupport.screenshot(main, "plaza-videos");
        int comments = first.get("comment").getAsInt();

        AppTestSupport.tap(page.findViewById(R.id.tv_comment));
        // Sending with an empty box gives only a prompt toast; the comment is sent after text is
        // typed.
        AppTestSupport.tap(Plaza.popup(main).findViewById(R.id.send_mood_comment));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        AppTestSupport.type(main, R.id.et_comment, "看饿了");
        AppTestSupport.tap(Plaza.popup(main).findViewById(R.id.send_mood_comment));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // The comment is counted on the feed row with the same content, so the video list and the
        // feed share dynamics; the popup header and the page label both show the new count.
        assertEquals(comments + 1, feedRow(me, 1, first.get("content").getAsString()).get("comment").getAsInt());
        assertEquals((comments + 1) + "条评论", ((TextView) Plaza.popup(main).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(String.valueOf(comments + 1), ((TextView) page.findViewById(R.id.tv_comment)).getText().toString());
        AppTestSupport.screenshot(main, "plaza-video-comments");
    }

    /** The first video plays though its page answers after the page shows, and goes on after the user leaves and comes back; sharing without a stored profile does not crash. */
    @Test
    public void theShortVideosPlayWhenTheirPageAnswersLateAndGoOnOnReturn() throws Exception {
        Plaza.user("13911100004", "广场丁", 2);
        // Opens on tab index 0 rather than the plaza tab, so the plaza is first created by the tap
        // inside the intercepted block.
        MainActivity main = Plaza.open("13911100004", 0);
        ViewGroup tabs = main.findViewById(R.id.bottom_navigation_bar_item_container);
        // No stored profile row; the plaza's requests wait until the video page is shown
        LitePal.deleteAll(UserProfileBean.class);
        // Each io task is only queued by requests::add, not run; the list is synchronized because
        // tasks can be submitted from any thread.
        List<Runnable> requests = Collections.synchronizedList(new ArrayList<>());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(requests::add));
        View plaza;
        try {
            AppTestSupport.tap(tabs.getChildAt(Plaza.PLAZA_TAB));
            plaza = Plaza.fragment(main, PlazaFragment.class).getView();
            Plaza.tap(Plaza.text(plaza, "视频"));
        } finally {
            // Runs even if a tap throws, so later tests get the real io scheduler back.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        for (Runnable request : requests) {
            // The held requests are replayed on the real io scheduler only after the video page is
            // on screen, so their answers arrive late.
            Schedulers.io().scheduleDirect(request);
        }
        AppTestSupport.settle(Duration.ofSeconds(1));
        RecyclerView pages = (RecyclerView) ((ViewPager2) plaza.findViewById(R.id.vp2)).getChildAt(0);
        // A hidden thumbnail on the first page shows that playback started despite the late
        // answers.
        assertEquals(View.GONE, pages.getChildAt(0).findViewById(R.id.iv_thumb).getVisibility());

        Plaza.tap(Plaza.text(plaza, "全部"));
        // Sharing a text dynamic from the all tab, with no stored profile row, must not crash
        // before the video tab is shown again.
        AppTestSupport.tap(Plaza.row(plaza.findViewById(R.id.recycler), TEXT).findViewById(R.id.plaza_share));
        Plaza.tap(Plaza.text(plaza, "视频"));
        assertEquals(View.GONE, pages.getChildAt(0).findViewById(R.id.iv_play).getVisibility());
        // Leaving for tab 0 and coming back must keep the first video's play icon hidden.
        AppTestSupport.tap(tabs.getChildAt(0));
        AppTestSupport.tap(tabs.getChildAt(Plaza.PLAZA_TAB));
        assertEquals(View.GONE, pages.getChildAt(0).findViewById(R.id.iv_play).getVisibility());

        // Sharing from the video page with no stored profile row passes as long as no exception is
        // thrown.
        AppTestSupport.tap(pages.getChildAt(0).findViewById(R.id.tv_share));
    }
}
