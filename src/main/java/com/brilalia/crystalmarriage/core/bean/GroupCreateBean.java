/*
 * Holds a group-create result from Gson: the group id and whether the group is free.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GroupCreateBean {

    @SerializedName("groupId")
    private Integer groupId;
    @SerializedName("isFree")
    private Boolean isFree;
}
