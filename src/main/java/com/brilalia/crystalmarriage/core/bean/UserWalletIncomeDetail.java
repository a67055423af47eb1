/*
 * Carries one wallet income entry that Gson fills from JSON.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UserWalletIncomeDetail {

    /**
     * Primitive, so an absent key leaves 0.0 rather than null.
     */
    @SerializedName("amount")
    private double amount;
    @SerializedName("desc")
    private String desc;
    @SerializedName("create_time")
    private String createTime;
}
