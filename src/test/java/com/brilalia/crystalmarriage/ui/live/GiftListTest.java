/*
 * Builds a ranking only from server requests made on other phones. An anchor creates and begins a
 * room, one viewer gives two gifts and another gives one. A fourth user then signs in to the app
 * and opens the anchor's gift list. Its first page must rank the givers by their total
 * contribution and hide the third place.
 */
package com.brilalia.crystalmarriage.ui.live;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A user's gift ranking, from the gifts others gave them in rooms. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftListTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void theRankingAddsUpTheGiftsGiven() throws Exception {
        // 别的手机上：主播开播，两位观众送礼
        LiveTestSupport.newUser("13916000031", "主播小满", 2, 0);
        LiveTestSupport.newUser("13916000032", "送礼的阿东", 1, 100);
        LiveTestSupport.newUser("13916000033", "送礼的阿西", 1, 100);
        String anchor = LiveTestSupport.signInElsewhere("13916000031");
        // create answers the new room id in result.room_id; begin then starts that room before any
        // gift targets it.
        int roomId = LiveTestSupport.requestAs(anchor, "app/ChatRoom/create", "type", "1", "name", "小满")
                .getAsJsonObject("result").get("room_id").getAsInt();
        LiveTestSupport.requestAs(anchor, "app/ChatRoom/begin", "room_id", "" + roomId);
        int anchorId = AppTestSupport.backend().state().userByMobile("13916000031").id;
        // Each row pairs a giver's phone with a prop id; the first phone appears twice, so its
        // gifts must merge into one ranking entry.
        String[][] gifts = {{"13916000032", "10001"}, {"13916000032", "10002"}, {"13916000033", "10003"}};
        for (String[] gift : gifts) {
            // Each gift signs its giver in again for a fresh token, so the repeated phone signs in
            // twice.
            String viewer = LiveTestSupport.signInElsewhere(gift[0]);
            LiveTestSupport.requestAs(viewer, "app/ChatRoom/handleGiveGift", "room_id", "" + roomId, "prop_id", gift[1],
                    "streamer", "" + anchorId, "number", "1", "private", "0");
        }

        LiveTestSupport.newUser("13916000034", "看榜的人", 2, 0);
        LiveTestSupport.signInToMain("13916000034");
        Intent intent = new Intent(AppTestSupport.app(), GiftListActivity.class);
        // user_id chooses whose ranking opens: the anchor's backend id, not the signed-in
        // viewer's.
        intent.putExtra("user_id", anchorId);
        Activity list = AppTestSupport.launch(intent);
        AppTestSupport.screenshot(list, "gift_list");
        // The rank views are looked up inside blind_vp_content, the pager showing the current
        // page.
        View week = list.findViewById(R.id.blind_vp_content);
        // 阿西 gave one gift yet ranks first with 52 against 阿东's 7 from two gifts, so the order
        // follows the summed contribution, not the gift count.
        assertEquals("送礼的阿西", ((TextView) week.findViewById(R.id.tv_name1)).getText().toString());
        assertEquals("贡献值:52", ((TextView) week.findViewById(R.id.tv_num1)).getText().toString());
        assertEquals("送礼的阿东", ((TextView) week.findViewById(R.id.tv_name2)).getText().toString());
        assertEquals("贡献值:7", ((TextView) week.findViewById(R.id.tv_num2)).getText().toString());
        // Only two users gave gifts, so the third rank is hidden.
        assertEquals(View.GONE, week.findViewById(R.id.tv_grade3).getVisibility());
    }
}
