/*
 * Single-field Gson holder that reads its string from the response key token.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 融云 token
 */
@Data
public class App_token_videoActModel {

    @SerializedName("token")
    private String token;
}
