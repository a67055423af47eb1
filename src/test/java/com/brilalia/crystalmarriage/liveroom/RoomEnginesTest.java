/*
 * Drives the live and voice room engines directly, the way the rooms call them, and checks the
 * error codes they answer for seat and link rules. Each engine call gets an Outcome callback, and
 * await settles the looper in 100 ms steps until the callback has filled it. Most tests first
 * create and sign in a user through LiveTestSupport, then prepare and begin a room before they
 * make seat or link calls. Some tests release the engine singleton through FloatingRoomTest before
 * they get it again. One test watches the engine's task queue directly, and one pulls a log that
 * is never answered.
 */
package com.brilalia.crystalmarriage.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.ui.live.LiveTestSupport;
import com.brilalia.crystalmarriage.ui.live.voice.FloatingRoomTest;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import cn.rongcloud.liveroom.api.RCLiveEngine;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveResultCallback;
import cn.rongcloud.liveroom.api.error.RCError;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.api.interfaces.IRCLiveEngine;
import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.core.wrapper.EngineProxy;
import cn.rongcloud.liveroom.core.wrapper.RCInvokeThread;
import cn.rongcloud.voiceroom.api.RCVoiceRoomEngine;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomCallback;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomEventListener;
import cn.rongcloud.voiceroom.model.RCVoiceRoomInfo;
import cn.rongcloud.voiceroom.model.error.VoiceCode;
import cn.rongcloud.voiceroom.utils.VMLog;
import cn.rongcloud.voiceroom.utils.upload.IUpload;

