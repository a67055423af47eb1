/*
 * Flat Gson mapping of one ranking entry: a user's profile fields plus an integer amount, with
 * accessors generated by Lombok @Data.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SpendRankingBean {

    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("gender")
    private Integer gender;
    @SerializedName("is_vip")
    private Integer isVip;
    @SerializedName("amount")
    private Integer amount;
}
