/*
 * Defines a custom IM status message tagged "520:GiveGiftMsg" that carries ten fields: ints for
 * id, price, is_vip, type and streamer_id, and strings for name, show_image, file_path, gift_giver
 * and gift_giver_head. Senders fill all ten at once through obtain. The SDK converts the message
 * to JSON bytes with encode and back with the byte-array constructor, using the same key for each
 * field. Android moves it between components with writeToParcel and the Parcel constructor, which
 * must read and write the fields in one fixed order. The STATUS flag keeps the SDK from persisting
 * or counting it.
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
@MessageTag(value = "520:GiveGiftMsg",
        flag = MessageTag.STATUS)
public class LiveRoomGiveGiftMessage extends MessageContent {
    // 礼物ID
    private int id;
    // 礼物价格
    private int price;
    // 礼物名称
    private String name;
    // 礼物封面
    private String show_image;
    // 礼物文件路径
    private String file_path;
    // 送礼人姓名
    private String gift_giver;
    // 送礼人头像
    private String gift_giver_head;
    // 送礼人是否是VIP用户
    private int is_vip;
    // 花费类型
    private int type;
    // 主播ID
    private int streamer_id;

    /**
     * Private, so outside code uses obtain or one of the decoding constructors.
     */
    private LiveRoomGiveGiftMessage() {

    }

    /**
     * Each JSON key matches its field name. Ints use optInt, so a missing price reads as 0, and
     * strings use optString, so a missing name reads as an empty string.
     */
    public LiveRoomGiveGiftMessage(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            setId(jsonObject.optInt("id"));
            setPrice(jsonObject.optInt("price"));
            setName(jsonObject.optString("name"));
            setShow_image(jsonObject.optString("show_image"));
            setFile_path(jsonObject.optString("file_path"));
            setGift_giver(jsonObject.optString("gift_giver"));
            setGift_giver_head(jsonObject.optString("gift_giver_head"));
            setIs_vip(jsonObject.optInt("is_vip"));
            setType(jsonObject.optInt("type"));
            // If parsing throws, for example on null or malformed data, the error is only logged;
            // fields set before the failure keep their values and the rest stay 0 or null.
            setStreamer_id(jsonObject.optInt("streamer_id"));
        } catch (Exception e) {
            Timber.e("PokeMessage parse error:" + e.toString());
        }
    }

    /**
     * Order is id, price, the five strings, then is_vip, type and streamer_id. It must match
     * writeToParcel field for field, because Parcel data carries no names.
     */
    public LiveRoomGiveGiftMessage(Parcel in) {
        setId(ParcelUtils.readIntFromParcel(in));
        setPrice(ParcelUtils.readIntFromParcel(in));
        setName(ParcelUtils.readFromParcel(in));
        setShow_image(ParcelUtils.readFromParcel(in));
        setFile_path(ParcelUtils.readFromParcel(in));
        setGift_giver(ParcelUtils.readFromParcel(in));
        setGift_giver_head(ParcelUtils.readFromParcel(in));
        setIs_vip(ParcelUtils.readIntFromParcel(in));
        setType(ParcelUtils.readIntFromParcel(in));
        setStreamer_id(ParcelUtils.readIntFromParcel(in));
    }
    public int getStreamer_id() {
        return streamer_id;
    }

    public void setStreamer_id(int streamer_id) {
        this.streamer_id = streamer_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShow_image() {
        return show_image;
    }

    public void setShow_image(String show_image) {
        this.show_image = show_image;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getGift_giver() {
        return gift_giver;
    }

    public void setGift_giver(String gift_giver) {
        this.gift_giver = gift_giver;
    }

    public String getGift_giver_head() {
        return gift_giver_head;
    }

    public void setGift_giver_head(String gift_giver_head) {
        this.gift_giver_head = gift_giver_head;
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
        // The write order below is the layout the Parcel constructor expects. Adding a field means
        // inserting it at the same position on both sides.
        ParcelUtils.writeToParcel(dest, id);
        ParcelUtils.writeToParcel(dest, price);
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, show_image);
        ParcelUtils.writeToParcel(dest, file_path);
        ParcelUtils.writeToParcel(dest, gift_giver);
        ParcelUtils.writeToParcel(dest, gift_giver_head);
        ParcelUtils.writeToParcel(dest, is_vip);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, streamer_id);
    }

    /**
     * Android uses this CREATOR to rebuild the message from a Parcel through the Parcel
     * constructor.
     */
    public static final Creator<LiveRoomGiveGiftMessage> CREATOR = new Creator<LiveRoomGiveGiftMessage>() {
        @Override
        public LiveRoomGiveGiftMessage createFromParcel(Parcel source) {
            return new LiveRoomGiveGiftMessage(source);
        }

        @Override
        public LiveRoomGiveGiftMessage[] newArray(int size) {
            return new LiveRoomGiveGiftMessage[size];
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
            // Each int key is always written. A string field that is null is dropped by Android's
            // JSONObject, so the receiver sees an empty string instead of null.
            jsonObject.put("id", id);
            jsonObject.put("price", price);
            jsonObject.put("name", name);
            jsonObject.put("show_image", show_image);
            jsonObject.put("file_path", file_path);
            jsonObject.put("gift_giver", gift_giver);
            jsonObject.put("gift_giver_head", gift_giver_head);
            jsonObject.put("is_vip", is_vip);
            jsonObject.put("type", type);
            jsonObject.put("streamer_id", streamer_id);
            // The whole object is encoded as UTF-8, the same charset the byte-array constructor
            // decodes with, so non-ASCII names survive the round trip.
            return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();

            Timber.e("PokeMessage encode error:" + e.toString());
            // A null result is the only failure signal; the exception is printed and logged first.
            return null;
        }
    }

    /**
     * 给消息赋值。
     * @return LiveRoomGiveGiftMessage消息实例
     */
    public static LiveRoomGiveGiftMessage obtain(int id, int price, String name, String show_image, String file_path, String gift_giver, String gift_giver_head, int is_vip, int type, int streamer_id) {
        // Parameters map one-to-one onto fields with no checks, so a negative price or null string
        // is stored as given.
        LiveRoomGiveGiftMessage model = new LiveRoomGiveGiftMessage();
        model.id = id;
        model.price = price;
        model.name = name;
        model.show_image = show_image;
        model.file_path = file_path;
        model.gift_giver = gift_giver;
        model.gift_giver_head = gift_giver_head;
        model.is_vip = is_vip;
        model.type = type;
        model.streamer_id = streamer_id;
        return model;
    }
}
