/*
 * Holds the "bal_diamonds" value Gson reads from a JSON object, which stays null when the key is
 * absent.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LotteryDrawBean {

    @SerializedName("bal_diamonds")
    private Integer balDiamonds;
}
