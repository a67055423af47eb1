/*
 * Gson maps mobile and password to same-named JSON keys; Lombok generates accessors.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LoginPwBean {


    @SerializedName("mobile")
    private String mobile;
    @SerializedName("password")
    private String password;

}
