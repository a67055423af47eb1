package com.brilalia.crystalmarriage.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.NewUserPopup;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** J54: what the room offers, from the anchor's room: viewers, user cards, gifts, red envelopes, the shop. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomDialogsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void theAnchorGivesAViewerAGiftFromTheUserCard() throws Exception {
        LiveTestSupport.newUser("13916000001", "主播小雨", 2, 100);
        LiveTestSupport.newUser("13916000002", "观众阿杰", 1, 0);
        String viewer = LiveTestSupport.signInElsewhere("13916000002");
        LiveTestSupport.signInToMain("13916000001");
        Activity room = LiveTestSupport.goLive("小雨的直播间");
        int roomId = room.getIntent().getIntExtra("room_id", 0);
        LiveTestSupport.requestAs(viewer, "app/ChatRoom/viewerJoin", "room_id", "" + roomId);

        // 观众列表 -> 观众的名片 -> 送礼
        LiveTestSupport.tap(room, R.id.live_tv_people);
        TextView name = LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.dating_recy), "观众阿杰");
        assertNotNull("the viewer is in the audience list", name);
        AppTestSupport.screenshot(room, "j54_audience_list");
        LiveTestSupport.tapRow(name);
        assertTrue(LiveTestSupport.popups(room).get(LiveTestSupport.popups(room).size() - 1) instanceof NewUserPopup);
        AppTestSupport.screenshot(room, "j54_user_card");
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.lin_gift));
        assertTrue(LiveTestSupport.popups(room).get(LiveTestSupport.popups(room).size() - 1) instanceof GiftBottomPopup);

        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.toolbox_iv_face));
        assertEquals("你还没选择礼物呢", ShadowToast.getTextOfLatestToast());

        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.toolbox_pagers_face), "玫瑰"));
        AppTestSupport.screenshot(room, "j54_gift_panel");
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.toolbox_iv_face));
        assertEquals(98, LiveTestSupport.userInt("13916000001", "bal_diamond"));
        assertEquals("98", ((TextView) LiveTestSupport.inPopup(room, R.id.toolbox_tv_num)).getText().toString());
        String card = LiveTestSupport.requestAs(viewer, "app/ChatRoom/userProfile", "target_id",
                "" + AppTestSupport.backend().state().userByMobile("13916000002").id).toString();
        assertTrue(card, card.contains("\"user_heat\":2"));
    }

    @Test
    public void giftsTheServerRefusesAreShownAsRefused() throws Exception {
        LiveTestSupport.newUser("13916000005", "主播小北", 2, 60);
        LiveTestSupport.newUser("13916000006", "观众阿南", 1, 0);
        String viewer = LiveTestSupport.signInElsewhere("13916000006");
        LiveTestSupport.signInToMain("13916000005");
        Activity room = LiveTestSupport.goLive("小北的直播间");
        LiveTestSupport.requestAs(viewer, "app/ChatRoom/viewerJoin", "room_id", "" + room.getIntent().getIntExtra("room_id", 0));

        // 底部礼物按钮送给自己：服务器不收
        LiveTestSupport.tap(room, R.id.live_image_lw);
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.toolbox_pagers_face), "玫瑰"));
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.toolbox_iv_face));
        assertEquals("不能给自己送礼物", ShadowToast.getTextOfLatestToast());
        assertEquals(60, LiveTestSupport.userInt("13916000005", "bal_diamond"));
        room.onBackPressed();

        // 送给观众：52 钻送得起一次，第二次余额不足
        LiveTestSupport.tap(room, R.id.live_tv_people);
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.dating_recy), "观众阿南"));
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.lin_gift));
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.toolbox_pagers_face), "告白气球"));
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.toolbox_iv_face));
        assertEquals(8, LiveTestSupport.userInt("13916000005", "bal_diamond"));
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.toolbox_iv_face));
        assertEquals("余额不足，请充值", ShadowToast.getTextOfLatestToast());
        assertEquals(8, LiveTestSupport.userInt("13916000005", "bal_diamond"));
    }

    @Test
    public void aRedEnvelopeIsSentAndGrabbed() throws Exception {
        LiveTestSupport.newUser("13916000007", "主播阿紫", 2, 200);
        LiveTestSupport.newUser("13916000008", "观众阿青", 1, 0);
        String viewer = LiveTestSupport.signInElsewhere("13916000008");
        LiveTestSupport.signInToMain("13916000007");
        Activity room = LiveTestSupport.goLive("阿紫的直播间");
        int roomId = room.getIntent().getIntExtra("room_id", 0);

        LiveTestSupport.tap(room, R.id.live_image_lw);
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.send_red_envelopes));
        ((TextView) LiveTestSupport.inPopup(room, R.id.ed_number)).setText("1");
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.tv_send));
        assertEquals("请输入范围在2-9之间的整数", ShadowToast.getTextOfLatestToast());
        ((TextView) LiveTestSupport.inPopup(room, R.id.ed_number)).setText("3");
        AppTestSupport.screenshot(room, "j54_send_red_envelope");
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.tv_send));
        assertEquals(150, LiveTestSupport.userInt("13916000007", "bal_diamond"));

        // 观众抢一份，再看红包详情（房间打开详情时带上红包 id）
        int rpId = LiveTestSupport.request("app/ChatRoom/query", "room_id", "" + roomId).getAsJsonObject("result").get("red_package").getAsInt();
        JsonObject grab = LiveTestSupport.requestAs(viewer, "app/ChatRoom/receiveRedPackage", "rp_id", "" + rpId).getAsJsonObject("result");
        assertTrue(grab.get("is_successful").getAsBoolean());
        assertEquals(grab.get("amount").getAsInt(), LiveTestSupport.userInt("13916000008", "bal_diamond"));
        assertTrue(!LiveTestSupport.requestAs(viewer, "app/ChatRoom/receiveRedPackage", "rp_id", "" + rpId)
                .getAsJsonObject("result").get("is_successful").getAsBoolean());
        android.content.Intent detail = new android.content.Intent(AppTestSupport.app(), ReceiveRedEnvelopeActivity.class);
        detail.putExtra("rp_id", rpId);
        Activity details = AppTestSupport.launch(detail);
        AppTestSupport.screenshot(details, "j54_red_envelope_detail");
        assertEquals("已领取 1/3", ((TextView) details.findViewById(R.id.tv_num)).getText().toString());
        assertNotNull(LiveTestSupport.withText(details.findViewById(R.id.enve_recy), "观众阿青"));
    }

    @Test
    public void theShopListsGoodsWithTheirDetails() throws Exception {
        LiveTestSupport.newUser("13916000009", "主播小店", 2, 0);
        LiveTestSupport.signInToMain("13916000009");
        Activity room = LiveTestSupport.goLive("小店直播间");
        LiveTestSupport.tap(room, R.id.live_image_gd);
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.real_cart));
        AppTestSupport.settle(java.time.Duration.ofSeconds(1));
        TextView goods = LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.shopping_list), "鲜花礼盒");
        assertNotNull(goods);
        AppTestSupport.screenshot(room, "j54_shop");
        View row = goods;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        LiveTestSupport.tap(row.findViewById(R.id.but_purchase));
        AppTestSupport.settle(java.time.Duration.ofSeconds(1));
        assertEquals("168.00-520.00", ((TextView) LiveTestSupport.inPopup(room, R.id.tv_price)).getText().toString());
        AppTestSupport.screenshot(room, "j54_goods_detail");
    }
}
