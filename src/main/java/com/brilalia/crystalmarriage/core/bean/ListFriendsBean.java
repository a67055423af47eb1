/*
 * Maps one friend entry from JSON through Gson keys, with Lombok @Data accessors; the numeric
 * fields are boxed, so missing keys leave null rather than zero.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ListFriendsBean {

    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("age")
    private Integer age;
    @SerializedName("height")
    private Integer height;
    @SerializedName("weight")
    private Integer weight;
    @SerializedName("is_vip")
    private Integer isVip;
    @SerializedName("is_real")
    private Integer isReal;
    /**
     * Kept as the raw string, since no date parsing happens here.
     */
    @SerializedName("create_time")
    private String createTime;
}
