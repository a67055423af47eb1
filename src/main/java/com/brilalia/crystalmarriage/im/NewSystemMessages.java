/*
 * Models a system notification as a RongCloud message content under "520:SystemMsg". It is flagged
 * ISCOUNTED | ISPERSISTED, so it is stored and counted as unread, unlike the STATUS-flagged
 * messages beside it. It holds an int event, an int popup and three strings: title, content and
 * extend. encode and the byte[] constructor map these fields to and from UTF-8 JSON. writeToParcel
 * and the Parcel constructor copy them through parcels. NewSystemMessagesItemProvider renders
 * these messages, picking its label from event and its tap target from the JSON held in extend.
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

/**
 * 消息通知
 */

@MessageTag(value = "520:SystemMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class NewSystemMessages extends MessageContent {

    private int event;
    private String title;
    private String content;
    private String extend;
    private int popup;


    /**
     * Absent keys decode to 0 or an empty string. A null or unparsable payload is logged and
     * leaves every field at 0 or null.
     */
    public NewSystemMessages(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);

            this.event = jsonObj.optInt("event");
            this.popup = jsonObj.optInt("popup");
            this.title = jsonObj.optString("title");
            this.content = jsonObj.optString("content");
            this.extend = jsonObj.optString("extend");

        } catch (Exception e) {
            Timber.e("PokeMessage parse error:" + e.toString());
        }
    }

    private NewSystemMessages() {
    }

    /**
     * Parcel order is event, popup, title, content, extend, matching writeToParcel; the two ints
     * come first on both sides.
     */
    public NewSystemMessages(Parcel in) {
        event = ParcelUtils.readIntFromParcel(in);
        popup = ParcelUtils.readIntFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        extend = ParcelUtils.readFromParcel(in);

    }

    public static final Parcelable.Creator<NewSystemMessages> CREATOR = new Parcelable.Creator<NewSystemMessages>() {

        @Override
        public NewSystemMessages createFromParcel(Parcel source) {
            return new NewSystemMessages(source);
        }

        @Override
        public NewSystemMessages[] newArray(int size) {
            return new NewSystemMessages[size];
        }
    };

    public int getPopup() {
        return popup;
    }

    public void setPopup(int popup) {
        this.popup = popup;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("event", event);
            jsonObj.put("popup", popup);
            jsonObj.put("title", title);
            jsonObj.put("content", content);
            jsonObj.put("extend", extend);

            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();
            Timber.e("PokeMessage encode error:" + e.toString());
        }

        // Returned only when a put throws JSONException.
        return null;
    }

    /**
     * Sets four of the five fields. popup stays at its default 0 unless setPopup is called before
     * encoding.
     */
    public static NewSystemMessages obtain(int event, String title, String content, String extend) {
        NewSystemMessages model = new NewSystemMessages();
        model.event = event;
        model.title = title;
        model.content = content;
        model.extend = extend;

        return model;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, event);
        ParcelUtils.writeToParcel(dest, popup);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, extend);

    }

    @Override
    public int describeContents() {
        return 0;
    }

}
