/*
 * Describes one entry of a by-category list, with Gson binding each field to the JSON key of the
 * same name.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ByCategoryListBean {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    /**
     * Numeric fields are boxed, so missing keys stay null.
     */
    @SerializedName("price")
    private Integer price;
    @SerializedName("image")
    private String image;
    @SerializedName("resource")
    private String resource;
    @SerializedName("type")
    private Integer type;
    @SerializedName("number")
    private Integer number;
}
