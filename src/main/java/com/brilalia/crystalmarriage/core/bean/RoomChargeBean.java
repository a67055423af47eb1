/*
 * Holds a room charge status together with the title and content of a popup, mapped from JSON by
 * Gson.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * @Description: 房间收费类
 */
@Data
public class RoomChargeBean {

    /**
     * Primitive int, so a missing charge_status reads as 0, not null.
     */
    @SerializedName("charge_status")
    private int chargeStatus;
    @SerializedName("popup_title")
    private String popupTitle;
    @SerializedName("popup_content")
    private String popupContent;

}
