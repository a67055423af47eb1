/*
 * Gson reads one recharge history entry into these fields; order_amount and create_date stay
 * strings, so nothing here parses numbers or dates.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class RechargeHistoryBean {

    @SerializedName("order_amount")
    private String orderAmount;
    @SerializedName("payment_code")
    private String paymentCode;
    @SerializedName("item_value")
    private Integer itemValue;
    @SerializedName("create_date")
    private String createDate;
    
}
