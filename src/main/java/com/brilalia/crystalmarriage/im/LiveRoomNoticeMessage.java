/*
 * Carries a live-room notice as a RongCloud message content, registered under "520:chatNoticeMsg"
 * with the STATUS flag. It holds an int type, an int user id and a free-form json string. encode
 * and the byte[] constructor turn these into, and back from, a UTF-8 JSON object keyed "type",
 * "user_id" and "json". writeToParcel and the Parcel constructor move the same three fields across
 * Android parcels. obtain builds an instance for sending, and the IM library rebuilds received
 * instances through the byte[] constructor or CREATOR.
 */
package com.brilalia.crystalmarriage.im;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * 消息通知
 */

@MessageTag(value = "520:chatNoticeMsg", flag = MessageTag.STATUS)
public class LiveRoomNoticeMessage extends MessageContent {

    private int type;
    private int user_id;
    private String json;

    /**
     * Missing keys decode to 0 through optInt or to an empty string through optString. A null or
     * unparsable payload fails before any field is assigned, so after logging every field stays at
     * 0 or null.
     */
    public LiveRoomNoticeMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);
            this.type = jsonObj.optInt("type");
            this.user_id  = jsonObj.optInt("user_id");
            this.json  = jsonObj.optString("json");

        } catch (Exception e) {
            Timber.e("PokeMessage parse error:" + e.toString());
        }
    }

    private LiveRoomNoticeMessage() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: type, user_id, json. Reordering either side
     * would shift values into the wrong fields.
     */
    public LiveRoomNoticeMessage(Parcel in) {
        type= ParcelUtils.readIntFromParcel(in);
        user_id = ParcelUtils.readIntFromParcel(in);
        json = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<LiveRoomNoticeMessage> CREATOR = new Parcelable.Creator<LiveRoomNoticeMessage>() {

        @Override
        public LiveRoomNoticeMessage createFromParcel(Parcel source) {
            return new LiveRoomNoticeMessage(source);
        }

        @Override
        public LiveRoomNoticeMessage[] newArray(int size) {
            return new LiveRoomNoticeMessage[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    /**
     * 将消息属性封装成json字符串，存入消息的 content 字段
     *
     * @return
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("type",type);
            jsonObj.put("user_id", user_id);
            // If json is null, JSONObject.put drops the key, and the receiver's optString then
            // yields an empty string instead of null.
            jsonObj.put("json", json);
            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();
            Timber.e("PokeMessage encode error:" + e.toString());
        }

        // Reached only when a put throws JSONException, so the caller gets null instead of a
        // payload.
        return null;
    }

    public static LiveRoomNoticeMessage obtain(int type, int user_id, String json) {
        LiveRoomNoticeMessage model = new LiveRoomNoticeMessage();
        model.type = type;
        model.user_id = user_id;
        model.json = json;
        return model;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest,user_id);
        ParcelUtils.writeToParcel(dest, json);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
