/*
 * Holds two Integer balances that Gson reads from the keys balCoins and balDiamonds.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MessageChat {

    @SerializedName("balCoins")
    private Integer balCoins;
    @SerializedName("balDiamonds")
    private Integer balDiamonds;


}
