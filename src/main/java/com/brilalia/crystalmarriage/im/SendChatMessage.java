/*
 * Carries one public chat line for a live room together with sixteen sender and display fields,
 * and converts them for the io.rong IM library. Outgoing messages are built with obtain and
 * serialized by encode into a UTF-8 JSON object whose keys match the field names. The byte[]
 * constructor reverses that on the receiving side. writeToParcel and the Parcel constructor move
 * the same sixteen fields through a Parcel in one fixed order, so the two must always be changed
 * together. Setters let any field be changed after construction.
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

//直播间公聊
@MessageTag(value = "520:chatMsg", flag = MessageTag.STATUS)
public class SendChatMessage extends MessageContent {
    private String content;//发送信息内容
    /**
     * Every int field decodes to 0 when its key is missing or not numeric, so a received 0 cannot
     * be told apart from an absent value.
     */
    private int fieldType;
    private String user_avatar;//用户头像
    private String user_id; //用户id
    private int vip_type;
    private int level;//用户等级
    private String nickname;//用户昵称
    private String gift_url;//礼物图片
    /**
     * These are kept as ints because the JSON carries them as numbers and they are read with
     * optInt.
     */
    private int is_honey;
    private int is_admin;
    private int is_super;
    private int gender;
    private String streamer_nickname;
    private int type;
    private int user_status;
    private String user_garland;//花环


    public String getUser_garland() {
        return user_garland;
    }

    public int getIs_super() {
        return is_super;
    }

    public void setIs_super(int is_super) {
        this.is_super = is_super;
    }

    public void setUser_garland(String user_garland) {
        this.user_garland = user_garland;
    }

    public int getUser_status() {
        return user_status;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStreamer_nickname() {
        return streamer_nickname;
    }

    public void setStreamer_nickname(String streamer_nickname) {
        this.streamer_nickname = streamer_nickname;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public int getIs_honey() {
        return is_honey;
    }

    public void setIs_honey(int is_honey) {
        this.is_honey = is_honey;
    }

    public int getFieldType() {
        return fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGift_url() {
        return gift_url;
    }

    public void setGift_url(String gift_url) {
        this.gift_url = gift_url;
    }


    /**
     * Private, so the only way to build an empty message and fill it in is obtain; decoding goes
     * through the byte[] or Parcel constructors instead.
     */
    private SendChatMessage() {

    }

    /**
     * Each key is read with optString or optInt, so a missing key gives "" or 0 rather than
     * throwing. For example, JSON without "user_garland" leaves that field as "", not null. Only
     * malformed JSON or null data reaches the catch. Because that failure happens before any field
     * is assigned, every field then keeps its Java default, either null or 0.
     */
    public SendChatMessage(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);
            content = jsonObj.optString("content");
            fieldType = jsonObj.optInt("fieldType");
            user_avatar = jsonObj.optString("user_avatar");
            user_id = jsonObj.optString("user_id");
            vip_type = jsonObj.optInt("vip_type");
            level = jsonObj.optInt("level");
            type = jsonObj.optInt("type");
            user_status = jsonObj.optInt("user_status");
            is_honey = jsonObj.optInt("is_honey");
            is_admin = jsonObj.optInt("is_admin");
            is_super = jsonObj.optInt("is_super");
            gender = jsonObj.optInt("gender");
            nickname = jsonObj.optString("nickname");
            gift_url = jsonObj.optString("gift_url");
            user_garland = jsonObj.optString("user_garland");
            streamer_nickname = jsonObj.optString("streamer_nickname");
        } catch (Exception e) {
            Timber.e("PokeMessage parse error:" + e.toString());
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Strings and ints are mixed
     * in that order, so moving, adding or dropping one read shifts every later field onto the
     * wrong value.
     */
    public SendChatMessage(Parcel in) {
        content = ParcelUtils.readFromParcel(in);
        fieldType = ParcelUtils.readIntFromParcel(in);
        user_avatar = ParcelUtils.readFromParcel(in);
        user_id = ParcelUtils.readFromParcel(in);
        vip_type = ParcelUtils.readIntFromParcel(in);
        level = ParcelUtils.readIntFromParcel(in);
        type = ParcelUtils.readIntFromParcel(in);
        user_status = ParcelUtils.readIntFromParcel(in);
        is_honey = ParcelUtils.readIntFromParcel(in);
        is_admin = ParcelUtils.readIntFromParcel(in);
        is_super = ParcelUtils.readIntFromParcel(in);
        gender = ParcelUtils.readIntFromParcel(in);
        nickname = ParcelUtils.readFromParcel(in);
        gift_url = ParcelUtils.readFromParcel(in);
        user_garland = ParcelUtils.readFromParcel(in);
        streamer_nickname = ParcelUtils.readFromParcel(in);
    }


    /**
     * The argument order differs from both the field order and the parcel and JSON order. Here
     * content is the seventh argument, and type, user_status and user_garland come last, so
     * callers must follow this signature and not the field layout.
     */
    public static SendChatMessage obtain(int fieldType,String user_avatar, String user_id, int vip_type, int level, String nickname, String content, String gift_url, int is_honey,int is_admin, int is_super, int gender, String streamer_nickname,int type,int user_status,String user_garland){
        SendChatMessage msg=new SendChatMessage();
        msg.content=content;
        msg.fieldType=fieldType;
        msg.user_avatar=user_avatar;
        msg.user_id=user_id;
        msg.vip_type=vip_type;
        msg.level=level;
        msg.nickname=nickname;
        msg.gift_url=gift_url;
        msg.is_honey=is_honey;
        msg.is_admin=is_admin;
        msg.is_super=is_super;
        msg.gender=gender;
        msg.streamer_nickname=streamer_nickname;
        msg.type=type;
        msg.user_status=user_status;
        msg.user_garland=user_garland;

        return msg;
    }


    /**
     * Writes all sixteen keys in the same order the Parcel methods use. The ints are always
     * present. put leaves out any null String, which the receiver's optString then reads back as
     * "".
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", content);
            jsonObj.put("fieldType", fieldType);
            jsonObj.put("user_avatar", user_avatar);
            jsonObj.put("user_id", user_id);
            jsonObj.put("vip_type", vip_type);
            jsonObj.put("level", level);
            jsonObj.put("type", type);
            jsonObj.put("user_status", user_status);
            jsonObj.put("is_honey", is_honey);
            jsonObj.put("is_admin", is_admin);
            jsonObj.put("is_super", is_super);
            jsonObj.put("gender", gender);
            jsonObj.put("nickname", nickname);
            jsonObj.put("gift_url", gift_url);
            jsonObj.put("user_garland", user_garland);
            jsonObj.put("streamer_nickname", streamer_nickname);

            // UTF-8 matches the decoding in the byte[] constructor, so non-ASCII content and
            // nicknames survive the round trip.
            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();
            Timber.e("PokeMessage encode error:" + e.toString());
        }
        // Reached only when a put fails. The caller then gets null instead of a byte array and has
        // to handle that.
        return null;
    }

    /**
     * Mirrors the read order of the Parcel constructor. A new field has to be inserted at the same
     * position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, fieldType);
        ParcelUtils.writeToParcel(dest, user_avatar);
        ParcelUtils.writeToParcel(dest, user_id);
        ParcelUtils.writeToParcel(dest, vip_type);
        ParcelUtils.writeToParcel(dest, level);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, user_status);
        ParcelUtils.writeToParcel(dest, is_honey);
        ParcelUtils.writeToParcel(dest, is_admin);
        ParcelUtils.writeToParcel(dest, is_super);
        ParcelUtils.writeToParcel(dest, gender);
        ParcelUtils.writeToParcel(dest, nickname);
        ParcelUtils.writeToParcel(dest, gift_url);
        ParcelUtils.writeToParcel(dest, user_garland);
        ParcelUtils.writeToParcel(dest, streamer_nickname);

    }


    /**
     * Returns 0 because the parcel holds only strings and ints and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android uses this to recreate instances from a Parcel, passing the Parcel to the Parcel
     * constructor.
     */
    public static final Creator<SendChatMessage> CREATOR = new Creator<SendChatMessage>() {

        @Override
        public SendChatMessage createFromParcel(Parcel source) {
            return new SendChatMessage(source);
        }

        @Override
        public SendChatMessage[] newArray(int size) {
            return new SendChatMessage[size];
        }
    };
}
