/*
 * Carries a user id and a room id for a video-call-connected message and converts them for the
 * io.rong IM library. encode and the byte[] constructor use UTF-8 JSON with the keys "user_id" and
 * "room_id". writeToParcel and the Parcel constructor pass the two strings in that same order.
 * obtain builds new messages, because the empty constructor is private.
 */
package com.brilalia.crystalmarriage.im;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

// 视频接通发送消息
@MessageTag(value = "520:VideoCall", flag = MessageTag.STATUS)
public class VideoCallSucceededMessage extends MessageContent {
    private String user_id; //用户id
    private String room_id; // 房间id

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    private VideoCallSucceededMessage() {

    }

    /**
     * A missing key gives "" through optString. Malformed JSON or null data is logged instead, and
     * both ids stay null.
     */
    public VideoCallSucceededMessage(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);
            user_id = jsonObj.optString("user_id");
            room_id = jsonObj.optString("room_id");
        } catch (Exception e) {
            Timber.e("PokeMessage parse error:" + e.toString());
        }
    }

    /**
     * Both values are strings, so reading them in the wrong order would not fail. It would
     * silently swap user_id and room_id. The order must match writeToParcel.
     */
    public VideoCallSucceededMessage(Parcel in) {
        user_id = ParcelUtils.readFromParcel(in);
        room_id = ParcelUtils.readFromParcel(in);
    }




    /**
     * The user id comes first and the room id second. Both are Strings, so passing them the wrong
     * way round still compiles.
     */
    public static VideoCallSucceededMessage obtain(String user_id, String room_id){
        VideoCallSucceededMessage msg=new VideoCallSucceededMessage();
        msg.user_id=user_id;
        msg.room_id=room_id;
        return msg;
    }


    /**
     * Produces JSON such as {"user_id":"7","room_id":"12"}, or null if building it fails. A null
     * id is left out by put and decodes as "".
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("user_id", user_id);
            jsonObj.put("room_id", room_id);

            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();
            Timber.e("PokeMessage encode error:" + e.toString());
        }
        return null;
    }

    /**
     * Writes user_id before room_id, the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, user_id);
        ParcelUtils.writeToParcel(dest, room_id);

    }


    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<VideoCallSucceededMessage> CREATOR = new Creator<VideoCallSucceededMessage>() {

        @Override
        public VideoCallSucceededMessage createFromParcel(Parcel source) {
            return new VideoCallSucceededMessage(source);
        }

        @Override
        public VideoCallSucceededMessage[] newArray(int size) {
            return new VideoCallSucceededMessage[size];
        }
    };
}
