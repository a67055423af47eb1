/*
 * Gson holder for a group's detail response. The two numeric fields, id and userId, are boxed, so
 * they are null when missing. Name, icon, title and notice are plain strings read by key.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 家族详情
 */
@Data
public class GroupDetailBean {

    @SerializedName("id")
    private Integer id;
    /**
     * 族长
     */
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("name")
    private String name;
    @SerializedName("icon")
    private String icon;
    /**
     * 主题
     */
    @SerializedName("title")
    private String title;
    /**
     * 公告
     */
    @SerializedName("notice")
    private String notice;
}
