/*
 * Holds one account record for Gson, mapping snake_case keys such as create_time to camel-case
 * fields, while Lombok's @Data generates the accessors.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AccountDetailsBean {
    @SerializedName("id")
    private Integer id;
    @SerializedName("type")
    private Integer type;
    @SerializedName("amount")
    private Integer amount;
    @SerializedName("desc")
    private String desc;
    @SerializedName("create_time")
    private String createTime;
}
