/*
 * Defines a custom IM status message tagged "520:room-notice" that carries one notice string. It
 * has no factory, so instances come only from decoding JSON bytes in the byte-array constructor or
 * a Parcel through CREATOR. encode and writeToParcel write the same single field back out. The
 * STATUS flag keeps the SDK from persisting or counting it.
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

@MessageTag(value = "520:room-notice",
        flag = MessageTag.STATUS)
public class FullServiceRoomNoticeMessage extends MessageContent {
    private String notice;

    /**
     * Private, and with no factory here, code elsewhere cannot create an instance directly.
     */
    private FullServiceRoomNoticeMessage() {

    }

    /**
     * A missing notice key becomes an empty string through optString. Null or malformed data is
     * only logged and leaves notice null.
     */
    public FullServiceRoomNoticeMessage(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            setNotice(jsonObject.optString("notice"));
        } catch (Exception e) {
            Timber.e("PokeMessage parse error:" + e.toString());
        }
    }

    public FullServiceRoomNoticeMessage(Parcel in) {
        // Parcel layout is the single string written by writeToParcel.
        setNotice(ParcelUtils.readFromParcel(in));
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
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
        ParcelUtils.writeToParcel(dest, notice);
    }

    /**
     * Android uses this CREATOR to rebuild the message from a Parcel through the Parcel
     * constructor.
     */
    public static final Creator<FullServiceRoomNoticeMessage> CREATOR = new Creator<FullServiceRoomNoticeMessage>() {
        @Override
        public FullServiceRoomNoticeMessage createFromParcel(Parcel source) {
            return new FullServiceRoomNoticeMessage(source);
        }

        @Override
        public FullServiceRoomNoticeMessage[] newArray(int size) {
            return new FullServiceRoomNoticeMessage[size];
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
            // A null notice is dropped from the JSON by Android's JSONObject, so the receiver
            // decodes an empty string.
            jsonObject.put("notice", notice);
            return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();

            Timber.e("PokeMessage encode error:" + e.toString());
            return null;
        }
    }
}
