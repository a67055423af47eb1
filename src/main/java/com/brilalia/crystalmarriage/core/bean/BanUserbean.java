/*
 * Gson holder for a ban record. Status and expireTime are boxed integers, so either one is null
 * when the server leaves it out.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 直播间封禁：原因、状态、到期时间
 */
@Data
public class BanUserbean {

    @SerializedName("content")
    private String content;
    @SerializedName("status")
    private Integer status;
    @SerializedName("expire_time")
    private Integer expireTime;
}
