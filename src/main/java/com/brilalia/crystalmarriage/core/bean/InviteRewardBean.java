/*
 * Pairs a reward amount with its description, both kept as strings from the JSON.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class InviteRewardBean {

    @SerializedName("amount")
    private String amount;
    @SerializedName("desc")
    private String desc;
}
