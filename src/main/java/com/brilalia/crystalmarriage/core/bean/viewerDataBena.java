/*
 * Gson model of a viewer's flags and expiry values; boxed Integers stay null when keys are absent.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class viewerDataBena {
    @SerializedName("is_follow")
    private Integer isFollow;
    @SerializedName("is_honey")
    private Integer isHoney;
    @SerializedName("is_admin")
    private Integer isAdmin;
    @SerializedName("is_friends")
    private Integer isFriends;
    @SerializedName("dumb_expire_time")
    private Integer dumbExpireTime;
    /**
     * Lombok still generates getBanExpireTime; Gson uses the annotated key.
     */
    @SerializedName("ban_expire_time")
    private Integer  BanExpireTime;
}
