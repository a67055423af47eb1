/*
 * Gson fills both counts from user_diamonds and user_coins, and either stays null when its key is
 * absent.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Describe: 浏览单独用户扣除的钻石金币数
 */
@Data
public class BrowseDeductionBean {

    @SerializedName("user_diamonds")
    private Integer userDiamonds;

    @SerializedName("user_coins")
    private Integer userCoins;
}
