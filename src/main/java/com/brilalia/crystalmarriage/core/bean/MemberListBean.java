/*
 * A member list entry filled by Gson, with gender added to id, nickname and avatar.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MemberListBean {

    /**
     * Unlike MemberBean, this reads the snake_case key user_id.
     */
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("gender")
    private Integer gender;

}
