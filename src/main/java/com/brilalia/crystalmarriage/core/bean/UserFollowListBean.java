/*
 * Holds one list entry that Gson decodes from JSON, matching each field to the key named in its
 * @SerializedName; Lombok's @Data adds accessors, equals, hashCode and toString.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UserFollowListBean {

    /**
     * Boxed Integer fields stay null when their key is missing from the JSON.
     */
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
     * Kept as the raw JSON string; nothing here parses it as a date.
     */
    @SerializedName("follow_time")
    private String followTime;
    @SerializedName("is_mutual")
    private Integer isMutual;
}
