/*
 * Wraps one is_rich flag from a room charging response, left null if absent.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * @Description: 房间扣费
 */
@Data
public class RoomChargingBean {

    @SerializedName("is_rich")
    private Boolean isRich;
}
