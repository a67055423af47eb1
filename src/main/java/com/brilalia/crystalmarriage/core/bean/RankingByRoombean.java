/*
 * Gson maps one per-room ranking entry onto this Lombok @Data holder, pairing a user id and amount
 * with display fields.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class RankingByRoombean {
    /**
     * Each Integer stays null when its key is absent from the JSON.
     */
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("amount")
    private Integer amount;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("level")
    private Integer level;
    @SerializedName("gender")
    private Integer gender;
    @SerializedName("vip")
    private Integer vip;


}
