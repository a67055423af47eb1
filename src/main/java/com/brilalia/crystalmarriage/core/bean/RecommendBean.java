/*
 * Gson fills one recommended user profile from JSON. Every field is boxed, so any key absent from
 * the response leaves its field null rather than zero, and callers must null-check before
 * unboxing.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class RecommendBean   {

    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("gender")
    private Integer gender;
    @SerializedName("age")
    private Integer age;
    @SerializedName("photo")
    private String photo;
    @SerializedName("slogan")
    private String slogan;
    @SerializedName("city")
    private String city;
    @SerializedName("height")
    private Integer height;
    @SerializedName("weight")
    private Integer weight;
    @SerializedName("marriage")
    private Integer marriage;
    @SerializedName("job")
    private String job;
    @SerializedName("advantage")
    private String advantage;
    @SerializedName("preference")
    private String preference;
    /**
     * is_vip, is_real and online_status arrive as Integer, not Boolean, so callers compare
     * numbers; Lombok names these getters getIsVip() and getIsReal().
     */
    @SerializedName("is_vip")
    private Integer isVip;
    @SerializedName("is_real")
    private Integer isReal;
    @SerializedName("online_status")
    private Integer onlineStatus;
    
}
