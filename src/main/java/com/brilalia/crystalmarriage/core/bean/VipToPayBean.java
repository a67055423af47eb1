/*
 * Carries payment data that Gson maps from JSON by each @SerializedName key, with the nested
 * WxPayParamsDTO read as its own object.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class VipToPayBean {

    @SerializedName("paymentType")
    private String paymentType;
    @SerializedName("payParams")
    private String payParams;
    @SerializedName("wxPayParams")
    private WxPayParamsDTO wxPayParams;

    @Data
    public static class WxPayParamsDTO {

        @SerializedName("appId")
        private String appId;
        @SerializedName("timeStamp")
        private String timeStamp;
        @SerializedName("nonceStr")
        private String nonceStr;
        /**
         * Gson matches this lower-case key exactly, unlike the camel-case keys nearby.
         */
        @SerializedName("prepayid")
        private String prepayid;
        @SerializedName("sign")
        private String sign;
        @SerializedName("partnerid")
        private String partnerid;
    }
}
