/*
 * One viewer entry parsed by Gson, with @SerializedName mapping the snake_case JSON keys onto
 * these fields and Lombok @Data generating the accessors.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ViewerListBean {
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("is_vip")
    private Integer isVip;
    @SerializedName("amount")
    private Integer amount;
}
