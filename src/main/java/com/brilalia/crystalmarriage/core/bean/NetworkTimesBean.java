/*
 * Mirrors a JSON reply: a ret string plus a nested data object, both mapped by Gson.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class NetworkTimesBean {

    @SerializedName("ret")
    private String ret;

    @SerializedName("data")
    private DataDTO data;

    /**
     * Holds the data object's two string fields.
     */
    @Data
    public static class DataDTO {
        @SerializedName("t")
        private String t;
        @SerializedName("mt")
        private String mt;
    }
}
