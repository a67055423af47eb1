/*
 * Holds an integer type code and a text body for a subscription notice, and converts them for the
 * io.rong IM library. encode and the byte[] constructor use a UTF-8 JSON object with the keys
 * "type" and "subsContent". writeToParcel and the Parcel constructor pass the int and then the
 * string through a Parcel. obtain builds a message from values, because the empty constructor is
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

//会员订阅即将到期提醒  等等
@MessageTag(value = "520:SubscriptionMsg", flag = MessageTag.STATUS)
public class SubscriptionMessage extends MessageContent {
    private int type;
    private String subsContent;


    private SubscriptionMessage() {

    }

    /**
     * A missing "type" gives 0 and a missing "subsContent" gives "". If the JSON is malformed or
     * the data is null, the exception is logged and type stays 0 while subsContent stays null.
     */
    public SubscriptionMessage(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);
            type = jsonObj.optInt("type");
            subsContent = jsonObj.optString("subsContent");
        } catch (Exception e) {
            Timber.e("PokeMessage parse error:" + e.toString());
        }
    }

    /**
     * Reads the int first and then the string, the same order writeToParcel uses; swapping them
     * would misread the parcel.
     */
    public SubscriptionMessage(Parcel in) {
        type = ParcelUtils.readIntFromParcel(in);
        subsContent = ParcelUtils.readFromParcel(in);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSubsContent() {
        return subsContent;
    }

    public void setSubsContent(String subsContent) {
        this.subsContent = subsContent;
    }

    /**
     * Produces JSON such as {"type":1,"subsContent":"..."}, or null on failure. A null subsContent
     * is left out by put.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("type", type);
            jsonObj.put("subsContent", subsContent);
            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();
            Timber.e("PokeMessage encode error:" + e.toString());
        }
        return null;
    }

    public static SubscriptionMessage obtain(int type, String subsContent) {
        SubscriptionMessage msg = new SubscriptionMessage();
        msg.type = type;
        msg.subsContent = subsContent;

        return msg;
    }


    /**
     * The write order, int then string, is what the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, subsContent);

    }


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Recreates messages from a Parcel through the Parcel constructor.
     */
    public static final Creator<SubscriptionMessage> CREATOR = new Creator<SubscriptionMessage>() {

        @Override
        public SubscriptionMessage createFromParcel(Parcel source) {
            return new SubscriptionMessage(source);
        }

        @Override
        public SubscriptionMessage[] newArray(int size) {
            return new SubscriptionMessage[size];
        }
    };
}
