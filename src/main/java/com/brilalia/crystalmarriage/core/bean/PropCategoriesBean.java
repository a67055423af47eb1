/*
 * Gson fills this Lombok @Data pair of id and name from JSON.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PropCategoriesBean {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
}
