/*
 * Maps the target_avatar, target_nickname and target_id keys to fields through Gson names.
 * targetId is a primitive int, so it is 0, never null, when unset.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AddFriendsBean {
    @SerializedName("target_avatar")
    private String targetAvatar;
    @SerializedName("target_nickname")
    private String targetNickname;
    @SerializedName("target_id")
    private int targetId;


}
