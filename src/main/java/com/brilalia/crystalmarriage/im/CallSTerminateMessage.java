/*
 * Defines a custom IM message content tagged "520:CallSTerminate" that carries an int type plus
 * direction and time strings. The SDK turns it into JSON bytes through encode and rebuilds it
 * through the byte-array constructor. It is copied across Android components through writeToParcel
 * and the Parcel constructor, which must handle the three fields in the same order. Outgoing
 * instances come from obtain, and the tag's flags ask the SDK to persist the message and count it.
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

@MessageTag(value = "520:CallSTerminate",
        flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CallSTerminateMessage extends MessageContent {

    private int type;

    private String direction;

    private String time;


    /**
     * Private, so outside code builds instances through obtain or one of the decoding
     * constructors.
     */
    private CallSTerminateMessage() {

    }

    /**
     * Keys missing from the JSON fall back to optInt's 0 or optString's empty string. A failure
     * such as null data or malformed JSON is only logged, and fields not yet set stay at 0 or
     * null.
     */
    public CallSTerminateMessage(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            setType(jsonObject.optInt("type"));
            setDirection(jsonObject.optString("direction"));
            setTime(jsonObject.optString("time"));
        } catch (Exception e) {
            Timber.e("PokeMessage parse error:" + e.toString());
        }
    }

    /**
     * Reads type, direction and time in exactly the order writeToParcel writes them; reordering
     * either side shifts every later field.
     */
    public CallSTerminateMessage(Parcel in) {
        setType(ParcelUtils.readIntFromParcel(in));

        setDirection(ParcelUtils.readFromParcel(in));
        setTime(ParcelUtils.readFromParcel(in));
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDirection() {
        return direction;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 将类的数据写入外部提供的 Parcel 中。
     *
     * @param dest  对象被写入的 Parcel。
     * @param flags 对象如何被写入的附加标志。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, direction);
        ParcelUtils.writeToParcel(dest, time);
    }

    /**
     * Android looks up this static CREATOR to rebuild the message from a Parcel, and it delegates
     * to the Parcel constructor.
     */
    public static final Creator<CallSTerminateMessage> CREATOR = new Creator<CallSTerminateMessage>() {
        @Override
        public CallSTerminateMessage createFromParcel(Parcel source) {
            return new CallSTerminateMessage(source);
        }

        @Override
        public CallSTerminateMessage[] newArray(int size) {
            return new CallSTerminateMessage[size];
        }
    };

    /**
     * 将消息内容序列化为 JSON 字节。
     *
     * @return 编码后的字节，失败时为 null
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("type", type);
            // Android's JSONObject drops a key whose value is null, so a null direction or time is
            // left out of the JSON and decodes back as an empty string.
            jsonObject.put("direction", direction);
            jsonObject.put("time", time);
            return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();

            Timber.e("PokeMessage encode error:" + e.toString());
            // A null result is the only signal to the caller that encoding failed.
            return null;
        }
    }

    /**
     * 给消息赋值。
     * @return CallSTerminateMessage消息实例
     */
    public static CallSTerminateMessage obtain(int type, String direction, String time) {
        // Fields are assigned directly with no checks, so null strings pass through here and are
        // later omitted by encode.
        CallSTerminateMessage model = new CallSTerminateMessage();
        model.type = type;
        model.direction = direction;
        model.time = time;
        return model;
    }
}
