/*
 * Maps one JSON entry carrying user_id, avatar and nickname; any missing key leaves its field
 * null.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GiftListBean {
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nickname")
    private String nickname;
}
