/*
 * Maps a red-envelope summary response through Gson and Lombok, with the same header fields as the
 * detail bean plus is_received but no claim list.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * @Description: 红包bean
 */
@Data
public class RedPackageInfoBean {

    @SerializedName("id")
    private Integer id;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("total_amount")
    private Integer totalAmount;
    @SerializedName("total_number")
    private Integer totalNumber;
    @SerializedName("user_avatar")
    private String userAvatar;
    @SerializedName("user_nickname")
    private String userNickname;
    /**
     * Boxed, so a missing key leaves null rather than false; Lombok names the getter
     * getIsReceived.
     */
    @SerializedName("is_received")
    private Boolean isReceived;
    @SerializedName("is_successful")
    private Boolean isSuccessful;

}
