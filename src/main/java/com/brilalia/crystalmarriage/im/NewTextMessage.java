/*
 * Extends RongCloud's TextMessage under the "520:list-remove" STATUS tag and keeps the text in its
 * own contents field through overridden getContent and setContent. encode first turns "[/u<hex>]"
 * tokens into the characters they name. It then writes that text, extra, user, mentioned info and
 * the burn-after-read settings into UTF-8 JSON, which the byte[] constructor reads back under the
 * same keys. writeToParcel and the Parcel constructor carry the fields through parcels, and
 * getSearchableWord exposes the text for search.
 */
package com.brilalia.crystalmarriage.im;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "520:list-remove",flag = MessageTag.STATUS)
public class NewTextMessage extends TextMessage {
    /**
     * 消息内容。
     */
    private String contents;
    private static final String TAG = "NewTextMessage";


    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Optional keys are written only when non-empty or non-null, and the receiver's has()
            // checks skip whatever is absent. The two burn settings are always written.
            if (!TextUtils.isEmpty(getContent()))
                jsonObj.put("contents", getEmotion(getContent()));
            if (!TextUtils.isEmpty(getExtra()))
                jsonObj.put("extra", getExtra());
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());
            if (getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());

            jsonObj.put("isBurnAfterRead", isDestruct());
            jsonObj.put("burnDuration", getDestructTime());
        } catch (JSONException e) {
            // A JSONException stops the remaining puts, but the partly filled object is still
            // encoded below.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }

        // Null is returned only if UTF-8 is reported unsupported.
        return null;
    }

    /**
     * Replaces each "[/u<hex>]" token with the character for that code point. For example,
     * "hi[/u41]" becomes "hiA", since hex 41 is 65. Hex that overflows int maps to -1, and values
     * above 0x10FFFF fail isValidCodePoint; in both cases the original token is kept.
     * quoteReplacement stops "$" or a backslash in the replacement from being read as group
     * syntax.
     */
    private String getEmotion(String content) {
        String regex = "\\[/u([0-9A-Fa-f]+)\\]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(content);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            String group = matcher.group(1);
            int codeInt=0;
            try {
                if (group!=null)
                    codeInt = Integer.parseInt(group, 16);
            } catch (NumberFormatException e) {
                codeInt = -1;
            }
            String replacement = Character.isValidCodePoint(codeInt) ? String.valueOf(Character.toChars(codeInt)) : matcher.group();
            matcher.appendReplacement(sb, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    public static NewTextMessage obtain(String content) {
        NewTextMessage model = new NewTextMessage();
        model.setContent(content);
        return model;
    }

    protected NewTextMessage() {
    }

    /**
     * Reads in writeToParcel's order: extra, content, user info, mentioned info, the destruct flag
     * as an int 1 or 0, then the destruct time as a long.
     */
    public NewTextMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));

        setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }

    /**
     * Null data or an undecodable byte string leaves every field unset. Payloads of 40960 bytes or
     * more are only logged and are still parsed. Each key is applied only if present, and a
     * JSONException partway through keeps the fields set before it.
     */
    public NewTextMessage(byte[] data) {
        String jsonStr = null;
        if (data == null) {
            RLog.e(TAG, "data is null ");
            return;
        }
        try {
            if (data.length >= 40 * 1024) {
                RLog.e(TAG, "NewTextMessage length is larger than 40KB, length :" + data.length);
            }
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }

        if (jsonStr == null) {
            RLog.e(TAG, "jsonStr is null ");
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("contents"))
                setContent(jsonObj.optString("contents"));
            if (jsonObj.has("extra"))
                this.setExtra(jsonObj.optString("extra"));
            if (jsonObj.has("user"))
                setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            if (jsonObj.has("mentionedInfo"))
                setMentionedInfo(this.parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            if (jsonObj.has("isBurnAfterRead"))
                setDestruct(jsonObj.getBoolean("isBurnAfterRead"));
            if (jsonObj.has("burnDuration"))
                setDestructTime(jsonObj.getLong("burnDuration"));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }


    /**
     * Overrides without calling super, so the text lives only in contents, which getContent,
     * encode, writeToParcel and getSearchableWord all read.
     */
    @Override
    public void setContent(String contents) {
        this.contents = contents;
    }


    /**
     * 构造函数。
     *
     * @param content 消息文本内容。
     */
    public NewTextMessage(String content) {
        setContent(content);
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
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, contents);

        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getMentionedInfo());

        ParcelUtils.writeToParcel(dest, (isDestruct() ? 1 : 0));
        ParcelUtils.writeToParcel(dest, getDestructTime());
    }

    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     */
    public static final Parcelable.Creator<NewTextMessage> CREATOR = new Parcelable.Creator<NewTextMessage>() {

        @Override
        public NewTextMessage createFromParcel(Parcel source) {
            return new NewTextMessage(source);
        }

        @Override
        public NewTextMessage[] newArray(int size) {
            return new NewTextMessage[size];
        }
    };

    /**
     * 获取消息内容。
     *
     * @return 消息内容。
     */
    @Override
    public String getContent() {
        return contents;
    }

    @Override
    public List<String> getSearchableWord() {
        // Always a one-element list, whose entry is null when no text was set.
        List<String> result = new ArrayList<>();
        result.add(contents);
        return result;
    }


}
