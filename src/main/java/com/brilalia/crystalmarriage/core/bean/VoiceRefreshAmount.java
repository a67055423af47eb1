/*
 * Pairs a user id with a price; Gson matches the capitalized "Price" key exactly.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class VoiceRefreshAmount {

    @SerializedName("userId")
    private String userId;
    @SerializedName("Price")
    private Integer Price;
}
