/*
 * Gson holder for one pending request entry. Gender and isVip arrive as integer codes in boxed
 * fields, so a missing key leaves them null rather than 0.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 直播间上麦申请列表
 */
@Data
public class ApplicationListBean {

    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("gender")
    private Integer gender;
    @SerializedName("is_vip")
    private Integer isVip;
}
