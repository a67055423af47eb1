/*
 * Holds one ranking row decoded by Gson; unlike the invite summary, its total amount arrives as a
 * string, not a double.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class InviteRankingBean {

    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("total_amount")
    private String totalAmount;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
}
