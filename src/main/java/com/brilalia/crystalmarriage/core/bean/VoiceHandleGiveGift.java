/*
 * Holds gift details that Gson reads from camelCase JSON keys; streamIncome is a String, so
 * callers must parse it before arithmetic.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class VoiceHandleGiveGift {

    @SerializedName("giftName")
    private String giftName;
    @SerializedName("giftImage")
    private String giftImage;
    @SerializedName("giftFile")
    private String giftFile;
    @SerializedName("streamIncome")
    private String streamIncome;

}
