/*
 * Defines a custom IM status message tagged "520:chatDataMsg" that carries a roomData string and
 * an int dataType. obtain builds outgoing instances. encode and the byte-array constructor convert
 * it to and from JSON bytes. writeToParcel and the Parcel constructor move the same two fields
 * between components in the same order. The STATUS flag keeps it out of the SDK's stored and
 * counted messages.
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

@MessageTag(value = "520:chatDataMsg",
        flag = MessageTag.STATUS)
public class LiveRoomDataMessage extends MessageContent {
    private String roomData;

    private int dataType;

    /**
     * Private, so instances come from obtain or the decoding constructors.
     */
    private LiveRoomDataMessage() {

    }

    /**
     * A missing roomData decodes as an empty string and a missing dataType as 0. Failures are only
     * logged, leaving fields not yet set at null or 0.
     */
    public LiveRoomDataMessage(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            setRoomData(jsonObject.optString("roomData"));
            setDataType(jsonObject.optInt("dataType"));
        } catch (Exception e) {
            Timber.e("PokeMessage parse error:" + e.toString());
        }
    }

    /**
     * roomData is read before dataType, matching writeToParcel.
     */
    public LiveRoomDataMessage(Parcel in) {
        setRoomData(ParcelUtils.readFromParcel(in));
        setDataType(ParcelUtils.readIntFromParcel(in));
    }

    public String getRoomData() {
        return roomData;
    }

    public void setRoomData(String roomData) {
        this.roomData = roomData;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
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
        ParcelUtils.writeToParcel(dest, roomData);
        ParcelUtils.writeToParcel(dest, dataType);
    }

    /**
     * The static CREATOR that Android calls to rebuild the message from a Parcel.
     */
    public static final Creator<LiveRoomDataMessage> CREATOR = new Creator<LiveRoomDataMessage>() {
        @Override
        public LiveRoomDataMessage createFromParcel(Parcel source) {
            return new LiveRoomDataMessage(source);
        }

        @Override
        public LiveRoomDataMessage[] newArray(int size) {
            return new LiveRoomDataMessage[size];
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
            jsonObject.put("roomData", roomData);
            // dataType is always written. A null roomData is dropped by JSONObject, so it comes
            // back as an empty string after decoding.
            jsonObject.put("dataType", dataType);
            return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();

            Timber.e("PokeMessage encode error:" + e.toString());
            return null;
        }
    }

    /**
     * 给消息赋值。
     * @return LiveRoomDataMessage消息实例
     */
    public static LiveRoomDataMessage obtain(String roomData, int dataType) {
        // Assigns both fields directly; roomData is stored as given, with no parsing.
        LiveRoomDataMessage model = new LiveRoomDataMessage();
        model.roomData = roomData;
        model.dataType = dataType;
        return model;
    }
}
