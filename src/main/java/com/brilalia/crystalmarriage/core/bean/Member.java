/*
 * Lombok holder for one member row, with string ids and boxed integer flags. toUser copies the id,
 * name and portrait into a new User and leaves out garland and the follow, friend and admin flags.
 */
package com.brilalia.crystalmarriage.core.bean;

import lombok.Data;

/**
 * 直播间成员设置弹窗里的成员
 */
@Data
public class Member {
    private String userId;
    private String userName;
    private String portrait;
    private String garland;
    private Integer is_follow;
    private Integer is_friend;
    private Integer isSadmin;

    /**
     * Returns the same value as the Lombok getPortrait, under User's portraitUrl naming.
     */
    public String getPortraitUrl() {
        return portrait;
    }

    public User toUser() {
        User user = new User();
        user.setUserId(userId);
        user.setUserName(userName);
        user.setPortraitUrl(portrait);
        return user;
    }
}
