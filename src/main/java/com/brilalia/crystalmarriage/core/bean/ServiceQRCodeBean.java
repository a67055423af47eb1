/*
 * Holds a Gson-parsed response envelope whose result object carries one qrcode string, with
 * accessors generated by Lombok @Data.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ServiceQRCodeBean {

    @SerializedName("message")
    private String message;
    @SerializedName("error_code")
    private Integer errorCode;
    @SerializedName("result")
    private ResultDTO result;

    @Data
    public static class ResultDTO {

        /**
         * Stays null when the result lacks this key.
         */
        @SerializedName("qrcode")
        private String qrcode;
    }
}
