/*
 * Gson-mapped user entry with profile fields and a like flag. The garlandSrc and isFabulous keys
 * are camelCase in the JSON, while the others are snake_case.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UserFabulousBean {
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("garlandSrc")
    private String garlandSrc;
    @SerializedName("is_vip")
    private Integer isVip;
    @SerializedName("isFabulous")
    private boolean isFabulous;
}
