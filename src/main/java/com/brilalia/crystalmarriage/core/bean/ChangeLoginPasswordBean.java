/*
 * Bundles phone, code and password for a login-password change, serialized by Gson under the same
 * keys.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ChangeLoginPasswordBean {

    @SerializedName("phone")
    private String phone;
    @SerializedName("code")
    private String code;
    @SerializedName("password")
    private String password;
}
