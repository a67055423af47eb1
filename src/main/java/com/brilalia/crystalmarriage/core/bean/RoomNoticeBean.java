/*
 * Carries one room notice as decoded by Gson. Each @SerializedName repeats its field name, so the
 * JSON keys are camelCase exactly as written. Lombok @Data generates accessors, equals, hashCode
 * and toString, and no field has a default, so any key missing from the payload leaves its field
 * null.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 房间通知消息
 */
@Data
public class RoomNoticeBean {
    @SerializedName("noticeType")
    private Integer noticeType;
    @SerializedName("roomId")
    private Integer roomId;
    @SerializedName("showSeconds")
    private Integer showSeconds;
    @SerializedName("sender")
    private Integer sender;
    @SerializedName("senderName")
    private String senderName;
    @SerializedName("receiver")
    private Integer receiver;
    @SerializedName("receiverName")
    private String receiverName;
    @SerializedName("propImage")
    private String propImage;
    @SerializedName("propName")
    private String propName;
    @SerializedName("message")
    private String message;
    @SerializedName("target")
    private String target;
    @SerializedName("roomImage")
    private String roomImage;
    /**
     * Held as a plain string; nothing in this class resolves or loads it.
     */
    @SerializedName("classPath")
    private String classPath;
    @SerializedName("roomType")
    private Integer roomType;
}
