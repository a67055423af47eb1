/*
 * Holds one notice string for a room floating-screen message and converts it to and from the two
 * forms the io.rong IM library uses. encode and the byte[] constructor write and read a UTF-8 JSON
 * object with a single "notice" key. writeToParcel and the Parcel constructor copy the same string
 * through a Parcel. Outgoing messages are built with obtain, because the empty constructor is
 * private.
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

//房间传递系统消息
@MessageTag(value = "520:room-floating", flag = MessageTag.STATUS)
public class RoomFloatingScreenMessage extends MessageContent {
    private String notice;


    private RoomFloatingScreenMessage() {

    }

    /**
     * Decodes the bytes that encode produces. A missing "notice" key gives an empty string through
     * optString. Bad JSON or null data is caught and logged, and notice stays null.
     */
    public RoomFloatingScreenMessage(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);
            notice = jsonObj.optString("notice");

        } catch (Exception e) {
            Timber.e("PokeMessage parse error:" + e.toString());
        }
    }

    /**
     * Reads the one string that writeToParcel writes, so the reads here must stay in step with the
     * writes there.
     */
    public RoomFloatingScreenMessage(Parcel in) {
        notice = ParcelUtils.readFromParcel(in);
    }


    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public static RoomFloatingScreenMessage obtain(String notice){
        RoomFloatingScreenMessage msg=new RoomFloatingScreenMessage();
        msg.notice=notice;

        return msg;
    }


    /**
     * Produces UTF-8 JSON such as {"notice":"hi"}, or null if building the JSON fails. put drops a
     * null notice from the object, so the receiving side reads it back as an empty string.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("notice", notice);
            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();
            Timber.e("PokeMessage encode error:" + e.toString());
        }
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, notice);

    }


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Rebuilds instances from a Parcel through the Parcel constructor, as Android requires for
     * Parcelable types.
     */
    public static final Creator<RoomFloatingScreenMessage> CREATOR = new Creator<RoomFloatingScreenMessage>() {

        @Override
        public RoomFloatingScreenMessage createFromParcel(Parcel source) {
            return new RoomFloatingScreenMessage(source);
        }

        @Override
        public RoomFloatingScreenMessage[] newArray(int size) {
            return new RoomFloatingScreenMessage[size];
        }
    };
}
