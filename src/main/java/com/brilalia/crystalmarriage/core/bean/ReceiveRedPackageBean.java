/*
 * Gson fills both fields from JSON keys; a missing key leaves its boxed field null.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ReceiveRedPackageBean {

    @SerializedName("is_successful")
    private Boolean isSuccessful;
    @SerializedName("amount")
    private Integer amount;
    
}
