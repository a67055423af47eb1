/*
 * Holds an integer type code plus the ids of the target user and the sender for a video-module
 * notice, and converts them for the io.rong IM library. encode and the byte[] constructor use
 * UTF-8 JSON with the keys "type", "targetId" and "senderUserId". writeToParcel and the Parcel
 * constructor pass the int and then the two strings in that order. obtain builds a message from
 * values.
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

//视频模块传递系统消息
@MessageTag(value = "520:VideoNotification", flag = MessageTag.STATUS)
public class VideoNotificationMessage extends MessageContent {
    private int type;
    private String targetId;//目标userId(信息要发送给的用户)
    private String senderUserId; //当前用户


    private VideoNotificationMessage() {

    }

    /**
     * Missing keys give 0 for type and "" for the ids. Malformed JSON or null data is only logged,
     * which leaves type at 0 and both ids null.
     */
    public VideoNotificationMessage(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);
            type = jsonObj.optInt("type");
            targetId = jsonObj.optString("targetId");
            senderUserId = jsonObj.optString("senderUserId");

        } catch (Exception e) {
            Timber.e("PokeMessage parse error:" + e.toString());
        }
    }

    /**
     * The read order is type, then targetId, then senderUserId, matching writeToParcel. The two
     * ids are both strings, so a swap here would go unnoticed and exchange them.
     */
    public VideoNotificationMessage(Parcel in) {
        type = ParcelUtils.readIntFromParcel(in);
        targetId = ParcelUtils.readFromParcel(in);
        senderUserId = ParcelUtils.readFromParcel(in);
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }


    /**
     * The argument order is type, target id, sender id. Both ids are Strings, so the compiler will
     * not catch them being passed reversed.
     */
    public static VideoNotificationMessage obtain(int type, String targetId, String senderUserId){
        VideoNotificationMessage msg=new VideoNotificationMessage();
        msg.type=type;
        msg.targetId=targetId;
        msg.senderUserId=senderUserId;
        return msg;
    }


    /**
     * Produces JSON such as {"type":2,"targetId":"5","senderUserId":"9"}, or null on failure. Null
     * ids are left out by put.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("type", type);
            jsonObj.put("targetId", targetId);
            jsonObj.put("senderUserId", senderUserId);

            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();
            Timber.e("PokeMessage encode error:" + e.toString());
        }
        return null;
    }

    /**
     * The write order here must stay identical to the read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, targetId);
        ParcelUtils.writeToParcel(dest, senderUserId);

    }


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Recreates messages from a Parcel by way of the Parcel constructor.
     */
    public static final Creator<VideoNotificationMessage> CREATOR = new Creator<VideoNotificationMessage>() {

        @Override
        public VideoNotificationMessage createFromParcel(Parcel source) {
            return new VideoNotificationMessage(source);
        }

        @Override
        public VideoNotificationMessage[] newArray(int size) {
            return new VideoNotificationMessage[size];
        }
    };
}
