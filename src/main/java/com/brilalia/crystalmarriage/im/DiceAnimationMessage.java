/*
 * Defines a custom IM message tagged "520:DiceAnimation" that carries two ints, user_id and
 * random_int. It round-trips as JSON bytes through encode and the byte-array constructor. It also
 * crosses components as a Parcel through writeToParcel and the Parcel constructor, in matching
 * order. Senders build it with obtain, and the STATUS flag marks it as a status message that the
 * SDK neither persists nor counts.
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

@MessageTag(value = "520:DiceAnimation",
        flag = MessageTag.STATUS)
public class DiceAnimationMessage extends MessageContent {
    private int user_id;
    private int random_int;

    /**
     * Private, so instances come from obtain or the decoding constructors.
     */
    private DiceAnimationMessage() {

    }

    /**
     * optInt turns a missing or non-numeric key into 0, so an absent user_id cannot be told apart
     * from 0. Parse failures are only logged.
     */
    public DiceAnimationMessage(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            setUser_id(jsonObject.optInt("user_id"));
            setRandom_int(jsonObject.optInt("random_int"));
        } catch (Exception e) {
            Timber.e("PokeMessage parse error:" + e.toString());
        }
    }

    /**
     * user_id is read first and random_int second, mirroring writeToParcel.
     */
    public DiceAnimationMessage(Parcel in) {
        setUser_id(ParcelUtils.readIntFromParcel(in));
        setRandom_int(ParcelUtils.readIntFromParcel(in));
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getRandom_int() {
        return random_int;
    }

    public void setRandom_int(int random_int) {
        this.random_int = random_int;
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
        ParcelUtils.writeToParcel(dest, random_int);
    }

    /**
     * The static CREATOR lets Android rebuild the message from a Parcel through the Parcel
     * constructor.
     */
    public static final Creator<DiceAnimationMessage> CREATOR = new Creator<DiceAnimationMessage>() {
        @Override
        public DiceAnimationMessage createFromParcel(Parcel source) {
            return new DiceAnimationMessage(source);
        }

        @Override
        public DiceAnimationMessage[] newArray(int size) {
            return new DiceAnimationMessage[size];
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
            jsonObject.put("random_int", random_int);
            // Both values are ints, so both keys always appear. For example, user_id 7 with
            // random_int 3 yields a JSON object holding those two numbers.
            return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();

            Timber.e("PokeMessage encode error:" + e.toString());
            return null;
        }
    }

    /**
     * 给消息赋值。
     * @return DiceAnimationMessage消息实例
     */
    public static DiceAnimationMessage obtain(int user_id, int random_int) {
        // Sets both ints directly; neither value is range-checked.
        DiceAnimationMessage model = new DiceAnimationMessage();
        model.user_id = user_id;
        model.random_int = random_int;
        return model;
    }
}
