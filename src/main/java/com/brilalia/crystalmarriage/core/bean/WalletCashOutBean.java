/*
 * Carries an account number, account type and amount for a cash-out; Serializable lets it travel
 * through Java serialization.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class WalletCashOutBean implements Serializable {

    @SerializedName("account_no")
    private String accountNo;
    @SerializedName("account_type")
    private String accountType;
    @SerializedName("amount")
    private Double amount;
}
