/*
 * Gson holder for one list entry. members is a boxed count, so it is null rather than 0 if the
 * server leaves it out.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 推荐家族
 */
@Data
public class GroupListBean {

    @SerializedName("id")
    private Integer id;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("name")
    private String name;
    @SerializedName("icon")
    private String icon;
    /**
     * 成员数
     */
    @SerializedName("members")
    private Integer members;
}
