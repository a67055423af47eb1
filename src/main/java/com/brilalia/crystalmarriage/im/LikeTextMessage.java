/*
 * Defines a custom IM status message tagged "520:chatLikeMsg" that wraps one string field named
 * json. Senders create it with obtain. encode nests that string as a plain JSON string value, and
 * the byte-array constructor reads it back. The Parcel constructor and writeToParcel carry the
 * same single field between components.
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

@MessageTag(value = "520:chatLikeMsg",
        flag = MessageTag.STATUS)
public class LikeTextMessage extends MessageContent {
    private String json;

    /**
     * Private, so instances come from obtain or the decoding constructors.
     */
    private LikeTextMessage() {
    }

    /**
     * The inner value is read with optString and stays a string; it is not parsed further here. A
     * missing key gives an empty string, and a parse failure is only logged.
     */
    public LikeTextMessage(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            setJson(jsonObject.optString("json"));
        } catch (Exception e) {
            Timber.e("PokeMessage parse error:" + e.toString());
        }
    }

    /**
     * Reads the one string written by writeToParcel.
     */
    public LikeTextMessage(Parcel in) {
        setJson(ParcelUtils.readFromParcel(in));
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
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
        ParcelUtils.writeToParcel(dest, json);
    }

    /**
     * The static CREATOR that Android needs to rebuild the message from a Parcel.
     */
    public static final Creator<LikeTextMessage> CREATOR = new Creator<LikeTextMessage>() {
        @Override
        public LikeTextMessage createFromParcel(Parcel source) {
            return new LikeTextMessage(source);
        }

        @Override
        public LikeTextMessage[] newArray(int size) {
            return new LikeTextMessage[size];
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
            // The field is stored as a string, so JSON text inside it is escaped. For example,
            // {"a":1} is encoded as the quoted string "{\"a\":1}" and decodes back to the same
            // text.
            jsonObject.put("json", json);
            return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();

            Timber.e("PokeMessage encode error:" + e.toString());
            return null;
        }
    }

    /**
     * 给消息赋值。
     * @return LikeTextMessage消息实例
     */
    public static LikeTextMessage obtain(String json) {
        // The string is stored as given, even when it is null or not valid JSON.
        LikeTextMessage model = new LikeTextMessage();
        model.json = json;
        return model;
    }
}
