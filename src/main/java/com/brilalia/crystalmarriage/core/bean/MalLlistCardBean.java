/*
 * Gson fills this bean from a JSON object, matching each field to the key named on it; a missing
 * key leaves its field null, and Lombok's @Data adds getters, setters, equals, hashCode and
 * toString.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MalLlistCardBean {
    @SerializedName("id")
    private Integer id;

    @SerializedName("card_type")
    private Integer cardType;

    @SerializedName("card_name")
    private String cardName;

    @SerializedName("price")
    private Integer price;

    @SerializedName("image")
    private String image;

    @SerializedName("cvalue")
    private Integer cvalue;
}
