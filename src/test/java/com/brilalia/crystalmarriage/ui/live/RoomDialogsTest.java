/*
 * Robolectric tests drive an anchor's live room through its popups against a test backend,
 * checking both the screen and the server's records. The first three tests each create an anchor
 * and a viewer. The anchor is signed in on this device; the viewer holds only a token and joins by
 * a direct request carrying the room id from the room activity's intent. The last two tests first
 * close screens and log the IM stub out, and they close the room afterwards, so they start and end
 * without an open live room. The helpers find the newest popup (last), scan the chat list (said),
 * reopen a viewer's admin menu and wait for the gift recipient list.
 */
package com.brilalia.crystalmarriage.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.NewUserPopup;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.stub.ImServer;

/** What every room offers, from the anchor's room: the chat input, the audience list, a user card, gifts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomDialogsTest {

    /**
     * Calls AppTestSupport.backend() once before any test; the tests later use the same accessor
     * to read server state.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void theAnchorChatsAndGivesAViewerAGiftFromTheUserCard() throws Exception {
        // The last argument is the starting diamond balance; the bal_diamond assertions below
        // count down from the anchor's 100.
        LiveTestSupport.newUser("13916000001", "主播小雨", 2, 100);
        LiveTestSupport.newUser("13916000002", "观众阿杰", 1, 0);
        // The viewer gets only a token from a sign-in elsewhere, since this device stays signed in
        // as the anchor; the viewer acts only through requestAs.
        String viewer = LiveTestSupport.signInElsewhere("13916000002");
        LiveTestSupport.signInToMain("13916000001");
        Activity room = LiveTestSupport.goLive("小雨的直播间");
        // getIntExtra falls back to 0 if the room activity's intent lacks room_id, so the join
        // would then name room 0.
        LiveTestSupport.requestAs(viewer, "app/ChatRoom/viewerJoin", "room_id", "" + room.getIntent().getIntExtra("room_id", 0));

        // 聊天输入框：发出的话出现在公屏上
        LiveTestSupport.tap(room, R.id.live_bot_chat);
        ((TextView) LiveTestSupport.inPopup(room, R.id.ed_content)).setText("大家好");
        AppTestSupport.screenshot(room, "chat_input");
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.imgs_send));
        // said compares the whole message text for equality, so a prefixed or decorated copy on
        // the public screen would not count.
        assertTrue(said(room, "大家好"));

        // 观众列表 -> 观众的名片 -> 送礼
        LiveTestSupport.tap(room, R.id.live_tv_people);
        // withText searches the rows of the audience list popup; null here means the viewer's join
        // never reached the list.
        TextView name = LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.dating_recy), "观众阿杰");
        assertNotNull("the viewer is in the audience list", name);
        AppTestSupport.screenshot(room, "audience_list");
        // Tapping the viewer's row must make the user card the newest popup.
        LiveTestSupport.tapRow(name);
        assertTrue(last(room) instanceof NewUserPopup);
        AppTestSupport.screenshot(room, "user_card");
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.lin_gift));
        assertTrue(last(room) instanceof GiftBottomPopup);
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.toolbox_pagers_face), "玫瑰"));
        AppTestSupport.screenshot(room, "gift_panel");
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.toolbox_iv_face));
        // One rose takes the anchor from 100 to 98 diamonds, and the gift panel's own balance
        // label must show the same 98.
        assertEquals(98, LiveTestSupport.userInt("13916000001", "bal_diamond"));
        assertEquals("98", ((TextView) LiveTestSupport.inPopup(room, R.id.toolbox_tv_num)).getText().toString());
        // The viewer's profile is read with the viewer's token, and the whole JSON is passed as
        // the assertion message so a failure shows it; the rose must have raised user_heat to 2.
        String card = LiveTestSupport.requestAs(viewer, "app/ChatRoom/userProfile", "target_id",
                "" + AppTestSupport.backend().state().userByMobile("13916000002").id).toString();
        assertTrue(card, card.contains("\"user_heat\":2"));

        // 房间消费榜：送过礼的主播在榜上
        room.onBackPressed();
        LiveTestSupport.tap(room, R.id.live_tv_ticket);
        assertEquals("房间消费榜", ((TextView) LiveTestSupport.inPopup(room, R.id.tv_name)).getText().toString());
        assertNotNull(LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.dating_recy), "主播小雨"));
        AppTestSupport.screenshot(room, "spend_list");
    }

    @Test
    public void emptyMessagesAndGiftsThatCannotBeGivenAreRefused() throws Exception {
        // The anchor gets 60 diamonds, enough for one 52-diamond balloon but not two, which the
        // last part relies on.
        LiveTestSupport.newUser("13916000005", "主播小北", 2, 60);
        LiveTestSupport.newUser("13916000006", "观众阿南", 1, 0);
        String viewer = LiveTestSupport.signInElsewhere("13916000006");
        LiveTestSupport.signInToMain("13916000005");
        Activity room = LiveTestSupport.goLive("小北的直播间");
        LiveTestSupport.requestAs(viewer, "app/ChatRoom/viewerJoin", "room_id", "" + room.getIntent().getIntExtra("room_id", 0));

        // 空消息不发，输入框留着
        LiveTestSupport.tap(room, R.id.live_bot_chat);
        // The input is left empty, so the send is refused with a toast and the input popup must
        // stay open.
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.imgs_send));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertNotNull(LiveTestSupport.inPopup(room, R.id.ed_content));
        room.onBackPressed();

        // 底部礼物按钮：没选礼物；送给自己，服务器不收
        LiveTestSupport.tap(room, R.id.live_image_lw);
        // Nothing has been picked yet in the panel opened from the bottom gift button.
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.toolbox_iv_face));
        assertEquals("你还没选择礼物呢", ShadowToast.getTextOfLatestToast());
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.toolbox_pagers_face), "玫瑰"));
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.toolbox_iv_face));
        // The balance staying at 60 shows the refused gift cost nothing.
        assertEquals("不能给自己送礼物", ShadowToast.getTextOfLatestToast());
        assertEquals(60, LiveTestSupport.userInt("13916000005", "bal_diamond"));
        room.onBackPressed();

        // 送给观众：60 钻送得起一个告白气球（52），第二个余额不足
        LiveTestSupport.tap(room, R.id.live_tv_people);
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.dating_recy), "观众阿南"));
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.lin_gift));
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.toolbox_pagers_face), "告白气球"));
        // One balloon leaves 60 - 52 = 8; the second tap is refused because 8 is below 52, and the
        // balance stays at 8.
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.toolbox_iv_face));
        assertEquals(8, LiveTestSupport.userInt("13916000005", "bal_diamond"));
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.toolbox_iv_face));
        assertEquals("余额不足，请充值", ShadowToast.getTextOfLatestToast());
        assertEquals(8, LiveTestSupport.userInt("13916000005", "bal_diamond"));
    }

    @Test
    public void aViewerMadeAdministratorIsOfferedCancellingAfterTheNextSync() throws Exception {
        // 上一部手机放下了：它开着的界面都关掉，IM 上的用户登出（房间数据要发到这部手机的 IM）
        LiveTestSupport.closeScreens();
        if (ImServer.get().currentUser() != null) {
            ImServer.get().logout();
        }
        LiveTestSupport.newUser("13916000011", "主播小林", 2, 0);
        // The viewer starts with 2 diamonds, exactly the price of one rose as the first test
        // shows.
        LiveTestSupport.newUser("13916000012", "观众阿明", 1, 2);
        String viewer = LiveTestSupport.signInElsewhere("13916000012");
        LiveTestSupport.signInToMain("13916000011");
        Activity room = LiveTestSupport.goLive("小林的直播间");
        LiveTestSupport.requestAs(viewer, "app/ChatRoom/viewerJoin", "room_id", "" + room.getIntent().getIntExtra("room_id", 0));

        // 观众的名片 -> 管理 -> 设为管理员
        openCardAdmin(room, "观众阿明");
        // last is the admin menu that openCardAdmin just opened, and its entry is found by its
        // text.
        LiveTestSupport.tap(LiveTestSupport.withText((android.view.View) last(room), "设为管理员"));
        // The server's admin list is read back and used as the failure message.
        String admins = LiveTestSupport.request("app/ChatRoom/listRoomAdmin").toString();
        assertTrue(admins, admins.contains("观众阿明"));

        // 他送主播一朵玫瑰；房间数据同步过来（映票 2）后再打开他的名片：管理里是取消管理员
        LiveTestSupport.requestAs(viewer, "app/ChatRoom/handleGiveGift", "room_id", "" + room.getIntent().getIntExtra("room_id", 0),
                "streamer", "" + AppTestSupport.backend().state().userByMobile("13916000011").id, "prop_id", "10001", "number", "1");
        TextView tickets = room.findViewById(R.id.live_tv_ticket);
        // Polls up to 20 times at 500 ms (about 10 seconds) and stops once the counter reads 2;
        // the assertion after the loop fails if it never does.
        for (int i = 0; i < 20 && !"2".equals(tickets.getText().toString()); i++) {
            AppTestSupport.settle(java.time.Duration.ofMillis(500));
        }
        assertEquals("2", tickets.getText().toString());
        openCardAdmin(room, "观众阿明");
        assertNotNull(LiveTestSupport.withText((android.view.View) last(room), "取消管理员"));
        AppTestSupport.screenshot(room, "card_cancel_admin");
        // The room is closed, and the screens and the IM session are dropped, so later tests start
        // without this live room.
        LiveTestSupport.request("app/ChatRoom/close", "room_id", "" + room.getIntent().getIntExtra("room_id", 0));
        LiveTestSupport.closeScreens();
        ImServer.get().logout();
    }

    @Test
    public void aStreamerPickedAfterAllGuestsIsNamedInWhite() throws Exception {
        LiveTestSupport.closeScreens();
        if (ImServer.get().currentUser() != null) {
            ImServer.get().logout();
        }
        LiveTestSupport.newUser("15620000001", "主播小萤", 2, 100);
        LiveTestSupport.signInToMain("15620000001");
        Activity room = LiveTestSupport.goLive("小萤的直播间");

        // 礼物面板 -> 送给谁：先勾“全部麦位嘉宾”（金色），再点主播自己：名字回到白色
        LiveTestSupport.tap(room, R.id.live_image_lw);
        pickRecipients(room);
        // lin_check picks every mic guest at once, and the recipient label then names that group.
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.lin_check));
        TextView recipient = (TextView) LiveTestSupport.inPopup(room, R.id.tv_gift_name);
        assertEquals("全部麦位嘉宾", recipient.getText().toString());
        pickRecipients(room);
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.rech_recycview), "主播小萤"));
        assertEquals("主播小萤", recipient.getText().toString());
        // 0xffffffff is opaque white in ARGB, the colour the label must return to after the group
        // was chosen.
        assertEquals(0xffffffff, recipient.getCurrentTextColor());
        AppTestSupport.screenshot(room, "gift_recipient");
        LiveTestSupport.request("app/ChatRoom/close", "room_id", "" + room.getIntent().getIntExtra("room_id", 0));
        LiveTestSupport.closeScreens();
        ImServer.get().logout();
    }

    /** Taps the gift panel's 送给谁 and waits for the room's streamers to be listed. */
    private static void pickRecipients(Activity room) throws InterruptedException {
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.lin_qx));
        // Waits up to 20 × 250 ms for the recipient list and never fails on its own; if the list
        // does not appear, the caller's next tap is what breaks.
        for (int i = 0; i < 20 && LiveTestSupport.inPopup(room, R.id.lin_check) == null; i++) {
            AppTestSupport.settle(java.time.Duration.ofMillis(250));
        }
    }

    /** Opens the viewer's card from the audience list and taps its 管理. */
    private static void openCardAdmin(Activity room, String viewer) throws InterruptedException {
        // The audience list is opened afresh on each call, so the helper works again after earlier
        // popups.
        LiveTestSupport.tap(room, R.id.live_tv_people);
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.dating_recy), viewer));
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.tv_admin));
    }

    /** Whether the room's chat list (公屏) holds a row with these words. */
    private static boolean said(Activity room, String words) {
        androidx.recyclerview.widget.RecyclerView list = room.findViewById(R.id.chat_list);
        // Each row of the chat adapter is read as a ChatListLayoutBean, and only its getContent is
        // compared.
        for (Object row : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (words.equals(((com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean) row).getContent())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the room's newest open popup; at least one must be open, because an empty list makes
     * get(-1) throw.
     */
    private static Object last(Activity room) {
        return LiveTestSupport.popups(room).get(LiveTestSupport.popups(room).size() - 1);
    }
}
