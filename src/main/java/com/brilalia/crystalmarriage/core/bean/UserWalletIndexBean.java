/*
 * Holds the wallet summary Gson reads from JSON; Lombok @Data adds the accessors, equals, hashCode
 * and toString.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UserWalletIndexBean {

    /**
     * Integer fields stay null when their key is absent from the JSON.
     */
    @SerializedName("user_status")
    private Integer userStatus;
    @SerializedName("cash_auth")
    private Integer cashAuth;
    /**
     * Balance and income values stay strings as received; nothing here parses them into numbers.
     */
    @SerializedName("free_balance")
    private String freeBalance;
    @SerializedName("frozen_balance")
    private String frozenBalance;
    @SerializedName("income_common")
    private String incomeCommon;
    @SerializedName("income_invite")
    private String incomeInvite;
    @SerializedName("total_hours")
    private String totalHours;
    @SerializedName("total_streams")
    private Integer totalStreams;
    @SerializedName("money2diamonds")
    private Integer money2diamonds;
}
