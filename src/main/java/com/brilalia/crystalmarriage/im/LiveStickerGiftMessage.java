/*
 * Carries a sticker-gift event as a RongCloud message content, registered under
 * "520:GiveStickerGiftMsg" with the STATUS flag. It holds six fields: an int id, the strings
 * sticker_name, sticker_key, resource and send_gift, and an int Price. encode writes them to a
 * UTF-8 JSON object, and the byte[] constructor reads them back. writeToParcel and the Parcel
 * constructor copy the same fields across parcels. obtain fills every field for a message about to
 * be sent, and CREATOR lets the platform rebuild instances from a parcel.
 */
package com.brilalia.crystalmarriage.im;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@MessageTag(value = "520:GiveStickerGiftMsg", flag = MessageTag.STATUS)
public class LiveStickerGiftMessage extends MessageContent {
    private int id;
    private String sticker_name;
    private String sticker_key;
    private String resource;
    private String send_gift;
    private int Price;


    /**
     * Absent keys decode to 0 or an empty string. The price key is the capitalised "Price", which
     * matches encode. A null or unparsable payload fails while building the JSONObject, before any
     * assignment, so every field stays at 0 or null.
     */
    public LiveStickerGiftMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);
            this.id = jsonObj.optInt("id");
            this.sticker_name  = jsonObj.optString("sticker_name");
            this.sticker_key  = jsonObj.optString("sticker_key");
            this.resource  = jsonObj.optString("resource");
            this.send_gift = jsonObj.optString("send_gift");
            this.Price  = jsonObj.optInt("Price");
        } catch (Exception e) {
            Timber.e("PokeMessage parse error:" + e.toString());
        }
    }

    private LiveStickerGiftMessage() {
    }

    /**
     * Order must mirror writeToParcel: id, sticker_name, sticker_key, resource, send_gift, Price.
     * The int and string reads are not interchangeable, so any reordering misaligns every read
     * after it.
     */
    public LiveStickerGiftMessage(Parcel in) {
        id= ParcelUtils.readIntFromParcel(in);
        sticker_name = ParcelUtils.readFromParcel(in);
        sticker_key = ParcelUtils.readFromParcel(in);
        resource = ParcelUtils.readFromParcel(in);
        send_gift = ParcelUtils.readFromParcel(in);
        Price = ParcelUtils.readIntFromParcel(in);
    }

    public static final Parcelable.Creator<LiveStickerGiftMessage> CREATOR = new Parcelable.Creator<LiveStickerGiftMessage>() {

        @Override
        public LiveStickerGiftMessage createFromParcel(Parcel source) {
            return new LiveStickerGiftMessage(source);
        }

        @Override
        public LiveStickerGiftMessage[] newArray(int size) {
            return new LiveStickerGiftMessage[size];
        }
    };

    public int getPrice() {
        return Price;
    }

    public void setPrice(int price) {
        Price = price;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSend_gift() {
        return send_gift;
    }

    public void setSend_gift(String send_gift) {
        this.send_gift = send_gift;
    }

    public String getSticker_name() {
        return sticker_name;
    }

    public void setSticker_name(String sticker_name) {
        this.sticker_name = sticker_name;
    }

    public String getSticker_key() {
        return sticker_key;
    }

    public void setSticker_key(String sticker_key) {
        this.sticker_key = sticker_key;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    /**
     * 将消息属性封装成json字符串，存入消息的 content 字段
     *
     * @return
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // Keys here must stay identical to those read by the byte[] constructor, or the
            // receiving side silently falls back to defaults.
            jsonObj.put("id", id);
            jsonObj.put("sticker_name", sticker_name);
            jsonObj.put("sticker_key", sticker_key);
            jsonObj.put("resource", resource);
            jsonObj.put("send_gift", send_gift);
            jsonObj.put("Price", Price);
            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();
            Timber.e("PokeMessage encode error:" + e.toString());
        }

        // Reached only when a put throws JSONException; the caller then gets null instead of
        // bytes.
        return null;
    }

    /**
     * Uses the private no-arg constructor, so no parsing runs. A null string argument is dropped
     * by JSONObject.put during encode and arrives on the other side as an empty string.
     */
    public static LiveStickerGiftMessage obtain(int id, String sticker_name, String sticker_key,String resource,String send_gift,int Price) {
        LiveStickerGiftMessage model = new LiveStickerGiftMessage();
        model.id = id;
        model.sticker_name = sticker_name;
        model.sticker_key = sticker_key;
        model.resource = resource;
        model.send_gift = send_gift;
        model.Price = Price;


        return model;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, id);
        ParcelUtils.writeToParcel(dest, sticker_name);
        ParcelUtils.writeToParcel(dest, sticker_key);
        ParcelUtils.writeToParcel(dest,resource);
        ParcelUtils.writeToParcel(dest,send_gift);
        ParcelUtils.writeToParcel(dest,Price);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
