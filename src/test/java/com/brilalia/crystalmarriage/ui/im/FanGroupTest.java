/*
 * Covers fan groups through the app's screens, on one emulated phone that two users take turns on.
 * The first test follows a group through four stages: the fee prompt and the creation form, an
 * application to join, its approval from the group information screen, and messages checked in
 * ImServer's GROUP history. The second test walks the creation form's refusals one empty field at
 * a time, ending with the server's refusal of a balance below the fee. Pictures for the form do
 * not go through the gallery screen: they are handed straight to the picture library's result
 * listener.
 */
package com.brilalia.crystalmarriage.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendState;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.stub.ImServer;
import io.rong.message.TextMessage;

/** Fan groups: one is opened, another user applies and is let in, and the group chats. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FanGroupTest {

    /**
     * Runs once before the tests, only for its side effect on the shared backend; the returned
     * object is dropped.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /**
     * Destroys the screens each test opened, so they stop receiving app events during later tests.
     */
    @After
    public void closeTheApp() {
        Chatters.closeAll();
    }

    /**
     * Opens the fan group list from the main screen's banner entry 粉丝团. The short settle gives the
     * list time to load before a caller searches it.
     */
    private static FanGroupActivity fanGroups(MainActivity main) throws Exception {
        FanGroupActivity groups = ChatSquareTest.fromBanner(main, "粉丝团", FanGroupActivity.class);
        AppTestSupport.settle(Duration.ofMillis(500));
        return groups;
    }

    /** Taps the row of the fan group list that shows this name. */
    private static void tapGroup(FanGroupActivity groups, String name) throws Exception {
        // Asserted first, so that a group missing from the list fails with its name and not inside
        // Chatters.tap.
        assertNotNull("the list shows no fan group " + name, Chatters.find(groups, name));
        Chatters.tap(groups, name);
    }

    /** Taps the picture of the form and picks a new one in the gallery (which hands it to the form's result listener). */
    private static void pickPicture(Activity screen) throws Exception {
        // Clears the starts recorded earlier on the application, so that the start checked next
        // can only come from tapping the picture.
        shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        AppTestSupport.tap(screen, R.id.img_avatar);
        Intent gallery = AppTestSupport.nextStarted();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), gallery.getComponent().getClassName());
        File file = new File(screen.getCacheDir(), "group-icon.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The 40×40 PNG just written is wrapped as picked media, with its size set by hand. It is
        // passed to the listener the form registered with the selector config, as the gallery
        // would do on a real pick.
        LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), "image/png");
        media.setWidth(40);
        media.setHeight(40);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        AppTestSupport.settle(Duration.ofSeconds(1));
    }

    private static String lastText(Conversation.ConversationType type, String target) {
        List<Message> history = ImServer.get().history(type, target);
        // Reads the newest message and expects text. An empty history makes the index -1 and
        // throws, and a picture last would fail the cast.
        return ((TextMessage) history.get(history.size() - 1).getContent()).getContent();
    }

    @Test
    public void aGroupIsOpenedAnotherUserIsLetInAndTheGroupChats() throws Exception {
        BackendState.User star = Chatters.user("13915150021", "星星", 2);
        BackendState.User fan = Chatters.user("13915150022", "追星", 1);
        // Marked is_real so that 申请开团 shows the fee prompt. The second test shows that a user
        // without it gets the real-name popup instead.
        star.set("is_real", 1);
        // The storage permissions are granted before the picture tap, so the form can start the
        // gallery without asking.
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // 星星 opens a fan group: the fee is announced, she fills in the form with a picture, and pays
        FanGroupActivity groups = fanGroups(Chatters.signIn(star));
        Chatters.tap(groups, "申请开团");
        assertNotNull(Chatters.find(groups, "创建粉丝团需要消耗100钻石，确定创建吗？"));
        Chatters.tap(groups, "确定");
        CreateFanGroupActivity create = Chatters.next(CreateFanGroupActivity.class);
        pickPicture(create);
        AppTestSupport.type(create, R.id.ed_name, "星星的粉丝团");
        AppTestSupport.type(create, R.id.rd_theme, "一起追星");
        AppTestSupport.type(create, R.id.ed_notice, "每晚八点见");
        AppTestSupport.screenshot(create, "CreateFanGroupActivity");
        AppTestSupport.tap(create, R.id.login_butt_complete);
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals("粉丝团创建成功", ShadowToast.getTextOfLatestToast());
        assertTrue(create.isFinishing());
        // Opening the group cost the announced 100 diamonds: 100 − 100 = 0 on the server, and the
        // same in the local LitePal profile below.
        assertEquals(0, star.getInt("bal_diamond"));
        assertEquals(0, (int) LitePal.findFirst(UserProfileBean.class).getBal_diamond());
        assertNotNull("the list shows the new group", Chatters.find(groups, "星星的粉丝团"));
        AppTestSupport.screenshot(groups, "FanGroupActivity");

        // 追星 finds it and applies; applying twice is answered
        groups = fanGroups(Chatters.signIn(fan));
        tapGroup(groups, "星星的粉丝团");
        JoinFanGroupActivity join = Chatters.next(JoinFanGroupActivity.class);
        // "1人" is the member count shown before anyone joins: only the founder.
        assertNotNull(Chatters.find(join, "1人"));
        AppTestSupport.screenshot(join, "JoinFanGroupActivity");
        AppTestSupport.tap(join, R.id.tv_apply);
        assertEquals("申请已提交，等待团长同意", ShadowToast.getTextOfLatestToast());
        assertTrue(join.isFinishing());
        // Tapping the same group again after applying does not open the join screen; a toast
        // answers with the pending state.
        tapGroup(groups, "星星的粉丝团");
        assertEquals("已申请，等待同意", ShadowToast.getTextOfLatestToast());

        // 星星 lets him in from her group's information screen, and welcomes him in the group chat
        groups = fanGroups(Chatters.signIn(star));
        tapGroup(groups, "星星的粉丝团");
        GroupChatRoomActivity chat = Chatters.next(GroupChatRoomActivity.class);
        Chatters.tap(chat, "粉丝团信息");
        FanGroupInformationActivity info = Chatters.next(FanGroupInformationActivity.class);
        assertNotNull(Chatters.find(info, "一起追星"));
        assertNotNull(Chatters.find(info, "解散并删除"));
        Chatters.tap(info, "申请成员");
        ApplicationMemberActivity applications = Chatters.next(ApplicationMemberActivity.class);
        assertNotNull(Chatters.find(applications, "追星"));
        AppTestSupport.screenshot(applications, "ApplicationMemberActivity");
        Chatters.tap(applications, "同意");
        // Approving asks for confirmation first. "确定" confirms it, and the applicant disappears
        // from the list.
        Chatters.tap(applications, "确定");
        assertEquals("已同意加入", ShadowToast.getTextOfLatestToast());
        assertNull(Chatters.find(applications, "追星"));
        // The group's IM id comes from the "targetId" extra the chat screen was opened with, and
        // is used to read its GROUP history.
        String group = chat.getIntent().getStringExtra("targetId");
        Chatters.send(chat, "欢迎追星加入");
        assertEquals("欢迎追星加入", lastText(Conversation.ConversationType.GROUP, group));
        // The first message in the group's history is the welcome, the only one so far, and
        // ImServer marks it as sent.
        assertEquals(Message.SentStatus.SENT, ImServer.get().history(Conversation.ConversationType.GROUP, group).get(0).getSentStatus());

        // the welcome reached 追星, who is now a member: the group opens its chat for him
        groups = fanGroups(Chatters.signIn(fan));
        tapGroup(groups, "星星的粉丝团");
        chat = Chatters.next(GroupChatRoomActivity.class);
        assertNotNull(Chatters.find(chat, "欢迎追星加入"));
        Chatters.send(chat, "谢谢团长");
        AppTestSupport.screenshot(chat, "GroupChatRoomActivity-fan-group");
        Chatters.tap(chat, "粉丝团信息");
        info = Chatters.next(FanGroupInformationActivity.class);
        RecyclerView members = info.findViewById(R.id.tecy_member);
        // Two rows in the member list: the founder and the newly admitted fan.
        assertEquals(2, members.getAdapter().getItemCount());
        // A member sees "退出粉丝团", while the founder's information screen offers "解散并删除" instead.
        assertNotNull(Chatters.find(info, "退出粉丝团"));
        AppTestSupport.screenshot(info, "FanGroupInformationActivity");
    }

    @Test
    public void openingAGroupTakesRealNameAPictureANameAndATheme() throws Exception {
        BackendState.User shy = Chatters.user("13915150023", "无名", 1);
        MainActivity main = Chatters.signIn(shy);
        FanGroupActivity groups = fanGroups(main);
        Chatters.tap(groups, "申请开团");
        // A user without is_real gets the certification popup instead of the fee prompt.
        assertNull("not real-name certified: the certification popup, not the fee",
                Chatters.find(groups, "创建粉丝团需要消耗100钻石，确定创建吗？"));
        assertTrue(hasPopup(groups, RealNameAuthenticationPopup.class));

        // The form is opened directly, because the certification popup blocks the way through the
        // group list.
        CreateFanGroupActivity create = Chatters.launch(new Intent(AppTestSupport.app(), CreateFanGroupActivity.class));
        // The form checks its fields in order: picture, then name, then theme. Each tap with one
        // field missing gets that field's toast.
        AppTestSupport.tap(create, R.id.login_butt_complete);
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pickPicture(create);
        AppTestSupport.tap(create, R.id.login_butt_complete);
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        AppTestSupport.type(create, R.id.ed_name, "无名团");
        AppTestSupport.tap(create, R.id.login_butt_complete);
        assertEquals("请输入主题", ShadowToast.getTextOfLatestToast());

        // with too few diamonds the server refuses, and nothing is opened
        shy.set("bal_diamond", 99);
        AppTestSupport.type(create, R.id.rd_theme, "随便聊聊");
        AppTestSupport.tap(create, R.id.login_butt_complete);
        AppTestSupport.settle(Duration.ofMillis(500));
        assertEquals("钻石余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        // The form stays open after the refusal, and the group list does not show the group.
        assertFalse(create.isFinishing());
        groups = fanGroups(main);
        assertNull(Chatters.find(groups, "无名团"));
    }

    private static boolean hasPopup(Activity activity, Class<?> type) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Popups of this library are added as children of the decor view, so a type check on each
        // child finds one.
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (type.isInstance(decor.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
