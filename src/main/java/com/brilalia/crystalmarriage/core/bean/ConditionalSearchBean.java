/*
 * Gson reads one search result per object, mapping snake_case keys onto camelCase fields, and
 * Lombok's Data generates the accessors.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ConditionalSearchBean {

    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("gender")
    private Integer gender;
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
    /**
     * This is a boxed Integer, so a missing key leaves null, and unboxing that null into an int
     * throws.
     */
    @SerializedName("is_vip")
    private Integer isVip;
    @SerializedName("is_real")
    private Integer isReal;
}
