/*
 * Carries one blocked user's profile as Gson maps it from snake_case JSON keys, while Lombok's
 * @Data supplies accessors, equals, hashCode and toString.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data


public class BlacklistBean {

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

    @SerializedName("height")
    private Integer height;

    @SerializedName("weight")
    private Integer weight;

    /**
     * These flags are boxed Integers, so a key absent from the JSON leaves null rather than zero.
     */
    @SerializedName("is_vip")
    private Integer isVip;

    @SerializedName("is_real")
    private Integer isReal;
}
