/*
 * Carries a single integer level for a level-up message and converts it for the io.rong IM
 * library. encode and the byte[] constructor read and write UTF-8 JSON with the key "level". The
 * Parcel methods pass the same int through a Parcel. obtain builds new messages from a value.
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
 * The value string is the type name the IM library uses to map incoming messages to this class, so
 * senders and receivers must use the same string.
 */
@MessageTag(value = "520:UpgradeLevel", flag = MessageTag.STATUS)
public class UpgradeLevelMessage extends MessageContent {
    private int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    private UpgradeLevelMessage() {

    }

    /**
     * A missing or non-numeric "level" gives 0. Malformed JSON also leaves level at 0, so a
     * decoded 0 does not show whether parsing succeeded.
     */
    public UpgradeLevelMessage(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);
            level = jsonObj.optInt("level");

        } catch (Exception e) {
            Timber.e("PokeMessage parse error:" + e.toString());
        }
    }

    public UpgradeLevelMessage(Parcel in) {
        level = ParcelUtils.readIntFromParcel(in);
    }


    public static UpgradeLevelMessage obtain(int level) {
        UpgradeLevelMessage msg = new UpgradeLevelMessage();
        msg.level = level;

        return msg;
    }

    /**
     * Produces JSON such as {"level":5} for level 5, or null if building the JSON fails.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("level", level);
            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();
            Timber.e("PokeMessage encode error:" + e.toString());
        }
        return null;
    }

    /**
     * Writes the one int that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, level);


    }


    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<UpgradeLevelMessage> CREATOR = new Creator<UpgradeLevelMessage>() {

        @Override
        public UpgradeLevelMessage createFromParcel(Parcel source) {
            return new UpgradeLevelMessage(source);
        }

        @Override
        public UpgradeLevelMessage[] newArray(int size) {
            return new UpgradeLevelMessage[size];
        }
    };
}
