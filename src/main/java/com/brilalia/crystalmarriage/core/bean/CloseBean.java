/*
 * Gson fills these user fields and counts from JSON, and Serializable lets the object travel as an
 * Intent or Bundle extra.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class CloseBean implements Serializable {

    @SerializedName("user_avatar")
    private String userAvatar;
    @SerializedName("user_nickname")
    private String userNickname;
    @SerializedName("viewers")
    private Integer viewers;
    /**
     * The JSON key "long" is a Java keyword, so the field takes the name longX instead.
     */
    @SerializedName("long")
    private Integer longX;
    @SerializedName("like")
    private Integer like;
    @SerializedName("follow")
    private Integer follow;

    @SerializedName("income")
    private Integer income;
}
