/*
 * Gson-mapped user name and pk_type flag with Lombok accessors; an absent pk_type reads as false.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PkUserBean {
    @SerializedName("user_name")
    private String userName;
    @SerializedName("pk_type")
    private boolean pkType;

}
