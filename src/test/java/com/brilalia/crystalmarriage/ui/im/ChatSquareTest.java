package com.brilalia.crystalmarriage.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brilalia.crystalmarriage.AppTestSupport;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendState;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.stub.ImServer;

/** J39: the chat square's rooms are IM chat rooms: who is in one sees what is said there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatSquareTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @After
    public void closeTheApp() {
        Chatters.closeAll();
    }

    private static GroupChatRoomActivity enter(String room) throws Exception {
        ChatSquareActivity square = Chatters.launch(new Intent(AppTestSupport.app(), ChatSquareActivity.class));
        AppTestSupport.screenshot(square, "J39-ChatSquareActivity");
        Chatters.tap(square, room);
        GroupChatRoomActivity chat = Chatters.next(GroupChatRoomActivity.class);
        assertNotNull("the room's title", Chatters.find(chat, room));
        return chat;
    }

    @Test
    public void whatIsSaidInARoomReachesWhoeverEntersIt() throws Exception {
        BackendState.User feng = Chatters.user("13915150011", "阿峰", 1);
        BackendState.User yu = Chatters.user("13915150012", "小雨", 2);

        Chatters.signIn(feng);
        GroupChatRoomActivity chat = enter("交友");
        assertEquals("chatroom", chat.getIntent().getStringExtra("ConversationType"));
        Chatters.send(chat, "大家好，我是阿峰");
        assertNotNull(Chatters.find(chat, "大家好，我是阿峰"));

        // 小雨 enters the same room later and is shown what was said there
        Chatters.signIn(yu);
        chat = enter("交友");
        assertNotNull(Chatters.find(chat, "大家好，我是阿峰"));
        Chatters.send(chat, "欢迎欢迎");
        assertNotNull(Chatters.find(chat, "欢迎欢迎"));
        AppTestSupport.screenshot(chat, "J39-GroupChatRoomActivity");
        String room = chat.getIntent().getStringExtra("targetId");
        assertEquals(2, ImServer.get().history(Conversation.ConversationType.CHATROOM, room).size());

        // leaving the screen leaves the room: its messages are no longer kept for her
        Chatters.closeAll();
        assertTrue(ImServer.get().history(Conversation.ConversationType.CHATROOM, room).isEmpty());
    }
}
