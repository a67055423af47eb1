/*
 * Carries one subscription message decoded from JSON; each @SerializedName key fills the matching
 * field, and Lombok's @Data supplies the accessors, equals, hashCode and toString.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SubscriptionMessageBean {
    /** 订阅标题 */
    @SerializedName("msgTitle")
    private String msgTitle;
    /** 内容 */
    @SerializedName("msgContent")
    private String msgContent;
    @SerializedName("fromUserId")
    private String fromUserId;
    @SerializedName("fromUserNickname")
    private String fromUserNickname;
    /**
     * The ids and the room type are boxed Integers, so they stay null rather than zero when their
     * keys are absent.
     */
    @SerializedName("roomId")
    private Integer roomId;
    @SerializedName("weiboId")
    private Integer weiboId;
    @SerializedName("roomType")
    private Integer roomType;
    @SerializedName("roomCover")
    private String roomCover;
    
}
