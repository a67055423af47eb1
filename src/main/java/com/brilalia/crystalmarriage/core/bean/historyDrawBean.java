/*
 * Gson model pairing an amount with its create_time, kept as the unparsed JSON string.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class historyDrawBean {
    @SerializedName("amount")
    private Integer amount;
    @SerializedName("create_time")
    private String createTime;
}
