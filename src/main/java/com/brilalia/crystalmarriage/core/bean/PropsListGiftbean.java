/*
 * Gson maps one prop entry onto this Lombok @Data holder: three string fields plus the integers
 * extra and number.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PropsListGiftbean {
    @SerializedName("prop_name")
    private String propName;
    @SerializedName("image")
    private String image;
    @SerializedName("resource")
    private String resource;
    @SerializedName("extra")
    private Integer extra;
    @SerializedName("number")
    private Integer number;
}
