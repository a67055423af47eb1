/*
 * Gson-mapped record for one card from a JSON payload. Each snake_case key is bound through
 * @SerializedName, and Lombok @Data supplies the accessors, equals, hashCode and toString.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UserCardsbean {

    @SerializedName("id")
    private Integer id;
    @SerializedName("card_name")
    private String cardName;
    @SerializedName("card_type")
    private Integer cardType;
    @SerializedName("card_value")
    private Integer cardValue;
    @SerializedName("image")
    private String image;
    @SerializedName("total")
    private Integer total;
    @SerializedName("expire_time")
    private Integer expireTime;
    /**
     * These two are primitives, so when the key is absent Gson leaves the field at false rather
     * than null.
     */
    @SerializedName("is_click")
    private boolean isClick;
    @SerializedName("is_long")
    private boolean isLong;
}
