/*
 * Gson maps each snake_case key onto a boxed or string field, so any key the server omits leaves
 * its field null instead of 0. isVip, isReal, isFollow, isFriend and isSadmin are integer codes,
 * not booleans. level, userHeat, fansCount and age are integers. Lombok's @Data supplies the
 * getters and setters.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 直播间点头像看到的用户资料
 */
@Data
public class UserProfile {

    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    /**
     * 头像框
     */
    @SerializedName("garland")
    private String garland;
    @SerializedName("gender")
    private Integer gender;
    @SerializedName("age")
    private Integer age;
    @SerializedName("city")
    private String city;
    @SerializedName("level")
    private Integer level;
    @SerializedName("user_heat")
    private Integer userHeat;
    @SerializedName("fans_count")
    private Integer fansCount;
    @SerializedName("slogan")
    private String slogan;
    @SerializedName("is_vip")
    private Integer isVip;
    @SerializedName("is_real")
    private Integer isReal;
    @SerializedName("is_follow")
    private Integer isFollow;
    @SerializedName("is_friend")
    private Integer isFriend;
    /**
     * 是否超管
     */
    @SerializedName("is_sadmin")
    private Integer isSadmin;
}
