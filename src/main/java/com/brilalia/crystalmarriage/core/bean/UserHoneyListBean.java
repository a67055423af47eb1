/*
 * Holds one Gson-decoded list entry with Lombok-generated accessors, each field filled from the
 * JSON key in its @SerializedName.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UserHoneyListBean {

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
     * Stored as the raw JSON string; like the Integer fields, it is null when its key is missing.
     */
    @SerializedName("guard_time")
    private String guardTime;
}
