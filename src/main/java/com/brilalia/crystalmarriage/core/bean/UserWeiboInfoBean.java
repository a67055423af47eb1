/*
 * Holds a user's avatar, nickname and the image, video and total fields mapped from JSON by Gson.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UserWeiboInfoBean {

    @SerializedName("user_avatar")
    private String userAvatar;
    @SerializedName("user_nickname")
    private String userNickname;
    /**
     * Numeric fields are boxed, so absent keys leave null.
     */
    @SerializedName("image")
    private Integer image;
    @SerializedName("video")
    private Integer video;
    @SerializedName("total")
    private Integer total;
}
