/*
 * Gson-mapped face-verification data holding a first-time flag and a certify_id string, with
 * Lombok accessors.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UserFaceVerifyBean {
    @SerializedName("is_first")
    private boolean isFirst;
    @SerializedName("certify_id")
    private String certifyId;

}
