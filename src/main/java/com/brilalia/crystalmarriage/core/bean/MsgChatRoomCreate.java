/*
 * Carries one room id, mapped by Gson to the JSON key room_id.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 创建房间
 */
@Data
public class MsgChatRoomCreate {

    @SerializedName("room_id")
    private String roomId;
}
