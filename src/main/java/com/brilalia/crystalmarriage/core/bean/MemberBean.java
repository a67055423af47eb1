/*
 * A member with id, nickname and avatar, filled by Gson; the id is read from the camelCase key
 * userId.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MemberBean {

    @SerializedName("userId")
    private Integer userId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;

}
