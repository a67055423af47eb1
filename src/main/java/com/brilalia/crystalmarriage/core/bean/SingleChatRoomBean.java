/*
 * Flat Gson mapping of one chat-room entry, pairing a room id with a user's profile fields, with
 * accessors, equals and hashCode generated by Lombok @Data.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SingleChatRoomBean {

    @SerializedName("room_id")
    private Integer roomId;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("gender")
    private Integer gender;
    @SerializedName("city")
    private String city;
    @SerializedName("age")
    private Integer age;
    @SerializedName("height")
    private Integer height;
    /**
     * Kept as the JSON Integer rather than a boolean.
     */
    @SerializedName("is_vip")
    private Integer isVip;
}
