/*
 * Gson copies a JSON object's "card_id", "title", "short_title" and "image" keys onto these
 * fields, and Lombok adds the accessors.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LotteryPrizesBean {
    @SerializedName("card_id")
    private Integer cardId;

    @SerializedName("title")
    private String title;

    @SerializedName("short_title")
    private String shortTitle;

    @SerializedName("image")
    private String image;

}
