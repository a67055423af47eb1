/*
 * Exercises the main screen's live tab and its rabbit game as a user would. goLive creates and
 * begins rooms through the backend's HTTP API with OkHttp, and openLiveTab grants permissions,
 * signs in, closes the start popups and switches to tab 1. livePage and roomList find the type-1
 * list page inside DatingFragment. The tests check list contents and entering a room, the follow
 * and hot filters, password rooms, and the game's diamond charge, settlement, low-balance refusal
 * and closed switch. Board cells are tapped through tapCell, which mirrors the board's layout.
 */
package com.brilalia.crystalmarriage.ui.fragment.dating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.dialog.CatchLoveRabbitPopup;
import com.brilalia.crystalmarriage.dialog.ChallengeModePopup;
import com.brilalia.crystalmarriage.dialog.GameRulesPopup;
import com.brilalia.crystalmarriage.dialog.PassFailedPopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.dialog.SuccessfulClearancePopup;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.main.MainScreens;
import com.brilalia.crystalmarriage.ui.my.RechargeActivity;
import com.brilalia.crystalmarriage.utils.Md5Utils;
import com.brilalia.crystalmarriage.view.recreation.RabbitSurfaceView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.impl.InputConfirmPopupView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendState;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The live tab lists the rooms on air; a tap enters one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class DatingTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Brings up the shared backend once per class; the returned handle is dropped.
        AppTestSupport.backend();
    }

    @Test
    public void aLiveRoomOfSomeoneIFollowIsListedAndATapEntersIt() throws Exception {
        BackendState state = AppTestSupport.backend().state();
        BackendState.User anchor = MainScreens.fullUser("13911000031", "主播小美", 2, 24);
        // An empty password makes an open room; the returned id is checked later against the
        // intent's room_id extra.
        int roomId = goLive(anchor, "周末相亲局", "");
        BackendState.User me = MainScreens.user("13911000032", "观众阿杰", 1, 30);
        // The viewer follows the anchor, and the default list shows rooms of followed anchors, as
        // the filter test confirms.
        state.follow(me, anchor);

        MainActivity main = openLiveTab("13911000032");
        TextView online = main.findViewById(R.id.tv_online);
        // Only the shape of the online counter is checked, not its number.
        assertTrue(online.getText().toString(), online.getText().toString().matches("在线 \\d+ 人"));
        RecyclerView rooms = roomList(main);
        assertEquals(1, rooms.getAdapter().getItemCount());
        View item = rooms.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("周末相亲局", ((TextView) item.findViewById(R.id.tv_dat_describe)).getText().toString());
        assertEquals("主播小美", ((TextView) item.findViewById(R.id.tv_user_nickname)).getText().toString());
        assertEquals("交友房", ((TextView) item.findViewById(R.id.tv_dat_type)).getText().toString());
        AppTestSupport.screenshot(main, "dating-rooms");

        // Drops activities started earlier, so nextStarted returns the one started by this tap.
        shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        AppTestSupport.tap(item);
        Intent enter = AppTestSupport.nextStarted();
        assertEquals(DearLiveAudienceActivity.class.getName(), enter.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing extra fails against the real id; the url extra
        // must be the anchor's avatar.
        assertEquals(roomId, enter.getIntExtra("room_id", 0));
        assertEquals(anchor.getString("avatar"), enter.getStringExtra("url"));
    }

    @Test
    public void aFilterTapReloadsTheList() throws Exception {
        BackendState state = AppTestSupport.backend().state();
        BackendState.User followed = MainScreens.fullUser("13911000037", "主播小红", 2, 25);
        goLive(followed, "关注的房间", "");
        goLive(MainScreens.fullUser("13911000038", "主播小白", 2, 23), "热门的房间", "");
        BackendState.User me = MainScreens.user("13911000039", "观众阿亮", 1, 28);
        state.follow(me, followed);

        MainActivity main = openLiveTab("13911000039");
        // At first only the followed anchor's room is listed, although two rooms are on air.
        assertEquals(1, roomList(main).getAdapter().getItemCount());
        // 点“热门”：列表从第一页重新加载，也有没关注的主播的房间
        AppTestSupport.tap(livePage(main).findViewById(R.id.tv_dat_hot));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertTrue(roomList(main).getAdapter().getItemCount() > 1);
        AppTestSupport.screenshot(main, "dating-hot");
        // Switching back to the follow filter brings the list down to the one room again.
        AppTestSupport.tap(livePage(main).findViewById(R.id.tv_dat_follow));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals(1, roomList(main).getAdapter().getItemCount());
    }

    @Test
    public void aPasswordRoomAsksForItsPassword() throws Exception {
        BackendState state = AppTestSupport.backend().state();
        BackendState.User anchor = MainScreens.fullUser("13911000033", "主播小雅", 2, 26);
        // The room is created with the MD5 digest of 5201, while the viewer types the plain digits
        // below.
        goLive(anchor, "密友房", Md5Utils.md5("5201"));
        BackendState.User me = MainScreens.user("13911000034", "观众阿明", 1, 31);
        state.follow(me, anchor);

        MainActivity main = openLiveTab("13911000034");
        View item = roomList(main).findViewHolderForAdapterPosition(0).itemView;
        // The password badge is shown on the item of a room that has a password.
        assertEquals(View.VISIBLE, item.findViewById(R.id.tv_pass).getVisibility());
        shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        AppTestSupport.tap(item);
        AppTestSupport.settle(Duration.ofSeconds(1));
        InputConfirmPopupView ask = MainScreens.popup(main, InputConfirmPopupView.class);
        MainScreens.find(ask, EditText.class).setText("1111");
        AppTestSupport.tap(MainScreens.withText(ask, "确定"));
        // A wrong password shows a toast and starts no activity; the queue was cleared before the
        // tap, so null means nothing was started.
        assertEquals("密码错误，请重试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(AppTestSupport.app()).getNextStartedActivity());

        // Tapping again reopens the password popup; the right digits then enter the room.
        AppTestSupport.tap(item);
        AppTestSupport.settle(Duration.ofSeconds(1));
        ask = MainScreens.popup(main, InputConfirmPopupView.class);
        MainScreens.find(ask, EditText.class).setText("5201");
        AppTestSupport.tap(MainScreens.withText(ask, "确定"));
        assertEquals(DearLiveAudienceActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theRabbitGameChargesAChallengeAndSettlesIt() throws Exception {
        BackendState.User me = MainScreens.user("13911000035", "玩家小林", 1, 27);
        // 100 diamonds: one 10-diamond challenge leaves 90, and a win's 20 would bring the balance
        // to 110.
        me.set("bal_diamond", 100);
        MainActivity main = openLiveTab("13911000035");
        AppTestSupport.tap(main, R.id.img_rabbit);
        CatchLoveRabbitPopup game = MainScreens.popup(main, CatchLoveRabbitPopup.class);
        AppTestSupport.screenshot(main, "rabbit-start");

        AppTestSupport.tap(game.findViewById(R.id.tv_rule));
        GameRulesPopup rules = MainScreens.popup(main, GameRulesPopup.class);
        assertEquals("每局游戏限时1分钟，若赢得游戏，可获得5枚金币",
                ((TextView) rules.findViewById(R.id.tv_rules_3)).getText().toString());
        AppTestSupport.tap(rules.findViewById(R.id.image_gb));

        AppTestSupport.tap(game.findViewById(R.id.limited_game));
        ChallengeModePopup modes = MainScreens.popup(main, ChallengeModePopup.class);
        assertEquals("每局扣费10钻，赢得游戏可获奖励20钻", ((TextView) modes.findViewById(R.id.low_fee)).getText().toString());
        AppTestSupport.tap(modes.findViewById(R.id.real_1));
        AppTestSupport.settle(Duration.ofSeconds(1));
        // The charge is taken as soon as the mode is chosen, and the mode popup closes.
        assertEquals(90, me.getInt("bal_diamond"));
        assertNull(MainScreens.popup(main, ChallengeModePopup.class));

        // 围兔子：点空格，直到兔子跑掉或被围住，这一局随之结算
        RabbitSurfaceView board = MainScreens.find(game, RabbitSurfaceView.class);
        AppTestSupport.screenshot(main, "rabbit-board");
        // Taps cells 0 to 80 of the 9 by 9 board, row cell/9 and column cell%9 (cell 10 is row 1,
        // column 1). After each tap it looks for the loss popup, then the win popup, and stops at
        // the first one found.
        View result = null;
        for (int cell = 0; cell < 81 && result == null; cell++) {
            tapCell(board, cell / 9, cell % 9);
            result = MainScreens.popup(main, PassFailedPopup.class);
            if (result == null) {
                result = MainScreens.popup(main, SuccessfulClearancePopup.class);
            }
        }
        AppTestSupport.screenshot(main, "rabbit-end");
        // Either ending is accepted: a loss keeps the balance at 90, and a win shows +20 and
        // raises it to 110.
        if (result instanceof PassFailedPopup) {
            assertEquals("好可惜，被扭扭兔悄悄溜走~", ((TextView) result.findViewById(R.id.tv_content)).getText().toString());
            assertEquals(90, me.getInt("bal_diamond"));
        } else {
            assertEquals("+20钻", ((TextView) result.findViewById(R.id.tv_num)).getText().toString());
            assertEquals(110, me.getInt("bal_diamond"));
        }
    }

    @Test
    public void aChallengeNeedsDiamondsAndTheGameCanBeClosed() throws Exception {
        BackendState.User me = MainScreens.user("13911000036", "玩家小周", 1, 29);
        MainActivity main = openLiveTab("13911000036");
        AppTestSupport.tap(main, R.id.img_rabbit);
        AppTestSupport.tap(MainScreens.popup(main, CatchLoveRabbitPopup.class).findViewById(R.id.limited_game));
        shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        // The user's balance is never set and is asserted to be 0 afterwards, so the challenge is
        // refused.
        AppTestSupport.tap(MainScreens.popup(main, ChallengeModePopup.class).findViewById(R.id.real_1));
        assertEquals("余额不足，请充值", ShadowToast.getTextOfLatestToast());
        // The refusal opens RechargeActivity and closes the game popup.
        assertEquals(RechargeActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        assertNull(MainScreens.popup(main, CatchLoveRabbitPopup.class));
        assertEquals(0, me.getInt("bal_diamond"));

        // Edits the backend's entrance config object directly; the finally block restores
        // grabbit_status to 1 even when an assertion fails, so later tests see the game open.
        JsonObject config = AppTestSupport.backend().state().entranceConfig();
        config.addProperty("grabbit_status", 0);
        try {
            AppTestSupport.tap(main, R.id.img_rabbit);
            AppTestSupport.settle(Duration.ofSeconds(1));
            assertEquals("游戏暂未开放", ShadowToast.getTextOfLatestToast());
            assertNull(MainScreens.popup(main, CatchLoveRabbitPopup.class));
        } finally {
            config.addProperty("grabbit_status", 1);
        }
    }

    /** Taps a dot of the board, as RabbitSurfaceView lays them out (odd rows shifted by half a dot). */
    private static void tapCell(RabbitSurfaceView board, int row, int col) throws Exception {
        // Usable width divided by 9.5, because odd rows shift by half a cell. For a 950 px board
        // with no padding, cells are 100 px, and row 1, column 0 lands at x 100, y 137.
        float cell = (board.getWidth() - board.getPaddingLeft() - board.getPaddingRight()) / 9.5f;
        float x = board.getPaddingLeft() + cell / 2 + col * cell + (row % 2 == 1 ? cell / 2 : 0);
        // Rows are spaced 0.87 of a cell apart rather than a whole cell.
        float y = board.getPaddingTop() + cell / 2 + row * cell * 0.87f;
        long now = SystemClock.uptimeMillis();
        // Sends only an ACTION_UP at the computed point, then settles 300 ms so a result popup can
        // appear before the caller looks for it.
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        AppTestSupport.settle(Duration.ofMillis(300));
    }

    /** Starts the app, signs in and opens the live tab as the user does, closing what pops up on the way. */
    static MainActivity openLiveTab(String mobile) throws Exception {
        // Grants these permissions before the app starts, so it finds them already held.
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        MainActivity main = MainScreens.start(mobile);
        MainScreens.closeStartPopups(main);
        // Index 1 selects the live tab; a real-name popup may open at this point and is cancelled
        // when present.
        MainScreens.tab(main, 1);
        RealNameAuthenticationPopup realName = MainScreens.popup(main, RealNameAuthenticationPopup.class);
        if (realName != null) {
            AppTestSupport.tap(realName.findViewById(R.id.tv_cancel));
        }
        AppTestSupport.settle(Duration.ofSeconds(1));
        return main;
    }

    /** The room list of the tab's first page (type 1). */
    static RecyclerView roomList(MainActivity main) {
        return livePage(main).findViewById(R.id.dating_recy);
    }

    /** The tab's first page (type 1). */
    static View livePage(MainActivity main) {
        // Searches the activity's fragments for a DatingFragment, then its child pages for the
        // DatingListFragment whose type argument is 1, failing with an AssertionError when none is
        // found.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof DatingFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof DatingListFragment && page.getArguments().getInt("type") == 1) {
                        return page.getView();
                    }
                }
            }
        }
        throw new AssertionError("no live tab");
    }

    /** The anchor opens a room of type 1 and goes on air, through the backend's API as the go-live screen does. */
    static int goLive(BackendState.User anchor, String name, String password) throws Exception {
        // The backend's login supplies the token that both posts send in their header.
        String token = AppTestSupport.backend().state().login(anchor);
        // Creates a type-1 room with the given name and password, then begins it using the room_id
        // from the result object.
        JsonObject created = post(token, "app/ChatRoom/create", "type", "1", "name", name, "password", password);
        int roomId = created.getAsJsonObject("result").get("room_id").getAsInt();
        post(token, "app/ChatRoom/begin", "room_id", String.valueOf(roomId));
        return roomId;
    }

    private static JsonObject post(String token, String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // Reads fields as name and value pairs, so ("room_id", "7") adds one field; an odd count
        // throws ArrayIndexOutOfBoundsException at fields[i + 1].
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(AppTestSupport.backend().baseUrl() + path)
                .header("token", token).post(form.build()).build();
        // try-with-resources closes the response; any error_code other than 200 fails the test,
        // with the whole answer as the message.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(answer.toString(), 200, answer.get("error_code").getAsInt());
            return answer;
        }
    }
}
