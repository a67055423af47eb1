/*
 * Wraps the single sign_h5 string that Gson reads from a JSON response.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UserWalletYnsContractBean {

    @SerializedName("sign_h5")
    private String signH5;
}
