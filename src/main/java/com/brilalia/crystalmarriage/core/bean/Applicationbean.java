/*
 * Gson holder for one applicant, read by key. userId is boxed, so it is null when the key is
 * missing.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 家族入群申请
 */
@Data
public class Applicationbean {

    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
}
