/*
 * Records one cash-out entry as Gson reads it from JSON: account number and type, amount as a
 * Double, and creation date as a plain string.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CashOutLogBean {


    @SerializedName("account_no")
    private String accountNo;

    @SerializedName("account_type")
    private String accountType;

    @SerializedName("amount")
    private Double amount;

    @SerializedName("create_date")
    private String createDate;
}
