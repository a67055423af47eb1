/*
 * Gson-mapped invite summary; total amount is a primitive double, so a missing key leaves it 0.0
 * rather than null.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class InviteIndexBean {

    @SerializedName("total_amount")
    private double totalAmount;
    @SerializedName("total_register")
    private Integer totalRegister;
    @SerializedName("qrcode")
    private String qrcode;
}
