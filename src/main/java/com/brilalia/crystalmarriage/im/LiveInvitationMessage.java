/*
 * Defines a custom IM status message tagged "520:VideoMsg" that carries a string user_id, name and
 * avatar plus an int is_vip. Senders build it with obtain. The SDK serializes it through encode
 * and rebuilds it through the byte-array constructor. Across components it travels through
 * writeToParcel and the Parcel constructor, which must keep the same field order. The STATUS flag
 * keeps the SDK from persisting or counting it.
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

/**
 * 自定义消息类
 */
@MessageTag(value = "520:VideoMsg", flag = MessageTag.STATUS)
public class LiveInvitationMessage extends MessageContent {
    private String user_id;

    private String name;

    private String avatar;

    private int is_vip;

    /**
     * Private, so instances come from obtain or the decoding constructors.
     */
    private LiveInvitationMessage() {

    }

    /**
     * user_id is read as a string here, not an int. Missing strings become empty and a missing
     * is_vip becomes 0. Any exception is only logged, and fields not yet set stay null or 0.
     */
    public LiveInvitationMessage(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            setUser_id(jsonObject.optString("user_id"));
            setName(jsonObject.optString("name"));
            setAvatar(jsonObject.optString("avatar"));
            setIs_vip(jsonObject.optInt("is_vip"));
        } catch (Exception e) {
            Timber.e("PokeMessage parse error:" + e.toString());
        }
    }

    /**
     * Order is user_id, name, avatar, then is_vip, exactly as writeToParcel writes them; a
     * mismatch would misread every later field.
     */
    public LiveInvitationMessage(Parcel in) {
        setUser_id(ParcelUtils.readFromParcel(in));
        setName(ParcelUtils.readFromParcel(in));
        setAvatar(ParcelUtils.readFromParcel(in));
        setIs_vip(ParcelUtils.readIntFromParcel(in));
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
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
        ParcelUtils.writeToParcel(dest, user_id);
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, avatar);
        ParcelUtils.writeToParcel(dest, is_vip);
    }

    /**
     * Android uses this CREATOR to rebuild the message from a Parcel through the Parcel
     * constructor.
     */
    public static final Creator<LiveInvitationMessage> CREATOR = new Creator<LiveInvitationMessage>() {
        @Override
        public LiveInvitationMessage createFromParcel(Parcel source) {
            return new LiveInvitationMessage(source);
        }

        @Override
        public LiveInvitationMessage[] newArray(int size) {
            return new LiveInvitationMessage[size];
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
            jsonObject.put("user_id", user_id);
            jsonObject.put("name", name);
            jsonObject.put("avatar", avatar);
            // Null strings among the fields above are omitted from the JSON, while is_vip is
            // always written because it is an int.
            jsonObject.put("is_vip", is_vip);
            return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();

            Timber.e("PokeMessage encode error:" + e.toString());
            // Callers receive null rather than partial bytes when a put fails.
            return null;
        }
    }

    /**
     * 给消息赋值。
     * @return LiveInvitationMessage消息实例
     */
    public static LiveInvitationMessage obtain(String user_id, String name, String avatar, int is_vip) {
        // Assigns all four fields directly with no validation.
        LiveInvitationMessage model = new LiveInvitationMessage();
        model.user_id = user_id;
        model.name = name;
        model.avatar = avatar;
        model.is_vip = is_vip;
        return model;
    }
}