import io.rong.imlib.stub.ImServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The in-tree live and voice room libraries, driven as the rooms call them, over the RTC and
 * IM stand-ins: seat indexes, seat owners, link requests and invitations, and the error codes they answer.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomEnginesTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Brings up the shared backend once per class; the returned handle is dropped.
        AppTestSupport.backend();
    }

    /** The outcome of one engine call: success, or the error code. */
    static final class Outcome implements RCLiveCallback, RCVoiceRoomCallback {
        /**
         * Null until a callback arrives; await reads null as no answer yet, true as success and
         * false as an error.
         */
        Boolean ok;
        /**
         * Meaningful only when ok is false; it stays 0 after a success.
         */
        int code;

        @Override
        public void onSuccess() {
            ok = true;
        }

        @Override
        public void onError(int code, RCLiveError error) {
            ok = false;
            // Takes the code carried by the RCLiveError, falling back to the int argument only
            // when no error object is passed.
            this.code = error == null ? code : error.getCode();
        }

        @Override
        public void onError(int code, String message) {
            ok = false;
            // This is the voice engine's failure form, which carries only a code and a message.
            this.code = code;
        }
    }

    /**
     * Hands a fresh Outcome to the call, then settles in 100 ms steps at most 50 times, about five
     * seconds, stopping as soon as ok is set; the assertion fails the test if no callback came in
     * that time.
     */
    private static Outcome await(Consumer<Outcome> call) throws InterruptedException {
        Outcome outcome = new Outcome();
        call.accept(outcome);
        for (int i = 0; i < 50 && outcome.ok == null; i++) {
            AppTestSupport.settle(Duration.ofMillis(100));
        }
        assertTrue("the engine answered", outcome.ok != null);
        return outcome;
    }

    @Test
    public void theLiveEngineKeepsItsSeatAndLinkRules() throws Exception {
        LiveTestSupport.newUser("13916000051", "多人房主播", 2, 0);
        LiveTestSupport.signInToMain("13916000051");
        // The backend id as a string, the form the engine's seat infos use for user ids.
        String me = String.valueOf(AppTestSupport.backend().state().userByMobile("13916000051").id);
        IRCLiveEngine engine = RCLiveEngine.getInstance();

        // prepare must succeed before begin opens room 70051 with the signed-in user as host.
        assertTrue(await(o -> engine.prepare(o)).ok);
        assertTrue(await(o -> engine.begin("70051", o)).ok);
        // 房间开播后把预览放进界面，设好布局（麦位的视频格子随之生成）
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // A plain Activity with a FrameLayout as its content gives the preview a parent view that
        // sits in a window.
        android.widget.FrameLayout parent = new android.widget.FrameLayout(screen);
        screen.setContentView(parent);
        engine.preview().attachParent(parent, null);
        assertTrue(await(o -> engine.setMixType(RCLiveMixType.RCMixTypeGridSeven, o)).ok);
        List<RCLiveSeatInfo> seats = engine.getSeatManager().getSeatInfos();
        // After the mix type is set, the host occupies seat 0.
        assertEquals(me, seats.get(0).getUserId());

        // seats.size() is one past the last index and seat 0 holds the host, so both locks answer
        // the seat-invalid code, while empty seat 1 locks.
        int seatInvalid = RCError.RCLiveVideoSeatInvalid.getCode();
        assertEquals(seatInvalid, await(o -> engine.getSeatManager().lock(seats.size(), true, o)).code);
        assertEquals(seatInvalid, await(o -> engine.getSeatManager().lock(0, true, o)).code);
        assertTrue(await(o -> engine.getSeatManager().lock(1, true, o)).ok);
        assertTrue(engine.getSeatManager().getSeatInfos().get(1).isLock());

        // 邀请上麦：麦位越界、锁着的麦位都不行
        assertEquals(seatInvalid, await(o -> engine.getLinkManager().inviteLiveVideo("10003", seats.size(), o)).code);
        // Seat 1 was locked above, so an invitation to it fails with the same code as an
        // out-of-range index; free seat 2 accepts one.
        assertEquals(seatInvalid, await(o -> engine.getLinkManager().inviteLiveVideo("10003", 1, o)).code);
        assertTrue(await(o -> engine.getLinkManager().inviteLiveVideo("10003", 2, o)).ok);

        // 申请连麦：有人的麦位不能申请；申请记在房间里，取消后没了
        assertEquals(RCError.RCLiveVideoSeatUserExist.getCode(), await(o -> engine.getLinkManager().requestLiveVideo(0, o)).code);
        // A request for free seat 2 is recorded under the caller's own id, as requests() then
        // shows; cancelling empties that list.
        assertTrue(await(o -> engine.getLinkManager().requestLiveVideo(2, o)).ok);
        assertEquals(List.of(me), requests(engine));
        assertTrue(await(o -> engine.getLinkManager().cancelRequest(o)).ok);
        assertEquals(List.of(), requests(engine));
    }

    /** A call that fails inside the engine does not leave every later call unanswered. */
    @Test
    public void theLiveEngineAnswersAfterACallThatFails() throws Exception {
        LiveTestSupport.newUser("15910000001", "换麦主播", 2, 0);
        LiveTestSupport.signInToMain("15910000001");
        // Releases the engine singleton, then takes it again through getInstance before the
        // failing call.
        FloatingRoomTest.releaseEngine();
        IRCLiveEngine engine = RCLiveEngine.getInstance();
        assertTrue(await(o -> engine.prepare(o)).ok);
        assertTrue(await(o -> engine.begin("71591", o)).ok);
        // count is one past the last seat index, so both the switch and the lock below target a
        // seat that does not exist.
        int count = engine.getSeatManager().getSeatInfos().size();

        // 换到不存在的麦位，之后锁麦照样有答复
        engine.switchTo(count, new Outcome());
        // Gives the failing switch half a second to run; its Outcome is never checked.
        AppTestSupport.settle(Duration.ofMillis(500));
        // The lock must still reach its callback within await's five seconds, and it reports the
        // invalid seat.
        assertEquals(RCError.RCLiveVideoSeatInvalid.getCode(),
                await(o -> engine.getSeatManager().lock(count, true, o)).code);
    }

    /** A task that waited its turn keeps the queue busy while it runs, so later calls wait for it. */
    @Test
    public void aQueuedTaskHoldsTheQueueWhileItRuns() throws Exception {
        FloatingRoomTest.releaseEngine();
        RCLiveEngine.getInstance();
        // first holds the first task until the test releases it; second signals that the second
        // task has run.
        CountDownLatch first = new CountDownLatch(1);
        CountDownLatch second = new CountDownLatch(1);
        // A one-element array so the lambda can write to it; it starts true, so only a reading
        // taken inside the second task can make it false.
        boolean[] freeMeanwhile = {true};
        // The first task blocks on its latch for up to five seconds, keeping the invoke thread
        // occupied while the second task is posted behind it.
        EngineProxy.postRunnable("first", () -> {
            try {
                first.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
        }, 0);
        EngineProxy.postRunnable("second", () -> {
            // Records whether RCInvokeThread reports itself available while this queued task runs.
            freeMeanwhile[0] = RCInvokeThread.get().isAvailable();
            second.countDown();
        }, 0);
        // Released only after both tasks are posted, so the second task was queued behind a
        // running one instead of starting at once.
        first.countDown();
        assertTrue(second.await(5, TimeUnit.SECONDS));
        // false means the queue still counted as busy while the second task ran.
        assertFalse(freeMeanwhile[0]);
    }

    /** A log pull that the other side never answers ends with a failed result, and the file can be pulled again. */
    @Test
    public void anUnansweredLogPullCanBeMadeAgain() throws Exception {
        LiveTestSupport.newUser("15910000003", "拉日志", 2, 0);
        LiveTestSupport.signInToMain("15910000003");
        // Sets an upload listener that does nothing with the file or its callback.
        VMLog.setOnUploadListener((file, back) -> { });
        // Collects each callback in the order it arrives, so the assertion checks both the kind of
        // answer and its order.
        List<String> heard = new ArrayList<>();
        IUpload.RCLogCallback callback = new IUpload.RCLogCallback() {
            @Override
            public void onSuccess(String fileName) {
                heard.add("sent");
            }

            @Override
            public void onError(int code, String message) {
                heard.add("error " + code);
            }

            @Override
            public void onUploadResult(IUpload.UploadResult result) {
                heard.add("result " + result.getCode());
            }
        };
        // 10005 不在线，拉取消息没人答复
        VMLog.pullLog("10005", 2024, 5, 1, 10, callback);
        // Settles the send, then advances the main looper's clock five minutes so a timeout
        // waiting on the unanswered pull can fire.
        AppTestSupport.settle(Duration.ofMillis(500));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        // The same pull again; it must be sent once more rather than be refused.
        VMLog.pullLog("10005", 2024, 5, 1, 10, callback);
        AppTestSupport.settle(Duration.ofMillis(500));
        // Expected: the first pull is sent, later ends with result code -1, and the second pull is
        // sent again.
        assertEquals(List.of("sent", "result -1", "sent"), heard);
    }

    /** Accepting a link request for a seat that someone took meanwhile leaves that seat to her. */
    @Test
    public void acceptingARequestKeepsTheGuestWhoTookTheSeat() throws Exception {
        LiveTestSupport.newUser("15910000002", "连麦房主", 2, 0);
        LiveTestSupport.signInToMain("15910000002");
        FloatingRoomTest.releaseEngine();
        String me = String.valueOf(AppTestSupport.backend().state().userByMobile("15910000002").id);
        IRCLiveEngine engine = RCLiveEngine.getInstance();
        assertTrue(await(o -> engine.prepare(o)).ok);
        assertTrue(await(o -> engine.begin("71592", o)).ok);
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        android.widget.FrameLayout parent = new android.widget.FrameLayout(screen);
        screen.setContentView(parent);
        engine.preview().attachParent(parent, null);
        assertTrue(await(o -> engine.setMixType(RCLiveMixType.RCMixTypeGridSeven, o)).ok);

        // The host asks for seat 2 first; only after that does the guest take the seat.
        assertTrue(await(o -> engine.getLinkManager().requestLiveVideo(2, o)).ok);
        // 申请之后，另一位嘉宾坐上了这个麦位
        LiveTestSupport.asImUser("10003", () -> {
            // Acting as IM user 10003, joins the room with a callback that ignores its answer,
            // then writes that user onto seat 2.
            ImServer.get().joinRoom("71592", 0, false, (code, nothing) -> { });
            LiveTestSupport.writeSeat("71592", "10003", 2);
        });
        // Gives the seat change a second to reach the engine's seat list.
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals("10003", engine.getSeatManager().getSeatInfos().get(2).getUserId());

        // The host's own request now points at an occupied seat, so accepting it answers
        // seat-invalid.
        assertEquals(RCError.RCLiveVideoSeatInvalid.getCode(),
                await(o -> engine.getLinkManager().acceptRequest(me, o)).code);
        AppTestSupport.settle(Duration.ofSeconds(1));
        // After settling, the guest still holds seat 2.
        assertEquals("10003", engine.getSeatManager().getSeatInfos().get(2).getUserId());
    }

    /**
     * Asks the engine for pending request ids. The callback adds the result, or null on error, to
     * a list that is polled in 100 ms steps for about five seconds. If nothing arrived, get(0)
     * throws IndexOutOfBoundsException.
     */
    private static List<String> requests(IRCLiveEngine engine) throws InterruptedException {
        List<List<String>> ids = new ArrayList<>();
        engine.getLinkManager().getRequestLiveVideoIds(new RCLiveResultCallback<List<String>>() {
            @Override
            public void onResult(List<String> result) {
                ids.add(result);
            }

            @Override
            public void onError(int code, RCLiveError error) {
                ids.add(null);
            }
        });
        for (int i = 0; i < 50 && ids.isEmpty(); i++) {
            AppTestSupport.settle(Duration.ofMillis(100));
        }
        return ids.get(0);
    }

    @Test
    public void theVoiceEngineKeepsItsSeatRules() throws Exception {
        LiveTestSupport.newUser("13916000052", "语聊房主", 2, 0);
        LiveTestSupport.signInToMain("13916000052");
        String me = String.valueOf(AppTestSupport.backend().state().userByMobile("13916000052").id);
        List<String> entered = new ArrayList<>();
        // A dynamic proxy makes every listener method a no-op returning null, except
        // onUserEnterSeat, which records its first two arguments joined with a colon.
        RCVoiceRoomEngine.getInstance().setVoiceRoomEventListener((RCVoiceRoomEventListener) Proxy.newProxyInstance(
                RCVoiceRoomEventListener.class.getClassLoader(), new Class<?>[]{RCVoiceRoomEventListener.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onUserEnterSeat")) {
                        entered.add(args[0] + ":" + args[1]);
                    }
                    return null;
                }));

        // Room 80099 is not created in this test, so joining it answers the join-room failure
        // code.
        assertEquals(VoiceCode.RCVoiceRoomJoinRoomFailed.getCode(),
                await(o -> RCVoiceRoomEngine.getInstance().joinRoom("80099", o)).code);
        RCVoiceRoomInfo info = new RCVoiceRoomInfo();
        info.setRoomName("语聊房");
        // Eight seats give valid indexes 0 to 7, so index 8 below is out of range.
        info.setSeatCount(8);
        assertTrue(await(o -> RCVoiceRoomEngine.getInstance().createAndJoinRoom("80052", info, o)).ok);

        assertEquals(VoiceCode.RCVoiceRoomSeatIndexOutOfRange.getCode(),
                await(o -> RCVoiceRoomEngine.getPlugin().enterSeat(8, null, o)).code);
        // Entering seat 1 fires onUserEnterSeat, which the proxy records as 1 followed by the
        // user's id.
        assertTrue(await(o -> RCVoiceRoomEngine.getPlugin().enterSeat(1, null, o)).ok);
        assertTrue(entered.toString(), entered.contains("1:" + me));
        // Already seated, the user cannot enter seat 2, and switching to seat 1, the current seat,
        // answers the equal-index code.
        assertEquals(VoiceCode.RCVoiceRoomUserAlreadyOnSeat.getCode(),
                await(o -> RCVoiceRoomEngine.getPlugin().enterSeat(2, null, o)).code);
        assertEquals(VoiceCode.RCVoiceRoomJumpIndexEqual.getCode(),
                await(o -> RCVoiceRoomEngine.getInstance().switchSeatTo(1, o)).code);
        // Locking seat 3 succeeds; switching onto the locked seat then answers seat-not-empty.
        assertTrue(await(o -> RCVoiceRoomEngine.getInstance().lockSeat(3, true, o)).ok);
        assertEquals(VoiceCode.RCVoiceRoomSeatNotEmpty.getCode(),
                await(o -> RCVoiceRoomEngine.getInstance().switchSeatTo(3, o)).code);

        // Leaving the seat succeeds once; a second leave answers not-on-seat, and leaveRoom then
        // succeeds.
        assertTrue(await(o -> RCVoiceRoomEngine.getPlugin().leaveSeat(true, true, o)).ok);
        assertEquals(VoiceCode.RCVoiceRoomUserNotOnSeat.getCode(),
                await(o -> RCVoiceRoomEngine.getPlugin().leaveSeat(true, true, o)).code);
        assertTrue(await(o -> RCVoiceRoomEngine.getPlugin().leaveRoom(true, true, o)).ok);
    }
}
