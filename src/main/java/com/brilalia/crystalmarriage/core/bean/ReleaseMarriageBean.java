/*
 * Carries a single user_diamonds count from a JSON response, which stays null when the key is
 * absent.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * @Description: 发布相亲bean
 */
@Data
public class ReleaseMarriageBean {

    @SerializedName("user_diamonds")
    private Integer userDiamonds;

}
