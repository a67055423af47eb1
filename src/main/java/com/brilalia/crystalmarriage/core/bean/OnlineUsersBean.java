/*
 * Wraps one online_users count read by Gson; null when absent.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class OnlineUsersBean {

    @SerializedName("online_users")
    private Integer onlineUsers;
}
