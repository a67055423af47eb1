/*
 * Drives the app's chat screens under Robolectric through the Chatters helpers. Each test makes or
 * reuses users on the test backend, signs them in turn on one emulated phone, taps and types on
 * the real screens, and then checks three things: the messages kept by ImServer, the diamond
 * balances held by BackendState, and the toasts and views shown. Signing in again switches the
 * current IM user, so one test can play both sides of a conversation. Users are only made if
 * missing and start with 100 diamonds, so each test uses its own phone numbers and its fee checks
 * are plain subtraction from 100.
 */
package com.brilalia.crystalmarriage.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.im.CallSTerminateMessage;
import com.brilalia.crystalmarriage.im.LiveInvitationMessage;
import com.brilalia.crystalmarriage.im.NewSystemMessages;
import com.brilalia.crystalmarriage.im.SubscriptionMessage;
import com.brilalia.crystalmarriage.im.UpgradeLevelMessage;
import com.brilalia.crystalmarriage.ui.live.LiveTestSupport;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.ui.my.RechargeActivity;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import backend.BackendState;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.stub.ImServer;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

/** Private chat with text and pictures between two users, through the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConversationTest {

    /**
     * Runs once before the tests, only for its side effect; the returned backend is dropped here
     * and fetched again where a test needs its state.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /**
     * Destroys every screen a test opened, so they stop receiving the app's events before the next
     * test signs in.
     */
    @After
    public void closeTheApp() {
        Chatters.closeAll();
    }

    /** Opens the news tab of the main screen and taps the conversation row that shows this summary. */
    private static ConversationActivity openFromNewsTab(MainActivity main, String unread, String summary, String screen)
            throws Exception {
        // Popups on the main screen are dismissed first, so the views found and the screenshot
        // belong to the news tab and not to a notice lying over it.
        Chatters.closePopups(main);
        Chatters.tap(main, "私信");
        AppTestSupport.settle(Duration.ofSeconds(1));
        View row = Chatters.find(main, summary);
        assertNotNull("news tab shows no conversation with " + summary, row);
        // The unread badge is matched as exact text. For example, "2" after two messages nobody
        // has read yet.
        assertNotNull("unread count " + unread + " not shown", Chatters.find(main, unread));
        AppTestSupport.screenshot(main, screen);
        // Tapping the summary text climbs to the clickable row, which starts the conversation
        // screen that next() then checks and launches.
        Chatters.tap(main, summary);
        return Chatters.next(ConversationActivity.class);
    }

    /** The picture shown in the conversation's picture row. */
    private static int pictureColor(ConversationActivity chat) {
        // The search starts at the message container, so the title bar and other parts of the
        // screen are not searched.
        ImageView picture = findPicture(chat.findViewById(R.id.container));
        assertNotNull("no picture shown", picture);
        // The pixel at (1, 1) lies inside the solid-colour picture that Chatters.sendPicture
        // draws, so it equals the colour the sender picked.
        return ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(1, 1);
    }

    private static ImageView findPicture(View view) {
        // Only a shown bitmap exactly PICTURE_WIDTH (90) pixels wide counts. This tells the sent
        // picture apart from avatars and icons that also hold bitmaps.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable && view.isShown()
                && ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getWidth() == Chatters.PICTURE_WIDTH) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            // The walk is depth-first in child order and returns the first match. Unlike
            // Chatters.find, it does not prefer the topmost view.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = findPicture(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void twoUsersExchangeATextAndAPicture() throws Exception {
        BackendState.User li = Chatters.user("13915150001", "小李", 1);
        BackendState.User wang = Chatters.user("13915150002", "小王", 2);

        // 小李 opens a chat with 小王 (as her home page does), reads the fee notice, sends a text and a picture
        MainActivity main = Chatters.signIn(li);
        // Opens the private conversation the same way the user's home page does. The target is the
        // other user's id, and the title is the nickname.
        IMManager.getInstance().JumpConversationActivity(main, String.valueOf(wang.id), "小王", "", 0);
        ConversationActivity chat = Chatters.next(ConversationActivity.class);
        assertEquals("小王", ((TextView) chat.findViewById(R.id.common_tv_title)).getText().toString());
        // Dismisses the fee notice that covers the chat when it opens, so that the later taps
        // reach the input bar.
        Chatters.tap(chat, "我知道了");
        Chatters.send(chat, "你好，小王");
        // The returned file is not needed, because the check below reads the colour from the shown
        // picture instead.
        Chatters.sendPicture(chat, Color.BLUE);
        assertNotNull(Chatters.find(chat, "你好，小王"));
        assertEquals(Color.BLUE, pictureColor(chat));
        AppTestSupport.screenshot(chat, "ConversationActivity");
        // neither VIP nor friends: each message cost fee_chat_msg (1 diamond)
        assertEquals(98, li.getInt("bal_diamond"));

        // 小王 finds both in the news tab, unread, and reads them; then answers with a text and a picture
        main = Chatters.signIn(wang);
        // "2" is the unread count for the text and the picture from 小李. "[图片]" is the summary of
        // the latest message, the picture.
        chat = openFromNewsTab(main, "2", "[图片]", "NewsFragment-unread");
        assertNotNull(Chatters.find(chat, "你好，小王"));
        assertEquals(Color.BLUE, pictureColor(chat));
        // Opening the conversation marked both messages read, so ImServer's unread count is back
        // to zero.
        assertEquals(0, ImServer.get().unreadCount());
        Chatters.send(chat, "你好，小李");
        Chatters.sendPicture(chat, Color.GREEN);
        // 小王 also started at 100 diamonds and paid 1 for each of her 2 messages.
        assertEquals(98, wang.getInt("bal_diamond"));

        // 小李 sees the answer
        main = Chatters.signIn(li);
        // 小王's text and picture are now the 2 unread messages, and the latest, her picture, gives
        // the summary again.
        chat = openFromNewsTab(main, "2", "[图片]", "NewsFragment-answer");
        assertNotNull(Chatters.find(chat, "你好，小李"));
        AppTestSupport.screenshot(chat, "ConversationActivity-answer");
        int texts = 0;
        int pictures = 0;
        // The history with 小王 holds the messages in both directions: 小李's text and picture, and
        // 小王's text and picture.
        for (Message message : ImServer.get().history(Conversation.ConversationType.PRIVATE, String.valueOf(wang.id))) {
            texts += message.getContent() instanceof TextMessage ? 1 : 0;
            pictures += message.getContent() instanceof ImageMessage ? 1 : 0;
        }
        assertEquals(2, texts);
        assertEquals(2, pictures);
        // Opening the conversation again read 小王's two answers.
        assertEquals(0, ImServer.get().unreadCount());
    }

    @Test
    public void anEmptyMessageIsNotSentAndOthersArePaidUnlessBetweenFriends() throws Exception {
        BackendState.User qiang = Chatters.user("13915150003", "阿强", 1);
        BackendState.User mei = Chatters.user("13915150004", "阿美", 2);
        String meiId = String.valueOf(mei.id);
        MainActivity main = Chatters.signIn(qiang);
        IMManager.getInstance().JumpConversationActivity(main, meiId, "阿美", "", 0);
        ConversationActivity chat = Chatters.next(ConversationActivity.class);
        Chatters.tap(chat, "我知道了");

        // a blank message is not sent, and costs nothing
        Chatters.send(chat, "   ");
        assertTrue(ImServer.get().history(Conversation.ConversationType.PRIVATE, meiId).isEmpty());
        // 100 is the starting balance from Chatters.user, unchanged because nothing was sent.
        assertEquals(100, qiang.getInt("bal_diamond"));

        // a voice message is recorded while 按住 说话 is held, sent at once and paid
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The main looper is advanced by 3 seconds while the button is down. That time becomes the
        // voice message's length, checked as 3 below.
        Chatters.hold(chat, "按住 说话", Duration.ofSeconds(3));
        List<Message> sent = ImServer.get().history(Conversation.ConversationType.PRIVATE, meiId);
        assertEquals(1, sent.size());
        assertEquals(3, ((HQVoiceMessage) sent.get(0).getContent()).getDuration());
        // One paid message at 1 diamond takes the balance from 100 to 99.
        assertEquals(99, qiang.getInt("bal_diamond"));

        // the server refuses the fee: the message is held back and never sent
        qiang.set("bal_diamond", 0);
        Chatters.send(chat, "在吗");
        assertEquals("钻石余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        // Still only the voice message: the refused text never reached ImServer.
        assertEquals(1, ImServer.get().history(Conversation.ConversationType.PRIVATE, meiId).size());

        // between friends a message is free
        JsonArray friends = new JsonArray();
        friends.add(mei.id);
        // Puts 阿美's id into the "friends" array of 阿强's profile on the server. The chat opened
        // next reads this, as its title with the friend mark shows.
        qiang.profile.add("friends", friends);
        IMManager.getInstance().JumpConversationActivity(main, meiId, "阿美", "", 0);
        chat = Chatters.next(ConversationActivity.class);
        assertEquals("阿美【❤好友】", ((TextView) chat.findViewById(R.id.common_tv_title)).getText().toString());
        Chatters.send(chat, "朋友你好");
        assertEquals(2, ImServer.get().history(Conversation.ConversationType.PRIVATE, meiId).size());
        // The balance stays at 0, so the friend's message cost nothing even though it was sent.
        assertEquals(0, qiang.getInt("bal_diamond"));

        // a user whose balance is below the fee is offered the recharge screen instead
        qiang.profile.remove("friends");
        // A fresh sign-in makes the app start over with the balance now 0. This time it stops the
        // send itself and shows the recharge dialog, instead of the server refusing.
        main = Chatters.signIn(qiang);
        IMManager.getInstance().JumpConversationActivity(main, meiId, "阿美", "", 0);
        chat = Chatters.next(ConversationActivity.class);
        Chatters.send(chat, "在吗");
        assertNotNull(Chatters.find(chat, "您的余额不足，是否前往充值？"));
        Chatters.tap(chat, "去充值");
        // Reads the next started screen directly instead of launching it: only its class is
        // checked.
        assertEquals(RechargeActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        // Neither the dialog nor the recharge screen sent the text: the count stays at the two
        // earlier messages.
        assertEquals(2, ImServer.get().history(Conversation.ConversationType.PRIVATE, meiId).size());
    }

    @Test
    public void aVideoCallInvitationRingsUntilCancelledAndAnIncomingOneCanBeDeclined() throws Exception {
        BackendState.User wei = Chatters.user("13915150005", "大伟", 1);
        BackendState.User xiao = Chatters.user("13915150006", "晓晓", 2);
        // 大伟 is marked is_real on the server before he signs in, so his profile carries it when
        // the call is placed.
        wei.set("is_real", 1);
        // These permissions are granted in advance, so that placing or receiving the call asks for
        // none.
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        // 大伟 invites 晓晓 from their chat: the invitation rings until he cancels, and the chat records it
        MainActivity main = Chatters.signIn(wei);
        IMManager.getInstance().JumpConversationActivity(main, String.valueOf(xiao.id), "晓晓", "", 0);
        ConversationActivity chat = Chatters.next(ConversationActivity.class);
        Chatters.tap(chat, "我知道了");
        Chatters.tap(chat, "视频通话");
        AppTestSupport.settle(Duration.ofSeconds(1));
        // The invitation popup shows both names, so both lookups must succeed while it rings.
        assertNotNull("the invitation shows the invited user", Chatters.find(chat, "晓晓"));
        assertNotNull(Chatters.find(chat, "大伟"));
        AppTestSupport.screenshot(chat, "CustomFullScreenInvitationPopup");
        Chatters.tap(chat, "取消");
        // "已取消" is the text of the call record that cancelling leaves in the chat, captured in the
        // screenshot below.
        assertNotNull(Chatters.find(chat, "已取消"));
        AppTestSupport.screenshot(chat, "CallEndMessageItemProvider");

        // 晓晓 is invited by 大伟 while she uses the app; she declines, and her chat with him records it
        main = Chatters.signIn(xiao);
        // The invitation arrives as a message from 大伟 to 晓晓 pushed by ImServer, as if the server
        // had delivered it. No chat screen is open, so the main screen must react to it.
        ImServer.get().sendFromServer(Conversation.ConversationType.PRIVATE, String.valueOf(wei.id), String.valueOf(xiao.id),
                LiveInvitationMessage.obtain(String.valueOf(wei.id), "大伟", "", 0));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertNotNull("the incoming invitation shows who calls", Chatters.find(main, "大伟"));
        AppTestSupport.screenshot(main, "CustomFullScreenBeInvitedPopup");
        Chatters.tap(main, "拒绝");
        // The answer button is gone, so declining closed the incoming-call popup.
        assertEquals(null, Chatters.find(main, "接听"));
        // The record of the declined call is the first message of the conversation with 大伟 in
        // ImServer's history. Its type and direction are compared with the values the app writes.
        CallSTerminateMessage record = (CallSTerminateMessage) ImServer.get()
                .history(Conversation.ConversationType.PRIVATE, String.valueOf(wei.id)).get(0).getContent();
        assertEquals(3, record.getType());
        assertEquals("MT", record.getDirection());
    }

    @Test
    public void noticesFromTheServerOpenTheirPopups() throws Exception {
        BackendState.User hua = Chatters.user("13915150007", "阿华", 2);
        MainActivity main = Chatters.signIn(hua);
        Chatters.closePopups(main);
        String me = String.valueOf(hua.id);

        // A notice with 1 passed to setPopup asks to be shown as a popup, titled 系统通知, over
        // whatever screen is up.
        NewSystemMessages notice = NewSystemMessages.obtain(1, "您的资料已审核通过", "", "");
        notice.setPopup(1);
        // Arrives in a SYSTEM conversation from the sender id "520hunlian". The subscription and
        // level-up messages below use the same sender in a PRIVATE conversation.
        ImServer.get().sendFromServer(Conversation.ConversationType.SYSTEM, "520hunlian", me, notice);
        AppTestSupport.settle(Duration.ofMillis(1500));
        assertNotNull(Chatters.find(main, "系统通知"));
        assertNotNull(Chatters.find(main, "您的资料已审核通过"));
        AppTestSupport.screenshot(main, "SystemNotificationPopup");

        // The content is a JSON string, and its msgTitle is the text looked up on screen.
        ImServer.get().sendFromServer(Conversation.ConversationType.PRIVATE, "520hunlian", me,
                SubscriptionMessage.obtain(3, "{\"msgTitle\":\"你关注的晚风发布了新动态\",\"msgContent\":\"去看看吧\",\"weiboId\":7}"));
        AppTestSupport.settle(Duration.ofMillis(1500));
        assertNotNull(Chatters.find(main, "你关注的晚风发布了新动态"));
        assertEquals("a newer notice replaces the older one", null, Chatters.find(main, "您的资料已审核通过"));
        AppTestSupport.screenshot(main, "SubscriptionMessagePopup");

        ImServer.get().sendFromServer(Conversation.ConversationType.PRIVATE, "520hunlian", me, UpgradeLevelMessage.obtain(5));
        AppTestSupport.settle(Duration.ofMillis(500));
        assertNotNull(Chatters.find(main, "LV.5"));
        AppTestSupport.screenshot(main, "UpgradationPupop");
        // The level from the message is also written to the local LitePal copy of the profile, not
        // only shown.
        assertEquals(5, (int) LitePal.findFirst(UserProfileBean.class).getLevel());
        // "知道了" closes the level-up popup, so "LV.5" is no longer shown.
        Chatters.tap(main, "知道了");
        assertEquals(null, Chatters.find(main, "LV.5"));
    }

    /** 520 diamonds of gifts in her room raise his level from 1 to 6: the upgrade popup shows. */
    @Test
    public void spendingOnGiftsRaisesTheLevel() throws Exception {
        BackendState state = AppTestSupport.backend().state();
        BackendState.User jun = Chatters.user("13915150014", "阿俊", 1);
        BackendState.User ting = Chatters.user("13915150015", "婷婷", 2);
        jun.set("bal_diamond", 520);
        // 婷婷 is logged in on the server side only. Her token lets the test open and start her room
        // without taking the phone from 阿俊.
        String tingToken = state.login(ting);
        // The room id for the begin and close calls is read from result.room_id of the create
        // answer.
        int room = LiveTestSupport.requestAs(tingToken, "app/ChatRoom/create", "type", "1", "name", "婷婷的交友房")
                .getAsJsonObject("result").get("room_id").getAsInt();
        LiveTestSupport.requestAs(tingToken, "app/ChatRoom/begin", "room_id", "" + room);
        // Camera and microphone are granted in advance, so that entering the live room asks for
        // none.
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity main = Chatters.signIn(jun);
        Chatters.closePopups(main);

        // he enters her room from her home page and gives her a sports car (520)
        NewUserHomePageActivity page = Chatters.launch(new Intent(main, NewUserHomePageActivity.class).putExtra("userId", ting.id));
        AppTestSupport.tap(page.findViewById(R.id.rela_live));
        Activity live = Chatters.next(DearLiveAudienceActivity.class);
        AppTestSupport.settle(Duration.ofSeconds(1));
        // Opens the gift panel, switches to the 豪华 tab, selects the 跑车 row and presses send. The
        // lookups go inside the popup, because the panel is not part of the activity's own layout.
        LiveTestSupport.tap(live, R.id.live_image_lw);
        AppTestSupport.tap(LiveTestSupport.withText(live.getWindow().getDecorView(), "豪华"));
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(live, R.id.toolbox_pagers_face), "跑车"));
        AppTestSupport.tap(LiveTestSupport.inPopup(live, R.id.toolbox_iv_face));
        AppTestSupport.settle(Duration.ofMillis(500));
        // The room is closed before the checks. The gift was already paid, so closing does not
        // change the balance checked next.
        LiveTestSupport.requestAs(tingToken, "app/ChatRoom/close", "room_id", "" + room);
        // The 520-diamond gift used the whole balance of 520.
        assertEquals(0, jun.getInt("bal_diamond"));
        assertNotNull(Chatters.find(live, "LV.6"));
        AppTestSupport.screenshot(live, "UpgradationPupop-gifts");
    }

    @Test
    public void theServerTellsFollowersTheAuthorAndARaisedLevel() throws Exception {
        BackendState state = AppTestSupport.backend().state();
        BackendState.User wei = Chatters.user("13915150008", "阿伟", 1);
        BackendState.User lin = Chatters.user("13915150009", "阿琳", 2);
        // 阿伟 follows 阿琳, which makes him receive her subscription notices.
        state.follow(wei, lin);
        MainActivity main = Chatters.signIn(wei);
        Chatters.closePopups(main);
        // 阿琳 acts through server requests with her own token, while 阿伟 keeps the phone and watches
        // for popups.
        String linToken = state.login(lin);

        // 阿琳 goes live, then posts a dynamic, on her phone: her follower is told of each
        int room = LiveTestSupport.requestAs(linToken, "app/ChatRoom/create", "type", "1", "name", "阿琳的交友房")
                .getAsJsonObject("result").get("room_id").getAsInt();
        LiveTestSupport.requestAs(linToken, "app/ChatRoom/begin", "room_id", "" + room);
        AppTestSupport.settle(Duration.ofMillis(1500));
        assertNotNull(Chatters.find(main, "你关注的阿琳开播了"));
        AppTestSupport.screenshot(main, "SubscriptionMessagePopup-live");
        LiveTestSupport.requestAs(linToken, "app/ChatRoom/close", "room_id", "" + room);
        // Posting a dynamic right after closing the room gives the second notice, which replaces
        // the live one on 阿伟's screen.
        LiveTestSupport.requestAs(linToken, "app/Weibo/create", "type", "1", "content", "今天的晚霞真好看");
        AppTestSupport.settle(Duration.ofMillis(1500));
        assertNotNull(Chatters.find(main, "你关注的阿琳发布了新动态"));

        // 阿伟's own dynamic: its review ends with a system notice
        LiveTestSupport.request("app/Weibo/create", "type", "1", "content", "周末一起去爬山吧");
        AppTestSupport.settle(Duration.ofMillis(1500));
        assertNotNull(Chatters.find(main, "您发布的动态已审核通过"));
        AppTestSupport.screenshot(main, "SystemNotificationPopup-review");
        // a new avatar and a new album photo: each review ends with a system notice
        LiveTestSupport.request("app/User/updateProfile", "field_name", "avatar", "field_val", "avatar/wei.png");
        AppTestSupport.settle(Duration.ofMillis(1500));
        assertNotNull(Chatters.find(main, "您的头像已审核通过"));
        // photos takes a JSON array of paths as a string, here one album picture.
        LiveTestSupport.request("app/User/updateProfile", "field_name", "photos", "field_val", "[\"album/wei1.png\"]");
        AppTestSupport.settle(Duration.ofMillis(1500));
        assertNotNull(Chatters.find(main, "您的相册已审核通过"));

        // an operator raises his level: the server's next answer comes with the level-up popup
        wei.set("level", 6);
        LiveTestSupport.request("app/User/userLevelInfo");
        AppTestSupport.settle(Duration.ofMillis(500));
        assertNotNull(Chatters.find(main, "LV.6"));
        AppTestSupport.screenshot(main, "UpgradationPupop-server");
    }
}
