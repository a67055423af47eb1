/*
 * Maps one address entry from JSON through Gson keys; it is Serializable and gets its accessors
 * from Lombok @Data.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class ListAddressBean implements Serializable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    @SerializedName("district")
    private String district;
    @SerializedName("address")
    private String address;
    @SerializedName("consignee")
    private String consignee;
    @SerializedName("phone")
    private String phone;
    @SerializedName("is_default")
    private Integer isDefault;
    /**
     * This is a primitive, so it reads false when the key is absent, and Lombok names its
     * accessors isEdit() and setEdit().
     */
    @SerializedName("is_edit")
    private boolean isEdit;
}
