/*
 * Wraps a single integer friendship flag that Gson reads from the is_friends key.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class IsFriendsBean {

    @SerializedName("is_friends")
    private Integer isFriends;
}
