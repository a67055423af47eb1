/*
 * Describes one invited registration decoded by Gson, with Lombok supplying the accessors.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class InviteRegisterBean {

    @SerializedName("id")
    private Integer id;
    /**
     * An Integer rather than a boolean, so any JSON number is accepted and a missing key stays
     * null.
     */
    @SerializedName("is_real")
    private Integer isReal;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
}
