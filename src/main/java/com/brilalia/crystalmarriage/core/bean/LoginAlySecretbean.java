/*
 * Gson-mapped holder for one JSON "secret" string, accessors from Lombok.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LoginAlySecretbean {
    @SerializedName("secret")
    private String secret;

}
