/*
 * Gson model of one exchange history entry with Lombok-generated accessors.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class historyExchangeBean {
    @SerializedName("amount")
    private Integer amount;
    @SerializedName("type")
    private Integer type;
    /**
     * Double, unlike the Integer amount, keeps fractional values.
     */
    @SerializedName("exch_amount")
    private Double exchAmount;
    @SerializedName("create_time")
    private String createTime;
}
