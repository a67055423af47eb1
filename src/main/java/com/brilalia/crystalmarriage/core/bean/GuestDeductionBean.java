/*
 * Gson holder in which isPaid and isRich are integer flags and fee is an integer amount. All three
 * are boxed, so a missing key reads as null.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 嘉宾上麦扣费通知
 */
@Data
public class GuestDeductionBean {

    @SerializedName("is_paid")
    private Integer isPaid;
    @SerializedName("fee")
    private Integer fee;
    /**
     * 余额是否足够下次扣费
     */
    @SerializedName("is_rich")
    private Integer isRich;
}
