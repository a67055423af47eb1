/*
 * Forwards plugin calls to the voice room engine singletons. Most calls cast
 * RCVoiceRoomEngine.getInstance() to IVEngine, and the seat lock and PK user state switches cast
 * RCVoiceRoomEngineImpl.getInstance() to RCVoiceRoomEngineImpl. A cast fails with
 * ClassCastException if the instance is not of that type. The join methods apply the seat state
 * lock before starting the join. isDisableAudioRecording reads audio state straight from the RTC
 * engine rather than from the voice room engine.
 */
package cn.rongcloud.voiceroom.core;

import android.text.TextUtils;

import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream;
import cn.rongcloud.rtc.base.RCRTCResourceState;
import cn.rongcloud.voiceroom.api.IVoicePlugin;
import cn.rongcloud.voiceroom.api.RCVoiceRoomEngine;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomCallback;
import cn.rongcloud.voiceroom.api.callback.RCVoiceRoomResultCallback;
import cn.rongcloud.voiceroom.model.RCVoiceRoomInfo;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;

import io.rong.imlib.RongCoreClient;

import java.util.List;

public class RCVoicePlugin implements IVoicePlugin {

    @Override
    public RCRTCLiveInfo getLiveInfo() {
        // Goes through RCVoiceRoomEngineImpl.getInstance(), not through RCVoiceRoomEngine, and
        // needs that instance to be an RCVoiceRoomEngineImpl.
        RCVoiceRoomEngineImpl engine = (RCVoiceRoomEngineImpl) RCVoiceRoomEngineImpl.getInstance();
        return engine.getRCRTCLiveInfo();
    }

    @Override
    public void createAndJoinRoom(String roomId, RCVoiceRoomInfo roomInfo, RCRTCConfig config, boolean seatStateLocked, RCVoiceRoomCallback callback) {
        // Set before joining so that the join already runs with the requested lock setting.
        enableSeatStateLocked(seatStateLocked);
        RCVoiceRoomEngine.getInstance().createAndJoinRoom(config, roomId, roomInfo, callback);
    }

    @Override
    public void joinRoom(String roomId, RCRTCConfig config, boolean seatStateLocked, RCVoiceRoomCallback callback) {
        // Same order as createAndJoinRoom: the seat lock is set first, then the join starts.
        enableSeatStateLocked(seatStateLocked);
        RCVoiceRoomEngine.getInstance().joinRoom(config, roomId, callback);
    }


    @Override
    public void enterSeat(int index, RCVoiceSeatInfo seatInfo, RCVoiceRoomCallback callback) {
        // Seat operations are not on the public engine interface, so the instance is cast to
        // IVEngine to reach them.
        IVEngine engine = (IVEngine) RCVoiceRoomEngine.getInstance();
        engine.enterSeat(index, seatInfo, callback);
    }

    @Override
    public void leaveSeat(boolean unpublish, boolean sync, RCVoiceRoomCallback callback) {
        IVEngine engine = (IVEngine) RCVoiceRoomEngine.getInstance();
        engine.leaveSeat(unpublish, sync, callback);
    }

    @Override
    public void switchSeatTo(int newSeatIndex, RCVoiceSeatInfo oldSeatInfo, RCVoiceSeatInfo newSeatInfo, RCVoiceRoomCallback callback) {
        IVEngine engine = (IVEngine) RCVoiceRoomEngine.getInstance();
        engine.switchSeatTo(newSeatIndex, oldSeatInfo, newSeatInfo, callback);
    }

    @Override
    public void switchSeatTo(int newSeatIndex, boolean forceSeated, boolean assign, RCVoiceRoomCallback callback) {
        IVEngine engine = (IVEngine) RCVoiceRoomEngine.getInstance();
        engine.switchSeatTo(newSeatIndex, forceSeated, assign, callback);
    }

    @Override
    public void updateSeatInfo(int seatIndex, RCVoiceSeatInfo seatInfo, RCVoiceRoomCallback callback) {
        IVEngine engine = (IVEngine) RCVoiceRoomEngine.getInstance();
        engine.updateSeatInfo(seatIndex, seatInfo, callback);
    }

    @Override
    public void leaveRoom(boolean unpublish, boolean isKickedByServer, RCVoiceRoomCallback callback) {
        IVEngine engine = (IVEngine) RCVoiceRoomEngine.getInstance();
        engine.leaveRoom(unpublish, isKickedByServer, callback);
    }

    @Override
    public void enableSeatStateLocked(boolean enable) {
        RCVoiceRoomEngineImpl rcVoiceRoomEngine = (RCVoiceRoomEngineImpl) RCVoiceRoomEngineImpl.getInstance();
        rcVoiceRoomEngine.enableSeatStateLocked(enable);
    }


    @Override
    public void clearSeatState(final RCVoiceRoomResultCallback<List<String>> callback) {
        IVEngine engine = (IVEngine) RCVoiceRoomEngine.getInstance();
        engine.clearSeatState(callback);
    }

    @Override
    public void enableDispatchPKUserState(boolean enable) {
        RCVoiceRoomEngineImpl rcVoiceRoomEngine = (RCVoiceRoomEngineImpl) RCVoiceRoomEngineImpl.getInstance();
        rcVoiceRoomEngine.enableDispatchPKUserState(enable);
    }


    /**
     * 用户是否禁用了音频（本地用户看麦克风，远端用户看第一个音频流的资源状态）
     */
    @Override
    public boolean isDisableAudioRecording(String userId) {
        // The local user is recognised by comparing with the current IM user id. A null userId
        // matches only if the current id is also null.
        if (TextUtils.equals(userId, RongCoreClient.getInstance().getCurrentUserId())) {
            RCRTCMicOutputStream micStream = RCRTCEngine.getInstance().getDefaultAudioStream();
            // A local user with no default mic stream counts as not disabled.
            return micStream != null && micStream.isMicrophoneDisable();
        } else {
            RCRTCRoom room = RCRTCEngine.getInstance().getRoom();
            // If there is no room or no such remote user, the method falls through and returns
            // false.
            RCRTCRemoteUser user = room == null ? null : room.getRemoteUser(userId);
            List<RCRTCInputStream> streams = user == null ? null : user.getStreams();
            if (streams != null && !streams.isEmpty()) {
                // Only the first audio input stream is checked. For example, with [video,
                // audio(DISABLED), audio(ENABLED)] the result is true.
                for (RCRTCInputStream stream : streams) {
                    if (stream instanceof RCRTCAudioInputStream) {
                        return stream.getResourceState() == RCRTCResourceState.DISABLED;
                    }
                }
            }
        }
        // Reached when there are no streams, no audio stream, or no room or user.
        return false;
    }

}
