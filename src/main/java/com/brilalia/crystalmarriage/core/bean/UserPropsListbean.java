/*
 * A Gson-mapped item for a list of a user's props, where @Data has Lombok generate the getters,
 * setters, equals, hashCode and toString.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UserPropsListbean {

    @SerializedName("id")
    private Integer id;
    @SerializedName("prop_name")
    private String propName;
    @SerializedName("image")
    private String image;
    @SerializedName("resource")
    private String resource;
    /**
     * The expiry time and both flags are Integers, so a key missing from the JSON leaves them
     * null.
     */
    @SerializedName("expire_time")
    private Integer expireTime;
    @SerializedName("is_enable")
    private Integer isEnable;
    @SerializedName("is_delete")
    private Integer isDelete;
}
