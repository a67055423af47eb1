/*
 * Wraps one Integer status read by Gson, which stays null if the key is absent.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MemberExistsBean {
    @SerializedName("status")
    private Integer status;
}
