/*
 * Lombok holder with a string id, name and portrait URL. Member.toUser fills these three.
 */
package com.brilalia.crystalmarriage.core.bean;

import lombok.Data;

/**
 * 直播间成员操作（踢出、送礼、私聊等）针对的用户
 */
@Data
public class User {
    private String userId;
    private String userName;
    private String portraitUrl;
}
