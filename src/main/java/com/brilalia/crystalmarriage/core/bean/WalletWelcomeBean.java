/*
 * Holds wallet amounts parsed from JSON; the amounts are boxed Doubles and the flag a boxed
 * Integer, so each stays null when its key is missing.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class WalletWelcomeBean {

    @SerializedName("balance")
    private Double balance;
    @SerializedName("frozen_balance")
    private Double frozenBalance;
    @SerializedName("total_amount")
    private Double totalAmount;
    @SerializedName("month_amount")
    private Double monthAmount;
    @SerializedName("is_bind_alipay")
    private Integer isBindAlipay;
}
