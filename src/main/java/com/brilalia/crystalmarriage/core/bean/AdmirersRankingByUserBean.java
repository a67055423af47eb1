/*
 * Holds one user's entry in a ranking, with Gson names mapping user_id and the other keys to
 * fields. Every numeric field is an Integer, so a missing key leaves it null rather than 0.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AdmirersRankingByUserBean {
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
