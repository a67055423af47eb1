/*
 * Carries a user's display fields read from JSON by Gson, with Lombok-generated accessors.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class VoiceUserdata {

    @SerializedName("user_nickname")
    private String userNickname;//nicheng
    @SerializedName("user_avatar")
    private String userAvatar;//touxiang
    /**
     * Kept as a String rather than a number, so any arithmetic needs parsing first.
     */
    @SerializedName("streamIncome")
    private String streamIncome;//money
    @SerializedName("garlandSrc")
    private String garlandSrc;
    @SerializedName("isDisplay")
    private Integer isDisplay;
}
